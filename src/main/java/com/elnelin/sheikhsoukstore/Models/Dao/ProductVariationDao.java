/*
 * Room queries over ProductVariation rows. Each query is limited to a given array of ids and
 * narrowed by text matching on the attributes column or a tag table.
 */
package com.elnelin.sheikhsoukstore.Models.Dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.elnelin.sheikhsoukstore.Models.Entities.ProductVariation;

import java.util.List;

@Dao
public interface ProductVariationDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public  void insert(ProductVariation productVariation);

    /**
     * REPLACE on update resolves a conflict by replacing the clashing row instead of failing.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    public void update(ProductVariation productVariation);

    @Delete
    public  void delete(ProductVariation productVariation);

    @Query("Select * From ProductVariation Where id In (:theIDs)")
    public LiveData<List<ProductVariation>> getProductVariationsByIds(Integer[] theIDs);

    /**
     * A row passes if its id is in theIDs and either its attributes text contains theString or it
     * is linked in products_variations_tag_line to a tag containing theString; results are ordered
     * by menu_order.
     */
    @Query("Select * From ProductVariation where id In (:theIDs) And " +
            "                                    (attributes Like '%' || (:theString) || '%'  " +
            "                                    Or id In (Select sub_product_variation_id from products_variations_tag_line Where tag Like '%' || (:theString) || '%')) Order By menu_order")
    public LiveData<List<ProductVariation>> getProductVariationsFilteredByAttributeName(String theString, Integer[] theIDs);

    /**
     * Builds a single LIKE pattern: attributeName "Color" and selectedOption "Red" give
     * %Color%"selectedOption": "%Red%"%. So the name must appear before a selectedOption key, with
     * the option text somewhere after it.
     */
    @Query("Select * From ProductVariation where id In (:theIDs) And (attributes Like '%' || :attributeName || '%\"selectedOption\": \"%' || :selectedOption || '%\"%')")
    public LiveData<List<ProductVariation>> getProductVariationsFilteredByAttributeOption(String attributeName, String selectedOption, Integer[] theIDs);

}
