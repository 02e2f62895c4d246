/*
 * Keeps the local store table in step with the server and exposes LiveData queries over it. Each
 * write call starts one of the nested AsyncTasks, which runs the DAO call off the caller's thread.
 * Inserts, and updates that change an image link, also ask the shared image repository to fetch
 * the picture. download posts one request, then for each store returned decides in the background
 * whether to insert it, update it or leave it alone. The DAO and the image repository are set in
 * the constructor, so an instance must exist before any task runs.
 */
package com.elnelin.sheikhsoukgallery.Repositories;

import android.app.Application;
import android.content.Context;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.elnelin.sheikhsoukgallery.Models.Daos.TheStoreDao;
import com.elnelin.sheikhsoukgallery.Models.Database.SheikhSoukGalleryDB;
import com.elnelin.sheikhsoukgallery.Models.Entities.TheStore;
import com.elnelin.sheikhsoukgallery.Views.Activities.MainActivity;

import java.util.List;

public class RepositoryTheStore {

    private static Context context;
    private TheStoreDao theStoreDao;
    private LiveData<List<TheStore>> theStoreList;
    /**
     * Static so the nested static task classes can reach it. Each new instance replaces it, so
     * every pending task uses whichever image repository was built last.
     */
    private static RepositoryLocalImages repositoryLocalImages;

    public RepositoryTheStore(Application application) {
        context = application.getApplicationContext();

        SheikhSoukGalleryDB db = SheikhSoukGalleryDB.getDatabaseInstance(application);
        theStoreDao = db.getTheStoreDao();

        repositoryLocalImages = new RepositoryLocalImages(application);
    }

    /**
     * Returns at once; the row is written later on a background thread, and the store's image is
     * then downloaded.
     */
    public void insert(TheStore theStore) {
        new TaskInsert(theStoreDao).execute(theStore);
    }

    /**
     * Only theNewStore reaches the DAO. theOldStore is kept just to compare image links after the
     * write.
     */
    public void update(TheStore theNewStore, TheStore theOldStore) {
        new TaskUpdate(theStoreDao, theOldStore).execute(theNewStore);
    }

    public void delete(TheStore theStore) {
        new TaskDelete(theStoreDao).execute(theStore);
    }

    public void truncate() {
        new TaskTruncate(theStoreDao).execute();
    }


    public void download() {

        // Marks the download as in progress before the request is sent, so observers see false
        // until one of the callbacks sets it back.
        MainActivity.storeDownloadDone.setValue(false);

        // The body carries the fixed logger and request fields plus the fields of
        // MainActivity.theUser. The reply is parsed into a list of TheStore.
        AndroidNetworking
                .post("https://api.example/.api/v1/")
                .addBodyParameter("logger", "SheikhSoukGallery")
                .addBodyParameter("request", "Stores")
                .addBodyParameter(MainActivity.theUser)
                .build()

                .getAsObjectList(TheStore.class, new ParsedRequestListener<List<TheStore>>() {

                    @Override
                    public void onResponse(List<TheStore> responseList) {

                        for (TheStore theStore : responseList) {
                            // One task per store. Each looks up its own local row and picks
                            // insert, update or nothing, so these run after onResponse has
                            // returned.
                            new TaskInsertUpdateTheStoreIfNecessary(theStoreDao, theStore).execute();
                        }

                        // Set as soon as the tasks are queued, so true means the response arrived,
                        // not that every row has been written.
                        MainActivity.storeDownloadDone.setValue(true);
                    }

                    @Override
                    public void onError(ANError anError) {
                        // An error also ends the in-progress state. No rows change and nothing is
                        // retried.
                        MainActivity.storeDownloadDone.setValue(true);
                    }
                });

    }


    public LiveData<TheStore> getTheStoreById(int id) {
        return theStoreDao.getTheStoreById(id);
    }


    public LiveData<List<TheStore>> getTheStoreList() {
        return theStoreDao.getTheStoreList();
    }

