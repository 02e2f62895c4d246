/*
 * Sends a water order: the constructor fixes the kind as "Water" for RepositoryKindProcess, and
 * addProcess flattens its ten arguments into alternating key and value strings for the inherited
 * postProcess.
 */
package com.elnelin.unitswebclient.Repositories;

import android.app.Application;

/**
 * Water orders, through the path that RepositoryKindProcess shares among the kinds.
 */
public class RepositoryWaterProcess extends RepositoryKindProcess {

    public RepositoryWaterProcess(Application application) {
        super(application, "Water");
    }

    public void addProcess(String serviceProviderName, String clientName, int orderValue, String orderID,
                           String meterNumber, String clientPhoneNumber, String orderDate, String orderStatus,
                           String additionalDetails, boolean isFastProcess) {
        // Unlike the landline form, this one also carries meterNumber and additionalDetails; the
        // int and the boolean go as decimal text and as "true" or "false".
        postProcess("serviceProviderName", serviceProviderName, "clientName", clientName,
                "orderValue", String.valueOf(orderValue), "orderID", orderID, "meterNumber", meterNumber,
                "clientPhoneNumber", clientPhoneNumber, "orderDate", orderDate, "orderStatus", orderStatus,
                "additionalDetails", additionalDetails, "isFastProcess", String.valueOf(isFastProcess));
    }
}
