/*
 * Declares writes for TheOrder records, a call that clears them all, and a LiveData list of orders
 * for one customer id.
 */
package com.elnelin.sheikhsoukstore.Models.Dao;

import androidx.lifecycle.LiveData;

import com.elnelin.sheikhsoukstore.Models.Entities.TheOrder;

import java.util.List;

public interface TheOrdersDao {



    void insert (TheOrder theOrder);


    void update (TheOrder theOrder);


    void delete(TheOrder theOrder);


    void truncate();


    LiveData<List<TheOrder>> getTheOrdersList(int customerId);





}
