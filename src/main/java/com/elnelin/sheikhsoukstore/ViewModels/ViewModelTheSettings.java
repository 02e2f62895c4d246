/*
 * Exposes stored settings by forwarding insert, delete and the list getter to one
 * RepositoryTheSettings created from the Application. No download method is offered here.
 */
package com.elnelin.sheikhsoukstore.ViewModels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.elnelin.sheikhsoukstore.Models.Entities.TheSetting;
import com.elnelin.sheikhsoukstore.Repositories.RepositoryTheSettings;

import java.util.List;

public class ViewModelTheSettings extends AndroidViewModel {

    private RepositoryTheSettings repositoryTheSettings;
    /**
     * Never assigned in the shown code, since getTheSettingsList returns the repository's LiveData
     * directly.
     */
    private LiveData<List<TheSetting>> theSettingsList;

    public ViewModelTheSettings(@NonNull Application application) {
        super(application);
        repositoryTheSettings = new RepositoryTheSettings(application);
    }


    public void insert(TheSetting theSetting){
        repositoryTheSettings.insert(theSetting);
    }
    public void delete(TheSetting theSetting){repositoryTheSettings.delete(theSetting);}
    public LiveData<List<TheSetting>> getTheSettingsList() {
        return repositoryTheSettings.getTheSettingsList();
    }

}
