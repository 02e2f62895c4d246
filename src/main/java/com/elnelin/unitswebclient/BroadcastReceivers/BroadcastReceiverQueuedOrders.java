/*
 * Polls for notifications on a one-minute alarm that books itself again. Each broadcast
 * initialises Paper and reads the stored "appUser" and the notification setting. When both allow
 * it, PushNotifications fetches once and the receiver books its own next broadcast 60000 ms ahead.
 * If notifications are off or no user is stored, no alarm is booked and the chain stops until
 * something sends this broadcast again.
 */
package com.elnelin.unitswebclient.BroadcastReceivers;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.elnelin.unitswebclient.Models.AppSettings;
import com.elnelin.unitswebclient.Models.AppUser;
import com.elnelin.unitswebclient.Models.PushNotifications;

import io.paperdb.Paper;

public class BroadcastReceiverQueuedOrders extends BroadcastReceiver {

    private AppUser appUser;

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            Paper.init(context);
            AppSettings appSettings = new AppSettings(context);

            appUser = Paper.book().read("appUser");

            if (appSettings.isEnableNotifications() && appUser != null) {

                PushNotifications pushNotifications = new PushNotifications(context, appUser);
                pushNotifications.getPushNotifications();

                setUpNewAlarm(context, 60000);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setUpNewAlarm(Context context, int millis) {
        try {
            Intent intent = new Intent(context, BroadcastReceiverQueuedOrders.class);
            // Request code 0 and the same explicit intent yield the same PendingIntent each time,
            // so setExact replaces the pending alarm rather than adding a second one.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, 0);

            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            if (alarmManager != null) {
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + millis, pendingIntent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
