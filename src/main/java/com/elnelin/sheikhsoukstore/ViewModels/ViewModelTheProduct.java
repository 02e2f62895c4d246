/*
 * Exposes products to screens by forwarding each call to one RepositoryTheProduct created from the
 * Application. Products are downloaded by page. They are read as a full list, by id, by category
 * or as a list of category names, each as LiveData from the repository. Three of the getters also
 * store the LiveData they return in fields.
 */
package com.elnelin.sheikhsoukstore.ViewModels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.elnelin.sheikhsoukstore.Models.Entities.TheProduct;
import com.elnelin.sheikhsoukstore.Repositories.RepositoryTheProduct;

import java.util.List;

public class ViewModelTheProduct extends AndroidViewModel {
    private RepositoryTheProduct repositoryTheProduct;
    /**
     * These three fields are reassigned by their matching getters each time they are called, so
     * each holds the last LiveData that getter returned.
     */
    private LiveData<List<TheProduct>> theProductList;
    private LiveData<List<TheProduct>> theProductFilteredList;
    private LiveData<List<String>> theProductsCategoriesList;

    public ViewModelTheProduct(@NonNull Application application) {
        super(application);
        repositoryTheProduct = new RepositoryTheProduct(application);
    }


    public void insert(TheProduct theProduct){
        repositoryTheProduct.insert(theProduct);
    }

    public void delete(TheProduct theProduct){repositoryTheProduct.delete(theProduct);}
    /**
     * page goes unchanged to the repository, which decides the page size and numbering.
     */
    public void  download(final int page){repositoryTheProduct.download(page);}

    public LiveData<List<TheProduct>> getTheProductList() {
        theProductList = repositoryTheProduct.getTheProductList();
        return theProductList;
    }
    /**
     * This overload returns a List wrapped in LiveData. The two-argument overload returns a single
     * TheProduct.
     */
    public LiveData<List<TheProduct>> getTheProductById(int productId) {
        return repositoryTheProduct.getTheProductById(productId);
    }
    /**
     * condition only picks this overload and is passed through. Its effect is decided by the
     * repository.
     */
    public LiveData<TheProduct> getTheProductById(int productId, boolean condition) {
        return repositoryTheProduct.getTheProductById(productId, condition);
    }
    public LiveData<List<TheProduct>> getTheProductFilteredList(String category) {
        theProductFilteredList = repositoryTheProduct.getTheProductFilteredList(category);
        return theProductFilteredList;
    }
    public LiveData<List<String>> getTheProductsCategories() {
        theProductsCategoriesList = repositoryTheProduct.getTheProductsCategories();
        return theProductsCategoriesList;
    }


}
