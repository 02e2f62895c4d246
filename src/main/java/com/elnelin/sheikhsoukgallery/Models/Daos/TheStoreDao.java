/*
 * Declares the Room queries for TheStore rows: writes, LiveData lists filtered by city, the
 * distinct cities, and lookups by id.
 */
package com.elnelin.sheikhsoukgallery.Models.Daos;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.elnelin.sheikhsoukgallery.Models.Entities.TheStore;

import java.util.List;

@Dao
public interface TheStoreDao {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insert(TheStore theStore);

    /**
     * A constraint conflict during the update replaces the conflicting row instead of failing.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    void update(TheStore theStore);

    @Delete
    void delete(TheStore theStore);

    @Query("Select * From TheStore")
    LiveData<List<TheStore>> getTheStoreList();

    @Query("Select * From TheStore Where city = :city ORDER BY store_id ASC")
    LiveData<List<TheStore>> getTheStoresListByCity(String city);

    /**
     * Unordered, so callers should not rely on the order of the cities.
     */
    @Query("SELECT DISTINCT city FROM TheStore")
    LiveData<List<String>> getUniqueCities();

    @Query("SELECT store_id FROM TheStore WHERE city = :city ORDER BY store_id ASC")
    LiveData<List<Integer>> getTheStoreIdsListByCity(String city);

    @Query("Select * From TheStore Where store_id = :theStoreId ")
    LiveData<TheStore> getTheStoreById(int theStoreId);

    /**
     * Blocking form of getTheStoreById; yields null when no store matches.
     */
    @Query("SELECT * FROM theStore WHERE store_id = :theStoreId")
    TheStore instantGetTheStoreById(int theStoreId);

    @Query("Delete From TheStore")
    void truncate();
}
