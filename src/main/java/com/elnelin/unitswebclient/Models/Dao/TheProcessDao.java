/*
 * Declares the Room access points for the TheProcesses table: a replace-on-conflict insert,
 * key-based delete and update, and newest-first reads that can be observed as they change.
 */
package com.elnelin.unitswebclient.Models.Dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.elnelin.unitswebclient.Models.Entities.TheProcess;

import java.util.List;

@Dao
public interface TheProcessDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(TheProcess theProcess);

    @Delete
    void delete(TheProcess theProcess);

    @Update
    void update(TheProcess theProcess);

    @Query("Select * From TheProcesses Order By ProcessDate Desc Limit :queryLimit")
    LiveData<List<TheProcess>> getTheProcessList(int queryLimit);

    /**
     * Runs synchronously and returns the remote process ids of rows whose fast flag matches, in
     * ascending order.
     */
    @Query("Select RemoteProcessID From TheProcesses Where FastProcess = :isFastProcess Order By RemoteProcessID Asc")
    List<Integer> getExistingTheProcessIdsList(boolean isFastProcess);

    /**
     * Both search strings match anywhere inside their columns, and an empty string matches every
     * non-null value.
     */
    @Query("Select * From TheProcesses Where PhoneNumber like '%' || :numberSearchString || '%' And ProcessDate Like '%' || :dateSearchString || '%' Order By ProcessDate Desc Limit :queryLimit")
    LiveData<List<TheProcess>> getTheProcessList(String numberSearchString, String dateSearchString, int queryLimit);

}
