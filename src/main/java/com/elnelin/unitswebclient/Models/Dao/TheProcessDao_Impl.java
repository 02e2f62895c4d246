/*
 * Implements TheProcessDao over a RoomDatabase by pairing each entity operation with an SQL
 * statement and a binder that copies TheProcess fields into its placeholders. Writes run inside a
 * database transaction that commits only if the statement finishes without throwing. The two list
 * queries return LiveData whose loader reruns the bound SELECT whenever the TheProcesses table is
 * reported changed. Each rerun rebuilds every row into a new TheProcess, using the same 18-column
 * order the writers use. The id query runs at once on the calling thread and releases its pooled
 * statement before returning.
 */
package com.elnelin.unitswebclient.Models.Dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elnelin.unitswebclient.Models.Entities.TheProcess;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TheProcessDao_Impl implements TheProcessDao {
  // Every statement is compiled against this database, and every transaction and change signal
  // goes through it; the three adapters and all query methods share it.
  private final RoomDatabase __db;

  // Compiles the INSERT OR REPLACE statement and binds one TheProcess to it. The column list and
  // the bind indexes below must stay in the same order.
  private final EntityInsertionAdapter<TheProcess> __insertionAdapterOfTheProcess;

  // Binds only RemoteOrderID, so delete removes whichever row has that key, whatever the other
  // field values are.
  private final EntityDeletionOrUpdateAdapter<TheProcess> __deletionAdapterOfTheProcess;

  // Writes all 18 columns of the row found by RemoteOrderID. The statement has 19 placeholders
  // because the key appears once in SET and again in WHERE.
  private final EntityDeletionOrUpdateAdapter<TheProcess> __updateAdapterOfTheProcess;

  // Builds the three write adapters once per DAO instance. Each one supplies its SQL through
  // createQuery and its values through bind.
  @SuppressWarnings("deprecation")
  public TheProcessDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTheProcess = new EntityInsertionAdapter<TheProcess>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that collides on a uniqueness or primary-key constraint is
        // deleted and this one is written in its place, so insert also overwrites a row with a
        // known key.
        return "INSERT OR REPLACE INTO `TheProcesses` (`RemoteOrderID`,`RemoteProcessID`,`ClientFirstName`,`ClientLastName`,`PhoneNumber`,`ProcessValue`,`ProcessPrice`,`ProcessDate`,`PostPaid`,`FastProcess`,`Failed`,`Successful`,`CreditedProcess`,`PreviousClientAccount`,`FollowingClientAccount`,`TransactionStatusMessage`,`ResponseTime`,`TheKazieID`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TheProcess value) {
        // Placeholder numbers are 1-based and follow the column list above: 1 is RemoteOrderID, 2
        // is RemoteProcessID, and so on up to 18, TheKazieID.
        stmt.bindLong(1, value.getRemoteOrderID());
        stmt.bindLong(2, value.getRemoteProcessID());
        // Each nullable text field binds SQL NULL explicitly, because bindString does not accept a
        // null value; every string column therefore needs this branch.
        if (value.getClientFirstName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getClientFirstName());
        }
        if (value.getClientLastName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getClientLastName());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPhoneNumber());
        }
        // The int fields widen to long for bindLong, so no value is lost.
        stmt.bindLong(6, value.getProcessValue());
        stmt.bindLong(7, value.getProcessPrice());
        if (value.getProcessDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getProcessDate());
        }
        // Booleans are stored as integers, with true as 1 and false as 0.
        final int _tmp;
        _tmp = value.isPostPaid() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isFastProcess() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isFailed() ? 1 : 0;
        stmt.bindLong(11, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isSuccessful() ? 1 : 0;
        stmt.bindLong(12, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isCreditedProcess() ? 1 : 0;
        stmt.bindLong(13, _tmp_4);
        stmt.bindLong(14, value.getPreviousClientAccount());
        stmt.bindLong(15, value.getFollowingClientAccount());
        if (value.getTransactionStatusMessage() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getTransactionStatusMessage());
        }
        if (value.getResponseTime() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getResponseTime());
        }
        stmt.bindLong(18, value.getTheKazieID());
      }
    };
    this.__deletionAdapterOfTheProcess = new EntityDeletionOrUpdateAdapter<TheProcess>(__db) {
      @Override
      public String createQuery() {
        // Only the key is in the WHERE clause. If no row has that RemoteOrderID, the statement
        // affects nothing and raises no error.
        return "DELETE FROM `TheProcesses` WHERE `RemoteOrderID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TheProcess value) {
        stmt.bindLong(1, value.getRemoteOrderID());
      }
    };
    this.__updateAdapterOfTheProcess = new EntityDeletionOrUpdateAdapter<TheProcess>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw and undo this statement. The surrounding
        // transaction in update is then ended without being marked successful.
        return "UPDATE OR ABORT `TheProcesses` SET `RemoteOrderID` = ?,`RemoteProcessID` = ?,`ClientFirstName` = ?,`ClientLastName` = ?,`PhoneNumber` = ?,`ProcessValue` = ?,`ProcessPrice` = ?,`ProcessDate` = ?,`PostPaid` = ?,`FastProcess` = ?,`Failed` = ?,`Successful` = ?,`CreditedProcess` = ?,`PreviousClientAccount` = ?,`FollowingClientAccount` = ?,`TransactionStatusMessage` = ?,`ResponseTime` = ?,`TheKazieID` = ? WHERE `RemoteOrderID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TheProcess value) {
        stmt.bindLong(1, value.getRemoteOrderID());
        stmt.bindLong(2, value.getRemoteProcessID());
        if (value.getClientFirstName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getClientFirstName());
        }
        if (value.getClientLastName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getClientLastName());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPhoneNumber());
        }
        stmt.bindLong(6, value.getProcessValue());
        stmt.bindLong(7, value.getProcessPrice());
        if (value.getProcessDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getProcessDate());
        }
        final int _tmp;
        _tmp = value.isPostPaid() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isFastProcess() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isFailed() ? 1 : 0;
        stmt.bindLong(11, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isSuccessful() ? 1 : 0;
        stmt.bindLong(12, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isCreditedProcess() ? 1 : 0;
        stmt.bindLong(13, _tmp_4);
        stmt.bindLong(14, value.getPreviousClientAccount());
        stmt.bindLong(15, value.getFollowingClientAccount());
        if (value.getTransactionStatusMessage() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getTransactionStatusMessage());
        }
        if (value.getResponseTime() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getResponseTime());
        }
        stmt.bindLong(18, value.getTheKazieID());
        // The 19th placeholder is the WHERE key and takes the same RemoteOrderID as placeholder 1,
        // so update cannot change the key itself. An entity whose key has no row updates nothing.
        stmt.bindLong(19, value.getRemoteOrderID());
      }
    };
  }

  @Override
  public void insert(TheProcess theProcess) {
    // Room check that fails if this blocking call is made while a suspending transaction is in
    // progress.
    __db.assertNotSuspendingTransaction();
    // The order is begin, mark successful, end. If the adapter throws, setTransactionSuccessful is
    // skipped and endTransaction in finally rolls the change back, so a failed write leaves the
    // table untouched.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTheProcess.insert(theProcess);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(TheProcess theProcess) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of affected rows, but this method discards it, so callers cannot
      // tell a delete that matched no row from one that did.
      __deletionAdapterOfTheProcess.handle(theProcess);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(TheProcess theProcess) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same transaction shape as insert; an OR ABORT failure reaches the caller after the
      // rollback.
      __updateAdapterOfTheProcess.handle(theProcess);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<TheProcess>> getTheProcessList(int queryLimit) {
    // ProcessDate is compared as text, so "Desc" gives newest first only when stored dates sort in
    // time order as strings, such as zero-padded year-first forms.
    final String _sql = "Select * From TheProcesses Order By ProcessDate Desc Limit ?";
    // Takes a pooled statement with room for one argument. It is bound once here and reused by
    // every rerun of the loader, so it is not released until the loader itself is finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // SQLite treats a negative LIMIT as no limit and 0 as an empty result, so a queryLimit of -1
    // returns every row and 0 returns none.
    _statement.bindLong(_argIndex, queryLimit);
    // The loader reruns whenever a write touches TheProcesses while the LiveData is active. The
    // false argument means the read is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"TheProcesses"}, false, new Callable<List<TheProcess>>() {
      @Override
      public List<TheProcess> call() throws Exception {
        // No cancellation signal is passed and the cursor is not copied, so the whole result is
        // read from this cursor before it is closed in finally.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run. A missing column throws before
          // any row is read, which lets the loop below use fixed indexes.
          final int _cursorIndexOfRemoteOrderID = CursorUtil.getColumnIndexOrThrow(_cursor, "RemoteOrderID");
          final int _cursorIndexOfRemoteProcessID = CursorUtil.getColumnIndexOrThrow(_cursor, "RemoteProcessID");
          final int _cursorIndexOfClientFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "ClientFirstName");
          final int _cursorIndexOfClientLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "ClientLastName");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "PhoneNumber");
          final int _cursorIndexOfProcessValue = CursorUtil.getColumnIndexOrThrow(_cursor, "ProcessValue");
          final int _cursorIndexOfProcessPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "ProcessPrice");
          final int _cursorIndexOfProcessDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ProcessDate");
          final int _cursorIndexOfPostPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "PostPaid");
          final int _cursorIndexOfFastProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "FastProcess");
          final int _cursorIndexOfFailed = CursorUtil.getColumnIndexOrThrow(_cursor, "Failed");
          final int _cursorIndexOfSuccessful = CursorUtil.getColumnIndexOrThrow(_cursor, "Successful");
          final int _cursorIndexOfCreditedProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "CreditedProcess");
          final int _cursorIndexOfPreviousClientAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "PreviousClientAccount");
          final int _cursorIndexOfFollowingClientAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "FollowingClientAccount");
          final int _cursorIndexOfTransactionStatusMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "TransactionStatusMessage");
          final int _cursorIndexOfResponseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ResponseTime");
          final int _cursorIndexOfTheKazieID = CursorUtil.getColumnIndexOrThrow(_cursor, "TheKazieID");
          // getCount sizes the list to the row count; for example, 25 matching rows under a limit
          // of 50 give an initial capacity of 25.
          final List<TheProcess> _result = new ArrayList<TheProcess>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TheProcess _item;
            final int _tmpRemoteOrderID;
            // Integer columns are read with getInt and no null check, unlike the text columns
            // below, which map SQL NULL to Java null.
            _tmpRemoteOrderID = _cursor.getInt(_cursorIndexOfRemoteOrderID);
            final int _tmpRemoteProcessID;
            _tmpRemoteProcessID = _cursor.getInt(_cursorIndexOfRemoteProcessID);
            final String _tmpClientFirstName;
            if (_cursor.isNull(_cursorIndexOfClientFirstName)) {
              _tmpClientFirstName = null;
            } else {
              _tmpClientFirstName = _cursor.getString(_cursorIndexOfClientFirstName);
            }
            final String _tmpClientLastName;
            if (_cursor.isNull(_cursorIndexOfClientLastName)) {
              _tmpClientLastName = null;
            } else {
              _tmpClientLastName = _cursor.getString(_cursorIndexOfClientLastName);
            }
            final String _tmpPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
              _tmpPhoneNumber = null;
            } else {
              _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            }
            final int _tmpProcessValue;
            _tmpProcessValue = _cursor.getInt(_cursorIndexOfProcessValue);
            final int _tmpProcessPrice;
            _tmpProcessPrice = _cursor.getInt(_cursorIndexOfProcessPrice);
            final String _tmpProcessDate;
            if (_cursor.isNull(_cursorIndexOfProcessDate)) {
              _tmpProcessDate = null;
            } else {
              _tmpProcessDate = _cursor.getString(_cursorIndexOfProcessDate);
            }
            final boolean _tmpPostPaid;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPostPaid);
            // A stored 1 reads as true and 0 as false; any other nonzero number would also read as
            // true.
            _tmpPostPaid = _tmp != 0;
            final boolean _tmpFastProcess;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfFastProcess);
            _tmpFastProcess = _tmp_1 != 0;
            final boolean _tmpFailed;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfFailed);
            _tmpFailed = _tmp_2 != 0;
            final boolean _tmpSuccessful;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfSuccessful);
            _tmpSuccessful = _tmp_3 != 0;
            final boolean _tmpCreditedProcess;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfCreditedProcess);
            _tmpCreditedProcess = _tmp_4 != 0;
            final int _tmpPreviousClientAccount;
            _tmpPreviousClientAccount = _cursor.getInt(_cursorIndexOfPreviousClientAccount);
            final int _tmpFollowingClientAccount;
            _tmpFollowingClientAccount = _cursor.getInt(_cursorIndexOfFollowingClientAccount);
            final String _tmpTransactionStatusMessage;
            if (_cursor.isNull(_cursorIndexOfTransactionStatusMessage)) {
              _tmpTransactionStatusMessage = null;
            } else {
              _tmpTransactionStatusMessage = _cursor.getString(_cursorIndexOfTransactionStatusMessage);
            }
            final String _tmpResponseTime;
            if (_cursor.isNull(_cursorIndexOfResponseTime)) {
              _tmpResponseTime = null;
            } else {
              _tmpResponseTime = _cursor.getString(_cursorIndexOfResponseTime);
            }
            final int _tmpTheKazieID;
            _tmpTheKazieID = _cursor.getInt(_cursorIndexOfTheKazieID);
            // The constructor arguments follow the same column order the insert binder uses.
            // Reordering either side would silently swap fields that share a type.
            _item = new TheProcess(_tmpRemoteOrderID,_tmpRemoteProcessID,_tmpClientFirstName,_tmpClientLastName,_tmpPhoneNumber,_tmpProcessValue,_tmpProcessPrice,_tmpProcessDate,_tmpPostPaid,_tmpFastProcess,_tmpFailed,_tmpSuccessful,_tmpCreditedProcess,_tmpPreviousClientAccount,_tmpFollowingClientAccount,_tmpTransactionStatusMessage,_tmpResponseTime,_tmpTheKazieID);
            _result.add(_item);
          }
          // An empty table gives an empty list, never null.
          return _result;
        } finally {
          // Closing in finally frees the cursor even if a column lookup or a row read throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement goes back only when the loader object is garbage collected, because
        // the loader may rerun the same bound statement at any time before then.
        _statement.release();
      }
    });
  }

  @Override
  public List<Integer> getExistingTheProcessIdsList(boolean isFastProcess) {
    // Unlike the list queries, this one executes immediately on the caller's thread and returns a
    // plain list.
    final String _sql = "Select RemoteProcessID From TheProcesses Where FastProcess = ? Order By RemoteProcessID Asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    // The flag is bound as 1 or 0 to match how FastProcess is stored, so true selects rows written
    // with isFastProcess true.
    _tmp = isFastProcess ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item;
        // RemoteProcessID is read by position 0 because it is the only selected column. A NULL
        // value becomes a null element rather than being skipped.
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
      // Released in finally after the cursor closes, since no loader keeps this statement. A throw
      // during reading still returns it to the pool.
      _statement.release();
    }
  }

  @Override
  public LiveData<List<TheProcess>> getTheProcessList(String numberSearchString,
      String dateSearchString, int queryLimit) {
    // Each search string is wrapped as '%' || value || '%', so "55" becomes '%55%' and matches a
    // PhoneNumber of "0555123". LIKE ignores ASCII case, and rows whose PhoneNumber or ProcessDate
    // is NULL never match.
    final String _sql = "Select * From TheProcesses Where PhoneNumber like '%' || ? || '%' And ProcessDate Like '%' || ? || '%' Order By ProcessDate Desc Limit ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null search string binds NULL, which turns the joined pattern into NULL. The condition is
    // then never true and no rows are returned.
    if (numberSearchString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, numberSearchString);
    }
    // Indexes are set explicitly so the bindings line up with the placeholder order in the SQL:
    // phone pattern, then date pattern, then limit.
    _argIndex = 2;
    if (dateSearchString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dateSearchString);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, queryLimit);
    // Same observation and row-mapping path as the unfiltered list. The three bound arguments stay
    // fixed for the life of this LiveData, so a new search needs a new call.
    return __db.getInvalidationTracker().createLiveData(new String[]{"TheProcesses"}, false, new Callable<List<TheProcess>>() {
      @Override
      public List<TheProcess> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRemoteOrderID = CursorUtil.getColumnIndexOrThrow(_cursor, "RemoteOrderID");
          final int _cursorIndexOfRemoteProcessID = CursorUtil.getColumnIndexOrThrow(_cursor, "RemoteProcessID");
          final int _cursorIndexOfClientFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "ClientFirstName");
          final int _cursorIndexOfClientLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "ClientLastName");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "PhoneNumber");
          final int _cursorIndexOfProcessValue = CursorUtil.getColumnIndexOrThrow(_cursor, "ProcessValue");
          final int _cursorIndexOfProcessPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "ProcessPrice");
          final int _cursorIndexOfProcessDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ProcessDate");
          final int _cursorIndexOfPostPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "PostPaid");
          final int _cursorIndexOfFastProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "FastProcess");
          final int _cursorIndexOfFailed = CursorUtil.getColumnIndexOrThrow(_cursor, "Failed");
          final int _cursorIndexOfSuccessful = CursorUtil.getColumnIndexOrThrow(_cursor, "Successful");
          final int _cursorIndexOfCreditedProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "CreditedProcess");
          final int _cursorIndexOfPreviousClientAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "PreviousClientAccount");
          final int _cursorIndexOfFollowingClientAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "FollowingClientAccount");
          final int _cursorIndexOfTransactionStatusMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "TransactionStatusMessage");
          final int _cursorIndexOfResponseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ResponseTime");
          final int _cursorIndexOfTheKazieID = CursorUtil.getColumnIndexOrThrow(_cursor, "TheKazieID");
          // Rows arrive in descending ProcessDate order, at most queryLimit of them, and the list
          // keeps that order.
          final List<TheProcess> _result = new ArrayList<TheProcess>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TheProcess _item;
            final int _tmpRemoteOrderID;
            _tmpRemoteOrderID = _cursor.getInt(_cursorIndexOfRemoteOrderID);
            final int _tmpRemoteProcessID;
            _tmpRemoteProcessID = _cursor.getInt(_cursorIndexOfRemoteProcessID);
            final String _tmpClientFirstName;
            if (_cursor.isNull(_cursorIndexOfClientFirstName)) {
              _tmpClientFirstName = null;
            } else {
              _tmpClientFirstName = _cursor.getString(_cursorIndexOfClientFirstName);
            }
            final String _tmpClientLastName;
            if (_cursor.isNull(_cursorIndexOfClientLastName)) {
              _tmpClientLastName = null;
            } else {
              _tmpClientLastName = _cursor.getString(_cursorIndexOfClientLastName);
            }
            final String _tmpPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
              _tmpPhoneNumber = null;
            } else {
              _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            }
            final int _tmpProcessValue;
            _tmpProcessValue = _cursor.getInt(_cursorIndexOfProcessValue);
            final int _tmpProcessPrice;
            _tmpProcessPrice = _cursor.getInt(_cursorIndexOfProcessPrice);
            final String _tmpProcessDate;
            if (_cursor.isNull(_cursorIndexOfProcessDate)) {
              _tmpProcessDate = null;
            } else {
              _tmpProcessDate = _cursor.getString(_cursorIndexOfProcessDate);
            }
            final boolean _tmpPostPaid;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPostPaid);
            _tmpPostPaid = _tmp != 0;
            final boolean _tmpFastProcess;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfFastProcess);
            _tmpFastProcess = _tmp_1 != 0;
            final boolean _tmpFailed;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfFailed);
            _tmpFailed = _tmp_2 != 0;
            final boolean _tmpSuccessful;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfSuccessful);
            _tmpSuccessful = _tmp_3 != 0;
            final boolean _tmpCreditedProcess;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfCreditedProcess);
            _tmpCreditedProcess = _tmp_4 != 0;
            final int _tmpPreviousClientAccount;
            _tmpPreviousClientAccount = _cursor.getInt(_cursorIndexOfPreviousClientAccount);
            final int _tmpFollowingClientAccount;
            _tmpFollowingClientAccount = _cursor.getInt(_cursorIndexOfFollowingClientAccount);
            final String _tmpTransactionStatusMessage;
            if (_cursor.isNull(_cursorIndexOfTransactionStatusMessage)) {
              _tmpTransactionStatusMessage = null;
            } else {
              _tmpTransactionStatusMessage = _cursor.getString(_cursorIndexOfTransactionStatusMessage);
            }
            final String _tmpResponseTime;
            if (_cursor.isNull(_cursorIndexOfResponseTime)) {
              _tmpResponseTime = null;
            } else {
              _tmpResponseTime = _cursor.getString(_cursorIndexOfResponseTime);
            }
            final int _tmpTheKazieID;
            _tmpTheKazieID = _cursor.getInt(_cursorIndexOfTheKazieID);
            _item = new TheProcess(_tmpRemoteOrderID,_tmpRemoteProcessID,_tmpClientFirstName,_tmpClientLastName,_tmpPhoneNumber,_tmpProcessValue,_tmpProcessPrice,_tmpProcessDate,_tmpPostPaid,_tmpFastProcess,_tmpFailed,_tmpSuccessful,_tmpCreditedProcess,_tmpPreviousClientAccount,_tmpFollowingClientAccount,_tmpTransactionStatusMessage,_tmpResponseTime,_tmpTheKazieID);
            _result.add(_item);
          }
          // Each rerun builds a new ArrayList, so observers receive a new list rather than a
          // changed old one.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the pooled statement the same way as the unfiltered query; it keeps all three
        // arguments until then.
        _statement.release();
      }
    });
  }
}
