/*
 * Declares the Room database that holds the TheDress, TheStore, DressCategory and LocalImage
 * tables at schema version 1, and hands out one shared instance of it. Callers get that instance
 * from getDatabaseInstance and reach each table through its abstract DAO getter.
 */
package com.elnelin.sheikhsoukgallery.Models.Database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.elnelin.sheikhsoukgallery.Models.Daos.DressCategoryDao;
import com.elnelin.sheikhsoukgallery.Models.Daos.LocalImageDao;
import com.elnelin.sheikhsoukgallery.Models.Daos.TheDressDao;
import com.elnelin.sheikhsoukgallery.Models.Daos.TheStoreDao;
import com.elnelin.sheikhsoukgallery.Models.Entities.DressCategory;
import com.elnelin.sheikhsoukgallery.Models.Entities.LocalImage;
import com.elnelin.sheikhsoukgallery.Models.Entities.TheDress;
import com.elnelin.sheikhsoukgallery.Models.Entities.TheStore;

@Database(entities = {TheDress.class, TheStore.class, DressCategory.class, LocalImage.class}, version = 1, exportSchema = false)
public abstract class SheikhSoukGalleryDB extends RoomDatabase {

    private static final String DB_NAME = "SheikhSoukGalleryDB";
    private static SheikhSoukGalleryDB dbInstance;

    // Synchronized so that concurrent first calls build only one instance; later calls return the
    // cached instance and ignore the context they pass.
    public static synchronized SheikhSoukGalleryDB getDatabaseInstance(Context context) {
        if (dbInstance == null)
            dbInstance = create(context);
        return dbInstance;
    }

    private static SheikhSoukGalleryDB create(final Context context) {
        // The application context is used so that the database does not keep a caller's
        // short-lived context alive. With destructive fallback, a version change that has no
        // migration drops and recreates the tables, and the stored rows are lost.
        return Room.databaseBuilder(
                context.getApplicationContext(),
                SheikhSoukGalleryDB.class,
                DB_NAME).fallbackToDestructiveMigration().build();
    }

    public abstract DressCategoryDao getDressCategoryDao();

    public abstract LocalImageDao getLocalImageDao();

    public abstract TheDressDao getTheDressDao();

    public abstract TheStoreDao getTheStoreDao();
}
