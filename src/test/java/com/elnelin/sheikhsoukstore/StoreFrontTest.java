package com.elnelin.sheikhsoukstore;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.elnelin.sheikhsoukstore.Views.MainActivity;
import com.elnelin.standin.StandInServer;
import com.elnelin.unitswebclient.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StoreFrontTest {

    /** The app's MainActivity, its store button, and the store it opens. */
    static MainActivity openStore() throws Exception {
        StandInServer.start();
        Activity app = Robolectric.buildActivity(com.elnelin.unitswebclient.MainActivity.class).setup().get();
        app.findViewById(R.id.bOpenStore).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    @Test
    public void opensFromTheAppsMainActivity() throws Exception {
        MainActivity store = openStore();
        assertEquals("بدون فلترة", ((android.widget.TextView) store.findViewById(R.id.tvFilterName)).getText().toString());
    }
}
