package com.elnelin.sheikhsoukstore.ViewHolders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elnelin.unitswebclient.R;

/**
 * Wraps a row that contains its own RecyclerView. That inner list needs its own adapter and layout
 * manager before it shows anything.
 */
public class ViewHolderProfileRecyclerViews extends RecyclerView.ViewHolder {
    private View itemView;
    RecyclerView rvProfileRecyclerView;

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
}
