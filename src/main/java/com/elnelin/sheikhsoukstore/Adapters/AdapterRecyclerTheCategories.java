package com.elnelin.sheikhsoukstore.Adapters;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnelin.sheikhsoukstore.Models.Entities.TheCategory;
import com.elnelin.sheikhsoukstore.ViewHolders.ViewHolderTheCategories;
import com.elnelin.sheikhsoukstore.ViewModels.ViewModelTheCategories;
import com.elnelin.sheikhsoukstore.Views.MainActivity;
import com.elnelin.unitswebclient.R;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Category rows. The selection is kept in Paper under "SelectedCategoryName". Sub-categories
 * appear inline below the name or in a dialog, depending on how many there are.
 */
public class AdapterRecyclerTheCategories extends RecyclerView.Adapter<ViewHolderTheCategories>
{
    private Context context;
    private List<TheCategory> theCategoriesList;

    //Constructor
    public AdapterRecyclerTheCategories(Context context, List<TheCategory> theCategoriesList)
    {
        this.context = context;
        this.theCategoriesList = theCategoriesList;

        Paper.init(context);
    }

    //Methods
    @NonNull
    @Override
    public ViewHolderTheCategories onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        LayoutInflater mInflater = LayoutInflater.from(context);
        View mItemView = mInflater.inflate(R.layout.layout_item_product_category, parent, false);
        return new ViewHolderTheCategories(mItemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderTheCategories holder, int position)
    {
        final TheCategory theCategory = theCategoriesList.get(position);

        //Display Sub-Categories
        displaySubCategories( holder, theCategory);

        // The name must be set first, because the selection check below reads it back from the
        // TextView.
        holder.getTvCategoryName().setText(theCategory.getCategoryName());

        //Change function and look if selected correct category name or not
        if(holder.getTvCategoryName().getText().toString().equals(Paper.book().read("SelectedCategoryName", "بدون فلترة")))
        {
            // Only the selected category shows its inline sub-category strip. The other rows use
            // GONE.
            holder.getLlCategory().setBackground(context.getResources().getDrawable(R.drawable.button_rounded_corner_color_primary));
            holder.getItemView().setBackgroundColor(context.getResources().getColor(R.color.colorAccentLight));
            holder.getRvSubCategories().setVisibility(View.VISIBLE);
        }
        else
        {
            holder.getLlCategory().setBackground(context.getDrawable(R.drawable.button_rounded_corner_small));
            holder.getItemView().setBackgroundColor(context.getResources().getColor(R.color.colorCompletelyTransparent));
            holder.getRvSubCategories().setVisibility(View.GONE);
        }

        holder.getItemView().setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The selection is stored before filtering and the redraw, so rebinding highlights
                // this category.
                Paper.book().write("SelectedCategoryName", theCategory.getCategoryName());
                ((MainActivity) context).loadFilteredItems(theCategory.getCategoryName());

                // Rebinds every row so the previous highlight clears.
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Sub-categories arrive asynchronously through the activity-scoped ViewModel. The context must
     * therefore be a FragmentActivity, a LifecycleOwner and, on click, a MainActivity.
     */
    private void displaySubCategories(@NonNull final ViewHolderTheCategories holder, final TheCategory theCategory)
    {
        //Initialization of sub-categories array list
        final List<TheCategory> theSubCategoriesList = new ArrayList<>();

        //Initialization of adapters
        final AdapterRecyclerTheSubCategories adapterSubCategories = new AdapterRecyclerTheSubCategories(context, theSubCategoriesList);

        //Data Model
        ViewModelTheCategories viewModelTheCategories = ViewModelProviders.of((FragmentActivity) context).get(ViewModelTheCategories.class);
        // The sub-categories that this row observed for its earlier category stop reaching it
        if (holder.getObservedSubCategories() != null) holder.getObservedSubCategories().removeObservers((LifecycleOwner) context);
        holder.setObservedSubCategories(viewModelTheCategories.getTheSubCategoriesList(theCategory.getCategoryId()));
        holder.getObservedSubCategories().observe((LifecycleOwner) context, new Observer<List<TheCategory>>()
        {
            @Override
            public void onChanged(List<TheCategory> theCategories)
            {
                //All data had been received, now fill our categories list
                theSubCategoriesList.clear();
                theSubCategoriesList.addAll(theCategories);
                // Hands the same list that was just filled to the sub-category adapter.
                adapterSubCategories.setData(theSubCategoriesList);

                //If there are 3 or fewer sub-categories for this category then add these sub-categories horizontally under the category name else display them in a dialog
                if(theSubCategoriesList.size() <= 3)
                {
                    //Recycler View Configuration
                    holder.getRvSubCategories().setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
                    // Horizontal strip with up to 3 entries. Whether it is visible still depends
                    // on the selection check in onBindViewHolder.
                    holder.getRvSubCategories().setAdapter(adapterSubCategories);
                }
                else
                {
                    // With more than 3 entries, this replaces the click listener set in
                    // onBindViewHolder. The new one does the same selection and filtering, then
                    // opens the dialog. In this case the inline strip gets no adapter, nor keeps
                    // one of a category that the row showed before.
                    holder.getRvSubCategories().setAdapter(null);
                    holder.getItemView().setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {
                            Paper.book().write("SelectedCategoryName", theCategory.getCategoryName());
                            ((MainActivity) context).loadFilteredItems(theCategory.getCategoryName());

                            notifyDataSetChanged();

                            //Show dialog with subCategories option
                            showSubCategoriesDialog(theCategory, adapterSubCategories);
                        }
                    });
                }
            }
        });
    }

    /**
     * The dialog reuses the row's sub-category adapter instance, so both show the same list.
     */
    private void showSubCategoriesDialog(TheCategory category, AdapterRecyclerTheSubCategories adapterSubCategories)
    {
        MainActivity mainActivity = (MainActivity) context;

        final Dialog dialog = new Dialog(mainActivity, android.R.style.Theme_Dialog);
        // A fully transparent window, so only the layout's own background shows around the
        // content.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // If the activity has no view with that id, the root is null and the inflated layout
        // itself is returned.
        View dialogSubCategoriesView = mainActivity.getLayoutInflater().inflate(R.layout.dialog_sub_categories, (ViewGroup) mainActivity.findViewById(R.id.cvDialogSubCategories));

        //Initialization
        final TextView tvCategoryNameDialogSubCategories = dialogSubCategoriesView.findViewById(R.id.tvCategoryNameDialogSubCategories);
        RecyclerView rvSubCategoriesItemsDialogSubCategories = dialogSubCategoriesView.findViewById(R.id.rvSubCategoriesItemsDialogSubCategories);

        // The content is set before the views are configured and shown.
        dialog.setContentView(dialogSubCategoriesView);

        //Configuration
        tvCategoryNameDialogSubCategories.setText(category.getCategoryName());
        // The dialog lists sub-categories vertically, unlike the horizontal inline strip.
        rvSubCategoriesItemsDialogSubCategories.setLayoutManager(new LinearLayoutManager(context));
        rvSubCategoriesItemsDialogSubCategories.setAdapter(adapterSubCategories);
        // The rows are bound again, and drop what they observed, as the dialog opens: the dialog
        // follows the category's sub-categories itself until it is dismissed
        LiveData<List<TheCategory>> dialogSubCategories = ViewModelProviders.of(mainActivity).get(ViewModelTheCategories.class).getTheSubCategoriesList(category.getCategoryId());
        dialogSubCategories.observe(mainActivity, adapterSubCategories::setData);
        dialog.setOnDismissListener(dialogInterface -> dialogSubCategories.removeObservers(mainActivity));

        //Display the dialog
        dialog.show();
    }

    @Override
    public void onViewRecycled(@NonNull ViewHolderTheCategories holder)
    {
        // A recycled row, kept in the pool or dropped from it, stops observing its sub-categories
        if (holder.getObservedSubCategories() != null) holder.getObservedSubCategories().removeObservers((LifecycleOwner) context);
    }

    @Override
    public int getItemCount()
    {
        return theCategoriesList.size();
    }

    //Set a fresh list of data into the items list.
    public void setData(List<TheCategory> theCategoriesList)
    {
        // Keeps the caller's list reference and redraws every row.
        this.theCategoriesList = theCategoriesList;
        notifyDataSetChanged();
    }
}
