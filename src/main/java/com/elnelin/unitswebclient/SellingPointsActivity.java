/*
 * Shows the selling points layout without adding any behavior of its own.
 */
package com.elnelin.unitswebclient;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class SellingPointsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selling_points_old);
    }

}
