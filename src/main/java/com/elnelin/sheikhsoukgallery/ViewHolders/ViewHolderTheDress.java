/*
 * Caches the image, price and favoured-marker views of one dress row and holds the LiveData for
 * its image, so the binding code can update or replace them when the holder is reused.
 */
package com.elnelin.sheikhsoukgallery.ViewHolders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.elnelin.sheikhsoukgallery.Models.Entities.LocalImage;
import com.elnelin.unitswebclient.R;

public class ViewHolderTheDress extends RecyclerView.ViewHolder {

    private View itemView;

    private ImageView ivTheDressImage;
    private TextView tvTheDressPrice;
    private ImageView ivTheDressFavoured;
    /**
     * Only stored. Attaching or removing observers is done by whoever calls the setter.
     */
    private LiveData<LocalImage> observedImage;

    public ViewHolderTheDress(@NonNull View itemView) {
        super(itemView);

        this.itemView = itemView;

        ivTheDressImage = itemView.findViewById(R.id.ivTheDressImage);
        tvTheDressPrice = itemView.findViewById(R.id.tvTheDressPrice);
        ivTheDressFavoured = itemView.findViewById(R.id.ivTheDressFavoured);

    }

    public View getItemView() {
        return itemView;
    }

    public ImageView getIvTheDressImage() {
        return ivTheDressImage;
    }

    public TextView getTvTheDressPrice() {
        return tvTheDressPrice;
    }

    public ImageView getIvTheDressFavoured() {
        return ivTheDressFavoured;
    }

    public LiveData<LocalImage> getObservedImage() {
        return observedImage;
    }

    public void setObservedImage(LiveData<LocalImage> observedImage) {
        this.observedImage = observedImage;
    }
}
