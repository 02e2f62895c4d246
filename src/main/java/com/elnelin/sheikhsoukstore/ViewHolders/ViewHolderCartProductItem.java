/*
 * Holds the views of one cart row so that an adapter can fill them on each bind without searching
 * the view tree again. The constructor resolves every child once from the inflated row by its
 * resource id, and each getter then returns that same stored reference. The row has a ViewPager2
 * for the product's images, text views for price, title, short description and count, and an
 * ImageView for deleting the item.
 */
package com.elnelin.sheikhsoukstore.ViewHolders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.elnelin.unitswebclient.R;

public class ViewHolderCartProductItem extends RecyclerView.ViewHolder {

    /**
     * This private field hides the public itemView that RecyclerView.ViewHolder already has, but
     * both point to the same view because both are set from Items in the constructor.
     */
    private View itemView;
    private ViewPager2 vpProductImageIconCartItem;
    private TextView tvProductPriceCartItem;
    private TextView tvCartProductTitle;
    private TextView tvCartProductShortDescription;
    private TextView tvCartItemCount;
    private ImageView ivDeleteCartItem;

    /**
     * Runs once for each inflated row, before any bind. findViewById returns null for an id that
     * is not in this row's layout, and that null is what the matching getter then returns.
     */
    public ViewHolderCartProductItem(View Items) {
        super(Items);
        this.itemView = Items;
        this.vpProductImageIconCartItem = Items.findViewById(R.id.vpProductImageIconCartItem);
        this.tvProductPriceCartItem = Items.findViewById(R.id.tvProductPriceCartItem);
        this.tvCartProductTitle = Items.findViewById(R.id.tvCartProductTitle);
        this.tvCartProductShortDescription = Items.findViewById(R.id.tvCartProductShortDescription);
        this.tvCartItemCount = Items.findViewById(R.id.tvCartItemCount);
        this.ivDeleteCartItem = Items.findViewById(R.id.ivDeleteCartItem);
    }

    public View getItemView() {
        return itemView;
    }

    public ViewPager2 getVpProductImageIconCartItem() {
        return vpProductImageIconCartItem;
    }

    public TextView getTvProductPriceCartItem() {
        return tvProductPriceCartItem;
    }

    public TextView getTvCartProductTitle() {
        return tvCartProductTitle;
    }

    public TextView getTvCartProductShortDescription() {
        return tvCartProductShortDescription;
    }

    public TextView getTvCartItemCount() {
        return tvCartItemCount;
    }

    public ImageView getIvDeleteCartItem() {
        return ivDeleteCartItem;
    }
}
