/*
 * Caches the icon, title and content views of one support row, found once by id in the constructor
 * and returned as stored by the getters.
 */
package com.elnelin.sheikhsoukstore.ViewHolders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnelin.unitswebclient.R;

public class ViewHolderTheSupports extends RecyclerView.ViewHolder {

    private View itemView;
    private ImageView ivSupportImageIcon;
    private TextView tvProfileSupportTitle;
    private TextView tvProfileSupportContent;

    /**
     * Resolves the three children from this row's own view tree once, so an adapter's binds only
     * set content on views it already holds.
     */
    public ViewHolderTheSupports(View Items) {
        super(Items);
        this.itemView = Items;
        this.ivSupportImageIcon = Items.findViewById(R.id.ivSupportImageIcon);
        this.tvProfileSupportTitle = Items.findViewById(R.id.tvProfileSupportTitle);
        this.tvProfileSupportContent = Items.findViewById(R.id.tvProfileSupportContent);
    }

    public View getItemView() {
        return itemView;
    }

    public ImageView getIvSupportImageIcon() {
        return ivSupportImageIcon;
    }

    public TextView getTvProfileSupportTitle() {
        return tvProfileSupportTitle;
    }

    public TextView getTvProfileSupportContent() {
        return tvProfileSupportContent;
    }
}
