/*
 * Room data-access contract for the DressCategory table. It covers single-row insert, delete and
 * update, a delete-all, and read queries. Most reads return LiveData that re-emits when the table
 * changes; instantGetDressCategoryById returns its row directly to the caller.
 */
package com.elnelin.sheikhsoukgallery.Models.Daos;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.elnelin.sheikhsoukgallery.Models.Entities.DressCategory;

import java.util.List;

@Dao
public interface DressCategoryDao {

    /**
     * A row whose key already exists is skipped silently rather than replaced.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insert(DressCategory dressCategory);

    @Delete
    void delete(DressCategory dressCategory);

    /**
     * A constraint conflict aborts the statement, and the error reaches the caller.
     */
    @Update(onConflict = OnConflictStrategy.ABORT)
    void update(DressCategory dressCategory);

    @Query("Delete From DressCategory")
    void truncate();


    @Query("Select * From DressCategory Where id = :id Limit 1")
    LiveData<DressCategory> getDressCategoryById(final int id);

    @Query("Select * From DressCategory Where id = :id Limit 1")
    DressCategory instantGetDressCategoryById(final int id);

    /**
     * Only rows whose date_deleted equals the empty string are listed. In SQL a NULL date_deleted
     * is not equal to '', so such rows are left out too.
     */
    @Query("Select * From DressCategory Where date_deleted = '' Order By id Desc")
    LiveData<List<DressCategory>> getDressCategoryList();

    /**
     * Matches any id in the array. The result is sorted by id from highest to lowest, not in array
     * order.
     */
    @Query("Select * From DressCategory Where id IN (:ids) Order By id Desc")
    LiveData<List<DressCategory>> getDressCategoryByIds(Integer[] ids);
}
