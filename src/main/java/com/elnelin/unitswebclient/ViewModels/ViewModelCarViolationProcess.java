/*
 * Hands car-violation process data to RepositoryCarViolationProcess, built once in the constructor
 * from the application context and held for the life of the view model. Neither method returns a
 * value, so results surface only through the repository.
 */
package com.elnelin.unitswebclient.ViewModels;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.elnelin.unitswebclient.Repositories.RepositoryCarViolationProcess;

public class ViewModelCarViolationProcess extends AndroidViewModel {

    private RepositoryCarViolationProcess repositoryCarViolationProcess;

    public ViewModelCarViolationProcess(Application application) {
        super(application);
        repositoryCarViolationProcess = new RepositoryCarViolationProcess(application);
    }

    /**
     * Arguments are forwarded as is, in the same order; isPostProcess stays a String and
     * isFastProcess a boolean.
     */
    public void addProcess(String cardType, String carNumber, int orderValue, String cardID, String plateNumber,
                           String orderDate, String orderStatus, String isPostProcess, boolean isFastProcess) {
        repositoryCarViolationProcess.addProcess(cardType, carNumber, orderValue, cardID, plateNumber, orderDate,
                orderStatus, isPostProcess, isFastProcess);
    }

    public void getRecentProcesses(String imei, int numOfRows) {
        repositoryCarViolationProcess.getRecentProcesses(imei, numOfRows);
    }

}
