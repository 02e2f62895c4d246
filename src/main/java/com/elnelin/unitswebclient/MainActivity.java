package com.elnelin.unitswebclient;

import android.content.Intent;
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

/**
 * The app's start: it identifies the device, starts the background polling and opens every
 * screen of the app, the store among them.
 */
public class MainActivity extends AppCompatActivity {

    public static String imeiForBackgroundWorker;
    public static boolean isReseller;
    public static boolean isUnderReseller;
    public static MutableLiveData<Boolean> mldClearFieldsOption = new MutableLiveData<>();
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

        imeiForBackgroundWorker = NewUserForm.buildImeiString(this);
        appSettings = new AppSettings(this);
        AppUser appUser = Paper.book().read("appUser");
        if (appUser != null) {
            isReseller = appUser.isReseller();
            isUnderReseller = appUser.isUnderReseller();
        }

        etProcessNotes = findViewById(R.id.etProcessNotes);
        etProcessNotes.setVisibility(appSettings.isEnableProcessNotes() ? View.VISIBLE : View.GONE);
        setupSettingsControls();

        // Shared text comes from ResellerAddClient's share entry and is handed back to it
        String sharedText = getIntent().getStringExtra("SharedText");
        if (sharedText != null) {
            startActivity(new Intent(this, ResellerAddClient.class).putExtra("SharedText", sharedText));
        }

        // The receiver polls once and then arms its own alarm
        sendBroadcast(new Intent(this, BroadcastReceiverQueuedOrders.class));
    }

    private void setupSettingsControls() {
        final CheckBox cbClearFields = findViewById(R.id.cbClearFields);
        CheckBox cbEnableClearFieldsOption = findViewById(R.id.cbEnableClearFieldsOption);
        CheckBox cbEnableNotifications = findViewById(R.id.cbEnableNotifications);
        CheckBox cbEnableProcessNotes = findViewById(R.id.cbEnableProcessNotes);

        mldClearFieldsOption.observe(this, isEnabled -> {
            cbClearFields.setChecked(appSettings.isClearFields());
            cbClearFields.setVisibility(isEnabled ? View.VISIBLE : View.GONE);
        });
        mldClearFieldsOption.setValue(appSettings.isEnableClearFieldsOption());

        cbEnableClearFieldsOption.setChecked(appSettings.isEnableClearFieldsOption());
        cbEnableNotifications.setChecked(appSettings.isEnableNotifications());
        cbEnableProcessNotes.setChecked(appSettings.isEnableProcessNotes());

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
                intent = new Intent(this, com.elnelin.sheikhsoukstore.Views.MainActivity.class);
                break;
            default:
                intent = new Intent(this, UserAccountsActivity.class);
                break;
        }
        startActivity(intent);
    }
}
