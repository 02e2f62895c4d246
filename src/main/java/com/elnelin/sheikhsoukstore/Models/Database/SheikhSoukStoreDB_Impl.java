/*
 * Implements the app's local SQLite store on top of Room, with ten tables for products, full
 * product records, categories, orders, favourites, settings, support entries, the user,
 * link-to-file-path pairs and product variations. createOpenHelper gives the library a callback
 * that creates the tables on a new file, drops them on destructive migration, and checks each
 * table's live shape against the expected columns before the database is used.
 * createInvalidationTracker registers the same ten table names so observers hear about writes, and
 * clearAllTables empties all of them in one transaction. Each DAO getter builds its implementation
 * on first request and returns that same cached instance afterwards, using a volatile field and a
 * lock on this database.
 */
package com.elnelin.sheikhsoukstore.Models.Database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.elnelin.sheikhsoukstore.Models.Dao.CompleteStoreProductDao;
import com.elnelin.sheikhsoukstore.Models.Dao.CompleteStoreProductDao_Impl;
import com.elnelin.sheikhsoukstore.Models.Dao.LocalImageStoreDao;
import com.elnelin.sheikhsoukstore.Models.Dao.LocalImageStoreDao_Impl;
import com.elnelin.sheikhsoukstore.Models.Dao.ProductVariationDao;
import com.elnelin.sheikhsoukstore.Models.Dao.ProductVariationDao_Impl;
import com.elnelin.sheikhsoukstore.Models.Dao.TheCategoryDao;
import com.elnelin.sheikhsoukstore.Models.Dao.TheCategoryDao_Impl;
import com.elnelin.sheikhsoukstore.Models.Dao.TheFavouritesDao;
import com.elnelin.sheikhsoukstore.Models.Dao.TheFavouritesDao_Impl;
import com.elnelin.sheikhsoukstore.Models.Dao.TheOrdersDao;
import com.elnelin.sheikhsoukstore.Models.Dao.TheOrdersDao_Impl;
import com.elnelin.sheikhsoukstore.Models.Dao.TheProductDao;
import com.elnelin.sheikhsoukstore.Models.Dao.TheProductDao_Impl;
import com.elnelin.sheikhsoukstore.Models.Dao.TheSettingsDao;
import com.elnelin.sheikhsoukstore.Models.Dao.TheSettingsDao_Impl;
import com.elnelin.sheikhsoukstore.Models.Dao.TheSupportsDao;
import com.elnelin.sheikhsoukstore.Models.Dao.TheSupportsDao_Impl;
import com.elnelin.sheikhsoukstore.Models.Dao.TheUserDao;
import com.elnelin.sheikhsoukstore.Models.Dao.TheUserDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Supplies the open helper and invalidation tracker the abstract base database asks for, plus one
 * lazily cached DAO per table group. The unchecked and deprecation warnings are silenced for the
 * library calls made below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SheikhSoukStoreDB_Impl extends SheikhSoukStoreDB {
  // Null until getTheProductDao first runs. It is volatile so that the unlocked read in that
  // getter sees a fully built instance once another thread has assigned it under the lock.
  private volatile TheProductDao _theProductDao;

  // Backs getTheCategoryDao. In this class it is assigned once under the lock and never cleared.
  private volatile TheCategoryDao _theCategoryDao;

  // Backs getCompleteStoreProductDao, with the same single-assignment, volatile-publication rule
  // as the fields above.
  private volatile CompleteStoreProductDao _completeStoreProductDao;

  // Backs getTheFavouritesDao. It stays null until that getter is first called.
  private volatile TheFavouritesDao _theFavouritesDao;

  // Backs getTheOrdersDao. It is written only inside the synchronized block of that getter.
  private volatile TheOrdersDao _theOrdersDao;

  // Backs getTheSettingsDao, with the same lazy, volatile caching as the other DAO fields.
  private volatile TheSettingsDao _theSettingsDao;

  // Backs getTheSupportsDao. It stays null until first requested.
  private volatile TheSupportsDao _theSupportsDao;

  // Backs getTheUserDao. It is assigned once, then returned on every later call.
  private volatile TheUserDao _theUserDao;

  // Backs getLocalImageStoreDao, with the same lazy caching pattern.
  private volatile LocalImageStoreDao _localImageStoreDao;

  // Backs getProductVariationDao, the last of the ten cached DAOs.
  private volatile ProductVariationDao _productVariationDao;

  // Called by the base class with the builder's configuration. It wraps the schema callbacks below
  // in a RoomOpenHelper, passing two fixed strings after the delegate, then asks the configured
  // factory for a SupportSQLiteOpenHelper. The file is not opened here; the delegate methods run
  // later, when a connection is first requested, and they run in the sequence RoomOpenHelper
  // chooses for a new, upgraded or existing file.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 3 is the schema version (3 since the categories moved to WooCommerceCategories). The open
    // helper compares it with the version stored in the file to decide whether to create, migrate
    // or just open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      // Runs against a file that has no tables yet, and again after dropAllTables during
      // destructive migration. Each table's columns, declared types and NOT NULL flags must match
      // what onValidateSchema expects, letter for letter, or the next open reports a mismatch. IF
      // NOT EXISTS makes a repeated call leave existing tables and rows alone.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // ProductId is both the primary key and the only NOT NULL column, so a second row with the
        // same id conflicts. The icon image is stored inline as a BLOB, not as a path.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TheProduct` (`ProductId` INTEGER NOT NULL, `ProductDate` TEXT, `ProductName` TEXT, `ProductExcerpt` TEXT, `ProductDescription` TEXT, `ProductCategory` TEXT, `ProductSubCategory` TEXT, `ProductIconImage` BLOB, PRIMARY KEY(`ProductId`))");
        // Apart from the integer id key, every column is nullable TEXT, including numeric-looking
        // ones such as price, stock_quantity, total_sales and rating_count. Any arithmetic on them
        // must first parse a string and handle null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CompleteStoreProduct` (`id` INTEGER NOT NULL, `name` TEXT, `slug` TEXT, `permalink` TEXT, `date_created` TEXT, `date_created_gmt` TEXT, `date_modified` TEXT, `date_modified_gmt` TEXT, `type` TEXT, `status` TEXT, `featured` TEXT, `catalog_visibility` TEXT, `description` TEXT, `short_description` TEXT, `sku` TEXT, `price` TEXT, `regular_price` TEXT, `sale_price` TEXT, `date_on_sale_from` TEXT, `date_on_sale_from_gmt` TEXT, `date_on_sale_to` TEXT, `date_on_sale_to_gmt` TEXT, `price_html` TEXT, `on_sale` TEXT, `purchasable` TEXT, `total_sales` TEXT, `virtual` TEXT, `downloadable` TEXT, `downloads` TEXT, `download_limit` TEXT, `download_expiry` TEXT, `external_url` TEXT, `button_text` TEXT, `tax_status` TEXT, `tax_class` TEXT, `manage_stock` TEXT, `stock_quantity` TEXT, `stock_status` TEXT, `backorders` TEXT, `backorders_allowed` TEXT, `backordered` TEXT, `sold_individually` TEXT, `weight` TEXT, `dimensions` TEXT, `shipping_required` TEXT, `shipping_taxable` TEXT, `shipping_class` TEXT, `shipping_class_id` TEXT, `reviews_allowed` TEXT, `average_rating` TEXT, `rating_count` TEXT, `related_ids` TEXT, `upsell_ids` TEXT, `cross_sell_ids` TEXT, `parent_id` TEXT, `purchase_note` TEXT, `categories` TEXT, `tags` TEXT, `images` TEXT, `attributes` TEXT, `default_attributes` TEXT, `variations` TEXT, `grouped_products` TEXT, `menu_order` TEXT, `meta_data` TEXT, `_links` TEXT, PRIMARY KEY(`id`))");
        // CategoryItemsCount and parent are NOT NULL, so a category row must always
        // carry integer values for both, even when it has no parent.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WooCommerceCategories` (`CategoryId` INTEGER NOT NULL, `CategoryName` TEXT, `CategoryItemsCount` INTEGER NOT NULL, `parent` INTEGER NOT NULL, PRIMARY KEY(`CategoryId`))");
        // Only id and number are NOT NULL integers. Billing and shipping are stored both as single
        // TEXT columns and as separate per-field columns; this class does nothing to relate the
        // two forms.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TheOrders` (`id` INTEGER NOT NULL, `number` INTEGER NOT NULL, `order_key` TEXT, `status` TEXT, `currency` TEXT, `date_created` TEXT, `date_created_gmt` TEXT, `total` TEXT, `customer_id` TEXT, `customer_note` TEXT, `billing` TEXT, `shipping` TEXT, `payment_method_title` TEXT, `date_paid` TEXT, `date_paid_gmt` TEXT, `date_completed` TEXT, `date_completed_gmt` TEXT, `meta_data` TEXT, `line_items` TEXT, `billingFirstName` TEXT, `billingLastName` TEXT, `billingCompany` TEXT, `billingAddress1` TEXT, `billingAddress2` TEXT, `billingCity` TEXT, `billingState` TEXT, `billingPostcode` TEXT, `billingCountry` TEXT, `billingEmail` TEXT, `billingPhone` TEXT, `shippingFirstName` TEXT, `shippingLastName` TEXT, `shippingCompany` TEXT, `shippingAddress1` TEXT, `shippingAddress2` TEXT, `shippingCity` TEXT, `shippingState` TEXT, `shippingPostcode` TEXT, `shippingCountry` TEXT, PRIMARY KEY(`id`))");
        // There is one row per favoured product id, so favouring the same product again hits the
        // primary key. DateFavouredAt is a nullable INTEGER and may be absent.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TheFavourites` (`FavouredProductId` INTEGER NOT NULL, `DateFavouredAt` INTEGER, PRIMARY KEY(`FavouredProductId`))");
        // SettingDrawableId is NOT NULL, so every settings row needs an integer there even when no
        // image applies.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TheSettings` (`SettingId` INTEGER NOT NULL, `SettingTitle` TEXT, `SettingContent` TEXT, `SettingDrawableId` INTEGER NOT NULL, PRIMARY KEY(`SettingId`))");
        // This table has the same four-column shape as the settings table, with SupportDrawableId
        // also NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TheSupports` (`SupportId` INTEGER NOT NULL, `SupportTitle` TEXT, `SupportContent` TEXT, `SupportDrawableId` INTEGER NOT NULL, PRIMARY KEY(`SupportId`))");
        // The billing and shipping columns use exactly the same names as in the orders table, but
        // the two tables are separate and share no key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TheUser` (`UserId` INTEGER NOT NULL, `email` TEXT, `first_name` TEXT, `last_name` TEXT, `username` TEXT, `password` TEXT, `billing` TEXT, `shipping` TEXT, `billingFirstName` TEXT, `billingLastName` TEXT, `billingCompany` TEXT, `billingAddress1` TEXT, `billingAddress2` TEXT, `billingCity` TEXT, `billingState` TEXT, `billingPostcode` TEXT, `billingCountry` TEXT, `billingEmail` TEXT, `billingPhone` TEXT, `shippingFirstName` TEXT, `shippingLastName` TEXT, `shippingCompany` TEXT, `shippingAddress1` TEXT, `shippingAddress2` TEXT, `shippingCity` TEXT, `shippingState` TEXT, `shippingPostcode` TEXT, `shippingCountry` TEXT, PRIMARY KEY(`UserId`))");
        // This is the only table keyed by TEXT. Because link is the primary key, each link maps to
        // at most one local_storage_file_path row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LocalImageStore` (`link` TEXT NOT NULL, `local_storage_file_path` TEXT, PRIMARY KEY(`link`))");
        // The layout is close to the full product table but narrower: it has a single image column
        // instead of images, and no name, slug or category columns. Apart from id, every column is
        // again nullable TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ProductVariation` (`id` INTEGER NOT NULL, `date_created` TEXT, `date_created_gmt` TEXT, `date_modified` TEXT, `date_modified_gmt` TEXT, `description` TEXT, `permalink` TEXT, `sku` TEXT, `price` TEXT, `regular_price` TEXT, `sale_price` TEXT, `date_on_sale_from` TEXT, `date_on_sale_from_gmt` TEXT, `date_on_sale_to` TEXT, `date_on_sale_to_gmt` TEXT, `on_sale` TEXT, `status` TEXT, `purchasable` TEXT, `virtual` TEXT, `downloadable` TEXT, `downloads` TEXT, `download_limit` TEXT, `download_expiry` TEXT, `tax_status` TEXT, `tax_class` TEXT, `manage_stock` TEXT, `stock_quantity` TEXT, `stock_status` TEXT, `backorders` TEXT, `backorders_allowed` TEXT, `backordered` TEXT, `weight` TEXT, `dimensions` TEXT, `shipping_class` TEXT, `shipping_class_id` TEXT, `image` TEXT, `attributes` TEXT, `menu_order` TEXT, `meta_data` TEXT, `_links` TEXT, PRIMARY KEY(`id`))");
        // The library reads this bookkeeping table on each open. Its row must hold the same string
        // that is passed as the first of the two strings to RoomOpenHelper, otherwise opening
        // fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with a fixed id keeps exactly one row, so running creation again
        // rewrites the stored string instead of adding another row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c8cf7c6c51e5045215b224060bc60421')");
      }

      // Used when the library falls back to destructive migration. Every entity table is dropped,
      // registered callbacks are told, and the library then rebuilds through createAllTables. Any
      // table added to createAllTables must also be dropped here, or it survives with old rows and
      // maybe an old shape.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drop order is free because no table declares a foreign key, as the empty foreign-key
        // sets in onValidateSchema confirm.
        _db.execSQL("DROP TABLE IF EXISTS `TheProduct`");
        _db.execSQL("DROP TABLE IF EXISTS `CompleteStoreProduct`");
        _db.execSQL("DROP TABLE IF EXISTS `WooCommerceCategories`");
        _db.execSQL("DROP TABLE IF EXISTS `TheOrders`");
        _db.execSQL("DROP TABLE IF EXISTS `TheFavourites`");
        _db.execSQL("DROP TABLE IF EXISTS `TheSettings`");
        _db.execSQL("DROP TABLE IF EXISTS `TheSupports`");
        _db.execSQL("DROP TABLE IF EXISTS `TheUser`");
        _db.execSQL("DROP TABLE IF EXISTS `LocalImageStore`");
        _db.execSQL("DROP TABLE IF EXISTS `ProductVariation`");
        // The null check skips notification when no callback list was supplied. Otherwise
        // callbacks are told in list order, after all tables are gone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a newly created file and only forwards the event. Seed data
      // written from a callback's onCreate therefore finds all ten tables present.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Order matters here. The connection is stored and the tracker prepared before user
      // callbacks run, so a callback that queries or observes tables inside onOpen finds both
      // ready.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Keeps the open connection in the base class so later base-class operations use this same
        // database.
        mDatabase = _db;
        // Prepares the invalidation tracker on this connection so that later writes to the ten
        // tables can be reported to observers.
        internalInitInvalidationTracker(_db);
        // Callbacks are told last, after the connection and tracker are in place.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any migration step. It removes full-text-search sync triggers so a migration
      // that rewrites tables does not fire them. None of the tables created here are FTS tables,
      // so there are normally no such triggers to drop.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Empty: no triggers are recreated after migration, which matches having no FTS tables.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks the ten tables one at a time, in createAllTables order. For each table it builds
      // the expected TableInfo from column name, declared type, NOT NULL flag and primary-key
      // position, reads the live definition and compares the two. The first mismatch returns a
      // failed result, which the library turns into an exception, so the app stops at open instead
      // of running against the wrong shape. Success is returned only after all ten tables match.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The initial capacity equals the column count, 8. Because the map is keyed by column
        // name, the column order in the CREATE statement does not affect the comparison; only
        // names and attributes count.
        final HashMap<String, TableInfo.Column> _columnsTheProduct = new HashMap<String, TableInfo.Column>(8);
        // The arguments are name, declared type, NOT NULL, primary-key position, default value
        // (none) and origin. Position 1 marks ProductId as the sole column of the key; 0 means a
        // column is not part of the key.
        _columnsTheProduct.put("ProductId", new TableInfo.Column("ProductId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheProduct.put("ProductDate", new TableInfo.Column("ProductDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheProduct.put("ProductName", new TableInfo.Column("ProductName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheProduct.put("ProductExcerpt", new TableInfo.Column("ProductExcerpt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheProduct.put("ProductDescription", new TableInfo.Column("ProductDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheProduct.put("ProductCategory", new TableInfo.Column("ProductCategory", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheProduct.put("ProductSubCategory", new TableInfo.Column("ProductSubCategory", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The BLOB type must agree with the CREATE statement. Changing it to TEXT in only one of
        // the two places fails validation on the next open.
        _columnsTheProduct.put("ProductIconImage", new TableInfo.Column("ProductIconImage", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // These empty sets state that the expected table has no foreign keys and no indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTheProduct = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTheProduct = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTheProduct = new TableInfo("TheProduct", _columnsTheProduct, _foreignKeysTheProduct, _indicesTheProduct);
        // Reads the table as it actually exists in the file. For a table that is missing, this
        // description has no columns and so cannot equal the expected one.
        final TableInfo _existingTheProduct = TableInfo.read(_db, "TheProduct");
        // Returning here means the remaining nine tables are not checked. The message names the
        // table and its entity class and prints both the expected and the found description for
        // comparison.
        if (! _infoTheProduct.equals(_existingTheProduct)) {
          return new RoomOpenHelper.ValidationResult(false, "TheProduct(com.elnelin.sheikhsoukstore.Models.Entities.TheProduct).\n"
                  + " Expected:\n" + _infoTheProduct + "\n"
                  + " Found:\n" + _existingTheProduct);
        }
        // The capacity of 66 is the integer id key plus 65 nullable TEXT columns, matching the
        // CREATE statement one for one.
        final HashMap<String, TableInfo.Column> _columnsCompleteStoreProduct = new HashMap<String, TableInfo.Column>(66);
        // id is NOT NULL and key position 1; every other entry in this map is nullable TEXT with
        // position 0.
        _columnsCompleteStoreProduct.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompleteStoreProduct.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompleteStoreProduct.put("slug", new TableInfo.Column("slug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompleteStoreProduct.put("permalink", new TableInfo.Column("permalink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompleteStoreProduct.put("date_created", new TableInfo.Column("date_created", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompleteStoreProduct.put("date_created_gmt", new TableInfo.Column("date_created_gmt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompleteStoreProduct.put("date_modified", new TableInfo.Column("date_modified", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompleteStoreProduct.put("date_modified_gmt", new TableInfo.Column("date_modified_gmt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompleteStoreProduct.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompleteStoreProduct.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompleteStoreProduct.put("featured", new TableInfo.Column("featured", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompleteStoreProduct.put("catalog_visibility", new TableInfo.Column("catalog_visibility", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompleteStoreProduct.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompleteStoreProduct.put("short_description", new TableInfo.Column("short_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompleteStoreProduct.put("sku", new TableInfo.Column("sku", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompleteStoreProduct.put("price", new TableInfo.Column("price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompleteStoreProduct.put("regular_price", new TableInfo.Column("regular_price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompleteStoreProduct.put("sale_price", new TableInfo.Column("sale_price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompleteStoreProduct.put("date_on_sale_from", new TableInfo.Column("date_on_sale_from", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompleteStoreProduct.put("date_on_sale_from_gmt", new TableInfo.Column("date_on_sale_from_gmt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompleteStoreProduct.put("date_on_sale_to", new TableInfo.Column("date_on_sale_to", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompleteStoreProduct.put("date_on_sale_to_gmt", new TableInfo.Column("date_on_sale_to_gmt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // price_html is kept as plain nullable TEXT like the other fields, with nothing here
        // limiting its content.
        _columnsCompleteStoreProduct.put("price_html", new TableInfo.Column("price_html", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompleteStoreProduct.put("on_sale", new TableInfo.Column("on_sale", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompleteStoreProduct.put("purchasable", new TableInfo.Column("purchasable", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompleteStoreProduct.put("total_sales", new TableInfo.Column("total_sales", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompleteStoreProduct.put("virtual", new TableInfo.Column("virtual", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompleteStoreProduct.put("downloadable", new TableInfo.Column("downloadable", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompleteStoreProduct.put("downloads", new TableInfo.Column("downloads", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompleteStoreProduct.put("download_limit", new TableInfo.Column("download_limit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompleteStoreProduct.put("download_expiry", new TableInfo.Column("download_expiry", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompleteStoreProduct.put("external_url", new TableInfo.Column("external_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompleteStoreProduct.put("button_text", new TableInfo.Column("button_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompleteStoreProduct.put("tax_status", new TableInfo.Column("tax_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompleteStoreProduct.put("tax_class", new TableInfo.Column("tax_class", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompleteStoreProduct.put("manage_stock", new TableInfo.Column("manage_stock", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompleteStoreProduct.put("stock_quantity", new TableInfo.Column("stock_quantity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompleteStoreProduct.put("stock_status", new TableInfo.Column("stock_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompleteStoreProduct.put("backorders", new TableInfo.Column("backorders", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompleteStoreProduct.put("backorders_allowed", new TableInfo.Column("backorders_allowed", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompleteStoreProduct.put("backordered", new TableInfo.Column("backordered", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompleteStoreProduct.put("sold_individually", new TableInfo.Column("sold_individually", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompleteStoreProduct.put("weight", new TableInfo.Column("weight", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompleteStoreProduct.put("dimensions", new TableInfo.Column("dimensions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompleteStoreProduct.put("shipping_required", new TableInfo.Column("shipping_required", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompleteStoreProduct.put("shipping_taxable", new TableInfo.Column("shipping_taxable", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompleteStoreProduct.put("shipping_class", new TableInfo.Column("shipping_class", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompleteStoreProduct.put("shipping_class_id", new TableInfo.Column("shipping_class_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompleteStoreProduct.put("reviews_allowed", new TableInfo.Column("reviews_allowed", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompleteStoreProduct.put("average_rating", new TableInfo.Column("average_rating", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompleteStoreProduct.put("rating_count", new TableInfo.Column("rating_count", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompleteStoreProduct.put("related_ids", new TableInfo.Column("related_ids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompleteStoreProduct.put("upsell_ids", new TableInfo.Column("upsell_ids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompleteStoreProduct.put("cross_sell_ids", new TableInfo.Column("cross_sell_ids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompleteStoreProduct.put("parent_id", new TableInfo.Column("parent_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompleteStoreProduct.put("purchase_note", new TableInfo.Column("purchase_note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompleteStoreProduct.put("categories", new TableInfo.Column("categories", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompleteStoreProduct.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompleteStoreProduct.put("images", new TableInfo.Column("images", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompleteStoreProduct.put("attributes", new TableInfo.Column("attributes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompleteStoreProduct.put("default_attributes", new TableInfo.Column("default_attributes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompleteStoreProduct.put("variations", new TableInfo.Column("variations", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompleteStoreProduct.put("grouped_products", new TableInfo.Column("grouped_products", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompleteStoreProduct.put("menu_order", new TableInfo.Column("menu_order", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompleteStoreProduct.put("meta_data", new TableInfo.Column("meta_data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The last of the 66 entries. A column added to the CREATE statement without a matching
        // entry here, or the other way round, fails validation.
        _columnsCompleteStoreProduct.put("_links", new TableInfo.Column("_links", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCompleteStoreProduct = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCompleteStoreProduct = new HashSet<TableInfo.Index>(0);
        // The table name given here must match the name in the CREATE statement, because it is
        // also the name TableInfo.read looks up.
        final TableInfo _infoCompleteStoreProduct = new TableInfo("CompleteStoreProduct", _columnsCompleteStoreProduct, _foreignKeysCompleteStoreProduct, _indicesCompleteStoreProduct);
        final TableInfo _existingCompleteStoreProduct = TableInfo.read(_db, "CompleteStoreProduct");
        if (! _infoCompleteStoreProduct.equals(_existingCompleteStoreProduct)) {
          // The failure message includes the entity class name to help trace which model the table
          // maps to.
          return new RoomOpenHelper.ValidationResult(false, "CompleteStoreProduct(com.elnelin.sheikhsoukstore.Models.Entities.CompleteStoreProduct).\n"
                  + " Expected:\n" + _infoCompleteStoreProduct + "\n"
                  + " Found:\n" + _existingCompleteStoreProduct);
        }
        // These variables are named after the category entity, but the table name passed to
        // TableInfo and TableInfo.read below is the category table's own name. If the table is
        // renamed, both strings must change together with the CREATE and DROP statements.
        final HashMap<String, TableInfo.Column> _columnsTheCategory = new HashMap<String, TableInfo.Column>(4);
        _columnsTheCategory.put("CategoryId", new TableInfo.Column("CategoryId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheCategory.put("CategoryName", new TableInfo.Column("CategoryName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The count column is INTEGER and NOT NULL, mirroring the CREATE statement. A file whose
        // column was created nullable would fail here.
        _columnsTheCategory.put("CategoryItemsCount", new TableInfo.Column("CategoryItemsCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // parent is also required, which agrees with the existing note on the CREATE statement.
        _columnsTheCategory.put("parent", new TableInfo.Column("parent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTheCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTheCategory = new HashSet<TableInfo.Index>(0);
        // The table name string is the same one used in the CREATE, DROP, DELETE and tracker
        // lists; all five must agree.
        final TableInfo _infoTheCategory = new TableInfo("WooCommerceCategories", _columnsTheCategory, _foreignKeysTheCategory, _indicesTheCategory);
        final TableInfo _existingTheCategory = TableInfo.read(_db, "WooCommerceCategories");
        if (! _infoTheCategory.equals(_existingTheCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "WooCommerceCategories(com.elnelin.sheikhsoukstore.Models.Entities.TheCategory).\n"
                  + " Expected:\n" + _infoTheCategory + "\n"
                  + " Found:\n" + _existingTheCategory);
        }
        // The capacity of 39 is id, number and 37 nullable TEXT columns.
        final HashMap<String, TableInfo.Column> _columnsTheOrders = new HashMap<String, TableInfo.Column>(39);
        _columnsTheOrders.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // number is NOT NULL but not part of the key, so two orders may share a number as long as
        // their ids differ.
        _columnsTheOrders.put("number", new TableInfo.Column("number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheOrders.put("order_key", new TableInfo.Column("order_key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheOrders.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheOrders.put("currency", new TableInfo.Column("currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheOrders.put("date_created", new TableInfo.Column("date_created", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheOrders.put("date_created_gmt", new TableInfo.Column("date_created_gmt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheOrders.put("total", new TableInfo.Column("total", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheOrders.put("customer_id", new TableInfo.Column("customer_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheOrders.put("customer_note", new TableInfo.Column("customer_note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The single billing column and the per-field billing columns are both checked, so
        // dropping either form from the CREATE statement breaks validation.
        _columnsTheOrders.put("billing", new TableInfo.Column("billing", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheOrders.put("shipping", new TableInfo.Column("shipping", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheOrders.put("payment_method_title", new TableInfo.Column("payment_method_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheOrders.put("date_paid", new TableInfo.Column("date_paid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheOrders.put("date_paid_gmt", new TableInfo.Column("date_paid_gmt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheOrders.put("date_completed", new TableInfo.Column("date_completed", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheOrders.put("date_completed_gmt", new TableInfo.Column("date_completed_gmt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheOrders.put("meta_data", new TableInfo.Column("meta_data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheOrders.put("line_items", new TableInfo.Column("line_items", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheOrders.put("billingFirstName", new TableInfo.Column("billingFirstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheOrders.put("billingLastName", new TableInfo.Column("billingLastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheOrders.put("billingCompany", new TableInfo.Column("billingCompany", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheOrders.put("billingAddress1", new TableInfo.Column("billingAddress1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheOrders.put("billingAddress2", new TableInfo.Column("billingAddress2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheOrders.put("billingCity", new TableInfo.Column("billingCity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheOrders.put("billingState", new TableInfo.Column("billingState", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheOrders.put("billingPostcode", new TableInfo.Column("billingPostcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheOrders.put("billingCountry", new TableInfo.Column("billingCountry", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheOrders.put("billingEmail", new TableInfo.Column("billingEmail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheOrders.put("billingPhone", new TableInfo.Column("billingPhone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheOrders.put("shippingFirstName", new TableInfo.Column("shippingFirstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheOrders.put("shippingLastName", new TableInfo.Column("shippingLastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheOrders.put("shippingCompany", new TableInfo.Column("shippingCompany", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheOrders.put("shippingAddress1", new TableInfo.Column("shippingAddress1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheOrders.put("shippingAddress2", new TableInfo.Column("shippingAddress2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheOrders.put("shippingCity", new TableInfo.Column("shippingCity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheOrders.put("shippingState", new TableInfo.Column("shippingState", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheOrders.put("shippingPostcode", new TableInfo.Column("shippingPostcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The last of 39 orders columns.
        _columnsTheOrders.put("shippingCountry", new TableInfo.Column("shippingCountry", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTheOrders = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTheOrders = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTheOrders = new TableInfo("TheOrders", _columnsTheOrders, _foreignKeysTheOrders, _indicesTheOrders);
        // Reads the live orders table for comparison with the expected shape built above.
        final TableInfo _existingTheOrders = TableInfo.read(_db, "TheOrders");
        if (! _infoTheOrders.equals(_existingTheOrders)) {
          return new RoomOpenHelper.ValidationResult(false, "TheOrders(com.elnelin.sheikhsoukstore.Models.Entities.TheOrder).\n"
                  + " Expected:\n" + _infoTheOrders + "\n"
                  + " Found:\n" + _existingTheOrders);
        }
        // The favourites table has just two columns: the key and the date.
        final HashMap<String, TableInfo.Column> _columnsTheFavourites = new HashMap<String, TableInfo.Column>(2);
        _columnsTheFavourites.put("FavouredProductId", new TableInfo.Column("FavouredProductId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // The date column is INTEGER, not TEXT, and nullable, so rows without a date pass both the
        // table constraints and validation.
        _columnsTheFavourites.put("DateFavouredAt", new TableInfo.Column("DateFavouredAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTheFavourites = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTheFavourites = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTheFavourites = new TableInfo("TheFavourites", _columnsTheFavourites, _foreignKeysTheFavourites, _indicesTheFavourites);
        final TableInfo _existingTheFavourites = TableInfo.read(_db, "TheFavourites");
        if (! _infoTheFavourites.equals(_existingTheFavourites)) {
          return new RoomOpenHelper.ValidationResult(false, "TheFavourites(com.elnelin.sheikhsoukstore.Models.Entities.TheFavourite).\n"
                  + " Expected:\n" + _infoTheFavourites + "\n"
                  + " Found:\n" + _existingTheFavourites);
        }
        // The settings table has four columns, two of them NOT NULL integers.
        final HashMap<String, TableInfo.Column> _columnsTheSettings = new HashMap<String, TableInfo.Column>(4);
        _columnsTheSettings.put("SettingId", new TableInfo.Column("SettingId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheSettings.put("SettingTitle", new TableInfo.Column("SettingTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheSettings.put("SettingContent", new TableInfo.Column("SettingContent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // SettingDrawableId must stay NOT NULL here as long as the CREATE statement says NOT NULL.
        _columnsTheSettings.put("SettingDrawableId", new TableInfo.Column("SettingDrawableId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTheSettings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTheSettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTheSettings = new TableInfo("TheSettings", _columnsTheSettings, _foreignKeysTheSettings, _indicesTheSettings);
        final TableInfo _existingTheSettings = TableInfo.read(_db, "TheSettings");
        if (! _infoTheSettings.equals(_existingTheSettings)) {
          return new RoomOpenHelper.ValidationResult(false, "TheSettings(com.elnelin.sheikhsoukstore.Models.Entities.TheSetting).\n"
                  + " Expected:\n" + _infoTheSettings + "\n"
                  + " Found:\n" + _existingTheSettings);
        }
        // The support table is checked exactly like the settings table, with its own column names.
        final HashMap<String, TableInfo.Column> _columnsTheSupports = new HashMap<String, TableInfo.Column>(4);
        _columnsTheSupports.put("SupportId", new TableInfo.Column("SupportId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheSupports.put("SupportTitle", new TableInfo.Column("SupportTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheSupports.put("SupportContent", new TableInfo.Column("SupportContent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // SupportDrawableId is NOT NULL, as in the CREATE statement.
        _columnsTheSupports.put("SupportDrawableId", new TableInfo.Column("SupportDrawableId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTheSupports = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTheSupports = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTheSupports = new TableInfo("TheSupports", _columnsTheSupports, _foreignKeysTheSupports, _indicesTheSupports);
        final TableInfo _existingTheSupports = TableInfo.read(_db, "TheSupports");
        if (! _infoTheSupports.equals(_existingTheSupports)) {
          return new RoomOpenHelper.ValidationResult(false, "TheSupports(com.elnelin.sheikhsoukstore.Models.Entities.TheSupport).\n"
                  + " Expected:\n" + _infoTheSupports + "\n"
                  + " Found:\n" + _existingTheSupports);
        }
        // The capacity of 28 is the UserId key plus 27 nullable TEXT columns, including the single
        // billing and shipping columns and their per-field forms.
        final HashMap<String, TableInfo.Column> _columnsTheUser = new HashMap<String, TableInfo.Column>(28);
        // UserId is the key, so only one row per id can exist.
        _columnsTheUser.put("UserId", new TableInfo.Column("UserId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheUser.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheUser.put("first_name", new TableInfo.Column("first_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheUser.put("last_name", new TableInfo.Column("last_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheUser.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheUser.put("password", new TableInfo.Column("password", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheUser.put("billing", new TableInfo.Column("billing", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheUser.put("shipping", new TableInfo.Column("shipping", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheUser.put("billingFirstName", new TableInfo.Column("billingFirstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheUser.put("billingLastName", new TableInfo.Column("billingLastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheUser.put("billingCompany", new TableInfo.Column("billingCompany", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheUser.put("billingAddress1", new TableInfo.Column("billingAddress1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheUser.put("billingAddress2", new TableInfo.Column("billingAddress2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheUser.put("billingCity", new TableInfo.Column("billingCity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheUser.put("billingState", new TableInfo.Column("billingState", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheUser.put("billingPostcode", new TableInfo.Column("billingPostcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheUser.put("billingCountry", new TableInfo.Column("billingCountry", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheUser.put("billingEmail", new TableInfo.Column("billingEmail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheUser.put("billingPhone", new TableInfo.Column("billingPhone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheUser.put("shippingFirstName", new TableInfo.Column("shippingFirstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheUser.put("shippingLastName", new TableInfo.Column("shippingLastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheUser.put("shippingCompany", new TableInfo.Column("shippingCompany", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheUser.put("shippingAddress1", new TableInfo.Column("shippingAddress1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheUser.put("shippingAddress2", new TableInfo.Column("shippingAddress2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheUser.put("shippingCity", new TableInfo.Column("shippingCity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheUser.put("shippingState", new TableInfo.Column("shippingState", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheUser.put("shippingPostcode", new TableInfo.Column("shippingPostcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheUser.put("shippingCountry", new TableInfo.Column("shippingCountry", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTheUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTheUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTheUser = new TableInfo("TheUser", _columnsTheUser, _foreignKeysTheUser, _indicesTheUser);
        // Reads the live user table for comparison with the expected shape built above.
        final TableInfo _existingTheUser = TableInfo.read(_db, "TheUser");
        if (! _infoTheUser.equals(_existingTheUser)) {
          return new RoomOpenHelper.ValidationResult(false, "TheUser(com.elnelin.sheikhsoukstore.Models.Entities.TheUser).\n"
                  + " Expected:\n" + _infoTheUser + "\n"
                  + " Found:\n" + _existingTheUser);
        }
        // The link key is TEXT and NOT NULL. Without the NOT NULL flag, SQLite would accept NULL
        // in a non-integer primary key, so this flag and the CREATE statement must keep it.
        final HashMap<String, TableInfo.Column> _columnsLocalImageStore = new HashMap<String, TableInfo.Column>(2);
        _columnsLocalImageStore.put("link", new TableInfo.Column("link", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // The file path is nullable, so a link may be recorded with no local file yet.
        _columnsLocalImageStore.put("local_storage_file_path", new TableInfo.Column("local_storage_file_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocalImageStore = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocalImageStore = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocalImageStore = new TableInfo("LocalImageStore", _columnsLocalImageStore, _foreignKeysLocalImageStore, _indicesLocalImageStore);
        final TableInfo _existingLocalImageStore = TableInfo.read(_db, "LocalImageStore");
        if (! _infoLocalImageStore.equals(_existingLocalImageStore)) {
          return new RoomOpenHelper.ValidationResult(false, "LocalImageStore(com.elnelin.sheikhsoukstore.Models.Entities.LocalImageStore).\n"
                  + " Expected:\n" + _infoLocalImageStore + "\n"
                  + " Found:\n" + _existingLocalImageStore);
        }
        // The capacity of 40 is the id key plus 39 nullable TEXT columns.
        final HashMap<String, TableInfo.Column> _columnsProductVariation = new HashMap<String, TableInfo.Column>(40);
        _columnsProductVariation.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductVariation.put("date_created", new TableInfo.Column("date_created", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductVariation.put("date_created_gmt", new TableInfo.Column("date_created_gmt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductVariation.put("date_modified", new TableInfo.Column("date_modified", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductVariation.put("date_modified_gmt", new TableInfo.Column("date_modified_gmt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductVariation.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductVariation.put("permalink", new TableInfo.Column("permalink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductVariation.put("sku", new TableInfo.Column("sku", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductVariation.put("price", new TableInfo.Column("price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductVariation.put("regular_price", new TableInfo.Column("regular_price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductVariation.put("sale_price", new TableInfo.Column("sale_price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductVariation.put("date_on_sale_from", new TableInfo.Column("date_on_sale_from", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductVariation.put("date_on_sale_from_gmt", new TableInfo.Column("date_on_sale_from_gmt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductVariation.put("date_on_sale_to", new TableInfo.Column("date_on_sale_to", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductVariation.put("date_on_sale_to_gmt", new TableInfo.Column("date_on_sale_to_gmt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductVariation.put("on_sale", new TableInfo.Column("on_sale", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductVariation.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductVariation.put("purchasable", new TableInfo.Column("purchasable", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductVariation.put("virtual", new TableInfo.Column("virtual", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductVariation.put("downloadable", new TableInfo.Column("downloadable", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductVariation.put("downloads", new TableInfo.Column("downloads", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductVariation.put("download_limit", new TableInfo.Column("download_limit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductVariation.put("download_expiry", new TableInfo.Column("download_expiry", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductVariation.put("tax_status", new TableInfo.Column("tax_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductVariation.put("tax_class", new TableInfo.Column("tax_class", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductVariation.put("manage_stock", new TableInfo.Column("manage_stock", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductVariation.put("stock_quantity", new TableInfo.Column("stock_quantity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductVariation.put("stock_status", new TableInfo.Column("stock_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductVariation.put("backorders", new TableInfo.Column("backorders", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductVariation.put("backorders_allowed", new TableInfo.Column("backorders_allowed", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductVariation.put("backordered", new TableInfo.Column("backordered", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductVariation.put("weight", new TableInfo.Column("weight", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductVariation.put("dimensions", new TableInfo.Column("dimensions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductVariation.put("shipping_class", new TableInfo.Column("shipping_class", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductVariation.put("shipping_class_id", new TableInfo.Column("shipping_class_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // This is a single image column, unlike the plural images column of the full product
        // table.
        _columnsProductVariation.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductVariation.put("attributes", new TableInfo.Column("attributes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductVariation.put("menu_order", new TableInfo.Column("menu_order", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductVariation.put("meta_data", new TableInfo.Column("meta_data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The last variation column. The full set must keep matching the CREATE statement.
        _columnsProductVariation.put("_links", new TableInfo.Column("_links", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductVariation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProductVariation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProductVariation = new TableInfo("ProductVariation", _columnsProductVariation, _foreignKeysProductVariation, _indicesProductVariation);
        final TableInfo _existingProductVariation = TableInfo.read(_db, "ProductVariation");
        if (! _infoProductVariation.equals(_existingProductVariation)) {
          return new RoomOpenHelper.ValidationResult(false, "ProductVariation(com.elnelin.sheikhsoukstore.Models.Entities.ProductVariation).\n"
                  + " Expected:\n" + _infoProductVariation + "\n"
                  + " Found:\n" + _existingProductVariation);
        }
        // Reached only after all ten tables have compared equal; the null message is used only on
        // success.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c8cf7c6c51e5045215b224060bc60421", "d7299bb1863665748bdb41ce21249070");
    // Builds the open-helper configuration from the caller's context and database name. A null
    // name makes the SQLite open helper use an in-memory database, so the name comes straight from
    // the builder's configuration.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The configured factory chooses the concrete SQLite open helper; this class only supplies the
    // callback that manages the schema.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    // The returned helper is what the base class uses for every connection; validation and onOpen
    // run when it is first opened.
    return _helper;
  }

  // Lists the tables the tracker watches. A table left off this list still works for queries, but
  // its changes would not reach observers.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Empty because no table here is backed by an FTS shadow table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Empty because the schema defines no views, so no view depends on these tables.
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These ten names must match the names in createAllTables exactly; the category entry uses the
    // category table's own name.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "TheProduct","CompleteStoreProduct","WooCommerceCategories","TheOrders","TheFavourites","TheSettings","TheSupports","TheUser","LocalImageStore","ProductVariation");
  }

  // Deletes every row from all ten tables inside one transaction, so either all of them are
  // emptied or, if a delete fails, none are. Table definitions and the bookkeeping table stay in
  // place. Afterwards, whether or not the deletes succeeded, it checkpoints the write-ahead log
  // and, when no transaction is still open, compacts the file.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries. The
    // deletes and VACUUM may take a while on a large file.
    super.assertNotMainThread();
    // Opening a writable database here may itself trigger creation, migration and validation if
    // this is the first access.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction is started through the base class so its bookkeeping, including the
      // invalidation tracker, takes part in these writes.
      super.beginTransaction();
      // The order of the deletes does not matter because no table has foreign keys.
      _db.execSQL("DELETE FROM `TheProduct`");
      _db.execSQL("DELETE FROM `CompleteStoreProduct`");
      _db.execSQL("DELETE FROM `WooCommerceCategories`");
      _db.execSQL("DELETE FROM `TheOrders`");
      _db.execSQL("DELETE FROM `TheFavourites`");
      _db.execSQL("DELETE FROM `TheSettings`");
      _db.execSQL("DELETE FROM `TheSupports`");
      _db.execSQL("DELETE FROM `TheUser`");
      _db.execSQL("DELETE FROM `LocalImageStore`");
      _db.execSQL("DELETE FROM `ProductVariation`");
      // Without this mark, endTransaction rolls back and every table keeps its rows.
      super.setTransactionSuccessful();
    } finally {
      // Placed in finally so the transaction is always closed, even when a DELETE throws.
      super.endTransaction();
      // A FULL checkpoint moves write-ahead log content into the main file before VACUUM. The
      // cursor is closed at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If an outer transaction is still open, for example
      // when this is called from within another transaction, the deletes commit with the outer one
      // and the file is not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // First call: the volatile field is null, so the thread locks this database, checks again,
  // builds a TheProductDao_Impl bound to this database and stores it. A second thread waiting on
  // the lock then finds the field set and returns the same object. Later calls return straight
  // from the unlocked read.
  @Override
  public TheProductDao getTheProductDao() {
    if (_theProductDao != null) {
      return _theProductDao;
    } else {
      // Every DAO getter locks on this same object, so first-time creation of different DAOs is
      // serialized. Any other code synchronizing on this database also waits here briefly.
      synchronized(this) {
        // The second check stops two threads that both saw null from each building an instance.
        if(_theProductDao == null) {
          _theProductDao = new TheProductDao_Impl(this);
        }
        return _theProductDao;
      }
    }
  }

  // Uses the same check, lock, check-again pattern as getTheProductDao. One TheCategoryDao_Impl is
  // shared by all callers.
  @Override
  public TheCategoryDao getTheCategoryDao() {
    if (_theCategoryDao != null) {
      return _theCategoryDao;
    } else {
      synchronized(this) {
        if(_theCategoryDao == null) {
          _theCategoryDao = new TheCategoryDao_Impl(this);
        }
        return _theCategoryDao;
      }
    }
  }

  // Builds CompleteStoreProductDao_Impl once, under the lock, and hands out that single instance
  // afterwards.
  @Override
  public CompleteStoreProductDao getCompleteStoreProductDao() {
    if (_completeStoreProductDao != null) {
      return _completeStoreProductDao;
    } else {
      synchronized(this) {
        if(_completeStoreProductDao == null) {
          _completeStoreProductDao = new CompleteStoreProductDao_Impl(this);
        }
        return _completeStoreProductDao;
      }
    }
  }

  // On first use the favourites DAO is created bound to this database; later calls reuse it
  // without locking.
  @Override
  public TheFavouritesDao getTheFavouritesDao() {
    if (_theFavouritesDao != null) {
      return _theFavouritesDao;
    } else {
      synchronized(this) {
        if(_theFavouritesDao == null) {
          _theFavouritesDao = new TheFavouritesDao_Impl(this);
        }
        return _theFavouritesDao;
      }
    }
  }

  // The orders DAO is cached the same way. The volatile read avoids the lock once the field is
  // set.
  @Override
  public TheOrdersDao getTheOrdersDao() {
    if (_theOrdersDao != null) {
      return _theOrdersDao;
    } else {
      synchronized(this) {
        if(_theOrdersDao == null) {
          _theOrdersDao = new TheOrdersDao_Impl(this);
        }
        return _theOrdersDao;
      }
    }
  }

  // The settings DAO is created lazily, and the re-check inside the lock keeps it to one instance.
  @Override
  public TheSettingsDao getTheSettingsDao() {
    if (_theSettingsDao != null) {
      return _theSettingsDao;
    } else {
      synchronized(this) {
        if(_theSettingsDao == null) {
          _theSettingsDao = new TheSettingsDao_Impl(this);
        }
        return _theSettingsDao;
      }
    }
  }

  // The support DAO follows the same single-instance caching as the other getters.
  @Override
  public TheSupportsDao getTheSupportsDao() {
    if (_theSupportsDao != null) {
      return _theSupportsDao;
    } else {
      synchronized(this) {
        if(_theSupportsDao == null) {
          _theSupportsDao = new TheSupportsDao_Impl(this);
        }
        return _theSupportsDao;
      }
    }
  }

  // The user DAO is built on first request and then returned unchanged for the life of this
  // database object.
  @Override
  public TheUserDao getTheUserDao() {
    if (_theUserDao != null) {
      return _theUserDao;
    } else {
      synchronized(this) {
        if(_theUserDao == null) {
          _theUserDao = new TheUserDao_Impl(this);
        }
        return _theUserDao;
      }
    }
  }

  // The link-to-path DAO is created once under the lock, and the volatile field publishes it to
  // other threads.
  @Override
  public LocalImageStoreDao getLocalImageStoreDao() {
    if (_localImageStoreDao != null) {
      return _localImageStoreDao;
    } else {
      synchronized(this) {
        if(_localImageStoreDao == null) {
          _localImageStoreDao = new LocalImageStoreDao_Impl(this);
        }
        return _localImageStoreDao;
      }
    }
  }

  // The variation DAO is the last lazily built DAO; it uses the same check, lock, check-again
  // steps, so at most one instance exists.
  @Override
  public ProductVariationDao getProductVariationDao() {
    if (_productVariationDao != null) {
      return _productVariationDao;
    } else {
      synchronized(this) {
        if(_productVariationDao == null) {
          _productVariationDao = new ProductVariationDao_Impl(this);
        }
        // Returned from inside the lock so a thread that just built the instance hands back
        // exactly what it stored.
        return _productVariationDao;
      }
    }
  }
}
