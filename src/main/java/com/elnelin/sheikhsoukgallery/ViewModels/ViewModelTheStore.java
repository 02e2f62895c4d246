/*
 * Connects the UI to RepositoryTheStore for store writes, the server download and city-based
 * queries. Writes and the download return at once. Download progress shows up only through
 * MainActivity.storeDownloadDone, and query results arrive as LiveData.
 */
package com.elnelin.sheikhsoukgallery.ViewModels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.elnelin.sheikhsoukgallery.Models.Entities.TheStore;
import com.elnelin.sheikhsoukgallery.Repositories.RepositoryTheStore;

import java.util.List;

public class ViewModelTheStore extends AndroidViewModel {

    private RepositoryTheStore repositoryTheStore;

    public ViewModelTheStore(@NonNull Application application) {
        super(application);
        // Building a RepositoryTheStore replaces its static image-repository field, so creating
        // this view model also changes what tasks queued by other instances use.
        repositoryTheStore = new RepositoryTheStore(application);
    }

    public void insert(TheStore theStore) {
        repositoryTheStore.insert(theStore);
    }

    public void update(TheStore theNewStore, TheStore theOldStore) {
        repositoryTheStore.update(theNewStore, theOldStore);
    }

    public void delete(TheStore theStore) {
        repositoryTheStore.delete(theStore);
    }

    public void truncate() {
        repositoryTheStore.truncate();
    }

    /**
     * No result is returned. Progress is signalled through MainActivity.storeDownloadDone.
     */
    public void download() {
        repositoryTheStore.download();
    }

    public LiveData<TheStore> getTheStoreById(int id) {
        return repositoryTheStore.getTheStoreById(id);
    }

    public LiveData<List<TheStore>> getTheStoreList() {
        return repositoryTheStore.getTheStoreList();
    }

    /**
     * Returns only store ids for the city. The overload below returns the full stores.
     */
    public LiveData<List<Integer>> getTheStoreIdsListByCity(String city) {
        return repositoryTheStore.getTheStoreIdsListByCity(city);
    }

    public LiveData<List<TheStore>> getTheStoresListByCity(String city) {
        return repositoryTheStore.getTheStoresListByCity(city);
    }

    public LiveData<List<String>> getUniqueCities() {
        return repositoryTheStore.getUniqueCities();
    }


}
