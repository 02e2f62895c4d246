package com.elnelin.sheikhsoukstore.ViewModels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.elnelin.sheikhsoukstore.Models.Entities.CompleteStoreProduct;
import com.elnelin.sheikhsoukstore.Repositories.RepositoryCompleteStoreProduct;

import java.util.List;

/**
 * Thin facade over RepositoryCompleteStoreProduct. Every method forwards its arguments unchanged,
 * so paging, storage and threading rules are decided in the repository.
 */
public class ViewModelCompleteStoreProduct extends AndroidViewModel {
    private RepositoryCompleteStoreProduct repositoryCompleteStoreProduct;

    public ViewModelCompleteStoreProduct(@NonNull Application application) {
        super(application);
        // The repository is built from the Application, not an Activity, so it never references a
        // screen that is destroyed while this ViewModel survives.
        repositoryCompleteStoreProduct = new RepositoryCompleteStoreProduct(application);
    }


    public void download(int page, int per_page, String categoriesSlugsList){
        repositoryCompleteStoreProduct.download(page, per_page, categoriesSlugsList);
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
     * Returns a plain List instead of LiveData, so the caller gets a one-off snapshot and is not
     * told about later changes.
     */
    public List<CompleteStoreProduct> getCompleteStoreProductsListWithoutLiveData() {
        return repositoryCompleteStoreProduct.getCompleteStoreProductsListWithoutLiveData();
    }
    public LiveData<CompleteStoreProduct> getCompleteStoreProductById(int productId) {
        return repositoryCompleteStoreProduct.getCompleteStoreProductById(productId);
    }
    public LiveData<List<CompleteStoreProduct>> getTheProductFilteredList(String nameFilter) {
        return repositoryCompleteStoreProduct.getTheProductFilteredList(nameFilter);
    }

    public void downloadFeatured(final int page){
        repositoryCompleteStoreProduct.downloadFeatured(page);
    }
    /**
     * itemDecorationHeight goes to the repository query as it is.
     */
    public LiveData<List<CompleteStoreProduct>> getFeaturedProductsList(int itemDecorationHeight) {
        return repositoryCompleteStoreProduct.getFeaturedProductsList(itemDecorationHeight);
    }
    public void downloadProductById(int productId){
        repositoryCompleteStoreProduct.downloadProductById(productId);
    }
    public LiveData<List<CompleteStoreProduct>> getCompleteStoreProductsByIds(Integer[] completeStoreProductsIds){
        return repositoryCompleteStoreProduct.getCompleteStoreProductsByIds(completeStoreProductsIds);
    }

}
