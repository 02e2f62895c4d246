/*
 * Stores and reads CompleteStoreProduct rows in a Room-managed SQLite table of 66 columns: one
 * integer id and 65 text values. The constructor builds four write statements, and insert, delete,
 * update and truncate each run theirs inside a transaction that commits only if the statement
 * returns without throwing. Each read binds its arguments, runs a SELECT, finds every column by
 * name and rebuilds products through the 66-argument constructor in column order. Five of the six
 * reads return LiveData that run the query again whenever the invalidation tracker reports a
 * change to the table. One read runs synchronously on the caller's thread.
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

import com.elnelin.sheikhsoukstore.Models.Entities.CompleteStoreProduct;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Holds no product data of its own. Its only state is the database handle and four reusable write
 * statements, all set once in the constructor and never reassigned. The write methods and the one
 * synchronous read block the calling thread. The LiveData reads only prepare and bind a query when
 * called, and run it later when an observer becomes active.
 */
public final class CompleteStoreProductDao_Impl implements CompleteStoreProductDao {
  /**
   * Database that every statement here runs against. The adapters and the shared statement below
   * are tied to it in the constructor. The query methods use it both to open cursors and to reach
   * the invalidation tracker that drives their LiveData results.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement and reuses its compiled form between calls. insert()
   * hands it one entity, and its bind() fills the 66 placeholders from that entity's getters.
   */
  private final EntityInsertionAdapter<CompleteStoreProduct> __insertionAdapterOfCompleteStoreProduct;

  /**
   * Deletes by id alone. Its statement has a single placeholder, so the other 65 fields of the
   * object passed to delete() play no part in choosing the row.
   */
  private final EntityDeletionOrUpdateAdapter<CompleteStoreProduct> __deletionAdapterOfCompleteStoreProduct;

  /**
   * Rewrites all 66 columns of the row whose id matches the entity's id. update() is the only
   * caller.
   */
  private final EntityDeletionOrUpdateAdapter<CompleteStoreProduct> __updateAdapterOfCompleteStoreProduct;

  /**
   * Shared statement that empties the table. truncate() borrows it with acquire() and hands it
   * back with release(), so later calls can reuse the compiled form instead of compiling a new
   * one.
   */
  private final SharedSQLiteStatement __preparedStmtOfTruncate;

