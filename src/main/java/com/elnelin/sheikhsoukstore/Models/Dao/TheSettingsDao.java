/*
 * Declares the TheSettings table operations for Room: insert replaces a conflicting row, delete
 * and update act on the row matching the entity's key, and the full table is observed as LiveData
 * ordered by ascending SettingId.
 */
package com.elnelin.sheikhsoukstore.Models.Dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.elnelin.sheikhsoukstore.Models.Entities.TheSetting;

import java.util.List;

@Dao
public interface TheSettingsDao {

    // Write data into TheSettings Table
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(TheSetting theSetting);

    // Delete
    @Delete
    void delete(TheSetting theSetting);

    // Update
    @Update
    void update(TheSetting theSetting);

    // Get Complete TheSetting List
    @Query("Select * From TheSettings Order By SettingId Asc")
    LiveData<List<TheSetting>> getTheSettingsList();

}
