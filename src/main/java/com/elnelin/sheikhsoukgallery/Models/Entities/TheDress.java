/*
 * A Room entity for one dress in the TheDress table, set once through the constructor and read
 * through getters. Its image links stay as JSON text in the row, and each of the two list methods
 * parses that text into a list only when it is called.
 */
package com.elnelin.sheikhsoukgallery.Models.Entities;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.Gson;

import java.util.Arrays;
import java.util.List;

/**
 * One dress as the server sends it. The two image fields hold JSON arrays of links, e.g.
 * ["https://shop.example/a.png","https://shop.example/b.png"]; an empty date_deleted marks a live dress.
 */
@Entity(tableName = "TheDress")
public class TheDress {

    @PrimaryKey
    private int id;
    private String date_created;
    private String date_updated;
    private String date_deleted;
    private String title;
    private String description;
    /**
     * Category and store are plain int ids with no Room foreign key, so nothing here checks that
     * they exist.
     */
    private int the_dress_category_id;
    private int the_dress_store_id;
    private String images_links_array;
    private String images_thumbnails_links_array;
    private String price;
    /**
     * Boxed, so featured may be null and is stored as a nullable column, while availability below
     * is a primitive that can never be null.
     */
    private Boolean featured;
    private boolean availability;

    /**
     * Room matches each parameter to the field of the same name when it rebuilds a row.
     */
    public TheDress(int id, String date_created, String date_updated, String date_deleted, String title, String description, int the_dress_category_id, int the_dress_store_id, String images_links_array, String images_thumbnails_links_array, String price, Boolean featured, boolean availability) {
        this.id = id;
        this.date_created = date_created;
        this.date_updated = date_updated;
        this.date_deleted = date_deleted;
        this.title = title;
        this.description = description;
        this.the_dress_category_id = the_dress_category_id;
        this.the_dress_store_id = the_dress_store_id;
        this.images_links_array = images_links_array;
        this.images_thumbnails_links_array = images_thumbnails_links_array;
        this.price = price;
        this.featured = featured;
        this.availability = availability;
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

    public String getDescription() {
        return description;
    }

    public int getThe_dress_category_id() {
        return the_dress_category_id;
    }

    public int getThe_dress_store_id() {
        return the_dress_store_id;
    }

    public String getImages_links_array() {
        return images_links_array;
    }

    public String getImages_thumbnails_links_array() {
        return images_thumbnails_links_array;
    }

    public String getPrice() {
        return price;
    }

    public Boolean getFeatured() {
        return featured;
    }

    public boolean isAvailability() {
        return availability;
    }

    /**
     * Parses the JSON text again on every call with a new Gson, so a field with two links gives a
     * two-element list in array order. The list is fixed-size and backed by the parsed array, so
     * add or remove throws UnsupportedOperationException, and text that is not a JSON array of
     * strings makes Gson throw.
     */
    public List<String> getImages_links_arrayAsList() {
        return Arrays.asList(new Gson().fromJson(images_links_array, String[].class));
    }

    /**
     * Same parsing as the method above, for the thumbnail field.
     */
    public List<String> getImages_thumbnails_links_arrayAsList() {
        return Arrays.asList(new Gson().fromJson(images_thumbnails_links_array, String[].class));
    }
}
