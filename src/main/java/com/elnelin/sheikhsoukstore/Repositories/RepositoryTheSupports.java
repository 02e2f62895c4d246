/*
 * Seeds and serves the fixed support contact rows in the local database. The constructor gets the
 * DAO from the shared database instance and queues four inserts through insert. insert and delete
 * each hand one row to an AsyncTask that calls the DAO on a background thread. getTheSupportsList
 * returns the DAO's LiveData.
 */
package com.elnelin.sheikhsoukstore.Repositories;

import android.app.Application;
import android.content.Context;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import com.elnelin.sheikhsoukstore.Models.Dao.TheSupportsDao;
import com.elnelin.sheikhsoukstore.Models.Database.SheikhSoukStoreDB;
import com.elnelin.sheikhsoukstore.Models.Entities.TheSupport;
import com.elnelin.unitswebclient.R;

import java.util.List;

public class RepositoryTheSupports {

    private static Context context;
    private TheSupportsDao theSupportsDao;
    private LiveData<List<TheSupport>> theSupportsList;



    /**
     * Every construction queues the same four rows again, and the DAO's insert decides whether a
     * repeated id is duplicated or replaced. Unlike the settings rows, none of these depend on the
     * signed-in user.
     */
    public RepositoryTheSupports(Application application) {
        context = application.getApplicationContext();
        theSupportsDao = SheikhSoukStoreDB.getDatabaseInstance(application).getTheSupportsDao();
        insert(new TheSupport(1,"+10000000001", "رقم الدعم للمكالمات المباشرة", R.drawable.ic_phone_black_24dp));
        insert(new TheSupport(2,"+10000000002", "رقم الدعم على واتسأب", R.drawable.ic_message_black_24dp));
        insert(new TheSupport(3,"support@store.example", "البريد الالكتروني للدعم", R.drawable.ic_email_black_24dp));
        insert(new TheSupport(4,"المساعدة", "اضغط هنا للانتقال لموقع الدعم والمساعدة", R.drawable.ic_live_help_black_24dp));
    }

    /**
     * Returns at once; the row is written later on the AsyncTask's background thread.
     */
    public void insert(TheSupport theSupport) {
        new RepositoryTheSupports.TaskInsert(theSupportsDao).execute(theSupport);
    }


    public void delete(TheSupport theSupport) {
        new RepositoryTheSupports.TaskDelete(theSupportsDao).execute(theSupport);
    }


    public LiveData<List<TheSupport>> getTheSupportsList() {
        return theSupportsList = theSupportsDao.getTheSupportsList();
    }



    private static class TaskInsert extends AsyncTask<TheSupport, Void, Void> {

        private TheSupportsDao theSupportsDao;

        TaskInsert(TheSupportsDao theSupportsDao) {
            this.theSupportsDao = theSupportsDao;
        }

        @Override
        protected Void doInBackground(TheSupport... theSupports) {
            theSupportsDao.insert(theSupports[0]);
            return null;
        }
    }

    /**
     * Deletes only the first row passed; any other arguments are ignored.
     */
    private static class TaskDelete extends AsyncTask<TheSupport, Void, Void> {
        private TheSupportsDao theSupportsDao;

        TaskDelete(TheSupportsDao theSupportsDao) {
            this.theSupportsDao = theSupportsDao;
        }

        @Override
        protected Void doInBackground(TheSupport... theSupports) {
            theSupportsDao.delete(theSupports[0]);
            return null;
        }
    }





}
