/*
 * Holds the night-mode setting, persisted in Paper storage under the key "isNightModeEnabled". The
 * constructor restores the stored value and applies it right away. Each setter call stores the new
 * value, then reapplies it app-wide through AppCompatDelegate.
 */
package com.elnelin.sheikhsoukgallery.Models;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;

import io.paperdb.Paper;

public class AppSettings {

    private static final boolean DEFAULT_NIGHT_MODE_SETTING = false;

    private Boolean isNightModeEnabled;

    public AppSettings(Context context) {
        // Restore preferences
        Paper.init(context);
        // Paper must be initialised before this read. A missing key yields false, which means day
        // mode.
        isNightModeEnabled = Paper.book().read("isNightModeEnabled", DEFAULT_NIGHT_MODE_SETTING);
        enableDisableNightMode();
    }

    public void resetSettings() {
        // Goes through the setter, so the reset is both stored and applied.
        setNightModeEnabled(false);
    }

    public Boolean getNightModeEnabled() {
        return isNightModeEnabled;
    }

    public void setNightModeEnabled(Boolean isNightModeEnabled) {
        this.isNightModeEnabled = isNightModeEnabled;
        Paper.book().write("isNightModeEnabled", isNightModeEnabled);
        enableDisableNightMode();
    }

    private void enableDisableNightMode() {
        // Switches the app-wide default between forced night and forced day; it never uses the
        // follow-system mode.
        if (isNightModeEnabled) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
    }
}
