/*
 * Handles Firebase Cloud Messaging callbacks: a new registration token is only logged, and each
 * incoming message has its data map logged as JSON. When a message carries a notification part, it
 * is shown as a system notification. On Android 8.0 (API 26) and later, that notification must go
 * through a channel, so the channel is created before the builder posts to the same channel id.
 */
package com.elnelin.unitswebclient.Models;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.elnelin.unitswebclient.R;

import java.util.Map;

import org.json.JSONObject;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public void onNewToken(String token) {
        Log.e("NEW_TOKEN",token);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        Map<String,String> myData = remoteMessage.getData();

        // Wraps the string-to-string data map in a JSONObject only to log it as one line; an empty
        // data map logs as {}.
        JSONObject json = new JSONObject(myData);
        Log.e("JSON_OBJECT", json.toString());
        // A data-only message has no notification part to show; its data is logged above.
        if (remoteMessage.getNotification() == null) return;
        // Android reads this as alternating wait and vibrate times in milliseconds: wait 0,
        // vibrate 1000, pause 500, vibrate 1000.
        long[] pattern = {0,1000,500,1000};
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("Default_channel", "Your Notifications", NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setDescription("");
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.setVibrationPattern(pattern);
            notificationChannel.enableVibration(true);
            notificationManager.createNotificationChannel(notificationChannel);

        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.getNotificationChannel("Default_channel").canBypassDnd();
        }
        // This channel id must match the one created above; on API 26 and later, a notification
        // posted to a channel that does not exist is not shown.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "Default_channel");
        notificationBuilder.setAutoCancel(true)
                .setColor(ContextCompat.getColor(this, R.color.colorAccent))
                .setContentTitle(getString(R.string.app_name))
                .setContentText(remoteMessage.getNotification().getBody())
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.drawable.ic_launcher_background)
                .setAutoCancel(true);

        // The fixed id 1000 means each new message replaces the notification still shown from the
        // previous one instead of adding another.
        notificationManager.notify(1000, notificationBuilder.build());

    }

}
