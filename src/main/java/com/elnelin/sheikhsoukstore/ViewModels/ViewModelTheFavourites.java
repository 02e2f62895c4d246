/*
 * Exposes the user's favourite products by forwarding every call to one RepositoryTheFavourites
 * created from the Application. Favourites are deleted by product id rather than by entity, and
 * they are read as a full list or one at a time by product id.
 */
package com.elnelin.sheikhsoukstore.ViewModels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.elnelin.sheikhsoukstore.Models.Entities.TheFavourite;
import com.elnelin.sheikhsoukstore.Repositories.RepositoryTheFavourites;

import java.util.List;

public class ViewModelTheFavourites extends AndroidViewModel {


    private RepositoryTheFavourites repositoryTheFavourites;
    /**
     * Written on each getTheFavouritesList call with the repository's current LiveData. No other
     * method here reads it.
     */
    private LiveData<List<TheFavourite>> theFavouritesList;

    public ViewModelTheFavourites(@NonNull Application application) {
        super(application);
        repositoryTheFavourites = new RepositoryTheFavourites(application);
    }


    public void insert(TheFavourite theFavourite){
        repositoryTheFavourites.insert(theFavourite);
    }
    /**
     * Takes a product id instead of a TheFavourite entity, matching the single lookup
     * getTheFavouriteByProductId.
     */
    public void delete(int productId){repositoryTheFavourites.delete(productId);}
    public LiveData<List<TheFavourite>> getTheFavouritesList() {
            theFavouritesList = repositoryTheFavourites.getTheFavouritesList();
        return theFavouritesList;
    }
    public LiveData<TheFavourite> getTheFavouriteByProductId(int productId){
        return repositoryTheFavourites.getTheFavouriteByProductId(productId);
    }

}
