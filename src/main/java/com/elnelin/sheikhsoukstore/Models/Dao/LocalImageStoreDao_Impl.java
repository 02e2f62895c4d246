/*
 * Implements LocalImageStoreDao on top of a RoomDatabase. The constructor builds one
 * prepared-statement adapter for each write (insert, delete by link, update by link) plus a shared
 * DELETE statement. Each write method wraps its adapter in a transaction that is committed only if
 * no exception escapes. The LiveData reads bind their arguments once, then hand a Callable to the
 * invalidation tracker, which reruns it whenever the LocalImageStore table changes. The count
 * query runs once on the calling thread and releases its statement straight away.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elnelin.sheikhsoukstore.Models.Entities.LocalImageStore;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class LocalImageStoreDao_Impl implements LocalImageStoreDao {
  /**
   * The database that every adapter and query runs against; it owns the connection and the
   * transactions.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LocalImageStore> __insertionAdapterOfLocalImageStore;

  private final EntityDeletionOrUpdateAdapter<LocalImageStore> __deletionAdapterOfLocalImageStore;

  private final EntityDeletionOrUpdateAdapter<LocalImageStore> __updateAdapterOfLocalImageStore;

  /**
   * A reusable statement for clearing the table; it must be acquired before each use and released
   * afterwards.
   */
  private final SharedSQLiteStatement __preparedStmtOfTruncate;

  public LocalImageStoreDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The column order in the SQL fixes the bind indexes: 1 is link and 2 is the file path.
    this.__insertionAdapterOfLocalImageStore = new EntityInsertionAdapter<LocalImageStore>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `LocalImageStore` (`link`,`local_storage_file_path`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalImageStore value) {
        // Null fields go through bindNull, so a missing value is stored as SQL NULL.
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
    // Deletes by link only, so the path in the object passed in does not matter.
    this.__deletionAdapterOfLocalImageStore = new EntityDeletionOrUpdateAdapter<LocalImageStore>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `LocalImageStore` WHERE `link` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalImageStore value) {
        if (value.getLink() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLink());
        }
      }
    };
    // The row is found by the object's own link (index 3), and link is written back unchanged, so
    // this can change the path but can never rename a link.
    this.__updateAdapterOfLocalImageStore = new EntityDeletionOrUpdateAdapter<LocalImageStore>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `LocalImageStore` SET `link` = ?,`local_storage_file_path` = ? WHERE `link` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalImageStore value) {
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
        if (value.getLink() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLink());
        }
      }
    };
    this.__preparedStmtOfTruncate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete From LocalImageStore";
        return _query;
      }
    };
  }

  @Override
  public void insert(final LocalImageStore remoteImage) {
    // Room's guard against running this blocking write inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLocalImageStore.insert(remoteImage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final LocalImageStore remoteImage) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle's affected-row count is discarded, so a link with no matching row deletes nothing
      // and raises no error.
      __deletionAdapterOfLocalImageStore.handle(remoteImage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final LocalImageStore remoteImage) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If no row has this link, the update changes nothing and throws nothing; ABORT only comes
      // into play on a constraint failure.
      __updateAdapterOfLocalImageStore.handle(remoteImage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void truncate() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released last in finally, so it goes
    // back for reuse even when the delete throws.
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
  public LiveData<List<LocalImageStore>> getLocalImages() {
    final String _sql = "Select * From LocalImageStore";
    // This query takes zero arguments; the statement is kept for the life of the LiveData and
    // released only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table list tells the tracker which changes should rerun call(); false means the query is
    // not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"LocalImageStore"}, false, new Callable<List<LocalImageStore>>() {
      @Override
      public List<LocalImageStore> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so the column order of SELECT * does not matter; a
          // missing column throws.
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfLocalStorageFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "local_storage_file_path");
          // The list is pre-sized to the row count; an empty table gives an empty list, not null.
          final List<LocalImageStore> _result = new ArrayList<LocalImageStore>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LocalImageStore _item;
            final String _tmpLink;
            _tmpLink = _cursor.getString(_cursorIndexOfLink);
            final String _tmpLocal_storage_file_path;
            _tmpLocal_storage_file_path = _cursor.getString(_cursorIndexOfLocalStorageFilePath);
            _item = new LocalImageStore(_tmpLink,_tmpLocal_storage_file_path);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Release is tied to garbage collection of the Callable, because the query can rerun at any
      // time while the LiveData is alive.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<LocalImageStore> getLocalImageByLink(final String link) {
    // The argument is bound once here, so every rerun of call() uses the same link.
    final String _sql = "Select * From LocalImageStore Where link = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (link == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, link);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"LocalImageStore"}, false, new Callable<LocalImageStore>() {
      @Override
      public LocalImageStore call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfLocalStorageFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "local_storage_file_path");
          final LocalImageStore _result;
          // Only the first row is read; when nothing matches, the LiveData emits null.
          if(_cursor.moveToFirst()) {
            final String _tmpLink;
            _tmpLink = _cursor.getString(_cursorIndexOfLink);
            final String _tmpLocal_storage_file_path;
            _tmpLocal_storage_file_path = _cursor.getString(_cursorIndexOfLocalStorageFilePath);
            _result = new LocalImageStore(_tmpLink,_tmpLocal_storage_file_path);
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
  public LiveData<List<LocalImageStore>> getLocalImagesByLinks(final String[] links) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("Select ");
    _stringBuilder.append("*");
    _stringBuilder.append(" From LocalImageStore Where link IN (");
    // links must not be null, since its length is read directly. The code adds one ? placeholder
    // per element; for example, three links give "IN (?,?,?)", bound at indexes 1 to 3.
    final int _inputSize = links.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the array size, because the query has no other parameters.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : links) {
      // Null elements bind as NULL, and NULL never equals a link under IN, so they match nothing.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"LocalImageStore"}, false, new Callable<List<LocalImageStore>>() {
      @Override
      public List<LocalImageStore> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfLocalStorageFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "local_storage_file_path");
          final List<LocalImageStore> _result = new ArrayList<LocalImageStore>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LocalImageStore _item_1;
            final String _tmpLink;
            _tmpLink = _cursor.getString(_cursorIndexOfLink);
            final String _tmpLocal_storage_file_path;
            _tmpLocal_storage_file_path = _cursor.getString(_cursorIndexOfLocalStorageFilePath);
            _item_1 = new LocalImageStore(_tmpLink,_tmpLocal_storage_file_path);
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
    final String _sql = "Select Count(*) From LocalImageStore Where link = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (link == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, link);
    }
    // Runs synchronously on the caller's thread, unlike the LiveData reads.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always yields one row, so the 0 fallback covers only an empty cursor.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor and the statement are both freed here, because nothing holds on to them after
      // the method returns.
      _cursor.close();
      _statement.release();
    }
  }
}
