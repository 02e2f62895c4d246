/*
 * Stores and reads LocalImage rows, each pairing a link with a local storage file path, through a
 * Room database. The constructor prepares the insert, delete, update and delete-all statements,
 * and the write methods run them inside their own transactions. Most read methods return LiveData
 * that re-runs its query whenever the LocalImage table changes. The count lookup is the exception:
 * it queries once and returns at once. The write methods and the count lookup call
 * assertNotSuspendingTransaction before they touch the database.
 */
package com.elnelin.sheikhsoukgallery.Models.Daos;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elnelin.sheikhsoukgallery.Models.Entities.LocalImage;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class LocalImageDao_Impl implements LocalImageDao {
  /**
   * Database that every adapter, statement and query below is bound to; all transactions and
   * cursors go through it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LocalImage> __insertionAdapterOfLocalImage;

  private final EntityDeletionOrUpdateAdapter<LocalImage> __deletionAdapterOfLocalImage;

  private final EntityDeletionOrUpdateAdapter<LocalImage> __updateAdapterOfLocalImage;

  private final SharedSQLiteStatement __preparedStmtOfTruncate;

  public LocalImageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocalImage = new EntityInsertionAdapter<LocalImage>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE means an insert that would break a key or uniqueness constraint is skipped
        // without an error, so an existing row keeps its stored path; change it with update
        // instead.
        return "INSERT OR IGNORE INTO `LocalImage` (`link`,`local_storage_file_path`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalImage value) {
        // Nulls go through bindNull rather than bindString; indexes 1 and 2 follow the column
        // order of the INSERT above.
        if (value.getLink() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLink());
        }
        if (value.getLocal_storage_file_path() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLocal_storage_file_path());
        }
      }
    };
    this.__deletionAdapterOfLocalImage = new EntityDeletionOrUpdateAdapter<LocalImage>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by link alone, so the path held in the passed object plays no part. A
        // null link binds NULL, which `=` never matches, so nothing is deleted.
        return "DELETE FROM `LocalImage` WHERE `link` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalImage value) {
        if (value.getLink() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLink());
        }
      }
    };
    this.__updateAdapterOfLocalImage = new EntityDeletionOrUpdateAdapter<LocalImage>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure throw and undo this statement. If no row has the
        // given link, nothing changes and no error is raised.
        return "UPDATE OR ABORT `LocalImage` SET `link` = ?,`local_storage_file_path` = ? WHERE `link` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalImage value) {
        if (value.getLink() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLink());
        }
        if (value.getLocal_storage_file_path() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLocal_storage_file_path());
        }
        // link is bound twice, as the new value at 1 and as the WHERE key at 3. An update can
        // therefore only change the path of the row that already has that link; a different link
        // needs a delete followed by an insert.
        if (value.getLink() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLink());
        }
      }
    };
    // Compiled once and shared across calls; each use must pair acquire with release.
    this.__preparedStmtOfTruncate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete From LocalImage";
        return _query;
      }
    };
  }

  @Override
  public void insert(final LocalImage localImage) {
    // The transaction is committed only if setTransactionSuccessful is reached; an exception from
    // the adapter skips it, so endTransaction rolls the insert back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLocalImage.insert(localImage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final LocalImage localImage) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfLocalImage.handle(localImage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final LocalImage localImage) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfLocalImage.handle(localImage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void truncate() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after it ends, so the statement is
    // handed back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfTruncate.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfTruncate.release(_stmt);
    }
  }

  @Override
  public LiveData<List<LocalImage>> getLocalImages() {
    final String _sql = "Select * From LocalImage";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData watches the LocalImage table. Room runs the Callable when the LiveData becomes
    // active and again after each change to that table, reusing the same _statement each time.
    return __db.getInvalidationTracker().createLiveData(new String[]{"LocalImage"}, false, new Callable<List<LocalImage>>() {
      @Override
      public List<LocalImage> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfLocalStorageFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "local_storage_file_path");
          // Sizing the list from getCount avoids regrowth while rows are copied.
          final List<LocalImage> _result = new ArrayList<LocalImage>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LocalImage _item;
            final String _tmpLink;
            _tmpLink = _cursor.getString(_cursorIndexOfLink);
            final String _tmpLocal_storage_file_path;
            _tmpLocal_storage_file_path = _cursor.getString(_cursorIndexOfLocalStorageFilePath);
            _item = new LocalImage(_tmpLink,_tmpLocal_storage_file_path);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only when the Callable is collected, because every refresh re-runs this same
        // bound statement.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<LocalImage> getLocalImageByLink(final String link) {
    final String _sql = "Select * From LocalImage Where link = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (link == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, link);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"LocalImage"}, false, new Callable<LocalImage>() {
      @Override
      public LocalImage call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfLocalStorageFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "local_storage_file_path");
          final LocalImage _result;
          // Only the first matching row is read; with no match the LiveData emits null.
          if(_cursor.moveToFirst()) {
            final String _tmpLink;
            _tmpLink = _cursor.getString(_cursorIndexOfLink);
            final String _tmpLocal_storage_file_path;
            _tmpLocal_storage_file_path = _cursor.getString(_cursorIndexOfLocalStorageFilePath);
            _result = new LocalImage(_tmpLink,_tmpLocal_storage_file_path);
          } else {
            _result = null;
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
  public LiveData<List<LocalImage>> getLocalImagesByLinks(final String[] links) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("Select ");
    _stringBuilder.append("*");
    _stringBuilder.append(" From LocalImage Where link IN (");
    // links must not be null, since its length is read here. For {"a","b","c"} the query becomes
    // "Select * From LocalImage Where link IN (?,?,?)", with the three values bound at indexes 1
    // to 3.
    final int _inputSize = links.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : links) {
      // A null element binds NULL, which IN never matches, so it adds no row to the result.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"LocalImage"}, false, new Callable<List<LocalImage>>() {
      @Override
      public List<LocalImage> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfLocalStorageFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "local_storage_file_path");
          final List<LocalImage> _result = new ArrayList<LocalImage>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LocalImage _item_1;
            final String _tmpLink;
            _tmpLink = _cursor.getString(_cursorIndexOfLink);
            final String _tmpLocal_storage_file_path;
            _tmpLocal_storage_file_path = _cursor.getString(_cursorIndexOfLocalStorageFilePath);
            _item_1 = new LocalImage(_tmpLink,_tmpLocal_storage_file_path);
            _result.add(_item_1);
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
  public int getLocalImageCountByLink(final String link) {
    final String _sql = "Select Count(*) From LocalImage Where link = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (link == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, link);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // COUNT(*) yields one row with the count in column 0; the 0 fallback covers a cursor with
        // no row.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
