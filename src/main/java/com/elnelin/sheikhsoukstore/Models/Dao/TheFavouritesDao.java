package com.elnelin.sheikhsoukstore.Models.Dao;

import androidx.lifecycle.LiveData;

import com.elnelin.sheikhsoukstore.Models.Entities.TheFavourite;

import java.util.List;

public interface TheFavouritesDao {


    /**
     * Inserting a product that is already favoured keeps the existing row.
     */
    void insert(TheFavourite theFavourite);


    void update(TheFavourite theFavourite);


    /**
     * An id with no favourite changes nothing.
     */
    void delete(int favouredProductId);


    // Retrieves the whole favourites from the database
    LiveData<List<TheFavourite>> getTheFavouritesList();


    // Retrieves the favourite by its product id
    LiveData<TheFavourite> getTheFavouriteByProductId(int favouredProductId);


}
