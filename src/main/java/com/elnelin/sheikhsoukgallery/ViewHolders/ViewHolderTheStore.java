/*
 * Caches the icon, title and address views of one store row and keeps the LiveData for its icon
 * image, so code that rebinds a recycled holder can find the previous source.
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

public class ViewHolderTheStore extends RecyclerView.ViewHolder{

    private View itemView;

    private ImageView ivTheStoreIcon;
    private TextView tvTheStoreTitle, tvTheStoreAddress;
    /**
     * Stored as given. This holder never observes it itself.
     */
    private LiveData<LocalImage> observedImage;

    public ViewHolderTheStore(@NonNull View itemView) {
        super(itemView);

        this.itemView = itemView;

        ivTheStoreIcon = itemView.findViewById(R.id.ivTheStoreIcon);
        tvTheStoreTitle = itemView.findViewById(R.id.tvTheStoreTitle);
        tvTheStoreAddress = itemView.findViewById(R.id.tvTheStoreAddress);
    }

    public View getItemView() {
        return itemView;
    }

    public ImageView getIvTheStoreIcon() {
        return ivTheStoreIcon;
    }

    public TextView getTvTheStoreTitle() {
        return tvTheStoreTitle;
    }

    public TextView getTvTheStoreAddress() {
        return tvTheStoreAddress;
    }

    public LiveData<LocalImage> getObservedImage() {
        return observedImage;
    }

    public void setObservedImage(LiveData<LocalImage> observedImage) {
        this.observedImage = observedImage;
    }
}
