/*
 * Shows the forgot-password screen by inflating its layout when the activity is created; it holds
 * no other logic or state.
 */
package com.elnelin.unitswebclient.Views.Activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.elnelin.unitswebclient.R;

public class ForgotPasswordActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
    }

}
