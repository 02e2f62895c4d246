/*
 * Room data-access interface for the CompleteStoreProduct table. Writes replace the existing row
 * on a key conflict, and most reads return LiveData that Room refreshes whenever the table
 * changes.
 */
package com.elnelin.sheikhsoukstore.Models.Dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.elnelin.sheikhsoukstore.Models.Entities.CompleteStoreProduct;

import java.util.List;

@Dao
public interface CompleteStoreProductDao {


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insert(CompleteStoreProduct completeStoreProduct);

    /**
     * Despite its name, this is an insert with REPLACE, so a product that is not stored yet gets
     * added instead of being skipped.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void update(CompleteStoreProduct completeStoreProduct);

    @Delete
    public void delete(CompleteStoreProduct completeStoreProduct);

    @Query("Select * From CompleteStoreProduct order By  product_id Desc ")
    public LiveData<List<CompleteStoreProduct>> getCompleteStoreProductsList();


    /**
     * Same query without LiveData; it runs on the calling thread and returns a one-time snapshot.
     */
    @Query("Select * From CompleteStoreProduct order By  product_id Desc ")
    public List<CompleteStoreProduct> getCompleteStoreProductsListWithoutLiveData();

    @Query("Select * From CompleteStoreProduct Where product_id In (:IDs)")
    public LiveData<List<CompleteStoreProduct>> getCompleteStoreProductsByIds(Integer[] IDs);

    /**
     * SQLite's LIKE makes this a case-insensitive substring match for ASCII letters across name,
     * slug, description and tags; a null string turns every LIKE into NULL, so nothing matches.
     */
    @Query("Select * From CompleteStoreProduct Where product_name Like '%' || (:theString) || '%'  Or" +
            "                                              product_slug Like '%' || (:theString) || '%'  Or " +
            "                                              product_description Like '%' || (:theString) || '%'  Or " +
            "                                              product_tags Like '%' || (:theString) || '%'")
    public LiveData<List<CompleteStoreProduct>> getTheProductFilteredList(String theString);

    @Query("Select * From CompleteStoreProduct Where product_id = (:completeStoreProductId)")
    public LiveData<CompleteStoreProduct> getCompleteStoreProductById(int completeStoreProductId);



    /**
     * Keeps the rows whose featured column is truthy, capped at theLimit, in no fixed order.
     */
    @Query("Select * From CompleteStoreProduct where featured Limit (:theLimit)")
    public LiveData<List<CompleteStoreProduct>> getFeaturedProductsList(int theLimit);


    @Query("Delete From CompleteStoreProduct")
    public void truncate();
}
