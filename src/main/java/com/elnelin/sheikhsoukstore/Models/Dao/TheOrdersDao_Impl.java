/*
 * Stores orders in the SQLite table TheOrders through Room, and reads back one customer's orders
 * as an observable list. The constructor builds four reusable statements on the shared
 * RoomDatabase: insert-or-replace, delete by id, full-row update by id, and delete-all. Each write
 * method refuses to run inside a suspending transaction, then runs its statement inside its own
 * transaction, which is rolled back if the statement throws. The read path binds a customer id
 * into a pooled query. Room's invalidation tracker re-runs that query whenever TheOrders changes,
 * and every cursor row becomes a TheOrder: 19 columns go into its constructor and the 20 split
 * billing and shipping columns go through setters.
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

import com.elnelin.sheikhsoukstore.Models.Entities.TheOrder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements TheOrdersDao on top of a single RoomDatabase; every adapter, statement and query
 * below is tied to that instance.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TheOrdersDao_Impl implements TheOrdersDao {
  // Database that all writes open transactions on and whose invalidation tracker drives the
  // LiveData query.
  private final RoomDatabase __db;

  // Holds the insert-or-replace SQL and its binder, so each insert call only binds values and
  // executes.
  private final EntityInsertionAdapter<TheOrder> __insertionAdapterOfTheOrder;

  // Delete adapter that matches rows only by the order's id; no other field is read.
  private final EntityDeletionOrUpdateAdapter<TheOrder> __deletionAdapterOfTheOrder;

  // Update adapter that rewrites every column of the row whose id equals the object's id.
  private final EntityDeletionOrUpdateAdapter<TheOrder> __updateAdapterOfTheOrder;

  // Shared delete-all statement; each acquire must be paired with a release, as truncate does in
  // its finally block.
  private final SharedSQLiteStatement __preparedStmtOfTruncate;

  // Only sets up query text and binding logic; nothing here reads or writes the table.
  public TheOrdersDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTheOrder = new EntityInsertionAdapter<TheOrder>(__db) {
      @Override
      public String createQuery() {
        // On a uniqueness conflict the existing row is replaced instead of the insert failing. The
        // 39 columns in this list fix the 1-based placeholder indexes that bind uses, so adding,
        // removing or reordering a column needs the same change in bind.
        return "INSERT OR REPLACE INTO `TheOrders` (`id`,`number`,`order_key`,`status`,`currency`,`date_created`,`date_created_gmt`,`total`,`customer_id`,`customer_note`,`billing`,`shipping`,`payment_method_title`,`date_paid`,`date_paid_gmt`,`date_completed`,`date_completed_gmt`,`meta_data`,`line_items`,`billingFirstName`,`billingLastName`,`billingCompany`,`billingAddress1`,`billingAddress2`,`billingCity`,`billingState`,`billingPostcode`,`billingCountry`,`billingEmail`,`billingPhone`,`shippingFirstName`,`shippingLastName`,`shippingCompany`,`shippingAddress1`,`shippingAddress2`,`shippingCity`,`shippingState`,`shippingPostcode`,`shippingCountry`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TheOrder value) {
        // Index 1 is id. For an order with id 57 and number 1203, placeholder 1 gets 57 and
        // placeholder 2 gets 1203.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getNumber());
        if (value.getOrder_key() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOrder_key());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStatus());
        }
        if (value.getCurrency() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCurrency());
        }
        if (value.getDate_created() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDate_created());
        }
        if (value.getDate_created_gmt() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDate_created_gmt());
        }
        if (value.getTotal() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTotal());
        }
        if (value.getCustomer_id() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCustomer_id());
        }
        if (value.getCustomer_note() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCustomer_note());
        }
        // Index 11 (billing) and index 12 (shipping) hold a single string each. The separate
        // billing and shipping columns from index 20 onward are bound independently, so nothing
        // here keeps the two forms in agreement.
        if (value.getBilling() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBilling());
        }
        if (value.getShipping() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getShipping());
        }
        if (value.getPayment_method_title() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPayment_method_title());
        }
        if (value.getDate_paid() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDate_paid());
        }
        if (value.getDate_paid_gmt() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDate_paid_gmt());
        }
        if (value.getDate_completed() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDate_completed());
        }
        if (value.getDate_completed_gmt() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getDate_completed_gmt());
        }
        if (value.getMeta_data() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getMeta_data());
        }
        if (value.getLine_items() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getLine_items());
        }
        // Indexes 20 to 30 are the eleven billing columns, ending with phone. Indexes 31 to 39 are
        // the nine shipping columns, which have no email or phone.
        if (value.getBillingFirstName() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getBillingFirstName());
        }
        if (value.getBillingLastName() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getBillingLastName());
        }
        if (value.getBillingCompany() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getBillingCompany());
        }
        if (value.getBillingAddress1() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getBillingAddress1());
        }
        if (value.getBillingAddress2() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getBillingAddress2());
        }
        if (value.getBillingCity() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getBillingCity());
        }
        if (value.getBillingState() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getBillingState());
        }
        if (value.getBillingPostcode() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getBillingPostcode());
        }
        if (value.getBillingCountry() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getBillingCountry());
        }
        if (value.getBillingEmail() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getBillingEmail());
        }
        if (value.getBillingPhone() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getBillingPhone());
        }
        if (value.getShippingFirstName() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getShippingFirstName());
        }
        if (value.getShippingLastName() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getShippingLastName());
        }
        if (value.getShippingCompany() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getShippingCompany());
        }
        if (value.getShippingAddress1() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getShippingAddress1());
        }
        if (value.getShippingAddress2() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getShippingAddress2());
        }
        if (value.getShippingCity() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getShippingCity());
        }
        if (value.getShippingState() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getShippingState());
        }
        if (value.getShippingPostcode() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getShippingPostcode());
        }
        if (value.getShippingCountry() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getShippingCountry());
        }
      }
    };
    // Backs delete(); handle() binds one object and executes this statement for it.
    this.__deletionAdapterOfTheOrder = new EntityDeletionOrUpdateAdapter<TheOrder>(__db) {
      @Override
      public String createQuery() {
        // If no row has this id, the statement affects zero rows and no error is raised.
        return "DELETE FROM `TheOrders` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TheOrder value) {
        // Only the id reaches the statement, so an object carrying stale field values still
        // deletes the right row.
        stmt.bindLong(1, value.getId());
      }
    };
    // Backs update(); it changes a row only if one already exists with this id and never inserts.
    this.__updateAdapterOfTheOrder = new EntityDeletionOrUpdateAdapter<TheOrder>(__db) {
      @Override
      public String createQuery() {
        // Has 40 placeholders: 39 for the SET list plus one for the WHERE id. OR ABORT makes a
        // constraint violation fail this statement with an exception; update() then rolls back its
        // transaction.
        return "UPDATE OR ABORT `TheOrders` SET `id` = ?,`number` = ?,`order_key` = ?,`status` = ?,`currency` = ?,`date_created` = ?,`date_created_gmt` = ?,`total` = ?,`customer_id` = ?,`customer_note` = ?,`billing` = ?,`shipping` = ?,`payment_method_title` = ?,`date_paid` = ?,`date_paid_gmt` = ?,`date_completed` = ?,`date_completed_gmt` = ?,`meta_data` = ?,`line_items` = ?,`billingFirstName` = ?,`billingLastName` = ?,`billingCompany` = ?,`billingAddress1` = ?,`billingAddress2` = ?,`billingCity` = ?,`billingState` = ?,`billingPostcode` = ?,`billingCountry` = ?,`billingEmail` = ?,`billingPhone` = ?,`shippingFirstName` = ?,`shippingLastName` = ?,`shippingCompany` = ?,`shippingAddress1` = ?,`shippingAddress2` = ?,`shippingCity` = ?,`shippingState` = ?,`shippingPostcode` = ?,`shippingCountry` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TheOrder value) {
        // Indexes 1 to 39 repeat the insert binding exactly. Index 1 sets id to the same value the
        // WHERE clause matches, so the row keeps its key.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getNumber());
        if (value.getOrder_key() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOrder_key());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStatus());
        }
        if (value.getCurrency() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCurrency());
        }
        if (value.getDate_created() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDate_created());
        }
        if (value.getDate_created_gmt() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDate_created_gmt());
        }
        if (value.getTotal() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTotal());
        }
        if (value.getCustomer_id() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCustomer_id());
        }
        if (value.getCustomer_note() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCustomer_note());
        }
        if (value.getBilling() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBilling());
        }
        if (value.getShipping() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getShipping());
        }
        if (value.getPayment_method_title() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPayment_method_title());
        }
        if (value.getDate_paid() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDate_paid());
        }
        if (value.getDate_paid_gmt() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDate_paid_gmt());
        }
        if (value.getDate_completed() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDate_completed());
        }
        if (value.getDate_completed_gmt() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getDate_completed_gmt());
        }
        if (value.getMeta_data() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getMeta_data());
        }
        if (value.getLine_items() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getLine_items());
        }
        if (value.getBillingFirstName() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getBillingFirstName());
        }
        if (value.getBillingLastName() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getBillingLastName());
        }
        if (value.getBillingCompany() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getBillingCompany());
        }
        if (value.getBillingAddress1() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getBillingAddress1());
        }
        if (value.getBillingAddress2() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getBillingAddress2());
        }
        if (value.getBillingCity() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getBillingCity());
        }
        if (value.getBillingState() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getBillingState());
        }
        if (value.getBillingPostcode() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getBillingPostcode());
        }
        if (value.getBillingCountry() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getBillingCountry());
        }
        if (value.getBillingEmail() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getBillingEmail());
        }
        if (value.getBillingPhone() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getBillingPhone());
        }
        if (value.getShippingFirstName() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getShippingFirstName());
        }
        if (value.getShippingLastName() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getShippingLastName());
        }
        if (value.getShippingCompany() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getShippingCompany());
        }
        if (value.getShippingAddress1() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getShippingAddress1());
        }
        if (value.getShippingAddress2() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getShippingAddress2());
        }
        if (value.getShippingCity() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getShippingCity());
        }
        if (value.getShippingState() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getShippingState());
        }
        if (value.getShippingPostcode() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getShippingPostcode());
        }
        if (value.getShippingCountry() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getShippingCountry());
        }
        // The WHERE placeholder, index 40, reuses getId(). With id 57, the SET list writes id 57
        // and the WHERE targets id 57. If no row has id 57, zero rows change.
        stmt.bindLong(40, value.getId());
      }
    };
    this.__preparedStmtOfTruncate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Where 1 is true for every row in SQLite, so this removes all orders for every customer,
        // not just one.
        final String _query = "Delete From TheOrders Where 1";
        return _query;
      }
    };
  }

  // Inserts a single order, replacing any conflicting row, inside its own transaction.
  @Override
  public void insert(final TheOrder theOrder) {
    // Throws if the caller is inside a suspending transaction on this database, where this
    // blocking call must not run.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTheOrder.insert(theOrder);
      // Reached only when insert() returns normally; if it throws, endTransaction in finally rolls
      // the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the row whose id matches theOrder.getId(); the affected-row count returned by handle()
  // is discarded.
  @Override
  public void delete(final TheOrder theOrder) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTheOrder.handle(theOrder);
      // Commits only after handle() succeeds; on an exception endTransaction undoes the delete.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites all 39 columns of the matching row; calling it for an order that was never inserted
  // changes nothing.
  @Override
  public void update(final TheOrder theOrder) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle() binds the object into the update statement and executes it; the returned row
      // count is not used.
      __updateAdapterOfTheOrder.handle(theOrder);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties TheOrders through the shared delete-all statement inside a transaction.
  @Override
  public void truncate() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released in finally. This way it
    // goes back to the shared holder even when the delete or the commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfTruncate.acquire();
    __db.beginTransaction();
    try {
      // Runs the unconditional delete; the number of rows removed is not returned.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction so the statement is not returned while the transaction
      // is still open.
      __preparedStmtOfTruncate.release(_stmt);
    }
  }

  // Returns a LiveData of one customer's orders, newest id first. The query runs when the LiveData
  // becomes active and again after each change Room records on TheOrders. Every emission is a
  // fresh list.
  @Override
  public LiveData<List<TheOrder>> getTheOrdersList(final int customer_id) {
    // Order By id Desc: for ids 12, 40 and 7 the list comes back as 40, 12, 7.
    final String _sql = "Select * From TheOrders Where customer_id = ? Order By id Desc";
    // Takes a pooled query sized for one argument. The same instance is reused for every re-run,
    // so it is released only in finalize below, not after the first query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binds the int customer_id as a long at the single placeholder.
    _statement.bindLong(_argIndex, customer_id);
    // The table array names the tables whose invalidation triggers a re-query. false means the
    // Callable is not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"TheOrders"}, false, new Callable<List<TheOrder>>() {
      @Override
      public List<TheOrder> call() throws Exception {
        // false asks for the cursor as returned rather than a copied one; null means no
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once per run instead of per row; getColumnIndexOrThrow
          // throws if a named column is absent from the result.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfOrderKey = CursorUtil.getColumnIndexOrThrow(_cursor, "order_key");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
          final int _cursorIndexOfDateCreatedGmt = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created_gmt");
          final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfCustomerNote = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_note");
          final int _cursorIndexOfBilling = CursorUtil.getColumnIndexOrThrow(_cursor, "billing");
          final int _cursorIndexOfShipping = CursorUtil.getColumnIndexOrThrow(_cursor, "shipping");
          final int _cursorIndexOfPaymentMethodTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method_title");
          final int _cursorIndexOfDatePaid = CursorUtil.getColumnIndexOrThrow(_cursor, "date_paid");
          final int _cursorIndexOfDatePaidGmt = CursorUtil.getColumnIndexOrThrow(_cursor, "date_paid_gmt");
          final int _cursorIndexOfDateCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "date_completed");
          final int _cursorIndexOfDateCompletedGmt = CursorUtil.getColumnIndexOrThrow(_cursor, "date_completed_gmt");
          final int _cursorIndexOfMetaData = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_data");
          final int _cursorIndexOfLineItems = CursorUtil.getColumnIndexOrThrow(_cursor, "line_items");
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
          // Presized to the row count. When the customer has no orders, the loop is skipped and an
          // empty list, not null, is emitted.
          final List<TheOrder> _result = new ArrayList<TheOrder>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TheOrder _item;
            final int _tmpId;
            // id and number use getInt, matching the ints bound on insert; the remaining columns
            // use getString, which returns null for SQL NULL.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpNumber;
            _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
            final String _tmpOrder_key;
            _tmpOrder_key = _cursor.getString(_cursorIndexOfOrderKey);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            final String _tmpCurrency;
            _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            final String _tmpDate_created;
            _tmpDate_created = _cursor.getString(_cursorIndexOfDateCreated);
            final String _tmpDate_created_gmt;
            _tmpDate_created_gmt = _cursor.getString(_cursorIndexOfDateCreatedGmt);
            final String _tmpTotal;
            _tmpTotal = _cursor.getString(_cursorIndexOfTotal);
            final String _tmpCustomer_id;
            _tmpCustomer_id = _cursor.getString(_cursorIndexOfCustomerId);
            final String _tmpCustomer_note;
            _tmpCustomer_note = _cursor.getString(_cursorIndexOfCustomerNote);
            final String _tmpBilling;
            _tmpBilling = _cursor.getString(_cursorIndexOfBilling);
            final String _tmpShipping;
            _tmpShipping = _cursor.getString(_cursorIndexOfShipping);
            final String _tmpPayment_method_title;
            _tmpPayment_method_title = _cursor.getString(_cursorIndexOfPaymentMethodTitle);
            final String _tmpDate_paid;
            _tmpDate_paid = _cursor.getString(_cursorIndexOfDatePaid);
            final String _tmpDate_paid_gmt;
            _tmpDate_paid_gmt = _cursor.getString(_cursorIndexOfDatePaidGmt);
            final String _tmpDate_completed;
            _tmpDate_completed = _cursor.getString(_cursorIndexOfDateCompleted);
            final String _tmpDate_completed_gmt;
            _tmpDate_completed_gmt = _cursor.getString(_cursorIndexOfDateCompletedGmt);
            final String _tmpMeta_data;
            _tmpMeta_data = _cursor.getString(_cursorIndexOfMetaData);
            final String _tmpLine_items;
            _tmpLine_items = _cursor.getString(_cursorIndexOfLineItems);
            // The first 19 columns, from id through line_items, go into the constructor in the
            // same order as the table's first 19 columns. Swapping two String arguments here would
            // compile but silently misplace data.
            _item = new TheOrder(_tmpId,_tmpNumber,_tmpOrder_key,_tmpStatus,_tmpCurrency,_tmpDate_created,_tmpDate_created_gmt,_tmpTotal,_tmpCustomer_id,_tmpCustomer_note,_tmpBilling,_tmpShipping,_tmpPayment_method_title,_tmpDate_paid,_tmpDate_paid_gmt,_tmpDate_completed,_tmpDate_completed_gmt,_tmpMeta_data,_tmpLine_items);
            final String _tmpBillingFirstName;
            _tmpBillingFirstName = _cursor.getString(_cursorIndexOfBillingFirstName);
            // The 20 split billing and shipping columns are not constructor parameters, so each
            // one is copied onto the object through its setter after construction.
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
            final String _tmpShippingFirstName;
            _tmpShippingFirstName = _cursor.getString(_cursorIndexOfShippingFirstName);
            // Shipping setters start here; like the billing ones, they store whatever the cursor
            // holds, including null.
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
            _item.setShippingCountry(_tmpShippingCountry);
            // Each row becomes its own new TheOrder object, so the objects in one emission are
            // never shared with the next.
            _result.add(_item);
          }
          // The list is built completely before it is returned, so observers never see a partly
          // filled result.
          return _result;
        } finally {
          // Closing in finally releases the cursor even when a column lookup or a read throws.
          _cursor.close();
        }
      }

      // Runs when the Callable is garbage-collected, which is the only point where the shared
      // pooled query above is given back.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
