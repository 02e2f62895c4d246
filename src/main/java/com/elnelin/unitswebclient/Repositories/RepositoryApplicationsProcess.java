/*
 * Creates Applications orders on the server. Each order's fields go as name and value pairs to the
 * upload path of RepositoryKindProcess, under the kind Applications.
 */
package com.elnelin.unitswebclient.Repositories;

import android.app.Application;

/**
 * Applications orders, through the path that RepositoryKindProcess shares among the kinds.
 */
public class RepositoryApplicationsProcess extends RepositoryKindProcess {

    public RepositoryApplicationsProcess(Application application) {
        super(application, "Applications");
    }

    public void addProcess(String process, String clientName, int orderValue, String orderID, String EMail,
                           String orderDate, String orderStatus, String isPostProcess, boolean isFastProcess) {
        // String.valueOf turns the number and flag into text, so an orderValue of 150 with a fast
        // process sends "150" and "true"; isPostProcess is already text.
        postProcess("process", process, "clientName", clientName, "orderValue", String.valueOf(orderValue),
                "orderID", orderID, "EMail", EMail, "orderDate", orderDate, "orderStatus", orderStatus,
                "isPostProcess", isPostProcess, "isFastProcess", String.valueOf(isFastProcess));
    }
}
