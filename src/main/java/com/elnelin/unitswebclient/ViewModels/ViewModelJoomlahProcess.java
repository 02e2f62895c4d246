/*
 * Forwards Joomlah process requests to RepositoryJoomlahProcess, which the constructor builds once
 * from the application context and keeps while the view model lives. Both methods return nothing,
 * so results reach the caller only through the repository.
 */
package com.elnelin.unitswebclient.ViewModels;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.elnelin.unitswebclient.Repositories.RepositoryJoomlahProcess;

public class ViewModelJoomlahProcess extends AndroidViewModel {

    private RepositoryJoomlahProcess repositoryJoomlahProcess;

    public ViewModelJoomlahProcess(Application application) {
        super(application);
        repositoryJoomlahProcess = new RepositoryJoomlahProcess(application);
    }

    /**
     * Arguments pass through unchanged; here isFastProcess is a String and the trailing boolean is
     * isHandDelivery.
     */
    public void addProcess(String serviceProvider, String clientRemark, int orderValue, String orderID, String
            clientPhoneNumber, String orderDate, String orderStatus, String additionalNote, String isFastProcess,
                           boolean isHandDelivery) {
        repositoryJoomlahProcess.addProcess(serviceProvider, clientRemark, orderValue, orderID, clientPhoneNumber,
                orderDate, orderStatus, additionalNote, isFastProcess, isHandDelivery);
    }

    public void getRecentProcesses(String imei, int numOfRows) {
        repositoryJoomlahProcess.getRecentProcesses(imei, numOfRows);
    }

}
