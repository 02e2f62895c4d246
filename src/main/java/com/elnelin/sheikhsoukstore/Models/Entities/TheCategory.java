/*
 * Room entity for one shop category, stored in the WooCommerceCategories table. It has getters but
 * no setters, so it is built only through its constructor. Room matches the constructor's
 * parameters to the fields by name, so a renamed field needs its parameter renamed too.
 */
package com.elnelin.sheikhsoukstore.Models.Entities;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A shop category; top-level ones have parent id 0.
 */
@Entity(tableName = "WooCommerceCategories")
public class TheCategory {
    @PrimaryKey
    private int CategoryId;
    private String CategoryName;
    private int CategoryItemsCount;
    /**
     * The column is named parent while the field keeps its longer name, so queries on this table
     * must use parent.
     */
    @ColumnInfo(name = "parent")
    private int CategoryParentId;

    public TheCategory(int CategoryId, String CategoryName, int CategoryItemsCount, int CategoryParentId) {
        this.CategoryId = CategoryId;
        this.CategoryName = CategoryName;
        this.CategoryItemsCount = CategoryItemsCount;
        this.CategoryParentId = CategoryParentId;
    }

    public int getCategoryId() {
        return CategoryId;
    }

    public String getCategoryName() {
        return CategoryName;
    }

    public int getCategoryItemsCount() {
        return CategoryItemsCount;
    }

    public int getCategoryParentId() {
        return CategoryParentId;
    }
}
