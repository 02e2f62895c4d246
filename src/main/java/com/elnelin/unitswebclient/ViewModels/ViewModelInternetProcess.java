/*
 * Forwards internet-process requests to RepositoryInternetProcess, created once from the
 * application context and kept for the view model's lifetime. Neither method returns anything, so
 * outcomes are visible only through the repository.
 */
package com.elnelin.unitswebclient.ViewModels;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.elnelin.unitswebclient.Repositories.RepositoryInternetProcess;

public class ViewModelInternetProcess extends AndroidViewModel {

    private RepositoryInternetProcess repositoryInternetProcess;

    public ViewModelInternetProcess(Application application) {
        super(application);
        repositoryInternetProcess = new RepositoryInternetProcess(application);
    }

    /**
     * All eleven values, including PIN, go to the repository unchanged and in the same order, with
     * isFastProcess last.
     */
    public void addProcess(String serviceProviderName, String clientName, int orderValue, String orderID,
                           String clientPhoneNumber, String orderDate, String orderStatus, String additionalNote,
                           String additionalDetails, String PIN, boolean isFastProcess) {
        repositoryInternetProcess.addProcess(serviceProviderName, clientName, orderValue, orderID, clientPhoneNumber,
                orderDate, orderStatus, additionalNote, additionalDetails, PIN, isFastProcess);
    }

    public void getRecentProcesses(String imei, int numOfRows) {
        repositoryInternetProcess.getRecentProcesses(imei, numOfRows);
    }

}
