/*
 * Stores favourites in the local database. insert and delete by id each run on an AsyncTask and
 * return at once, while the full list and the lookup by product id come back as LiveData from the
 * DAO.
 */
package com.elnelin.sheikhsoukstore.Repositories;

import android.app.Application;
import android.content.Context;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import com.elnelin.sheikhsoukstore.Models.Dao.TheFavouritesDao;
import com.elnelin.sheikhsoukstore.Models.Database.SheikhSoukStoreDB;
import com.elnelin.sheikhsoukstore.Models.Entities.TheFavourite;

import java.util.List;

public class RepositoryTheFavourites {

    private static Context context;

    private TheFavouritesDao theFavouritesDao;

    /**
     * Only written and returned by getTheFavouritesList; each call replaces it with what the DAO
     * returns.
     */
    private LiveData<List<TheFavourite>> theFavouritesList;


    public RepositoryTheFavourites(Application application) {
        context = application.getApplicationContext();
        SheikhSoukStoreDB database = SheikhSoukStoreDB.getDatabaseInstance(application);
        theFavouritesDao = database.getTheFavouritesDao();
    }

    public void insert(TheFavourite theFavourite) {
        new TaskInsert(theFavouritesDao).execute(theFavourite);
    }

    /**
     * The int is boxed to Integer to fit the task's parameter type, and the task hands the DAO
     * only this id, not an entity.
     */
    public void delete(int id) {
        new TaskDelete(theFavouritesDao).execute(id);
    }

    public LiveData<List<TheFavourite>> getTheFavouritesList() {
        theFavouritesList = theFavouritesDao.getTheFavouritesList();
        return theFavouritesList;
    }

    public LiveData<TheFavourite> getTheFavouriteByProductId(int productId) {
        return theFavouritesDao.getTheFavouriteByProductId(productId);
    }

    private static class TaskInsert extends AsyncTask<TheFavourite, Void, Void> {

        private TheFavouritesDao theFavouritesDao;

        TaskInsert(TheFavouritesDao theFavouritesDao) {
            this.theFavouritesDao = theFavouritesDao;
        }

        @Override
        protected Void doInBackground(TheFavourite... theFavourite) {
            // Only the first vararg element is inserted; insert always passes exactly one.
            theFavouritesDao.insert(theFavourite[0]);
            return null;
        }
    }

    private static class TaskDelete extends AsyncTask<Integer, Void, Void> {

        private TheFavouritesDao theFavouritesDao;

        TaskDelete(TheFavouritesDao theFavouritesDao) {
            this.theFavouritesDao = theFavouritesDao;
        }

        @Override
        protected Void doInBackground(Integer... id) {
            theFavouritesDao.delete(id[0]);
            return null;
        }
    }

}
