/*
 * Maps TheProduct objects to and from rows of the TheProduct table of the Room database passed to
 * the constructor. The constructor builds three statement adapters once, and each binds an
 * object's fields to the numbered placeholders of its own SQL string. insert, delete and update
 * each run one adapter inside a transaction of their own on the caller's thread. The read methods
 * bind their arguments up front into a pooled query. They return LiveData that re-runs the query
 * whenever the TheProduct table is invalidated, rebuilding objects column by column from the
 * cursor. Every method goes through the single database handle held in __db.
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

import com.elnelin.sheikhsoukstore.Models.Entities.TheProduct;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements TheProductDao over one database handle. All adapter fields are final, so each
 * statement string stays fixed for the life of the object.
 */
public final class TheProductDao_Impl implements TheProductDao {
  /**
   * Database that every write transaction and every LiveData query runs against.
   */
  private final RoomDatabase __db;

  /**
   * Writes with INSERT OR REPLACE: when the new row clashes with an existing one on a unique key,
   * the old row is deleted and the new one stored, and the insert does not fail.
   */
  private final EntityInsertionAdapter<TheProduct> __insertionAdapterOfTheProduct;

  /**
   * Deletes by ProductId alone, so the other fields of the passed object play no part.
   */
  private final EntityDeletionOrUpdateAdapter<TheProduct> __deletionAdapterOfTheProduct;

  /**
   * Rewrites every column of the row whose ProductId equals the object's.
   */
  private final EntityDeletionOrUpdateAdapter<TheProduct> __updateAdapterOfTheProduct;

