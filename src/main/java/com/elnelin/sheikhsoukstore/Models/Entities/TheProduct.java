/*
 * Room entity for one product row of the TheProduct table, with its category and sub-category kept
 * as text and its icon kept as raw image bytes. Only the constructor sets the fields, and the
 * getters let Room read the private fields.
 */
package com.elnelin.sheikhsoukstore.Models.Entities;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A product of the older product list, with its icon image bytes.
 */
@Entity(tableName = "TheProduct")
public class TheProduct {
    @PrimaryKey
    private int ProductId;
    private String ProductDate;
    private String ProductName;
    private String ProductExcerpt;
    private String ProductDescription;
    private String ProductCategory;
    private String ProductSubCategory;
    /**
     * Room stores a byte array as a BLOB column, so the whole icon lives inside the row and loads
     * with it.
     */
    private byte[] ProductIconImage;

    public TheProduct(int ProductId, String ProductDate, String ProductName, String ProductExcerpt, String ProductDescription, String ProductCategory, String ProductSubCategory, byte[] ProductIconImage) {
        this.ProductId = ProductId;
        this.ProductDate = ProductDate;
        this.ProductName = ProductName;
        this.ProductExcerpt = ProductExcerpt;
        this.ProductDescription = ProductDescription;
        this.ProductCategory = ProductCategory;
        this.ProductSubCategory = ProductSubCategory;
        this.ProductIconImage = ProductIconImage;
    }

    public int getProductId() {
        return ProductId;
    }

    public String getProductDate() {
        return ProductDate;
    }

    public String getProductName() {
        return ProductName;
    }

    public String getProductExcerpt() {
        return ProductExcerpt;
    }

    public String getProductDescription() {
        return ProductDescription;
    }

    public String getProductCategory() {
        return ProductCategory;
    }

    public String getProductSubCategory() {
        return ProductSubCategory;
    }

    /**
     * Returns the stored array itself, so a caller that changes its bytes also changes this
     * entity's icon.
     */
    public byte[] getProductIconImage() {
        return ProductIconImage;
    }
}
