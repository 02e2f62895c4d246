/*
 * Declares the TheSupports table operations for Room: insert replaces a conflicting row, delete
 * and update act on the matching row, and the whole table is observed as LiveData sorted by
 * ascending SupportId.
 */
package com.elnelin.sheikhsoukstore.Models.Dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.elnelin.sheikhsoukstore.Models.Entities.TheSupport;

import java.util.List;

@Dao
public interface TheSupportsDao {

    // Write data into TheSupports Table
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(TheSupport theSupport);

    // Delete
    @Delete
    void delete(TheSupport theSupport);

    // Update
    @Update
    void update(TheSupport theSupport);

    // Get Complete TheSupport List
    @Query("Select * From TheSupports Order By SupportId Asc")
    LiveData<List<TheSupport>> getTheSupportsList();

}
