/*
 * Stores the signed-in user's account details as rows in the local database, built from
 * MainActivity.theCurrentUser. The constructor gets the DAO from the shared database instance and
 * queues six inserts. insert and delete each pass one row to a small AsyncTask, whose
 * doInBackground calls the DAO off the main thread. getTheSettingsList returns the DAO's LiveData
 * for observers.
 */
package com.elnelin.sheikhsoukstore.Repositories;

import android.app.Application;
import android.content.Context;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import com.elnelin.sheikhsoukstore.Models.Dao.TheSettingsDao;
import com.elnelin.sheikhsoukstore.Models.Database.SheikhSoukStoreDB;
import com.elnelin.sheikhsoukstore.Models.Entities.TheSetting;
import com.elnelin.sheikhsoukstore.Views.MainActivity;
import com.elnelin.unitswebclient.R;

import java.util.List;

public class RepositoryTheSettings {

    private static Context context;
    private TheSettingsDao theSettingsDao;
    private LiveData<List<TheSetting>> theSettingsList;



    /**
     * MainActivity.theCurrentUser must be set before construction, because its getters are read
     * here. Every new repository queues the six rows again, and the DAO's insert decides what
     * happens to an id it already holds. The default serial AsyncTask executor runs the inserts
     * one after another, in id order 1 to 6.
     */
    public RepositoryTheSettings(Application application) {
        context = application.getApplicationContext();
        theSettingsDao = SheikhSoukStoreDB.getDatabaseInstance(application).getTheSettingsDao();
        insert(new TheSetting(1,MainActivity.theCurrentUser.getFirst_name()+" "+MainActivity.theCurrentUser.getLast_name(),"الاسم",R.drawable.ic_person_black_24dp));
        insert(new TheSetting(2,MainActivity.theCurrentUser.getUsername(),"اسم المستخدم",R.drawable.ic_person_pin_black_24dp));
        insert(new TheSetting(3,MainActivity.theCurrentUser.getEmail(),"البريد الالكتروني",R.drawable.ic_email_black_24dp));
        insert(new TheSetting(4,"معلومات الدفع",MainActivity.theCurrentUser.getBilling(),R.drawable.ic_payment_dark_24dp));
        insert(new TheSetting(5,"معلومات الشحن",MainActivity.theCurrentUser.getShipping(),R.drawable.ic_local_shipping_black_24dp));
        insert(new TheSetting(6,"تسجيل الخروج","اضغط هنا لتسجيل الخروج من الحساب",R.drawable.ic_exit_to_app_black_24dp));
    }

    public void insert(TheSetting theSetting) {
        new RepositoryTheSettings.TaskInsert(theSettingsDao).execute(theSetting);
    }


    public void delete(TheSetting theSetting) {
        new RepositoryTheSettings.TaskDelete(theSettingsDao).execute(theSetting);
    }


    /**
     * Asks the DAO again on every call and also keeps the returned LiveData in theSettingsList.
     */
    public LiveData<List<TheSetting>> getTheSettingsList() {
        return theSettingsList = theSettingsDao.getTheSettingsList();
    }



    /**
     * Runs one DAO insert on a background thread. Only the first argument is used, so an execute
     * with no rows would fail on the array index.
     */
    private static class TaskInsert extends AsyncTask<TheSetting, Void, Void> {

        private TheSettingsDao theSettingsDao;

        TaskInsert(TheSettingsDao theSettingsDao) {
            this.theSettingsDao = theSettingsDao;
        }

        @Override
        protected Void doInBackground(TheSetting... theSettings) {
            theSettingsDao.insert(theSettings[0]);
            return null;
        }
    }

    private static class TaskDelete extends AsyncTask<TheSetting, Void, Void> {
        private TheSettingsDao theSettingsDao;

        TaskDelete(TheSettingsDao theSettingsDao) {
            this.theSettingsDao = theSettingsDao;
        }

        @Override
        protected Void doInBackground(TheSetting... theSettings) {
            theSettingsDao.delete(theSettings[0]);
            return null;
        }
    }


}
