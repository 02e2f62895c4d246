/*
 * Home screen of the client. On start it builds the device identifier, restores the cached account
 * flags, wires four setting checkboxes to AppSettings and forwards any shared text. It then asks
 * the server for the device's account in a background task; the result refreshes the cached
 * account, and the task's finish triggers BroadcastReceiverQueuedOrders. Its static fields carry
 * the identifier, reseller flags and notes field to other code, so onCreate must run before they
 * are read. bOpenScreenOnClick picks the screen to open from the clicked view's id.
 */
package com.elnelin.unitswebclient;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;

import com.elnelin.unitswebclient.BroadcastReceivers.BroadcastReceiverQueuedOrders;
import com.elnelin.unitswebclient.Models.AppSettings;
import com.elnelin.unitswebclient.Models.AppUser;
import com.elnelin.unitswebclient.Views.Activities.ForgotPasswordActivity;
import com.elnelin.unitswebclient.Views.Activities.ProcessesActivity;
import com.elnelin.unitswebclient.Views.Activities.UserAccountsActivity;

import io.paperdb.Paper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's start: it identifies the device, starts the background polling and opens every
 * screen of the app, the store among them.
 */
public class MainActivity extends AppCompatActivity {

    private static final String APP_USER_LINK = "https://units.example/.androidClient/app_user/";

    /**
     * Set first in onCreate and used as the user_name of the account request, the imei extra for
     * SimplePayActivity and the AppUser's id; it is null until onCreate runs.
     */
    public static String imeiForBackgroundWorker;
    /**
     * Filled from the cached account in onCreate and replaced when the server's answer parses;
     * otherwise they keep their earlier values, false at first.
     */
    public static boolean isReseller;
    public static boolean isUnderReseller;
    /**
     * Observed in setupSettingsControls; each new value shows or hides the clear-fields checkbox
     * and restores its saved tick.
     */
    public static MutableLiveData<Boolean> mldClearFieldsOption = new MutableLiveData<>();
    /**
     * Static handle to the notes field, set in each onCreate, so it points at the view of the
     * latest MainActivity.
     */
    public static EditText etProcessNotes;

    // The shop that the store part shows
    public static String businessShopDomainName = "https://shop.example/";
    public static String businessShopBasicAuthorization = "dW5pdHN3ZWJjbGllbnQ6c2hvcC1rZXk=";
    public static double businessShopPriceMultiplier = 1.0;

    private AppSettings appSettings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Built before anything else, because the account request and the SimplePay button read
        // this static value.
        imeiForBackgroundWorker = NewUserForm.buildImeiString(this);
        appSettings = new AppSettings(this);
        // Cached flags from the last successful lookup apply at once, before the network answer
        // arrives; on a first run nothing is cached.
        AppUser appUser = Paper.book().read("appUser");
        if (appUser != null) {
            isReseller = appUser.isReseller();
            isUnderReseller = appUser.isUnderReseller();
        }

        etProcessNotes = findViewById(R.id.etProcessNotes);
        // GONE takes the field out of the layout entirely. The process-notes checkbox only saves
        // the setting; visibility is set only here, so a change shows on the next creation.
        etProcessNotes.setVisibility(appSettings.isEnableProcessNotes() ? View.VISIBLE : View.GONE);
        setupSettingsControls();

        // Shared text comes from ResellerAddClient's share entry and is handed back to it
        String sharedText = getIntent().getStringExtra("SharedText");
        if (sharedText != null) {
            startActivity(new Intent(this, ResellerAddClient.class).putExtra("SharedText", sharedText));
        }

