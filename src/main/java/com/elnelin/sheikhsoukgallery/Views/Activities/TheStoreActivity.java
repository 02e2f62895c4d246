/*
 * Shows the store screen layout with a back button, under a transparent status bar. Leaving by
 * system back or by the button passes through onBackPressed, which also resets
 * MainActivity.isLooping to false.
 */
package com.elnelin.sheikhsoukgallery.Views.Activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;

import com.elnelin.unitswebclient.R;

public class TheStoreActivity extends AppCompatActivity {

    private ImageButton ibTheStoreActivityBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gallery_activity_the_store);
        customAssignViews();
        customSetListeners();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Set after super has finished the activity; because the back button calls this method
        // too, both exit paths reset the flag.
        MainActivity.isLooping.setValue(false);
    }

    private void customSetListeners() {
        ibTheStoreActivityBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    private void customAssignViews() {
        showTransparentNotificationBar();
        ibTheStoreActivityBack = findViewById(R.id.ibTheStoreActivityBack);
    }

    private void showTransparentNotificationBar() {
        // Replaces all existing UI flags, so content is laid out under the status bar and the
        // status bar icons are drawn dark.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }
}
