/*
 * Maps remote image links to local file paths in the LocalImageStore table, with link as the value
 * that delete and update match on.
 */
package com.elnelin.sheikhsoukstore.Models.Dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.elnelin.sheikhsoukstore.Models.Entities.LocalImageStore;

import java.util.List;

@Dao
public interface LocalImageStoreDao {
    /**
     * IGNORE means that inserting a link that already exists keeps the old path; use update to
     * change it.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    public void insert(LocalImageStore remoteImage);

    @Delete
    public void delete(LocalImageStore remoteImage);

    /**
     * With ABORT, a constraint failure throws instead of being skipped.
     */
    @Update(onConflict = OnConflictStrategy.ABORT)
    public void update(LocalImageStore remoteImage);

    @Query("Select * From LocalImageStore")
    public LiveData<List<LocalImageStore>> getLocalImages();

    @Query("Select * From LocalImageStore Where link = :link")
    public LiveData<LocalImageStore> getLocalImageByLink(String link);

    @Query("Select * From LocalImageStore Where link IN (:links)")
    public LiveData<List<LocalImageStore>> getLocalImagesByLinks(String[] links);

    /**
     * Returns a plain int, so unlike the LiveData reads it blocks the caller until the count is
     * known.
     */
    @Query("Select Count(*) From LocalImageStore Where link = :link")
    public int getLocalImageCountByLink(String link);


    @Query("Delete From LocalImageStore")
    public void truncate();
}
