/*
 * Caches the colour ribbon and name views of one sub-category row, found once by id in the
 * constructor and returned as stored by the getters.
 */
package com.elnelin.sheikhsoukstore.ViewHolders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnelin.unitswebclient.R;

public class ViewHolderTheSubCategories extends RecyclerView.ViewHolder {

    private View itemView;
    private TextView tvSubCategoryColorRibbon;
    private TextView tvSubCategoryName;

    /**
     * Looks up tvSubCategoryColorRibbon and tvSubCategoryName, which are ids distinct from the
     * ribbon and name in the category row, within this row only.
     */
    public ViewHolderTheSubCategories(View Items) {
        super(Items);
        this.itemView = Items;
        this.tvSubCategoryColorRibbon = Items.findViewById(R.id.tvSubCategoryColorRibbon);
        this.tvSubCategoryName = Items.findViewById(R.id.tvSubCategoryName);
    }

    public View getItemView() {
        return itemView;
    }

    public TextView getTvSubCategoryColorRibbon() {
        return tvSubCategoryColorRibbon;
    }

    public TextView getTvSubCategoryName() {
        return tvSubCategoryName;
    }
}
