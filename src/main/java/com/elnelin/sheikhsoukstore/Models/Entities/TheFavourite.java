/*
 * Room row that marks a product as a favourite, keyed by the product id so a product can be
 * favoured at most once, with the time it was favoured.
 */
package com.elnelin.sheikhsoukstore.Models.Entities;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "TheFavourite")
public class TheFavourite {
    @PrimaryKey
    private int favouredProductId;
    /**
     * Boxed Long so the time can be stored as null; this class does not fix its unit.
     */
    private Long dateFavouredAt;

    public TheFavourite(int favouredProductId, Long dateFavouredAt) {
        this.favouredProductId = favouredProductId;
        this.dateFavouredAt = dateFavouredAt;
    }

    public int getFavouredProductId() {
        return favouredProductId;
    }

    public void setFavouredProductId(int favouredProductId) {
        this.favouredProductId = favouredProductId;
    }

    public Long getDateFavouredAt() {
        return dateFavouredAt;
    }

    public void setDateFavouredAt(Long dateFavouredAt) {
        this.dateFavouredAt = dateFavouredAt;
    }
}