    public LiveData<List<Integer>> getTheStoreIdsListByCity(String city) {
        return theStoreDao.getTheStoreIdsListByCity(city);
    }

    public LiveData<List<TheStore>> getTheStoresListByCity(String city) {
        return theStoreDao.getTheStoresListByCity(city);
    }

    public LiveData<List<String>> getUniqueCities() {
        return theStoreDao.getUniqueCities();
    }




    /**
     * Reconciles one downloaded store with the local table. A null local row leads to an insert. A
     * local row whose date_updated string differs leads to an update, for example local "a"
     * against remote "b". Equal strings, such as "a" and "a", leave the row untouched.
     */
    private static class TaskInsertUpdateTheStoreIfNecessary extends AsyncTask<Void, Void, String> {
        TheStoreDao theStoreDao;
        TheStore theStore;

        TaskInsertUpdateTheStoreIfNecessary(TheStoreDao theStoreDao, TheStore theStore) {
            this.theStoreDao = theStoreDao;
            this.theStore = theStore;
        }

        @Override
        protected String doInBackground(Void... voids) {

            try {

                // If this returns null, the call on it below throws NullPointerException, which
                // the catch turns into an insert.
                TheStore tableTheStore = theStoreDao.instantGetTheStoreById(theStore.getId());

                if (!tableTheStore.getDate_updated().equals(theStore.getDate_updated())) {
                    // The local row is passed as the old store, so the image is fetched again only
                    // when the server's link differs from the stored one.
                    new TaskUpdate(theStoreDao, tableTheStore).execute(theStore);
                }

            } catch (NullPointerException e) {
                // the store is not stored locally yet
                e.printStackTrace();
                // Reached by any NullPointerException raised in the try block.
                new TaskInsert(theStoreDao).execute(theStore);
            }

            return null;
        }


    }


    /**
     * Empties the whole store table on a background thread.
     */
    private static class TaskTruncate extends AsyncTask<Void, Void, Void> {

        private TheStoreDao theStoreDao;

        TaskTruncate(TheStoreDao theStoreDao) {
            this.theStoreDao = theStoreDao;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            theStoreDao.truncate();
            return null;
        }
    }

    private static class TaskDelete extends AsyncTask<TheStore, Void, Void> {

        private TheStoreDao theStoreDao;

        TaskDelete(TheStoreDao theStoreDao) {
            this.theStoreDao = theStoreDao;
        }

        @Override
        protected Void doInBackground(TheStore... theStore) {
            theStoreDao.delete(theStore[0]);
            return null;
        }
    }


    /**
     * Writes the new store, then downloads its image only if the link changed. For example, old
     * link "p" and new link "q" trigger a download of "q", while equal links skip it.
     */
    private static class TaskUpdate extends AsyncTask<TheStore, Void, Void> {

        private TheStoreDao theStoreDao;
        private TheStore oldTheStore;

        TaskUpdate(TheStoreDao theStoreDao, TheStore oldTheStore) {
            this.theStoreDao = theStoreDao;
            this.oldTheStore = oldTheStore;
        }

        @Override
        protected Void doInBackground(TheStore... theNewStore) {

            TheStore newTheStore = theNewStore[0];

            // The row is written before the link check, so the update stands even when no image
            // download follows.
            theStoreDao.update(newTheStore);

            if (!oldTheStore.getImage_link().equals(newTheStore.getImage_link())) {
                repositoryLocalImages.download(newTheStore.getImage_link());
            }

            return null;
        }
    }


    /**
     * Each insert is followed by a download request for the store's image link.
     */
    private static class TaskInsert extends AsyncTask<TheStore, Void, Void> {

        private TheStoreDao theStoreDao;

        TaskInsert(TheStoreDao theStoreDao) {
            this.theStoreDao = theStoreDao;
        }

        @Override
        protected Void doInBackground(TheStore... theStore) {
            theStoreDao.insert(theStore[0]);

            repositoryLocalImages.download(theStore[0].getImage_link());

            return null;
        }
    }


}