        // The device's account comes from the server; the polling starts after it
        new TaskGetAppUser().execute();
    }

    private void setupSettingsControls() {
        final CheckBox cbClearFields = findViewById(R.id.cbClearFields);
        CheckBox cbEnableClearFieldsOption = findViewById(R.id.cbEnableClearFieldsOption);
        CheckBox cbEnableNotifications = findViewById(R.id.cbEnableNotifications);
        CheckBox cbEnableProcessNotes = findViewById(R.id.cbEnableProcessNotes);

        // The observer reads the saved clear-fields tick each time the option changes, so the
        // checkbox reappears with its stored state.
        mldClearFieldsOption.observe(this, isEnabled -> {
            cbClearFields.setChecked(appSettings.isClearFields());
            cbClearFields.setVisibility(isEnabled ? View.VISIBLE : View.GONE);
        });
        // LiveData calls the observer only once the activity is started, so the checkbox's first
        // visibility is applied then and not during onCreate.
        mldClearFieldsOption.setValue(appSettings.isEnableClearFieldsOption());

        // The ticks are restored before any listener is attached, so restoring them writes nothing
        // back to AppSettings.
        cbEnableClearFieldsOption.setChecked(appSettings.isEnableClearFieldsOption());
        cbEnableNotifications.setChecked(appSettings.isEnableNotifications());
        cbEnableProcessNotes.setChecked(appSettings.isEnableProcessNotes());

        // One listener serves all four boxes, tells them apart by view id and saves each change at
        // once. Ticking cbEnableClearFieldsOption only saves it; the clear-fields box changes
        // visibility only when mldClearFieldsOption gets a new value.
        CompoundButton.OnCheckedChangeListener listener = (buttonView, isChecked) -> {
            switch (buttonView.getId()) {
                case R.id.cbClearFields:
                    appSettings.setClearFields(isChecked);
                    break;
                case R.id.cbEnableClearFieldsOption:
                    appSettings.setEnableClearFieldsOption(isChecked);
                    break;
                case R.id.cbEnableNotifications:
                    appSettings.setEnableNotifications(isChecked);
                    break;
                case R.id.cbEnableProcessNotes:
                    appSettings.setEnableProcessNotes(isChecked);
                    break;
            }
        };
        cbClearFields.setOnCheckedChangeListener(listener);
        cbEnableClearFieldsOption.setOnCheckedChangeListener(listener);
        cbEnableNotifications.setOnCheckedChangeListener(listener);
        cbEnableProcessNotes.setOnCheckedChangeListener(listener);
    }

    /**
     * The clicked view's id selects the activity, and any id not listed falls through to
     * UserAccountsActivity.
     */
    public void bOpenScreenOnClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.bOpenNewUserForm:
                intent = new Intent(this, NewUserForm.class);
                break;
            case R.id.bOpenResellerAddClient:
                // ResellerAddClient reads its extras without a null check
                intent = new Intent(this, ResellerAddClient.class).putExtra("SharedText", (String) null);
                break;
            case R.id.bOpenSimplePay:
                intent = new Intent(this, SimplePayActivity.class).putExtra("imei", imeiForBackgroundWorker);
                break;
            case R.id.bOpenWebview:
                intent = new Intent(this, WebviewActivity.class).putExtra("Target", "Processes.php");
                break;
            case R.id.bOpenProcesses:
                intent = new Intent(this, ProcessesActivity.class);
                break;
            // Two activities share the name SellingPointsActivity: this one is in the same
            // package, and the next case uses the one in Views.Activities.
            case R.id.bOpenSellingPointsOld:
                intent = new Intent(this, SellingPointsActivity.class);
                break;
            case R.id.bOpenSellingPoints:
                intent = new Intent(this, com.elnelin.unitswebclient.Views.Activities.SellingPointsActivity.class);
                break;
            case R.id.bOpenForgotPassword:
                intent = new Intent(this, ForgotPasswordActivity.class);
                break;
            case R.id.bOpenStore:
                // The store's screen, a different class with the same simple name MainActivity.
                intent = new Intent(this, com.elnelin.sheikhsoukstore.Views.MainActivity.class);
                break;
            default:
                intent = new Intent(this, UserAccountsActivity.class);
                break;
        }
        startActivity(intent);
    }

    /**
     * Asks the server for this device's account and keeps it under "appUser"; a device that the
     * server does not know gets no account. Then the receiver polls once and arms its own alarm.
     */
    private class TaskGetAppUser extends AsyncTask<Void, Void, String> {

        /**
         * Runs off the main thread. It posts user_name with the URL-encoded identifier and returns
         * the whole reply as one string, or null on failure.
         */
        @Override
        protected String doInBackground(Void... voids) {
            HttpsURLConnection httpsURLConnection = null;
            try {
                httpsURLConnection = (HttpsURLConnection) new URL(APP_USER_LINK).openConnection();
                httpsURLConnection.setRequestMethod("POST");
                httpsURLConnection.setDoOutput(true);
                OutputStream outputStream = httpsURLConnection.getOutputStream();
                // URL encoding keeps characters such as & or = in the identifier from splitting
                // the form field.
                outputStream.write(("user_name=" + URLEncoder.encode(imeiForBackgroundWorker, "UTF-8")).getBytes(StandardCharsets.UTF_8));
                outputStream.close();

                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(httpsURLConnection.getInputStream(), StandardCharsets.UTF_8));
                StringBuilder stringBuilder = new StringBuilder();
                String line;
                while ((line = bufferedReader.readLine()) != null) {
                    stringBuilder.append(line);
                }
                bufferedReader.close();
                return stringBuilder.toString();
            } catch (IOException | NullPointerException e) {
                e.printStackTrace();
            } finally {
                if (httpsURLConnection != null) httpsURLConnection.disconnect();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String jString) {
            // A null reply skips parsing, so the cached account and the flags stay as onCreate
            // left them.
            if (jString != null) {
                try {
                    JSONObject account = new JSONObject(jString);
                    // Every key is required: a missing key or one of the wrong type throws
                    // JSONException, and then nothing is saved or updated. The doubles are
                    // narrowed to float for AppUser.
                    AppUser appUser = new AppUser(imeiForBackgroundWorker, account.getString("ClientName"),
                            account.getBoolean("Reseller"), account.getBoolean("UnderReseller"), account.getBoolean("PostpaidEnabled"),
                            account.getBoolean("InternetEnabled"), account.getBoolean("LandlineEnabled"),
                            account.getBoolean("ElectricityEnabled"), account.getBoolean("WaterEnabled"),
                            account.getBoolean("CarViolationEnabled"), account.getBoolean("JoomlahEnabled"),
                            account.getBoolean("CashEnabled"), account.getBoolean("ApplicationsEnabled"),
                            account.getBoolean("MoneyCollector"), account.getString("Referrer"),
                            (float) account.getDouble("PrepaidMultiplier"), (float) account.getDouble("PostpaidMultiplier"),
                            (float) account.getDouble("JoomlahPrepaidMultiplier"), (float) account.getDouble("JoomlahPostpaidMultiplier"),
                            (float) account.getDouble("CashMultiplier"), account.getBoolean("KazieOwner"));
                    Paper.book().write("appUser", appUser);
                    isReseller = appUser.isReseller();
                    isUnderReseller = appUser.isUnderReseller();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Sent whatever the outcome, including a failed request or bad JSON, so the
            // queued-orders polling still starts.
            sendBroadcast(new Intent(MainActivity.this, BroadcastReceiverQueuedOrders.class));
        }
    }
}
