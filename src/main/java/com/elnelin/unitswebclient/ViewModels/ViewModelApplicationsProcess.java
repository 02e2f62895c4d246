/*
 * Passes application-process data from the screen to RepositoryApplicationsProcess, which it
 * creates once from the application context and keeps for the life of the view model. Both methods
 * return nothing, so any outcome reaches the caller only through the repository.
 */
package com.elnelin.unitswebclient.ViewModels;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.elnelin.unitswebclient.Repositories.RepositoryApplicationsProcess;

public class ViewModelApplicationsProcess extends AndroidViewModel {

    private RepositoryApplicationsProcess repositoryApplicationsProcess;

    public ViewModelApplicationsProcess(Application application) {
        super(application);
        repositoryApplicationsProcess = new RepositoryApplicationsProcess(application);
    }

    /**
     * Every argument goes through unchanged and in the same order; note that isPostProcess is a
     * String while isFastProcess is a boolean.
     */
    public void addProcess(String process, String clientName, int orderValue, String orderID, String EMail,
                           String orderDate, String orderStatus, String isPostProcess, boolean isFastProcess) {
        repositoryApplicationsProcess.addProcess(process, clientName, orderValue, orderID, EMail, orderDate,
                orderStatus, isPostProcess, isFastProcess);
    }

    public void getRecentProcesses(String imei, int numOfRows) {
        repositoryApplicationsProcess.getRecentProcesses(imei, numOfRows);
    }

}
