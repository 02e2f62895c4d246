/*
 * Creates Joomlah orders on the server. Each order's fields go as name and value pairs to the
 * upload path of RepositoryKindProcess, under the kind Joomlah.
 */
package com.elnelin.unitswebclient.Repositories;

import android.app.Application;

/**
 * Joomlah orders, through the path that RepositoryKindProcess shares among the kinds.
 */
public class RepositoryJoomlahProcess extends RepositoryKindProcess {

    public RepositoryJoomlahProcess(Application application) {
        super(application, "Joomlah");
    }

    public void addProcess(String serviceProvider, String clientRemark, int orderValue, String orderID,
                           String clientPhoneNumber, String orderDate, String orderStatus, String additionalNote,
                           String isFastProcess, boolean isHandDelivery) {
        // Here isFastProcess arrives as text and passes through unchanged. isHandDelivery is the
        // flag converted, so true sends "true", and an orderValue of 400 sends "400".
        postProcess("serviceProvider", serviceProvider, "clientRemark", clientRemark,
                "orderValue", String.valueOf(orderValue), "orderID", orderID, "clientPhoneNumber", clientPhoneNumber,
                "orderDate", orderDate, "orderStatus", orderStatus, "additionalNote", additionalNote,
                "isFastProcess", isFastProcess, "isHandDelivery", String.valueOf(isHandDelivery));
    }
}
