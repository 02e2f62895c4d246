/*
 * Lists one attribute's options as rows, each showing the option text and a ribbon coloured by
 * whether that text matches the selection stored in Paper under
 * SelectedCompleteStoreProductAttributeName. Clicking a row stores the option there and asks the
 * hosting ProductActivity to filter by the attribute name and that option.
 */
package com.elnelin.sheikhsoukstore.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elnelin.sheikhsoukstore.Models.CompleteStoreProductAttribute;
import com.elnelin.sheikhsoukstore.ViewHolders.ViewHolderTheSubCategories;
import com.elnelin.sheikhsoukstore.Views.ProductActivity;
import com.elnelin.unitswebclient.R;

import io.paperdb.Paper;

public class AdapterRecyclerCompleteStoreProductAttributeOptions extends RecyclerView.Adapter<ViewHolderTheSubCategories>
{
    /**
     * Must be a ProductActivity, as row clicks cast it to one.
     */
    private Context context;
    private CompleteStoreProductAttribute completeStoreProductAttribute;

    //Constructor
    public AdapterRecyclerCompleteStoreProductAttributeOptions(Context context, CompleteStoreProductAttribute completeStoreProductAttribute)
    {
        this.context = context;
        this.completeStoreProductAttribute = completeStoreProductAttribute;

        Paper.init(context);
    }

    //Methods
    @NonNull
    @Override
    public ViewHolderTheSubCategories onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        LayoutInflater mInflater = LayoutInflater.from(context);
        View mItemView = mInflater.inflate(R.layout.layout_item_product_sub_category, parent, false);
        return new ViewHolderTheSubCategories(mItemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderTheSubCategories holder, int position)
    {
        final String attributeOption = completeStoreProductAttribute.getOptionsStringsList().get(position);

        // The match is by text alone: an option named exactly like an attribute, or like the same
        // option under another attribute, also shows as selected.
        holder.getTvSubCategoryName().setText(attributeOption);

        //Change Color If Selected
        if(holder.getTvSubCategoryName().getText().toString().equals(Paper.book().read("SelectedCompleteStoreProductAttributeName", "بدون فلترة")))
        {
            holder.getTvSubCategoryColorRibbon().setBackgroundColor(context.getResources().getColor(R.color.colorPrimaryDark));
        }
        else
        {
            holder.getTvSubCategoryColorRibbon().setBackgroundColor(context.getResources().getColor(R.color.colorOrange));
        }

        holder.getItemView().setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Paper.book().write("SelectedCompleteStoreProductAttributeName", attributeOption);

                ((ProductActivity) context).loadItemsFilteredByAttributeOptions(completeStoreProductAttribute.getName(), attributeOption);

                // Rebinds only this adapter's rows, so the ribbon moves here; the attribute rows
                // and other attributes' option strips keep their look until they are bound again.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount()
    {
        // Read from the attribute on every call, so the count follows that options list.
        return completeStoreProductAttribute.getOptionsStringsList().size();
    }
}
