/*
 * Room access to TheCategory rows, which are stored in the WooCommerceCategories table; writes
 * replace on conflict and reads return LiveData.
 */
package com.elnelin.sheikhsoukstore.Models.Dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.elnelin.sheikhsoukstore.Models.Entities.TheCategory;

import java.util.List;

@Dao
public interface TheCategoryDao {


    /**
     * With REPLACE, inserting a category whose key already exists overwrites the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insert(TheCategory theCategory);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public void update(TheCategory theCategory);

    @Delete
    public void delete(TheCategory theCategory);


    @Query("Select * from WooCommerceCategories")
    public LiveData<List<TheCategory>> getTheCategoriesList();

    /**
     * Returns direct children only, meaning rows whose parent column equals categoryId, not deeper
     * descendants.
     */
    @Query("Select * from WooCommerceCategories Where parent=(:categoryId)")
    public LiveData<List<TheCategory>> getTheSubCategoriesList(int categoryId);


    @Query("Delete From WooCommerceCategories")
    public void truncate();
}
