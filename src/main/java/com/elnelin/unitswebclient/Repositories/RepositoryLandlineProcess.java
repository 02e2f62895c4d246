/*
 * Sends a landline order by turning each argument into text and handing name and value pairs, in a
 * fixed order, to the postProcess that RepositoryKindProcess shares, under the kind "Landline" set
 * in the constructor.
 */
package com.elnelin.unitswebclient.Repositories;

import android.app.Application;

/**
 * Landline orders, through the path that RepositoryKindProcess shares among the kinds.
 */
public class RepositoryLandlineProcess extends RepositoryKindProcess {

    public RepositoryLandlineProcess(Application application) {
        super(application, "Landline");
    }

    public void addProcess(String serviceProviderName, String clientName, int orderValue, String orderID,
                           String clientPhoneNumber, String orderDate, String orderStatus, boolean isFastProcess) {
        // The int orderValue and the boolean isFastProcess go as String.valueOf text, for example
        // 1500 as "1500" and true as "true"; the other values pass as given.
        postProcess("serviceProviderName", serviceProviderName, "clientName", clientName,
                "orderValue", String.valueOf(orderValue), "orderID", orderID, "clientPhoneNumber", clientPhoneNumber,
                "orderDate", orderDate, "orderStatus", orderStatus, "isFastProcess", String.valueOf(isFastProcess));
    }
}
