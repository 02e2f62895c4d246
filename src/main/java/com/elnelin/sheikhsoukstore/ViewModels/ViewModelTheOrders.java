/*
 * Handles a customer's orders by forwarding every call to one RepositoryTheOrders built from the
 * Application. upload sends an order along with the checkout details. download fetches by customer
 * id, and getTheOrdersList returns the repository's LiveData list.
 */
package com.elnelin.sheikhsoukstore.ViewModels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.elnelin.sheikhsoukstore.Models.Entities.TheOrder;
import com.elnelin.sheikhsoukstore.Repositories.RepositoryTheOrders;

import java.util.List;

public class ViewModelTheOrders extends AndroidViewModel {
    private RepositoryTheOrders repositoryTheOrders;
    /**
     * Overwritten on every getTheOrdersList call and returned at once, so it holds the last list
     * handed out.
     */
    private LiveData<List<TheOrder>> theOrdersList;

    public ViewModelTheOrders(@NonNull Application application) {
        super(application);
        repositoryTheOrders = new RepositoryTheOrders(application);
    }


    public void insert(TheOrder theOrder){repositoryTheOrders.insert(theOrder);}
    /**
     * The checkout's email, phone number, address and coupon code arrive next to theOrder and are
     * forwarded unchanged.
     */
    public void  upload(TheOrder theOrder, String customerEmail, String customerPhoneNumber, String customerAddress, String couponCode){
        repositoryTheOrders.upload(theOrder,  customerEmail,  customerPhoneNumber,  customerAddress,  couponCode);
    }
    public void delete(TheOrder theOrder){repositoryTheOrders.delete(theOrder);}
    /**
     * customerId decides whose orders the repository fetches. No check on it is made here.
     */
    public void  download(final int customerId){repositoryTheOrders.download(customerId);}
    public LiveData<List<TheOrder>> getTheOrdersList() {
        theOrdersList = repositoryTheOrders.getTheOrdersList();
        return theOrdersList;
    }

}
