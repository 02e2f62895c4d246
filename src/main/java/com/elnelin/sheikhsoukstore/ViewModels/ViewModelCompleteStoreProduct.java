/*
 * Gives screens one entry point to complete store product data by forwarding every call to a
 * single RepositoryCompleteStoreProduct, which the constructor builds from the Application. The
 * download methods return nothing, so their effect can be read back only through the getters.
 * Those getters hand back the repository's LiveData or, in one case, a plain List. This class
 * keeps no state of its own beyond the repository reference.
 */
package com.elnelin.sheikhsoukstore.ViewModels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.elnelin.sheikhsoukstore.Models.Entities.CompleteStoreProduct;
import com.elnelin.sheikhsoukstore.Repositories.RepositoryCompleteStoreProduct;

import java.util.List;

public class ViewModelCompleteStoreProduct extends AndroidViewModel {
    private RepositoryCompleteStoreProduct repositoryCompleteStoreProduct;

    public ViewModelCompleteStoreProduct(@NonNull Application application) {
        super(application);
        repositoryCompleteStoreProduct = new RepositoryCompleteStoreProduct(application);
    }


    /**
     * The page size, page number and the string of existing ids with update dates all go to the
     * repository unchanged. This method neither builds nor checks that string.
     */
    public void download(int numberOfRecords, int pageNumber, String existingIdsWithUpdateDate){
        repositoryCompleteStoreProduct.download(numberOfRecords, pageNumber, existingIdsWithUpdateDate);
    }
    public void insert(CompleteStoreProduct completeStoreProduct){
        repositoryCompleteStoreProduct.insert(completeStoreProduct);
    }
    public void delete(CompleteStoreProduct completeStoreProduct){
        repositoryCompleteStoreProduct.delete(completeStoreProduct);
    }
    public void truncate(){      repositoryCompleteStoreProduct.truncate();}
    public LiveData<List<CompleteStoreProduct>> getCompleteStoreProductsList() {
        return repositoryCompleteStoreProduct.getCompleteStoreProductsList();
    }
    /**
     * Unlike the other getters, this one returns a plain List from the repository with nothing to
     * observe. Which thread may call it is decided by the repository.
     */
    public List<CompleteStoreProduct> getCompleteStoreProductsListWithoutLiveData() {
        return repositoryCompleteStoreProduct.getCompleteStoreProductsListWithoutLiveData();
    }
    public LiveData<CompleteStoreProduct> getCompleteStoreProductById(int productId) {
        return repositoryCompleteStoreProduct.getCompleteStoreProductById(productId);
    }
    /**
     * category is passed as given, and the repository decides how products match it.
     */
    public LiveData<List<CompleteStoreProduct>> getTheProductFilteredList(String category) {
        return repositoryCompleteStoreProduct.getTheProductFilteredList(category);
    }

    public void downloadFeatured(final int numberOfRecords){
        repositoryCompleteStoreProduct.downloadFeatured(numberOfRecords);
    }
    /**
     * limit goes to the repository query as it is.
     */
    public LiveData<List<CompleteStoreProduct>> getFeaturedProductsList(int limit) {
        return repositoryCompleteStoreProduct.getFeaturedProductsList(limit);
    }
    public void downloadProductById(int productId){
        repositoryCompleteStoreProduct.downloadProductById(productId);
    }
    /**
     * The id array goes to the repository as the same reference the caller passed; it is not
     * copied here.
     */
    public LiveData<List<CompleteStoreProduct>> getCompleteStoreProductsByIds(Integer[] completeStoreProductsIds){
        return repositoryCompleteStoreProduct.getCompleteStoreProductsByIds(completeStoreProductsIds);
    }

}
