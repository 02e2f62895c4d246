/*
 * Room entity for one support row in TheSupports, holding a title, text content and the icon's
 * drawable resource id. The constructor fixes all of these, and they are read through getters.
 */
package com.elnelin.sheikhsoukstore.Models.Entities;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One row of the profile's support page; the drawable id is a resource id.
 */
@Entity(tableName = "TheSupports")
public class TheSupport {
    /**
     * Rows are keyed by SupportId alone, so two support entries cannot share an id in the table.
     */
    @PrimaryKey
    private int SupportId;
    private String SupportTitle;
    private String SupportContent;
    private int SupportDrawableId;

    public TheSupport(int SupportId, String SupportTitle, String SupportContent, int SupportDrawableId) {
        this.SupportId = SupportId;
        this.SupportTitle = SupportTitle;
        this.SupportContent = SupportContent;
        this.SupportDrawableId = SupportDrawableId;
    }

    public int getSupportId() {
        return SupportId;
    }

    public String getSupportTitle() {
        return SupportTitle;
    }

    public String getSupportContent() {
        return SupportContent;
    }

    public int getSupportDrawableId() {
        return SupportDrawableId;
    }
}
