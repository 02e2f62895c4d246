/*
 * Maps TheSetting objects to and from rows of the TheSettings table. The constructor builds one
 * insert, one delete and one update adapter over the shared database, and each write method runs
 * its adapter inside a transaction of its own. getTheSettingsList returns LiveData that re-runs
 * its query whenever the TheSettings table is invalidated and rebuilds every row into a
 * TheSetting.
 */
package com.elnelin.sheikhsoukstore.Models.Dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elnelin.sheikhsoukstore.Models.Entities.TheSetting;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class TheSettingsDao_Impl implements TheSettingsDao {
  private final RoomDatabase __db;

  /**
   * INSERT OR REPLACE: a new row that clashes with a stored one on a unique key deletes that row
   * and takes its place instead of failing.
   */
  private final EntityInsertionAdapter<TheSetting> __insertionAdapterOfTheSetting;

  private final EntityDeletionOrUpdateAdapter<TheSetting> __deletionAdapterOfTheSetting;

  private final EntityDeletionOrUpdateAdapter<TheSetting> __updateAdapterOfTheSetting;

  public TheSettingsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTheSetting = new EntityInsertionAdapter<TheSetting>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 4 follow this column list: id, title, content, drawable id.
        return "INSERT OR REPLACE INTO `TheSettings` (`SettingId`,`SettingTitle`,`SettingContent`,`SettingDrawableId`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TheSetting value) {
        stmt.bindLong(1, value.getSettingId());
        if (value.getSettingTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSettingTitle());
        }
        if (value.getSettingContent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSettingContent());
        }
        // SettingDrawableId is bound as a number with no null branch, like SettingId; only title
        // and content can be stored as NULL.
        stmt.bindLong(4, value.getSettingDrawableId());
      }
    };
    this.__deletionAdapterOfTheSetting = new EntityDeletionOrUpdateAdapter<TheSetting>(__db) {
      @Override
      public String createQuery() {
        // Deletes by SettingId only, whatever the other fields hold.
        return "DELETE FROM `TheSettings` WHERE `SettingId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TheSetting value) {
        stmt.bindLong(1, value.getSettingId());
      }
    };
    this.__updateAdapterOfTheSetting = new EntityDeletionOrUpdateAdapter<TheSetting>(__db) {
      @Override
      public String createQuery() {
        // Five placeholders: the four columns, then the id again for the WHERE clause; OR ABORT
        // undoes the statement and raises an error on a constraint violation.
        return "UPDATE OR ABORT `TheSettings` SET `SettingId` = ?,`SettingTitle` = ?,`SettingContent` = ?,`SettingDrawableId` = ? WHERE `SettingId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TheSetting value) {
        stmt.bindLong(1, value.getSettingId());
        if (value.getSettingTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSettingTitle());
        }
        if (value.getSettingContent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSettingContent());
        }
        stmt.bindLong(4, value.getSettingDrawableId());
        // Binding the same id as placeholder 1 rewrites the key to itself. An object with id 4
        // changes row 4, and nothing happens if no row 4 exists.
        stmt.bindLong(5, value.getSettingId());
      }
    };
  }

  @Override
  public void insert(TheSetting theSetting) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTheSetting.insert(theSetting);
      // Commits only if the adapter call returns; an exception skips this line, and endTransaction
      // then rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(TheSetting theSetting) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A missing id deletes nothing and raises no error; the row count from handle is discarded.
      __deletionAdapterOfTheSetting.handle(theSetting);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(TheSetting theSetting) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTheSetting.handle(theSetting);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<TheSetting>> getTheSettingsList() {
    // Ascending SettingId keeps rows in id order: ids 2, 1, 3 come back as 1, 2, 3.
    final String _sql = "Select * From TheSettings Order By SettingId Asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches only the TheSettings table, so writes to other tables do not re-run this query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"TheSettings"}, false, new Callable<List<TheSetting>>() {
      @Override
      public List<TheSetting> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by name once before the loop; a missing column throws.
          final int _cursorIndexOfSettingId = CursorUtil.getColumnIndexOrThrow(_cursor, "SettingId");
          final int _cursorIndexOfSettingTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "SettingTitle");
          final int _cursorIndexOfSettingContent = CursorUtil.getColumnIndexOrThrow(_cursor, "SettingContent");
          final int _cursorIndexOfSettingDrawableId = CursorUtil.getColumnIndexOrThrow(_cursor, "SettingDrawableId");
          // Presized from the row count; an empty table gives an empty list, not null.
          final List<TheSetting> _result = new ArrayList<TheSetting>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TheSetting _item;
            final int _tmpSettingId;
            _tmpSettingId = _cursor.getInt(_cursorIndexOfSettingId);
            final String _tmpSettingTitle;
            _tmpSettingTitle = _cursor.getString(_cursorIndexOfSettingTitle);
            final String _tmpSettingContent;
            _tmpSettingContent = _cursor.getString(_cursorIndexOfSettingContent);
            final int _tmpSettingDrawableId;
            _tmpSettingDrawableId = _cursor.getInt(_cursorIndexOfSettingDrawableId);
            // Arguments go in column order, matching the parameter order of the TheSetting
            // constructor.
            _item = new TheSetting(_tmpSettingId,_tmpSettingTitle,_tmpSettingContent,_tmpSettingDrawableId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query only when the Callable is collected, because each re-run of
        // call reuses it.
        _statement.release();
      }
    });
  }
}
