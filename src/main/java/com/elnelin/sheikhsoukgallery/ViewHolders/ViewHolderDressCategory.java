/*
 * Caches the icon and name views of one dress-category row, plus the LiveData feeding that row's
 * image, so whatever binds the row can reach and replace them.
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

public class ViewHolderDressCategory  extends RecyclerView.ViewHolder {

    private View itemView;

    private ImageView ivDressCategoryIcon;
    private TextView tvDressCategoryName;
    /**
     * Only stored here. Observing it, or dropping an earlier observer on rebind, is left to the
     * caller of the setter.
     */
    private LiveData<LocalImage> observedImage;

    public ViewHolderDressCategory(@NonNull View itemView) {
        super(itemView);

        this.itemView = itemView;

        // Looked up once, so binding a recycled row needs no further search of the view tree.
        ivDressCategoryIcon = itemView.findViewById(R.id.ivDressCategoryIcon);
        tvDressCategoryName = itemView.findViewById(R.id.tvDressCategoryName);

    }

    public View getItemView() {
        return itemView;
    }

    public ImageView getIvDressCategoryIcon() {
        return ivDressCategoryIcon;
    }

    public TextView getTvDressCategoryName() {
        return tvDressCategoryName;
    }

    public LiveData<LocalImage> getObservedImage() {
        return observedImage;
    }

    public void setObservedImage(LiveData<LocalImage> observedImage) {
        this.observedImage = observedImage;
    }


}
