/*
 * Exposes product categories to screens by forwarding every call to one RepositoryTheCategory
 * built from the Application. download and truncate return nothing. Categories and the children of
 * a given parent are read through LiveData getters.
 */
package com.elnelin.sheikhsoukstore.ViewModels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.elnelin.sheikhsoukstore.Models.Entities.TheCategory;
import com.elnelin.sheikhsoukstore.Repositories.RepositoryTheCategory;

import java.util.List;

public class ViewModelTheCategories extends AndroidViewModel {

    private RepositoryTheCategory repositoryTheCategories;

    public ViewModelTheCategories(@NonNull Application application) {
        super(application);
        repositoryTheCategories = new RepositoryTheCategory(application);
    }


    /**
     * Takes no arguments, so any paging or selection happens inside the repository.
     */
    public  void download(){repositoryTheCategories.download();}
    public LiveData<List<TheCategory>> getTheCategoriesList() {
        return repositoryTheCategories.getTheCategoriesList();
    }
    public void insert(TheCategory theCategory){
        repositoryTheCategories.insert(theCategory);
    }

    public void delete(TheCategory theCategory){repositoryTheCategories.delete(theCategory);}
    public void truncate(){repositoryTheCategories.truncate();}
    /**
     * motherCategoryId picks the parent whose subcategories are returned, and it is passed
     * unchanged.
     */
    public LiveData<List<TheCategory>> getTheSubCategoriesList(int motherCategoryId) {
        return repositoryTheCategories.getTheSubCategoriesList(motherCategoryId);
    }

}