  public TheProductDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTheProduct = new EntityInsertionAdapter<TheProduct>(__db) {
      @Override
      public String createQuery() {
        // The order of the column list sets the placeholder numbers used in bind, from ProductId
        // at 1 through ProductIconImage at 8; the two must change together.
        return "INSERT OR REPLACE INTO `TheProduct` (`ProductId`,`ProductDate`,`ProductName`,`ProductExcerpt`,`ProductDescription`,`ProductCategory`,`ProductSubCategory`,`ProductIconImage`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TheProduct value) {
        // ProductId is bound with no null branch, unlike the text and blob fields that follow.
        stmt.bindLong(1, value.getProductId());
        // Each nullable field goes through bindNull when absent, because SQLite's bindString and
        // bindBlob do not accept a null value; the column then stores SQL NULL.
        if (value.getProductDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProductDate());
        }
        if (value.getProductName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProductName());
        }
        if (value.getProductExcerpt() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProductExcerpt());
        }
        if (value.getProductDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getProductDescription());
        }
        if (value.getProductCategory() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getProductCategory());
        }
        if (value.getProductSubCategory() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getProductSubCategory());
        }
        if (value.getProductIconImage() == null) {
          stmt.bindNull(8);
        } else {
          // The icon image is stored as raw bytes in a BLOB column and read back with getBlob by
          // the queries below.
          stmt.bindBlob(8, value.getProductIconImage());
        }
      }
    };
    this.__deletionAdapterOfTheProduct = new EntityDeletionOrUpdateAdapter<TheProduct>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound, so two objects with the same ProductId delete the same row.
        return "DELETE FROM `TheProduct` WHERE `ProductId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TheProduct value) {
        stmt.bindLong(1, value.getProductId());
      }
    };
    this.__updateAdapterOfTheProduct = new EntityDeletionOrUpdateAdapter<TheProduct>(__db) {
      @Override
      public String createQuery() {
        // There are nine placeholders: the eight columns in insert order, then ProductId again for
        // the WHERE clause. OR ABORT makes a constraint violation undo this statement and raise an
        // error.
        return "UPDATE OR ABORT `TheProduct` SET `ProductId` = ?,`ProductDate` = ?,`ProductName` = ?,`ProductExcerpt` = ?,`ProductDescription` = ?,`ProductCategory` = ?,`ProductSubCategory` = ?,`ProductIconImage` = ? WHERE `ProductId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TheProduct value) {
        stmt.bindLong(1, value.getProductId());
        if (value.getProductDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProductDate());
        }
        if (value.getProductName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProductName());
        }
        if (value.getProductExcerpt() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProductExcerpt());
        }
        if (value.getProductDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getProductDescription());
        }
        if (value.getProductCategory() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getProductCategory());
        }
        if (value.getProductSubCategory() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getProductSubCategory());
        }
        if (value.getProductIconImage() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindBlob(8, value.getProductIconImage());
        }
        // Placeholder 9 selects the row, and binding the same id as placeholder 1 leaves the key
        // as it was. For an object with id 7, row 7 is rewritten, and nothing changes if no row 7
        // exists.
        stmt.bindLong(9, value.getProductId());
      }
    };
  }

  @Override
  public void insert(TheProduct theProduct) {
    // Checks that no suspending transaction is open on this call before a blocking transaction is
    // started.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTheProduct.insert(theProduct);
      // Success is marked only after the write returns; if it throws, this line is skipped and
      // endTransaction rolls the change back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on every path, so the transaction is always closed and commits only when it was
      // marked successful.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(TheProduct theProduct) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the count of deleted rows, which is dropped here, so deleting an id that is
      // not stored passes without error.
      __deletionAdapterOfTheProduct.handle(theProduct);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(TheProduct theProduct) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An id with no matching row updates zero rows and raises nothing; the count from handle is
      // discarded.
      __updateAdapterOfTheProduct.handle(theProduct);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<TheProduct>> getTheProductList() {
    // Descending id order puts the highest id first: ids 1, 3, 2 come back as 3, 2, 1.
    final String _sql = "Select * From TheProduct Order By ProductId Desc";
    // Takes a query object with zero arguments from a shared pool; finalize below hands it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData watches the TheProduct table and calls the Callable again after each change to
    // that table while it is observed, so writes made through this class reach observers.
    return __db.getInvalidationTracker().createLiveData(new String[]{"TheProduct"}, false, new Callable<List<TheProduct>>() {
      @Override
      public List<TheProduct> call() throws Exception {
        // The cursor is closed in finally, even when a column lookup or a read throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column index is looked up once by name before the loop, so SELECT * column order
          // does not matter; a missing column throws rather than yielding -1.
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductId");
          final int _cursorIndexOfProductDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductDate");
          final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductName");
          final int _cursorIndexOfProductExcerpt = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductExcerpt");
          final int _cursorIndexOfProductDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductDescription");
          final int _cursorIndexOfProductCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductCategory");
          final int _cursorIndexOfProductSubCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductSubCategory");
          final int _cursorIndexOfProductIconImage = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductIconImage");
          // Presized from the row count; an empty table gives an empty list, not null.
          final List<TheProduct> _result = new ArrayList<TheProduct>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TheProduct _item;
            final int _tmpProductId;
            _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
            final String _tmpProductDate;
            // A NULL text column reads back as null, and so does a NULL blob below, keeping the
            // nulls written by bindNull.
            _tmpProductDate = _cursor.getString(_cursorIndexOfProductDate);
            final String _tmpProductName;
            _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
            final String _tmpProductExcerpt;
            _tmpProductExcerpt = _cursor.getString(_cursorIndexOfProductExcerpt);
            final String _tmpProductDescription;
            _tmpProductDescription = _cursor.getString(_cursorIndexOfProductDescription);
            final String _tmpProductCategory;
            _tmpProductCategory = _cursor.getString(_cursorIndexOfProductCategory);
            final String _tmpProductSubCategory;
            _tmpProductSubCategory = _cursor.getString(_cursorIndexOfProductSubCategory);
            final byte[] _tmpProductIconImage;
            _tmpProductIconImage = _cursor.getBlob(_cursorIndexOfProductIconImage);
            // Arguments follow the column order, which must match the parameter order of the
            // TheProduct constructor.
            _item = new TheProduct(_tmpProductId,_tmpProductDate,_tmpProductName,_tmpProductExcerpt,_tmpProductDescription,_tmpProductCategory,_tmpProductSubCategory,_tmpProductIconImage);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query only when the Callable is garbage collected, because every
        // re-run of call reuses the same bound statement.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<TheProduct>> getTheProductById(final int currentProductId) {
    // Returns a list rather than one object: it holds every row with that id, or none.
    final String _sql = "Select * From TheProduct Where ProductId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once here, so this LiveData keeps following that id; watching another id
    // needs a new call.
    _statement.bindLong(_argIndex, currentProductId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"TheProduct"}, false, new Callable<List<TheProduct>>() {
      @Override
      public List<TheProduct> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductId");
          final int _cursorIndexOfProductDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductDate");
          final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductName");
          final int _cursorIndexOfProductExcerpt = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductExcerpt");
          final int _cursorIndexOfProductDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductDescription");
          final int _cursorIndexOfProductCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductCategory");
          final int _cursorIndexOfProductSubCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductSubCategory");
          final int _cursorIndexOfProductIconImage = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductIconImage");
          final List<TheProduct> _result = new ArrayList<TheProduct>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TheProduct _item;
            final int _tmpProductId;
            _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
            final String _tmpProductDate;
            _tmpProductDate = _cursor.getString(_cursorIndexOfProductDate);
            final String _tmpProductName;
            _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
            final String _tmpProductExcerpt;
            _tmpProductExcerpt = _cursor.getString(_cursorIndexOfProductExcerpt);
            final String _tmpProductDescription;
            _tmpProductDescription = _cursor.getString(_cursorIndexOfProductDescription);
            final String _tmpProductCategory;
            _tmpProductCategory = _cursor.getString(_cursorIndexOfProductCategory);
            final String _tmpProductSubCategory;
            _tmpProductSubCategory = _cursor.getString(_cursorIndexOfProductSubCategory);
            final byte[] _tmpProductIconImage;
            _tmpProductIconImage = _cursor.getBlob(_cursorIndexOfProductIconImage);
            _item = new TheProduct(_tmpProductId,_tmpProductDate,_tmpProductName,_tmpProductExcerpt,_tmpProductDescription,_tmpProductCategory,_tmpProductSubCategory,_tmpProductIconImage);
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
  public LiveData<TheProduct> getTheProductById(final int productId, final boolean condition) {
    // The second placeholder is a whole condition. When condition is false the WHERE clause is never true,
    // so the LiveData emits null for any id.
    final String _sql = "Select * From TheProduct Where ProductId = ? And ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, productId);
    _argIndex = 2;
    final int _tmp;
    // Booleans are bound as 1 or 0. For example, true becomes 1, and the clause reduces to
    // ProductId = productId.
    _tmp = condition ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // Emits a single object, or null, instead of a list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"TheProduct"}, false, new Callable<TheProduct>() {
      @Override
      public TheProduct call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductId");
          final int _cursorIndexOfProductDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductDate");
          final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductName");
          final int _cursorIndexOfProductExcerpt = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductExcerpt");
          final int _cursorIndexOfProductDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductDescription");
          final int _cursorIndexOfProductCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductCategory");
          final int _cursorIndexOfProductSubCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductSubCategory");
          final int _cursorIndexOfProductIconImage = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductIconImage");
          final TheProduct _result;
          // Only the first matching row is read; any further rows are ignored.
          if(_cursor.moveToFirst()) {
            final int _tmpProductId;
            _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
            final String _tmpProductDate;
            _tmpProductDate = _cursor.getString(_cursorIndexOfProductDate);
            final String _tmpProductName;
            _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
            final String _tmpProductExcerpt;
            _tmpProductExcerpt = _cursor.getString(_cursorIndexOfProductExcerpt);
            final String _tmpProductDescription;
            _tmpProductDescription = _cursor.getString(_cursorIndexOfProductDescription);
            final String _tmpProductCategory;
            _tmpProductCategory = _cursor.getString(_cursorIndexOfProductCategory);
            final String _tmpProductSubCategory;
            _tmpProductSubCategory = _cursor.getString(_cursorIndexOfProductSubCategory);
            final byte[] _tmpProductIconImage;
            _tmpProductIconImage = _cursor.getBlob(_cursorIndexOfProductIconImage);
            _result = new TheProduct(_tmpProductId,_tmpProductDate,_tmpProductName,_tmpProductExcerpt,_tmpProductDescription,_tmpProductCategory,_tmpProductSubCategory,_tmpProductIconImage);
          } else {
            // A missing id or condition == false produces a null value, which observers must handle.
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
  public LiveData<List<TheProduct>> getTheProductFilteredList(final String category) {
    // Keeps rows whose category equals the argument exactly and sorts them by name; in SQLite's
    // ascending order a NULL name comes first.
    final String _sql = "Select * From TheProduct Where ProductCategory = ? Order By ProductName Asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null category binds NULL, and because ProductCategory = NULL is never true in SQL, the
    // result is an empty list, not the products without a category.
    if (category == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, category);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"TheProduct"}, false, new Callable<List<TheProduct>>() {
      @Override
      public List<TheProduct> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductId");
          final int _cursorIndexOfProductDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductDate");
          final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductName");
          final int _cursorIndexOfProductExcerpt = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductExcerpt");
          final int _cursorIndexOfProductDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductDescription");
          final int _cursorIndexOfProductCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductCategory");
          final int _cursorIndexOfProductSubCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductSubCategory");
          final int _cursorIndexOfProductIconImage = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductIconImage");
          final List<TheProduct> _result = new ArrayList<TheProduct>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TheProduct _item;
            final int _tmpProductId;
            _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
            final String _tmpProductDate;
            _tmpProductDate = _cursor.getString(_cursorIndexOfProductDate);
            final String _tmpProductName;
            _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
            final String _tmpProductExcerpt;
            _tmpProductExcerpt = _cursor.getString(_cursorIndexOfProductExcerpt);
            final String _tmpProductDescription;
            _tmpProductDescription = _cursor.getString(_cursorIndexOfProductDescription);
            final String _tmpProductCategory;
            _tmpProductCategory = _cursor.getString(_cursorIndexOfProductCategory);
            final String _tmpProductSubCategory;
            _tmpProductSubCategory = _cursor.getString(_cursorIndexOfProductSubCategory);
            final byte[] _tmpProductIconImage;
            _tmpProductIconImage = _cursor.getBlob(_cursorIndexOfProductIconImage);
            _item = new TheProduct(_tmpProductId,_tmpProductDate,_tmpProductName,_tmpProductExcerpt,_tmpProductDescription,_tmpProductCategory,_tmpProductSubCategory,_tmpProductIconImage);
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
  public LiveData<List<String>> getTheProductsCategoriesList() {
    // DISTINCT collapses repeated values, so categories B, A, B give A, B; the parentheses only
    // group the column. Products with no category add one NULL entry, which sorts first.
    final String _sql = "Select Distinct(ProductCategory) From TheProduct Order By ProductCategory Asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"TheProduct"}, false, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            // The query returns exactly one column, so it is read by position 0; a NULL category
            // arrives as null.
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
}
