/*
 * Exposes product variations to screens by forwarding each call to one RepositoryProductVariation
 * created from the Application. A product id is passed in to start a download. Reads take a list
 * of variation ids and can narrow it by attribute name, or by attribute name and option value, and
 * each read returns LiveData from the repository.
 */
package com.elnelin.sheikhsoukstore.ViewModels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.elnelin.sheikhsoukstore.Models.Entities.ProductVariation;
import com.elnelin.sheikhsoukstore.Repositories.RepositoryProductVariation;

import java.util.List;

public class ViewModelProductVariation extends AndroidViewModel {
    private RepositoryProductVariation repositoryProductVariation;

    public ViewModelProductVariation(@NonNull Application application) {
        super(application);
        repositoryProductVariation = new RepositoryProductVariation(application);
    }


    public void insert(ProductVariation productVariation){
        repositoryProductVariation.insert(productVariation);
    }

    public void delete(ProductVariation productVariation){repositoryProductVariation.delete(productVariation);}
    /**
     * Only the product id is forwarded. Which variations get fetched is decided by the repository.
     */
    public  void download(final int productId){repositoryProductVariation.download(productId);}

    public LiveData<List<ProductVariation>> getProductVariationsByIds(Integer[] productsVariationsIds){
        return repositoryProductVariation.getProductVariationsByIds(productsVariationsIds);
    }
    /**
     * Narrows the same id array that getProductVariationsByIds takes, so callers pass both the
     * attribute name and the ids.
     */
    public LiveData<List<ProductVariation>> getProductVariationsFilteredByAttributeName(String attributeName, Integer[] productsVariationsIds) {
        return repositoryProductVariation.getProductVariationsFilteredByAttributeName(attributeName, productsVariationsIds);
    }
    /**
     * Adds the option value to the attribute-name filter. All three arguments reach the repository
     * unchanged.
     */
    public LiveData<List<ProductVariation>> getProductVariationsFilteredByAttributeOption(String attributeName, String attributeOptionValue, Integer[] productsVariationsIds) {
        return repositoryProductVariation.getProductVariationsFilteredByAttributeOption(attributeName, attributeOptionValue, productsVariationsIds);
    }

}
