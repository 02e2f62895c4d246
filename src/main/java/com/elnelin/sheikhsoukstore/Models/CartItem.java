/*
 * Holds one cart line: a product, an optional variation of that product, and a quantity. Nothing
 * here checks the quantity, so a zero or negative count is stored exactly as given.
 */
package com.elnelin.sheikhsoukstore.Models;

import com.elnelin.sheikhsoukstore.Models.Entities.CompleteStoreProduct;
import com.elnelin.sheikhsoukstore.Models.Entities.ProductVariation;

public class CartItem {
    // Attributes
    private CompleteStoreProduct theProduct; // The product
    private ProductVariation theProductVariation; // The variation of the product, if any
    private int itemCount; // The amount the user wants to add to the cart


    // Constructor
    public CartItem(CompleteStoreProduct theProduct, int itemCount) {
        this.theProduct = theProduct;
        this.itemCount = itemCount;
    }
    /**
     * Same as the two-argument form, but also records which variation the user picked; passing
     * null here gives the same state as the shorter constructor.
     */
    public CartItem(CompleteStoreProduct theProduct, ProductVariation theProductVariation, int itemCount) {
        this.theProduct = theProduct;
        this.theProductVariation = theProductVariation;
        this.itemCount = itemCount;
    }


    // Getters and Setters


    public CompleteStoreProduct getTheProduct() {
        return theProduct;
    }

    public void setTheProduct(CompleteStoreProduct theProduct) {
        this.theProduct = theProduct;
    }

    public ProductVariation getTheProductVariation() {
        return theProductVariation;
    }

    public void setTheProductVariation(ProductVariation theProductVariation) {
        this.theProductVariation = theProductVariation;
    }

    public int getItemCount() {
        return itemCount;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }
}
