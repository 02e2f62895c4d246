/*
 * Robolectric tests of the app's background work and stored settings, built on the helpers and
 * device ids inherited from UnitsTestBase. The queued-orders receiver polls the server for pending
 * counts, posts one notification per category on its own channel, stores the counts in Paper and
 * schedules an alarm that targets itself again, so later runs announce only counts that changed.
 * The messaging service posts a notification only for messages that carry a notification payload.
 * Main activity stores the account the server returns for the device, and its setting checkboxes
 * are written to Paper and read back by a newly built activity.
 */
package com.elnelin.unitswebclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import com.elnelin.Await;
import com.elnelin.unitswebclient.BroadcastReceivers.BroadcastReceiverQueuedOrders;
import com.elnelin.unitswebclient.Models.AppUser;
import com.elnelin.unitswebclient.Models.MyFirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import io.paperdb.Paper;

public class BackgroundTest extends UnitsTestBase {

    /**
     * JUnit makes a new instance for each test, so both fields are fresh per test; the shadow
     * records posted notifications by id.
     */
    private final NotificationManager manager = (NotificationManager)
            RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    private final ShadowNotificationManager notifications = shadowOf(manager);

    @Test
    public void theReceiverPollsThePendingCountsIntoNotificationsForAKazieOwnerAndRearmsItself() {
        Robolectric.buildActivity(MainActivity.class).setup();
        // Starting the main activity sets off the first poll, which posts one notification for
        // each of the three categories.
        Await.until("three notifications", () -> notifications.size() == 3);
        assertEquals(DEVICE_ID, received("push_notifications/").param("user_name"));
        for (String title : new String[]{"طلبات معلقة", "طلبات الكاش", "فواتير المياه"}) {
            assertNotNull(title, manager.getNotificationChannel(title));
        }
        // The cash category posts under id 2, and its number carries the pending count, here 1.
        Notification cash = notifications.getNotification(2);
        assertEquals("طلبات الكاش", cash.getChannelId());
        assertEquals("طلبات الكاش", cash.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(1, cash.number);
        // The notification's tap intent must be live, not cancelled.
        assertFalse(shadowOf(notifications.getNotification(1).contentIntent).isCanceled());
        AlarmManager alarms = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        // The next alarm fires the same receiver, which is how polling repeats.
        assertEquals(BroadcastReceiverQueuedOrders.class.getName(),
                shadowOf(shadowOf(alarms).getNextScheduledAlarm().operation).getSavedIntent().getComponent().getClassName());
        assertEquals(1, (int) Paper.book().read("countOfWater", 0));

        // Only water's count changed since: its notification replaces no other category's
        Paper.book().write("countOfWater", 0);
        new BroadcastReceiverQueuedOrders().onReceive(RuntimeEnvironment.getApplication(), null);
        Await.tasks();
        assertEquals(3, notifications.size());
        assertEquals("طلبات معلقة", notifications.getNotification(1).extras.getString(Notification.EXTRA_TITLE));

        // The same counts again: nothing new is announced
        manager.cancelAll();
        new BroadcastReceiverQueuedOrders().onReceive(RuntimeEnvironment.getApplication(), null);
        Await.tasks();
        assertEquals(0, notifications.size());
    }

    @Test
    public void mainActivityKeepsTheAccountThatTheServerHoldsForTheDeviceAndNoneForAnUnknownOne() {
        // A device the server does not know gets no account, so nothing is stored under appUser.
        deviceId("0f1e2d3c4b5a6978");
        start();
        assertEquals("0f1e2d3c4b5a6978", received("app_user/").param("user_name"));
        assertNull(Paper.book().read("appUser"));

        // The CLIENT device gets its account stored, with its flags and price multipliers read
        // from the server's reply.
        deviceId(CLIENT);
        start();
        AppUser client = Paper.book().read("appUser");
        assertEquals(CLIENT, client.getDeviceId());
        assertEquals("سامر حداد", client.getClientName());
        assertTrue(client.isUnderReseller() && client.isWaterEnabled());
        assertFalse(client.isReseller() || client.isElectricityEnabled() || client.isKazieOwner());
        // A delta of 0 demands exact float equality.
        assertEquals(1.2f, client.getPostpaidMultiplier(), 0);
        assertEquals(1.05f, client.getJoomlahPrepaidMultiplier(), 0);
    }

    @Test
    public void anIncomingMessageIsPostedAsANotificationAndADataOnlyOneIsNot() {
        // A bundle with only data keys carries no notification payload, so nothing is posted.
        Bundle data = new Bundle();
        data.putString("balance", "5000");
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(data));
        assertEquals(0, notifications.size());
        Bundle message = new Bundle();
        // gcm.n.e set to "1" with a gcm.n.body makes RemoteMessage report a notification payload
        // with that body.
        message.putString("gcm.n.e", "1");
        message.putString("gcm.n.body", "رصيدك 5000");
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(message));
        // The service posts under id 1000 on a channel it creates when posting.
        Notification notification = notifications.getNotification(1000);
        assertEquals("رصيدك 5000", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("Default_channel", notification.getChannelId());
        assertNotNull(manager.getNotificationChannel("Default_channel"));
    }

    @Test
    public void settingsPersistInPaperAndReachMainActivitysViews() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A new install starts with the clear-fields checkbox checked but hidden.
        assertFalse(main.findViewById(R.id.cbClearFields).isShown());
        assertTrue(((CheckBox) main.findViewById(R.id.cbClearFields)).isChecked());
        // Turns process notes off, turns the clear-fields option on, which shows the checkbox, and
        // unchecks that checkbox.
        main.findViewById(R.id.cbEnableProcessNotes).performClick();
        main.findViewById(R.id.cbEnableClearFieldsOption).performClick();
        main.findViewById(R.id.cbClearFields).performClick();
        assertEquals(View.GONE, main.findViewById(R.id.etProcessNotes).getVisibility());
        assertTrue(main.findViewById(R.id.cbClearFields).isShown());

        // A second activity must read all three choices back from Paper rather than from the first
        // activity.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertFalse(((CheckBox) again.findViewById(R.id.cbEnableProcessNotes)).isChecked());
        assertEquals(View.GONE, again.findViewById(R.id.etProcessNotes).getVisibility());
        assertFalse(((CheckBox) again.findViewById(R.id.cbClearFields)).isChecked());
        assertTrue(again.findViewById(R.id.cbClearFields).isShown());
        assertFalse(Paper.book().read("isEnableProcessNotes", true));

        // Turning the option off hides the checkbox again, and isClearFields then reads true.
        again.findViewById(R.id.cbEnableClearFieldsOption).performClick();
        assertFalse(again.findViewById(R.id.cbClearFields).isShown());
        assertTrue(Paper.book().read("isClearFields", false));
    }
}
