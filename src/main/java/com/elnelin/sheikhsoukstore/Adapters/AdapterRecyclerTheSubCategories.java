/*
 * Lists subcategory names and highlights the selected one, which is kept in Paper under
 * "SelectedCategoryName": a row's ribbon is dark when its name equals the stored value and orange
 * otherwise. Tapping a row stores its name, asks MainActivity to load the items for that category,
 * and rebinds every row so the highlight moves. The context must be a MainActivity, since the
 * click casts it.
 */
package com.elnelin.sheikhsoukstore.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elnelin.sheikhsoukstore.Models.Entities.TheCategory;
import com.elnelin.sheikhsoukstore.ViewHolders.ViewHolderTheSubCategories;
import com.elnelin.sheikhsoukstore.Views.MainActivity;
import com.elnelin.unitswebclient.R;

import io.paperdb.Paper;

import java.util.List;

public class AdapterRecyclerTheSubCategories extends RecyclerView.Adapter<ViewHolderTheSubCategories> {
    private Context context;
    private List<TheCategory> theSubCategoriesList;

    public AdapterRecyclerTheSubCategories(Context context, List<TheCategory> theSubCategoriesList) {
        this.context = context;
        this.theSubCategoriesList = theSubCategoriesList;
        Paper.init(context);
    }

    @Override
    @NonNull
    public ViewHolderTheSubCategories onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_item_product_sub_category, parent, false);
        return new ViewHolderTheSubCategories(view);
    }

    @Override
    public void onBindViewHolder(final @NonNull ViewHolderTheSubCategories holder, int position) {
        final TheCategory theCategory = theSubCategoriesList.get(position);

        holder.getTvSubCategoryName().setText(theCategory.getCategoryName());

        // Until a name is stored, the read falls back to the fixed default label, so a row named
        // exactly that label starts highlighted; rows sharing one name are all highlighted
        // together.
        if (holder.getTvSubCategoryName().getText().toString().equals(Paper.book().read("SelectedCategoryName", "بدون فلترة"))) {
            holder.getTvSubCategoryColorRibbon().setBackgroundColor(context.getResources().getColor(R.color.colorPrimaryDark));
        } else {
            holder.getTvSubCategoryColorRibbon().setBackgroundColor(context.getResources().getColor(R.color.colorOrange));
        }

        holder.getItemView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Paper.book().write("SelectedCategoryName", theCategory.getCategoryName());

                ((MainActivity) context).loadFilteredItems(theCategory.getCategoryName());

                // Rebinding every row is what clears the old highlight, since each bind reads the
                // stored name again.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return theSubCategoriesList.size();
    }

    public void setData(List<TheCategory> theCategoryList) {
        this.theSubCategoriesList = theCategoryList;
        notifyDataSetChanged();
    }
}
