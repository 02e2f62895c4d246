/*
 * Caches the image, name and excerpt views of one product row, looking each up once by id in the
 * constructor and returning the stored reference from its getter.
 */
package com.elnelin.sheikhsoukstore.ViewHolders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnelin.unitswebclient.R;

public class ViewHolderTheProduct extends RecyclerView.ViewHolder {

    private View itemView;
    private ImageView ivProductImage;
    private TextView tvProductName;
    private TextView tvProductExcerpt;

    /**
     * The ids ivProductImage, tvProductName and tvProductExcerpt also appear in the store product
     * row. Each holder finds its own views because the search starts from its own Items.
     */
    public ViewHolderTheProduct(View Items) {
        super(Items);
        this.itemView = Items;
        this.ivProductImage = Items.findViewById(R.id.ivProductImage);
        this.tvProductName = Items.findViewById(R.id.tvProductName);
        this.tvProductExcerpt = Items.findViewById(R.id.tvProductExcerpt);
    }

    public View getItemView() {
        return itemView;
    }

    public ImageView getIvProductImage() {
        return ivProductImage;
    }

    public TextView getTvProductName() {
        return tvProductName;
    }

    public TextView getTvProductExcerpt() {
        return tvProductExcerpt;
    }
}
