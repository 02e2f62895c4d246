/*
 * Implements TheStoreDao on top of the Room database passed to the constructor, mapping TheStore
 * objects to rows of the TheStore table keyed by store_id. Write statements are prepared once in
 * the constructor and reused by insert, delete, update and truncate, and each of those calls runs
 * in its own transaction. Read methods build a RoomSQLiteQuery and bind its arguments. They then
 * either return LiveData that re-runs the query whenever the invalidation tracker reports a change
 * to TheStore, or run the query once on the calling thread.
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
import androidx.sqlite.db.SupportSQLiteStatement;
import com.elnelin.sheikhsoukgallery.Models.Entities.TheStore;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class TheStoreDao_Impl implements TheStoreDao {
  /**
   * Database that owns every statement below; all transactions and queries go through it.
   */
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR IGNORE, so a store whose store_id already exists is skipped and the stored row
   * is left unchanged.
   */
  private final EntityInsertionAdapter<TheStore> __insertionAdapterOfTheStore;

  /**
   * Matches on the primary key only; the other fields of the passed TheStore are never read.
   */
  private final EntityDeletionOrUpdateAdapter<TheStore> __deletionAdapterOfTheStore;

  /**
   * Rewrites every column of the row whose store_id equals the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter<TheStore> __updateAdapterOfTheStore;

  /**
   * Empties the whole table; truncate acquires the compiled statement and releases it after each
   * call.
   */
  private final SharedSQLiteStatement __preparedStmtOfTruncate;

  /**
   * Builds the four write statements up front; none of them touches the database until a write
   * method runs.
   */
  public TheStoreDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTheStore = new EntityInsertionAdapter<TheStore>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `TheStore` (`store_id`,`date_updated`,`title`,`address`,`city`,`phone_number`,`image_link`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TheStore value) {
        // Positions follow the column list in the query: 1 is store_id, and date_updated through
        // image_link take 2 to 7. Each null string field is bound as SQL NULL instead of being
        // passed to bindString.
        stmt.bindLong(1, value.getId());
        if (value.getDate_updated() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDate_updated());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAddress());
        }
        if (value.getCity() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCity());
        }
        if (value.getPhone_number() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPhone_number());
        }
        if (value.getImage_link() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getImage_link());
        }
      }
    };
    this.__deletionAdapterOfTheStore = new EntityDeletionOrUpdateAdapter<TheStore>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound, so a TheStore holding just the right id is enough to delete the
        // row.
        return "DELETE FROM `TheStore` WHERE `store_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TheStore value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfTheStore = new EntityDeletionOrUpdateAdapter<TheStore>(__db) {
      @Override
      public String createQuery() {
        // SET and WHERE both take the id, so parameters 1 and 8 receive the same value and the row
        // keeps its key. If no row has that store_id, nothing changes and no row is inserted.
        return "UPDATE OR REPLACE `TheStore` SET `store_id` = ?,`date_updated` = ?,`title` = ?,`address` = ?,`city` = ?,`phone_number` = ?,`image_link` = ? WHERE `store_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TheStore value) {
        stmt.bindLong(1, value.getId());
        if (value.getDate_updated() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDate_updated());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAddress());
        }
        if (value.getCity() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCity());
        }
        if (value.getPhone_number() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPhone_number());
        }
        if (value.getImage_link() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getImage_link());
        }
        // Fills the WHERE clause; an unbound parameter would be NULL and would match no row.
        stmt.bindLong(8, value.getId());
      }
    };
    this.__preparedStmtOfTruncate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row is removed.
        final String _query = "Delete From TheStore";
        return _query;
      }
    };
  }

  @Override
  public void insert(final TheStore theStore) {
    // Guards against running this blocking write inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // setTransactionSuccessful is reached only if the insert did not throw; otherwise
      // endTransaction in finally rolls the insert back.
      __insertionAdapterOfTheStore.insert(theStore);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final TheStore theStore) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same transaction pattern as insert; deleting a store_id that is not present changes
      // nothing and does not throw.
      __deletionAdapterOfTheStore.handle(theStore);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final TheStore theStore) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same transaction pattern as insert and delete.
      __updateAdapterOfTheStore.handle(theStore);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void truncate() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released only after endTransaction, so the shared
    // statement is not handed to another caller while this one still uses it.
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
  public LiveData<List<TheStore>> getTheStoreList() {
    final String _sql = "Select * From TheStore";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData observes only the TheStore table; each change there re-runs call() and emits a
    // fresh list. The false argument means the query does not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"TheStore"}, false, new Callable<List<TheStore>>() {
      @Override
      public List<TheStore> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so the order in which SELECT * returns them does not
          // matter; a missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "store_id");
          final int _cursorIndexOfDateUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_updated");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
          final int _cursorIndexOfImageLink = CursorUtil.getColumnIndexOrThrow(_cursor, "image_link");
          // Sized by the row count; an empty table yields an empty list, never null.
          final List<TheStore> _result = new ArrayList<TheStore>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TheStore _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpDate_updated;
            _tmpDate_updated = _cursor.getString(_cursorIndexOfDateUpdated);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            final String _tmpCity;
            _tmpCity = _cursor.getString(_cursorIndexOfCity);
            final String _tmpPhone_number;
            _tmpPhone_number = _cursor.getString(_cursorIndexOfPhoneNumber);
            final String _tmpImage_link;
            _tmpImage_link = _cursor.getString(_cursorIndexOfImageLink);
            // Constructor arguments follow the column order: id, date_updated, title, address,
            // city, phone_number, image_link.
            _item = new TheStore(_tmpId,_tmpDate_updated,_tmpTitle,_tmpAddress,_tmpCity,_tmpPhone_number,_tmpImage_link);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after every run, while the statement stays bound for later runs.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The bound statement is shared by every re-run of this callable, so it is released only
        // when the callable is finalized.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<TheStore>> getTheStoresListByCity(final String city) {
    // Rows come back sorted by store_id in ascending order.
    final String _sql = "Select * From TheStore Where city = ? ORDER BY store_id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null city binds SQL NULL, and city = NULL is never true in SQL, so the list is then empty,
    // even for stores whose city is NULL.
    if (city == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, city);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"TheStore"}, false, new Callable<List<TheStore>>() {
      @Override
      public List<TheStore> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "store_id");
          final int _cursorIndexOfDateUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_updated");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
          final int _cursorIndexOfImageLink = CursorUtil.getColumnIndexOrThrow(_cursor, "image_link");
          final List<TheStore> _result = new ArrayList<TheStore>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TheStore _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpDate_updated;
            _tmpDate_updated = _cursor.getString(_cursorIndexOfDateUpdated);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            final String _tmpCity;
            _tmpCity = _cursor.getString(_cursorIndexOfCity);
            final String _tmpPhone_number;
            _tmpPhone_number = _cursor.getString(_cursorIndexOfPhoneNumber);
            final String _tmpImage_link;
            _tmpImage_link = _cursor.getString(_cursorIndexOfImageLink);
            _item = new TheStore(_tmpId,_tmpDate_updated,_tmpTitle,_tmpAddress,_tmpCity,_tmpPhone_number,_tmpImage_link);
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
  public LiveData<List<String>> getUniqueCities() {
    // DISTINCT keeps one entry per city value, including a single null entry if any store has no
    // city. There is no ORDER BY, so the order is whatever SQLite returns.
    final String _sql = "SELECT DISTINCT city FROM TheStore";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"TheStore"}, false, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            // Index 0 because the query selects a single column.
            _item = _cursor.getString(0);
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
  public LiveData<List<Integer>> getTheStoreIdsListByCity(final String city) {
    // Same filter and order as getTheStoresListByCity, but only the ids are read, so the same
    // null-city rule applies.
    final String _sql = "SELECT store_id FROM TheStore WHERE city = ? ORDER BY store_id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (city == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, city);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"TheStore"}, false, new Callable<List<Integer>>() {
      @Override
      public List<Integer> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Integer _item;
            // Checks for NULL so that a NULL column value becomes a null Integer instead of the
            // number getInt would return.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getInt(0);
            }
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
  public LiveData<TheStore> getTheStoreById(final int theStoreId) {
    final String _sql = "Select * From TheStore Where store_id = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is widened to long for binding.
    _statement.bindLong(_argIndex, theStoreId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"TheStore"}, false, new Callable<TheStore>() {
      @Override
      public TheStore call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "store_id");
          final int _cursorIndexOfDateUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_updated");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
          final int _cursorIndexOfImageLink = CursorUtil.getColumnIndexOrThrow(_cursor, "image_link");
          final TheStore _result;
          // Only the first row is read; store_id is the primary key, so at most one row matches.
          // When no row matches, the LiveData emits null.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpDate_updated;
            _tmpDate_updated = _cursor.getString(_cursorIndexOfDateUpdated);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            final String _tmpCity;
            _tmpCity = _cursor.getString(_cursorIndexOfCity);
            final String _tmpPhone_number;
            _tmpPhone_number = _cursor.getString(_cursorIndexOfPhoneNumber);
            final String _tmpImage_link;
            _tmpImage_link = _cursor.getString(_cursorIndexOfImageLink);
            _result = new TheStore(_tmpId,_tmpDate_updated,_tmpTitle,_tmpAddress,_tmpCity,_tmpPhone_number,_tmpImage_link);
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
  public TheStore instantGetTheStoreById(final int theStoreId) {
    // Runs once on the calling thread and returns the row directly. The table is written theStore
    // here, and SQLite matches table names without regard to case, so this reads the same TheStore
    // table.
    final String _sql = "SELECT * FROM theStore WHERE store_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, theStoreId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "store_id");
      final int _cursorIndexOfDateUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_updated");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
      final int _cursorIndexOfImageLink = CursorUtil.getColumnIndexOrThrow(_cursor, "image_link");
      final TheStore _result;
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpDate_updated;
        _tmpDate_updated = _cursor.getString(_cursorIndexOfDateUpdated);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        final String _tmpCity;
        _tmpCity = _cursor.getString(_cursorIndexOfCity);
        final String _tmpPhone_number;
        _tmpPhone_number = _cursor.getString(_cursorIndexOfPhoneNumber);
        final String _tmpImage_link;
        _tmpImage_link = _cursor.getString(_cursorIndexOfImageLink);
        _result = new TheStore(_tmpId,_tmpDate_updated,_tmpTitle,_tmpAddress,_tmpCity,_tmpPhone_number,_tmpImage_link);
      } else {
        // Returns null when no store has the id.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released as soon as the query finishes, because no LiveData keeps this statement.
      _statement.release();
    }
  }
}
