/*
 * Implements TheUserDao on a RoomDatabase. The constructor prepares an insert-or-replace adapter
 * that binds 28 TheUser columns, plus three reusable shared statements for the delete methods.
 * Each write method first asserts that no suspending transaction is active, then runs its
 * statement in a transaction on __db and commits only if execution returns normally. Shared
 * statements are acquired before the transaction and released in the finally block after it ends,
 * so later calls can reuse them. getTheUserList returns LiveData that re-runs a SELECT and
 * rebuilds TheUser objects, passing eight columns to the constructor and setting the other twenty
 * through setters.
 */
package com.elnelin.sheikhsoukstore.Models.Dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elnelin.sheikhsoukstore.Models.Entities.TheUser;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class TheUserDao_Impl implements TheUserDao {
  /**
   * Database handle shared by the insertion adapter, the three shared statements and the LiveData
   * query; every transaction opened here goes through it.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole TheUser row with INSERT OR REPLACE, used only by insert.
   */
  private final EntityInsertionAdapter<TheUser> __insertionAdapterOfTheUser;

  /**
   * Backs delete(int): the one placeholder is the UserId that survives the delete.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Backs delete(): the condition 1 is true for every row, so it empties the table, the same
   * effect as __preparedStmtOfTruncate.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete_1;

  /**
   * Backs truncate(): an unconditional DELETE, since SQLite has no TRUNCATE statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfTruncate;

  public TheUserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTheUser = new EntityInsertionAdapter<TheUser>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, inserting a user whose UserId already exists replaces the stored row
        // with the new values instead of failing. Placeholder n is bound to the nth column in this
        // list, so the list and the bind calls below must stay in step.
        return "INSERT OR REPLACE INTO `TheUser` (`UserId`,`email`,`first_name`,`last_name`,`username`,`password`,`billing`,`shipping`,`billingFirstName`,`billingLastName`,`billingCompany`,`billingAddress1`,`billingAddress2`,`billingCity`,`billingState`,`billingPostcode`,`billingCountry`,`billingEmail`,`billingPhone`,`shippingFirstName`,`shippingLastName`,`shippingCompany`,`shippingAddress1`,`shippingAddress2`,`shippingCity`,`shippingState`,`shippingPostcode`,`shippingCountry`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TheUser value) {
        // UserId goes to placeholder 1 with no null check; every string field after it is tested
        // for null.
        stmt.bindLong(1, value.getUserId());
        // A null string is bound as SQL NULL through bindNull, so bindString is never handed null.
        // All string fields from here to placeholder 28 follow this same pattern.
        if (value.getEmail() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEmail());
        }
        if (value.getFirst_name() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFirst_name());
        }
        if (value.getLast_name() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLast_name());
        }
        if (value.getUsername() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUsername());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPassword());
        }
        // billing and shipping sit at positions 7 and 8, ahead of the detailed billing fields at 9
        // to 19 and the shipping fields at 20 to 28.
        if (value.getBilling() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBilling());
        }
        if (value.getShipping() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getShipping());
        }
        // The eleven billing detail fields occupy placeholders 9 to 19, in the same order as their
        // columns.
        if (value.getBillingFirstName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBillingFirstName());
        }
        if (value.getBillingLastName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBillingLastName());
        }
        if (value.getBillingCompany() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBillingCompany());
        }
        if (value.getBillingAddress1() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getBillingAddress1());
        }
        if (value.getBillingAddress2() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getBillingAddress2());
        }
        if (value.getBillingCity() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getBillingCity());
        }
        if (value.getBillingState() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getBillingState());
        }
        if (value.getBillingPostcode() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getBillingPostcode());
        }
        if (value.getBillingCountry() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getBillingCountry());
        }
        if (value.getBillingEmail() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getBillingEmail());
        }
        if (value.getBillingPhone() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getBillingPhone());
        }
        // The nine shipping detail fields occupy placeholders 20 to 28.
        if (value.getShippingFirstName() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getShippingFirstName());
        }
        if (value.getShippingLastName() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getShippingLastName());
        }
        if (value.getShippingCompany() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getShippingCompany());
        }
        if (value.getShippingAddress1() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getShippingAddress1());
        }
        if (value.getShippingAddress2() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getShippingAddress2());
        }
        if (value.getShippingCity() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getShippingCity());
        }
        if (value.getShippingState() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getShippingState());
        }
        if (value.getShippingPostcode() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getShippingPostcode());
        }
        // Placeholder 28 is the last one. A new column needs matching changes to the column list,
        // the placeholder count, this binding and the cursor mapping in getTheUserList.
        if (value.getShippingCountry() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getShippingCountry());
        }
      }
    };
    // A SharedSQLiteStatement compiles its query once and hands the same statement back out when
    // it is not already in use; the two delete statements below work the same way.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // For example, with userId 5, rows with UserId 3 and 8 are deleted and row 5 stays. If no
        // row has UserId 5, the table ends up empty.
        final String _query = "Delete From TheUser Where UserId != ?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete From TheUser Where 1";
        return _query;
      }
    };
    this.__preparedStmtOfTruncate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete From TheUser";
        return _query;
      }
    };
  }

  @Override
  public void insert(final TheUser theUser) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds all 28 fields and executes inside the open transaction; a thrown
      // exception skips setTransactionSuccessful, so endTransaction rolls back.
      __insertionAdapterOfTheUser.insert(theUser);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final int userId) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction begins; position 1 is its only
    // placeholder.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userId);
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, but the count is dropped because
      // this method returns void.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // The transaction is ended before the statement is released, and both happen in finally, so
      // a failed delete still returns the statement for reuse.
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // This query has no placeholders, so the statement is executed without binding anything.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete_1.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete_1.release(_stmt);
    }
  }

  @Override
  public void truncate() {
    __db.assertNotSuspendingTransaction();
    // Acquired and released in the same order as in the other deletes: endTransaction first, then
    // release in finally.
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
  public LiveData<List<TheUser>> getTheUserList() {
    // Rows come out with the highest UserId first.
    final String _sql = "Select * From TheUser Order By UserId Desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The tracker watches TheUser, so any committed insert or delete through this class makes the
    // LiveData re-run call(). The false flag means the query runs outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"TheUser"}, false, new Callable<List<TheUser>>() {
      @Override
      public List<TheUser> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on each run, so the column order of SELECT *
          // does not matter; a missing column throws.
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfBilling = CursorUtil.getColumnIndexOrThrow(_cursor, "billing");
          final int _cursorIndexOfShipping = CursorUtil.getColumnIndexOrThrow(_cursor, "shipping");
          final int _cursorIndexOfBillingFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "billingFirstName");
          final int _cursorIndexOfBillingLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "billingLastName");
          final int _cursorIndexOfBillingCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "billingCompany");
          final int _cursorIndexOfBillingAddress1 = CursorUtil.getColumnIndexOrThrow(_cursor, "billingAddress1");
          final int _cursorIndexOfBillingAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "billingAddress2");
          final int _cursorIndexOfBillingCity = CursorUtil.getColumnIndexOrThrow(_cursor, "billingCity");
          final int _cursorIndexOfBillingState = CursorUtil.getColumnIndexOrThrow(_cursor, "billingState");
          final int _cursorIndexOfBillingPostcode = CursorUtil.getColumnIndexOrThrow(_cursor, "billingPostcode");
          final int _cursorIndexOfBillingCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "billingCountry");
          final int _cursorIndexOfBillingEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "billingEmail");
          final int _cursorIndexOfBillingPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "billingPhone");
          final int _cursorIndexOfShippingFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "shippingFirstName");
          final int _cursorIndexOfShippingLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "shippingLastName");
          final int _cursorIndexOfShippingCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "shippingCompany");
          final int _cursorIndexOfShippingAddress1 = CursorUtil.getColumnIndexOrThrow(_cursor, "shippingAddress1");
          final int _cursorIndexOfShippingAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "shippingAddress2");
          final int _cursorIndexOfShippingCity = CursorUtil.getColumnIndexOrThrow(_cursor, "shippingCity");
          final int _cursorIndexOfShippingState = CursorUtil.getColumnIndexOrThrow(_cursor, "shippingState");
          final int _cursorIndexOfShippingPostcode = CursorUtil.getColumnIndexOrThrow(_cursor, "shippingPostcode");
          final int _cursorIndexOfShippingCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "shippingCountry");
          // The list is presized to the row count; an empty table produces an empty list, not
          // null.
          final List<TheUser> _result = new ArrayList<TheUser>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TheUser _item;
            final int _tmpUserId;
            // UserId is read as an int, matching the bindLong used when it was written.
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            final String _tmpFirst_name;
            _tmpFirst_name = _cursor.getString(_cursorIndexOfFirstName);
            final String _tmpLast_name;
            _tmpLast_name = _cursor.getString(_cursorIndexOfLastName);
            final String _tmpUsername;
            _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            final String _tmpPassword;
            _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            final String _tmpBilling;
            _tmpBilling = _cursor.getString(_cursorIndexOfBilling);
            final String _tmpShipping;
            _tmpShipping = _cursor.getString(_cursorIndexOfShipping);
            // Only the first eight columns go through the constructor. The twenty billing and
            // shipping detail columns are read and applied one at a time through setters below, so
            // each field must have a setter on TheUser.
            _item = new TheUser(_tmpUserId,_tmpEmail,_tmpFirst_name,_tmpLast_name,_tmpUsername,_tmpPassword,_tmpBilling,_tmpShipping);
            final String _tmpBillingFirstName;
            _tmpBillingFirstName = _cursor.getString(_cursorIndexOfBillingFirstName);
            // A NULL column value comes back from getString as null and is passed to the setter as
            // is; every setter below behaves the same way.
            _item.setBillingFirstName(_tmpBillingFirstName);
            final String _tmpBillingLastName;
            _tmpBillingLastName = _cursor.getString(_cursorIndexOfBillingLastName);
            _item.setBillingLastName(_tmpBillingLastName);
            final String _tmpBillingCompany;
            _tmpBillingCompany = _cursor.getString(_cursorIndexOfBillingCompany);
            _item.setBillingCompany(_tmpBillingCompany);
            final String _tmpBillingAddress1;
            _tmpBillingAddress1 = _cursor.getString(_cursorIndexOfBillingAddress1);
            _item.setBillingAddress1(_tmpBillingAddress1);
            final String _tmpBillingAddress2;
            _tmpBillingAddress2 = _cursor.getString(_cursorIndexOfBillingAddress2);
            _item.setBillingAddress2(_tmpBillingAddress2);
            final String _tmpBillingCity;
            _tmpBillingCity = _cursor.getString(_cursorIndexOfBillingCity);
            _item.setBillingCity(_tmpBillingCity);
            final String _tmpBillingState;
            _tmpBillingState = _cursor.getString(_cursorIndexOfBillingState);
            _item.setBillingState(_tmpBillingState);
            final String _tmpBillingPostcode;
            _tmpBillingPostcode = _cursor.getString(_cursorIndexOfBillingPostcode);
            _item.setBillingPostcode(_tmpBillingPostcode);
            final String _tmpBillingCountry;
            _tmpBillingCountry = _cursor.getString(_cursorIndexOfBillingCountry);
            _item.setBillingCountry(_tmpBillingCountry);
            final String _tmpBillingEmail;
            _tmpBillingEmail = _cursor.getString(_cursorIndexOfBillingEmail);
            _item.setBillingEmail(_tmpBillingEmail);
            final String _tmpBillingPhone;
            _tmpBillingPhone = _cursor.getString(_cursorIndexOfBillingPhone);
            _item.setBillingPhone(_tmpBillingPhone);
            // The shipping setters mirror the billing block above, one column read followed by one
            // setter call per field.
            final String _tmpShippingFirstName;
            _tmpShippingFirstName = _cursor.getString(_cursorIndexOfShippingFirstName);
            _item.setShippingFirstName(_tmpShippingFirstName);
            final String _tmpShippingLastName;
            _tmpShippingLastName = _cursor.getString(_cursorIndexOfShippingLastName);
            _item.setShippingLastName(_tmpShippingLastName);
            final String _tmpShippingCompany;
            _tmpShippingCompany = _cursor.getString(_cursorIndexOfShippingCompany);
            _item.setShippingCompany(_tmpShippingCompany);
            final String _tmpShippingAddress1;
            _tmpShippingAddress1 = _cursor.getString(_cursorIndexOfShippingAddress1);
            _item.setShippingAddress1(_tmpShippingAddress1);
            final String _tmpShippingAddress2;
            _tmpShippingAddress2 = _cursor.getString(_cursorIndexOfShippingAddress2);
            _item.setShippingAddress2(_tmpShippingAddress2);
            final String _tmpShippingCity;
            _tmpShippingCity = _cursor.getString(_cursorIndexOfShippingCity);
            _item.setShippingCity(_tmpShippingCity);
            final String _tmpShippingState;
            _tmpShippingState = _cursor.getString(_cursorIndexOfShippingState);
            _item.setShippingState(_tmpShippingState);
            final String _tmpShippingPostcode;
            _tmpShippingPostcode = _cursor.getString(_cursorIndexOfShippingPostcode);
            _item.setShippingPostcode(_tmpShippingPostcode);
            final String _tmpShippingCountry;
            _tmpShippingCountry = _cursor.getString(_cursorIndexOfShippingCountry);
            // Country is the last of the 28 columns; the object is fully populated only after this
            // line, which is why it is added to the list only now.
            _item.setShippingCountry(_tmpShippingCountry);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed in finally, so a failed row mapping does not leave it open.
          _cursor.close();
        }
      }

      // The same _statement is reused by every re-run of call(), so it is released back to the
      // pool only when this callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
