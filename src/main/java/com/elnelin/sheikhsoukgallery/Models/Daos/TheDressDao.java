/*
 * Declares the Room queries for TheDress rows: writes, filtered lists, a paged list, per-store
 * category ids, a count and a blocking lookup by id.
 */
package com.elnelin.sheikhsoukgallery.Models.Daos;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.elnelin.sheikhsoukgallery.Models.Entities.TheDress;

import java.util.List;

@Dao
public interface TheDressDao {

    /**
     * Conflicting inserts are skipped silently, so an existing dress is not overwritten.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insert(TheDress theDress);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    void update(TheDress theDress);

    @Delete
    void delete(TheDress theDress);

    /**
     * Pages non-favourite dresses by dress_id. For example, limit 10 and offset 20 gives the 21st
     * to 30th. Unlike the no-argument list, featured dresses are included.
     */
    @Query("Select * From TheDress Where isFavourite = 0 Order by dress_id ASC Limit :limit Offset :offset")
    LiveData<List<TheDress>> getTheDressList(int limit, int offset);


    @Query("Select * From TheDress Where isFavourite = 0 and isFeatured = 0 Order by dress_id ASC")
    LiveData<List<TheDress>> getTheDressList();

    /**
     * Runs on the calling thread, so it must not be called from the main thread.
     */
    @Query("SELECT * FROM TheDress WHERE isFavourite = 0 and isFeatured = 0 ORDER BY dress_id ASC")
    List<TheDress> getTheDressListWithoutLiveData();

    @Query("SELECT * FROM TheDress Where isFeatured = 1 Order by dress_id ASC")
    LiveData<List<TheDress>> getFeaturedTheDressList();

    @Query("Select * From TheDress Where isFavourite = 0 And  store_id = :theStoreId Order by dress_id ASC")
    LiveData<List<TheDress>> getTheDressListByTheStoreId(int theStoreId);

    @Query("SELECT DISTINCT dress_category_id FROM TheDress WHERE store_id = :theStoreId ORDER BY dress_category_id ASC")
    LiveData<List<Integer>> getUniqueCategoryIdsByTheStoreId(int theStoreId);

    @Query("Select * From TheDress Where isFavourite = 0 And dress_category_id = :categoryId Order by dress_id ASC")
    LiveData<List<TheDress>> getTheDressListByCategory(int categoryId);

    @Query("Select * From TheDress Where isFavourite = 0 And dress_id IN (:theDressIds) Order by dress_id ASC")
    LiveData<List<TheDress>> getTheDressList(Integer[] theDressIds);

    /**
     * Counts only dresses that are neither favourite nor featured, for one store and category
     * pair.
     */
    @Query("Select Count(*) From TheDress Where isFavourite = 0 And  isFeatured = 0 And store_id = :theStoreId And dress_category_id = :categoryId")
    LiveData<Integer> getTheDressCount(int theStoreId, int categoryId);

    /**
     * Blocking; yields null when no dress has this id.
     */
    @Query("Select * From TheDress where dress_id = :dressId")
    TheDress getTheDressById(int dressId);

    @Query("Delete From TheDress")
    void truncate();

}
