/*
 * Holds one page of a product image pager. It keeps the page's ImageView, resolved once in the
 * constructor, and the LiveData of the image the page is currently observing. The getter and
 * setter only read and swap that stored reference.
 */
package com.elnelin.sheikhsoukstore.ViewHolders;

import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.elnelin.sheikhsoukstore.Models.Entities.LocalImageStore;
import com.elnelin.unitswebclient.R;

public class ViewHolderProductHeaderImage extends RecyclerView.ViewHolder {

    private View itemView;
    private ImageView ivProductImageHeader;
    // The image this page observes, so that a new bind can stop observing it
    private LiveData<LocalImageStore> observedImage;

    public ViewHolderProductHeaderImage(View Items) {
        super(Items);
        this.itemView = Items;
        this.ivProductImageHeader = Items.findViewById(R.id.ivProductImageHeader);
    }

    public View getItemView() {
        return itemView;
    }

    public ImageView getIvProductImageHeader() {
        return ivProductImageHeader;
    }

    /**
     * Null until setObservedImage is first called, so on a page's first bind there is nothing to
     * stop observing.
     */
    public LiveData<LocalImageStore> getObservedImage() {
        return observedImage;
    }

    /**
     * Only replaces the reference. Any observers on the previous LiveData have to be removed by
     * the caller, which must read it with getObservedImage before this call overwrites it.
     */
    public void setObservedImage(LiveData<LocalImageStore> observedImage) {
        this.observedImage = observedImage;
    }
}
