/*
 * Keeps the locally stored dresses in step with the server and makes sure their thumbnail images
 * are cached through a RepositoryLocalImages instance held in a static field. download() sends a
 * record count and a string of existing ids and update dates, then queues one check task per
 * returned dress. That task looks up the stored row in the background and, on the main thread,
 * chooses delete, update, insert or nothing. Insert, update, delete and truncate each run the DAO
 * in their own AsyncTask, and the read methods return the DAO's queries unchanged.
 */
package com.elnelin.sheikhsoukgallery.Repositories;

import android.app.Application;
import android.content.Context;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.elnelin.sheikhsoukgallery.Models.Daos.TheDressDao;
import com.elnelin.sheikhsoukgallery.Models.Database.SheikhSoukGalleryDB;
import com.elnelin.sheikhsoukgallery.Models.Entities.TheDress;
import com.elnelin.sheikhsoukgallery.Views.Activities.MainActivity;

import java.util.List;

public class RepositoryTheDress {
    private TheDressDao theDressDao;
    private LiveData<List<TheDress>> theDressList;

    /**
     * Like the context, this is reassigned by each constructor call and read by the static tasks,
     * which need one instance to have been built.
     */
    private static RepositoryLocalImages repositoryLocalImages;
    private static Context context;

    public RepositoryTheDress(Application application){
        context = application.getApplicationContext();
        SheikhSoukGalleryDB sheikhSoukGalleryDB = SheikhSoukGalleryDB.getDatabaseInstance(application);
        theDressDao = sheikhSoukGalleryDB.getTheDressDao();

        repositoryLocalImages = new RepositoryLocalImages(application);
    }

    public void insert(TheDress theDress){
        new TaskInsert(theDressDao).execute(theDress);
    }

    public void update(TheDress theDress, TheDress oldTheDress){
        new TaskUpdate(theDressDao, oldTheDress).execute(theDress);
    }

    public void delete(TheDress theDress){
        new TaskDelete(theDressDao).execute(theDress);
    }

    public void truncate(){
        new TaskTruncate(theDressDao).execute();
    }

    /**
     * theDressIdsNotToDownload is sent unchanged as existing_ids_with_update_date, so building
     * that string is up to the caller.
     */
    public void download(int numberOfRecords, String theDressIdsNotToDownload) {
        // postValue can be called from any thread and delivers on the main thread. The flag goes
        // back to true on both success and error, as soon as the check tasks are queued rather
        // than when they finish.
        MainActivity.downloadDone.postValue(false);
        AndroidNetworking.post("https://api.example/.api/v1/")
                .addBodyParameter("logger", "CatalogApp")
                .addBodyParameter("request", "Dresses")
                .addBodyParameter("number_of_records", String.valueOf(numberOfRecords))
                .addBodyParameter("existing_ids_with_update_date", theDressIdsNotToDownload)
                .addBodyParameter(MainActivity.theUser)
                .build()
                .getAsObjectList(TheDress.class, new ParsedRequestListener<List<TheDress>>() {
                    @Override
                    public void onResponse(List<TheDress> theDresses) {
                        for(TheDress theDress : theDresses){
                            new TaskInsertUpdateTheDressIfNecessary(theDressDao, theDress).execute();
                        }
                        MainActivity.downloadDone.postValue(true);
                    }
                    @Override
                    public void onError(ANError error) {
                        MainActivity.downloadDone.postValue(true);
                    }
                });
    }

    /**
     * Runs the query on the calling thread. Room rejects main-thread queries by default, so call
     * this from a background thread.
     */
    public List<TheDress> getTheDressListWithoutLiveData(){
        return theDressDao.getTheDressListWithoutLiveData();
    }
    public LiveData<List<TheDress>> getTheDressList(){
        return theDressDao.getTheDressList();
    }

    public LiveData<List<TheDress>> getTheDressList(int theStoreId, int theCategoryId){
        return theDressDao.getTheDressList(theStoreId, theCategoryId);
    }

    public LiveData<List<TheDress>> getTheDressList(Integer[] theStoreIds){
        return theDressDao.getTheDressList(theStoreIds);
    }

    public LiveData<List<TheDress>> getTheDressListByCategory(int category){
        return theDressDao.getTheDressListByCategory(category);
    }

    public LiveData<List<TheDress>> getFeaturedTheDressList(){
        return theDressDao.getFeaturedTheDressList();
    }

