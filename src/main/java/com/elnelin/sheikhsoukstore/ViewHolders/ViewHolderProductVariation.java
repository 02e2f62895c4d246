/*
 * Caches the views of one product variation row. These are an image, the price, the attribute
 * name, a NumberPicker for the quantity and an add-to-cart button. Each view is found once by id
 * in the constructor and returned unchanged by its getter. The holder also remembers the image
 * LiveData it observes, which starts as null and changes only through setObservedImage.
 */
package com.elnelin.sheikhsoukstore.ViewHolders;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.elnelin.sheikhsoukstore.Models.Entities.LocalImageStore;
import com.elnelin.unitswebclient.R;

import it.sephiroth.android.library.numberpicker.NumberPicker;

public class ViewHolderProductVariation extends RecyclerView.ViewHolder {

    private View itemView;
    private ImageView ivProductVariationImageHeader;
    private TextView tvProductVariationPrice;
    private TextView tvProductAttributeName;
    private NumberPicker npProductVariationItemCount;
    private Button btnProductVariationAddToCart;
    // The image this row observes, so that a new bind can stop observing it
    private LiveData<LocalImageStore> observedImage;

    public ViewHolderProductVariation(View Items) {
        super(Items);
        this.itemView = Items;
        this.ivProductVariationImageHeader = Items.findViewById(R.id.ivProductVariationImageHeader);
        this.tvProductVariationPrice = Items.findViewById(R.id.tvProductVariationPrice);
        this.tvProductAttributeName = Items.findViewById(R.id.tvProductAttributeName);
        // findViewById is generic, so the result is cast to the library's NumberPicker on
        // assignment. If the row layout declares a different view class under this id, that cast
        // throws ClassCastException here, at construction time.
        this.npProductVariationItemCount = Items.findViewById(R.id.npProductVariationItemCount);
        this.btnProductVariationAddToCart = Items.findViewById(R.id.btnProductVariationAddToCart);
    }

    public View getItemView() {
        return itemView;
    }

    public ImageView getIvProductVariationImageHeader() {
        return ivProductVariationImageHeader;
    }

    public TextView getTvProductVariationPrice() {
        return tvProductVariationPrice;
    }

    public TextView getTvProductAttributeName() {
        return tvProductAttributeName;
    }

    /**
     * Returns the NumberPicker from the imported library, not android.widget.NumberPicker, so
     * callers use that library's API to read the chosen count.
     */
    public NumberPicker getNpProductVariationItemCount() {
        return npProductVariationItemCount;
    }

    public Button getBtnProductVariationAddToCart() {
        return btnProductVariationAddToCart;
    }

    /**
     * Null until the first setObservedImage call.
     */
    public LiveData<LocalImageStore> getObservedImage() {
        return observedImage;
    }

    /**
     * Stores the new reference only. Observers on the old LiveData stay attached unless the caller
     * removes them first, using the value from getObservedImage.
     */
    public void setObservedImage(LiveData<LocalImageStore> observedImage) {
        this.observedImage = observedImage;
    }
}
