/*
 * Caches the views of one favourite row, which are a ViewPager2 of product images, a title and a
 * content text. It also keeps the LiveData of the CompleteStoreProduct that the row currently
 * shows. The constructor finds the views once, and the getters and setter only read or swap stored
 * references.
 */
package com.elnelin.sheikhsoukstore.ViewHolders;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.elnelin.sheikhsoukstore.Models.Entities.CompleteStoreProduct;
import com.elnelin.unitswebclient.R;

public class ViewHolderTheFavourites extends RecyclerView.ViewHolder {

    private View itemView;
    private ViewPager2 vpProductImageIconFavourite;
    private TextView tvProfileFavouriteTitle;
    private TextView tvProfileFavouriteContent;
    // The product this row observes, so that a new bind can stop observing it
    private LiveData<CompleteStoreProduct> observedProduct;

    /**
     * Looks up the three child views once per inflated row. An id missing from the layout leaves
     * its field null for the life of the holder.
     */
    public ViewHolderTheFavourites(View Items) {
        super(Items);
        this.itemView = Items;
        this.vpProductImageIconFavourite = Items.findViewById(R.id.vpProductImageIconFavourite);
        this.tvProfileFavouriteTitle = Items.findViewById(R.id.tvProfileFavouriteTitle);
        this.tvProfileFavouriteContent = Items.findViewById(R.id.tvProfileFavouriteContent);
    }

    public View getItemView() {
        return itemView;
    }

    public ViewPager2 getVpProductImageIconFavourite() {
        return vpProductImageIconFavourite;
    }

    public TextView getTvProfileFavouriteTitle() {
        return tvProfileFavouriteTitle;
    }

    public TextView getTvProfileFavouriteContent() {
        return tvProfileFavouriteContent;
    }

    /**
     * Null until setObservedProduct is first called, which tells a bind that the row has no
     * earlier product to stop observing.
     */
    public LiveData<CompleteStoreProduct> getObservedProduct() {
        return observedProduct;
    }

    /**
     * Only the reference changes here, and observers on the earlier product LiveData stay attached
     * unless the caller removes them first.
     */
    public void setObservedProduct(LiveData<CompleteStoreProduct> observedProduct) {
        this.observedProduct = observedProduct;
    }
}
