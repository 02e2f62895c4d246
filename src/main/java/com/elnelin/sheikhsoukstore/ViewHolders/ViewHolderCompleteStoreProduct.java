/*
 * Caches the views of one store product row for a RecyclerView adapter. These are a ViewPager2
 * header and an ImageView for pictures, text views for type, price, name and excerpt, and left and
 * right ImageButtons. The constructor looks up each view once by resource id, and the getters hand
 * the same references back on every bind. Unlike the plain view fields, the observed-image list is
 * state that survives from one bind to the next. When a recycled row is bound to another product,
 * its contents stay until the caller empties the list.
 */
package com.elnelin.sheikhsoukstore.ViewHolders;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.elnelin.sheikhsoukstore.Models.Entities.LocalImageStore;
import com.elnelin.unitswebclient.R;

import java.util.ArrayList;
import java.util.List;

public class ViewHolderCompleteStoreProduct extends RecyclerView.ViewHolder {

    private View itemView;
    private ViewPager2 vpProductImageHeader;
    private ImageView ivProductImage;
    private TextView tvProductType;
    private TextView tvProductPrice;
    private TextView tvProductName;
    private TextView tvProductExcerpt;
    private ImageButton ibProductLeftNavigation;
    private ImageButton ibProductRightNavigation;
    // The images this row observes, so that a new bind can stop observing them
    private List<LiveData<LocalImageStore>> observedImages = new ArrayList<>();

    /**
     * Every lookup is relative to Items, so ids that repeat in other row layouts, such as
     * ivProductImage and tvProductName in ViewHolderTheProduct, still resolve to this row's own
     * views.
     */
    public ViewHolderCompleteStoreProduct(View Items) {
        super(Items);
        this.itemView = Items;
        this.vpProductImageHeader = Items.findViewById(R.id.vpProductImageHeader);
        this.ivProductImage = Items.findViewById(R.id.ivProductImage);
        this.tvProductType = Items.findViewById(R.id.tvProductType);
        this.tvProductPrice = Items.findViewById(R.id.tvProductPrice);
        this.tvProductName = Items.findViewById(R.id.tvProductName);
        this.tvProductExcerpt = Items.findViewById(R.id.tvProductExcerpt);
        this.ibProductLeftNavigation = Items.findViewById(R.id.ibProductLeftNavigation);
        this.ibProductRightNavigation = Items.findViewById(R.id.ibProductRightNavigation);
    }

    public View getItemView() {
        return itemView;
    }

    public ViewPager2 getVpProductImageHeader() {
        return vpProductImageHeader;
    }

    public ImageView getIvProductImage() {
        return ivProductImage;
    }

    public TextView getTvProductType() {
        return tvProductType;
    }

    public TextView getTvProductPrice() {
        return tvProductPrice;
    }

    public TextView getTvProductName() {
        return tvProductName;
    }

    public TextView getTvProductExcerpt() {
        return tvProductExcerpt;
    }

    public ImageButton getIbProductLeftNavigation() {
        return ibProductLeftNavigation;
    }

    public ImageButton getIbProductRightNavigation() {
        return ibProductRightNavigation;
    }

    /**
     * Returns the list object itself, not a copy, so callers add to it and clear it in place. It
     * starts empty and is never null, because it is created with the holder and has no setter.
     */
    public List<LiveData<LocalImageStore>> getObservedImages() {
        return observedImages;
    }
}
