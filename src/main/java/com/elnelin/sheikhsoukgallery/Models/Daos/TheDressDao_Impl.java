/*
 * Maps TheDress objects to and from rows of the TheDress SQLite table through Room, providing
 * insert, update, delete, delete-all, a single-row lookup, a blocking list read and several
 * observable LiveData queries. The write methods each run inside a database transaction on the
 * shared RoomDatabase, using statement adapters built once in the constructor. The read methods
 * bind their arguments into a pooled RoomSQLiteQuery, walk a Cursor and rebuild each object column
 * by column, turning integer flags back into booleans. The LiveData queries keep their bound
 * statement alive and rerun it when Room's invalidation tracker sees the TheDress table change.
 * They release the statement only when their query object is finalized.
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

import com.elnelin.sheikhsoukgallery.Models.Entities.TheDress;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements TheDressDao against one RoomDatabase. All SQL names the table TheDress and its
 * thirteen columns explicitly, so a change to the entity's columns must be mirrored in every query
 * string, bind order and column lookup below.
 */
@SuppressWarnings("unchecked")
public final class TheDressDao_Impl implements TheDressDao {
  /**
   * The database every method reads and writes through. It is the source of transactions, of the
   * invalidation tracker used by the LiveData queries, and of the statements the adapters compile.
   */
  private final RoomDatabase __db;

  /**
   * Writes one TheDress with INSERT OR IGNORE, so an insert whose id already exists is skipped by
   * SQLite instead of raising an error.
   */
  private final EntityInsertionAdapter<TheDress> __insertionAdapterOfTheDress;

  /**
   * Deletes by primary key only; the rest of the passed object is not read.
   */
  private final EntityDeletionOrUpdateAdapter<TheDress> __deletionAdapterOfTheDress;

  /**
   * Rewrites every column of the row whose id matches the passed object's id.
   */
  private final EntityDeletionOrUpdateAdapter<TheDress> __updateAdapterOfTheDress;

  /**
   * Reusable statement that empties the whole table; it is acquired and released around each
   * truncate call.
   */
  private final SharedSQLiteStatement __preparedStmtOfTruncate;

