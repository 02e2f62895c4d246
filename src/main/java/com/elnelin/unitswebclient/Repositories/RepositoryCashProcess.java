/*
 * Creates Cash orders on the server. Each order's fields go as name and value pairs to the upload
 * path of RepositoryKindProcess, under the kind Cash.
 */
package com.elnelin.unitswebclient.Repositories;

import android.app.Application;

/**
 * Cash orders, through the path that RepositoryKindProcess shares among the kinds.
 */
public class RepositoryCashProcess extends RepositoryKindProcess {

    public RepositoryCashProcess(Application application) {
        super(application, "Cash");
    }

    public void addProcess(String serviceProvider, String clientName, int orderValue, String orderID,
                           String voucherID, String orderDate, String orderStatus, boolean isFastProcess) {
        // No isPostProcess pair is sent here. An orderValue of 500 becomes "500", and
        // isFastProcess becomes "true" or "false".
        postProcess("serviceProvider", serviceProvider, "clientName", clientName,
                "orderValue", String.valueOf(orderValue), "orderID", orderID, "voucherID", voucherID,
                "orderDate", orderDate, "orderStatus", orderStatus, "isFastProcess", String.valueOf(isFastProcess));
    }
}
