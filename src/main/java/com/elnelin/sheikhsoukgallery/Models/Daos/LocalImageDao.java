/*
 * Room data-access contract for the LocalImage table. It covers single-row writes, a delete-all,
 * and lookups by the remote_storage_file_path column. The list and single-row lookups return
 * LiveData that updates when the table changes; the count query returns its number directly.
 */
package com.elnelin.sheikhsoukgallery.Models.Daos;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.elnelin.sheikhsoukgallery.Models.Entities.LocalImage;

import java.util.List;

@Dao
public interface LocalImageDao {

    /**
     * Inserting a row whose key already exists does nothing.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insert(LocalImage localImage);

    @Delete
    void delete(LocalImage localImage);

    /**
     * A constraint conflict aborts the update, and the error reaches the caller.
     */
    @Update(onConflict = OnConflictStrategy.ABORT)
    void update(LocalImage localImage);

    @Query("Delete From LocalImage")
    void truncate();


    @Query("Select * From LocalImage Order By id Desc")
    LiveData<List<LocalImage>> getLocalImages();

    /**
     * Matches the exact path string. Limit 1 means that when several rows share a path, only one
     * is emitted, and no match emits null.
     */
    @Query("Select * From LocalImage Where remote_storage_file_path = :remoteStorageFilePath Limit 1")
    LiveData<LocalImage> getLocalImageByLink(final String remoteStorageFilePath);

    /**
     * Results come back ordered by id from highest to lowest, not in the order of the paths passed
     * in.
     */
    @Query("Select * From LocalImage Where remote_storage_file_path IN (:remoteStorageFilePaths) Order By id Desc")
    LiveData<List<LocalImage>> getLocalImagesByLinks(String[] remoteStorageFilePaths);

    /**
     * Counts the rows stored for one path: 0 means none are stored, and more than 1 means
     * duplicates share that path.
     */
    @Query("Select Count(id) From LocalImage Where remote_storage_file_path = :remoteStorageFilePath")
    int getLocalImageCountByLink(String remoteStorageFilePath);
}
