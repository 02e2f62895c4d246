/*
 * Creates Internet orders on the server. Each order's fields go as name and value pairs to the
 * upload path of RepositoryKindProcess, under the kind Internet.
 */
package com.elnelin.unitswebclient.Repositories;

import android.app.Application;

/**
 * Internet orders, through the path that RepositoryKindProcess shares among the kinds.
 */
public class RepositoryInternetProcess extends RepositoryKindProcess {

    public RepositoryInternetProcess(Application application) {
        super(application, "Internet");
    }

    public void addProcess(String serviceProviderName, String clientName, int orderValue, String orderID,
                           String clientPhoneNumber, String orderDate, String orderStatus, String additionalNote,
                           String additionalDetails, String PIN, boolean isFastProcess) {
        // The PIN, phone number and both notes pass through as given. Only orderValue and
        // isFastProcess are converted, so 100 and true send "100" and "true".
        postProcess("serviceProviderName", serviceProviderName, "clientName", clientName,
                "orderValue", String.valueOf(orderValue), "orderID", orderID, "clientPhoneNumber", clientPhoneNumber,
                "orderDate", orderDate, "orderStatus", orderStatus, "additionalNote", additionalNote,
                "additionalDetails", additionalDetails, "PIN", PIN, "isFastProcess", String.valueOf(isFastProcess));
    }
}
