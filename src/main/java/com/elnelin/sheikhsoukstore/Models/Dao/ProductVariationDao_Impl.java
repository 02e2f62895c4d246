/*
 * Maps ProductVariation objects to and from a ProductVariation table in a Room database. Writes go
 * through three statement adapters built once in the constructor: insert-or-replace, delete by id
 * and update by id. Each write method wraps its adapter call in its own transaction on the shared
 * database. The three read methods build SQL with one placeholder per requested id, and two of
 * them add substring filters on the attributes column. Each read returns LiveData whose callable
 * reruns the query whenever Room reports a change to the ProductVariation table, turning every row
 * into a ProductVariation with an int id and 39 nullable string columns.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elnelin.sheikhsoukstore.Models.Entities.ProductVariation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Holds no mutable state of its own: all four fields are final and set once in the constructor, so
 * one instance serves every caller for the database it was built with.
 */
public final class ProductVariationDao_Impl implements ProductVariationDao {
  /**
   * Database that every statement and LiveData here runs against. The write methods open
   * transactions on it and the read methods register with its invalidation tracker, so the
   * adapters must be bound to this same database, which the constructor ensures by passing it to
   * each one.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter; it prepares its SQL from createQuery when first used and reuses the compiled
   * statement for later calls, binding a fresh entity each time.
   */
  private final EntityInsertionAdapter<ProductVariation> __insertionAdapterOfProductVariation;

  /**
   * Delete adapter; only the id of the passed entity reaches its statement.
   */
  private final EntityDeletionOrUpdateAdapter<ProductVariation> __deletionAdapterOfProductVariation;

