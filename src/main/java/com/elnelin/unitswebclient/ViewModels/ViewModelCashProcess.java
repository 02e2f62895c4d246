/*
 * Relays cash-process requests to RepositoryCashProcess, created once from the application context
 * in the constructor and kept while the view model lives. Both calls are fire-and-forget from the
 * caller's side.
 */
package com.elnelin.unitswebclient.ViewModels;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.elnelin.unitswebclient.Repositories.RepositoryCashProcess;

public class ViewModelCashProcess extends AndroidViewModel {
    private RepositoryCashProcess repositoryCashProcess;

    public ViewModelCashProcess(Application application) {
        super(application);
        repositoryCashProcess = new RepositoryCashProcess(application);
    }

    /**
     * Forwards the values unchanged in their order; unlike some sibling forms there is no
     * post-process flag, only the boolean fast flag.
     */
    public void addProcess(String serviceProvider, String clientName, int orderValue, String orderID, String voucherID,
                           String orderDate, String orderStatus, boolean isFastProcess) {
        repositoryCashProcess.addProcess(serviceProvider, clientName, orderValue, orderID, voucherID, orderDate,
                orderStatus, isFastProcess);
    }

    public void getRecentProcesses(String imei, int numOfRows) {
        repositoryCashProcess.getRecentProcesses(imei, numOfRows);
    }

}
