package com.elnelin.unitswebclient;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.provider.Settings;
import android.widget.TextView;

import com.elnelin.Await;
import com.elnelin.standin.StandInServer;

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

    /** A client device of the server's data, under a reseller. */
    static final String CLIENT = "358240051111110";

    @Before
    public void startServer() throws Exception {
        StandInServer.start();
        deviceId(DEVICE_ID);
        // Paper keeps its first folder, and what it holds, from one test to the next
        Paper.init(RuntimeEnvironment.getApplication());
        Paper.book().destroy();
    }

    static void deviceId(String id) {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, id);
    }

    /** Starts MainActivity and lets it bring in the device's account from the server. */
    static MainActivity start() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Await.tasks();
        return main;
    }

    /** Starts MainActivity, clicks one of its buttons and starts the screen it opens. */
    static <T extends Activity> T open(int button, Class<T> type) {
        MainActivity main = start();
        main.findViewById(button).performClick();
        return Robolectric.buildActivity(type, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** The last request the server received for a path ending in path, or null. */
    static StandInServer.Request received(String path) {
        return StandInServer.last(path);
    }
}
