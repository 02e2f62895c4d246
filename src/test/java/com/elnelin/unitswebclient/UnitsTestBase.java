package com.elnelin.unitswebclient;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.provider.Settings;
import android.widget.TextView;

import com.elnelin.standin.StandInServer;
import com.elnelin.unitswebclient.Models.AppUser;

import io.paperdb.Paper;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the stand-in server, gives the device an id and opens the app's screens as MainActivity does. */
@RunWith(RobolectricTestRunner.class)
public abstract class UnitsTestBase {

    /** The device id that the stand-in server's data knows (a reseller and kazie owner). */
    static final String DEVICE_ID = "a1b2c3d4e5f60718";

    @Before
    public void startServer() throws Exception {
        StandInServer.start();
        deviceId(DEVICE_ID);
    }

    static void deviceId(String id) {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, id);
    }

    /** Starts MainActivity, clicks one of its buttons and starts the screen it opens. */
    static <T extends Activity> T open(int button, Class<T> type) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(button).performClick();
        return Robolectric.buildActivity(type, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /** An AppUser as the app keeps it in Paper under "appUser". */
    static void appUser(String deviceId, boolean isReseller, boolean isKazieOwner) {
        Paper.init(RuntimeEnvironment.getApplication());
        Paper.book().write("appUser", new AppUser(deviceId, "", isReseller, false, false, false, false, false, false, false,
                false, false, false, false, "", 1, 1, 1, 1, 1, isKazieOwner));
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** The last request the server received for a path ending in path, or null. */
    static StandInServer.Request received(String path) {
        return StandInServer.last(path);
    }
}
