/*
 * Keeps one process-wide Room database for TheProcess rows. It is built on the first request and
 * reused after that, and DAO access goes through getTheProcessDao.
 */
package com.elnelin.unitswebclient.Models.Database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.elnelin.unitswebclient.Models.Dao.TheProcessDao;
import com.elnelin.unitswebclient.Models.Entities.TheProcess;

@Database(entities = {TheProcess.class}, version = 6, exportSchema = false)
public abstract class UnitsWebClientDB extends RoomDatabase {

    private static final String DB_NAME = "UnitsWebClientDB";
    private static UnitsWebClientDB dbInstance;

    // The method is synchronized, so two threads calling it first at the same time cannot build
    // two instances. Later calls return the cached instance and never use the context they pass.
    public static synchronized UnitsWebClientDB getDatabaseInstance(Context context) {
        if (dbInstance == null)
            dbInstance = create(context);
        return dbInstance;
    }

    private static UnitsWebClientDB create(final Context context) {
        // Building from the application context keeps the singleton from holding an Activity. With
        // destructive fallback, a version change that has no migration drops and recreates the
        // tables, and every stored row is lost.
        return Room.databaseBuilder(
                context.getApplicationContext(),
                UnitsWebClientDB.class,
                DB_NAME).fallbackToDestructiveMigration().build();
    }

    public abstract TheProcessDao getTheProcessDao();
}
