/*
 * Relays electricity-process requests to RepositoryElectricityProcess, which the constructor
 * creates once from the application context and which lives as long as the view model. The methods
 * return nothing, so the caller learns of results only through the repository.
 */
package com.elnelin.unitswebclient.ViewModels;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.elnelin.unitswebclient.Repositories.RepositoryElectricityProcess;

public class ViewModelElectricityProcess extends AndroidViewModel {

    private RepositoryElectricityProcess repositoryElectricityProcess;

    public ViewModelElectricityProcess(Application application) {
        super(application);
        repositoryElectricityProcess = new RepositoryElectricityProcess(application);
    }

    /**
     * Passes all ten values through unchanged, keeping additionalNote and additionalDetails as two
     * separate arguments in that order.
     */
    public void addProcess(String serviceProviderName, String clientName, int orderValue, String orderID,
                           String meterNumber, String orderDate, String orderStatus, String additionalNote,
                           String additionalDetails, boolean isFastProcess) {
        repositoryElectricityProcess.addProcess(serviceProviderName, clientName, orderValue, orderID, meterNumber,
                orderDate, orderStatus, additionalNote, additionalDetails, isFastProcess);
    }

    public void getRecentProcesses(String imei, int numOfRows) {
        repositoryElectricityProcess.getRecentProcesses(imei, numOfRows);
    }

}
