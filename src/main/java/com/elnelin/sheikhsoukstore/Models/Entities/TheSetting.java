/*
 * Room entity for one settings row in TheSettings, holding a title, text content and the icon's
 * drawable resource id. The constructor fixes all of these, and they are read through getters.
 */
package com.elnelin.sheikhsoukstore.Models.Entities;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One row of the profile's settings page; the drawable id is a resource id.
 */
@Entity(tableName = "TheSettings")
public class TheSetting {
    /**
     * Rows are keyed by SettingId alone, so two settings cannot share an id in the table.
     */
    @PrimaryKey
    private int SettingId;
    private String SettingTitle;
    private String SettingContent;
    private int SettingDrawableId;

    public TheSetting(int SettingId, String SettingTitle, String SettingContent, int SettingDrawableId) {
        this.SettingId = SettingId;
        this.SettingTitle = SettingTitle;
        this.SettingContent = SettingContent;
        this.SettingDrawableId = SettingDrawableId;
    }

    public int getSettingId() {
        return SettingId;
    }

    public String getSettingTitle() {
        return SettingTitle;
    }

    public String getSettingContent() {
        return SettingContent;
    }

    public int getSettingDrawableId() {
        return SettingDrawableId;
    }
}