  /**
   * Builds every write adapter up front against the given database, so the same compiled SQL is
   * reused on each call instead of being rebuilt.
   */
  public TheDressDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insertion adapter pairs the SQL text below with a bind method that fills its thirteen
    // placeholders from one TheDress.
    this.__insertionAdapterOfTheDress = new EntityInsertionAdapter<TheDress>(__db) {
      @Override
      public String createQuery() {
        // Placeholder positions follow the column list exactly: id is 1, title is 5, price is 11,
        // availability is 13. The bind method below must use the same numbering. With OR IGNORE, a
        // row that breaks a constraint such as a duplicate id is silently not written.
        return "INSERT OR IGNORE INTO `TheDress` (`id`,`date_created`,`date_updated`,`date_deleted`,`title`,`description`,`the_dress_category_id`,`the_dress_store_id`,`images_links_array`,`images_thumbnails_links_array`,`price`,`featured`,`availability`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TheDress value) {
        // Nullable string fields get an explicit bindNull, because SQLite positions must be bound
        // one way or the other. A null title therefore stores SQL NULL at position 5 rather than
        // an empty string.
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
        if (value.getDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescription());
        }
        // Category and store ids are primitive ints on the object, so they are always bound as
        // numbers and can never be stored as NULL by this adapter.
        stmt.bindLong(7, value.getThe_dress_category_id());
        stmt.bindLong(8, value.getThe_dress_store_id());
        if (value.getImages_links_array() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getImages_links_array());
        }
        if (value.getImages_thumbnails_links_array() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getImages_thumbnails_links_array());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPrice());
        }
        // Featured is a nullable Boolean stored as a nullable integer. Null binds NULL, true binds
        // 1 and false binds 0, so the column holds three possible states.
        final Integer _tmp;
        _tmp = value.getFeatured() == null ? null : (value.getFeatured() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp);
        }
        final int _tmp_1;
        // Availability is a primitive boolean, so it is always written as 1 or 0 and never as
        // NULL.
        _tmp_1 = value.isAvailability() ? 1 : 0;
        stmt.bindLong(13, _tmp_1);
      }
    };
    // The deletion adapter's SQL has a single placeholder, the id. Any object carrying the right
    // id removes that row whatever its other fields hold.
    this.__deletionAdapterOfTheDress = new EntityDeletionOrUpdateAdapter<TheDress>(__db) {
      @Override
      public String createQuery() {
        // A missing id matches no row; the statement then deletes nothing and raises no error.
        return "DELETE FROM `TheDress` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TheDress value) {
        // Position 1 is the only placeholder, so only the id is read from the passed object.
        stmt.bindLong(1, value.getId());
      }
    };
    // The update adapter binds all thirteen columns in the same order as the insert, plus the id a
    // second time for the WHERE clause.
    this.__updateAdapterOfTheDress = new EntityDeletionOrUpdateAdapter<TheDress>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail the statement with an error instead of
        // skipping it. An object whose id has no row updates nothing.
        return "UPDATE OR ABORT `TheDress` SET `id` = ?,`date_created` = ?,`date_updated` = ?,`date_deleted` = ?,`title` = ?,`description` = ?,`the_dress_category_id` = ?,`the_dress_store_id` = ?,`images_links_array` = ?,`images_thumbnails_links_array` = ?,`price` = ?,`featured` = ?,`availability` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TheDress value) {
        // Positions 1 to 13 repeat the insert's binding scheme, so the two bind methods must be
        // edited together when a column changes.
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
        if (value.getDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescription());
        }
        stmt.bindLong(7, value.getThe_dress_category_id());
        stmt.bindLong(8, value.getThe_dress_store_id());
        if (value.getImages_links_array() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getImages_links_array());
        }
        if (value.getImages_thumbnails_links_array() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getImages_thumbnails_links_array());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPrice());
        }
        final Integer _tmp;
        _tmp = value.getFeatured() == null ? null : (value.getFeatured() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp);
        }
        final int _tmp_1;
        _tmp_1 = value.isAvailability() ? 1 : 0;
        stmt.bindLong(13, _tmp_1);
        // Position 14 fills the WHERE id placeholder. Because the same id is also written to
        // position 1, the row keeps its key; for id 42 both placeholders receive 42.
        stmt.bindLong(14, value.getId());
      }
    };
    // Holds one reusable DELETE statement that the truncate method acquires and hands back after
    // each call.
    this.__preparedStmtOfTruncate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row of TheDress is removed in one statement.
        final String _query = "Delete From TheDress";
        return _query;
      }
    };
  }

  @Override
  public void insert(final TheDress theDress) {
    // Room's guard against running this blocking write inside a coroutine-suspending transaction;
    // it runs before the transaction is opened.
    __db.assertNotSuspendingTransaction();
    // The insert runs in its own transaction. If the insert throws, setTransactionSuccessful is
    // never reached and endTransaction rolls the change back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTheDress.insert(theDress);
      // Marks the transaction for commit. It must be the last step inside the try so that only a
      // fully completed write is kept.
      __db.setTransactionSuccessful();
    } finally {
      // Commits or rolls back and must run even on failure; otherwise the database would be left
      // with an open transaction.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final TheDress theDress) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds the id and runs the delete; the count of removed rows it produces is not
      // used here.
      __deletionAdapterOfTheDress.handle(theDress);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final TheDress theDress) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the update for this single object; any count of changed rows is not passed back to
      // the caller.
      __updateAdapterOfTheDress.handle(theDress);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void truncate() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction begins and given back in the finally
    // block. The same compiled DELETE can then be reused by the next truncate call.
    final SupportSQLiteStatement _stmt = __preparedStmtOfTruncate.acquire();
    __db.beginTransaction();
    try {
      // Runs the delete-all; the number of rows removed is not returned to the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released only after endTransaction, so the statement is handed back whether the delete
      // committed or failed.
      __preparedStmtOfTruncate.release(_stmt);
    }
  }

  @Override
  public TheDress getTheDressById(int id) {
    // Limit 1 caps the cursor at one row, so at most one object is built even if several rows
    // shared an id.
    final String _sql = "Select * From TheDress Where id = ? Limit 1";
    // Takes a query object from Room's pool sized for one argument. It is given back by release in
    // the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // Runs the query synchronously on the calling thread and returns a cursor that must be closed,
    // which the finally block does.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so they can appear in any order in the table. A missing column
      // makes getColumnIndexOrThrow throw before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
      final int _cursorIndexOfDateUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_updated");
      final int _cursorIndexOfDateDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "date_deleted");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfTheDressCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "the_dress_category_id");
      final int _cursorIndexOfTheDressStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "the_dress_store_id");
      final int _cursorIndexOfImagesLinksArray = CursorUtil.getColumnIndexOrThrow(_cursor, "images_links_array");
      final int _cursorIndexOfImagesThumbnailsLinksArray = CursorUtil.getColumnIndexOrThrow(_cursor, "images_thumbnails_links_array");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "featured");
      final int _cursorIndexOfAvailability = CursorUtil.getColumnIndexOrThrow(_cursor, "availability");
      final TheDress _result;
      // With no matching row moveToFirst returns false and the method returns null, so callers
      // must handle a null result for an unknown id.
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
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final int _tmpThe_dress_category_id;
        _tmpThe_dress_category_id = _cursor.getInt(_cursorIndexOfTheDressCategoryId);
        final int _tmpThe_dress_store_id;
        _tmpThe_dress_store_id = _cursor.getInt(_cursorIndexOfTheDressStoreId);
        final String _tmpImages_links_array;
        _tmpImages_links_array = _cursor.getString(_cursorIndexOfImagesLinksArray);
        final String _tmpImages_thumbnails_links_array;
        _tmpImages_thumbnails_links_array = _cursor.getString(_cursorIndexOfImagesThumbnailsLinksArray);
        final String _tmpPrice;
        _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
        final Boolean _tmpFeatured;
        final Integer _tmp;
        // Featured is checked for SQL NULL before reading, so a NULL column becomes a null Boolean
        // rather than being read as a number.
        if (_cursor.isNull(_cursorIndexOfFeatured)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfFeatured);
        }
        // Any non-zero stored value reads as true and zero reads as false; for example a stored 1
        // gives true and a stored 0 gives false.
        _tmpFeatured = _tmp == null ? null : _tmp != 0;
        final boolean _tmpAvailability;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfAvailability);
        // Availability has no null check and goes straight into a primitive boolean, so only zero
        // versus non-zero matters.
        _tmpAvailability = _tmp_1 != 0;
        _result = new TheDress(_tmpId,_tmpDate_created,_tmpDate_updated,_tmpDate_deleted,_tmpTitle,_tmpDescription,_tmpThe_dress_category_id,_tmpThe_dress_store_id,_tmpImages_links_array,_tmpImages_thumbnails_links_array,_tmpPrice,_tmpFeatured,_tmpAvailability);
      } else {
        // Reached when the cursor is empty; no object is created.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed before the pooled query is released, and both happen even if a column
      // lookup throws.
      _statement.release();
    }
  }

  @Override
  public List<TheDress> getTheDressListWithoutLiveData() {
    // Returns every row, newest id first. It blocks the caller while reading instead of returning
    // a LiveData.
    final String _sql = "Select * From TheDress Order By id Desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The blocking read happens on whatever thread calls this method.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
      final int _cursorIndexOfDateUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_updated");
      final int _cursorIndexOfDateDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "date_deleted");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfTheDressCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "the_dress_category_id");
      final int _cursorIndexOfTheDressStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "the_dress_store_id");
      final int _cursorIndexOfImagesLinksArray = CursorUtil.getColumnIndexOrThrow(_cursor, "images_links_array");
      final int _cursorIndexOfImagesThumbnailsLinksArray = CursorUtil.getColumnIndexOrThrow(_cursor, "images_thumbnails_links_array");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "featured");
      final int _cursorIndexOfAvailability = CursorUtil.getColumnIndexOrThrow(_cursor, "availability");
      // Sized from the cursor's row count so that adding every row needs no regrowth; an empty
      // table yields an empty list, never null.
      final List<TheDress> _result = new ArrayList<TheDress>(_cursor.getCount());
      // moveToNext starts before the first row, so every row, including the first, is visited
      // exactly once.
      while(_cursor.moveToNext()) {
        final TheDress _item;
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
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final int _tmpThe_dress_category_id;
        _tmpThe_dress_category_id = _cursor.getInt(_cursorIndexOfTheDressCategoryId);
        final int _tmpThe_dress_store_id;
        _tmpThe_dress_store_id = _cursor.getInt(_cursorIndexOfTheDressStoreId);
        final String _tmpImages_links_array;
        _tmpImages_links_array = _cursor.getString(_cursorIndexOfImagesLinksArray);
        final String _tmpImages_thumbnails_links_array;
        _tmpImages_thumbnails_links_array = _cursor.getString(_cursorIndexOfImagesThumbnailsLinksArray);
        final String _tmpPrice;
        _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
        final Boolean _tmpFeatured;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfFeatured)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfFeatured);
        }
        // Same mapping as the single-row lookup: NULL gives null, 0 gives false, and any other
        // number gives true.
        _tmpFeatured = _tmp == null ? null : _tmp != 0;
        final boolean _tmpAvailability;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfAvailability);
        _tmpAvailability = _tmp_1 != 0;
        _item = new TheDress(_tmpId,_tmpDate_created,_tmpDate_updated,_tmpDate_deleted,_tmpTitle,_tmpDescription,_tmpThe_dress_category_id,_tmpThe_dress_store_id,_tmpImages_links_array,_tmpImages_thumbnails_links_array,_tmpPrice,_tmpFeatured,_tmpAvailability);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and returns the pooled query even if a row fails to map.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<TheDress>> getTheDressList() {
    // Same SQL as the blocking list read, but its result is delivered through LiveData.
    final String _sql = "Select * From TheDress Order By id Desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The invalidation tracker reruns the callable whenever TheDress changes while the LiveData is
    // observed. The false argument means each run is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"TheDress"}, false, new Callable<List<TheDress>>() {
      @Override
      public List<TheDress> call() throws Exception {
        // Each rerun uses the same bound statement. That is why the statement cannot be released
        // at the end of call, only its cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
          final int _cursorIndexOfDateUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_updated");
          final int _cursorIndexOfDateDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "date_deleted");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfTheDressCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "the_dress_category_id");
          final int _cursorIndexOfTheDressStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "the_dress_store_id");
          final int _cursorIndexOfImagesLinksArray = CursorUtil.getColumnIndexOrThrow(_cursor, "images_links_array");
          final int _cursorIndexOfImagesThumbnailsLinksArray = CursorUtil.getColumnIndexOrThrow(_cursor, "images_thumbnails_links_array");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "featured");
          final int _cursorIndexOfAvailability = CursorUtil.getColumnIndexOrThrow(_cursor, "availability");
          // Each run builds a fresh list, so observers receive a new list object after every table
          // change.
          final List<TheDress> _result = new ArrayList<TheDress>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TheDress _item;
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
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final int _tmpThe_dress_category_id;
            _tmpThe_dress_category_id = _cursor.getInt(_cursorIndexOfTheDressCategoryId);
            final int _tmpThe_dress_store_id;
            _tmpThe_dress_store_id = _cursor.getInt(_cursorIndexOfTheDressStoreId);
            final String _tmpImages_links_array;
            _tmpImages_links_array = _cursor.getString(_cursorIndexOfImagesLinksArray);
            final String _tmpImages_thumbnails_links_array;
            _tmpImages_thumbnails_links_array = _cursor.getString(_cursorIndexOfImagesThumbnailsLinksArray);
            final String _tmpPrice;
            _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
            final Boolean _tmpFeatured;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfFeatured)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfFeatured);
            }
            _tmpFeatured = _tmp == null ? null : _tmp != 0;
            final boolean _tmpAvailability;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfAvailability);
            _tmpAvailability = _tmp_1 != 0;
            _item = new TheDress(_tmpId,_tmpDate_created,_tmpDate_updated,_tmpDate_deleted,_tmpTitle,_tmpDescription,_tmpThe_dress_category_id,_tmpThe_dress_store_id,_tmpImages_links_array,_tmpImages_thumbnails_links_array,_tmpPrice,_tmpFeatured,_tmpAvailability);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement stays alive for the next rerun.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query goes back to the pool when this callable is garbage-collected, which is
        // the point at which no further rerun can use it.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<TheDress>> getTheDressList(int theStoreId, int theCategoryId) {
    // Both filters must match: a row shows only when its store id and category id equal the two
    // arguments.
    final String _sql = "Select * From TheDress Where the_dress_store_id = ? AND the_dress_category_id = ? Order By id Desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, theStoreId);
    // Store id takes position 1 and category id position 2, matching the order of the placeholders
    // in the SQL. Swapping these lines would swap the filters.
    _argIndex = 2;
    _statement.bindLong(_argIndex, theCategoryId);
    // Watches only the TheDress table; the filter values were bound once above, so a new pair of
    // ids needs a new call and a new LiveData.
    return __db.getInvalidationTracker().createLiveData(new String[]{"TheDress"}, false, new Callable<List<TheDress>>() {
      @Override
      public List<TheDress> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
          final int _cursorIndexOfDateUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_updated");
          final int _cursorIndexOfDateDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "date_deleted");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfTheDressCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "the_dress_category_id");
          final int _cursorIndexOfTheDressStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "the_dress_store_id");
          final int _cursorIndexOfImagesLinksArray = CursorUtil.getColumnIndexOrThrow(_cursor, "images_links_array");
          final int _cursorIndexOfImagesThumbnailsLinksArray = CursorUtil.getColumnIndexOrThrow(_cursor, "images_thumbnails_links_array");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "featured");
          final int _cursorIndexOfAvailability = CursorUtil.getColumnIndexOrThrow(_cursor, "availability");
          final List<TheDress> _result = new ArrayList<TheDress>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TheDress _item;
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
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final int _tmpThe_dress_category_id;
            _tmpThe_dress_category_id = _cursor.getInt(_cursorIndexOfTheDressCategoryId);
            final int _tmpThe_dress_store_id;
            _tmpThe_dress_store_id = _cursor.getInt(_cursorIndexOfTheDressStoreId);
            final String _tmpImages_links_array;
            _tmpImages_links_array = _cursor.getString(_cursorIndexOfImagesLinksArray);
            final String _tmpImages_thumbnails_links_array;
            _tmpImages_thumbnails_links_array = _cursor.getString(_cursorIndexOfImagesThumbnailsLinksArray);
            final String _tmpPrice;
            _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
            final Boolean _tmpFeatured;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfFeatured)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfFeatured);
            }
            _tmpFeatured = _tmp == null ? null : _tmp != 0;
            final boolean _tmpAvailability;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfAvailability);
            _tmpAvailability = _tmp_1 != 0;
            _item = new TheDress(_tmpId,_tmpDate_created,_tmpDate_updated,_tmpDate_deleted,_tmpTitle,_tmpDescription,_tmpThe_dress_category_id,_tmpThe_dress_store_id,_tmpImages_links_array,_tmpImages_thumbnails_links_array,_tmpPrice,_tmpFeatured,_tmpAvailability);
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
  public LiveData<List<TheDress>> getTheDressList(Integer[] theStoreIds) {
    // Builds the SQL at call time because the number of IN placeholders depends on how many store
    // ids are passed.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("Select ");
    _stringBuilder.append("*");
    _stringBuilder.append(" From TheDress Where the_dress_store_id IN (");
    // A null array throws NullPointerException here, before any query is built.
    final int _inputSize = theStoreIds.length;
    // Appends one placeholder per store id. For two ids the text becomes IN (?,?), and for an
    // empty array nothing is appended between the parentheses.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") Order By id Desc");
    final String _sql = _stringBuilder.toString();
    // There are no fixed arguments, so the argument count equals the number of ids.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds in array order starting at position 1; for the ids 3 and 7, position 1 gets 3 and
    // position 2 gets 7.
    for (Integer _item : theStoreIds) {
      // A null element binds SQL NULL. In SQL, NULL does not equal any stored store id, so that
      // slot matches no rows.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The statement and its bound ids stay fixed for the life of this LiveData; later changes to
    // the passed array do not affect the query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"TheDress"}, false, new Callable<List<TheDress>>() {
      @Override
      public List<TheDress> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
          final int _cursorIndexOfDateUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_updated");
          final int _cursorIndexOfDateDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "date_deleted");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfTheDressCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "the_dress_category_id");
          final int _cursorIndexOfTheDressStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "the_dress_store_id");
          final int _cursorIndexOfImagesLinksArray = CursorUtil.getColumnIndexOrThrow(_cursor, "images_links_array");
          final int _cursorIndexOfImagesThumbnailsLinksArray = CursorUtil.getColumnIndexOrThrow(_cursor, "images_thumbnails_links_array");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "featured");
          final int _cursorIndexOfAvailability = CursorUtil.getColumnIndexOrThrow(_cursor, "availability");
          final List<TheDress> _result = new ArrayList<TheDress>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            // Named _item_1 because _item is already the loop variable that bound the store ids in
            // the enclosing method.
            final TheDress _item_1;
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
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final int _tmpThe_dress_category_id;
            _tmpThe_dress_category_id = _cursor.getInt(_cursorIndexOfTheDressCategoryId);
            final int _tmpThe_dress_store_id;
            _tmpThe_dress_store_id = _cursor.getInt(_cursorIndexOfTheDressStoreId);
            final String _tmpImages_links_array;
            _tmpImages_links_array = _cursor.getString(_cursorIndexOfImagesLinksArray);
            final String _tmpImages_thumbnails_links_array;
            _tmpImages_thumbnails_links_array = _cursor.getString(_cursorIndexOfImagesThumbnailsLinksArray);
            final String _tmpPrice;
            _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
            final Boolean _tmpFeatured;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfFeatured)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfFeatured);
            }
            _tmpFeatured = _tmp == null ? null : _tmp != 0;
            final boolean _tmpAvailability;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfAvailability);
            _tmpAvailability = _tmp_1 != 0;
            _item_1 = new TheDress(_tmpId,_tmpDate_created,_tmpDate_updated,_tmpDate_deleted,_tmpTitle,_tmpDescription,_tmpThe_dress_category_id,_tmpThe_dress_store_id,_tmpImages_links_array,_tmpImages_thumbnails_links_array,_tmpPrice,_tmpFeatured,_tmpAvailability);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the dynamically sized query object once this callable is collected, as the
        // other LiveData queries do.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<TheDress>> getTheDressListByCategory(int theCategoryId) {
    // Filters on category alone, across all stores, newest id first.
    final String _sql = "Select * From TheDress Where the_dress_category_id = ? Order By id Desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, theCategoryId);
    // The category id was bound once before the LiveData was created, so each rerun repeats the
    // same filter.
    return __db.getInvalidationTracker().createLiveData(new String[]{"TheDress"}, false, new Callable<List<TheDress>>() {
      @Override
      public List<TheDress> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
          final int _cursorIndexOfDateUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_updated");
          final int _cursorIndexOfDateDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "date_deleted");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfTheDressCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "the_dress_category_id");
          final int _cursorIndexOfTheDressStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "the_dress_store_id");
          final int _cursorIndexOfImagesLinksArray = CursorUtil.getColumnIndexOrThrow(_cursor, "images_links_array");
          final int _cursorIndexOfImagesThumbnailsLinksArray = CursorUtil.getColumnIndexOrThrow(_cursor, "images_thumbnails_links_array");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "featured");
          final int _cursorIndexOfAvailability = CursorUtil.getColumnIndexOrThrow(_cursor, "availability");
          final List<TheDress> _result = new ArrayList<TheDress>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TheDress _item;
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
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final int _tmpThe_dress_category_id;
            _tmpThe_dress_category_id = _cursor.getInt(_cursorIndexOfTheDressCategoryId);
            final int _tmpThe_dress_store_id;
            _tmpThe_dress_store_id = _cursor.getInt(_cursorIndexOfTheDressStoreId);
            final String _tmpImages_links_array;
            _tmpImages_links_array = _cursor.getString(_cursorIndexOfImagesLinksArray);
            final String _tmpImages_thumbnails_links_array;
            _tmpImages_thumbnails_links_array = _cursor.getString(_cursorIndexOfImagesThumbnailsLinksArray);
            final String _tmpPrice;
            _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
            final Boolean _tmpFeatured;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfFeatured)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfFeatured);
            }
            _tmpFeatured = _tmp == null ? null : _tmp != 0;
            final boolean _tmpAvailability;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfAvailability);
            _tmpAvailability = _tmp_1 != 0;
            _item = new TheDress(_tmpId,_tmpDate_created,_tmpDate_updated,_tmpDate_deleted,_tmpTitle,_tmpDescription,_tmpThe_dress_category_id,_tmpThe_dress_store_id,_tmpImages_links_array,_tmpImages_thumbnails_links_array,_tmpPrice,_tmpFeatured,_tmpAvailability);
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
  public LiveData<List<TheDress>> getFeaturedTheDressList() {
    // Matches only rows whose featured value is exactly 1. Rows with NULL or 0 are left out;
    // through this class's own writes, true is always stored as 1.
    final String _sql = "Select * From TheDress Where featured = 1 Order By id Desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Has no bound arguments, but still reruns the same statement on each change to TheDress.
    return __db.getInvalidationTracker().createLiveData(new String[]{"TheDress"}, false, new Callable<List<TheDress>>() {
      @Override
      public List<TheDress> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
          final int _cursorIndexOfDateUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_updated");
          final int _cursorIndexOfDateDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "date_deleted");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfTheDressCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "the_dress_category_id");
          final int _cursorIndexOfTheDressStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "the_dress_store_id");
          final int _cursorIndexOfImagesLinksArray = CursorUtil.getColumnIndexOrThrow(_cursor, "images_links_array");
          final int _cursorIndexOfImagesThumbnailsLinksArray = CursorUtil.getColumnIndexOrThrow(_cursor, "images_thumbnails_links_array");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "featured");
          final int _cursorIndexOfAvailability = CursorUtil.getColumnIndexOrThrow(_cursor, "availability");
          final List<TheDress> _result = new ArrayList<TheDress>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TheDress _item;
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
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final int _tmpThe_dress_category_id;
            _tmpThe_dress_category_id = _cursor.getInt(_cursorIndexOfTheDressCategoryId);
            final int _tmpThe_dress_store_id;
            _tmpThe_dress_store_id = _cursor.getInt(_cursorIndexOfTheDressStoreId);
            final String _tmpImages_links_array;
            _tmpImages_links_array = _cursor.getString(_cursorIndexOfImagesLinksArray);
            final String _tmpImages_thumbnails_links_array;
            _tmpImages_thumbnails_links_array = _cursor.getString(_cursorIndexOfImagesThumbnailsLinksArray);
            final String _tmpPrice;
            _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
            final Boolean _tmpFeatured;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfFeatured)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfFeatured);
            }
            // Rows reaching this line all have featured equal to 1, so the mapping here yields
            // true.
            _tmpFeatured = _tmp == null ? null : _tmp != 0;
            final boolean _tmpAvailability;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfAvailability);
            _tmpAvailability = _tmp_1 != 0;
            _item = new TheDress(_tmpId,_tmpDate_created,_tmpDate_updated,_tmpDate_deleted,_tmpTitle,_tmpDescription,_tmpThe_dress_category_id,_tmpThe_dress_store_id,_tmpImages_links_array,_tmpImages_thumbnails_links_array,_tmpPrice,_tmpFeatured,_tmpAvailability);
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
  public LiveData<List<TheDress>> getTheDressListByTheStoreId(int theStoreId) {
    // Filters on store alone, across every category, newest id first.
    final String _sql = "Select * From TheDress Where the_dress_store_id = ? Order By id Desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, theStoreId);
    // Reruns with the fixed store id whenever TheDress changes while observed.
    return __db.getInvalidationTracker().createLiveData(new String[]{"TheDress"}, false, new Callable<List<TheDress>>() {
      @Override
      public List<TheDress> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
          final int _cursorIndexOfDateUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_updated");
          final int _cursorIndexOfDateDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "date_deleted");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfTheDressCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "the_dress_category_id");
          final int _cursorIndexOfTheDressStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "the_dress_store_id");
          final int _cursorIndexOfImagesLinksArray = CursorUtil.getColumnIndexOrThrow(_cursor, "images_links_array");
          final int _cursorIndexOfImagesThumbnailsLinksArray = CursorUtil.getColumnIndexOrThrow(_cursor, "images_thumbnails_links_array");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "featured");
          final int _cursorIndexOfAvailability = CursorUtil.getColumnIndexOrThrow(_cursor, "availability");
          final List<TheDress> _result = new ArrayList<TheDress>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TheDress _item;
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
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final int _tmpThe_dress_category_id;
            _tmpThe_dress_category_id = _cursor.getInt(_cursorIndexOfTheDressCategoryId);
            final int _tmpThe_dress_store_id;
            _tmpThe_dress_store_id = _cursor.getInt(_cursorIndexOfTheDressStoreId);
            final String _tmpImages_links_array;
            _tmpImages_links_array = _cursor.getString(_cursorIndexOfImagesLinksArray);
            final String _tmpImages_thumbnails_links_array;
            _tmpImages_thumbnails_links_array = _cursor.getString(_cursorIndexOfImagesThumbnailsLinksArray);
            final String _tmpPrice;
            _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
            final Boolean _tmpFeatured;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfFeatured)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfFeatured);
            }
            _tmpFeatured = _tmp == null ? null : _tmp != 0;
            final boolean _tmpAvailability;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfAvailability);
            _tmpAvailability = _tmp_1 != 0;
            _item = new TheDress(_tmpId,_tmpDate_created,_tmpDate_updated,_tmpDate_deleted,_tmpTitle,_tmpDescription,_tmpThe_dress_category_id,_tmpThe_dress_store_id,_tmpImages_links_array,_tmpImages_thumbnails_links_array,_tmpPrice,_tmpFeatured,_tmpAvailability);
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
  public LiveData<List<Integer>> getUniqueCategoryIdsByTheStoreId(int theStoreId) {
    // Returns each category id once for the given store. The result has a single column, read by
    // position 0 below.
    final String _sql = "Select Distinct(the_dress_category_id) From TheDress Where the_dress_store_id = ? Order By id Desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, theStoreId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"TheDress"}, false, new Callable<List<Integer>>() {
      @Override
      public List<Integer> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Holds one Integer per distinct category; a store with no rows gives an empty list.
          final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Integer _item;
            // A NULL category value is kept as a null entry rather than skipped, so the list may
            // contain null.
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
  public LiveData<Integer> getTheDressCount(int theCategoryId, int theStoreId) {
    // COUNT(*) with both filters gives the number of dresses for one category in one store. The
    // arguments bind category first and store second, matching the SQL.
    final String _sql = "Select COUNT(*) From TheDress Where the_dress_category_id = ? AND the_dress_store_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, theCategoryId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, theStoreId);
    // Emits a single Integer instead of a list, recomputed after each change to TheDress.
    return __db.getInvalidationTracker().createLiveData(new String[]{"TheDress"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) without GROUP BY always returns one row, so this branch is taken and a store
          // with no matching rows yields 0 rather than null.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            // COUNT(*) never produces NULL, so the null branch is a guard for the single-column
            // read rather than an expected case.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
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
        // Returns the two-argument count query to Room's pool once the callable is no longer
        // referenced.
        _statement.release();
      }
    });
  }
}
