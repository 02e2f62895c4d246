/*
 * A Room entity for one store in the TheStore table, set once through the constructor and read
 * only through getters.
 */
package com.elnelin.sheikhsoukgallery.Models.Entities;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One store as the server sends it; its id is kept in the store_id column.
 */
@Entity(tableName = "TheStore")
public class TheStore {

    /**
     * SQL against this table must use store_id, while Room still pairs the constructor's id
     * parameter with this field by its field name.
     */
    @PrimaryKey
    @ColumnInfo(name = "store_id")
    private int id;
    /**
     * Only the update date is kept here, whereas DressCategory and TheDress also keep created and
     * deleted dates.
     */
    private String date_updated;
    private String title;
    private String address;
    private String city;
    private String phone_number;
    private String image_link;

    public TheStore(int id, String date_updated, String title, String address, String city, String phone_number, String image_link) {
        this.id = id;
        this.date_updated = date_updated;
        this.title = title;
        this.address = address;
        this.city = city;
        this.phone_number = phone_number;
        this.image_link = image_link;
    }

    public int getId() {
        return id;
    }

    public String getDate_updated() {
        return date_updated;
    }

    public String getTitle() {
        return title;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public String getImage_link() {
        return image_link;
    }
}
