/*
 * Lets the UI read and change dresses through one RepositoryTheDress built with the Application.
 * It offers several filtered LiveData lists (by store, category, featured flag or a set of store
 * ids) plus a count, and one getter that returns a plain list.
 */
package com.elnelin.sheikhsoukgallery.ViewModels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.elnelin.sheikhsoukgallery.Models.Entities.TheDress;
import com.elnelin.sheikhsoukgallery.Repositories.RepositoryTheDress;

import java.util.List;

public class ViewModelTheDress extends AndroidViewModel {

    private RepositoryTheDress repositoryTheDress;

    public ViewModelTheDress(@NonNull Application application) {
        super(application);
        repositoryTheDress = new RepositoryTheDress(application);
    }

    public void insert(TheDress theDress) {
        repositoryTheDress.insert(theDress);
    }

    public void update(TheDress theNewDress, TheDress theOldDress) {
        repositoryTheDress.update(theNewDress, theOldDress);
    }

    public void delete(TheDress theDress) {
        repositoryTheDress.delete(theDress);
    }

    public void truncate() {
        repositoryTheDress.truncate();
    }

    /**
     * Both arguments are passed through unchanged. The format of the excluded-ids string is set by
     * the repository, not here.
     */
    public void download(int numberOfRecords, String theDressIdsNotToDownload) {
        repositoryTheDress.download(numberOfRecords, theDressIdsNotToDownload);
    }


    /**
     * Returns a plain List, so the caller gets a single snapshot with no later updates, unlike the
     * LiveData getters around it.
     */
    public List<TheDress> getTheDressListWithoutLiveData() {
        return repositoryTheDress.getTheDressListWithoutLiveData();
    }

    public LiveData<List<TheDress>> getTheDressList() {
        return repositoryTheDress.getTheDressList();
    }

    /**
     * The store and category ids are forwarded as given, with no range check here.
     */
    public LiveData<List<TheDress>> getTheDressList(int theStoreId, int theCategoryId) {
        return repositoryTheDress.getTheDressList(theStoreId, theCategoryId);
    }

    /**
     * The array of store ids is forwarded as is. An empty array is not special-cased here.
     */
    public LiveData<List<TheDress>> getTheDressList(Integer[] theStoreIds) {
        return repositoryTheDress.getTheDressList(theStoreIds);
    }

    public LiveData<List<TheDress>> getTheDressListByCategory(int dressCategoryId) {
        return repositoryTheDress.getTheDressListByCategory(dressCategoryId);
    }

    public LiveData<List<TheDress>> getFeaturedTheDressList() {
        return repositoryTheDress.getFeaturedTheDressList();
    }

    public LiveData<List<TheDress>> getTheDressListByTheStoreId(int storeId) {
        return repositoryTheDress.getTheDressListByTheStoreId(storeId);
    }

    public LiveData<List<Integer>> getUniqueCategoryIdsByTheStoreId(int storeId) {
        return repositoryTheDress.getUniqueCategoryIdsByTheStoreId(storeId);
    }

    /**
     * Takes categoryId first and storeId second, which is the reverse of the two-id
     * getTheDressList overload.
     */
    public LiveData<Integer> getTheDressCount(int categoryId, int storeId) {
        return repositoryTheDress.getTheDressCount(categoryId, storeId);
    }
}