    public LiveData<List<TheDress>> getTheDressListByTheStoreId(int theStoreId){
        return theDressDao.getTheDressListByTheStoreId(theStoreId);
    }
    public LiveData<List<Integer>> getUniqueCategoryIdsByTheStoreId(int theStoreId){
        return theDressDao.getUniqueCategoryIdsByTheStoreId(theStoreId);
    }

    public LiveData<Integer> getTheDressCount(int categoryId, int storeId){
        return theDressDao.getTheDressCount(categoryId, storeId);
    }

    private static class TaskInsert extends AsyncTask<TheDress,Void,Void>{

        private TheDressDao theDressDao;
        TaskInsert(TheDressDao theDressDao){
            this.theDressDao = theDressDao;
        }
        @Override
        protected Void doInBackground(TheDress... theDresses) {
            theDressDao.insert(theDresses[0]);
            // Only the thumbnail links are downloaded, not the full-size ones; each link gets its
            // own existence check.
            repositoryLocalImages.download(theDresses[0].getImages_thumbnails_links_arrayAsList());
            return null;
        }

    }

    private static class TaskUpdate extends AsyncTask<TheDress,Void,Void>{

        private TheDressDao theDressDao;
        private TheDress oldTheDress;
        TaskUpdate(TheDressDao theDressDao, TheDress oldTheDress){
            this.theDressDao = theDressDao;
            this.oldTheDress = oldTheDress;
        }
        @Override
        protected Void doInBackground(TheDress... theDresses) {
            TheDress theDress = theDresses[0];
            theDressDao.update(theDress);
            // The full-size image lists are compared, but it is the thumbnail list that gets
            // downloaded when they differ.
            if(!oldTheDress.getImages_links_array().equals(theDress.getImages_links_array())) {
                repositoryLocalImages.download(theDress.getImages_thumbnails_links_arrayAsList());
            }
            return null;
        }
    }

    private static class TaskDelete extends AsyncTask<TheDress, Void, Void> {

        private TheDressDao theDressDao;
        TaskDelete(TheDressDao theDressDao){
            this.theDressDao = theDressDao;
        }
        @Override
        protected Void doInBackground(TheDress... theDresses) {
            theDressDao.delete(theDresses[0]);
            return null;
        }

    }

    private static class TaskTruncate extends AsyncTask<Void, Void, Void>{
        private TheDressDao theDressDao;

        TaskTruncate(TheDressDao theDressDao){
            this.theDressDao = theDressDao;
        }
        @Override
        protected Void doInBackground(Void... voids) {
            theDressDao.truncate();
            return null;
        }
    }


    private static class TaskInsertUpdateTheDressIfNecessary extends AsyncTask<Void, Void, TheDress>{
        TheDressDao theDressDao;
        TheDress theDress;
        TaskInsertUpdateTheDressIfNecessary(TheDressDao theDressDao, TheDress theDress){
            this.theDressDao = theDressDao;
            this.theDress = theDress;
        }

        @Override
        protected TheDress doInBackground(Void... voids) {
            // Returns null when the id is not stored yet; onPostExecute relies on that.
            return theDressDao.getTheDressById(theDress.getId());
        }

        @Override
        protected void onPostExecute(TheDress tableTheDress) {
            try {
                // A non-empty server date_deleted with a stored row gives a delete. Otherwise a
                // stored row with a different update date gives an update, and the same date does
                // nothing. With no stored row, the date check throws and the catch decides.
                if (!theDress.getDate_deleted().equals("") && tableTheDress != null) {
                    new TaskDelete(theDressDao).execute(tableTheDress);
                } else if (!tableTheDress.getDate_updated().equals(theDress.getDate_updated())) {
                    // The stored row is passed as the old value, so TaskUpdate can compare the
                    // image lists.
                    new TaskUpdate(theDressDao, tableTheDress).execute(theDress);
                }
            }catch (NullPointerException e){
                // Not stored yet; insert unless it was deleted on the server
                e.printStackTrace();
                // A dress with no stored row and a non-empty date_deleted also lands here, because
                // the first branch needed a stored row. It fails this check, so nothing is
                // written.
                if(theDress.getDate_deleted().equals("")) {
                    new TaskInsert(theDressDao).execute(theDress);
                }
            }
        }
    }
}
