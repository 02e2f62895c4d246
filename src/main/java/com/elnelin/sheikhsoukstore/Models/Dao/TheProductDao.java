package com.elnelin.sheikhsoukstore.Models.Dao;

import androidx.lifecycle.LiveData;

import com.elnelin.sheikhsoukstore.Models.Entities.TheProduct;

import java.util.List;

/**
 * getTheProductById is overloaded. Java cannot overload on return type alone, so the boolean
 * parameter is what separates the single-product form from the list form.
 */
public interface TheProductDao {

    void insert(TheProduct theProduct);

    void update(TheProduct theProduct);

    void delete(TheProduct theProduct);


    // Retrieves the Whole Products From The Database
    LiveData<List<TheProduct>> getTheProductList();

    // Retrieves The Product By It's Id
    LiveData<List<TheProduct>> getTheProductById(int productId);

    // Retrieves The Product By It's Id
    LiveData<TheProduct> getTheProductById(int productId, boolean condition);

    // Retrieves The Filtered Products by the search keyword
    LiveData<List<TheProduct>> getTheProductFilteredList(String filteredKeyWord);


    // Retrieves the product categories
    LiveData<List<String>> getTheProductsCategoriesList();


}
