/*
 * Sends landline-process data on to RepositoryLandlineProcess, created once from the application
 * context and held for the life of the view model. Neither call returns a value; any result is
 * reported through the repository.
 */
package com.elnelin.unitswebclient.ViewModels;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.elnelin.unitswebclient.Repositories.RepositoryLandlineProcess;

public class ViewModelLandlineProcess extends AndroidViewModel {

    private RepositoryLandlineProcess repositoryLandlineProcess;

    public ViewModelLandlineProcess(Application application) {
        super(application);
        repositoryLandlineProcess = new RepositoryLandlineProcess(application);
    }

    /**
     * Forwards the eight values as is and in the same order; only the fast flag is a boolean.
     */
    public void addProcess(String serviceProviderName, String clientName, int orderValue, String orderID,
                           String clientPhoneNumber, String orderDate, String orderStatus, boolean isFastProcess) {
        repositoryLandlineProcess.addProcess(serviceProviderName, clientName, orderValue, orderID, clientPhoneNumber,
                orderDate, orderStatus, isFastProcess);
    }

    public void getRecentProcesses(String imei, int numOfRows) {
        repositoryLandlineProcess.getRecentProcesses(imei, numOfRows);
    }

}
