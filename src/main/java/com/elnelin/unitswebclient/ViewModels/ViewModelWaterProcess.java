/*
 * Passes water-process data to RepositoryWaterProcess, created once from the application context
 * and kept for the life of the view model. Both methods return nothing, so any outcome reaches the
 * caller only through the repository.
 */
package com.elnelin.unitswebclient.ViewModels;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.elnelin.unitswebclient.Repositories.RepositoryWaterProcess;

public class ViewModelWaterProcess extends AndroidViewModel {

    private RepositoryWaterProcess repositoryWaterProcess;

    public ViewModelWaterProcess(Application application) {
        super(application);
        repositoryWaterProcess = new RepositoryWaterProcess(application);
    }

    /**
     * All ten values go through unchanged and in the same order; meterNumber precedes
     * clientPhoneNumber, and isFastProcess is the only boolean.
     */
    public void addProcess(String serviceProviderName, String clientName, int orderValue, String orderID,
                           String meterNumber, String clientPhoneNumber, String orderDate, String orderStatus,
                           String additionalDetails, boolean isFastProcess) {
        repositoryWaterProcess.addProcess(serviceProviderName, clientName, orderValue, orderID, meterNumber,
                clientPhoneNumber, orderDate, orderStatus, additionalDetails, isFastProcess);
    }

    public void getRecentProcesses(String imei, int numOfRows) {
        repositoryWaterProcess.getRecentProcesses(imei, numOfRows);
    }

}
