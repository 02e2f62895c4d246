/*
 * Caches the icon, name and count views of one category row and holds three LiveData sources for
 * it: the category, its count and its image. Each source is set and read back by the code that
 * binds the row.
 */
package com.elnelin.sheikhsoukgallery.ViewHolders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.elnelin.sheikhsoukgallery.Models.Entities.DressCategory;
import com.elnelin.sheikhsoukgallery.Models.Entities.LocalImage;
import com.elnelin.unitswebclient.R;

public class ViewHolderDressCategoryWithCount extends RecyclerView.ViewHolder {

    private View itemView;

    private ImageView ivDressCategoryIcon;
    private TextView tvDressCategoryName, tvDressCategoryCount;
    /**
     * Each of these holds only the last value set. Setting a new one does not detach observers
     * from the old one; that is the caller's job.
     */
    private LiveData<DressCategory> observedCategory;
    private LiveData<Integer> observedCount;
    private LiveData<LocalImage> observedImage;

    public ViewHolderDressCategoryWithCount(@NonNull View itemView) {
        super(itemView);

        this.itemView = itemView;

        // All three views are found once here, so rebinding a recycled row does not search the
        // layout again.
        ivDressCategoryIcon = itemView.findViewById(R.id.ivDressCategoryIcon);
        tvDressCategoryName = itemView.findViewById(R.id.tvDressCategoryName);
        tvDressCategoryCount = itemView.findViewById(R.id.tvDressCategoryCount);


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

    public TextView getTvDressCategoryCount() {
        return tvDressCategoryCount;
    }

    public LiveData<DressCategory> getObservedCategory() {
        return observedCategory;
    }

    public void setObservedCategory(LiveData<DressCategory> observedCategory) {
        this.observedCategory = observedCategory;
    }

    public LiveData<Integer> getObservedCount() {
        return observedCount;
    }

    public void setObservedCount(LiveData<Integer> observedCount) {
        this.observedCount = observedCount;
    }

    public LiveData<LocalImage> getObservedImage() {
        return observedImage;
    }

    public void setObservedImage(LiveData<LocalImage> observedImage) {
        this.observedImage = observedImage;
    }
}
