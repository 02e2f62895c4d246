/*
 * Keeps the locally stored dress categories in step with the server and makes sure each category's
 * image is cached on the device. Writes go through small AsyncTask subclasses that call the DAO
 * off the main thread. Inserts and image-link changes also hand the link to a
 * RepositoryLocalImages instance held in a static field. download() fetches the whole list and
 * queues a check task for each category, which compares the stored update date with the server's
 * and then queues an insert or an update. Reads return LiveData straight from the DAO.
 */
package com.elnelin.sheikhsoukgallery.Repositories;

import android.app.Application;
import android.content.Context;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.elnelin.sheikhsoukgallery.Models.Daos.DressCategoryDao;
import com.elnelin.sheikhsoukgallery.Models.Database.SheikhSoukGalleryDB;
import com.elnelin.sheikhsoukgallery.Models.Entities.DressCategory;
import com.elnelin.sheikhsoukgallery.Views.Activities.MainActivity;

import java.util.List;

public class RepositoryDressCategory {

    private DressCategoryDao dressCategoryDao;
    private LiveData<List<DressCategory>> dressCategoryList;

    /**
     * This field and the context below are static and reassigned by every constructor call, so all
     * instances and the static task classes share whichever RepositoryLocalImages was created
     * last. The tasks need a constructor to have run first.
     */
    private static RepositoryLocalImages repositoryLocalImages;
    private static Context context;

    public RepositoryDressCategory(Application application){
        context = application.getApplicationContext();
        SheikhSoukGalleryDB sheikhSoukGalleryDB = SheikhSoukGalleryDB.getDatabaseInstance(application);
        dressCategoryDao = sheikhSoukGalleryDB.getDressCategoryDao();

        repositoryLocalImages = new RepositoryLocalImages(application);

        // Make sure the built-in "featured" category exists
        new TaskInsertUpdateDressCategoryIfNecessary(dressCategoryDao,new DressCategory(0, "2021-01-18 13:19:11", "2021-01-18 13:19:11", "", "المميزة", "https://shop.example/wp-content/uploads/2021/01/gallery_featured.png")).execute();
    }

    public void insert(DressCategory dressCategory){
        new TaskInsert(dressCategoryDao).execute(dressCategory);
    }

    public void update(DressCategory dressCategory, DressCategory oldDressCategory){
        new TaskUpdate(dressCategoryDao, oldDressCategory).execute(dressCategory);
    }

    public void delete(DressCategory dressCategory){
        new TaskDelete(dressCategoryDao).execute(dressCategory);
    }

    public void truncate(){
        new TaskTruncate(dressCategoryDao).execute();
    }

    public void download(){
        // setValue, unlike postValue, must be called on the main thread. The flag is cleared here
        // and set back to true in both callbacks, so observers see completion on error as well as
        // on success.
        MainActivity.downloadDone.setValue(false);
        AndroidNetworking.post("https://api.example/.api/v1/")
                .addBodyParameter("logger", "CatalogApp")
                .addBodyParameter("request", "DressesCategories")
                .addBodyParameter(MainActivity.theUser)
                .build()
                .getAsObjectList(DressCategory.class, new ParsedRequestListener<List<DressCategory>>() {
                    @Override
                    public void onResponse(List<DressCategory> list) {
                        // Each category gets its own check task, and AsyncTask's default serial
                        // executor runs them one after another. The flag below therefore turns
                        // true once the tasks are queued, before any row is written.
                        for(DressCategory dressCategory : list){
                            new TaskInsertUpdateDressCategoryIfNecessary(dressCategoryDao, dressCategory).execute();
                        }
                        MainActivity.downloadDone.setValue(true);
                    }
                    @Override
                    public void onError(ANError error) {
                        MainActivity.downloadDone.setValue(true);
                    }
                });
    }

    public LiveData<DressCategory> getDressCategoryById(int id){
        return dressCategoryDao.getDressCategoryById(id);
    }

