/*
 * Concrete Room database for the TheProcesses table. createOpenHelper installs a callback that
 * creates the table and its unique index, drops the table on destructive migration, and records
 * the open handle before starting invalidation tracking. The same callback checks that the schema
 * on disk matches the expected columns, keys and index. createInvalidationTracker watches that one
 * table, and clearAllTables empties it and compacts the file. getTheProcessDao lazily builds one
 * DAO bound to this database and shares it.
 */
package com.elnelin.unitswebclient.Models.Database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.elnelin.unitswebclient.Models.Dao.TheProcessDao;
import com.elnelin.unitswebclient.Models.Dao.TheProcessDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UnitsWebClientDB_Impl extends UnitsWebClientDB {
  // volatile, so the unlocked null check in getTheProcessDao sees a DAO that another thread has
  // fully published.
  private volatile TheProcessDao _theProcessDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate version 6 must match the version in the @Database annotation. The two trailing
    // strings are the current and legacy identity hashes that RoomOpenHelper compares with the
    // value stored in room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(6) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Nullability follows the entity fields: int and boolean fields become INTEGER NOT NULL,
        // String fields become nullable TEXT, and booleans are stored as INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TheProcesses` (`RemoteOrderID` INTEGER NOT NULL, `RemoteProcessID` INTEGER NOT NULL, `ClientFirstName` TEXT, `ClientLastName` TEXT, `PhoneNumber` TEXT, `ProcessValue` INTEGER NOT NULL, `ProcessPrice` INTEGER NOT NULL, `ProcessDate` TEXT, `PostPaid` INTEGER NOT NULL, `FastProcess` INTEGER NOT NULL, `Failed` INTEGER NOT NULL, `Successful` INTEGER NOT NULL, `CreditedProcess` INTEGER NOT NULL, `PreviousClientAccount` INTEGER NOT NULL, `FollowingClientAccount` INTEGER NOT NULL, `TransactionStatusMessage` TEXT, `ResponseTime` TEXT, `TheKazieID` INTEGER NOT NULL, PRIMARY KEY(`RemoteOrderID`))");
        // This comes from the entity's @Index. onValidateSchema expects exactly this index name
        // and unique flag, so the three must be kept in step.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_TheProcesses_RemoteOrderID` ON `TheProcesses` (`RemoteOrderID`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records the identity hash, which must equal the first hash argument passed to
        // RoomOpenHelper; otherwise an existing file is treated as a schema mismatch.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '12e92fafd1d253d42fbb6066c82ddb2e')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // This runs during destructive migration. After the drop, every callback registered on the
        // builder is told through onDestructiveMigration.
        _db.execSQL("DROP TABLE IF EXISTS `TheProcesses`");
        if (mCallbacks != null) {
          final int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          final int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before invalidation tracking starts because tracking works through this
        // handle. User callbacks run last, so they see a database that is fully set up.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          final int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes Room's FTS content-sync triggers before migrating; no FTS entity is declared
        // here.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the expected layout from the entity: each column gets its SQL type, its NOT NULL
        // flag and its primary-key position, which is 1 for RemoteOrderID and 0 for every other
        // column.
        final HashMap<String, TableInfo.Column> _columnsTheProcesses = new HashMap<String, TableInfo.Column>(18);
        _columnsTheProcesses.put("RemoteOrderID", new TableInfo.Column("RemoteOrderID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheProcesses.put("RemoteProcessID", new TableInfo.Column("RemoteProcessID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheProcesses.put("ClientFirstName", new TableInfo.Column("ClientFirstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheProcesses.put("ClientLastName", new TableInfo.Column("ClientLastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheProcesses.put("PhoneNumber", new TableInfo.Column("PhoneNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheProcesses.put("ProcessValue", new TableInfo.Column("ProcessValue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheProcesses.put("ProcessPrice", new TableInfo.Column("ProcessPrice", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheProcesses.put("ProcessDate", new TableInfo.Column("ProcessDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheProcesses.put("PostPaid", new TableInfo.Column("PostPaid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheProcesses.put("FastProcess", new TableInfo.Column("FastProcess", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheProcesses.put("Failed", new TableInfo.Column("Failed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheProcesses.put("Successful", new TableInfo.Column("Successful", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheProcesses.put("CreditedProcess", new TableInfo.Column("CreditedProcess", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheProcesses.put("PreviousClientAccount", new TableInfo.Column("PreviousClientAccount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheProcesses.put("FollowingClientAccount", new TableInfo.Column("FollowingClientAccount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheProcesses.put("TransactionStatusMessage", new TableInfo.Column("TransactionStatusMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheProcesses.put("ResponseTime", new TableInfo.Column("ResponseTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTheProcesses.put("TheKazieID", new TableInfo.Column("TheKazieID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTheProcesses = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTheProcesses = new HashSet<TableInfo.Index>(1);
        _indicesTheProcesses.add(new TableInfo.Index("index_TheProcesses_RemoteOrderID", true, Arrays.asList("RemoteOrderID")));
        final TableInfo _infoTheProcesses = new TableInfo("TheProcesses", _columnsTheProcesses, _foreignKeysTheProcesses, _indicesTheProcesses);
        // TableInfo.read inspects the real table in the file. The comparison covers columns, keys
        // and indices, so if RemoteOrderID were stored as nullable, validation would fail.
        final TableInfo _existingTheProcesses = TableInfo.read(_db, "TheProcesses");
        if (! _infoTheProcesses.equals(_existingTheProcesses)) {
          // RoomOpenHelper turns a false result into an exception carrying this
          // expected-versus-found text, so the database does not open against a wrong schema.
          return new RoomOpenHelper.ValidationResult(false, "TheProcesses(com.elnelin.unitswebclient.Models.Entities.TheProcess).\n"
                  + " Expected:\n" + _infoTheProcesses + "\n"
                  + " Found:\n" + _existingTheProcesses);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "12e92fafd1d253d42fbb6066c82ddb2e", "d87b15450f7ec15268cf769782ccdbd5");
    // The file name comes from the builder configuration, and the configured factory chooses the
    // concrete SQLite helper that runs the callback above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // TheProcesses is the only observed table, so observers are notified only after writes to it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "TheProcesses");
  }

  @Override
  public void clearAllTables() {
    // Refuses the main thread because the delete, the checkpoint and VACUUM all do blocking disk
    // work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs inside a transaction. endTransaction in the finally block rolls it back if
      // execSQL throws before success is marked.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `TheProcesses`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint moves the log into the main file. VACUUM runs only when no outer
      // transaction is still open, because SQLite rejects VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public TheProcessDao getTheProcessDao() {
    // Double-checked locking: once the field is set, the fast path skips the lock. The second
    // check inside the lock stops two threads from each creating a DAO.
    if (_theProcessDao != null) {
      return _theProcessDao;
    } else {
      synchronized(this) {
        if(_theProcessDao == null) {
          _theProcessDao = new TheProcessDao_Impl(this);
        }
        return _theProcessDao;
      }
    }
  }
}
