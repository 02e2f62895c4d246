/*
 * Creates CarViolation orders on the server. Each order's fields go as name and value pairs to the
 * upload path of RepositoryKindProcess, under the kind CarViolation.
 */
package com.elnelin.unitswebclient.Repositories;

import android.app.Application;

/**
 * CarViolation orders, through the path that RepositoryKindProcess shares among the kinds.
 */
public class RepositoryCarViolationProcess extends RepositoryKindProcess {

    public RepositoryCarViolationProcess(Application application) {
        super(application, "CarViolation");
    }

    public void addProcess(String cardType, String carNumber, int orderValue, String cardID, String plateNumber,
                           String orderDate, String orderStatus, String isPostProcess, boolean isFastProcess) {
        // The pairs follow the parameter order. An orderValue of 300 goes out as "300" and the
        // flag as "true" or "false"; isPostProcess passes through as given.
        postProcess("cardType", cardType, "carNumber", carNumber, "orderValue", String.valueOf(orderValue),
                "cardID", cardID, "plateNumber", plateNumber, "orderDate", orderDate, "orderStatus", orderStatus,
                "isPostProcess", isPostProcess, "isFastProcess", String.valueOf(isFastProcess));
    }
}