    public LiveData<List<DressCategory>> getDressCategoryList(){
        return dressCategoryDao.getDressCategoryList();
    }

    public LiveData<List<DressCategory>> getDressCategoryByIds(Integer[] ids){
        return dressCategoryDao.getDressCategoryByIds(ids);
    }

    private static class TaskInsert extends AsyncTask<DressCategory,Void,Void>{

        private DressCategoryDao dressCategoryDao;
        TaskInsert(DressCategoryDao dressCategoryDao){
            this.dressCategoryDao = dressCategoryDao;
        }
        @Override
        protected Void doInBackground(DressCategory... dressCategories) {
            // The row is written before the image download is started; that download only checks
            // for and caches the image for this link.
            dressCategoryDao.insert(dressCategories[0]);
            repositoryLocalImages.download(dressCategories[0].getImage_link());
            return null;
        }

    }

    private static class TaskUpdate extends AsyncTask<DressCategory,Void,Void>{

        private DressCategoryDao dressCategoryDao;
        private DressCategory oldDressCategory;
        TaskUpdate(DressCategoryDao dressCategoryDao, DressCategory oldDressCategory){
            this.dressCategoryDao = dressCategoryDao;
            this.oldDressCategory = oldDressCategory;
        }
        @Override
        protected Void doInBackground(DressCategory... dressCategories) {
            DressCategory dressCategory = dressCategories[0];
            dressCategoryDao.update(dressCategory);
            // Only a changed image link triggers a new download; an update that changes other
            // fields but keeps the same link reuses the cached file.
            if (!oldDressCategory.getImage_link().equals(dressCategory.getImage_link())) {
                repositoryLocalImages.download(dressCategory.getImage_link());
            }
            return null;
        }
    }

    private static class TaskDelete extends AsyncTask<DressCategory, Void, Void>{

        private DressCategoryDao dressCategoryDao;
        TaskDelete(DressCategoryDao dressCategoryDao){
            this.dressCategoryDao = dressCategoryDao;
        }
        @Override
        protected Void doInBackground(DressCategory... dressCategories) {
            dressCategoryDao.delete(dressCategories[0]);
            return null;
        }
    }

    private static class TaskTruncate extends AsyncTask<Void, Void, Void>{
        private DressCategoryDao dressCategoryDao;

        TaskTruncate(DressCategoryDao dressCategoryDao){
            this.dressCategoryDao = dressCategoryDao;
        }
        @Override
        protected Void doInBackground(Void... voids) {
            dressCategoryDao.truncate();
            return null;
        }
    }

    /**
     * Decides between insert and update for one incoming category and queues the matching task;
     * the String result is always null.
     */
    private static class TaskInsertUpdateDressCategoryIfNecessary extends AsyncTask<Void, Void, String>{
        DressCategoryDao dressCategoryDao;
        DressCategory dressCategory;
        TaskInsertUpdateDressCategoryIfNecessary(DressCategoryDao dressCategoryDao, DressCategory dressCategory){
            this.dressCategoryDao = dressCategoryDao;
            this.dressCategory = dressCategory;
        }

        @Override
        protected String doInBackground(Void... voids) {
            try {
                // A missing row comes back as null. The date check on it then throws the
                // NullPointerException caught below, which is how the not-yet-stored case reaches
                // the insert.
                DressCategory tableDressCategory = dressCategoryDao.instantGetDressCategoryById(dressCategory.getId());
                // Dates are compared as plain strings for any difference, not for which is newer.
                // A stored "2021-01-18 13:19:11" against an incoming "2021-01-19 09:00:00"
                // triggers an update, and so would an older incoming date.
                if(!tableDressCategory.getDate_updated().equals(dressCategory.getDate_updated())) {
                    new TaskUpdate(dressCategoryDao, tableDressCategory).execute(dressCategory);
                }
            }catch (NullPointerException e){
                // Not stored yet
                e.printStackTrace();
                new TaskInsert(dressCategoryDao).execute(dressCategory);
            }
            return null;
        }
    }
}
