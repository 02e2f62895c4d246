/*
 * Stores and watches favourite products in the TheFavourites table, each row keyed by
 * FavouredProductId with an optional DateFavouredAt timestamp. The constructor prepares an insert,
 * an update and a delete-by-id statement, and each write method runs one of them inside its own
 * transaction. Unlike the category DAO, delete takes only a product id, not a whole entity. Both
 * reads return LiveData that re-queries whenever TheFavourites changes.
 */
package com.elnelin.sheikhsoukstore.Models.Dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elnelin.sheikhsoukstore.Models.Entities.TheFavourite;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class TheFavouritesDao_Impl implements TheFavouritesDao {
  /**
   * The database shared by the two adapters and the delete statement. Every write opens and ends
   * its transaction on it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TheFavourite> __insertionAdapterOfTheFavourite;

  private final EntityDeletionOrUpdateAdapter<TheFavourite> __updateAdapterOfTheFavourite;

  private final SharedSQLiteStatement __preparedStmtOfdelete;

  public TheFavouritesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTheFavourite = new EntityInsertionAdapter<TheFavourite>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE means that favouriting a product that is already stored raises no error and
        // keeps the existing row, including its original date.
        return "INSERT OR IGNORE INTO `TheFavourites` (`FavouredProductId`,`DateFavouredAt`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TheFavourite value) {
        stmt.bindLong(1, value.getFavouredProductId());
        // DateFavouredAt is a nullable Long. Null is written as SQL NULL, and both reads turn it
        // back into null.
        if (value.getDateFavouredAt() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getDateFavouredAt());
        }
      }
    };
    this.__updateAdapterOfTheFavourite = new EntityDeletionOrUpdateAdapter<TheFavourite>(__db) {
      @Override
      public String createQuery() {
        // The third placeholder is the WHERE key and is bound from the same product id as the
        // first, so an update never changes which product a row refers to.
        return "UPDATE OR ABORT `TheFavourites` SET `FavouredProductId` = ?,`DateFavouredAt` = ? WHERE `FavouredProductId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TheFavourite value) {
        stmt.bindLong(1, value.getFavouredProductId());
        if (value.getDateFavouredAt() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getDateFavouredAt());
        }
        stmt.bindLong(3, value.getFavouredProductId());
      }
    };
    this.__preparedStmtOfdelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete From TheFavourites Where FavouredProductId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final TheFavourite theFavourite) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTheFavourite.insert(theFavourite);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final TheFavourite theFavourite) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTheFavourite.handle(theFavourite);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final int favouredProductId) {
    __db.assertNotSuspendingTransaction();
    // The id is bound before the transaction opens. The statement is released in finally after
    // endTransaction, so it returns for reuse even if the delete fails. A missing id deletes
    // nothing.
    final SupportSQLiteStatement _stmt = __preparedStmtOfdelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, favouredProductId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfdelete.release(_stmt);
    }
  }

  @Override
  public LiveData<List<TheFavourite>> getTheFavouritesList() {
    // Rows come back newest first. SQLite sorts NULL below every value, so favourites with no date
    // come last in this descending order.
    final String _sql = "Select * From TheFavourites Order By DateFavouredAt Desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"TheFavourites"}, false, new Callable<List<TheFavourite>>() {
      @Override
      public List<TheFavourite> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfFavouredProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "FavouredProductId");
          final int _cursorIndexOfDateFavouredAt = CursorUtil.getColumnIndexOrThrow(_cursor, "DateFavouredAt");
          final List<TheFavourite> _result = new ArrayList<TheFavourite>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TheFavourite _item;
            final int _tmpFavouredProductId;
            _tmpFavouredProductId = _cursor.getInt(_cursorIndexOfFavouredProductId);
            final Long _tmpDateFavouredAt;
            // getLong on a NULL column does not yield null, so the column is checked first to keep
            // a missing date as null.
            if (_cursor.isNull(_cursorIndexOfDateFavouredAt)) {
              _tmpDateFavouredAt = null;
            } else {
              _tmpDateFavouredAt = _cursor.getLong(_cursorIndexOfDateFavouredAt);
            }
            _item = new TheFavourite(_tmpFavouredProductId,_tmpDateFavouredAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<TheFavourite> getTheFavouriteByProductId(final int favouredProductId) {
    final String _sql = "Select * From TheFavourites Where FavouredProductId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, favouredProductId);
    // This Callable produces a single TheFavourite rather than a list, since the query is looked
    // up by one product id.
    return __db.getInvalidationTracker().createLiveData(new String[]{"TheFavourites"}, false, new Callable<TheFavourite>() {
      @Override
      public TheFavourite call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfFavouredProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "FavouredProductId");
          final int _cursorIndexOfDateFavouredAt = CursorUtil.getColumnIndexOrThrow(_cursor, "DateFavouredAt");
          final TheFavourite _result;
          // Only the first row is read. When no row matches, the result is null and the LiveData
          // emits null, so observers must treat null as "not a favourite".
          if (_cursor.moveToFirst()) {
            final int _tmpFavouredProductId;
            _tmpFavouredProductId = _cursor.getInt(_cursorIndexOfFavouredProductId);
            final Long _tmpDateFavouredAt;
            if (_cursor.isNull(_cursorIndexOfDateFavouredAt)) {
              _tmpDateFavouredAt = null;
            } else {
              _tmpDateFavouredAt = _cursor.getLong(_cursorIndexOfDateFavouredAt);
            }
            _result = new TheFavourite(_tmpFavouredProductId,_tmpDateFavouredAt);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound query is reused by every re-run of this LiveData, so it is released only when
      // the Callable itself is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
