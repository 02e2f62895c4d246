/*
 * Exposes support entries by forwarding insert, delete and the list getter to one
 * RepositoryTheSupports built from the Application. The getter also keeps a reference to the list
 * it returns.
 */
package com.elnelin.sheikhsoukstore.ViewModels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.elnelin.sheikhsoukstore.Models.Entities.TheSupport;
import com.elnelin.sheikhsoukstore.Repositories.RepositoryTheSupports;

import java.util.List;

public class ViewModelTheSupports extends AndroidViewModel {

    private RepositoryTheSupports repositoryTheSupports;
    /**
     * Replaced on each getTheSupportsList call with the repository's LiveData, and returned at
     * once.
     */
    private LiveData<List<TheSupport>> theSupportsList;

    public ViewModelTheSupports(@NonNull Application application) {
        super(application);
        repositoryTheSupports = new RepositoryTheSupports(application);
    }



    public void insert( TheSupport theSupport){
        repositoryTheSupports.insert( theSupport);
    }
    public void delete(TheSupport theSupport){repositoryTheSupports.delete(theSupport);}
    public LiveData<List<TheSupport>> getTheSupportsList() {
        theSupportsList = repositoryTheSupports.getTheSupportsList();
        return theSupportsList;
    }

}