  /**
   * Builds the statement holders but runs no SQL. Each holder gets its SQL text from createQuery()
   * and compiles it on its first acquire. A malformed string would therefore surface at the first
   * insert, delete, update or truncate, not when this object is created.
   */
  public CompleteStoreProductDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous adapter pairs SQL text with a binder. The library compiles the text from
    // createQuery() and calls bind() for the entity it writes, so both must list the columns in
    // the same order for values to land in the right columns.
    this.__insertionAdapterOfCompleteStoreProduct = new EntityInsertionAdapter<CompleteStoreProduct>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE turns insert into an upsert. If the new row clashes with an existing
        // one on a primary key or unique constraint, SQLite deletes the old row and then writes
        // the new one. Inserting a product whose id is already stored overwrites every column of
        // that row, including those the new object leaves null, instead of raising a constraint
        // error. The 66 placeholders line up one-to-one with the 66 names in the column list.
        return "INSERT OR REPLACE INTO `CompleteStoreProduct` (`id`,`name`,`slug`,`permalink`,`date_created`,`date_created_gmt`,`date_modified`,`date_modified_gmt`,`type`,`status`,`featured`,`catalog_visibility`,`description`,`short_description`,`sku`,`price`,`regular_price`,`sale_price`,`date_on_sale_from`,`date_on_sale_from_gmt`,`date_on_sale_to`,`date_on_sale_to_gmt`,`price_html`,`on_sale`,`purchasable`,`total_sales`,`virtual`,`downloadable`,`downloads`,`download_limit`,`download_expiry`,`external_url`,`button_text`,`tax_status`,`tax_class`,`manage_stock`,`stock_quantity`,`stock_status`,`backorders`,`backorders_allowed`,`backordered`,`sold_individually`,`weight`,`dimensions`,`shipping_required`,`shipping_taxable`,`shipping_class`,`shipping_class_id`,`reviews_allowed`,`average_rating`,`rating_count`,`related_ids`,`upsell_ids`,`cross_sell_ids`,`parent_id`,`purchase_note`,`categories`,`tags`,`images`,`attributes`,`default_attributes`,`variations`,`grouped_products`,`menu_order`,`meta_data`,`_links`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // The adapter calls this for the entity it is about to write, just before the statement
      // executes. It only sets parameters and runs no SQL itself.
      @Override
      public void bind(SupportSQLiteStatement stmt, CompleteStoreProduct value) {
        // Placeholder indexes are 1-based and follow the column list in createQuery(): index 1 is
        // id and index 66 is _links. id comes from an int getter and is written with bindLong, so
        // it needs no null check. Every other field is a String that may be null.
        stmt.bindLong(1, value.getId());
        // Each text field takes one of two branches: a null getter result is stored as SQL NULL,
        // and any other value is bound as text. The null branch is needed because the platform's
        // bindString rejects a null value with an exception instead of storing NULL.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getSlug() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSlug());
        }
        if (value.getPermalink() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPermalink());
        }
        // Date fields are stored as whatever text the getters return. Nothing here checks or
        // normalises them, so each local and _gmt pair keeps exactly the two strings the object
        // held. No query in this class sorts or filters on any date column.
        if (value.getDate_created() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDate_created());
        }
        if (value.getDate_created_gmt() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDate_created_gmt());
        }
        if (value.getDate_modified() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDate_modified());
        }
        if (value.getDate_modified_gmt() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDate_modified_gmt());
        }
        if (value.getType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getType());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getStatus());
        }
        // featured is written as text. getFeaturedProductsList finds a product only when this
        // string is exactly 'true', so a value such as 'True' or '1' is stored as given but left
        // out of that query's results.
        if (value.getFeatured() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFeatured());
        }
        if (value.getCatalog_visibility() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCatalog_visibility());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDescription());
        }
        if (value.getShort_description() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getShort_description());
        }
        if (value.getSku() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSku());
        }
        // Price, regular price and sale price are bound as strings exactly as the getters return
        // them. No rounding or number parsing happens on the way in, and no query here compares
        // them, so any arithmetic on prices has to parse them after reading.
        if (value.getPrice() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPrice());
        }
        if (value.getRegular_price() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getRegular_price());
        }
        if (value.getSale_price() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSale_price());
        }
        if (value.getDate_on_sale_from() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getDate_on_sale_from());
        }
        if (value.getDate_on_sale_from_gmt() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getDate_on_sale_from_gmt());
        }
        if (value.getDate_on_sale_to() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getDate_on_sale_to());
        }
        if (value.getDate_on_sale_to_gmt() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getDate_on_sale_to_gmt());
        }
        if (value.getPrice_html() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getPrice_html());
        }
        // on_sale, purchasable, virtual and downloadable look like flags but are written as text.
        // Of the flag-like columns, only featured is tested by a query in this class, so these are
        // stored and returned without being interpreted.
        if (value.getOn_sale() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getOn_sale());
        }
        if (value.getPurchasable() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getPurchasable());
        }
        if (value.getTotal_sales() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getTotal_sales());
        }
        if (value.getVirtual() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getVirtual());
        }
        if (value.getDownloadable() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getDownloadable());
        }
        if (value.getDownloads() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getDownloads());
        }
        if (value.getDownload_limit() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getDownload_limit());
        }
        if (value.getDownload_expiry() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getDownload_expiry());
        }
        if (value.getExternal_url() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getExternal_url());
        }
        if (value.getButton_text() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getButton_text());
        }
        if (value.getTax_status() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getTax_status());
        }
        if (value.getTax_class() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getTax_class());
        }
        if (value.getManage_stock() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getManage_stock());
        }
        // Stock quantity is bound as a string too, and no query in this class reads it as a
        // number. A stock check therefore has to parse the text after it comes back.
        if (value.getStock_quantity() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getStock_quantity());
        }
        if (value.getStock_status() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getStock_status());
        }
        if (value.getBackorders() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getBackorders());
        }
        if (value.getBackorders_allowed() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getBackorders_allowed());
        }
        if (value.getBackordered() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getBackordered());
        }
        if (value.getSold_individually() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getSold_individually());
        }
        if (value.getWeight() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getWeight());
        }
        if (value.getDimensions() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getDimensions());
        }
        if (value.getShipping_required() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getShipping_required());
        }
        if (value.getShipping_taxable() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getShipping_taxable());
        }
        if (value.getShipping_class() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getShipping_class());
        }
        if (value.getShipping_class_id() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getShipping_class_id());
        }
        if (value.getReviews_allowed() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getReviews_allowed());
        }
        if (value.getAverage_rating() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, value.getAverage_rating());
        }
        if (value.getRating_count() == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, value.getRating_count());
        }
        // related_ids, upsell_ids and cross_sell_ids each arrive from the object as one string and
        // are stored as one value. getCompleteStoreProductsByIds looks products up by the id
        // column, not by the contents of these columns.
        if (value.getRelated_ids() == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindString(52, value.getRelated_ids());
        }
        if (value.getUpsell_ids() == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindString(53, value.getUpsell_ids());
        }
        if (value.getCross_sell_ids() == null) {
          stmt.bindNull(54);
        } else {
          stmt.bindString(54, value.getCross_sell_ids());
        }
        if (value.getParent_id() == null) {
          stmt.bindNull(55);
        } else {
          stmt.bindString(55, value.getParent_id());
        }
        if (value.getPurchase_note() == null) {
          stmt.bindNull(56);
        } else {
          stmt.bindString(56, value.getPurchase_note());
        }
        // categories is the column that getTheProductFilteredList searches with a substring LIKE.
        // The exact text stored here therefore decides which filter strings will match this
        // product.
        if (value.getCategories() == null) {
          stmt.bindNull(57);
        } else {
          stmt.bindString(57, value.getCategories());
        }
        if (value.getTags() == null) {
          stmt.bindNull(58);
        } else {
          stmt.bindString(58, value.getTags());
        }
        // Nested data such as images, attributes and meta_data travels as a single string per
        // column. This binder stores it unchanged and the readers return it unchanged, so its
        // inner format is set entirely by the code that fills the object.
        if (value.getImages() == null) {
          stmt.bindNull(59);
        } else {
          stmt.bindString(59, value.getImages());
        }
        if (value.getAttributes() == null) {
          stmt.bindNull(60);
        } else {
          stmt.bindString(60, value.getAttributes());
        }
        if (value.getDefault_attributes() == null) {
          stmt.bindNull(61);
        } else {
          stmt.bindString(61, value.getDefault_attributes());
        }
        if (value.getVariations() == null) {
          stmt.bindNull(62);
        } else {
          stmt.bindString(62, value.getVariations());
        }
        if (value.getGrouped_products() == null) {
          stmt.bindNull(63);
        } else {
          stmt.bindString(63, value.getGrouped_products());
        }
        // menu_order is the first sort key of getCompleteStoreProductsList and is bound as text
        // here. If the column keeps it as text, the sort compares characters rather than numbers,
        // so '10' sorts before '2'.
        if (value.getMenu_order() == null) {
          stmt.bindNull(64);
        } else {
          stmt.bindString(64, value.getMenu_order());
        }
        if (value.getMeta_data() == null) {
          stmt.bindNull(65);
        } else {
          stmt.bindString(65, value.getMeta_data());
        }
        // Last of the 66 placeholders. A column added to the list in createQuery() needs a
        // matching index here, and the update binder's final id index then moves up by one.
        if (value.get_links() == null) {
          stmt.bindNull(66);
        } else {
          stmt.bindString(66, value.get_links());
        }
      }
    };
    // Delete adapter. Its handle() binds one entity and runs the statement, and this binder
    // supplies only the id.
    this.__deletionAdapterOfCompleteStoreProduct = new EntityDeletionOrUpdateAdapter<CompleteStoreProduct>(__db) {
      @Override
      public String createQuery() {
        // Removes only rows whose id equals the bound value. An object whose id matches no row
        // deletes nothing and raises no error.
        return "DELETE FROM `CompleteStoreProduct` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CompleteStoreProduct value) {
        // Only the id getter is read, so an otherwise empty object that carries the right id is
        // enough to delete a stored product.
        stmt.bindLong(1, value.getId());
      }
    };
    // Update adapter. Its binder has the same shape as the insertion binder, plus one final
    // argument for the WHERE clause.
    this.__updateAdapterOfCompleteStoreProduct = new EntityDeletionOrUpdateAdapter<CompleteStoreProduct>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT rewrites the matched row in place, without the delete-and-reinsert of
        // REPLACE. If the change breaks a constraint, SQLite aborts this statement and undoes its
        // changes, and the exception reaches update(), whose transaction then rolls back. If no
        // row has the id, nothing changes and no error is raised; insert() would add the row
        // instead. The SET list has 66 placeholders and the WHERE clause adds a 67th.
        return "UPDATE OR ABORT `CompleteStoreProduct` SET `id` = ?,`name` = ?,`slug` = ?,`permalink` = ?,`date_created` = ?,`date_created_gmt` = ?,`date_modified` = ?,`date_modified_gmt` = ?,`type` = ?,`status` = ?,`featured` = ?,`catalog_visibility` = ?,`description` = ?,`short_description` = ?,`sku` = ?,`price` = ?,`regular_price` = ?,`sale_price` = ?,`date_on_sale_from` = ?,`date_on_sale_from_gmt` = ?,`date_on_sale_to` = ?,`date_on_sale_to_gmt` = ?,`price_html` = ?,`on_sale` = ?,`purchasable` = ?,`total_sales` = ?,`virtual` = ?,`downloadable` = ?,`downloads` = ?,`download_limit` = ?,`download_expiry` = ?,`external_url` = ?,`button_text` = ?,`tax_status` = ?,`tax_class` = ?,`manage_stock` = ?,`stock_quantity` = ?,`stock_status` = ?,`backorders` = ?,`backorders_allowed` = ?,`backordered` = ?,`sold_individually` = ?,`weight` = ?,`dimensions` = ?,`shipping_required` = ?,`shipping_taxable` = ?,`shipping_class` = ?,`shipping_class_id` = ?,`reviews_allowed` = ?,`average_rating` = ?,`rating_count` = ?,`related_ids` = ?,`upsell_ids` = ?,`cross_sell_ids` = ?,`parent_id` = ?,`purchase_note` = ?,`categories` = ?,`tags` = ?,`images` = ?,`attributes` = ?,`default_attributes` = ?,`variations` = ?,`grouped_products` = ?,`menu_order` = ?,`meta_data` = ?,`_links` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CompleteStoreProduct value) {
        // Indexes 1 to 66 fill the SET list in the same order as the insert binder. SET writes id
        // from the same value the WHERE clause matches on, so the row keeps its id.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getSlug() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSlug());
        }
        if (value.getPermalink() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPermalink());
        }
        if (value.getDate_created() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDate_created());
        }
        if (value.getDate_created_gmt() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDate_created_gmt());
        }
        if (value.getDate_modified() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDate_modified());
        }
        if (value.getDate_modified_gmt() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDate_modified_gmt());
        }
        if (value.getType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getType());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getStatus());
        }
        // An update that sets featured to anything other than the exact string 'true' removes the
        // product from getFeaturedProductsList's results. That LiveData runs again once the update
        // commits.
        if (value.getFeatured() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFeatured());
        }
        if (value.getCatalog_visibility() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCatalog_visibility());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDescription());
        }
        if (value.getShort_description() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getShort_description());
        }
        if (value.getSku() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSku());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPrice());
        }
        if (value.getRegular_price() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getRegular_price());
        }
        if (value.getSale_price() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSale_price());
        }
        if (value.getDate_on_sale_from() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getDate_on_sale_from());
        }
        if (value.getDate_on_sale_from_gmt() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getDate_on_sale_from_gmt());
        }
        if (value.getDate_on_sale_to() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getDate_on_sale_to());
        }
        if (value.getDate_on_sale_to_gmt() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getDate_on_sale_to_gmt());
        }
        if (value.getPrice_html() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getPrice_html());
        }
        if (value.getOn_sale() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getOn_sale());
        }
        if (value.getPurchasable() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getPurchasable());
        }
        if (value.getTotal_sales() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getTotal_sales());
        }
        if (value.getVirtual() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getVirtual());
        }
        if (value.getDownloadable() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getDownloadable());
        }
        if (value.getDownloads() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getDownloads());
        }
        if (value.getDownload_limit() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getDownload_limit());
        }
        if (value.getDownload_expiry() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getDownload_expiry());
        }
        if (value.getExternal_url() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getExternal_url());
        }
        if (value.getButton_text() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getButton_text());
        }
        if (value.getTax_status() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getTax_status());
        }
        if (value.getTax_class() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getTax_class());
        }
        if (value.getManage_stock() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getManage_stock());
        }
        if (value.getStock_quantity() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getStock_quantity());
        }
        if (value.getStock_status() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getStock_status());
        }
        if (value.getBackorders() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getBackorders());
        }
        if (value.getBackorders_allowed() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getBackorders_allowed());
        }
        if (value.getBackordered() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getBackordered());
        }
        if (value.getSold_individually() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getSold_individually());
        }
        if (value.getWeight() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getWeight());
        }
        if (value.getDimensions() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getDimensions());
        }
        if (value.getShipping_required() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getShipping_required());
        }
        if (value.getShipping_taxable() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getShipping_taxable());
        }
        if (value.getShipping_class() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getShipping_class());
        }
        if (value.getShipping_class_id() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getShipping_class_id());
        }
        if (value.getReviews_allowed() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getReviews_allowed());
        }
        if (value.getAverage_rating() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, value.getAverage_rating());
        }
        if (value.getRating_count() == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, value.getRating_count());
        }
        if (value.getRelated_ids() == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindString(52, value.getRelated_ids());
        }
        if (value.getUpsell_ids() == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindString(53, value.getUpsell_ids());
        }
        if (value.getCross_sell_ids() == null) {
          stmt.bindNull(54);
        } else {
          stmt.bindString(54, value.getCross_sell_ids());
        }
        if (value.getParent_id() == null) {
          stmt.bindNull(55);
        } else {
          stmt.bindString(55, value.getParent_id());
        }
        if (value.getPurchase_note() == null) {
          stmt.bindNull(56);
        } else {
          stmt.bindString(56, value.getPurchase_note());
        }
        // Changing categories here changes which filter strings match this product. The filtered
        // LiveData runs again after the update commits.
        if (value.getCategories() == null) {
          stmt.bindNull(57);
        } else {
          stmt.bindString(57, value.getCategories());
        }
        if (value.getTags() == null) {
          stmt.bindNull(58);
        } else {
          stmt.bindString(58, value.getTags());
        }
        if (value.getImages() == null) {
          stmt.bindNull(59);
        } else {
          stmt.bindString(59, value.getImages());
        }
        if (value.getAttributes() == null) {
          stmt.bindNull(60);
        } else {
          stmt.bindString(60, value.getAttributes());
        }
        if (value.getDefault_attributes() == null) {
          stmt.bindNull(61);
        } else {
          stmt.bindString(61, value.getDefault_attributes());
        }
        if (value.getVariations() == null) {
          stmt.bindNull(62);
        } else {
          stmt.bindString(62, value.getVariations());
        }
        if (value.getGrouped_products() == null) {
          stmt.bindNull(63);
        } else {
          stmt.bindString(63, value.getGrouped_products());
        }
        // A new menu_order moves the product within getCompleteStoreProductsList on that
        // LiveData's next emission.
        if (value.getMenu_order() == null) {
          stmt.bindNull(64);
        } else {
          stmt.bindString(64, value.getMenu_order());
        }
        if (value.getMeta_data() == null) {
          stmt.bindNull(65);
        } else {
          stmt.bindString(65, value.getMeta_data());
        }
        if (value.get_links() == null) {
          stmt.bindNull(66);
        } else {
          stmt.bindString(66, value.get_links());
        }
        // Index 67 is the WHERE id. It comes from the same getter as index 1, so update() can only
        // change the row the object already points at. This adapter cannot move a row to a new id.
        stmt.bindLong(67, value.getId());
      }
    };
    // The shared statement takes no arguments, so truncate() can execute it as soon as it has
    // acquired it.
    this.__preparedStmtOfTruncate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A DELETE with no WHERE clause removes every row but keeps the table and its schema. The
        // invalidation tracker picks up the change once the transaction ends. Observed list
        // queries then emit empty lists, and the by-id query emits null.
        final String _query = "Delete From CompleteStoreProduct";
        return _query;
      }
    };
  }

  /**
   * Blocking write that runs on the caller's thread. Room's beginTransaction refuses the main
   * thread unless the database was built to allow main-thread queries, so this belongs on a
   * background thread.
   */
  @Override
  public void insert(final CompleteStoreProduct completeStoreProduct) {
    // Room rejects blocking calls made from a coroutine that is running a suspending transaction.
    // Checking first makes such a call fail before it opens a transaction of its own.
    __db.assertNotSuspendingTransaction();
    // beginTransaction here and endTransaction in the finally block bracket the write. If the
    // adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the write back.
    // If the caller already holds a transaction, this one nests inside it and commits only when
    // the outer one does.
    __db.beginTransaction();
    try {
      // The adapter acquires its shared compiled statement, binds the entity, runs the insert and
      // releases the statement again. Row-id information that the insert produces is not returned
      // from this method.
      __insertionAdapterOfCompleteStoreProduct.insert(completeStoreProduct);
      // Marks the transaction for commit. Without this call, endTransaction would roll back even a
      // successful insert.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on both the success and the failure path, so the transaction is closed even when the
      // insert throws. The exception still propagates to the caller.
      __db.endTransaction();
    }
  }

  /**
   * Removes the stored row whose id equals the given object's id. All other fields of the object
   * are ignored.
   */
  @Override
  public void delete(final CompleteStoreProduct completeStoreProduct) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle() binds the object's id, runs the DELETE and returns how many rows it removed. This
      // method discards that count, so the caller cannot tell whether a row was actually deleted.
      __deletionAdapterOfCompleteStoreProduct.handle(completeStoreProduct);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Overwrites every column of the row matching the object's id. An unknown id leaves the table
   * unchanged and the call still returns normally.
   */
  @Override
  public void update(final CompleteStoreProduct completeStoreProduct) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The changed-row count from handle() is dropped here too. A constraint failure from UPDATE
      // OR ABORT propagates out of this line, which skips setTransactionSuccessful.
      __updateAdapterOfCompleteStoreProduct.handle(completeStoreProduct);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties the table in one statement, inside its own transaction, on the calling thread.
   */
  @Override
  public void truncate() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction starts and released in finally after it ends, so the shared
    // statement goes back to its holder whether or not the delete succeeds. While one caller holds
    // it, a concurrent acquire compiles a separate statement rather than waiting.
    final SupportSQLiteStatement _stmt = __preparedStmtOfTruncate.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns how many rows were removed. The count is not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released only after endTransaction, so the statement returns to its holder once nothing
      // else in this call can still use it.
      __preparedStmtOfTruncate.release(_stmt);
    }
  }

  /**
   * Returns a LiveData over the whole table. No query runs here: the SELECT runs on a background
   * executor when the LiveData gains an active observer, and again after each change the tracker
   * reports for CompleteStoreProduct.
   */
  @Override
  public LiveData<List<CompleteStoreProduct>> getCompleteStoreProductsList() {
    // Rows come out with the lowest menu_order first. Among equal menu_order values, the highest
    // id comes first, and NULL menu_order values sort ahead of all others in ascending order. For
    // rows (menu_order '1', id 5), (menu_order '1', id 9) and (menu_order '0', id 2), the list is
    // id 2, then 9, then 5.
    final String _sql = "Select * From CompleteStoreProduct Order By menu_order ASC, id DESC";
    // Takes a pooled query object with zero argument slots. The LiveData keeps it for its whole
    // life, and it goes back to the pool only when the callable below is finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array lists what the tracker watches, so a change to any other table does not
    // rerun this query. false means the callable is not wrapped in a transaction, so each run sees
    // whatever is committed at that moment.
    return __db.getInvalidationTracker().createLiveData(new String[]{"CompleteStoreProduct"}, false, new Callable<List<CompleteStoreProduct>>() {
      @Override
      public List<CompleteStoreProduct> call() throws Exception {
        // Runs the prepared query. false takes the cursor as it is rather than a copied window,
        // and null passes no cancellation signal, so a read that has started cannot be cancelled
        // from here.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run rather than assumed from SELECT *,
          // so the mapping holds whatever order the table's columns are in. A missing column makes
          // getColumnIndexOrThrow throw, and the exception leaves call() after the finally block
          // closes the cursor.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfPermalink = CursorUtil.getColumnIndexOrThrow(_cursor, "permalink");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
          final int _cursorIndexOfDateCreatedGmt = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created_gmt");
          final int _cursorIndexOfDateModified = CursorUtil.getColumnIndexOrThrow(_cursor, "date_modified");
          final int _cursorIndexOfDateModifiedGmt = CursorUtil.getColumnIndexOrThrow(_cursor, "date_modified_gmt");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "featured");
          final int _cursorIndexOfCatalogVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "catalog_visibility");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "short_description");
          final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfRegularPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "regular_price");
          final int _cursorIndexOfSalePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "sale_price");
          final int _cursorIndexOfDateOnSaleFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "date_on_sale_from");
          final int _cursorIndexOfDateOnSaleFromGmt = CursorUtil.getColumnIndexOrThrow(_cursor, "date_on_sale_from_gmt");
          final int _cursorIndexOfDateOnSaleTo = CursorUtil.getColumnIndexOrThrow(_cursor, "date_on_sale_to");
          final int _cursorIndexOfDateOnSaleToGmt = CursorUtil.getColumnIndexOrThrow(_cursor, "date_on_sale_to_gmt");
          final int _cursorIndexOfPriceHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "price_html");
          final int _cursorIndexOfOnSale = CursorUtil.getColumnIndexOrThrow(_cursor, "on_sale");
          final int _cursorIndexOfPurchasable = CursorUtil.getColumnIndexOrThrow(_cursor, "purchasable");
          final int _cursorIndexOfTotalSales = CursorUtil.getColumnIndexOrThrow(_cursor, "total_sales");
          final int _cursorIndexOfVirtual = CursorUtil.getColumnIndexOrThrow(_cursor, "virtual");
          final int _cursorIndexOfDownloadable = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadable");
          final int _cursorIndexOfDownloads = CursorUtil.getColumnIndexOrThrow(_cursor, "downloads");
          final int _cursorIndexOfDownloadLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "download_limit");
          final int _cursorIndexOfDownloadExpiry = CursorUtil.getColumnIndexOrThrow(_cursor, "download_expiry");
          final int _cursorIndexOfExternalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "external_url");
          final int _cursorIndexOfButtonText = CursorUtil.getColumnIndexOrThrow(_cursor, "button_text");
          final int _cursorIndexOfTaxStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "tax_status");
          final int _cursorIndexOfTaxClass = CursorUtil.getColumnIndexOrThrow(_cursor, "tax_class");
          final int _cursorIndexOfManageStock = CursorUtil.getColumnIndexOrThrow(_cursor, "manage_stock");
          final int _cursorIndexOfStockQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "stock_quantity");
          final int _cursorIndexOfStockStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "stock_status");
          final int _cursorIndexOfBackorders = CursorUtil.getColumnIndexOrThrow(_cursor, "backorders");
          final int _cursorIndexOfBackordersAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "backorders_allowed");
          final int _cursorIndexOfBackordered = CursorUtil.getColumnIndexOrThrow(_cursor, "backordered");
          final int _cursorIndexOfSoldIndividually = CursorUtil.getColumnIndexOrThrow(_cursor, "sold_individually");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfDimensions = CursorUtil.getColumnIndexOrThrow(_cursor, "dimensions");
          final int _cursorIndexOfShippingRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "shipping_required");
          final int _cursorIndexOfShippingTaxable = CursorUtil.getColumnIndexOrThrow(_cursor, "shipping_taxable");
          final int _cursorIndexOfShippingClass = CursorUtil.getColumnIndexOrThrow(_cursor, "shipping_class");
          final int _cursorIndexOfShippingClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "shipping_class_id");
          final int _cursorIndexOfReviewsAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "reviews_allowed");
          final int _cursorIndexOfAverageRating = CursorUtil.getColumnIndexOrThrow(_cursor, "average_rating");
          final int _cursorIndexOfRatingCount = CursorUtil.getColumnIndexOrThrow(_cursor, "rating_count");
          final int _cursorIndexOfRelatedIds = CursorUtil.getColumnIndexOrThrow(_cursor, "related_ids");
          final int _cursorIndexOfUpsellIds = CursorUtil.getColumnIndexOrThrow(_cursor, "upsell_ids");
          final int _cursorIndexOfCrossSellIds = CursorUtil.getColumnIndexOrThrow(_cursor, "cross_sell_ids");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
          final int _cursorIndexOfPurchaseNote = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_note");
          final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfAttributes = CursorUtil.getColumnIndexOrThrow(_cursor, "attributes");
          final int _cursorIndexOfDefaultAttributes = CursorUtil.getColumnIndexOrThrow(_cursor, "default_attributes");
          final int _cursorIndexOfVariations = CursorUtil.getColumnIndexOrThrow(_cursor, "variations");
          final int _cursorIndexOfGroupedProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "grouped_products");
          final int _cursorIndexOfMenuOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "menu_order");
          final int _cursorIndexOfMetaData = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_data");
          // The column name keeps its leading underscore even though the index variable drops it.
          // The lookup string must match the column name exactly.
          final int _cursorIndexOfLinks = CursorUtil.getColumnIndexOrThrow(_cursor, "_links");
          // Sized from the cursor's row count so the list never has to grow. An empty table yields
          // an empty list, never null.
          final List<CompleteStoreProduct> _result = new ArrayList<CompleteStoreProduct>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits rows in ORDER BY order
          // and returns false when the rows run out.
          while(_cursor.moveToNext()) {
            final CompleteStoreProduct _item;
            final int _tmpId;
            // id is read as a Java int to match the type of the constructor's first parameter.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            // Text columns are read straight into Strings. A NULL that the binder's null branch
            // stored comes back as null on the platform's SQLite cursor, so null fields survive
            // the round trip from write to read.
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpSlug;
            _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            final String _tmpPermalink;
            _tmpPermalink = _cursor.getString(_cursorIndexOfPermalink);
            final String _tmpDate_created;
            _tmpDate_created = _cursor.getString(_cursorIndexOfDateCreated);
            final String _tmpDate_created_gmt;
            _tmpDate_created_gmt = _cursor.getString(_cursorIndexOfDateCreatedGmt);
            final String _tmpDate_modified;
            _tmpDate_modified = _cursor.getString(_cursorIndexOfDateModified);
            final String _tmpDate_modified_gmt;
            _tmpDate_modified_gmt = _cursor.getString(_cursorIndexOfDateModifiedGmt);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            final String _tmpFeatured;
            _tmpFeatured = _cursor.getString(_cursorIndexOfFeatured);
            final String _tmpCatalog_visibility;
            _tmpCatalog_visibility = _cursor.getString(_cursorIndexOfCatalogVisibility);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpShort_description;
            _tmpShort_description = _cursor.getString(_cursorIndexOfShortDescription);
            final String _tmpSku;
            _tmpSku = _cursor.getString(_cursorIndexOfSku);
            final String _tmpPrice;
            _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
            final String _tmpRegular_price;
            _tmpRegular_price = _cursor.getString(_cursorIndexOfRegularPrice);
            final String _tmpSale_price;
            _tmpSale_price = _cursor.getString(_cursorIndexOfSalePrice);
            final String _tmpDate_on_sale_from;
            _tmpDate_on_sale_from = _cursor.getString(_cursorIndexOfDateOnSaleFrom);
            final String _tmpDate_on_sale_from_gmt;
            _tmpDate_on_sale_from_gmt = _cursor.getString(_cursorIndexOfDateOnSaleFromGmt);
            final String _tmpDate_on_sale_to;
            _tmpDate_on_sale_to = _cursor.getString(_cursorIndexOfDateOnSaleTo);
            final String _tmpDate_on_sale_to_gmt;
            _tmpDate_on_sale_to_gmt = _cursor.getString(_cursorIndexOfDateOnSaleToGmt);
            final String _tmpPrice_html;
            _tmpPrice_html = _cursor.getString(_cursorIndexOfPriceHtml);
            final String _tmpOn_sale;
            _tmpOn_sale = _cursor.getString(_cursorIndexOfOnSale);
            final String _tmpPurchasable;
            _tmpPurchasable = _cursor.getString(_cursorIndexOfPurchasable);
            final String _tmpTotal_sales;
            _tmpTotal_sales = _cursor.getString(_cursorIndexOfTotalSales);
            final String _tmpVirtual;
            _tmpVirtual = _cursor.getString(_cursorIndexOfVirtual);
            final String _tmpDownloadable;
            _tmpDownloadable = _cursor.getString(_cursorIndexOfDownloadable);
            final String _tmpDownloads;
            _tmpDownloads = _cursor.getString(_cursorIndexOfDownloads);
            final String _tmpDownload_limit;
            _tmpDownload_limit = _cursor.getString(_cursorIndexOfDownloadLimit);
            final String _tmpDownload_expiry;
            _tmpDownload_expiry = _cursor.getString(_cursorIndexOfDownloadExpiry);
            final String _tmpExternal_url;
            _tmpExternal_url = _cursor.getString(_cursorIndexOfExternalUrl);
            final String _tmpButton_text;
            _tmpButton_text = _cursor.getString(_cursorIndexOfButtonText);
            final String _tmpTax_status;
            _tmpTax_status = _cursor.getString(_cursorIndexOfTaxStatus);
            final String _tmpTax_class;
            _tmpTax_class = _cursor.getString(_cursorIndexOfTaxClass);
            final String _tmpManage_stock;
            _tmpManage_stock = _cursor.getString(_cursorIndexOfManageStock);
            final String _tmpStock_quantity;
            _tmpStock_quantity = _cursor.getString(_cursorIndexOfStockQuantity);
            final String _tmpStock_status;
            _tmpStock_status = _cursor.getString(_cursorIndexOfStockStatus);
            final String _tmpBackorders;
            _tmpBackorders = _cursor.getString(_cursorIndexOfBackorders);
            final String _tmpBackorders_allowed;
            _tmpBackorders_allowed = _cursor.getString(_cursorIndexOfBackordersAllowed);
            final String _tmpBackordered;
            _tmpBackordered = _cursor.getString(_cursorIndexOfBackordered);
            final String _tmpSold_individually;
            _tmpSold_individually = _cursor.getString(_cursorIndexOfSoldIndividually);
            final String _tmpWeight;
            _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
            final String _tmpDimensions;
            _tmpDimensions = _cursor.getString(_cursorIndexOfDimensions);
            final String _tmpShipping_required;
            _tmpShipping_required = _cursor.getString(_cursorIndexOfShippingRequired);
            final String _tmpShipping_taxable;
            _tmpShipping_taxable = _cursor.getString(_cursorIndexOfShippingTaxable);
            final String _tmpShipping_class;
            _tmpShipping_class = _cursor.getString(_cursorIndexOfShippingClass);
            final String _tmpShipping_class_id;
            _tmpShipping_class_id = _cursor.getString(_cursorIndexOfShippingClassId);
            final String _tmpReviews_allowed;
            _tmpReviews_allowed = _cursor.getString(_cursorIndexOfReviewsAllowed);
            final String _tmpAverage_rating;
            _tmpAverage_rating = _cursor.getString(_cursorIndexOfAverageRating);
            final String _tmpRating_count;
            _tmpRating_count = _cursor.getString(_cursorIndexOfRatingCount);
            final String _tmpRelated_ids;
            _tmpRelated_ids = _cursor.getString(_cursorIndexOfRelatedIds);
            final String _tmpUpsell_ids;
            _tmpUpsell_ids = _cursor.getString(_cursorIndexOfUpsellIds);
            final String _tmpCross_sell_ids;
            _tmpCross_sell_ids = _cursor.getString(_cursorIndexOfCrossSellIds);
            final String _tmpParent_id;
            _tmpParent_id = _cursor.getString(_cursorIndexOfParentId);
            final String _tmpPurchase_note;
            _tmpPurchase_note = _cursor.getString(_cursorIndexOfPurchaseNote);
            final String _tmpCategories;
            _tmpCategories = _cursor.getString(_cursorIndexOfCategories);
            final String _tmpTags;
            _tmpTags = _cursor.getString(_cursorIndexOfTags);
            final String _tmpImages;
            _tmpImages = _cursor.getString(_cursorIndexOfImages);
            final String _tmpAttributes;
            _tmpAttributes = _cursor.getString(_cursorIndexOfAttributes);
            final String _tmpDefault_attributes;
            _tmpDefault_attributes = _cursor.getString(_cursorIndexOfDefaultAttributes);
            final String _tmpVariations;
            _tmpVariations = _cursor.getString(_cursorIndexOfVariations);
            final String _tmpGrouped_products;
            _tmpGrouped_products = _cursor.getString(_cursorIndexOfGroupedProducts);
            final String _tmpMenu_order;
            _tmpMenu_order = _cursor.getString(_cursorIndexOfMenuOrder);
            final String _tmpMeta_data;
            _tmpMeta_data = _cursor.getString(_cursorIndexOfMetaData);
            final String _tmp_links;
            _tmp_links = _cursor.getString(_cursorIndexOfLinks);
            // The constructor takes the 66 values by position in column-list order. Swapping two
            // adjacent String arguments would still compile but would put one field's text into
            // another, so this order must match the entity constructor's parameters.
            _item = new CompleteStoreProduct(_tmpId,_tmpName,_tmpSlug,_tmpPermalink,_tmpDate_created,_tmpDate_created_gmt,_tmpDate_modified,_tmpDate_modified_gmt,_tmpType,_tmpStatus,_tmpFeatured,_tmpCatalog_visibility,_tmpDescription,_tmpShort_description,_tmpSku,_tmpPrice,_tmpRegular_price,_tmpSale_price,_tmpDate_on_sale_from,_tmpDate_on_sale_from_gmt,_tmpDate_on_sale_to,_tmpDate_on_sale_to_gmt,_tmpPrice_html,_tmpOn_sale,_tmpPurchasable,_tmpTotal_sales,_tmpVirtual,_tmpDownloadable,_tmpDownloads,_tmpDownload_limit,_tmpDownload_expiry,_tmpExternal_url,_tmpButton_text,_tmpTax_status,_tmpTax_class,_tmpManage_stock,_tmpStock_quantity,_tmpStock_status,_tmpBackorders,_tmpBackorders_allowed,_tmpBackordered,_tmpSold_individually,_tmpWeight,_tmpDimensions,_tmpShipping_required,_tmpShipping_taxable,_tmpShipping_class,_tmpShipping_class_id,_tmpReviews_allowed,_tmpAverage_rating,_tmpRating_count,_tmpRelated_ids,_tmpUpsell_ids,_tmpCross_sell_ids,_tmpParent_id,_tmpPurchase_note,_tmpCategories,_tmpTags,_tmpImages,_tmpAttributes,_tmpDefault_attributes,_tmpVariations,_tmpGrouped_products,_tmpMenu_order,_tmpMeta_data,_tmp_links);
            _result.add(_item);
          }
          // Each run returns a new list, and the LiveData delivers it to its observers.
          return _result;
        } finally {
          // Closing the cursor in finally means a failed mapping does not leave it open. The query
          // object is not released here, because the next invalidation runs the same bound
          // statement again.
          _cursor.close();
        }
      }

      // Ties the release of the pooled query to garbage collection of this callable. Collection
      // can happen only after nothing references the LiveData that holds the callable, so until
      // then the query object stays out of the pool.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Synchronous read of the whole table. It runs on the calling thread and returns a finished list
   * that is not updated afterwards. It sorts only by id, so menu_order has no effect on this
   * order.
   */
  @Override
  public List<CompleteStoreProduct> getCompleteStoreProductsListWithoutLiveData() {
    // Highest id first: stored ids 3, 12 and 7 come back as 12, 7, 3.
    final String _sql = "Select * From CompleteStoreProduct Order By id Desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This read blocks its caller, unlike the LiveData reads, so it gets the same guard against
    // suspending transactions as the write methods.
    __db.assertNotSuspendingTransaction();
    // Runs at once. If the caller already holds a transaction on this connection, the read sees
    // that transaction's uncommitted writes as well.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
      final int _cursorIndexOfPermalink = CursorUtil.getColumnIndexOrThrow(_cursor, "permalink");
      final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
      final int _cursorIndexOfDateCreatedGmt = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created_gmt");
      final int _cursorIndexOfDateModified = CursorUtil.getColumnIndexOrThrow(_cursor, "date_modified");
      final int _cursorIndexOfDateModifiedGmt = CursorUtil.getColumnIndexOrThrow(_cursor, "date_modified_gmt");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "featured");
      final int _cursorIndexOfCatalogVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "catalog_visibility");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "short_description");
      final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfRegularPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "regular_price");
      final int _cursorIndexOfSalePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "sale_price");
      final int _cursorIndexOfDateOnSaleFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "date_on_sale_from");
      final int _cursorIndexOfDateOnSaleFromGmt = CursorUtil.getColumnIndexOrThrow(_cursor, "date_on_sale_from_gmt");
      final int _cursorIndexOfDateOnSaleTo = CursorUtil.getColumnIndexOrThrow(_cursor, "date_on_sale_to");
      final int _cursorIndexOfDateOnSaleToGmt = CursorUtil.getColumnIndexOrThrow(_cursor, "date_on_sale_to_gmt");
      final int _cursorIndexOfPriceHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "price_html");
      final int _cursorIndexOfOnSale = CursorUtil.getColumnIndexOrThrow(_cursor, "on_sale");
      final int _cursorIndexOfPurchasable = CursorUtil.getColumnIndexOrThrow(_cursor, "purchasable");
      final int _cursorIndexOfTotalSales = CursorUtil.getColumnIndexOrThrow(_cursor, "total_sales");
      final int _cursorIndexOfVirtual = CursorUtil.getColumnIndexOrThrow(_cursor, "virtual");
      final int _cursorIndexOfDownloadable = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadable");
      final int _cursorIndexOfDownloads = CursorUtil.getColumnIndexOrThrow(_cursor, "downloads");
      final int _cursorIndexOfDownloadLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "download_limit");
      final int _cursorIndexOfDownloadExpiry = CursorUtil.getColumnIndexOrThrow(_cursor, "download_expiry");
      final int _cursorIndexOfExternalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "external_url");
      final int _cursorIndexOfButtonText = CursorUtil.getColumnIndexOrThrow(_cursor, "button_text");
      final int _cursorIndexOfTaxStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "tax_status");
      final int _cursorIndexOfTaxClass = CursorUtil.getColumnIndexOrThrow(_cursor, "tax_class");
      final int _cursorIndexOfManageStock = CursorUtil.getColumnIndexOrThrow(_cursor, "manage_stock");
      final int _cursorIndexOfStockQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "stock_quantity");
      final int _cursorIndexOfStockStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "stock_status");
      final int _cursorIndexOfBackorders = CursorUtil.getColumnIndexOrThrow(_cursor, "backorders");
      final int _cursorIndexOfBackordersAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "backorders_allowed");
      final int _cursorIndexOfBackordered = CursorUtil.getColumnIndexOrThrow(_cursor, "backordered");
      final int _cursorIndexOfSoldIndividually = CursorUtil.getColumnIndexOrThrow(_cursor, "sold_individually");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfDimensions = CursorUtil.getColumnIndexOrThrow(_cursor, "dimensions");
      final int _cursorIndexOfShippingRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "shipping_required");
      final int _cursorIndexOfShippingTaxable = CursorUtil.getColumnIndexOrThrow(_cursor, "shipping_taxable");
      final int _cursorIndexOfShippingClass = CursorUtil.getColumnIndexOrThrow(_cursor, "shipping_class");
      final int _cursorIndexOfShippingClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "shipping_class_id");
      final int _cursorIndexOfReviewsAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "reviews_allowed");
      final int _cursorIndexOfAverageRating = CursorUtil.getColumnIndexOrThrow(_cursor, "average_rating");
      final int _cursorIndexOfRatingCount = CursorUtil.getColumnIndexOrThrow(_cursor, "rating_count");
      final int _cursorIndexOfRelatedIds = CursorUtil.getColumnIndexOrThrow(_cursor, "related_ids");
      final int _cursorIndexOfUpsellIds = CursorUtil.getColumnIndexOrThrow(_cursor, "upsell_ids");
      final int _cursorIndexOfCrossSellIds = CursorUtil.getColumnIndexOrThrow(_cursor, "cross_sell_ids");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
      final int _cursorIndexOfPurchaseNote = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_note");
      final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
      final int _cursorIndexOfAttributes = CursorUtil.getColumnIndexOrThrow(_cursor, "attributes");
      final int _cursorIndexOfDefaultAttributes = CursorUtil.getColumnIndexOrThrow(_cursor, "default_attributes");
      final int _cursorIndexOfVariations = CursorUtil.getColumnIndexOrThrow(_cursor, "variations");
      final int _cursorIndexOfGroupedProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "grouped_products");
      final int _cursorIndexOfMenuOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "menu_order");
      final int _cursorIndexOfMetaData = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_data");
      final int _cursorIndexOfLinks = CursorUtil.getColumnIndexOrThrow(_cursor, "_links");
      // An empty table gives an empty list, so callers can iterate the result without a null
      // check.
      final List<CompleteStoreProduct> _result = new ArrayList<CompleteStoreProduct>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CompleteStoreProduct _item;
        final int _tmpId;
        // The per-row mapping matches the LiveData list query. Column positions were resolved once
        // before the loop, so each row costs only the 66 cursor reads.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpSlug;
        _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
        final String _tmpPermalink;
        _tmpPermalink = _cursor.getString(_cursorIndexOfPermalink);
        final String _tmpDate_created;
        _tmpDate_created = _cursor.getString(_cursorIndexOfDateCreated);
        final String _tmpDate_created_gmt;
        _tmpDate_created_gmt = _cursor.getString(_cursorIndexOfDateCreatedGmt);
        final String _tmpDate_modified;
        _tmpDate_modified = _cursor.getString(_cursorIndexOfDateModified);
        final String _tmpDate_modified_gmt;
        _tmpDate_modified_gmt = _cursor.getString(_cursorIndexOfDateModifiedGmt);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final String _tmpFeatured;
        _tmpFeatured = _cursor.getString(_cursorIndexOfFeatured);
        final String _tmpCatalog_visibility;
        _tmpCatalog_visibility = _cursor.getString(_cursorIndexOfCatalogVisibility);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpShort_description;
        _tmpShort_description = _cursor.getString(_cursorIndexOfShortDescription);
        final String _tmpSku;
        _tmpSku = _cursor.getString(_cursorIndexOfSku);
        final String _tmpPrice;
        _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
        final String _tmpRegular_price;
        _tmpRegular_price = _cursor.getString(_cursorIndexOfRegularPrice);
        final String _tmpSale_price;
        _tmpSale_price = _cursor.getString(_cursorIndexOfSalePrice);
        final String _tmpDate_on_sale_from;
        _tmpDate_on_sale_from = _cursor.getString(_cursorIndexOfDateOnSaleFrom);
        final String _tmpDate_on_sale_from_gmt;
        _tmpDate_on_sale_from_gmt = _cursor.getString(_cursorIndexOfDateOnSaleFromGmt);
        final String _tmpDate_on_sale_to;
        _tmpDate_on_sale_to = _cursor.getString(_cursorIndexOfDateOnSaleTo);
        final String _tmpDate_on_sale_to_gmt;
        _tmpDate_on_sale_to_gmt = _cursor.getString(_cursorIndexOfDateOnSaleToGmt);
        final String _tmpPrice_html;
        _tmpPrice_html = _cursor.getString(_cursorIndexOfPriceHtml);
        final String _tmpOn_sale;
        _tmpOn_sale = _cursor.getString(_cursorIndexOfOnSale);
        final String _tmpPurchasable;
        _tmpPurchasable = _cursor.getString(_cursorIndexOfPurchasable);
        final String _tmpTotal_sales;
        _tmpTotal_sales = _cursor.getString(_cursorIndexOfTotalSales);
        final String _tmpVirtual;
        _tmpVirtual = _cursor.getString(_cursorIndexOfVirtual);
        final String _tmpDownloadable;
        _tmpDownloadable = _cursor.getString(_cursorIndexOfDownloadable);
        final String _tmpDownloads;
        _tmpDownloads = _cursor.getString(_cursorIndexOfDownloads);
        final String _tmpDownload_limit;
        _tmpDownload_limit = _cursor.getString(_cursorIndexOfDownloadLimit);
        final String _tmpDownload_expiry;
        _tmpDownload_expiry = _cursor.getString(_cursorIndexOfDownloadExpiry);
        final String _tmpExternal_url;
        _tmpExternal_url = _cursor.getString(_cursorIndexOfExternalUrl);
        final String _tmpButton_text;
        _tmpButton_text = _cursor.getString(_cursorIndexOfButtonText);
        final String _tmpTax_status;
        _tmpTax_status = _cursor.getString(_cursorIndexOfTaxStatus);
        final String _tmpTax_class;
        _tmpTax_class = _cursor.getString(_cursorIndexOfTaxClass);
        final String _tmpManage_stock;
        _tmpManage_stock = _cursor.getString(_cursorIndexOfManageStock);
        final String _tmpStock_quantity;
        _tmpStock_quantity = _cursor.getString(_cursorIndexOfStockQuantity);
        final String _tmpStock_status;
        _tmpStock_status = _cursor.getString(_cursorIndexOfStockStatus);
        final String _tmpBackorders;
        _tmpBackorders = _cursor.getString(_cursorIndexOfBackorders);
        final String _tmpBackorders_allowed;
        _tmpBackorders_allowed = _cursor.getString(_cursorIndexOfBackordersAllowed);
        final String _tmpBackordered;
        _tmpBackordered = _cursor.getString(_cursorIndexOfBackordered);
        final String _tmpSold_individually;
        _tmpSold_individually = _cursor.getString(_cursorIndexOfSoldIndividually);
        final String _tmpWeight;
        _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
        final String _tmpDimensions;
        _tmpDimensions = _cursor.getString(_cursorIndexOfDimensions);
        final String _tmpShipping_required;
        _tmpShipping_required = _cursor.getString(_cursorIndexOfShippingRequired);
        final String _tmpShipping_taxable;
        _tmpShipping_taxable = _cursor.getString(_cursorIndexOfShippingTaxable);
        final String _tmpShipping_class;
        _tmpShipping_class = _cursor.getString(_cursorIndexOfShippingClass);
        final String _tmpShipping_class_id;
        _tmpShipping_class_id = _cursor.getString(_cursorIndexOfShippingClassId);
        final String _tmpReviews_allowed;
        _tmpReviews_allowed = _cursor.getString(_cursorIndexOfReviewsAllowed);
        final String _tmpAverage_rating;
        _tmpAverage_rating = _cursor.getString(_cursorIndexOfAverageRating);
        final String _tmpRating_count;
        _tmpRating_count = _cursor.getString(_cursorIndexOfRatingCount);
        final String _tmpRelated_ids;
        _tmpRelated_ids = _cursor.getString(_cursorIndexOfRelatedIds);
        final String _tmpUpsell_ids;
        _tmpUpsell_ids = _cursor.getString(_cursorIndexOfUpsellIds);
        final String _tmpCross_sell_ids;
        _tmpCross_sell_ids = _cursor.getString(_cursorIndexOfCrossSellIds);
        final String _tmpParent_id;
        _tmpParent_id = _cursor.getString(_cursorIndexOfParentId);
        final String _tmpPurchase_note;
        _tmpPurchase_note = _cursor.getString(_cursorIndexOfPurchaseNote);
        final String _tmpCategories;
        _tmpCategories = _cursor.getString(_cursorIndexOfCategories);
        final String _tmpTags;
        _tmpTags = _cursor.getString(_cursorIndexOfTags);
        final String _tmpImages;
        _tmpImages = _cursor.getString(_cursorIndexOfImages);
        final String _tmpAttributes;
        _tmpAttributes = _cursor.getString(_cursorIndexOfAttributes);
        final String _tmpDefault_attributes;
        _tmpDefault_attributes = _cursor.getString(_cursorIndexOfDefaultAttributes);
        final String _tmpVariations;
        _tmpVariations = _cursor.getString(_cursorIndexOfVariations);
        final String _tmpGrouped_products;
        _tmpGrouped_products = _cursor.getString(_cursorIndexOfGroupedProducts);
        final String _tmpMenu_order;
        _tmpMenu_order = _cursor.getString(_cursorIndexOfMenuOrder);
        final String _tmpMeta_data;
        _tmpMeta_data = _cursor.getString(_cursorIndexOfMetaData);
        final String _tmp_links;
        _tmp_links = _cursor.getString(_cursorIndexOfLinks);
        _item = new CompleteStoreProduct(_tmpId,_tmpName,_tmpSlug,_tmpPermalink,_tmpDate_created,_tmpDate_created_gmt,_tmpDate_modified,_tmpDate_modified_gmt,_tmpType,_tmpStatus,_tmpFeatured,_tmpCatalog_visibility,_tmpDescription,_tmpShort_description,_tmpSku,_tmpPrice,_tmpRegular_price,_tmpSale_price,_tmpDate_on_sale_from,_tmpDate_on_sale_from_gmt,_tmpDate_on_sale_to,_tmpDate_on_sale_to_gmt,_tmpPrice_html,_tmpOn_sale,_tmpPurchasable,_tmpTotal_sales,_tmpVirtual,_tmpDownloadable,_tmpDownloads,_tmpDownload_limit,_tmpDownload_expiry,_tmpExternal_url,_tmpButton_text,_tmpTax_status,_tmpTax_class,_tmpManage_stock,_tmpStock_quantity,_tmpStock_status,_tmpBackorders,_tmpBackorders_allowed,_tmpBackordered,_tmpSold_individually,_tmpWeight,_tmpDimensions,_tmpShipping_required,_tmpShipping_taxable,_tmpShipping_class,_tmpShipping_class_id,_tmpReviews_allowed,_tmpAverage_rating,_tmpRating_count,_tmpRelated_ids,_tmpUpsell_ids,_tmpCross_sell_ids,_tmpParent_id,_tmpPurchase_note,_tmpCategories,_tmpTags,_tmpImages,_tmpAttributes,_tmpDefault_attributes,_tmpVariations,_tmpGrouped_products,_tmpMenu_order,_tmpMeta_data,_tmp_links);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both the cursor and the pooled query are given back here because nothing outlives this
      // call. The cursor is closed before the query object returns to the pool, which may hand it
      // to another query.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Observes a single product by id. The emitted value is null while no row has that id, and
   * becomes the product once one is inserted. The tracker reruns the lookup on any change to the
   * table, not only on changes to that row.
   */
  @Override
  public LiveData<CompleteStoreProduct> getCompleteStoreProductById(final int id) {
    // Equality on id, with the id parameter as the only input.
    final String _sql = "Select * From CompleteStoreProduct Where id = ?";
    // One argument slot, for the id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound once, before the LiveData exists, and every rerun reuses this binding. Watching a
    // different id needs a new LiveData from another call.
    _statement.bindLong(_argIndex, id);
    return __db.getInvalidationTracker().createLiveData(new String[]{"CompleteStoreProduct"}, false, new Callable<CompleteStoreProduct>() {
      // Runs on the LiveData's background executor each time the LiveData becomes active or the
      // table changes. Returning null is a normal emission here.
      @Override
      public CompleteStoreProduct call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfPermalink = CursorUtil.getColumnIndexOrThrow(_cursor, "permalink");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
          final int _cursorIndexOfDateCreatedGmt = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created_gmt");
          final int _cursorIndexOfDateModified = CursorUtil.getColumnIndexOrThrow(_cursor, "date_modified");
          final int _cursorIndexOfDateModifiedGmt = CursorUtil.getColumnIndexOrThrow(_cursor, "date_modified_gmt");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "featured");
          final int _cursorIndexOfCatalogVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "catalog_visibility");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "short_description");
          final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfRegularPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "regular_price");
          final int _cursorIndexOfSalePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "sale_price");
          final int _cursorIndexOfDateOnSaleFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "date_on_sale_from");
          final int _cursorIndexOfDateOnSaleFromGmt = CursorUtil.getColumnIndexOrThrow(_cursor, "date_on_sale_from_gmt");
          final int _cursorIndexOfDateOnSaleTo = CursorUtil.getColumnIndexOrThrow(_cursor, "date_on_sale_to");
          final int _cursorIndexOfDateOnSaleToGmt = CursorUtil.getColumnIndexOrThrow(_cursor, "date_on_sale_to_gmt");
          final int _cursorIndexOfPriceHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "price_html");
          final int _cursorIndexOfOnSale = CursorUtil.getColumnIndexOrThrow(_cursor, "on_sale");
          final int _cursorIndexOfPurchasable = CursorUtil.getColumnIndexOrThrow(_cursor, "purchasable");
          final int _cursorIndexOfTotalSales = CursorUtil.getColumnIndexOrThrow(_cursor, "total_sales");
          final int _cursorIndexOfVirtual = CursorUtil.getColumnIndexOrThrow(_cursor, "virtual");
          final int _cursorIndexOfDownloadable = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadable");
          final int _cursorIndexOfDownloads = CursorUtil.getColumnIndexOrThrow(_cursor, "downloads");
          final int _cursorIndexOfDownloadLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "download_limit");
          final int _cursorIndexOfDownloadExpiry = CursorUtil.getColumnIndexOrThrow(_cursor, "download_expiry");
          final int _cursorIndexOfExternalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "external_url");
          final int _cursorIndexOfButtonText = CursorUtil.getColumnIndexOrThrow(_cursor, "button_text");
          final int _cursorIndexOfTaxStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "tax_status");
          final int _cursorIndexOfTaxClass = CursorUtil.getColumnIndexOrThrow(_cursor, "tax_class");
          final int _cursorIndexOfManageStock = CursorUtil.getColumnIndexOrThrow(_cursor, "manage_stock");
          final int _cursorIndexOfStockQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "stock_quantity");
          final int _cursorIndexOfStockStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "stock_status");
          final int _cursorIndexOfBackorders = CursorUtil.getColumnIndexOrThrow(_cursor, "backorders");
          final int _cursorIndexOfBackordersAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "backorders_allowed");
          final int _cursorIndexOfBackordered = CursorUtil.getColumnIndexOrThrow(_cursor, "backordered");
          final int _cursorIndexOfSoldIndividually = CursorUtil.getColumnIndexOrThrow(_cursor, "sold_individually");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfDimensions = CursorUtil.getColumnIndexOrThrow(_cursor, "dimensions");
          final int _cursorIndexOfShippingRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "shipping_required");
          final int _cursorIndexOfShippingTaxable = CursorUtil.getColumnIndexOrThrow(_cursor, "shipping_taxable");
          final int _cursorIndexOfShippingClass = CursorUtil.getColumnIndexOrThrow(_cursor, "shipping_class");
          final int _cursorIndexOfShippingClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "shipping_class_id");
          final int _cursorIndexOfReviewsAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "reviews_allowed");
          final int _cursorIndexOfAverageRating = CursorUtil.getColumnIndexOrThrow(_cursor, "average_rating");
          final int _cursorIndexOfRatingCount = CursorUtil.getColumnIndexOrThrow(_cursor, "rating_count");
          final int _cursorIndexOfRelatedIds = CursorUtil.getColumnIndexOrThrow(_cursor, "related_ids");
          final int _cursorIndexOfUpsellIds = CursorUtil.getColumnIndexOrThrow(_cursor, "upsell_ids");
          final int _cursorIndexOfCrossSellIds = CursorUtil.getColumnIndexOrThrow(_cursor, "cross_sell_ids");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
          final int _cursorIndexOfPurchaseNote = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_note");
          final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfAttributes = CursorUtil.getColumnIndexOrThrow(_cursor, "attributes");
          final int _cursorIndexOfDefaultAttributes = CursorUtil.getColumnIndexOrThrow(_cursor, "default_attributes");
          final int _cursorIndexOfVariations = CursorUtil.getColumnIndexOrThrow(_cursor, "variations");
          final int _cursorIndexOfGroupedProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "grouped_products");
          final int _cursorIndexOfMenuOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "menu_order");
          final int _cursorIndexOfMetaData = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_data");
          final int _cursorIndexOfLinks = CursorUtil.getColumnIndexOrThrow(_cursor, "_links");
          // Holds a single product rather than a list, because only the first row is used.
          final CompleteStoreProduct _result;
          // moveToFirst returns false for an empty result, which leads to the null branch. Rows
          // after the first are never read.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpSlug;
            _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            final String _tmpPermalink;
            _tmpPermalink = _cursor.getString(_cursorIndexOfPermalink);
            final String _tmpDate_created;
            _tmpDate_created = _cursor.getString(_cursorIndexOfDateCreated);
            final String _tmpDate_created_gmt;
            _tmpDate_created_gmt = _cursor.getString(_cursorIndexOfDateCreatedGmt);
            final String _tmpDate_modified;
            _tmpDate_modified = _cursor.getString(_cursorIndexOfDateModified);
            final String _tmpDate_modified_gmt;
            _tmpDate_modified_gmt = _cursor.getString(_cursorIndexOfDateModifiedGmt);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            final String _tmpFeatured;
            _tmpFeatured = _cursor.getString(_cursorIndexOfFeatured);
            final String _tmpCatalog_visibility;
            _tmpCatalog_visibility = _cursor.getString(_cursorIndexOfCatalogVisibility);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpShort_description;
            _tmpShort_description = _cursor.getString(_cursorIndexOfShortDescription);
            final String _tmpSku;
            _tmpSku = _cursor.getString(_cursorIndexOfSku);
            final String _tmpPrice;
            _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
            final String _tmpRegular_price;
            _tmpRegular_price = _cursor.getString(_cursorIndexOfRegularPrice);
            final String _tmpSale_price;
            _tmpSale_price = _cursor.getString(_cursorIndexOfSalePrice);
            final String _tmpDate_on_sale_from;
            _tmpDate_on_sale_from = _cursor.getString(_cursorIndexOfDateOnSaleFrom);
            final String _tmpDate_on_sale_from_gmt;
            _tmpDate_on_sale_from_gmt = _cursor.getString(_cursorIndexOfDateOnSaleFromGmt);
            final String _tmpDate_on_sale_to;
            _tmpDate_on_sale_to = _cursor.getString(_cursorIndexOfDateOnSaleTo);
            final String _tmpDate_on_sale_to_gmt;
            _tmpDate_on_sale_to_gmt = _cursor.getString(_cursorIndexOfDateOnSaleToGmt);
            final String _tmpPrice_html;
            _tmpPrice_html = _cursor.getString(_cursorIndexOfPriceHtml);
            final String _tmpOn_sale;
            _tmpOn_sale = _cursor.getString(_cursorIndexOfOnSale);
            final String _tmpPurchasable;
            _tmpPurchasable = _cursor.getString(_cursorIndexOfPurchasable);
            final String _tmpTotal_sales;
            _tmpTotal_sales = _cursor.getString(_cursorIndexOfTotalSales);
            final String _tmpVirtual;
            _tmpVirtual = _cursor.getString(_cursorIndexOfVirtual);
            final String _tmpDownloadable;
            _tmpDownloadable = _cursor.getString(_cursorIndexOfDownloadable);
            final String _tmpDownloads;
            _tmpDownloads = _cursor.getString(_cursorIndexOfDownloads);
            final String _tmpDownload_limit;
            _tmpDownload_limit = _cursor.getString(_cursorIndexOfDownloadLimit);
            final String _tmpDownload_expiry;
            _tmpDownload_expiry = _cursor.getString(_cursorIndexOfDownloadExpiry);
            final String _tmpExternal_url;
            _tmpExternal_url = _cursor.getString(_cursorIndexOfExternalUrl);
            final String _tmpButton_text;
            _tmpButton_text = _cursor.getString(_cursorIndexOfButtonText);
            final String _tmpTax_status;
            _tmpTax_status = _cursor.getString(_cursorIndexOfTaxStatus);
            final String _tmpTax_class;
            _tmpTax_class = _cursor.getString(_cursorIndexOfTaxClass);
            final String _tmpManage_stock;
            _tmpManage_stock = _cursor.getString(_cursorIndexOfManageStock);
            final String _tmpStock_quantity;
            _tmpStock_quantity = _cursor.getString(_cursorIndexOfStockQuantity);
            final String _tmpStock_status;
            _tmpStock_status = _cursor.getString(_cursorIndexOfStockStatus);
            final String _tmpBackorders;
            _tmpBackorders = _cursor.getString(_cursorIndexOfBackorders);
            final String _tmpBackorders_allowed;
            _tmpBackorders_allowed = _cursor.getString(_cursorIndexOfBackordersAllowed);
            final String _tmpBackordered;
            _tmpBackordered = _cursor.getString(_cursorIndexOfBackordered);
            final String _tmpSold_individually;
            _tmpSold_individually = _cursor.getString(_cursorIndexOfSoldIndividually);
            final String _tmpWeight;
            _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
            final String _tmpDimensions;
            _tmpDimensions = _cursor.getString(_cursorIndexOfDimensions);
            final String _tmpShipping_required;
            _tmpShipping_required = _cursor.getString(_cursorIndexOfShippingRequired);
            final String _tmpShipping_taxable;
            _tmpShipping_taxable = _cursor.getString(_cursorIndexOfShippingTaxable);
            final String _tmpShipping_class;
            _tmpShipping_class = _cursor.getString(_cursorIndexOfShippingClass);
            final String _tmpShipping_class_id;
            _tmpShipping_class_id = _cursor.getString(_cursorIndexOfShippingClassId);
            final String _tmpReviews_allowed;
            _tmpReviews_allowed = _cursor.getString(_cursorIndexOfReviewsAllowed);
            final String _tmpAverage_rating;
            _tmpAverage_rating = _cursor.getString(_cursorIndexOfAverageRating);
            final String _tmpRating_count;
            _tmpRating_count = _cursor.getString(_cursorIndexOfRatingCount);
            final String _tmpRelated_ids;
            _tmpRelated_ids = _cursor.getString(_cursorIndexOfRelatedIds);
            final String _tmpUpsell_ids;
            _tmpUpsell_ids = _cursor.getString(_cursorIndexOfUpsellIds);
            final String _tmpCross_sell_ids;
            _tmpCross_sell_ids = _cursor.getString(_cursorIndexOfCrossSellIds);
            final String _tmpParent_id;
            _tmpParent_id = _cursor.getString(_cursorIndexOfParentId);
            final String _tmpPurchase_note;
            _tmpPurchase_note = _cursor.getString(_cursorIndexOfPurchaseNote);
            final String _tmpCategories;
            _tmpCategories = _cursor.getString(_cursorIndexOfCategories);
            final String _tmpTags;
            _tmpTags = _cursor.getString(_cursorIndexOfTags);
            final String _tmpImages;
            _tmpImages = _cursor.getString(_cursorIndexOfImages);
            final String _tmpAttributes;
            _tmpAttributes = _cursor.getString(_cursorIndexOfAttributes);
            final String _tmpDefault_attributes;
            _tmpDefault_attributes = _cursor.getString(_cursorIndexOfDefaultAttributes);
            final String _tmpVariations;
            _tmpVariations = _cursor.getString(_cursorIndexOfVariations);
            final String _tmpGrouped_products;
            _tmpGrouped_products = _cursor.getString(_cursorIndexOfGroupedProducts);
            final String _tmpMenu_order;
            _tmpMenu_order = _cursor.getString(_cursorIndexOfMenuOrder);
            final String _tmpMeta_data;
            _tmpMeta_data = _cursor.getString(_cursorIndexOfMetaData);
            final String _tmp_links;
            _tmp_links = _cursor.getString(_cursorIndexOfLinks);
            _result = new CompleteStoreProduct(_tmpId,_tmpName,_tmpSlug,_tmpPermalink,_tmpDate_created,_tmpDate_created_gmt,_tmpDate_modified,_tmpDate_modified_gmt,_tmpType,_tmpStatus,_tmpFeatured,_tmpCatalog_visibility,_tmpDescription,_tmpShort_description,_tmpSku,_tmpPrice,_tmpRegular_price,_tmpSale_price,_tmpDate_on_sale_from,_tmpDate_on_sale_from_gmt,_tmpDate_on_sale_to,_tmpDate_on_sale_to_gmt,_tmpPrice_html,_tmpOn_sale,_tmpPurchasable,_tmpTotal_sales,_tmpVirtual,_tmpDownloadable,_tmpDownloads,_tmpDownload_limit,_tmpDownload_expiry,_tmpExternal_url,_tmpButton_text,_tmpTax_status,_tmpTax_class,_tmpManage_stock,_tmpStock_quantity,_tmpStock_status,_tmpBackorders,_tmpBackorders_allowed,_tmpBackordered,_tmpSold_individually,_tmpWeight,_tmpDimensions,_tmpShipping_required,_tmpShipping_taxable,_tmpShipping_class,_tmpShipping_class_id,_tmpReviews_allowed,_tmpAverage_rating,_tmpRating_count,_tmpRelated_ids,_tmpUpsell_ids,_tmpCross_sell_ids,_tmpParent_id,_tmpPurchase_note,_tmpCategories,_tmpTags,_tmpImages,_tmpAttributes,_tmpDefault_attributes,_tmpVariations,_tmpGrouped_products,_tmpMenu_order,_tmpMeta_data,_tmp_links);
          } else {
            // An absent id produces null rather than an exception. Observers must handle null,
            // including after the product is deleted or the table is truncated.
            _result = null;
          }
          // Either the product or null reaches the LiveData.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Frees the one-slot query. As long as the LiveData lives, the bound id stays attached to
      // that query object.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Observes products whose categories text contains the given string anywhere. The match is a
   * plain substring search over the stored text: filtering on '12' also returns products whose
   * categories text contains '123' or '412'.
   */
  @Override
  public LiveData<List<CompleteStoreProduct>> getTheProductFilteredList(final String categories) {
    // The SQL wraps the argument in % wildcards, so the caller passes the bare search text. Any
    // '%' or '_' inside that text still acts as a wildcard, and '_' matches any single character.
    // SQLite's LIKE ignores case for ASCII letters by default, so 'Shoes' also matches 'shoes'.
    // There is no ORDER BY, so rows come back in whatever order SQLite returns them.
    final String _sql = "Select * From CompleteStoreProduct Where categories Like '%' || ? || '%'";
    // One slot. The filter string is bound as a value, so quotes or SQL keywords inside it are
    // compared as text and never run as SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null filter binds SQL NULL. Concatenating NULL gives NULL, and LIKE NULL is never true, so
    // the LiveData emits an empty list rather than every product.
    if (categories == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categories);
    }
    // The binding above is fixed for this LiveData's life, so every rerun after a table change
    // uses the same filter string.
    return __db.getInvalidationTracker().createLiveData(new String[]{"CompleteStoreProduct"}, false, new Callable<List<CompleteStoreProduct>>() {
      // Each rerun repeats the full LIKE scan of the table with the same filter.
      @Override
      public List<CompleteStoreProduct> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfPermalink = CursorUtil.getColumnIndexOrThrow(_cursor, "permalink");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
          final int _cursorIndexOfDateCreatedGmt = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created_gmt");
          final int _cursorIndexOfDateModified = CursorUtil.getColumnIndexOrThrow(_cursor, "date_modified");
          final int _cursorIndexOfDateModifiedGmt = CursorUtil.getColumnIndexOrThrow(_cursor, "date_modified_gmt");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "featured");
          final int _cursorIndexOfCatalogVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "catalog_visibility");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "short_description");
          final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfRegularPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "regular_price");
          final int _cursorIndexOfSalePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "sale_price");
          final int _cursorIndexOfDateOnSaleFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "date_on_sale_from");
          final int _cursorIndexOfDateOnSaleFromGmt = CursorUtil.getColumnIndexOrThrow(_cursor, "date_on_sale_from_gmt");
          final int _cursorIndexOfDateOnSaleTo = CursorUtil.getColumnIndexOrThrow(_cursor, "date_on_sale_to");
          final int _cursorIndexOfDateOnSaleToGmt = CursorUtil.getColumnIndexOrThrow(_cursor, "date_on_sale_to_gmt");
          final int _cursorIndexOfPriceHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "price_html");
          final int _cursorIndexOfOnSale = CursorUtil.getColumnIndexOrThrow(_cursor, "on_sale");
          final int _cursorIndexOfPurchasable = CursorUtil.getColumnIndexOrThrow(_cursor, "purchasable");
          final int _cursorIndexOfTotalSales = CursorUtil.getColumnIndexOrThrow(_cursor, "total_sales");
          final int _cursorIndexOfVirtual = CursorUtil.getColumnIndexOrThrow(_cursor, "virtual");
          final int _cursorIndexOfDownloadable = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadable");
          final int _cursorIndexOfDownloads = CursorUtil.getColumnIndexOrThrow(_cursor, "downloads");
          final int _cursorIndexOfDownloadLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "download_limit");
          final int _cursorIndexOfDownloadExpiry = CursorUtil.getColumnIndexOrThrow(_cursor, "download_expiry");
          final int _cursorIndexOfExternalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "external_url");
          final int _cursorIndexOfButtonText = CursorUtil.getColumnIndexOrThrow(_cursor, "button_text");
          final int _cursorIndexOfTaxStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "tax_status");
          final int _cursorIndexOfTaxClass = CursorUtil.getColumnIndexOrThrow(_cursor, "tax_class");
          final int _cursorIndexOfManageStock = CursorUtil.getColumnIndexOrThrow(_cursor, "manage_stock");
          final int _cursorIndexOfStockQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "stock_quantity");
          final int _cursorIndexOfStockStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "stock_status");
          final int _cursorIndexOfBackorders = CursorUtil.getColumnIndexOrThrow(_cursor, "backorders");
          final int _cursorIndexOfBackordersAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "backorders_allowed");
          final int _cursorIndexOfBackordered = CursorUtil.getColumnIndexOrThrow(_cursor, "backordered");
          final int _cursorIndexOfSoldIndividually = CursorUtil.getColumnIndexOrThrow(_cursor, "sold_individually");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfDimensions = CursorUtil.getColumnIndexOrThrow(_cursor, "dimensions");
          final int _cursorIndexOfShippingRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "shipping_required");
          final int _cursorIndexOfShippingTaxable = CursorUtil.getColumnIndexOrThrow(_cursor, "shipping_taxable");
          final int _cursorIndexOfShippingClass = CursorUtil.getColumnIndexOrThrow(_cursor, "shipping_class");
          final int _cursorIndexOfShippingClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "shipping_class_id");
          final int _cursorIndexOfReviewsAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "reviews_allowed");
          final int _cursorIndexOfAverageRating = CursorUtil.getColumnIndexOrThrow(_cursor, "average_rating");
          final int _cursorIndexOfRatingCount = CursorUtil.getColumnIndexOrThrow(_cursor, "rating_count");
          final int _cursorIndexOfRelatedIds = CursorUtil.getColumnIndexOrThrow(_cursor, "related_ids");
          final int _cursorIndexOfUpsellIds = CursorUtil.getColumnIndexOrThrow(_cursor, "upsell_ids");
          final int _cursorIndexOfCrossSellIds = CursorUtil.getColumnIndexOrThrow(_cursor, "cross_sell_ids");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
          final int _cursorIndexOfPurchaseNote = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_note");
          final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfAttributes = CursorUtil.getColumnIndexOrThrow(_cursor, "attributes");
          final int _cursorIndexOfDefaultAttributes = CursorUtil.getColumnIndexOrThrow(_cursor, "default_attributes");
          final int _cursorIndexOfVariations = CursorUtil.getColumnIndexOrThrow(_cursor, "variations");
          final int _cursorIndexOfGroupedProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "grouped_products");
          final int _cursorIndexOfMenuOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "menu_order");
          final int _cursorIndexOfMetaData = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_data");
          final int _cursorIndexOfLinks = CursorUtil.getColumnIndexOrThrow(_cursor, "_links");
          // Filled only with rows that matched the pattern. No match gives an empty list.
          final List<CompleteStoreProduct> _result = new ArrayList<CompleteStoreProduct>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CompleteStoreProduct _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpSlug;
            _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            final String _tmpPermalink;
            _tmpPermalink = _cursor.getString(_cursorIndexOfPermalink);
            final String _tmpDate_created;
            _tmpDate_created = _cursor.getString(_cursorIndexOfDateCreated);
            final String _tmpDate_created_gmt;
            _tmpDate_created_gmt = _cursor.getString(_cursorIndexOfDateCreatedGmt);
            final String _tmpDate_modified;
            _tmpDate_modified = _cursor.getString(_cursorIndexOfDateModified);
            final String _tmpDate_modified_gmt;
            _tmpDate_modified_gmt = _cursor.getString(_cursorIndexOfDateModifiedGmt);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            final String _tmpFeatured;
            _tmpFeatured = _cursor.getString(_cursorIndexOfFeatured);
            final String _tmpCatalog_visibility;
            _tmpCatalog_visibility = _cursor.getString(_cursorIndexOfCatalogVisibility);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpShort_description;
            _tmpShort_description = _cursor.getString(_cursorIndexOfShortDescription);
            final String _tmpSku;
            _tmpSku = _cursor.getString(_cursorIndexOfSku);
            final String _tmpPrice;
            _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
            final String _tmpRegular_price;
            _tmpRegular_price = _cursor.getString(_cursorIndexOfRegularPrice);
            final String _tmpSale_price;
            _tmpSale_price = _cursor.getString(_cursorIndexOfSalePrice);
            final String _tmpDate_on_sale_from;
            _tmpDate_on_sale_from = _cursor.getString(_cursorIndexOfDateOnSaleFrom);
            final String _tmpDate_on_sale_from_gmt;
            _tmpDate_on_sale_from_gmt = _cursor.getString(_cursorIndexOfDateOnSaleFromGmt);
            final String _tmpDate_on_sale_to;
            _tmpDate_on_sale_to = _cursor.getString(_cursorIndexOfDateOnSaleTo);
            final String _tmpDate_on_sale_to_gmt;
            _tmpDate_on_sale_to_gmt = _cursor.getString(_cursorIndexOfDateOnSaleToGmt);
            final String _tmpPrice_html;
            _tmpPrice_html = _cursor.getString(_cursorIndexOfPriceHtml);
            final String _tmpOn_sale;
            _tmpOn_sale = _cursor.getString(_cursorIndexOfOnSale);
            final String _tmpPurchasable;
            _tmpPurchasable = _cursor.getString(_cursorIndexOfPurchasable);
            final String _tmpTotal_sales;
            _tmpTotal_sales = _cursor.getString(_cursorIndexOfTotalSales);
            final String _tmpVirtual;
            _tmpVirtual = _cursor.getString(_cursorIndexOfVirtual);
            final String _tmpDownloadable;
            _tmpDownloadable = _cursor.getString(_cursorIndexOfDownloadable);
            final String _tmpDownloads;
            _tmpDownloads = _cursor.getString(_cursorIndexOfDownloads);
            final String _tmpDownload_limit;
            _tmpDownload_limit = _cursor.getString(_cursorIndexOfDownloadLimit);
            final String _tmpDownload_expiry;
            _tmpDownload_expiry = _cursor.getString(_cursorIndexOfDownloadExpiry);
            final String _tmpExternal_url;
            _tmpExternal_url = _cursor.getString(_cursorIndexOfExternalUrl);
            final String _tmpButton_text;
            _tmpButton_text = _cursor.getString(_cursorIndexOfButtonText);
            final String _tmpTax_status;
            _tmpTax_status = _cursor.getString(_cursorIndexOfTaxStatus);
            final String _tmpTax_class;
            _tmpTax_class = _cursor.getString(_cursorIndexOfTaxClass);
            final String _tmpManage_stock;
            _tmpManage_stock = _cursor.getString(_cursorIndexOfManageStock);
            final String _tmpStock_quantity;
            _tmpStock_quantity = _cursor.getString(_cursorIndexOfStockQuantity);
            final String _tmpStock_status;
            _tmpStock_status = _cursor.getString(_cursorIndexOfStockStatus);
            final String _tmpBackorders;
            _tmpBackorders = _cursor.getString(_cursorIndexOfBackorders);
            final String _tmpBackorders_allowed;
            _tmpBackorders_allowed = _cursor.getString(_cursorIndexOfBackordersAllowed);
            final String _tmpBackordered;
            _tmpBackordered = _cursor.getString(_cursorIndexOfBackordered);
            final String _tmpSold_individually;
            _tmpSold_individually = _cursor.getString(_cursorIndexOfSoldIndividually);
            final String _tmpWeight;
            _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
            final String _tmpDimensions;
            _tmpDimensions = _cursor.getString(_cursorIndexOfDimensions);
            final String _tmpShipping_required;
            _tmpShipping_required = _cursor.getString(_cursorIndexOfShippingRequired);
            final String _tmpShipping_taxable;
            _tmpShipping_taxable = _cursor.getString(_cursorIndexOfShippingTaxable);
            final String _tmpShipping_class;
            _tmpShipping_class = _cursor.getString(_cursorIndexOfShippingClass);
            final String _tmpShipping_class_id;
            _tmpShipping_class_id = _cursor.getString(_cursorIndexOfShippingClassId);
            final String _tmpReviews_allowed;
            _tmpReviews_allowed = _cursor.getString(_cursorIndexOfReviewsAllowed);
            final String _tmpAverage_rating;
            _tmpAverage_rating = _cursor.getString(_cursorIndexOfAverageRating);
            final String _tmpRating_count;
            _tmpRating_count = _cursor.getString(_cursorIndexOfRatingCount);
            final String _tmpRelated_ids;
            _tmpRelated_ids = _cursor.getString(_cursorIndexOfRelatedIds);
            final String _tmpUpsell_ids;
            _tmpUpsell_ids = _cursor.getString(_cursorIndexOfUpsellIds);
            final String _tmpCross_sell_ids;
            _tmpCross_sell_ids = _cursor.getString(_cursorIndexOfCrossSellIds);
            final String _tmpParent_id;
            _tmpParent_id = _cursor.getString(_cursorIndexOfParentId);
            final String _tmpPurchase_note;
            _tmpPurchase_note = _cursor.getString(_cursorIndexOfPurchaseNote);
            final String _tmpCategories;
            _tmpCategories = _cursor.getString(_cursorIndexOfCategories);
            final String _tmpTags;
            _tmpTags = _cursor.getString(_cursorIndexOfTags);
            final String _tmpImages;
            _tmpImages = _cursor.getString(_cursorIndexOfImages);
            final String _tmpAttributes;
            _tmpAttributes = _cursor.getString(_cursorIndexOfAttributes);
            final String _tmpDefault_attributes;
            _tmpDefault_attributes = _cursor.getString(_cursorIndexOfDefaultAttributes);
            final String _tmpVariations;
            _tmpVariations = _cursor.getString(_cursorIndexOfVariations);
            final String _tmpGrouped_products;
            _tmpGrouped_products = _cursor.getString(_cursorIndexOfGroupedProducts);
            final String _tmpMenu_order;
            _tmpMenu_order = _cursor.getString(_cursorIndexOfMenuOrder);
            final String _tmpMeta_data;
            _tmpMeta_data = _cursor.getString(_cursorIndexOfMetaData);
            final String _tmp_links;
            _tmp_links = _cursor.getString(_cursorIndexOfLinks);
            _item = new CompleteStoreProduct(_tmpId,_tmpName,_tmpSlug,_tmpPermalink,_tmpDate_created,_tmpDate_created_gmt,_tmpDate_modified,_tmpDate_modified_gmt,_tmpType,_tmpStatus,_tmpFeatured,_tmpCatalog_visibility,_tmpDescription,_tmpShort_description,_tmpSku,_tmpPrice,_tmpRegular_price,_tmpSale_price,_tmpDate_on_sale_from,_tmpDate_on_sale_from_gmt,_tmpDate_on_sale_to,_tmpDate_on_sale_to_gmt,_tmpPrice_html,_tmpOn_sale,_tmpPurchasable,_tmpTotal_sales,_tmpVirtual,_tmpDownloadable,_tmpDownloads,_tmpDownload_limit,_tmpDownload_expiry,_tmpExternal_url,_tmpButton_text,_tmpTax_status,_tmpTax_class,_tmpManage_stock,_tmpStock_quantity,_tmpStock_status,_tmpBackorders,_tmpBackorders_allowed,_tmpBackordered,_tmpSold_individually,_tmpWeight,_tmpDimensions,_tmpShipping_required,_tmpShipping_taxable,_tmpShipping_class,_tmpShipping_class_id,_tmpReviews_allowed,_tmpAverage_rating,_tmpRating_count,_tmpRelated_ids,_tmpUpsell_ids,_tmpCross_sell_ids,_tmpParent_id,_tmpPurchase_note,_tmpCategories,_tmpTags,_tmpImages,_tmpAttributes,_tmpDefault_attributes,_tmpVariations,_tmpGrouped_products,_tmpMenu_order,_tmpMeta_data,_tmp_links);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the query that holds the filter string once this callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Observes up to limit products marked as featured. With no ORDER BY, SQLite decides which
   * featured products fill the limit, and the choice may change after rows are rewritten.
   */
  @Override
  public LiveData<List<CompleteStoreProduct>> getFeaturedProductsList(final int limit) {
    // featured = 'true' is an exact, case-sensitive text comparison against the value the binder
    // wrote, so NULL and any other spelling are excluded. LIMIT caps the row count: with limit 4
    // and six featured rows, four come back. A limit of 0 gives an empty list, and a negative
    // limit removes the cap in SQLite.
    final String _sql = "Select * From CompleteStoreProduct Where featured = 'true' Limit ?";
    // One slot, for the LIMIT value.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int is widened to long for binding. It stays fixed for this LiveData, so a different
    // size needs a new call.
    _statement.bindLong(_argIndex, limit);
    return __db.getInvalidationTracker().createLiveData(new String[]{"CompleteStoreProduct"}, false, new Callable<List<CompleteStoreProduct>>() {
      @Override
      public List<CompleteStoreProduct> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfPermalink = CursorUtil.getColumnIndexOrThrow(_cursor, "permalink");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
          final int _cursorIndexOfDateCreatedGmt = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created_gmt");
          final int _cursorIndexOfDateModified = CursorUtil.getColumnIndexOrThrow(_cursor, "date_modified");
          final int _cursorIndexOfDateModifiedGmt = CursorUtil.getColumnIndexOrThrow(_cursor, "date_modified_gmt");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "featured");
          final int _cursorIndexOfCatalogVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "catalog_visibility");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "short_description");
          final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfRegularPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "regular_price");
          final int _cursorIndexOfSalePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "sale_price");
          final int _cursorIndexOfDateOnSaleFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "date_on_sale_from");
          final int _cursorIndexOfDateOnSaleFromGmt = CursorUtil.getColumnIndexOrThrow(_cursor, "date_on_sale_from_gmt");
          final int _cursorIndexOfDateOnSaleTo = CursorUtil.getColumnIndexOrThrow(_cursor, "date_on_sale_to");
          final int _cursorIndexOfDateOnSaleToGmt = CursorUtil.getColumnIndexOrThrow(_cursor, "date_on_sale_to_gmt");
          final int _cursorIndexOfPriceHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "price_html");
          final int _cursorIndexOfOnSale = CursorUtil.getColumnIndexOrThrow(_cursor, "on_sale");
          final int _cursorIndexOfPurchasable = CursorUtil.getColumnIndexOrThrow(_cursor, "purchasable");
          final int _cursorIndexOfTotalSales = CursorUtil.getColumnIndexOrThrow(_cursor, "total_sales");
          final int _cursorIndexOfVirtual = CursorUtil.getColumnIndexOrThrow(_cursor, "virtual");
          final int _cursorIndexOfDownloadable = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadable");
          final int _cursorIndexOfDownloads = CursorUtil.getColumnIndexOrThrow(_cursor, "downloads");
          final int _cursorIndexOfDownloadLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "download_limit");
          final int _cursorIndexOfDownloadExpiry = CursorUtil.getColumnIndexOrThrow(_cursor, "download_expiry");
          final int _cursorIndexOfExternalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "external_url");
          final int _cursorIndexOfButtonText = CursorUtil.getColumnIndexOrThrow(_cursor, "button_text");
          final int _cursorIndexOfTaxStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "tax_status");
          final int _cursorIndexOfTaxClass = CursorUtil.getColumnIndexOrThrow(_cursor, "tax_class");
          final int _cursorIndexOfManageStock = CursorUtil.getColumnIndexOrThrow(_cursor, "manage_stock");
          final int _cursorIndexOfStockQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "stock_quantity");
          final int _cursorIndexOfStockStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "stock_status");
          final int _cursorIndexOfBackorders = CursorUtil.getColumnIndexOrThrow(_cursor, "backorders");
          final int _cursorIndexOfBackordersAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "backorders_allowed");
          final int _cursorIndexOfBackordered = CursorUtil.getColumnIndexOrThrow(_cursor, "backordered");
          final int _cursorIndexOfSoldIndividually = CursorUtil.getColumnIndexOrThrow(_cursor, "sold_individually");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfDimensions = CursorUtil.getColumnIndexOrThrow(_cursor, "dimensions");
          final int _cursorIndexOfShippingRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "shipping_required");
          final int _cursorIndexOfShippingTaxable = CursorUtil.getColumnIndexOrThrow(_cursor, "shipping_taxable");
          final int _cursorIndexOfShippingClass = CursorUtil.getColumnIndexOrThrow(_cursor, "shipping_class");
          final int _cursorIndexOfShippingClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "shipping_class_id");
          final int _cursorIndexOfReviewsAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "reviews_allowed");
          final int _cursorIndexOfAverageRating = CursorUtil.getColumnIndexOrThrow(_cursor, "average_rating");
          final int _cursorIndexOfRatingCount = CursorUtil.getColumnIndexOrThrow(_cursor, "rating_count");
          final int _cursorIndexOfRelatedIds = CursorUtil.getColumnIndexOrThrow(_cursor, "related_ids");
          final int _cursorIndexOfUpsellIds = CursorUtil.getColumnIndexOrThrow(_cursor, "upsell_ids");
          final int _cursorIndexOfCrossSellIds = CursorUtil.getColumnIndexOrThrow(_cursor, "cross_sell_ids");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
          final int _cursorIndexOfPurchaseNote = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_note");
          final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfAttributes = CursorUtil.getColumnIndexOrThrow(_cursor, "attributes");
          final int _cursorIndexOfDefaultAttributes = CursorUtil.getColumnIndexOrThrow(_cursor, "default_attributes");
          final int _cursorIndexOfVariations = CursorUtil.getColumnIndexOrThrow(_cursor, "variations");
          final int _cursorIndexOfGroupedProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "grouped_products");
          final int _cursorIndexOfMenuOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "menu_order");
          final int _cursorIndexOfMetaData = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_data");
          final int _cursorIndexOfLinks = CursorUtil.getColumnIndexOrThrow(_cursor, "_links");
          // The list can be shorter than limit when fewer rows are featured.
          final List<CompleteStoreProduct> _result = new ArrayList<CompleteStoreProduct>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CompleteStoreProduct _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpSlug;
            _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            final String _tmpPermalink;
            _tmpPermalink = _cursor.getString(_cursorIndexOfPermalink);
            final String _tmpDate_created;
            _tmpDate_created = _cursor.getString(_cursorIndexOfDateCreated);
            final String _tmpDate_created_gmt;
            _tmpDate_created_gmt = _cursor.getString(_cursorIndexOfDateCreatedGmt);
            final String _tmpDate_modified;
            _tmpDate_modified = _cursor.getString(_cursorIndexOfDateModified);
            final String _tmpDate_modified_gmt;
            _tmpDate_modified_gmt = _cursor.getString(_cursorIndexOfDateModifiedGmt);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            final String _tmpFeatured;
            _tmpFeatured = _cursor.getString(_cursorIndexOfFeatured);
            final String _tmpCatalog_visibility;
            _tmpCatalog_visibility = _cursor.getString(_cursorIndexOfCatalogVisibility);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpShort_description;
            _tmpShort_description = _cursor.getString(_cursorIndexOfShortDescription);
            final String _tmpSku;
            _tmpSku = _cursor.getString(_cursorIndexOfSku);
            final String _tmpPrice;
            _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
            final String _tmpRegular_price;
            _tmpRegular_price = _cursor.getString(_cursorIndexOfRegularPrice);
            final String _tmpSale_price;
            _tmpSale_price = _cursor.getString(_cursorIndexOfSalePrice);
            final String _tmpDate_on_sale_from;
            _tmpDate_on_sale_from = _cursor.getString(_cursorIndexOfDateOnSaleFrom);
            final String _tmpDate_on_sale_from_gmt;
            _tmpDate_on_sale_from_gmt = _cursor.getString(_cursorIndexOfDateOnSaleFromGmt);
            final String _tmpDate_on_sale_to;
            _tmpDate_on_sale_to = _cursor.getString(_cursorIndexOfDateOnSaleTo);
            final String _tmpDate_on_sale_to_gmt;
            _tmpDate_on_sale_to_gmt = _cursor.getString(_cursorIndexOfDateOnSaleToGmt);
            final String _tmpPrice_html;
            _tmpPrice_html = _cursor.getString(_cursorIndexOfPriceHtml);
            final String _tmpOn_sale;
            _tmpOn_sale = _cursor.getString(_cursorIndexOfOnSale);
            final String _tmpPurchasable;
            _tmpPurchasable = _cursor.getString(_cursorIndexOfPurchasable);
            final String _tmpTotal_sales;
            _tmpTotal_sales = _cursor.getString(_cursorIndexOfTotalSales);
            final String _tmpVirtual;
            _tmpVirtual = _cursor.getString(_cursorIndexOfVirtual);
            final String _tmpDownloadable;
            _tmpDownloadable = _cursor.getString(_cursorIndexOfDownloadable);
            final String _tmpDownloads;
            _tmpDownloads = _cursor.getString(_cursorIndexOfDownloads);
            final String _tmpDownload_limit;
            _tmpDownload_limit = _cursor.getString(_cursorIndexOfDownloadLimit);
            final String _tmpDownload_expiry;
            _tmpDownload_expiry = _cursor.getString(_cursorIndexOfDownloadExpiry);
            final String _tmpExternal_url;
            _tmpExternal_url = _cursor.getString(_cursorIndexOfExternalUrl);
            final String _tmpButton_text;
            _tmpButton_text = _cursor.getString(_cursorIndexOfButtonText);
            final String _tmpTax_status;
            _tmpTax_status = _cursor.getString(_cursorIndexOfTaxStatus);
            final String _tmpTax_class;
            _tmpTax_class = _cursor.getString(_cursorIndexOfTaxClass);
            final String _tmpManage_stock;
            _tmpManage_stock = _cursor.getString(_cursorIndexOfManageStock);
            final String _tmpStock_quantity;
            _tmpStock_quantity = _cursor.getString(_cursorIndexOfStockQuantity);
            final String _tmpStock_status;
            _tmpStock_status = _cursor.getString(_cursorIndexOfStockStatus);
            final String _tmpBackorders;
            _tmpBackorders = _cursor.getString(_cursorIndexOfBackorders);
            final String _tmpBackorders_allowed;
            _tmpBackorders_allowed = _cursor.getString(_cursorIndexOfBackordersAllowed);
            final String _tmpBackordered;
            _tmpBackordered = _cursor.getString(_cursorIndexOfBackordered);
            final String _tmpSold_individually;
            _tmpSold_individually = _cursor.getString(_cursorIndexOfSoldIndividually);
            final String _tmpWeight;
            _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
            final String _tmpDimensions;
            _tmpDimensions = _cursor.getString(_cursorIndexOfDimensions);
            final String _tmpShipping_required;
            _tmpShipping_required = _cursor.getString(_cursorIndexOfShippingRequired);
            final String _tmpShipping_taxable;
            _tmpShipping_taxable = _cursor.getString(_cursorIndexOfShippingTaxable);
            final String _tmpShipping_class;
            _tmpShipping_class = _cursor.getString(_cursorIndexOfShippingClass);
            final String _tmpShipping_class_id;
            _tmpShipping_class_id = _cursor.getString(_cursorIndexOfShippingClassId);
            final String _tmpReviews_allowed;
            _tmpReviews_allowed = _cursor.getString(_cursorIndexOfReviewsAllowed);
            final String _tmpAverage_rating;
            _tmpAverage_rating = _cursor.getString(_cursorIndexOfAverageRating);
            final String _tmpRating_count;
            _tmpRating_count = _cursor.getString(_cursorIndexOfRatingCount);
            final String _tmpRelated_ids;
            _tmpRelated_ids = _cursor.getString(_cursorIndexOfRelatedIds);
            final String _tmpUpsell_ids;
            _tmpUpsell_ids = _cursor.getString(_cursorIndexOfUpsellIds);
            final String _tmpCross_sell_ids;
            _tmpCross_sell_ids = _cursor.getString(_cursorIndexOfCrossSellIds);
            final String _tmpParent_id;
            _tmpParent_id = _cursor.getString(_cursorIndexOfParentId);
            final String _tmpPurchase_note;
            _tmpPurchase_note = _cursor.getString(_cursorIndexOfPurchaseNote);
            final String _tmpCategories;
            _tmpCategories = _cursor.getString(_cursorIndexOfCategories);
            final String _tmpTags;
            _tmpTags = _cursor.getString(_cursorIndexOfTags);
            final String _tmpImages;
            _tmpImages = _cursor.getString(_cursorIndexOfImages);
            final String _tmpAttributes;
            _tmpAttributes = _cursor.getString(_cursorIndexOfAttributes);
            final String _tmpDefault_attributes;
            _tmpDefault_attributes = _cursor.getString(_cursorIndexOfDefaultAttributes);
            final String _tmpVariations;
            _tmpVariations = _cursor.getString(_cursorIndexOfVariations);
            final String _tmpGrouped_products;
            _tmpGrouped_products = _cursor.getString(_cursorIndexOfGroupedProducts);
            final String _tmpMenu_order;
            _tmpMenu_order = _cursor.getString(_cursorIndexOfMenuOrder);
            final String _tmpMeta_data;
            _tmpMeta_data = _cursor.getString(_cursorIndexOfMetaData);
            final String _tmp_links;
            _tmp_links = _cursor.getString(_cursorIndexOfLinks);
            _item = new CompleteStoreProduct(_tmpId,_tmpName,_tmpSlug,_tmpPermalink,_tmpDate_created,_tmpDate_created_gmt,_tmpDate_modified,_tmpDate_modified_gmt,_tmpType,_tmpStatus,_tmpFeatured,_tmpCatalog_visibility,_tmpDescription,_tmpShort_description,_tmpSku,_tmpPrice,_tmpRegular_price,_tmpSale_price,_tmpDate_on_sale_from,_tmpDate_on_sale_from_gmt,_tmpDate_on_sale_to,_tmpDate_on_sale_to_gmt,_tmpPrice_html,_tmpOn_sale,_tmpPurchasable,_tmpTotal_sales,_tmpVirtual,_tmpDownloadable,_tmpDownloads,_tmpDownload_limit,_tmpDownload_expiry,_tmpExternal_url,_tmpButton_text,_tmpTax_status,_tmpTax_class,_tmpManage_stock,_tmpStock_quantity,_tmpStock_status,_tmpBackorders,_tmpBackorders_allowed,_tmpBackordered,_tmpSold_individually,_tmpWeight,_tmpDimensions,_tmpShipping_required,_tmpShipping_taxable,_tmpShipping_class,_tmpShipping_class_id,_tmpReviews_allowed,_tmpAverage_rating,_tmpRating_count,_tmpRelated_ids,_tmpUpsell_ids,_tmpCross_sell_ids,_tmpParent_id,_tmpPurchase_note,_tmpCategories,_tmpTags,_tmpImages,_tmpAttributes,_tmpDefault_attributes,_tmpVariations,_tmpGrouped_products,_tmpMenu_order,_tmpMeta_data,_tmp_links);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the query and its bound limit to the pool once this callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Observes the products whose ids appear in the array. The number of placeholders depends on the
   * array length, so the SQL text is assembled on each call rather than written as one fixed
   * string.
   */
  @Override
  public LiveData<List<CompleteStoreProduct>> getCompleteStoreProductsByIds(final Integer[] ids) {
    // For an array of three ids, the builder produces 'Select * From CompleteStoreProduct Where id
    // In (?,?,?)'. appendPlaceholders writes one '?' per id, separated by commas.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("Select ");
    _stringBuilder.append("*");
    _stringBuilder.append(" From CompleteStoreProduct Where id In (");
    // Reading length makes a null array fail here with a NullPointerException, before any query
    // object is taken. An empty array yields 'In ()', which SQLite accepts and treats as matching
    // nothing, so the LiveData emits an empty list.
    final int _inputSize = ids.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // No fixed argument comes before the list, so the count is 0 plus one slot per id; three ids
    // need three slots. A very large array can go past SQLite's limit on bound parameters, and the
    // query would then fail when it is compiled.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the ids in array order to slots 1 through n. A null element binds NULL, which can
    // never equal an id, so it adds no row. Duplicate ids take two slots, but a matching row still
    // appears once, because IN only tests whether each row's id is in the list.
    for (Integer _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        // The Integer is unboxed and widened to long for binding.
        _statement.bindLong(_argIndex, _item);
      }
      // Advanced after both branches, so slot numbers stay aligned with array positions.
      _argIndex ++;
    }
    // The result follows SQLite's row order, not the order of the ids array. A caller that needs
    // the array's order has to sort the list itself.
    return __db.getInvalidationTracker().createLiveData(new String[]{"CompleteStoreProduct"}, false, new Callable<List<CompleteStoreProduct>>() {
      // Uses the statement built and bound from the array at call time. Changing the array's
      // contents afterwards has no effect, because the values were already copied into the
      // bindings.
      @Override
      public List<CompleteStoreProduct> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfPermalink = CursorUtil.getColumnIndexOrThrow(_cursor, "permalink");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
          final int _cursorIndexOfDateCreatedGmt = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created_gmt");
          final int _cursorIndexOfDateModified = CursorUtil.getColumnIndexOrThrow(_cursor, "date_modified");
          final int _cursorIndexOfDateModifiedGmt = CursorUtil.getColumnIndexOrThrow(_cursor, "date_modified_gmt");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "featured");
          final int _cursorIndexOfCatalogVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "catalog_visibility");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "short_description");
          final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfRegularPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "regular_price");
          final int _cursorIndexOfSalePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "sale_price");
          final int _cursorIndexOfDateOnSaleFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "date_on_sale_from");
          final int _cursorIndexOfDateOnSaleFromGmt = CursorUtil.getColumnIndexOrThrow(_cursor, "date_on_sale_from_gmt");
          final int _cursorIndexOfDateOnSaleTo = CursorUtil.getColumnIndexOrThrow(_cursor, "date_on_sale_to");
          final int _cursorIndexOfDateOnSaleToGmt = CursorUtil.getColumnIndexOrThrow(_cursor, "date_on_sale_to_gmt");
          final int _cursorIndexOfPriceHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "price_html");
          final int _cursorIndexOfOnSale = CursorUtil.getColumnIndexOrThrow(_cursor, "on_sale");
          final int _cursorIndexOfPurchasable = CursorUtil.getColumnIndexOrThrow(_cursor, "purchasable");
          final int _cursorIndexOfTotalSales = CursorUtil.getColumnIndexOrThrow(_cursor, "total_sales");
          final int _cursorIndexOfVirtual = CursorUtil.getColumnIndexOrThrow(_cursor, "virtual");
          final int _cursorIndexOfDownloadable = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadable");
          final int _cursorIndexOfDownloads = CursorUtil.getColumnIndexOrThrow(_cursor, "downloads");
          final int _cursorIndexOfDownloadLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "download_limit");
          final int _cursorIndexOfDownloadExpiry = CursorUtil.getColumnIndexOrThrow(_cursor, "download_expiry");
          final int _cursorIndexOfExternalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "external_url");
          final int _cursorIndexOfButtonText = CursorUtil.getColumnIndexOrThrow(_cursor, "button_text");
          final int _cursorIndexOfTaxStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "tax_status");
          final int _cursorIndexOfTaxClass = CursorUtil.getColumnIndexOrThrow(_cursor, "tax_class");
          final int _cursorIndexOfManageStock = CursorUtil.getColumnIndexOrThrow(_cursor, "manage_stock");
          final int _cursorIndexOfStockQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "stock_quantity");
          final int _cursorIndexOfStockStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "stock_status");
          final int _cursorIndexOfBackorders = CursorUtil.getColumnIndexOrThrow(_cursor, "backorders");
          final int _cursorIndexOfBackordersAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "backorders_allowed");
          final int _cursorIndexOfBackordered = CursorUtil.getColumnIndexOrThrow(_cursor, "backordered");
          final int _cursorIndexOfSoldIndividually = CursorUtil.getColumnIndexOrThrow(_cursor, "sold_individually");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfDimensions = CursorUtil.getColumnIndexOrThrow(_cursor, "dimensions");
          final int _cursorIndexOfShippingRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "shipping_required");
          final int _cursorIndexOfShippingTaxable = CursorUtil.getColumnIndexOrThrow(_cursor, "shipping_taxable");
          final int _cursorIndexOfShippingClass = CursorUtil.getColumnIndexOrThrow(_cursor, "shipping_class");
          final int _cursorIndexOfShippingClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "shipping_class_id");
          final int _cursorIndexOfReviewsAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "reviews_allowed");
          final int _cursorIndexOfAverageRating = CursorUtil.getColumnIndexOrThrow(_cursor, "average_rating");
          final int _cursorIndexOfRatingCount = CursorUtil.getColumnIndexOrThrow(_cursor, "rating_count");
          final int _cursorIndexOfRelatedIds = CursorUtil.getColumnIndexOrThrow(_cursor, "related_ids");
          final int _cursorIndexOfUpsellIds = CursorUtil.getColumnIndexOrThrow(_cursor, "upsell_ids");
          final int _cursorIndexOfCrossSellIds = CursorUtil.getColumnIndexOrThrow(_cursor, "cross_sell_ids");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
          final int _cursorIndexOfPurchaseNote = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_note");
          final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfAttributes = CursorUtil.getColumnIndexOrThrow(_cursor, "attributes");
          final int _cursorIndexOfDefaultAttributes = CursorUtil.getColumnIndexOrThrow(_cursor, "default_attributes");
          final int _cursorIndexOfVariations = CursorUtil.getColumnIndexOrThrow(_cursor, "variations");
          final int _cursorIndexOfGroupedProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "grouped_products");
          final int _cursorIndexOfMenuOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "menu_order");
          final int _cursorIndexOfMetaData = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_data");
          final int _cursorIndexOfLinks = CursorUtil.getColumnIndexOrThrow(_cursor, "_links");
          // Holds at most one entry per stored row whose id was requested. Requested ids with no
          // row are simply absent, so the list can be shorter than the array.
          final List<CompleteStoreProduct> _result = new ArrayList<CompleteStoreProduct>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            // The per-row product. Its name differs from the binding loop's variable above.
            final CompleteStoreProduct _item_1;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpSlug;
            _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            final String _tmpPermalink;
            _tmpPermalink = _cursor.getString(_cursorIndexOfPermalink);
            final String _tmpDate_created;
            _tmpDate_created = _cursor.getString(_cursorIndexOfDateCreated);
            final String _tmpDate_created_gmt;
            _tmpDate_created_gmt = _cursor.getString(_cursorIndexOfDateCreatedGmt);
            final String _tmpDate_modified;
            _tmpDate_modified = _cursor.getString(_cursorIndexOfDateModified);
            final String _tmpDate_modified_gmt;
            _tmpDate_modified_gmt = _cursor.getString(_cursorIndexOfDateModifiedGmt);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            final String _tmpFeatured;
            _tmpFeatured = _cursor.getString(_cursorIndexOfFeatured);
            final String _tmpCatalog_visibility;
            _tmpCatalog_visibility = _cursor.getString(_cursorIndexOfCatalogVisibility);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpShort_description;
            _tmpShort_description = _cursor.getString(_cursorIndexOfShortDescription);
            final String _tmpSku;
            _tmpSku = _cursor.getString(_cursorIndexOfSku);
            final String _tmpPrice;
            _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
            final String _tmpRegular_price;
            _tmpRegular_price = _cursor.getString(_cursorIndexOfRegularPrice);
            final String _tmpSale_price;
            _tmpSale_price = _cursor.getString(_cursorIndexOfSalePrice);
            final String _tmpDate_on_sale_from;
            _tmpDate_on_sale_from = _cursor.getString(_cursorIndexOfDateOnSaleFrom);
            final String _tmpDate_on_sale_from_gmt;
            _tmpDate_on_sale_from_gmt = _cursor.getString(_cursorIndexOfDateOnSaleFromGmt);
            final String _tmpDate_on_sale_to;
            _tmpDate_on_sale_to = _cursor.getString(_cursorIndexOfDateOnSaleTo);
            final String _tmpDate_on_sale_to_gmt;
            _tmpDate_on_sale_to_gmt = _cursor.getString(_cursorIndexOfDateOnSaleToGmt);
            final String _tmpPrice_html;
            _tmpPrice_html = _cursor.getString(_cursorIndexOfPriceHtml);
            final String _tmpOn_sale;
            _tmpOn_sale = _cursor.getString(_cursorIndexOfOnSale);
            final String _tmpPurchasable;
            _tmpPurchasable = _cursor.getString(_cursorIndexOfPurchasable);
            final String _tmpTotal_sales;
            _tmpTotal_sales = _cursor.getString(_cursorIndexOfTotalSales);
            final String _tmpVirtual;
            _tmpVirtual = _cursor.getString(_cursorIndexOfVirtual);
            final String _tmpDownloadable;
            _tmpDownloadable = _cursor.getString(_cursorIndexOfDownloadable);
            final String _tmpDownloads;
            _tmpDownloads = _cursor.getString(_cursorIndexOfDownloads);
            final String _tmpDownload_limit;
            _tmpDownload_limit = _cursor.getString(_cursorIndexOfDownloadLimit);
            final String _tmpDownload_expiry;
            _tmpDownload_expiry = _cursor.getString(_cursorIndexOfDownloadExpiry);
            final String _tmpExternal_url;
            _tmpExternal_url = _cursor.getString(_cursorIndexOfExternalUrl);
            final String _tmpButton_text;
            _tmpButton_text = _cursor.getString(_cursorIndexOfButtonText);
            final String _tmpTax_status;
            _tmpTax_status = _cursor.getString(_cursorIndexOfTaxStatus);
            final String _tmpTax_class;
            _tmpTax_class = _cursor.getString(_cursorIndexOfTaxClass);
            final String _tmpManage_stock;
            _tmpManage_stock = _cursor.getString(_cursorIndexOfManageStock);
            final String _tmpStock_quantity;
            _tmpStock_quantity = _cursor.getString(_cursorIndexOfStockQuantity);
            final String _tmpStock_status;
            _tmpStock_status = _cursor.getString(_cursorIndexOfStockStatus);
            final String _tmpBackorders;
            _tmpBackorders = _cursor.getString(_cursorIndexOfBackorders);
            final String _tmpBackorders_allowed;
            _tmpBackorders_allowed = _cursor.getString(_cursorIndexOfBackordersAllowed);
            final String _tmpBackordered;
            _tmpBackordered = _cursor.getString(_cursorIndexOfBackordered);
            final String _tmpSold_individually;
            _tmpSold_individually = _cursor.getString(_cursorIndexOfSoldIndividually);
            final String _tmpWeight;
            _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
            final String _tmpDimensions;
            _tmpDimensions = _cursor.getString(_cursorIndexOfDimensions);
            final String _tmpShipping_required;
            _tmpShipping_required = _cursor.getString(_cursorIndexOfShippingRequired);
            final String _tmpShipping_taxable;
            _tmpShipping_taxable = _cursor.getString(_cursorIndexOfShippingTaxable);
            final String _tmpShipping_class;
            _tmpShipping_class = _cursor.getString(_cursorIndexOfShippingClass);
            final String _tmpShipping_class_id;
            _tmpShipping_class_id = _cursor.getString(_cursorIndexOfShippingClassId);
            final String _tmpReviews_allowed;
            _tmpReviews_allowed = _cursor.getString(_cursorIndexOfReviewsAllowed);
            final String _tmpAverage_rating;
            _tmpAverage_rating = _cursor.getString(_cursorIndexOfAverageRating);
            final String _tmpRating_count;
            _tmpRating_count = _cursor.getString(_cursorIndexOfRatingCount);
            final String _tmpRelated_ids;
            _tmpRelated_ids = _cursor.getString(_cursorIndexOfRelatedIds);
            final String _tmpUpsell_ids;
            _tmpUpsell_ids = _cursor.getString(_cursorIndexOfUpsellIds);
            final String _tmpCross_sell_ids;
            _tmpCross_sell_ids = _cursor.getString(_cursorIndexOfCrossSellIds);
            final String _tmpParent_id;
            _tmpParent_id = _cursor.getString(_cursorIndexOfParentId);
            final String _tmpPurchase_note;
            _tmpPurchase_note = _cursor.getString(_cursorIndexOfPurchaseNote);
            final String _tmpCategories;
            _tmpCategories = _cursor.getString(_cursorIndexOfCategories);
            final String _tmpTags;
            _tmpTags = _cursor.getString(_cursorIndexOfTags);
            final String _tmpImages;
            _tmpImages = _cursor.getString(_cursorIndexOfImages);
            final String _tmpAttributes;
            _tmpAttributes = _cursor.getString(_cursorIndexOfAttributes);
            final String _tmpDefault_attributes;
            _tmpDefault_attributes = _cursor.getString(_cursorIndexOfDefaultAttributes);
            final String _tmpVariations;
            _tmpVariations = _cursor.getString(_cursorIndexOfVariations);
            final String _tmpGrouped_products;
            _tmpGrouped_products = _cursor.getString(_cursorIndexOfGroupedProducts);
            final String _tmpMenu_order;
            _tmpMenu_order = _cursor.getString(_cursorIndexOfMenuOrder);
            final String _tmpMeta_data;
            _tmpMeta_data = _cursor.getString(_cursorIndexOfMetaData);
            final String _tmp_links;
            _tmp_links = _cursor.getString(_cursorIndexOfLinks);
            _item_1 = new CompleteStoreProduct(_tmpId,_tmpName,_tmpSlug,_tmpPermalink,_tmpDate_created,_tmpDate_created_gmt,_tmpDate_modified,_tmpDate_modified_gmt,_tmpType,_tmpStatus,_tmpFeatured,_tmpCatalog_visibility,_tmpDescription,_tmpShort_description,_tmpSku,_tmpPrice,_tmpRegular_price,_tmpSale_price,_tmpDate_on_sale_from,_tmpDate_on_sale_from_gmt,_tmpDate_on_sale_to,_tmpDate_on_sale_to_gmt,_tmpPrice_html,_tmpOn_sale,_tmpPurchasable,_tmpTotal_sales,_tmpVirtual,_tmpDownloadable,_tmpDownloads,_tmpDownload_limit,_tmpDownload_expiry,_tmpExternal_url,_tmpButton_text,_tmpTax_status,_tmpTax_class,_tmpManage_stock,_tmpStock_quantity,_tmpStock_status,_tmpBackorders,_tmpBackorders_allowed,_tmpBackordered,_tmpSold_individually,_tmpWeight,_tmpDimensions,_tmpShipping_required,_tmpShipping_taxable,_tmpShipping_class,_tmpShipping_class_id,_tmpReviews_allowed,_tmpAverage_rating,_tmpRating_count,_tmpRelated_ids,_tmpUpsell_ids,_tmpCross_sell_ids,_tmpParent_id,_tmpPurchase_note,_tmpCategories,_tmpTags,_tmpImages,_tmpAttributes,_tmpDefault_attributes,_tmpVariations,_tmpGrouped_products,_tmpMenu_order,_tmpMeta_data,_tmp_links);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the query holding all n bound ids. Until this callable is collected, that pooled
      // object and its bindings stay reserved.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
