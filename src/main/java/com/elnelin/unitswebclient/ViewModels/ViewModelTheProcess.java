/*
 * Gives the process list screen access to RepositoryTheProcess: writes and downloads are forwarded
 * as is, and reads return LiveData the screen observes. Reads take their row limit from the static
 * ProcessesActivity.displayNumOfRecords at call time, so changing that value affects only later
 * calls.
 */
package com.elnelin.unitswebclient.ViewModels;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.elnelin.unitswebclient.Models.Entities.TheProcess;
import com.elnelin.unitswebclient.Repositories.RepositoryTheProcess;
import com.elnelin.unitswebclient.Views.Activities.ProcessesActivity;

import java.util.List;

public class ViewModelTheProcess extends AndroidViewModel {

    private RepositoryTheProcess repositoryTheProcess;

    private LiveData<List<TheProcess>> theProcessesList;

    public ViewModelTheProcess(Application application) {
        super(application);
        repositoryTheProcess = new RepositoryTheProcess(application);
    }

    public void insert(TheProcess theProcess) {
        repositoryTheProcess.insert(theProcess);
    }

    public void delete(TheProcess theProcess) {
        repositoryTheProcess.delete(theProcess);
    }

    /**
     * Starts the background download; new rows appear through the LiveData once they are inserted,
     * not through this call.
     */
    public void download(String imei, int numOfRows) {
        repositoryTheProcess.download(imei, numOfRows);
    }

    /**
     * Each call replaces the stored LiveData with a new one from the repository, so the caller
     * must observe the returned object.
     */
    public LiveData<List<TheProcess>> getTheProcessesList() {
        theProcessesList = repositoryTheProcess.getTheProcessesList(ProcessesActivity.displayNumOfRecords);
        return theProcessesList;
    }

    /**
     * Same as above, but filtered by searchColumn and keyword, which pass to the repository
     * unchanged.
     */
    public LiveData<List<TheProcess>> getTheProcessesList(String searchColumn, String keyword) {
        theProcessesList = repositoryTheProcess.getTheProcessesList(searchColumn, keyword, ProcessesActivity.displayNumOfRecords);
        return theProcessesList;
    }

}
