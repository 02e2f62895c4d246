/*
 * Maps TheCategory objects to and from rows of the WooCommerceCategories table through Room. The
 * constructor builds four statements against the given database: an insert, a delete and an update
 * keyed on CategoryId, and a shared statement that empties the table. Each write method only runs
 * one of these. Each read acquires its own RoomSQLiteQuery and hands the invalidation tracker a
 * Callable that turns every cursor row into a new TheCategory.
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

import com.elnelin.sheikhsoukstore.Models.Entities.TheCategory;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-backed access to the WooCommerceCategories table. Each write method runs in its own
 * transaction. The list reads return LiveData that re-queries whenever WooCommerceCategories changes.
 */
public final class TheCategoryDao_Impl implements TheCategoryDao {
  /**
   * The one database that every adapter and statement in this class is bound to, and whose
   * transactions the write methods open and close.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TheCategory> __insertionAdapterOfTheCategory;

  private final EntityDeletionOrUpdateAdapter<TheCategory> __deletionAdapterOfTheCategory;

  private final EntityDeletionOrUpdateAdapter<TheCategory> __updateAdapterOfTheCategory;

  private final SharedSQLiteStatement __preparedStmtOftruncate;

  public TheCategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTheCategory = new EntityInsertionAdapter<TheCategory>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE: a row that clashes with an existing key is deleted and the new one written,
        // so a category downloaded again replaces the stored row.
        return "INSERT OR REPLACE INTO `WooCommerceCategories` (`CategoryId`,`CategoryName`,`CategoryItemsCount`,`parent`) VALUES (?,?,?,?)";
      }

      // Placeholders are filled in the order of the column list above. A null name becomes SQL
      // NULL, and the int fields are widened to long for binding.
      @Override
      public void bind(SupportSQLiteStatement stmt, TheCategory value) {
        stmt.bindLong(1, value.getCategoryId());
        if (value.getCategoryName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCategoryName());
        }
        stmt.bindLong(3, value.getCategoryItemsCount());
        // The parent id goes into the `parent` column, which is the column getTheSubCategoriesList
        // filters on.
        stmt.bindLong(4, value.getCategoryParentId());
      }
    };
    // Only CategoryId is bound, so any other fields of the passed object are ignored. A row with
    // the same id is removed even if its name or counts differ.
    this.__deletionAdapterOfTheCategory = new EntityDeletionOrUpdateAdapter<TheCategory>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `WooCommerceCategories` WHERE `CategoryId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TheCategory value) {
        stmt.bindLong(1, value.getCategoryId());
      }
    };
    // There are five placeholders: the first four set the columns and the fifth is the WHERE key.
    // Both 1 and 5 come from getCategoryId, so an update never moves a row to a new id. If no row
    // has that id, nothing changes. OR ABORT makes a constraint clash fail the statement rather
    // than replace a row.
    this.__updateAdapterOfTheCategory = new EntityDeletionOrUpdateAdapter<TheCategory>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `WooCommerceCategories` SET `CategoryId` = ?,`CategoryName` = ?,`CategoryItemsCount` = ?,`parent` = ? WHERE `CategoryId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TheCategory value) {
        stmt.bindLong(1, value.getCategoryId());
        if (value.getCategoryName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCategoryName());
        }
        stmt.bindLong(3, value.getCategoryItemsCount());
        stmt.bindLong(4, value.getCategoryParentId());
        stmt.bindLong(5, value.getCategoryId());
      }
    };
    // A SharedSQLiteStatement hands out one compiled statement for reuse, so each caller must
    // acquire it and then release it, as truncate does.
    this.__preparedStmtOftruncate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete From WooCommerceCategories";
        return _query;
      }
    };
  }

  @Override
  public void insert(final TheCategory theCategory) {
    // Throws if the current thread is inside a suspending Room transaction, because this blocking
    // transaction must not be nested in one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTheCategory.insert(theCategory);
      // The success flag is set only after the insert returns. If the insert throws,
      // endTransaction runs without the flag and the write is rolled back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final TheCategory theCategory) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows affected, and that count is dropped here, so deleting a
      // category that is not stored quietly does nothing.
      __deletionAdapterOfTheCategory.handle(theCategory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final TheCategory theCategory) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with delete, the count of updated rows is discarded, so updating a missing id neither
      // fails nor inserts.
      __updateAdapterOfTheCategory.handle(theCategory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void truncate() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOftruncate.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOftruncate.release(_stmt);
    }
  }

  @Override
  public LiveData<List<TheCategory>> getTheCategoriesList() {
    // Every category, top-level and sub-categories alike, in the order SQLite returns them.
    final String _sql = "Select * from WooCommerceCategories";
    // The second argument is the number of bind arguments, which is zero here because the query
    // has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the query runs outside a transaction. The observed list is rebuilt from scratch
    // on every change to WooCommerceCategories.
    return __db.getInvalidationTracker().createLiveData(new String[]{"WooCommerceCategories"}, false, new Callable<List<TheCategory>>() {
      @Override
      public List<TheCategory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name once per run, so a renamed or missing column throws here
          // rather than reading the wrong index.
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "CategoryId");
          final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "CategoryName");
          final int _cursorIndexOfCategoryItemsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "CategoryItemsCount");
          final int _cursorIndexOfCategoryParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent");
          // The list is sized from the row count up front, so filling it does not grow the array.
          final List<TheCategory> _result = new ArrayList<TheCategory>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TheCategory _item;
            final int _tmpCategoryId;
            _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            final String _tmpCategoryName;
            // getString gives back null for a NULL name, the same value that the insert and update
            // adapters store for a null name.
            _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
            final int _tmpCategoryItemsCount;
            _tmpCategoryItemsCount = _cursor.getInt(_cursorIndexOfCategoryItemsCount);
            final int _tmpCategoryParentId;
            _tmpCategoryParentId = _cursor.getInt(_cursorIndexOfCategoryParentId);
            _item = new TheCategory(_tmpCategoryId,_tmpCategoryName,_tmpCategoryItemsCount,_tmpCategoryParentId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The same query object is reused each time the LiveData re-runs, so it cannot be released
      // after a single call. It is released only when this Callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<TheCategory>> getTheSubCategoriesList(final int categoryParentId) {
    // The parenthesised placeholder compares like parent = ?. For example,
    // getTheSubCategoriesList(5) yields every row whose parent column holds 5.
    final String _sql = "Select * from WooCommerceCategories Where parent=(?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once, when the LiveData is created, and every later re-run after a table
    // change reuses that same id.
    _statement.bindLong(_argIndex, categoryParentId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"WooCommerceCategories"}, false, new Callable<List<TheCategory>>() {
      @Override
      public List<TheCategory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "CategoryId");
          final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "CategoryName");
          final int _cursorIndexOfCategoryItemsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "CategoryItemsCount");
          final int _cursorIndexOfCategoryParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent");
          final List<TheCategory> _result = new ArrayList<TheCategory>(_cursor.getCount());
          // Rows are mapped exactly as in getTheCategoriesList, so both lists hold the same kind
          // of TheCategory objects.
          while (_cursor.moveToNext()) {
            final TheCategory _item;
            final int _tmpCategoryId;
            _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            final String _tmpCategoryName;
            _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
            final int _tmpCategoryItemsCount;
            _tmpCategoryItemsCount = _cursor.getInt(_cursorIndexOfCategoryItemsCount);
            final int _tmpCategoryParentId;
            _tmpCategoryParentId = _cursor.getInt(_cursorIndexOfCategoryParentId);
            _item = new TheCategory(_tmpCategoryId,_tmpCategoryName,_tmpCategoryItemsCount,_tmpCategoryParentId);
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
}
