/*
 * Hands dress-category reads and writes from the UI to one RepositoryDressCategory built with the
 * Application. As an AndroidViewModel, the instance and its repository outlive configuration
 * changes of the screen that owns it. Writes return at once; reads return LiveData that observers
 * follow.
 */
package com.elnelin.sheikhsoukgallery.ViewModels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.elnelin.sheikhsoukgallery.Models.Entities.DressCategory;
import com.elnelin.sheikhsoukgallery.Repositories.RepositoryDressCategory;

import java.util.List;

public class ViewModelDressCategory extends AndroidViewModel {

    private RepositoryDressCategory repositoryDressCategory;

    public ViewModelDressCategory(@NonNull Application application) {
        super(application);
        // Each view model builds its own repository rather than sharing one.
        repositoryDressCategory = new RepositoryDressCategory(application);
    }

    public void insert(DressCategory dressCategory) {
        repositoryDressCategory.insert(dressCategory);
    }

    /**
     * The new category comes first and the old one second, matching the repository's order.
     */
    public void update(DressCategory theNewDressCategory, DressCategory theOldDressCategory) {
        repositoryDressCategory.update(theNewDressCategory, theOldDressCategory);
    }

    public void delete(DressCategory dressCategory) {
        repositoryDressCategory.delete(dressCategory);
    }

    public void truncate() {
        repositoryDressCategory.truncate();
    }

    public void download() {
        repositoryDressCategory.download();
    }

    public LiveData<DressCategory> getDressCategoryById(int id) {
        return repositoryDressCategory.getDressCategoryById(id);
    }

    public LiveData<List<DressCategory>> getDressCategoryList() {
        return  repositoryDressCategory.getDressCategoryList();
    }

    /**
     * The ids are forwarded unchecked. An empty array is passed through as is.
     */
    public LiveData<List<DressCategory>> getDressCategoryByIds(Integer[] ids) {
        return repositoryDressCategory.getDressCategoryByIds(ids);
    }
}
