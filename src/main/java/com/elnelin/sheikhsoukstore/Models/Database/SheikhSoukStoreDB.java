/*
 * Defines the app's single Room database of nine entity tables, with one accessor per data access
 * object, and hands out one shared instance of it. Callers go through getDatabaseInstance, which
 * builds the database from the application context on first use and returns the same object on
 * every later call, so all DAOs taken from it work on the same tables.
 */
package com.elnelin.sheikhsoukstore.Models.Database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.elnelin.sheikhsoukstore.Models.Dao.CompleteStoreProductDao;
import com.elnelin.sheikhsoukstore.Models.Dao.LocalImageStoreDao;
import com.elnelin.sheikhsoukstore.Models.Dao.ProductVariationDao;
import com.elnelin.sheikhsoukstore.Models.Dao.TheCategoryDao;
import com.elnelin.sheikhsoukstore.Models.Dao.TheFavouritesDao;
import com.elnelin.sheikhsoukstore.Models.Dao.TheOrdersDao;
import com.elnelin.sheikhsoukstore.Models.Dao.TheProductDao;
import com.elnelin.sheikhsoukstore.Models.Dao.TheSettingsDao;
import com.elnelin.sheikhsoukstore.Models.Dao.TheSupportsDao;
import com.elnelin.sheikhsoukstore.Models.Dao.TheUserDao;
import com.elnelin.sheikhsoukstore.Models.Entities.CompleteStoreProduct;
import com.elnelin.sheikhsoukstore.Models.Entities.LocalImageStore;
import com.elnelin.sheikhsoukstore.Models.Entities.ProductVariation;
import com.elnelin.sheikhsoukstore.Models.Entities.TheCategory;
import com.elnelin.sheikhsoukstore.Models.Entities.TheFavourite;
import com.elnelin.sheikhsoukstore.Models.Entities.TheOrder;
import com.elnelin.sheikhsoukstore.Models.Entities.TheSetting;
import com.elnelin.sheikhsoukstore.Models.Entities.TheSupport;
import com.elnelin.sheikhsoukstore.Models.Entities.TheUser;

/**
 * Version 1 with exportSchema off means Room writes no schema file, and a later version change is
 * handled by the destructive fallback set in create rather than by migrations.
 */
@Database(
        entities = {
                TheUser.class,
                TheCategory.class,
                TheSupport.class,
                TheFavourite.class,
                ProductVariation.class,
                CompleteStoreProduct.class,
                TheOrder.class,
                TheSetting.class,
                LocalImageStore.class},
        version = 1,
        exportSchema = false)
public abstract class SheikhSoukStoreDB extends RoomDatabase {
    // singleton
    private static SheikhSoukStoreDB dbInstance;
    // Name of the on-disk database file; a different name makes Room open a separate, empty
    // database instead of the existing one.
    private static String dbName = "SheikhSoukStoreDB_UnitsWebClient";

    public abstract TheUserDao getTheUserDao();

    public abstract TheCategoryDao getTheCategoryDao();

    public abstract TheSupportsDao getTheSupportsDao();

    public abstract TheFavouritesDao getTheFavouritesDao();

    public abstract ProductVariationDao getProductVariationDao();

    public abstract CompleteStoreProductDao getCompleteStoreProductDao();

    public abstract TheProductDao getTheProductDao();

    public abstract TheOrdersDao getTheOrdersDao();

    public abstract TheSettingsDao getTheSettingsDao();

    public abstract LocalImageStoreDao getLocalImageStoreDao();

    // Synchronized so that two threads calling at once cannot both see null and build two
    // databases; only the first caller's context is used, and only for its application context.
    public static synchronized SheikhSoukStoreDB getDatabaseInstance(Context context) {
        dbName = "SheikhSoukStoreDB_UnitsWebClient";

        if (dbInstance == null) {
            dbInstance = create(context);
        }
        return dbInstance;
    }

    private static SheikhSoukStoreDB create(final Context context) {
        // The application context keeps the singleton from holding an Activity alive.
        // fallbackToDestructiveMigration drops and recreates every table when the stored version
        // differs and no migration is given, so cached rows are lost.
        return Room.databaseBuilder(
                context.getApplicationContext(),
                SheikhSoukStoreDB.class,
                dbName
        ).fallbackToDestructiveMigration().build();
    }
}