  /**
   * Update adapter; it binds every column plus the id again for its WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter<ProductVariation> __updateAdapterOfProductVariation;

  /**
   * Creates the three adapters against the given database and stores it. Nothing is compiled or
   * executed here, because each adapter prepares its statement from createQuery only when it is
   * first acquired.
   */
  public ProductVariationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insert statement has one placeholder per column, and bind fills them from one entity at
    // a time.
    this.__insertionAdapterOfProductVariation = new EntityInsertionAdapter<ProductVariation>(__db) {
      // The column list fixes the parameter positions: column n here receives the value bound at
      // index n in bind below. For example, sku is the eighth column and is bound at index 8, so
      // adding, removing or reordering a column means changing both places together. OR REPLACE
      // makes a row that clashes with an existing one on a unique or primary-key constraint
      // replace it instead of failing the insert.
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ProductVariation` (`id`,`date_created`,`date_created_gmt`,`date_modified`,`date_modified_gmt`,`description`,`permalink`,`sku`,`price`,`regular_price`,`sale_price`,`date_on_sale_from`,`date_on_sale_from_gmt`,`date_on_sale_to`,`date_on_sale_to_gmt`,`on_sale`,`status`,`purchasable`,`virtual`,`downloadable`,`downloads`,`download_limit`,`download_expiry`,`tax_status`,`tax_class`,`manage_stock`,`stock_quantity`,`stock_status`,`backorders`,`backorders_allowed`,`backordered`,`weight`,`dimensions`,`shipping_class`,`shipping_class_id`,`image`,`attributes`,`menu_order`,`meta_data`,`_links`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the 40 placeholders for one entity. Index 1 gets the id through bindLong with no
      // null check, so that value is always bound. Every other column is text and goes through a
      // null test first, because the Android statement's bindString rejects a null Java string
      // with an IllegalArgumentException. A null field is therefore stored as SQL NULL instead.
      @Override
      public void bind(SupportSQLiteStatement stmt, ProductVariation value) {
        stmt.bindLong(1, value.getId());
        // Date fields are kept as text exactly as the entity holds them. No parsing or time-zone
        // handling happens here, so each local column and its _gmt partner are stored as two
        // independent values.
        if (value.getDate_created() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDate_created());
        }
        if (value.getDate_created_gmt() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDate_created_gmt());
        }
        if (value.getDate_modified() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDate_modified());
        }
        if (value.getDate_modified_gmt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDate_modified_gmt());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescription());
        }
        if (value.getPermalink() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPermalink());
        }
        if (value.getSku() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSku());
        }
        // Prices are bound as whatever string the entity carries. No numeric conversion happens on
        // the way in or on the way back out of the cursor.
        if (value.getPrice() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPrice());
        }
        if (value.getRegular_price() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRegular_price());
        }
        if (value.getSale_price() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSale_price());
        }
        if (value.getDate_on_sale_from() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDate_on_sale_from());
        }
        if (value.getDate_on_sale_from_gmt() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDate_on_sale_from_gmt());
        }
        if (value.getDate_on_sale_to() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDate_on_sale_to());
        }
        if (value.getDate_on_sale_to_gmt() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDate_on_sale_to_gmt());
        }
        if (value.getOn_sale() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getOn_sale());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getStatus());
        }
        if (value.getPurchasable() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPurchasable());
        }
        if (value.getVirtual() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getVirtual());
        }
        if (value.getDownloadable() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getDownloadable());
        }
        // Values that look structured, such as downloads, dimensions, image, attributes and
        // meta_data, are still bound as plain text. This class stores the string unparsed, which
        // is what lets the attribute queries further down search the attributes column with LIKE.
        if (value.getDownloads() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getDownloads());
        }
        if (value.getDownload_limit() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getDownload_limit());
        }
        if (value.getDownload_expiry() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getDownload_expiry());
        }
        if (value.getTax_status() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getTax_status());
        }
        if (value.getTax_class() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getTax_class());
        }
        if (value.getManage_stock() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getManage_stock());
        }
        if (value.getStock_quantity() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getStock_quantity());
        }
        if (value.getStock_status() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getStock_status());
        }
        if (value.getBackorders() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getBackorders());
        }
        if (value.getBackorders_allowed() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getBackorders_allowed());
        }
        if (value.getBackordered() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getBackordered());
        }
        if (value.getWeight() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getWeight());
        }
        if (value.getDimensions() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getDimensions());
        }
        if (value.getShipping_class() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getShipping_class());
        }
        if (value.getShipping_class_id() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getShipping_class_id());
        }
        if (value.getImage() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getImage());
        }
        if (value.getAttributes() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getAttributes());
        }
        if (value.getMenu_order() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getMenu_order());
        }
        if (value.getMeta_data() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getMeta_data());
        }
        // _links is the last column, index 40, matching the 40th placeholder in createQuery.
        // Binding past the statement's placeholder count throws on Android, so the count here and
        // the count in the SQL must stay equal.
        if (value.get_links() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.get_links());
        }
      }
    };
    // Deletion matches on id alone, so the other fields of the passed object play no part. A
    // partly filled object with the right id still removes that row, and an id with no matching
    // row changes nothing.
    this.__deletionAdapterOfProductVariation = new EntityDeletionOrUpdateAdapter<ProductVariation>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ProductVariation` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductVariation value) {
        // Feeds the single WHERE placeholder of the delete statement.
        stmt.bindLong(1, value.getId());
      }
    };
    // UPDATE OR ABORT by id: on a constraint violation SQLite stops this statement, undoes its own
    // changes and the call throws. If no row has the id, nothing changes and no row is inserted,
    // unlike the insert adapter above.
    this.__updateAdapterOfProductVariation = new EntityDeletionOrUpdateAdapter<ProductVariation>(__db) {
      @Override
      public String createQuery() {
        // The SET list names the same 40 columns in the same order as the insert, plus a 41st
        // placeholder in the WHERE clause. Positions 1 to 40 are therefore bound exactly as in the
        // insertion adapter.
        return "UPDATE OR ABORT `ProductVariation` SET `id` = ?,`date_created` = ?,`date_created_gmt` = ?,`date_modified` = ?,`date_modified_gmt` = ?,`description` = ?,`permalink` = ?,`sku` = ?,`price` = ?,`regular_price` = ?,`sale_price` = ?,`date_on_sale_from` = ?,`date_on_sale_from_gmt` = ?,`date_on_sale_to` = ?,`date_on_sale_to_gmt` = ?,`on_sale` = ?,`status` = ?,`purchasable` = ?,`virtual` = ?,`downloadable` = ?,`downloads` = ?,`download_limit` = ?,`download_expiry` = ?,`tax_status` = ?,`tax_class` = ?,`manage_stock` = ?,`stock_quantity` = ?,`stock_status` = ?,`backorders` = ?,`backorders_allowed` = ?,`backordered` = ?,`weight` = ?,`dimensions` = ?,`shipping_class` = ?,`shipping_class_id` = ?,`image` = ?,`attributes` = ?,`menu_order` = ?,`meta_data` = ?,`_links` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductVariation value) {
        // Index 1 sets id to the entity's own id, and index 41 selects by that same id. The
        // statement rewrites every other column of the matching row but leaves its id value as it
        // was.
        stmt.bindLong(1, value.getId());
        // Null fields overwrite stored values with NULL. There is no partial update, so a caller
        // passing an object with unset fields clears those columns in the row.
        if (value.getDate_created() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDate_created());
        }
        if (value.getDate_created_gmt() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDate_created_gmt());
        }
        if (value.getDate_modified() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDate_modified());
        }
        if (value.getDate_modified_gmt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDate_modified_gmt());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescription());
        }
        if (value.getPermalink() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPermalink());
        }
        if (value.getSku() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSku());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPrice());
        }
        if (value.getRegular_price() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRegular_price());
        }
        if (value.getSale_price() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSale_price());
        }
        if (value.getDate_on_sale_from() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDate_on_sale_from());
        }
        if (value.getDate_on_sale_from_gmt() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDate_on_sale_from_gmt());
        }
        if (value.getDate_on_sale_to() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDate_on_sale_to());
        }
        if (value.getDate_on_sale_to_gmt() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDate_on_sale_to_gmt());
        }
        if (value.getOn_sale() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getOn_sale());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getStatus());
        }
        if (value.getPurchasable() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPurchasable());
        }
        if (value.getVirtual() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getVirtual());
        }
        if (value.getDownloadable() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getDownloadable());
        }
        if (value.getDownloads() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getDownloads());
        }
        if (value.getDownload_limit() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getDownload_limit());
        }
        if (value.getDownload_expiry() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getDownload_expiry());
        }
        if (value.getTax_status() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getTax_status());
        }
        if (value.getTax_class() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getTax_class());
        }
        if (value.getManage_stock() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getManage_stock());
        }
        if (value.getStock_quantity() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getStock_quantity());
        }
        if (value.getStock_status() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getStock_status());
        }
        if (value.getBackorders() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getBackorders());
        }
        if (value.getBackorders_allowed() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getBackorders_allowed());
        }
        if (value.getBackordered() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getBackordered());
        }
        if (value.getWeight() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getWeight());
        }
        if (value.getDimensions() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getDimensions());
        }
        if (value.getShipping_class() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getShipping_class());
        }
        if (value.getShipping_class_id() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getShipping_class_id());
        }
        if (value.getImage() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getImage());
        }
        if (value.getAttributes() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getAttributes());
        }
        if (value.getMenu_order() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getMenu_order());
        }
        if (value.getMeta_data() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getMeta_data());
        }
        if (value.get_links() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.get_links());
        }
        // WHERE parameter, index 41. For an entity with id 12 the statement runs SET id = 12, ...
        // WHERE id = 12, so only that row is touched.
        stmt.bindLong(41, value.getId());
      }
    };
  }

  /**
   * Runs the insert inside its own transaction. setTransactionSuccessful is reached only after the
   * adapter returns, and endTransaction runs in finally, so an exception from the insert skips the
   * success mark and the work is rolled back. If this thread already has a transaction open, the
   * calls nest inside it and the outer transaction decides the outcome. Room rejects this call on
   * the main thread unless the database was built to allow main-thread queries.
   */
  @Override
  public void insert(final ProductVariation productVariation) {
    // Room guard against running this blocking call from a context tied to a suspending
    // transaction it is not part of. It comes before beginTransaction, so nothing is opened when
    // it throws.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter acquires its shared statement, binds it through bind above, executes it and
      // releases it. The new row id it produces is not returned, since this method is void.
      __insertionAdapterOfProductVariation.insert(productVariation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same transaction shape as insert, with the delete adapter.
   */
  @Override
  public void delete(final ProductVariation productVariation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, which this void method does not pass on.
      // Deleting an id that is absent therefore looks the same to the caller as deleting one that
      // existed.
      __deletionAdapterOfProductVariation.handle(productVariation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same transaction shape again. A constraint failure raised by OR ABORT propagates as an
   * exception after endTransaction has rolled the transaction back.
   */
  @Override
  public void update(final ProductVariation productVariation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with delete, the affected-row count from handle is not returned. An update whose id
      // matches no row completes without error and changes nothing.
      __updateAdapterOfProductVariation.handle(productVariation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Builds the SQL at call time because the IN list needs exactly one placeholder per array
   * element. For example, ids {3, 7, 9} give "Select * From ProductVariation Where id IN(?,?,?)"
   * with argCount 3, and bind 3, 7 and 9 at indexes 1, 2 and 3. A null array throws
   * NullPointerException at ids.length. An empty array gives IN(), which SQLite accepts and which
   * matches no row, so the LiveData then emits an empty list.
   */
  @Override
  public LiveData<List<ProductVariation>> getProductVariationsByIds(Integer[] ids) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("Select ");
    _stringBuilder.append("*");
    _stringBuilder.append(" From ProductVariation Where id IN(");
    // _inputSize drives both the placeholder count and argCount, so the two always agree. The
    // elements are bound right here, so changing the array after this method returns does not
    // affect the query.
    final int _inputSize = ids.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    // acquire takes a pooled RoomSQLiteQuery sized for argCount. The callable below keeps this
    // object for as long as the LiveData holds the callable, and it goes back to the pool only
    // through release in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds in array order starting at index 1. A null element is bound as SQL NULL, and id
    // IN(NULL) matches nothing, so a null entry adds no rows. Duplicate ids are harmless, because
    // IN treats them as one value and each matching row appears once.
    for (Integer _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Watches the ProductVariation table, so writes made through insert, delete or update here, or
    // any other change Room tracks on that table, give active observers a fresh run of call(). The
    // false argument means each run is not wrapped in a transaction. The query executes on Room's
    // background query executor once the LiveData becomes active, not during this method.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ProductVariation"}, false, new Callable<List<ProductVariation>>() {
      @Override
      public List<ProductVariation> call() throws Exception {
        // false asks for the live cursor rather than a copied one, and null means the query cannot
        // be cancelled. The cursor must be closed, which the finally block does.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Looks up each column position once per run rather than once per row, and by name, so
          // the mapping does not depend on the column order of SELECT *. getColumnIndexOrThrow
          // throws IllegalArgumentException if the table lacks one of these 40 columns, and the
          // finally block still closes the cursor.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
          final int _cursorIndexOfDateCreatedGmt = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created_gmt");
          final int _cursorIndexOfDateModified = CursorUtil.getColumnIndexOrThrow(_cursor, "date_modified");
          final int _cursorIndexOfDateModifiedGmt = CursorUtil.getColumnIndexOrThrow(_cursor, "date_modified_gmt");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfPermalink = CursorUtil.getColumnIndexOrThrow(_cursor, "permalink");
          final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfRegularPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "regular_price");
          final int _cursorIndexOfSalePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "sale_price");
          final int _cursorIndexOfDateOnSaleFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "date_on_sale_from");
          final int _cursorIndexOfDateOnSaleFromGmt = CursorUtil.getColumnIndexOrThrow(_cursor, "date_on_sale_from_gmt");
          final int _cursorIndexOfDateOnSaleTo = CursorUtil.getColumnIndexOrThrow(_cursor, "date_on_sale_to");
          final int _cursorIndexOfDateOnSaleToGmt = CursorUtil.getColumnIndexOrThrow(_cursor, "date_on_sale_to_gmt");
          final int _cursorIndexOfOnSale = CursorUtil.getColumnIndexOrThrow(_cursor, "on_sale");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfPurchasable = CursorUtil.getColumnIndexOrThrow(_cursor, "purchasable");
          final int _cursorIndexOfVirtual = CursorUtil.getColumnIndexOrThrow(_cursor, "virtual");
          final int _cursorIndexOfDownloadable = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadable");
          final int _cursorIndexOfDownloads = CursorUtil.getColumnIndexOrThrow(_cursor, "downloads");
          final int _cursorIndexOfDownloadLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "download_limit");
          final int _cursorIndexOfDownloadExpiry = CursorUtil.getColumnIndexOrThrow(_cursor, "download_expiry");
          final int _cursorIndexOfTaxStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "tax_status");
          final int _cursorIndexOfTaxClass = CursorUtil.getColumnIndexOrThrow(_cursor, "tax_class");
          final int _cursorIndexOfManageStock = CursorUtil.getColumnIndexOrThrow(_cursor, "manage_stock");
          final int _cursorIndexOfStockQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "stock_quantity");
          final int _cursorIndexOfStockStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "stock_status");
          final int _cursorIndexOfBackorders = CursorUtil.getColumnIndexOrThrow(_cursor, "backorders");
          final int _cursorIndexOfBackordersAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "backorders_allowed");
          final int _cursorIndexOfBackordered = CursorUtil.getColumnIndexOrThrow(_cursor, "backordered");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfDimensions = CursorUtil.getColumnIndexOrThrow(_cursor, "dimensions");
          final int _cursorIndexOfShippingClass = CursorUtil.getColumnIndexOrThrow(_cursor, "shipping_class");
          final int _cursorIndexOfShippingClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "shipping_class_id");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfAttributes = CursorUtil.getColumnIndexOrThrow(_cursor, "attributes");
          final int _cursorIndexOfMenuOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "menu_order");
          final int _cursorIndexOfMetaData = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_data");
          final int _cursorIndexOfLinks = CursorUtil.getColumnIndexOrThrow(_cursor, "_links");
          // Capacity is the cursor's row count, so the list does not grow while it fills. With no
          // matching rows the result is an empty list, not null.
          final List<ProductVariation> _result = new ArrayList<ProductVariation>(_cursor.getCount());
          // Rows come out in whatever order SQLite returns them. With no ORDER BY, the list order
          // need not follow the order of the ids passed in.
          while(_cursor.moveToNext()) {
            final ProductVariation _item;
            final int _tmpId;
            // id is read with getInt and has no null branch, unlike every other column. This
            // matches the write side, which binds it with bindLong and no null test.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpDate_created;
            // Each text column follows the same shape: isNull first, so SQL NULL becomes Java
            // null, otherwise getString. The 39 such blocks fill the temporaries that the
            // constructor call below needs.
            if (_cursor.isNull(_cursorIndexOfDateCreated)) {
              _tmpDate_created = null;
            } else {
              _tmpDate_created = _cursor.getString(_cursorIndexOfDateCreated);
            }
            final String _tmpDate_created_gmt;
            if (_cursor.isNull(_cursorIndexOfDateCreatedGmt)) {
              _tmpDate_created_gmt = null;
            } else {
              _tmpDate_created_gmt = _cursor.getString(_cursorIndexOfDateCreatedGmt);
            }
            final String _tmpDate_modified;
            if (_cursor.isNull(_cursorIndexOfDateModified)) {
              _tmpDate_modified = null;
            } else {
              _tmpDate_modified = _cursor.getString(_cursorIndexOfDateModified);
            }
            final String _tmpDate_modified_gmt;
            if (_cursor.isNull(_cursorIndexOfDateModifiedGmt)) {
              _tmpDate_modified_gmt = null;
            } else {
              _tmpDate_modified_gmt = _cursor.getString(_cursorIndexOfDateModifiedGmt);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpPermalink;
            if (_cursor.isNull(_cursorIndexOfPermalink)) {
              _tmpPermalink = null;
            } else {
              _tmpPermalink = _cursor.getString(_cursorIndexOfPermalink);
            }
            final String _tmpSku;
            if (_cursor.isNull(_cursorIndexOfSku)) {
              _tmpSku = null;
            } else {
              _tmpSku = _cursor.getString(_cursorIndexOfSku);
            }
            final String _tmpPrice;
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmpPrice = null;
            } else {
              _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
            }
            final String _tmpRegular_price;
            if (_cursor.isNull(_cursorIndexOfRegularPrice)) {
              _tmpRegular_price = null;
            } else {
              _tmpRegular_price = _cursor.getString(_cursorIndexOfRegularPrice);
            }
            final String _tmpSale_price;
            if (_cursor.isNull(_cursorIndexOfSalePrice)) {
              _tmpSale_price = null;
            } else {
              _tmpSale_price = _cursor.getString(_cursorIndexOfSalePrice);
            }
            final String _tmpDate_on_sale_from;
            if (_cursor.isNull(_cursorIndexOfDateOnSaleFrom)) {
              _tmpDate_on_sale_from = null;
            } else {
              _tmpDate_on_sale_from = _cursor.getString(_cursorIndexOfDateOnSaleFrom);
            }
            final String _tmpDate_on_sale_from_gmt;
            if (_cursor.isNull(_cursorIndexOfDateOnSaleFromGmt)) {
              _tmpDate_on_sale_from_gmt = null;
            } else {
              _tmpDate_on_sale_from_gmt = _cursor.getString(_cursorIndexOfDateOnSaleFromGmt);
            }
            final String _tmpDate_on_sale_to;
            if (_cursor.isNull(_cursorIndexOfDateOnSaleTo)) {
              _tmpDate_on_sale_to = null;
            } else {
              _tmpDate_on_sale_to = _cursor.getString(_cursorIndexOfDateOnSaleTo);
            }
            final String _tmpDate_on_sale_to_gmt;
            if (_cursor.isNull(_cursorIndexOfDateOnSaleToGmt)) {
              _tmpDate_on_sale_to_gmt = null;
            } else {
              _tmpDate_on_sale_to_gmt = _cursor.getString(_cursorIndexOfDateOnSaleToGmt);
            }
            final String _tmpOn_sale;
            if (_cursor.isNull(_cursorIndexOfOnSale)) {
              _tmpOn_sale = null;
            } else {
              _tmpOn_sale = _cursor.getString(_cursorIndexOfOnSale);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpPurchasable;
            if (_cursor.isNull(_cursorIndexOfPurchasable)) {
              _tmpPurchasable = null;
            } else {
              _tmpPurchasable = _cursor.getString(_cursorIndexOfPurchasable);
            }
            final String _tmpVirtual;
            if (_cursor.isNull(_cursorIndexOfVirtual)) {
              _tmpVirtual = null;
            } else {
              _tmpVirtual = _cursor.getString(_cursorIndexOfVirtual);
            }
            final String _tmpDownloadable;
            if (_cursor.isNull(_cursorIndexOfDownloadable)) {
              _tmpDownloadable = null;
            } else {
              _tmpDownloadable = _cursor.getString(_cursorIndexOfDownloadable);
            }
            // downloads, like the other columns that look structured, comes back as the raw stored
            // text. Turning it into anything richer is left to ProductVariation or its callers.
            final String _tmpDownloads;
            if (_cursor.isNull(_cursorIndexOfDownloads)) {
              _tmpDownloads = null;
            } else {
              _tmpDownloads = _cursor.getString(_cursorIndexOfDownloads);
            }
            final String _tmpDownload_limit;
            if (_cursor.isNull(_cursorIndexOfDownloadLimit)) {
              _tmpDownload_limit = null;
            } else {
              _tmpDownload_limit = _cursor.getString(_cursorIndexOfDownloadLimit);
            }
            final String _tmpDownload_expiry;
            if (_cursor.isNull(_cursorIndexOfDownloadExpiry)) {
              _tmpDownload_expiry = null;
            } else {
              _tmpDownload_expiry = _cursor.getString(_cursorIndexOfDownloadExpiry);
            }
            final String _tmpTax_status;
            if (_cursor.isNull(_cursorIndexOfTaxStatus)) {
              _tmpTax_status = null;
            } else {
              _tmpTax_status = _cursor.getString(_cursorIndexOfTaxStatus);
            }
            final String _tmpTax_class;
            if (_cursor.isNull(_cursorIndexOfTaxClass)) {
              _tmpTax_class = null;
            } else {
              _tmpTax_class = _cursor.getString(_cursorIndexOfTaxClass);
            }
            final String _tmpManage_stock;
            if (_cursor.isNull(_cursorIndexOfManageStock)) {
              _tmpManage_stock = null;
            } else {
              _tmpManage_stock = _cursor.getString(_cursorIndexOfManageStock);
            }
            final String _tmpStock_quantity;
            if (_cursor.isNull(_cursorIndexOfStockQuantity)) {
              _tmpStock_quantity = null;
            } else {
              _tmpStock_quantity = _cursor.getString(_cursorIndexOfStockQuantity);
            }
            final String _tmpStock_status;
            if (_cursor.isNull(_cursorIndexOfStockStatus)) {
              _tmpStock_status = null;
            } else {
              _tmpStock_status = _cursor.getString(_cursorIndexOfStockStatus);
            }
            final String _tmpBackorders;
            if (_cursor.isNull(_cursorIndexOfBackorders)) {
              _tmpBackorders = null;
            } else {
              _tmpBackorders = _cursor.getString(_cursorIndexOfBackorders);
            }
            final String _tmpBackorders_allowed;
            if (_cursor.isNull(_cursorIndexOfBackordersAllowed)) {
              _tmpBackorders_allowed = null;
            } else {
              _tmpBackorders_allowed = _cursor.getString(_cursorIndexOfBackordersAllowed);
            }
            final String _tmpBackordered;
            if (_cursor.isNull(_cursorIndexOfBackordered)) {
              _tmpBackordered = null;
            } else {
              _tmpBackordered = _cursor.getString(_cursorIndexOfBackordered);
            }
            final String _tmpWeight;
            if (_cursor.isNull(_cursorIndexOfWeight)) {
              _tmpWeight = null;
            } else {
              _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
            }
            final String _tmpDimensions;
            if (_cursor.isNull(_cursorIndexOfDimensions)) {
              _tmpDimensions = null;
            } else {
              _tmpDimensions = _cursor.getString(_cursorIndexOfDimensions);
            }
            final String _tmpShipping_class;
            if (_cursor.isNull(_cursorIndexOfShippingClass)) {
              _tmpShipping_class = null;
            } else {
              _tmpShipping_class = _cursor.getString(_cursorIndexOfShippingClass);
            }
            final String _tmpShipping_class_id;
            if (_cursor.isNull(_cursorIndexOfShippingClassId)) {
              _tmpShipping_class_id = null;
            } else {
              _tmpShipping_class_id = _cursor.getString(_cursorIndexOfShippingClassId);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final String _tmpAttributes;
            if (_cursor.isNull(_cursorIndexOfAttributes)) {
              _tmpAttributes = null;
            } else {
              _tmpAttributes = _cursor.getString(_cursorIndexOfAttributes);
            }
            final String _tmpMenu_order;
            if (_cursor.isNull(_cursorIndexOfMenuOrder)) {
              _tmpMenu_order = null;
            } else {
              _tmpMenu_order = _cursor.getString(_cursorIndexOfMenuOrder);
            }
            final String _tmpMeta_data;
            if (_cursor.isNull(_cursorIndexOfMetaData)) {
              _tmpMeta_data = null;
            } else {
              _tmpMeta_data = _cursor.getString(_cursorIndexOfMetaData);
            }
            final String _tmp_links;
            if (_cursor.isNull(_cursorIndexOfLinks)) {
              _tmp_links = null;
            } else {
              _tmp_links = _cursor.getString(_cursorIndexOfLinks);
            }
            // Arguments follow the ProductVariation constructor's parameter order, 40 values from
            // id to _links. Every column after id is a String, so swapping two of them would still
            // compile but would put values into the wrong fields. This list therefore has to be
            // checked against the constructor whenever either one changes.
            _item = new ProductVariation(_tmpId,_tmpDate_created,_tmpDate_created_gmt,_tmpDate_modified,_tmpDate_modified_gmt,_tmpDescription,_tmpPermalink,_tmpSku,_tmpPrice,_tmpRegular_price,_tmpSale_price,_tmpDate_on_sale_from,_tmpDate_on_sale_from_gmt,_tmpDate_on_sale_to,_tmpDate_on_sale_to_gmt,_tmpOn_sale,_tmpStatus,_tmpPurchasable,_tmpVirtual,_tmpDownloadable,_tmpDownloads,_tmpDownload_limit,_tmpDownload_expiry,_tmpTax_status,_tmpTax_class,_tmpManage_stock,_tmpStock_quantity,_tmpStock_status,_tmpBackorders,_tmpBackorders_allowed,_tmpBackordered,_tmpWeight,_tmpDimensions,_tmpShipping_class,_tmpShipping_class_id,_tmpImage,_tmpAttributes,_tmpMenu_order,_tmpMeta_data,_tmp_links);
            _result.add(_item);
          }
          // The list becomes the LiveData's new value. Each run builds a new list with new
          // entities, so a value delivered earlier is not modified by later runs.
          return _result;
        } finally {
          // Closing in finally releases the cursor even if a column lookup or read throws. The
          // statement itself stays acquired for the next rerun.
          _cursor.close();
        }
      }

      // Every rerun of call() reuses the statement, so it cannot be released after a single query.
      // It returns to Room's pool only when the garbage collector finalizes this callable, once
      // nothing references it anymore.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Selects ids as getProductVariationsByIds does, with one more condition: the attributes text
   * must contain attributeName as a substring. LIKE binds tighter than AND, so the clause reads
   * (id IN (...)) AND (attributes LIKE '%' || ? || '%'). For example, ids {4, 5} and attributeName
   * "Size" produce IN(?,?) followed by the LIKE test, with argCount 3: 4 and 5 at indexes 1 and 2
   * and "Size" at 3.
   */
  @Override
  public LiveData<List<ProductVariation>> getProductVariationsFilteredByAttributeName(
      String attributeName, Integer[] ids) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("Select ");
    _stringBuilder.append("*");
    _stringBuilder.append(" From ProductVariation Where id IN(");
    final int _inputSize = ids.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // '%' || ? || '%' joins the parameter between wildcards inside SQLite, so the value is bound
    // rather than spliced into the SQL text. Any % or _ inside attributeName still acts as a LIKE
    // wildcard. SQLite's default LIKE ignores case for ASCII letters, so "size" also matches
    // "Size".
    _stringBuilder.append(") AND attributes Like '%' || ");
    _stringBuilder.append("?");
    _stringBuilder.append(" || '%'");
    final String _sql = _stringBuilder.toString();
    // One placeholder per id, plus one for the attribute name.
    final int _argCount = 0 + _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The name goes after all the id placeholders, at 1 + _inputSize. With an empty ids array that
    // is index 1, and the query returns nothing anyway because of the empty IN list.
    _argIndex = 1 + _inputSize;
    // A null attributeName is bound as NULL. '%' || NULL || '%' evaluates to NULL, the LIKE is
    // then not true, and no row passes, so a null name yields an empty list rather than every row.
    if (attributeName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, attributeName);
    }
    // Registers under the same table name as the other queries, so the same writes refresh it. The
    // ids and name are fixed at this call, so filtering by a different name means calling the
    // method again and observing the new LiveData.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ProductVariation"}, false, new Callable<List<ProductVariation>>() {
      @Override
      public List<ProductVariation> call() throws Exception {
        // From here to the return, the mapping is the same as in getProductVariationsByIds; only
        // the bound filter differs. A change to the table's columns has to be made in all three
        // query methods alike.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
          final int _cursorIndexOfDateCreatedGmt = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created_gmt");
          final int _cursorIndexOfDateModified = CursorUtil.getColumnIndexOrThrow(_cursor, "date_modified");
          final int _cursorIndexOfDateModifiedGmt = CursorUtil.getColumnIndexOrThrow(_cursor, "date_modified_gmt");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfPermalink = CursorUtil.getColumnIndexOrThrow(_cursor, "permalink");
          final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfRegularPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "regular_price");
          final int _cursorIndexOfSalePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "sale_price");
          final int _cursorIndexOfDateOnSaleFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "date_on_sale_from");
          final int _cursorIndexOfDateOnSaleFromGmt = CursorUtil.getColumnIndexOrThrow(_cursor, "date_on_sale_from_gmt");
          final int _cursorIndexOfDateOnSaleTo = CursorUtil.getColumnIndexOrThrow(_cursor, "date_on_sale_to");
          final int _cursorIndexOfDateOnSaleToGmt = CursorUtil.getColumnIndexOrThrow(_cursor, "date_on_sale_to_gmt");
          final int _cursorIndexOfOnSale = CursorUtil.getColumnIndexOrThrow(_cursor, "on_sale");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfPurchasable = CursorUtil.getColumnIndexOrThrow(_cursor, "purchasable");
          final int _cursorIndexOfVirtual = CursorUtil.getColumnIndexOrThrow(_cursor, "virtual");
          final int _cursorIndexOfDownloadable = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadable");
          final int _cursorIndexOfDownloads = CursorUtil.getColumnIndexOrThrow(_cursor, "downloads");
          final int _cursorIndexOfDownloadLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "download_limit");
          final int _cursorIndexOfDownloadExpiry = CursorUtil.getColumnIndexOrThrow(_cursor, "download_expiry");
          final int _cursorIndexOfTaxStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "tax_status");
          final int _cursorIndexOfTaxClass = CursorUtil.getColumnIndexOrThrow(_cursor, "tax_class");
          final int _cursorIndexOfManageStock = CursorUtil.getColumnIndexOrThrow(_cursor, "manage_stock");
          final int _cursorIndexOfStockQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "stock_quantity");
          final int _cursorIndexOfStockStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "stock_status");
          final int _cursorIndexOfBackorders = CursorUtil.getColumnIndexOrThrow(_cursor, "backorders");
          final int _cursorIndexOfBackordersAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "backorders_allowed");
          final int _cursorIndexOfBackordered = CursorUtil.getColumnIndexOrThrow(_cursor, "backordered");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfDimensions = CursorUtil.getColumnIndexOrThrow(_cursor, "dimensions");
          final int _cursorIndexOfShippingClass = CursorUtil.getColumnIndexOrThrow(_cursor, "shipping_class");
          final int _cursorIndexOfShippingClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "shipping_class_id");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          // attributes is read back whole. The LIKE filter only chose which rows appear; it does
          // not trim this text to the part that matched.
          final int _cursorIndexOfAttributes = CursorUtil.getColumnIndexOrThrow(_cursor, "attributes");
          final int _cursorIndexOfMenuOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "menu_order");
          final int _cursorIndexOfMetaData = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_data");
          final int _cursorIndexOfLinks = CursorUtil.getColumnIndexOrThrow(_cursor, "_links");
          // An empty list here means no row satisfied both the id list and the substring test.
          final List<ProductVariation> _result = new ArrayList<ProductVariation>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProductVariation _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpDate_created;
            if (_cursor.isNull(_cursorIndexOfDateCreated)) {
              _tmpDate_created = null;
            } else {
              _tmpDate_created = _cursor.getString(_cursorIndexOfDateCreated);
            }
            final String _tmpDate_created_gmt;
            if (_cursor.isNull(_cursorIndexOfDateCreatedGmt)) {
              _tmpDate_created_gmt = null;
            } else {
              _tmpDate_created_gmt = _cursor.getString(_cursorIndexOfDateCreatedGmt);
            }
            final String _tmpDate_modified;
            if (_cursor.isNull(_cursorIndexOfDateModified)) {
              _tmpDate_modified = null;
            } else {
              _tmpDate_modified = _cursor.getString(_cursorIndexOfDateModified);
            }
            final String _tmpDate_modified_gmt;
            if (_cursor.isNull(_cursorIndexOfDateModifiedGmt)) {
              _tmpDate_modified_gmt = null;
            } else {
              _tmpDate_modified_gmt = _cursor.getString(_cursorIndexOfDateModifiedGmt);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpPermalink;
            if (_cursor.isNull(_cursorIndexOfPermalink)) {
              _tmpPermalink = null;
            } else {
              _tmpPermalink = _cursor.getString(_cursorIndexOfPermalink);
            }
            final String _tmpSku;
            if (_cursor.isNull(_cursorIndexOfSku)) {
              _tmpSku = null;
            } else {
              _tmpSku = _cursor.getString(_cursorIndexOfSku);
            }
            final String _tmpPrice;
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmpPrice = null;
            } else {
              _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
            }
            final String _tmpRegular_price;
            if (_cursor.isNull(_cursorIndexOfRegularPrice)) {
              _tmpRegular_price = null;
            } else {
              _tmpRegular_price = _cursor.getString(_cursorIndexOfRegularPrice);
            }
            final String _tmpSale_price;
            if (_cursor.isNull(_cursorIndexOfSalePrice)) {
              _tmpSale_price = null;
            } else {
              _tmpSale_price = _cursor.getString(_cursorIndexOfSalePrice);
            }
            final String _tmpDate_on_sale_from;
            if (_cursor.isNull(_cursorIndexOfDateOnSaleFrom)) {
              _tmpDate_on_sale_from = null;
            } else {
              _tmpDate_on_sale_from = _cursor.getString(_cursorIndexOfDateOnSaleFrom);
            }
            final String _tmpDate_on_sale_from_gmt;
            if (_cursor.isNull(_cursorIndexOfDateOnSaleFromGmt)) {
              _tmpDate_on_sale_from_gmt = null;
            } else {
              _tmpDate_on_sale_from_gmt = _cursor.getString(_cursorIndexOfDateOnSaleFromGmt);
            }
            final String _tmpDate_on_sale_to;
            if (_cursor.isNull(_cursorIndexOfDateOnSaleTo)) {
              _tmpDate_on_sale_to = null;
            } else {
              _tmpDate_on_sale_to = _cursor.getString(_cursorIndexOfDateOnSaleTo);
            }
            final String _tmpDate_on_sale_to_gmt;
            if (_cursor.isNull(_cursorIndexOfDateOnSaleToGmt)) {
              _tmpDate_on_sale_to_gmt = null;
            } else {
              _tmpDate_on_sale_to_gmt = _cursor.getString(_cursorIndexOfDateOnSaleToGmt);
            }
            final String _tmpOn_sale;
            if (_cursor.isNull(_cursorIndexOfOnSale)) {
              _tmpOn_sale = null;
            } else {
              _tmpOn_sale = _cursor.getString(_cursorIndexOfOnSale);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpPurchasable;
            if (_cursor.isNull(_cursorIndexOfPurchasable)) {
              _tmpPurchasable = null;
            } else {
              _tmpPurchasable = _cursor.getString(_cursorIndexOfPurchasable);
            }
            final String _tmpVirtual;
            if (_cursor.isNull(_cursorIndexOfVirtual)) {
              _tmpVirtual = null;
            } else {
              _tmpVirtual = _cursor.getString(_cursorIndexOfVirtual);
            }
            final String _tmpDownloadable;
            if (_cursor.isNull(_cursorIndexOfDownloadable)) {
              _tmpDownloadable = null;
            } else {
              _tmpDownloadable = _cursor.getString(_cursorIndexOfDownloadable);
            }
            final String _tmpDownloads;
            if (_cursor.isNull(_cursorIndexOfDownloads)) {
              _tmpDownloads = null;
            } else {
              _tmpDownloads = _cursor.getString(_cursorIndexOfDownloads);
            }
            final String _tmpDownload_limit;
            if (_cursor.isNull(_cursorIndexOfDownloadLimit)) {
              _tmpDownload_limit = null;
            } else {
              _tmpDownload_limit = _cursor.getString(_cursorIndexOfDownloadLimit);
            }
            final String _tmpDownload_expiry;
            if (_cursor.isNull(_cursorIndexOfDownloadExpiry)) {
              _tmpDownload_expiry = null;
            } else {
              _tmpDownload_expiry = _cursor.getString(_cursorIndexOfDownloadExpiry);
            }
            final String _tmpTax_status;
            if (_cursor.isNull(_cursorIndexOfTaxStatus)) {
              _tmpTax_status = null;
            } else {
              _tmpTax_status = _cursor.getString(_cursorIndexOfTaxStatus);
            }
            final String _tmpTax_class;
            if (_cursor.isNull(_cursorIndexOfTaxClass)) {
              _tmpTax_class = null;
            } else {
              _tmpTax_class = _cursor.getString(_cursorIndexOfTaxClass);
            }
            final String _tmpManage_stock;
            if (_cursor.isNull(_cursorIndexOfManageStock)) {
              _tmpManage_stock = null;
            } else {
              _tmpManage_stock = _cursor.getString(_cursorIndexOfManageStock);
            }
            final String _tmpStock_quantity;
            if (_cursor.isNull(_cursorIndexOfStockQuantity)) {
              _tmpStock_quantity = null;
            } else {
              _tmpStock_quantity = _cursor.getString(_cursorIndexOfStockQuantity);
            }
            final String _tmpStock_status;
            if (_cursor.isNull(_cursorIndexOfStockStatus)) {
              _tmpStock_status = null;
            } else {
              _tmpStock_status = _cursor.getString(_cursorIndexOfStockStatus);
            }
            final String _tmpBackorders;
            if (_cursor.isNull(_cursorIndexOfBackorders)) {
              _tmpBackorders = null;
            } else {
              _tmpBackorders = _cursor.getString(_cursorIndexOfBackorders);
            }
            final String _tmpBackorders_allowed;
            if (_cursor.isNull(_cursorIndexOfBackordersAllowed)) {
              _tmpBackorders_allowed = null;
            } else {
              _tmpBackorders_allowed = _cursor.getString(_cursorIndexOfBackordersAllowed);
            }
            final String _tmpBackordered;
            if (_cursor.isNull(_cursorIndexOfBackordered)) {
              _tmpBackordered = null;
            } else {
              _tmpBackordered = _cursor.getString(_cursorIndexOfBackordered);
            }
            final String _tmpWeight;
            if (_cursor.isNull(_cursorIndexOfWeight)) {
              _tmpWeight = null;
            } else {
              _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
            }
            final String _tmpDimensions;
            if (_cursor.isNull(_cursorIndexOfDimensions)) {
              _tmpDimensions = null;
            } else {
              _tmpDimensions = _cursor.getString(_cursorIndexOfDimensions);
            }
            final String _tmpShipping_class;
            if (_cursor.isNull(_cursorIndexOfShippingClass)) {
              _tmpShipping_class = null;
            } else {
              _tmpShipping_class = _cursor.getString(_cursorIndexOfShippingClass);
            }
            final String _tmpShipping_class_id;
            if (_cursor.isNull(_cursorIndexOfShippingClassId)) {
              _tmpShipping_class_id = null;
            } else {
              _tmpShipping_class_id = _cursor.getString(_cursorIndexOfShippingClassId);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final String _tmpAttributes;
            if (_cursor.isNull(_cursorIndexOfAttributes)) {
              _tmpAttributes = null;
            } else {
              _tmpAttributes = _cursor.getString(_cursorIndexOfAttributes);
            }
            final String _tmpMenu_order;
            if (_cursor.isNull(_cursorIndexOfMenuOrder)) {
              _tmpMenu_order = null;
            } else {
              _tmpMenu_order = _cursor.getString(_cursorIndexOfMenuOrder);
            }
            final String _tmpMeta_data;
            if (_cursor.isNull(_cursorIndexOfMetaData)) {
              _tmpMeta_data = null;
            } else {
              _tmpMeta_data = _cursor.getString(_cursorIndexOfMetaData);
            }
            final String _tmp_links;
            if (_cursor.isNull(_cursorIndexOfLinks)) {
              _tmp_links = null;
            } else {
              _tmp_links = _cursor.getString(_cursorIndexOfLinks);
            }
            // Same 40-argument order as in the first query, so the two must change together with
            // the constructor.
            _item = new ProductVariation(_tmpId,_tmpDate_created,_tmpDate_created_gmt,_tmpDate_modified,_tmpDate_modified_gmt,_tmpDescription,_tmpPermalink,_tmpSku,_tmpPrice,_tmpRegular_price,_tmpSale_price,_tmpDate_on_sale_from,_tmpDate_on_sale_from_gmt,_tmpDate_on_sale_to,_tmpDate_on_sale_to_gmt,_tmpOn_sale,_tmpStatus,_tmpPurchasable,_tmpVirtual,_tmpDownloadable,_tmpDownloads,_tmpDownload_limit,_tmpDownload_expiry,_tmpTax_status,_tmpTax_class,_tmpManage_stock,_tmpStock_quantity,_tmpStock_status,_tmpBackorders,_tmpBackorders_allowed,_tmpBackordered,_tmpWeight,_tmpDimensions,_tmpShipping_class,_tmpShipping_class_id,_tmpImage,_tmpAttributes,_tmpMenu_order,_tmpMeta_data,_tmp_links);
            _result.add(_item);
          }
          // Each run returns a new list that becomes the next value seen by this LiveData's
          // observers.
          return _result;
        } finally {
          // The cursor is closed on both the normal and the exception path before the result is
          // delivered.
          _cursor.close();
        }
      }

      // The statement holds the ids and attributeName bound at call time, so releasing it any
      // earlier would break later reruns.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Adds two independent substring tests on attributes, one for attributeName and one for
   * attributeOption. The SQL does not require the option to belong to that named attribute, only
   * that both strings occur somewhere in the attributes text. For example, ids {2}, name "Color"
   * and option "Red" bind 2 at index 1, "Color" at 2 and "Red" at 3, with argCount 3.
   */
  @Override
  public LiveData<List<ProductVariation>> getProductVariationsFilteredByAttributeOption(
      String attributeName, String attributeOption, Integer[] ids) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("Select ");
    _stringBuilder.append("*");
    _stringBuilder.append(" From ProductVariation Where id IN(");
    final int _inputSize = ids.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND attributes Like '%' || ");
    _stringBuilder.append("?");
    // Both LIKE conditions join the IN test with AND, so a row must pass all three. LIKE binds
    // tighter than AND, so no parentheses are needed.
    _stringBuilder.append(" || '%' AND attributes Like '%' || ");
    _stringBuilder.append("?");
    _stringBuilder.append(" || '%'");
    final String _sql = _stringBuilder.toString();
    // argCount counts the ids plus the two text parameters; for example, 4 ids give 6.
    final int _argCount = 0 + _inputSize + 1 + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The name's index comes right after the ids. The option's index, set next, is one past it,
    // matching the order of the two ? marks in the SQL text.
    _argIndex = 1 + _inputSize;
    if (attributeName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, attributeName);
    }
    _argIndex = 1 + _inputSize + 1;
    // If either text argument is null, its LIKE evaluates to NULL and filters out every row. Both
    // must be non-null for any row to come back.
    if (attributeOption == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, attributeOption);
    }
    // As with the other queries, this LiveData reruns on any ProductVariation change, with the
    // ids, name and option fixed at this call.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ProductVariation"}, false, new Callable<List<ProductVariation>>() {
      @Override
      public List<ProductVariation> call() throws Exception {
        // Each run opens a new cursor over the same bound statement, so no rebinding happens
        // between reruns.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
          final int _cursorIndexOfDateCreatedGmt = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created_gmt");
          final int _cursorIndexOfDateModified = CursorUtil.getColumnIndexOrThrow(_cursor, "date_modified");
          final int _cursorIndexOfDateModifiedGmt = CursorUtil.getColumnIndexOrThrow(_cursor, "date_modified_gmt");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfPermalink = CursorUtil.getColumnIndexOrThrow(_cursor, "permalink");
          final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfRegularPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "regular_price");
          final int _cursorIndexOfSalePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "sale_price");
          final int _cursorIndexOfDateOnSaleFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "date_on_sale_from");
          final int _cursorIndexOfDateOnSaleFromGmt = CursorUtil.getColumnIndexOrThrow(_cursor, "date_on_sale_from_gmt");
          final int _cursorIndexOfDateOnSaleTo = CursorUtil.getColumnIndexOrThrow(_cursor, "date_on_sale_to");
          final int _cursorIndexOfDateOnSaleToGmt = CursorUtil.getColumnIndexOrThrow(_cursor, "date_on_sale_to_gmt");
          final int _cursorIndexOfOnSale = CursorUtil.getColumnIndexOrThrow(_cursor, "on_sale");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfPurchasable = CursorUtil.getColumnIndexOrThrow(_cursor, "purchasable");
          final int _cursorIndexOfVirtual = CursorUtil.getColumnIndexOrThrow(_cursor, "virtual");
          final int _cursorIndexOfDownloadable = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadable");
          final int _cursorIndexOfDownloads = CursorUtil.getColumnIndexOrThrow(_cursor, "downloads");
          final int _cursorIndexOfDownloadLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "download_limit");
          final int _cursorIndexOfDownloadExpiry = CursorUtil.getColumnIndexOrThrow(_cursor, "download_expiry");
          final int _cursorIndexOfTaxStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "tax_status");
          final int _cursorIndexOfTaxClass = CursorUtil.getColumnIndexOrThrow(_cursor, "tax_class");
          final int _cursorIndexOfManageStock = CursorUtil.getColumnIndexOrThrow(_cursor, "manage_stock");
          final int _cursorIndexOfStockQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "stock_quantity");
          final int _cursorIndexOfStockStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "stock_status");
          final int _cursorIndexOfBackorders = CursorUtil.getColumnIndexOrThrow(_cursor, "backorders");
          final int _cursorIndexOfBackordersAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "backorders_allowed");
          final int _cursorIndexOfBackordered = CursorUtil.getColumnIndexOrThrow(_cursor, "backordered");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfDimensions = CursorUtil.getColumnIndexOrThrow(_cursor, "dimensions");
          final int _cursorIndexOfShippingClass = CursorUtil.getColumnIndexOrThrow(_cursor, "shipping_class");
          final int _cursorIndexOfShippingClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "shipping_class_id");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfAttributes = CursorUtil.getColumnIndexOrThrow(_cursor, "attributes");
          final int _cursorIndexOfMenuOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "menu_order");
          final int _cursorIndexOfMetaData = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_data");
          final int _cursorIndexOfLinks = CursorUtil.getColumnIndexOrThrow(_cursor, "_links");
          // Sized to the number of rows that passed the id list and both substring tests.
          final List<ProductVariation> _result = new ArrayList<ProductVariation>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProductVariation _item;
            final int _tmpId;
            // id again has no null branch; the remaining 39 columns below map SQL NULL to Java
            // null.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpDate_created;
            if (_cursor.isNull(_cursorIndexOfDateCreated)) {
              _tmpDate_created = null;
            } else {
              _tmpDate_created = _cursor.getString(_cursorIndexOfDateCreated);
            }
            final String _tmpDate_created_gmt;
            if (_cursor.isNull(_cursorIndexOfDateCreatedGmt)) {
              _tmpDate_created_gmt = null;
            } else {
              _tmpDate_created_gmt = _cursor.getString(_cursorIndexOfDateCreatedGmt);
            }
            final String _tmpDate_modified;
            if (_cursor.isNull(_cursorIndexOfDateModified)) {
              _tmpDate_modified = null;
            } else {
              _tmpDate_modified = _cursor.getString(_cursorIndexOfDateModified);
            }
            final String _tmpDate_modified_gmt;
            if (_cursor.isNull(_cursorIndexOfDateModifiedGmt)) {
              _tmpDate_modified_gmt = null;
            } else {
              _tmpDate_modified_gmt = _cursor.getString(_cursorIndexOfDateModifiedGmt);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpPermalink;
            if (_cursor.isNull(_cursorIndexOfPermalink)) {
              _tmpPermalink = null;
            } else {
              _tmpPermalink = _cursor.getString(_cursorIndexOfPermalink);
            }
            final String _tmpSku;
            if (_cursor.isNull(_cursorIndexOfSku)) {
              _tmpSku = null;
            } else {
              _tmpSku = _cursor.getString(_cursorIndexOfSku);
            }
            final String _tmpPrice;
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmpPrice = null;
            } else {
              _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
            }
            final String _tmpRegular_price;
            if (_cursor.isNull(_cursorIndexOfRegularPrice)) {
              _tmpRegular_price = null;
            } else {
              _tmpRegular_price = _cursor.getString(_cursorIndexOfRegularPrice);
            }
            final String _tmpSale_price;
            if (_cursor.isNull(_cursorIndexOfSalePrice)) {
              _tmpSale_price = null;
            } else {
              _tmpSale_price = _cursor.getString(_cursorIndexOfSalePrice);
            }
            final String _tmpDate_on_sale_from;
            if (_cursor.isNull(_cursorIndexOfDateOnSaleFrom)) {
              _tmpDate_on_sale_from = null;
            } else {
              _tmpDate_on_sale_from = _cursor.getString(_cursorIndexOfDateOnSaleFrom);
            }
            final String _tmpDate_on_sale_from_gmt;
            if (_cursor.isNull(_cursorIndexOfDateOnSaleFromGmt)) {
              _tmpDate_on_sale_from_gmt = null;
            } else {
              _tmpDate_on_sale_from_gmt = _cursor.getString(_cursorIndexOfDateOnSaleFromGmt);
            }
            final String _tmpDate_on_sale_to;
            if (_cursor.isNull(_cursorIndexOfDateOnSaleTo)) {
              _tmpDate_on_sale_to = null;
            } else {
              _tmpDate_on_sale_to = _cursor.getString(_cursorIndexOfDateOnSaleTo);
            }
            final String _tmpDate_on_sale_to_gmt;
            if (_cursor.isNull(_cursorIndexOfDateOnSaleToGmt)) {
              _tmpDate_on_sale_to_gmt = null;
            } else {
              _tmpDate_on_sale_to_gmt = _cursor.getString(_cursorIndexOfDateOnSaleToGmt);
            }
            final String _tmpOn_sale;
            if (_cursor.isNull(_cursorIndexOfOnSale)) {
              _tmpOn_sale = null;
            } else {
              _tmpOn_sale = _cursor.getString(_cursorIndexOfOnSale);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpPurchasable;
            if (_cursor.isNull(_cursorIndexOfPurchasable)) {
              _tmpPurchasable = null;
            } else {
              _tmpPurchasable = _cursor.getString(_cursorIndexOfPurchasable);
            }
            final String _tmpVirtual;
            if (_cursor.isNull(_cursorIndexOfVirtual)) {
              _tmpVirtual = null;
            } else {
              _tmpVirtual = _cursor.getString(_cursorIndexOfVirtual);
            }
            final String _tmpDownloadable;
            if (_cursor.isNull(_cursorIndexOfDownloadable)) {
              _tmpDownloadable = null;
            } else {
              _tmpDownloadable = _cursor.getString(_cursorIndexOfDownloadable);
            }
            final String _tmpDownloads;
            if (_cursor.isNull(_cursorIndexOfDownloads)) {
              _tmpDownloads = null;
            } else {
              _tmpDownloads = _cursor.getString(_cursorIndexOfDownloads);
            }
            final String _tmpDownload_limit;
            if (_cursor.isNull(_cursorIndexOfDownloadLimit)) {
              _tmpDownload_limit = null;
            } else {
              _tmpDownload_limit = _cursor.getString(_cursorIndexOfDownloadLimit);
            }
            final String _tmpDownload_expiry;
            if (_cursor.isNull(_cursorIndexOfDownloadExpiry)) {
              _tmpDownload_expiry = null;
            } else {
              _tmpDownload_expiry = _cursor.getString(_cursorIndexOfDownloadExpiry);
            }
            final String _tmpTax_status;
            if (_cursor.isNull(_cursorIndexOfTaxStatus)) {
              _tmpTax_status = null;
            } else {
              _tmpTax_status = _cursor.getString(_cursorIndexOfTaxStatus);
            }
            final String _tmpTax_class;
            if (_cursor.isNull(_cursorIndexOfTaxClass)) {
              _tmpTax_class = null;
            } else {
              _tmpTax_class = _cursor.getString(_cursorIndexOfTaxClass);
            }
            final String _tmpManage_stock;
            if (_cursor.isNull(_cursorIndexOfManageStock)) {
              _tmpManage_stock = null;
            } else {
              _tmpManage_stock = _cursor.getString(_cursorIndexOfManageStock);
            }
            final String _tmpStock_quantity;
            if (_cursor.isNull(_cursorIndexOfStockQuantity)) {
              _tmpStock_quantity = null;
            } else {
              _tmpStock_quantity = _cursor.getString(_cursorIndexOfStockQuantity);
            }
            final String _tmpStock_status;
            if (_cursor.isNull(_cursorIndexOfStockStatus)) {
              _tmpStock_status = null;
            } else {
              _tmpStock_status = _cursor.getString(_cursorIndexOfStockStatus);
            }
            final String _tmpBackorders;
            if (_cursor.isNull(_cursorIndexOfBackorders)) {
              _tmpBackorders = null;
            } else {
              _tmpBackorders = _cursor.getString(_cursorIndexOfBackorders);
            }
            final String _tmpBackorders_allowed;
            if (_cursor.isNull(_cursorIndexOfBackordersAllowed)) {
              _tmpBackorders_allowed = null;
            } else {
              _tmpBackorders_allowed = _cursor.getString(_cursorIndexOfBackordersAllowed);
            }
            final String _tmpBackordered;
            if (_cursor.isNull(_cursorIndexOfBackordered)) {
              _tmpBackordered = null;
            } else {
              _tmpBackordered = _cursor.getString(_cursorIndexOfBackordered);
            }
            final String _tmpWeight;
            if (_cursor.isNull(_cursorIndexOfWeight)) {
              _tmpWeight = null;
            } else {
              _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
            }
            final String _tmpDimensions;
            if (_cursor.isNull(_cursorIndexOfDimensions)) {
              _tmpDimensions = null;
            } else {
              _tmpDimensions = _cursor.getString(_cursorIndexOfDimensions);
            }
            final String _tmpShipping_class;
            if (_cursor.isNull(_cursorIndexOfShippingClass)) {
              _tmpShipping_class = null;
            } else {
              _tmpShipping_class = _cursor.getString(_cursorIndexOfShippingClass);
            }
            final String _tmpShipping_class_id;
            if (_cursor.isNull(_cursorIndexOfShippingClassId)) {
              _tmpShipping_class_id = null;
            } else {
              _tmpShipping_class_id = _cursor.getString(_cursorIndexOfShippingClassId);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            // The whole attributes text is returned, including the parts that matched the name and
            // option filters.
            final String _tmpAttributes;
            if (_cursor.isNull(_cursorIndexOfAttributes)) {
              _tmpAttributes = null;
            } else {
              _tmpAttributes = _cursor.getString(_cursorIndexOfAttributes);
            }
            final String _tmpMenu_order;
            if (_cursor.isNull(_cursorIndexOfMenuOrder)) {
              _tmpMenu_order = null;
            } else {
              _tmpMenu_order = _cursor.getString(_cursorIndexOfMenuOrder);
            }
            final String _tmpMeta_data;
            if (_cursor.isNull(_cursorIndexOfMetaData)) {
              _tmpMeta_data = null;
            } else {
              _tmpMeta_data = _cursor.getString(_cursorIndexOfMetaData);
            }
            final String _tmp_links;
            if (_cursor.isNull(_cursorIndexOfLinks)) {
              _tmp_links = null;
            } else {
              _tmp_links = _cursor.getString(_cursorIndexOfLinks);
            }
            // Same constructor argument order as the two other queries; keep all three in step
            // with ProductVariation.
            _item = new ProductVariation(_tmpId,_tmpDate_created,_tmpDate_created_gmt,_tmpDate_modified,_tmpDate_modified_gmt,_tmpDescription,_tmpPermalink,_tmpSku,_tmpPrice,_tmpRegular_price,_tmpSale_price,_tmpDate_on_sale_from,_tmpDate_on_sale_from_gmt,_tmpDate_on_sale_to,_tmpDate_on_sale_to_gmt,_tmpOn_sale,_tmpStatus,_tmpPurchasable,_tmpVirtual,_tmpDownloadable,_tmpDownloads,_tmpDownload_limit,_tmpDownload_expiry,_tmpTax_status,_tmpTax_class,_tmpManage_stock,_tmpStock_quantity,_tmpStock_status,_tmpBackorders,_tmpBackorders_allowed,_tmpBackordered,_tmpWeight,_tmpDimensions,_tmpShipping_class,_tmpShipping_class_id,_tmpImage,_tmpAttributes,_tmpMenu_order,_tmpMeta_data,_tmp_links);
            _result.add(_item);
          }
          // The list is handed to the LiveData as its new value for active observers.
          return _result;
        } finally {
          // The cursor is closed even when a column lookup throws partway through mapping.
          _cursor.close();
        }
      }

      // The pooled statement goes back to Room only when this callable is finalized, after the
      // LiveData that owns it is no longer reachable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
