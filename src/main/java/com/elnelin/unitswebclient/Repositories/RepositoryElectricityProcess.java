/*
 * Creates Electricity orders on the server. Each order's fields go as name and value pairs to the
 * upload path of RepositoryKindProcess, under the kind Electricity.
 */
package com.elnelin.unitswebclient.Repositories;

import android.app.Application;

/**
 * Electricity orders, through the path that RepositoryKindProcess shares among the kinds.
 */
public class RepositoryElectricityProcess extends RepositoryKindProcess {

    public RepositoryElectricityProcess(Application application) {
        super(application, "Electricity");
    }

    public void addProcess(String serviceProviderName, String clientName, int orderValue, String orderID,
                           String meterNumber, String orderDate, String orderStatus, String additionalNote,
                           String additionalDetails, boolean isFastProcess) {
        // The meter number and both notes pass through as given. Only orderValue and isFastProcess
        // are converted, so 200 and false send "200" and "false".
        postProcess("serviceProviderName", serviceProviderName, "clientName", clientName,
                "orderValue", String.valueOf(orderValue), "orderID", orderID, "meterNumber", meterNumber,
                "orderDate", orderDate, "orderStatus", orderStatus, "additionalNote", additionalNote,
                "additionalDetails", additionalDetails, "isFastProcess", String.valueOf(isFastProcess));
    }
}
