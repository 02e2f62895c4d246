/*
 * Implements DressCategoryDao on a RoomDatabase. The constructor prepares one insert adapter, one
 * delete adapter, one update adapter and a shared delete-all statement. Write methods run their
 * statement inside a transaction and end it in finally, so a thrown error rolls the change back.
 * Read methods bind arguments into a pooled RoomSQLiteQuery and map cursor columns by name into
 * DressCategory objects. The LiveData reads keep their statement for as long as the LiveData lives
 * and re-run it whenever the DressCategory table is invalidated.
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

import com.elnelin.sheikhsoukgallery.Models.Entities.DressCategory;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class DressCategoryDao_Impl implements DressCategoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DressCategory> __insertionAdapterOfDressCategory;

  private final EntityDeletionOrUpdateAdapter<DressCategory> __deletionAdapterOfDressCategory;

  private final EntityDeletionOrUpdateAdapter<DressCategory> __updateAdapterOfDressCategory;

  /**
   * Reused delete-all statement; truncate must acquire it before use and release it afterwards.
   */
  private final SharedSQLiteStatement __preparedStmtOfTruncate;

  public DressCategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDressCategory = new EntityInsertionAdapter<DressCategory>(__db) {
      @Override
      public String createQuery() {
        // The column order here sets the bind positions 1 to 6 below.
        return "INSERT OR IGNORE INTO `DressCategory` (`id`,`date_created`,`date_updated`,`date_deleted`,`title`,`image_link`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DressCategory value) {
        // The id is bound as a long; each string column binds SQL NULL when its getter returns
        // null.
        stmt.bindLong(1, value.getId());
        if (value.getDate_created() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDate_created());
        }
        if (value.getDate_updated() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDate_updated());
        }
        if (value.getDate_deleted() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDate_deleted());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
        if (value.getImage_link() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImage_link());
        }
      }
    };
    this.__deletionAdapterOfDressCategory = new EntityDeletionOrUpdateAdapter<DressCategory>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by id alone, so only the id field of the passed object matters.
        return "DELETE FROM `DressCategory` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DressCategory value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfDressCategory = new EntityDeletionOrUpdateAdapter<DressCategory>(__db) {
      @Override
      public String createQuery() {
        // There are seven placeholders: six for the SET list and a seventh for the WHERE clause.
        return "UPDATE OR ABORT `DressCategory` SET `id` = ?,`date_created` = ?,`date_updated` = ?,`date_deleted` = ?,`title` = ?,`image_link` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DressCategory value) {
        stmt.bindLong(1, value.getId());
        if (value.getDate_created() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDate_created());
        }
        if (value.getDate_updated() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDate_updated());
        }
        if (value.getDate_deleted() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDate_deleted());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
        if (value.getImage_link() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImage_link());
        }
        // The id is bound a second time for WHERE. The row is found by its current id, and SET
        // writes that same id back, so the key does not change.
        stmt.bindLong(7, value.getId());
      }
    };
    this.__preparedStmtOfTruncate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete From DressCategory";
        return _query;
      }
    };
  }

  @Override
  public void insert(final DressCategory dressCategory) {
    // Room rejects this blocking call if it runs inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDressCategory.insert(dressCategory);
      // Without this mark, endTransaction rolls the insert back. An exception therefore skips it
      // and undoes the write.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final DressCategory dressCategory) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfDressCategory.handle(dressCategory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final DressCategory dressCategory) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDressCategory.handle(dressCategory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void truncate() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction and released in finally, after endTransaction,
    // so it returns to the shared slot even when the delete throws.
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
  public LiveData<DressCategory> getDressCategoryById(final int id) {
    final String _sql = "Select * From DressCategory Where id = ? Limit 1";
    // The pooled query has room for one argument; bind positions start at 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The LiveData watches the DressCategory table and runs this callable again each time the
    // table changes. Passing false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"DressCategory"}, false, new Callable<DressCategory>() {
      @Override
      public DressCategory call() throws Exception {
        // Each run reuses the same bound statement, so a re-query sees the id given on the first
        // call.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name once per query, so the column order of the table does
          // not matter; a missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
          final int _cursorIndexOfDateUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_updated");
          final int _cursorIndexOfDateDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "date_deleted");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfImageLink = CursorUtil.getColumnIndexOrThrow(_cursor, "image_link");
          final DressCategory _result;
          // No matching row gives a null result, so observers receive null rather than an empty
          // object.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpDate_created;
            _tmpDate_created = _cursor.getString(_cursorIndexOfDateCreated);
            final String _tmpDate_updated;
            _tmpDate_updated = _cursor.getString(_cursorIndexOfDateUpdated);
            final String _tmpDate_deleted;
            _tmpDate_deleted = _cursor.getString(_cursorIndexOfDateDeleted);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpImage_link;
            _tmpImage_link = _cursor.getString(_cursorIndexOfImageLink);
            _result = new DressCategory(_tmpId,_tmpDate_created,_tmpDate_updated,_tmpDate_deleted,_tmpTitle,_tmpImage_link);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement must outlive every re-query, so it goes back to the pool only when this
      // callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public DressCategory instantGetDressCategoryById(final int id) {
    final String _sql = "Select * From DressCategory Where id = ? Limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Unlike the LiveData variant, this runs the query right away on the calling thread and
    // returns the row.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
      final int _cursorIndexOfDateUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_updated");
      final int _cursorIndexOfDateDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "date_deleted");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfImageLink = CursorUtil.getColumnIndexOrThrow(_cursor, "image_link");
      final DressCategory _result;
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpDate_created;
        _tmpDate_created = _cursor.getString(_cursorIndexOfDateCreated);
        final String _tmpDate_updated;
        _tmpDate_updated = _cursor.getString(_cursorIndexOfDateUpdated);
        final String _tmpDate_deleted;
        _tmpDate_deleted = _cursor.getString(_cursorIndexOfDateDeleted);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpImage_link;
        _tmpImage_link = _cursor.getString(_cursorIndexOfImageLink);
        _result = new DressCategory(_tmpId,_tmpDate_created,_tmpDate_updated,_tmpDate_deleted,_tmpTitle,_tmpImage_link);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released as soon as the cursor is closed, because nothing reuses it after
      // this method returns.
      _statement.release();
    }
  }

  @Override
  public LiveData<List<DressCategory>> getDressCategoryList() {
    final String _sql = "Select * From DressCategory Where date_deleted = '' Order By id Desc";
    // The query has no arguments, so the statement is acquired with zero bind slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"DressCategory"}, false, new Callable<List<DressCategory>>() {
      @Override
      public List<DressCategory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
          final int _cursorIndexOfDateUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_updated");
          final int _cursorIndexOfDateDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "date_deleted");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfImageLink = CursorUtil.getColumnIndexOrThrow(_cursor, "image_link");
          // The cursor's row count sizes the list up front; an empty table yields an empty list,
          // never null.
          final List<DressCategory> _result = new ArrayList<DressCategory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DressCategory _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpDate_created;
            _tmpDate_created = _cursor.getString(_cursorIndexOfDateCreated);
            final String _tmpDate_updated;
            _tmpDate_updated = _cursor.getString(_cursorIndexOfDateUpdated);
            final String _tmpDate_deleted;
            _tmpDate_deleted = _cursor.getString(_cursorIndexOfDateDeleted);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpImage_link;
            _tmpImage_link = _cursor.getString(_cursorIndexOfImageLink);
            _item = new DressCategory(_tmpId,_tmpDate_created,_tmpDate_updated,_tmpDate_deleted,_tmpTitle,_tmpImage_link);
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
  public LiveData<List<DressCategory>> getDressCategoryByIds(final Integer[] ids) {
    // The SQL is built at run time because the number of placeholders depends on the array length.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("Select ");
    _stringBuilder.append("*");
    _stringBuilder.append(" From DressCategory Where id IN (");
    final int _inputSize = ids.length;
    // Writes one placeholder per id. For example, ids {3, 7} produce "id IN (?,?)", with 3 bound
    // at position 1 and 7 at position 2.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") Order By id Desc");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : ids) {
      // A null element binds SQL NULL, and a NULL in an IN list never matches a row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The bound ids are fixed in the statement, so later table changes re-run the query for the
    // same set of ids.
    return __db.getInvalidationTracker().createLiveData(new String[]{"DressCategory"}, false, new Callable<List<DressCategory>>() {
      @Override
      public List<DressCategory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
          final int _cursorIndexOfDateUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_updated");
          final int _cursorIndexOfDateDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "date_deleted");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfImageLink = CursorUtil.getColumnIndexOrThrow(_cursor, "image_link");
          final List<DressCategory> _result = new ArrayList<DressCategory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DressCategory _item_1;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpDate_created;
            _tmpDate_created = _cursor.getString(_cursorIndexOfDateCreated);
            final String _tmpDate_updated;
            _tmpDate_updated = _cursor.getString(_cursorIndexOfDateUpdated);
            final String _tmpDate_deleted;
            _tmpDate_deleted = _cursor.getString(_cursorIndexOfDateDeleted);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpImage_link;
            _tmpImage_link = _cursor.getString(_cursorIndexOfImageLink);
            _item_1 = new DressCategory(_tmpId,_tmpDate_created,_tmpDate_updated,_tmpDate_deleted,_tmpTitle,_tmpImage_link);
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
}
