/*
 * Declares Room access to the TheUser table: a replace-on-conflict insert, three bulk deletes, and
 * a LiveData list ordered by descending UserId.
 */
package com.elnelin.sheikhsoukstore.Models.Dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.elnelin.sheikhsoukstore.Models.Entities.TheUser;

import java.util.List;

@Dao
public interface TheUserDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE) void insert(TheUser theUser);
    /**
     * Keeps only the row whose UserId equals userId and removes every other row.
     */
    @Query("Delete From TheUser Where UserId != :userId") void delete(final int userId);
    @Query("Delete From TheUser Where 1") void delete();
    @Query("Delete From TheUser") void truncate();
    @Query("Select * From TheUser Order By UserId Desc") LiveData<List<TheUser>> getTheUserList();
}
