/*
 * Concrete Room database that creates, validates, drops and clears the four tables and hands out
 * one DAO object per table. Room's open helper drives the delegate built in createOpenHelper. It
 * calls createAllTables for a new file, onValidateSchema to compare the expected columns and
 * indices with those on disk, and dropAllTables when the schema is destroyed and rebuilt. The
 * invalidation tracker created here watches the same four tables and is attached in onOpen, which
 * lets the DAOs' LiveData queries refresh after writes.
 */
package com.elnelin.sheikhsoukgallery.Models.Database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.Delegate;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo.ForeignKey;
import androidx.room.util.TableInfo.Index;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;
import com.elnelin.sheikhsoukgallery.Models.Daos.DressCategoryDao;
import com.elnelin.sheikhsoukgallery.Models.Daos.DressCategoryDao_Impl;
import com.elnelin.sheikhsoukgallery.Models.Daos.LocalImageDao;
import com.elnelin.sheikhsoukgallery.Models.Daos.LocalImageDao_Impl;
import com.elnelin.sheikhsoukgallery.Models.Daos.TheDressDao;
import com.elnelin.sheikhsoukgallery.Models.Daos.TheDressDao_Impl;
import com.elnelin.sheikhsoukgallery.Models.Daos.TheStoreDao;
import com.elnelin.sheikhsoukgallery.Models.Daos.TheStoreDao_Impl;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SheikhSoukGalleryDB_Impl extends SheikhSoukGalleryDB {
  // Each DAO field is volatile and filled lazily by its getter, so a thread that sees it non-null
  // also sees a fully built DAO.
  private volatile DressCategoryDao _dressCategoryDao;

  private volatile LocalImageDao _localImageDao;

  private volatile TheDressDao _theDressDao;

  private volatile TheStoreDao _theStoreDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) carries schema version 1, which matches the version in the @Database annotation.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column types and NOT NULL flags here must agree with what onValidateSchema expects, or
        // opening the file fails validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TheDress` (`id` INTEGER NOT NULL, `date_created` TEXT, `date_updated` TEXT, `date_deleted` TEXT, `title` TEXT, `description` TEXT, `the_dress_category_id` INTEGER NOT NULL, `the_dress_store_id` INTEGER NOT NULL, `images_links_array` TEXT, `images_thumbnails_links_array` TEXT, `price` TEXT, `featured` INTEGER, `availability` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TheStore` (`store_id` INTEGER NOT NULL, `date_updated` TEXT, `title` TEXT, `address` TEXT, `city` TEXT, `phone_number` TEXT, `image_link` TEXT, PRIMARY KEY(`store_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DressCategory` (`id` INTEGER NOT NULL, `date_created` TEXT, `date_updated` TEXT, `date_deleted` TEXT, `title` TEXT, `image_link` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LocalImage` (`link` TEXT NOT NULL, `local_storage_file_path` TEXT, PRIMARY KEY(`link`))");
        // LocalImage also gets a non-unique index on link, which validation later checks by name.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_LocalImage_link` ON `LocalImage` (`link`)");
        // Room's bookkeeping table is created, and its row is written with INSERT OR REPLACE, so
        // running this again still leaves a single row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ac63265772972a0259dda32f849a670f')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops the four entity tables but not room_master_table, then tells each registered
        // callback that a destructive migration happened.
        _db.execSQL("DROP TABLE IF EXISTS `TheDress`");
        _db.execSQL("DROP TABLE IF EXISTS `TheStore`");
        _db.execSQL("DROP TABLE IF EXISTS `DressCategory`");
        _db.execSQL("DROP TABLE IF EXISTS `LocalImage`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Registered callbacks are told after the tables exist.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database handle is stored and the invalidation tracker is attached to it before any
        // registered callback's onOpen runs.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes FTS sync triggers before a migration runs; this schema declares no FTS tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // For each table, the expected columns are built and compared with what TableInfo.read
        // finds on disk. Column arguments are name, type, NOT NULL, primary-key position (1 for
        // the key, 0 otherwise), default value and origin; for example, id is an INTEGER, NOT NULL
        // and the first key column.
        final HashMap<String, TableInfo.Column> _columnsTheDress = new HashMap<String, TableInfo.Column>(13);
        _columnsTheDress.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheDress.put("date_created", new TableInfo.Column("date_created", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheDress.put("date_updated", new TableInfo.Column("date_updated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheDress.put("date_deleted", new TableInfo.Column("date_deleted", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheDress.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheDress.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheDress.put("the_dress_category_id", new TableInfo.Column("the_dress_category_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheDress.put("the_dress_store_id", new TableInfo.Column("the_dress_store_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheDress.put("images_links_array", new TableInfo.Column("images_links_array", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheDress.put("images_thumbnails_links_array", new TableInfo.Column("images_thumbnails_links_array", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheDress.put("price", new TableInfo.Column("price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // featured is a nullable INTEGER while availability is NOT NULL, matching the CREATE
        // statement for TheDress.
        _columnsTheDress.put("featured", new TableInfo.Column("featured", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheDress.put("availability", new TableInfo.Column("availability", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTheDress = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTheDress = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTheDress = new TableInfo("TheDress", _columnsTheDress, _foreignKeysTheDress, _indicesTheDress);
        final TableInfo _existingTheDress = TableInfo.read(_db, "TheDress");
        // Tables are checked in the order TheDress, TheStore, DressCategory, LocalImage, and the
        // first mismatch returns at once, so an error message names only that table.
        if (! _infoTheDress.equals(_existingTheDress)) {
          return new RoomOpenHelper.ValidationResult(false, "TheDress(com.elnelin.sheikhsoukgallery.Models.Entities.TheDress).\n"
                  + " Expected:\n" + _infoTheDress + "\n"
                  + " Found:\n" + _existingTheDress);
        }
        // The map capacity of 7 equals the seven TheStore columns bound by TheStoreDao_Impl; only
        // store_id is NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsTheStore = new HashMap<String, TableInfo.Column>(7);
        _columnsTheStore.put("store_id", new TableInfo.Column("store_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheStore.put("date_updated", new TableInfo.Column("date_updated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheStore.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheStore.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheStore.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheStore.put("phone_number", new TableInfo.Column("phone_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheStore.put("image_link", new TableInfo.Column("image_link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTheStore = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTheStore = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTheStore = new TableInfo("TheStore", _columnsTheStore, _foreignKeysTheStore, _indicesTheStore);
        final TableInfo _existingTheStore = TableInfo.read(_db, "TheStore");
        if (! _infoTheStore.equals(_existingTheStore)) {
          return new RoomOpenHelper.ValidationResult(false, "TheStore(com.elnelin.sheikhsoukgallery.Models.Entities.TheStore).\n"
                  + " Expected:\n" + _infoTheStore + "\n"
                  + " Found:\n" + _existingTheStore);
        }
        final HashMap<String, TableInfo.Column> _columnsDressCategory = new HashMap<String, TableInfo.Column>(6);
        _columnsDressCategory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDressCategory.put("date_created", new TableInfo.Column("date_created", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDressCategory.put("date_updated", new TableInfo.Column("date_updated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDressCategory.put("date_deleted", new TableInfo.Column("date_deleted", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDressCategory.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDressCategory.put("image_link", new TableInfo.Column("image_link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDressCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDressCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDressCategory = new TableInfo("DressCategory", _columnsDressCategory, _foreignKeysDressCategory, _indicesDressCategory);
        final TableInfo _existingDressCategory = TableInfo.read(_db, "DressCategory");
        if (! _infoDressCategory.equals(_existingDressCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "DressCategory(com.elnelin.sheikhsoukgallery.Models.Entities.DressCategory).\n"
                  + " Expected:\n" + _infoDressCategory + "\n"
                  + " Found:\n" + _existingDressCategory);
        }
        final HashMap<String, TableInfo.Column> _columnsLocalImage = new HashMap<String, TableInfo.Column>(2);
        _columnsLocalImage.put("link", new TableInfo.Column("link", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalImage.put("local_storage_file_path", new TableInfo.Column("local_storage_file_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocalImage = new HashSet<TableInfo.ForeignKey>(0);
        // LocalImage is the only table with an expected index, whose name, non-unique flag and
        // column list must match the CREATE INDEX statement.
        final HashSet<TableInfo.Index> _indicesLocalImage = new HashSet<TableInfo.Index>(1);
        _indicesLocalImage.add(new TableInfo.Index("index_LocalImage_link", false, Arrays.asList("link")));
        final TableInfo _infoLocalImage = new TableInfo("LocalImage", _columnsLocalImage, _foreignKeysLocalImage, _indicesLocalImage);
        final TableInfo _existingLocalImage = TableInfo.read(_db, "LocalImage");
        if (! _infoLocalImage.equals(_existingLocalImage)) {
          return new RoomOpenHelper.ValidationResult(false, "LocalImage(com.elnelin.sheikhsoukgallery.Models.Entities.LocalImage).\n"
                  + " Expected:\n" + _infoLocalImage + "\n"
                  + " Found:\n" + _existingLocalImage);
        }
        // Reached only when all four tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ac63265772972a0259dda32f849a670f", "32724e54e568ac17fd490060105a0f21");
    // The configured helper factory opens the named database file with the RoomOpenHelper
    // callback, which runs the create, validate and migrate steps above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps are empty; the names that follow
    // are the tables whose writes notify observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "TheDress","TheStore","DressCategory","LocalImage");
  }

  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The four deletes share one transaction, so either every table is emptied or, if one delete
      // throws, none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `TheDress`");
      _db.execSQL("DELETE FROM `TheStore`");
      _db.execSQL("DELETE FROM `DressCategory`");
      _db.execSQL("DELETE FROM `LocalImage`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction, a full WAL checkpoint is forced and the cursor it returns is closed
      // at once. VACUUM runs only if the caller does not still hold an outer transaction, because
      // SQLite does not allow VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public DressCategoryDao getDressCategoryDao() {
    // Double-checked lazy creation: the unsynchronized read serves the common case, and the second
    // check inside the lock stops two threads that both saw null from each building a DAO.
    if (_dressCategoryDao != null) {
      return _dressCategoryDao;
    } else {
      synchronized(this) {
        if(_dressCategoryDao == null) {
          _dressCategoryDao = new DressCategoryDao_Impl(this);
        }
        return _dressCategoryDao;
      }
    }
  }

  @Override
  public LocalImageDao getLocalImageDao() {
    // Same double-checked pattern as getDressCategoryDao; at most one LocalImageDao_Impl is built
    // per database instance.
    if (_localImageDao != null) {
      return _localImageDao;
    } else {
      synchronized(this) {
        if(_localImageDao == null) {
          _localImageDao = new LocalImageDao_Impl(this);
        }
        return _localImageDao;
      }
    }
  }

  @Override
  public TheDressDao getTheDressDao() {
    // Same double-checked pattern; at most one TheDressDao_Impl is built per database instance.
    if (_theDressDao != null) {
      return _theDressDao;
    } else {
      synchronized(this) {
        if(_theDressDao == null) {
          _theDressDao = new TheDressDao_Impl(this);
        }
        return _theDressDao;
      }
    }
  }

  @Override
  public TheStoreDao getTheStoreDao() {
    // Same double-checked pattern; the TheStoreDao_Impl built here receives this database, and all
    // of its statements run through it.
    if (_theStoreDao != null) {
      return _theStoreDao;
    } else {
      synchronized(this) {
        if(_theStoreDao == null) {
          _theStoreDao = new TheStoreDao_Impl(this);
        }
        return _theStoreDao;
      }
    }
  }
}
