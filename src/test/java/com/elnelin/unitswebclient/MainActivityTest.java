/*
 * Robolectric tests of the app's entry point. The first test checks that MainActivity answers the
 * launcher intent and that its processes button starts ProcessesActivity. The second follows a
 * shared text from ResellerAddClient to MainActivity and back, then checks that the text's fields
 * fill the payment form.
 */
package com.elnelin.unitswebclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.EditText;

import com.elnelin.unitswebclient.Views.Activities.ProcessesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsFromItsLauncherEntryAndOpensAScreen() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<String> entries = new ArrayList<>();
        // The intent is limited to the app's own package, so the names collected are the
        // activities the manifest declares as launcher entries.
        for (ResolveInfo entry : RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0)) {
            entries.add(entry.activityInfo.name);
        }
        assertTrue(entries.contains(MainActivity.class.getName()));
        Activity main = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();

        main.findViewById(R.id.bOpenProcesses).performClick();

        // getNextStartedActivity gives the intent the click passed to startActivity without
        // starting it, so only the target class is checked.
        assertEquals(ProcessesActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void sharedTextReachesResellerAddClientThroughMainActivity() {
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "AddSimplePay,123456789012345,500");
        // Robolectric does not start the activities these intents name, so the test builds each
        // next activity from the previous one's started intent.
        Activity shareEntry = Robolectric.buildActivity(ResellerAddClient.class, share).setup().get();
        Intent toMain = shadowOf(shareEntry).getNextStartedActivity();
        Activity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
        Intent back = shadowOf(main).getNextStartedActivity();

        Activity form = Robolectric.buildActivity(ResellerAddClient.class, back).setup().get();

        // The shared text is expected to land in two fields: its second field in the IMEI box and
        // its third in the value box.
        assertEquals("123456789012345", ((EditText) form.findViewById(R.id.etPaymentImeiNumber)).getText().toString());
        assertEquals("500", ((EditText) form.findViewById(R.id.etPaymentValue)).getText().toString());
        // For a shared payment the form is expected to hide the new-user section.
        assertEquals(View.GONE, form.findViewById(R.id.llAddNewUser).getVisibility());
    }
}
