/*
 * Caches the views of one category row: a layout container, a colour ribbon, the category name and
 * a nested RecyclerView for sub-categories. It also keeps the LiveData that supplies those
 * sub-categories. The views are found once in the constructor, and the LiveData reference starts
 * as null and changes only through the setter.
 */
package com.elnelin.sheikhsoukstore.ViewHolders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.elnelin.sheikhsoukstore.Models.Entities.TheCategory;
import com.elnelin.unitswebclient.R;

import java.util.List;

public class ViewHolderTheCategories extends RecyclerView.ViewHolder {

    private View itemView;
    private LinearLayout llCategory;
    private TextView tvCategoryColorRibbon;
    private TextView tvCategoryName;
    /**
     * Each category row has its own nested RecyclerView, so its sub-category list is filled per
     * row rather than by the outer list.
     */
    private RecyclerView rvSubCategories;
    // The sub-categories this row observes, so that a new bind can stop observing them
    private LiveData<List<TheCategory>> observedSubCategories;

    public ViewHolderTheCategories(View Items) {
        super(Items);
        this.itemView = Items;
        this.llCategory = Items.findViewById(R.id.llCategory);
        this.tvCategoryColorRibbon = Items.findViewById(R.id.tvCategoryColorRibbon);
        this.tvCategoryName = Items.findViewById(R.id.tvCategoryName);
        this.rvSubCategories = Items.findViewById(R.id.rvSubCategories);
    }

    public View getItemView() {
        return itemView;
    }

    public LinearLayout getLlCategory() {
        return llCategory;
    }

    public TextView getTvCategoryColorRibbon() {
        return tvCategoryColorRibbon;
    }

    public TextView getTvCategoryName() {
        return tvCategoryName;
    }

    public RecyclerView getRvSubCategories() {
        return rvSubCategories;
    }

    /**
     * The sub-categories are typed as a list of the same TheCategory entity as the rows. The value
     * is null before the first setObservedSubCategories call.
     */
    public LiveData<List<TheCategory>> getObservedSubCategories() {
        return observedSubCategories;
    }

    /**
     * Replaces the reference without touching the previous LiveData. The caller has to detach from
     * the old one before overwriting it.
     */
    public void setObservedSubCategories(LiveData<List<TheCategory>> observedSubCategories) {
        this.observedSubCategories = observedSubCategories;
    }
}
