/*
 * A Room entity: each instance is one row of the DressCategory table, keyed by id, built once
 * through the constructor and read only through its getters.
 */
package com.elnelin.sheikhsoukgallery.Models.Entities;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One dress category as the server sends it; an empty date_deleted marks a live category.
 */
@Entity(tableName = "DressCategory")
public class DressCategory {

    @PrimaryKey
    private int id;
    private String date_created;
    private String date_updated;
    private String date_deleted;
    private String title;
    private String image_link;

    /**
     * Room rebuilds rows through this constructor by matching each parameter to the field of the
     * same name, so renaming a parameter breaks that match.
     */
    public DressCategory(int id, String date_created, String date_updated, String date_deleted, String title, String image_link) {
        this.id = id;
        this.date_created = date_created;
        this.date_updated = date_updated;
        this.date_deleted = date_deleted;
        this.title = title;
        this.image_link = image_link;
    }

    public int getId() {
        return id;
    }

    public String getDate_created() {
        return date_created;
    }

    public String getDate_updated() {
        return date_updated;
    }

    public String getDate_deleted() {
        return date_deleted;
    }

    public String getTitle() {
        return title;
    }

    public String getImage_link() {
        return image_link;
    }
}
