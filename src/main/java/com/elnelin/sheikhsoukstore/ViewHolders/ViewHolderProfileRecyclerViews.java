/*
 * Holds one page whose only looked-up child is a nested RecyclerView, together with the LiveData
 * of the list that page currently shows.
 */
package com.elnelin.sheikhsoukstore.ViewHolders;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.elnelin.unitswebclient.R;

public class ViewHolderProfileRecyclerViews extends RecyclerView.ViewHolder {
    private View itemView;
    /**
     * Package-private, unlike the other fields, so classes in this package can read it directly as
     * well as through getRvProfileRecyclerView.
     */
    RecyclerView rvProfileRecyclerView;
    // The list this page observes, so that a new bind can stop observing it
    private LiveData<?> observedList;

    public ViewHolderProfileRecyclerViews(View Items) {
        super(Items);
        this.itemView = Items;
        this.rvProfileRecyclerView = Items.findViewById(R.id.rvProfileRecyclerView);
    }

    public View getItemView() {
        return itemView;
    }

    public RecyclerView getRvProfileRecyclerView() {
        return rvProfileRecyclerView;
    }

    /**
     * The wildcard type lets pages backed by lists of different element types share this holder.
     * Observers can still be removed from it without knowing the element type. It is null until
     * setObservedList is called.
     */
    public LiveData<?> getObservedList() {
        return observedList;
    }

    /**
     * Overwrites the stored reference. Detaching observers from the old list is left to the
     * caller.
     */
    public void setObservedList(LiveData<?> observedList) {
        this.observedList = observedList;
    }
}
