/*
 * Polls a server for nine per-category pending counts and raises one Android notification per
 * category when that category's count is new. getPushNotifications starts a background task that
 * POSTs the device id. On the main thread the JSON reply goes first to checkCountChanged, which
 * stores each changed count through AppSettings and clears that category's served flag. It then
 * goes to displayNotification, which, when appUser.isKazieOwner() is true, posts a notification
 * for each category with a nonzero, unserved count and marks it served. The counts and flags held
 * in AppSettings are the state carried between polls, so a category notifies once per distinct
 * count rather than on every poll.
 */
package com.elnelin.unitswebclient.Models;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.elnelin.unitswebclient.MainActivity;
import com.elnelin.unitswebclient.R;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

public class PushNotifications {

    /**
     * Every poll posts to this one fixed HTTPS endpoint; which user is asking travels only in the
     * form body built in doInBackground, not in the address.
     */
    private static final String TASK_LINK = "https://units.example/.androidClient/push_notifications/";
    /**
     * Kept for the instance's lifetime because it is used again after the network call, from
     * onPostExecute, to build and post notifications.
     */
    private Context context;
    /**
     * Holds each category's last known count and its served flag; checkCountChanged writes them
     * and displayNotification reads and updates them, so both must see this same instance.
     */
    private AppSettings appSettings;
    /**
     * Supplies the device id sent to the server and the owner check that decides whether any
     * notification is shown.
     */
    private AppUser appUser;

    /**
     * Does no network or notification work; nothing happens until getPushNotifications is called.
     */
    public PushNotifications(Context context, AppUser appUser) {

        this.context = context;
        this.appUser = appUser;
        this.appSettings = new AppSettings(context);

    }

    /**
     * Returns at once; the request runs off the main thread and its result is applied later. A
     * fresh task object is made on each call because an AsyncTask instance can be executed only
     * once.
     */
    public void getPushNotifications() {
        new TaskGetPushNotifications().execute();
    }

