/*
 * Opens the product-variations layout, reads the product saved under "SelectedProduct" in Paper,
 * and passes that product's id to getVariedProducts.
 */
package com.elnelin.sheikhsoukstore.Views;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elnelin.sheikhsoukstore.Models.Entities.CompleteStoreProduct;
import com.elnelin.sheikhsoukstore.Models.Entities.ProductVariation;
import com.elnelin.sheikhsoukstore.Models.VariationProductAttribute;
import com.elnelin.unitswebclient.R;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.List;

public class ProductVariationsActivity extends AppCompatActivity {

    RecyclerView rvProductVariations;

    CompleteStoreProduct theProduct;
    private List<ProductVariation> productVariationList = new ArrayList<>();
    private List<VariationProductAttribute> theVariationProductAttributesList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_variations);

        rvProductVariations = findViewById(R.id.rvProductVariations);

        // Read the selected product from Paper Book
        theProduct = Paper.book().read("SelectedProduct");

        getVariedProducts(theProduct.getId());
    }

    private void getVariedProducts(int productId) {

    }
}
