/*
 * Implements TheSupportsDao on a RoomDatabase. The constructor builds three statement adapters:
 * insert-or-replace, delete by SupportId and update by SupportId. Each adapter binds a
 * TheSupport's fields to SQL placeholders. insert, delete and update each run their adapter inside
 * a transaction on the shared __db and commit only when the adapter returns normally.
 * getTheSupportsList instead returns LiveData that re-runs a SELECT when the invalidation tracker
 * reports a change to TheSupports, mapping each cursor row back into a TheSupport.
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

import com.elnelin.sheikhsoukstore.Models.Entities.TheSupport;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class TheSupportsDao_Impl implements TheSupportsDao {
  /**
   * Single database handle used by every adapter, transaction and LiveData query in this class.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TheSupport> __insertionAdapterOfTheSupport;

  private final EntityDeletionOrUpdateAdapter<TheSupport> __deletionAdapterOfTheSupport;

  private final EntityDeletionOrUpdateAdapter<TheSupport> __updateAdapterOfTheSupport;

  public TheSupportsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Placeholders are bound in the same order as the column list in the query (1 SupportId, 2
    // SupportTitle, 3 SupportContent, 4 SupportDrawableId). Because of OR REPLACE, inserting an
    // object whose SupportId already exists overwrites that row instead of failing.
    this.__insertionAdapterOfTheSupport = new EntityInsertionAdapter<TheSupport>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `TheSupports` (`SupportId`,`SupportTitle`,`SupportContent`,`SupportDrawableId`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TheSupport value) {
        stmt.bindLong(1, value.getSupportId());
        // A null title is bound as SQL NULL through bindNull, so bindString is never handed null;
        // the content column below follows the same rule.
        if (value.getSupportTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSupportTitle());
        }
        if (value.getSupportContent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSupportContent());
        }
        stmt.bindLong(4, value.getSupportDrawableId());
      }
    };
    // Only the key is bound, so the delete matches on SupportId alone and ignores the object's
    // other fields. If no row has that id, nothing is removed and no error is raised.
    this.__deletionAdapterOfTheSupport = new EntityDeletionOrUpdateAdapter<TheSupport>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `TheSupports` WHERE `SupportId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TheSupport value) {
        stmt.bindLong(1, value.getSupportId());
      }
    };
    // Placeholder 5 is the WHERE key and receives the same SupportId as placeholder 1, so the
    // row's id is rewritten to itself. For example, an object with id 7 updates the row whose
    // SupportId is 7. With OR ABORT, a constraint violation throws, which skips
    // setTransactionSuccessful and rolls the change back.
    this.__updateAdapterOfTheSupport = new EntityDeletionOrUpdateAdapter<TheSupport>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `TheSupports` SET `SupportId` = ?,`SupportTitle` = ?,`SupportContent` = ?,`SupportDrawableId` = ? WHERE `SupportId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TheSupport value) {
        stmt.bindLong(1, value.getSupportId());
        if (value.getSupportTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSupportTitle());
        }
        if (value.getSupportContent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSupportContent());
        }
        stmt.bindLong(4, value.getSupportDrawableId());
        stmt.bindLong(5, value.getSupportId());
      }
    };
  }

  @Override
  public void insert(final TheSupport theSupport) {
    // Rejects the call if a suspending transaction is active on this database, before a blocking
    // transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTheSupport.insert(theSupport);
      // This line is reached only if the insert did not throw; endTransaction in the finally block
      // then commits, and otherwise it rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final TheSupport theSupport) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle executes the bound DELETE for this one entity inside the surrounding transaction.
      __deletionAdapterOfTheSupport.handle(theSupport);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final TheSupport theSupport) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTheSupport.handle(theSupport);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<TheSupport>> getTheSupportsList() {
    // Rows come out with the highest SupportId first.
    final String _sql = "Select * From TheSupports Order By SupportId Desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array tells the tracker which table to watch, so any committed write to
    // TheSupports makes the LiveData re-run call(). The false flag means the callable is not
    // wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"TheSupports"}, false, new Callable<List<TheSupport>>() {
      @Override
      public List<TheSupport> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on each run, so the column order of SELECT *
          // does not matter; a missing column throws instead of reading the wrong data.
          final int _cursorIndexOfSupportId = CursorUtil.getColumnIndexOrThrow(_cursor, "SupportId");
          final int _cursorIndexOfSupportTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "SupportTitle");
          final int _cursorIndexOfSupportContent = CursorUtil.getColumnIndexOrThrow(_cursor, "SupportContent");
          final int _cursorIndexOfSupportDrawableId = CursorUtil.getColumnIndexOrThrow(_cursor, "SupportDrawableId");
          // The list is presized to the row count; an empty table yields an empty list, not null.
          final List<TheSupport> _result = new ArrayList<TheSupport>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TheSupport _item;
            final int _tmpSupportId;
            _tmpSupportId = _cursor.getInt(_cursorIndexOfSupportId);
            final String _tmpSupportTitle;
            _tmpSupportTitle = _cursor.getString(_cursorIndexOfSupportTitle);
            final String _tmpSupportContent;
            _tmpSupportContent = _cursor.getString(_cursorIndexOfSupportContent);
            final int _tmpSupportDrawableId;
            _tmpSupportDrawableId = _cursor.getInt(_cursorIndexOfSupportDrawableId);
            _item = new TheSupport(_tmpSupportId,_tmpSupportTitle,_tmpSupportContent,_tmpSupportDrawableId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even when mapping a row throws.
          _cursor.close();
        }
      }

      // The same _statement serves every re-run of call(), so it is only returned to the pool when
      // this callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