    /**
     * Posts at most one notification per category, each only when the stored count is nonzero and
     * its served flag is false. Expects checkCountChanged to have run first, since it reads the
     * counts and flags that method has just written. The context parameter, not the field, builds
     * the notifications; onPostExecute passes the field in.
     */
    private void displayNotification(Context context) {

        // When the owner check is false, nothing is posted and no served flag changes here, though
        // checkCountChanged has already stored the new counts and cleared the flags of changed
        // ones.
        if (this.appUser.isKazieOwner()) {

            // Each category has its own notification id, 1 to 9 in the order below, and uses it
            // as its PendingIntent's request code too, so a category replaces only its own
            // earlier notification.

            /*
                Show new suspended Fatooras
             */
            if (
                    appSettings.getCountOfSuspendedOrders() != 0
                            && !appSettings.isSuspendedOrdersNotificationServed()
            ) {

                // The channel id is the same Arabic text as the title, one per category. setNumber
                // receives the pending count.
                NotificationCompat.Builder notifyBuilder = new NotificationCompat.Builder(
                        context,
                        "طلبات معلقة"
                )
                        .setDefaults(Notification.DEFAULT_ALL)
                        .setContentTitle("طلبات معلقة")
                        .setContentText("توجد " + appSettings.getCountOfSuspendedOrders() + " من الطلبات المعلقة")
                        .setTicker("New Fatoora in queue")
                        .setSmallIcon(R.drawable.app_logo)
                        .setAutoCancel(true).setNumber(appSettings.getCountOfSuspendedOrders());

                // Private visibility shows the notification on a secure lock screen but hides its
                // text there.
                notifyBuilder.setVisibility(NotificationCompat.VISIBILITY_PRIVATE);
                // Priority governs heads-up display only below Android O; from O on, the channel's
                // IMPORTANCE_HIGH set further down takes its place.
                notifyBuilder.setPriority(Notification.PRIORITY_MAX); // Приоритет

                // Переход при нажатии на уведомление
                Intent intent = new Intent(context, MainActivity.class);
                // Builds the tap action as a task stack whose only entry is MainActivity, so
                // tapping the notification opens the app's main screen.
                TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
                stackBuilder.addNextIntent(intent);
                // FLAG_CANCEL_CURRENT cancels only the PendingIntent of this category's earlier
                // notification, which this one replaces, and issues a fresh one.
                PendingIntent pendingIntent =
                        stackBuilder.getPendingIntent(1, PendingIntent.FLAG_CANCEL_CURRENT);

                // Создание уведомления
                notifyBuilder.setContentIntent(pendingIntent);
                // getSystemService can return null, so both the channel creation and the notify
                // call below are guarded.
                NotificationManager mNotifyMgr = (NotificationManager) context
                        .getSystemService(Context.NOTIFICATION_SERVICE);
                // From Android O, a notification posted to a channel that does not exist yet is
                // not shown, so the channel is created before notify; creating one that already
                // exists keeps the user's settings for it.
                if (mNotifyMgr != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                    mNotifyMgr.createNotificationChannel(new NotificationChannel("طلبات معلقة", "طلبات معلقة", NotificationManager.IMPORTANCE_HIGH));
                // Posting again under id 1 replaces any suspended-orders notification still on
                // screen instead of stacking a second one.
                if (mNotifyMgr != null)
                    mNotifyMgr.notify(1, notifyBuilder.build());

                // Marks the category served so the next poll with the same count posts nothing;
                // only checkCountChanged seeing a different count, or the count falling to zero,
                // clears it again.
                appSettings.setSuspendedOrdersNotificationServed(true);

            } else if (appSettings.getCountOfSuspendedOrders() == 0) {
                // Keeps the flag cleared while the count is zero, so the next nonzero count always
                // notifies. Example: stored 4 and served; a reply of 0 stores 0 and clears the
                // flag; a later reply of 4 differs from 0, is stored, and posts again.
                appSettings.setSuspendedOrdersNotificationServed(false);
            }

            /*
                Show new CASH Fatooras
             */
            if (appSettings.getCountOfCash() != 0 && !appSettings.isCashNotificationServed()) {

                // Same steps as the suspended-orders block, with notification id and request code
                // 2, its own channel, and the cash count and flag.
                NotificationCompat.Builder notifyBuilder = new NotificationCompat.Builder(
                        context,
                        "طلبات الكاش"
                )
                        .setDefaults(Notification.DEFAULT_ALL)
                        .setContentTitle("طلبات الكاش")
                        .setContentText("توجد " + appSettings.getCountOfCash() + " من طلبات الكاش في الانتظار")
                        .setTicker("New Fatoora in queue")
                        .setSmallIcon(R.drawable.app_logo)
                        .setAutoCancel(true).setNumber(appSettings.getCountOfCash());

                notifyBuilder.setVisibility(NotificationCompat.VISIBILITY_PRIVATE);
                notifyBuilder.setPriority(Notification.PRIORITY_MAX); // Приоритет

                // Переход при нажатии на уведомление
                Intent intent = new Intent(context, MainActivity.class);
                TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
                stackBuilder.addNextIntent(intent);
                PendingIntent pendingIntent =
                        stackBuilder.getPendingIntent(2, PendingIntent.FLAG_CANCEL_CURRENT);

                // Создание уведомления
                notifyBuilder.setContentIntent(pendingIntent);
                NotificationManager mNotifyMgr = (NotificationManager) context
                        .getSystemService(Context.NOTIFICATION_SERVICE);
                if (mNotifyMgr != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                    mNotifyMgr.createNotificationChannel(new NotificationChannel("طلبات الكاش", "طلبات الكاش", NotificationManager.IMPORTANCE_HIGH));
                if (mNotifyMgr != null)
                    mNotifyMgr.notify(2, notifyBuilder.build());

                appSettings.setCashNotificationServed(true);

            } else if (appSettings.getCountOfCash() == 0) {
                appSettings.setCashNotificationServed(false);
            }

            /*
                Show new Application Fatooras
             */

            if (appSettings.getCountOfApplications() != 0 && !appSettings.isApplicationsNotificationServed()) {

                // Applications category, id 3; apart from the count, flag, channel and text, it
                // matches the blocks above.
                NotificationCompat.Builder notifyBuilder = new NotificationCompat.Builder(
                        context,
                        "طلبات التطبيقات"
                )
                        .setDefaults(Notification.DEFAULT_ALL)
                        .setContentTitle("طلبات التطبيقات")
                        .setContentText("توجد " + appSettings.getCountOfApplications() + " من طلبات التطبيقات في الانتظار")
                        .setTicker("New Fatoora in queue")
                        .setSmallIcon(R.drawable.app_logo)
                        .setAutoCancel(true).setNumber(appSettings.getCountOfApplications());

                notifyBuilder.setVisibility(NotificationCompat.VISIBILITY_PRIVATE);
                notifyBuilder.setPriority(Notification.PRIORITY_MAX); // Приоритет

                // Переход при нажатии на уведомление
                Intent intent = new Intent(context, MainActivity.class);
                TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
                stackBuilder.addNextIntent(intent);
                PendingIntent pendingIntent =
                        stackBuilder.getPendingIntent(3, PendingIntent.FLAG_CANCEL_CURRENT);

                // Создание уведомления
                notifyBuilder.setContentIntent(pendingIntent);
                NotificationManager mNotifyMgr = (NotificationManager) context
                        .getSystemService(Context.NOTIFICATION_SERVICE);
                if (mNotifyMgr != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                    mNotifyMgr.createNotificationChannel(new NotificationChannel("طلبات التطبيقات", "طلبات التطبيقات", NotificationManager.IMPORTANCE_HIGH));
                if (mNotifyMgr != null)
                    mNotifyMgr.notify(3, notifyBuilder.build());

                appSettings.setApplicationsNotificationServed(true);

            } else if (appSettings.getCountOfApplications() == 0) {
                appSettings.setApplicationsNotificationServed(false);
            }

            /*
                Show new Joomlah Fatooras
             */

            if (appSettings.getCountOfJoomlah() != 0 && !appSettings.isJoomlahNotificationServed()) {

                // Joomlah category, id 4, built the same way from the joomlah count and flag.
                NotificationCompat.Builder notifyBuilder = new NotificationCompat.Builder(
                        context,
                        "طلبات الجملة"
                )
                        .setDefaults(Notification.DEFAULT_ALL)
                        .setContentTitle("طلبات الجملة")
                        .setContentText("توجد " + appSettings.getCountOfJoomlah() + " من طلبات الجملة في الانتظار")
                        .setTicker("New Fatoora in queue")
                        .setSmallIcon(R.drawable.app_logo)
                        .setAutoCancel(true).setNumber(appSettings.getCountOfJoomlah());

                notifyBuilder.setVisibility(NotificationCompat.VISIBILITY_PRIVATE);
                notifyBuilder.setPriority(Notification.PRIORITY_MAX); // Приоритет

                // Переход при нажатии на уведомление
                Intent intent = new Intent(context, MainActivity.class);
                TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
                stackBuilder.addNextIntent(intent);
                PendingIntent pendingIntent =
                        stackBuilder.getPendingIntent(4, PendingIntent.FLAG_CANCEL_CURRENT);

                // Создание уведомления
                notifyBuilder.setContentIntent(pendingIntent);
                NotificationManager mNotifyMgr = (NotificationManager) context
                        .getSystemService(Context.NOTIFICATION_SERVICE);
                if (mNotifyMgr != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                    mNotifyMgr.createNotificationChannel(new NotificationChannel("طلبات الجملة", "طلبات الجملة", NotificationManager.IMPORTANCE_HIGH));
                if (mNotifyMgr != null)
                    mNotifyMgr.notify(4, notifyBuilder.build());

                appSettings.setJoomlahNotificationServed(true);

            } else if (appSettings.getCountOfJoomlah() == 0) {
                appSettings.setJoomlahNotificationServed(false);
            }

            /*
                Show new Internet Fatoora
             */

            if (appSettings.getCountOfInternet() != 0 && !appSettings.isInternetNotificationServed()) {

                // Internet category, id 5. The count is embedded in the text, so a reply of 7
                // shows 7 both in the text and as the badge number given to setNumber.
                NotificationCompat.Builder notifyBuilder = new NotificationCompat.Builder(
                        context,
                        "فواتير الإنترنت"
                )
                        .setDefaults(Notification.DEFAULT_ALL)
                        .setContentTitle("فواتير الإنترنت")
                        .setContentText("توجد " + appSettings.getCountOfInternet() + " من فواتير الإنترنت في الانتظار")
                        .setTicker("New Fatoora in queue")
                        .setSmallIcon(R.drawable.app_logo)
                        .setAutoCancel(true).setNumber(appSettings.getCountOfInternet());

                notifyBuilder.setVisibility(NotificationCompat.VISIBILITY_PRIVATE);
                notifyBuilder.setPriority(Notification.PRIORITY_MAX); // Приоритет

                // Переход при нажатии на уведомление
                Intent intent = new Intent(context, MainActivity.class);
                TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
                stackBuilder.addNextIntent(intent);
                PendingIntent pendingIntent =
                        stackBuilder.getPendingIntent(5, PendingIntent.FLAG_CANCEL_CURRENT);

                // Создание уведомления
                notifyBuilder.setContentIntent(pendingIntent);
                NotificationManager mNotifyMgr = (NotificationManager) context
                        .getSystemService(Context.NOTIFICATION_SERVICE);
                if (mNotifyMgr != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                    mNotifyMgr.createNotificationChannel(new NotificationChannel("فواتير الإنترنت", "فواتير الإنترنت", NotificationManager.IMPORTANCE_HIGH));
                if (mNotifyMgr != null)
                    mNotifyMgr.notify(5, notifyBuilder.build());

                appSettings.setInternetNotificationServed(true);

            } else if (appSettings.getCountOfInternet() == 0) {
                appSettings.setInternetNotificationServed(false);
            }

            /*
                Show new Landline Fatoora
             */

            if (appSettings.getCountOfLandline() != 0 && !appSettings.isLandlineNotificationServed()) {

                // Landline category, id 6. Each block is independent, so whether one category
                // posts has no effect on the next.
                NotificationCompat.Builder notifyBuilder = new NotificationCompat.Builder(
                        context,
                        "فواتير الهاتف"
                )
                        .setDefaults(Notification.DEFAULT_ALL)
                        .setContentTitle("فواتير الهاتف")
                        .setContentText("توجد " + appSettings.getCountOfLandline() + " من فواتير الهاتف في الانتظار")
                        .setTicker("New Fatoora in queue")
                        .setSmallIcon(R.drawable.app_logo)
                        .setAutoCancel(true).setNumber(appSettings.getCountOfLandline());

                notifyBuilder.setVisibility(NotificationCompat.VISIBILITY_PRIVATE);
                notifyBuilder.setPriority(Notification.PRIORITY_MAX); // Приоритет

                // Переход при нажатии на уведомление
                Intent intent = new Intent(context, MainActivity.class);
                TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
                stackBuilder.addNextIntent(intent);
                PendingIntent pendingIntent =
                        stackBuilder.getPendingIntent(6, PendingIntent.FLAG_CANCEL_CURRENT);

                // Создание уведомления
                notifyBuilder.setContentIntent(pendingIntent);
                NotificationManager mNotifyMgr = (NotificationManager) context
                        .getSystemService(Context.NOTIFICATION_SERVICE);
                if (mNotifyMgr != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                    mNotifyMgr.createNotificationChannel(new NotificationChannel("فواتير الهاتف", "فواتير الهاتف", NotificationManager.IMPORTANCE_HIGH));
                if (mNotifyMgr != null)
                    mNotifyMgr.notify(6, notifyBuilder.build());

                appSettings.setLandlineNotificationServed(true);

            } else if (appSettings.getCountOfLandline() == 0) {
                appSettings.setLandlineNotificationServed(false);
            }

            /*
                Show new Electricity Fatoora
             */

            if (appSettings.getCountOfElectricity() != 0 && !appSettings.isElectricityNotificationServed()) {

                // Electricity category, id 7. The ticker text is the same in all nine blocks; only
                // the title, text, channel, id and settings keys differ.
                NotificationCompat.Builder notifyBuilder = new NotificationCompat.Builder(
                        context,
                        "فواتير الكهرباء"
                )
                        .setDefaults(Notification.DEFAULT_ALL)
                        .setContentTitle("فواتير الكهرباء")
                        .setContentText("توجد " + appSettings.getCountOfElectricity() + " من فواتير الكهرباء في الانتظار")
                        .setTicker("New Fatoora in queue")
                        .setSmallIcon(R.drawable.app_logo)
                        .setAutoCancel(true).setNumber(appSettings.getCountOfElectricity());

                notifyBuilder.setVisibility(NotificationCompat.VISIBILITY_PRIVATE);
                notifyBuilder.setPriority(Notification.PRIORITY_MAX); // Приоритет

                // Переход при нажатии на уведомление
                Intent intent = new Intent(context, MainActivity.class);
                TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
                stackBuilder.addNextIntent(intent);
                PendingIntent pendingIntent =
                        stackBuilder.getPendingIntent(7, PendingIntent.FLAG_CANCEL_CURRENT);

                // Создание уведомления
                notifyBuilder.setContentIntent(pendingIntent);
                NotificationManager mNotifyMgr = (NotificationManager) context
                        .getSystemService(Context.NOTIFICATION_SERVICE);
                if (mNotifyMgr != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                    mNotifyMgr.createNotificationChannel(new NotificationChannel("فواتير الكهرباء", "فواتير الكهرباء", NotificationManager.IMPORTANCE_HIGH));
                if (mNotifyMgr != null)
                    mNotifyMgr.notify(7, notifyBuilder.build());

                appSettings.setElectricityNotificationServed(true);

            } else if (appSettings.getCountOfElectricity() == 0) {
                appSettings.setElectricityNotificationServed(false);
            }

            /*
                Show new Water Fatoora
             */

            if (appSettings.getCountOfWater() != 0 && !appSettings.isWaterNotificationServed()) {

                // Water category, id 8, same pattern as the blocks above.
                NotificationCompat.Builder notifyBuilder = new NotificationCompat.Builder(
                        context,
                        "فواتير المياه"
                )
                        .setDefaults(Notification.DEFAULT_ALL)
                        .setContentTitle("فواتير المياه")
                        .setContentText("توجد " + appSettings.getCountOfWater() + " من فواتير المياه في الانتظار")
                        .setTicker("New Fatoora in queue")
                        .setSmallIcon(R.drawable.app_logo)
                        .setAutoCancel(true).setNumber(appSettings.getCountOfWater());

                notifyBuilder.setVisibility(NotificationCompat.VISIBILITY_PRIVATE);
                notifyBuilder.setPriority(Notification.PRIORITY_MAX); // Приоритет

                // Переход при нажатии на уведомление
                Intent intent = new Intent(context, MainActivity.class);
                TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
                stackBuilder.addNextIntent(intent);
                PendingIntent pendingIntent =
                        stackBuilder.getPendingIntent(8, PendingIntent.FLAG_CANCEL_CURRENT);

                // Создание уведомления
                notifyBuilder.setContentIntent(pendingIntent);
                NotificationManager mNotifyMgr = (NotificationManager) context
                        .getSystemService(Context.NOTIFICATION_SERVICE);
                if (mNotifyMgr != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                    mNotifyMgr.createNotificationChannel(new NotificationChannel("فواتير المياه", "فواتير المياه", NotificationManager.IMPORTANCE_HIGH));
                if (mNotifyMgr != null)
                    mNotifyMgr.notify(8, notifyBuilder.build());

                appSettings.setWaterNotificationServed(true);

            } else if (appSettings.getCountOfWater() == 0) {
                appSettings.setWaterNotificationServed(false);
            }

            /*
                Show new Car Violations Fatoora
             */

            if (appSettings.getCountOfCarViolation() != 0 && !appSettings.isCarViolationNotificationServed()) {

                // Car violations category, id 9, the last. Ids 1 to 9 must stay distinct across
                // the blocks, or one category's notification would replace another's.
                NotificationCompat.Builder notifyBuilder = new NotificationCompat.Builder(
                        context,
                        "مخالفات السيارات"
                )
                        .setDefaults(Notification.DEFAULT_ALL)
                        .setContentTitle("مخالفات السيارات")
                        .setContentText("توجد " + appSettings.getCountOfCarViolation() + " من مخالفات السيارات في الانتظار")
                        .setTicker("New Fatoora in queue")
                        .setSmallIcon(R.drawable.app_logo)
                        .setAutoCancel(true).setNumber(appSettings.getCountOfCarViolation());

                notifyBuilder.setVisibility(NotificationCompat.VISIBILITY_PRIVATE);
                notifyBuilder.setPriority(Notification.PRIORITY_MAX); // Приоритет

                // Переход при нажатии на уведомление
                Intent intent = new Intent(context, MainActivity.class);
                TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
                stackBuilder.addNextIntent(intent);
                PendingIntent pendingIntent =
                        stackBuilder.getPendingIntent(9, PendingIntent.FLAG_CANCEL_CURRENT);

                // Создание уведомления
                notifyBuilder.setContentIntent(pendingIntent);
                NotificationManager mNotifyMgr = (NotificationManager) context
                        .getSystemService(Context.NOTIFICATION_SERVICE);
                if (mNotifyMgr != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                    mNotifyMgr.createNotificationChannel(new NotificationChannel("مخالفات السيارات", "مخالفات السيارات", NotificationManager.IMPORTANCE_HIGH));
                if (mNotifyMgr != null)
                    mNotifyMgr.notify(9, notifyBuilder.build());

                appSettings.setCarViolationNotificationServed(true);

            } else if (appSettings.getCountOfCarViolation() == 0) {
                appSettings.setCarViolationNotificationServed(false);
            }

        }

    }

    /**
     * Inner rather than static so it can read the appUser, appSettings and context of the
     * PushNotifications instance that started it. Its String result is the raw response body, or
     * null when the request failed.
     */
    private class TaskGetPushNotifications extends AsyncTask<Void, Void, String> {

        @Override
        protected String doInBackground(Void... voids) {
            HttpsURLConnection httpsURLConnection = null;
            try {

                URL url = new URL(PushNotifications.TASK_LINK);
                // The address is https, so openConnection yields an HttpsURLConnection and the
                // cast holds.
                httpsURLConnection = (HttpsURLConnection) url.openConnection();
                httpsURLConnection.setRequestMethod("POST");
                // Output must be enabled before getOutputStream, which carries the form body.
                httpsURLConnection.setDoOutput(true);
                httpsURLConnection.setDoInput(true);
                OutputStream outputStream = httpsURLConnection.getOutputStream();
                BufferedWriter bufferedWriter = new BufferedWriter(
                        new OutputStreamWriter(outputStream, StandardCharsets.UTF_8)
                );

                // Builds a URL-encoded form body from the device id and a fixed source marker.
                // Example: a device id of ab 12 gives user_name=ab+12&requestFrom=Android, because
                // URLEncoder turns the space into a plus. A null device id makes URLEncoder.encode
                // throw NullPointerException, which the catch below absorbs.
                String post_data = URLEncoder.encode("user_name", "UTF-8") + "=" + URLEncoder.encode(appUser.getDeviceId(), "UTF-8")
                        + "&" + URLEncoder.encode("requestFrom", "UTF-8") + "=" + URLEncoder.encode("Android", "UTF-8");

                bufferedWriter.write(post_data);
                bufferedWriter.flush();
                // The body is fully written and its stream closed before the response is requested
                // below.
                bufferedWriter.close();
                outputStream.close();

                // For an HTTP error status such as 404 or 500, getInputStream throws IOException,
                // so such replies end as a null result rather than an error body.
                InputStream inputStream = httpsURLConnection.getInputStream();
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                StringBuilder stringBuilder = new StringBuilder();
                String line;
                // readLine drops line breaks, so a multi-line reply is joined into one string;
                // JSON parsing is unaffected, because line breaks there can only be whitespace.
                while ((line = bufferedReader.readLine()) != null) {
                    stringBuilder.append(line);
                }
                bufferedReader.close();
                inputStream.close();
                return stringBuilder.toString();

            } catch (IOException | NullPointerException e) {
                e.printStackTrace();
            } finally {
                // Runs on success and on failure, releasing the connection once the body has been
                // read or the attempt has failed.
                if (httpsURLConnection != null) httpsURLConnection.disconnect();
            }

            // Reached only after a caught exception; null tells onPostExecute to do nothing.
            return null;
        }

        /**
         * Runs on the main thread with doInBackground's result. A null result, from a failed
         * request, leaves counts, flags and notifications untouched.
         */
        @Override
        protected void onPostExecute(String jString) {
            if (jString != null) {
                try {

                    JSONObject jsonObject = new JSONObject(jString);
                    // All nine getInt calls are evaluated before checkCountChanged is entered, so
                    // a reply that is missing any key, or has a value that is not a number, throws
                    // JSONException before any count is stored or any notification posted.
                    // Example: a reply lacking countOfWater changes nothing, even for the eight
                    // keys present.
                    checkCountChanged(
                            jsonObject.getInt("countOfSuspendedOrders"),
                            jsonObject.getInt("countOfCash"),
                            jsonObject.getInt("countOfApplications"),
                            jsonObject.getInt("countOfJoomlah"),
                            jsonObject.getInt("countOfInternet"),
                            jsonObject.getInt("countOfLandline"),
                            jsonObject.getInt("countOfElectricity"),
                            jsonObject.getInt("countOfWater"),
                            jsonObject.getInt("countOfCarViolation")
                    );

                    // Called only after the counts are stored, because it decides what to show
                    // from the stored values and flags, not from this reply directly.
                    displayNotification(context);

                } catch (JSONException e) {
                    // A parse failure is logged and leaves the previous stored state in place for
                    // the next poll to compare against.
                    e.printStackTrace();
                }
            }
        }

        /**
         * Compares each received count with the stored one. On a difference it clears that
         * category's served flag and stores the new count; on equality it changes nothing.
         * Example: stored cash count 3 and served; a reply of 3 leaves both, so nothing is posted;
         * a reply of 5 clears the flag and stores 5, so displayNotification posts one. A drop, say
         * from 5 to 2, also counts as a change and notifies again.
         */
        private void checkCountChanged(int countOfSuspendedOrders, int countOfCash, int countOfApplications, int countOfJoomlah, int countOfInternet, int countOfLandline, int countOfElectricity, int countOfWater, int countOfCarViolation) {
            if (countOfSuspendedOrders != appSettings.getCountOfSuspendedOrders()) {
                appSettings.setSuspendedOrdersNotificationServed(false);
                appSettings.setCountOfSuspendedOrders(countOfSuspendedOrders);
            }

            if (countOfCash != appSettings.getCountOfCash()) {
                appSettings.setCashNotificationServed(false);
                appSettings.setCountOfCash(countOfCash);
            }

            if (countOfApplications != appSettings.getCountOfApplications()) {
                appSettings.setApplicationsNotificationServed(false);
                appSettings.setCountOfApplications(countOfApplications);
            }

            if (countOfJoomlah != appSettings.getCountOfJoomlah()) {
                appSettings.setJoomlahNotificationServed(false);
                appSettings.setCountOfJoomlah(countOfJoomlah);
            }

            if (countOfInternet != appSettings.getCountOfInternet()) {
                appSettings.setInternetNotificationServed(false);
                appSettings.setCountOfInternet(countOfInternet);
            }

            if (countOfLandline != appSettings.getCountOfLandline()) {
                appSettings.setLandlineNotificationServed(false);
                appSettings.setCountOfLandline(countOfLandline);
            }

            if (countOfElectricity != appSettings.getCountOfElectricity()) {
                appSettings.setElectricityNotificationServed(false);
                appSettings.setCountOfElectricity(countOfElectricity);
            }

            if (countOfWater != appSettings.getCountOfWater()) {
                appSettings.setWaterNotificationServed(false);
                appSettings.setCountOfWater(countOfWater);
            }

            if (countOfCarViolation != appSettings.getCountOfCarViolation()) {
                appSettings.setCarViolationNotificationServed(false);
                appSettings.setCountOfCarViolation(countOfCarViolation);
            }
        }

    }

}
