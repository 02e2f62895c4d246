/*
 * Shows a product page's attributes as a vertical list of rows, each holding a horizontal strip of
 * that attribute's options from AdapterRecyclerCompleteStoreProductAttributeOptions. The selection
 * lives in Paper under the key SelectedCompleteStoreProductAttributeName, which the options
 * adapter also writes. Binding compares each row's name with it to decide the highlight and
 * whether the strip is shown. A click stores the name, asks the hosting ProductActivity to filter
 * by it, and rebinds every row so the highlight moves.
 */
package com.elnelin.sheikhsoukstore.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnelin.sheikhsoukstore.Models.CompleteStoreProductAttribute;
import com.elnelin.sheikhsoukstore.ViewHolders.ViewHolderTheCategories;
import com.elnelin.sheikhsoukstore.Views.ProductActivity;
import com.elnelin.unitswebclient.R;

import io.paperdb.Paper;

import java.util.List;

import org.json.JSONException;

public class AdapterRecyclerCompleteStoreProductAttribute extends RecyclerView.Adapter<ViewHolderTheCategories>
{
    /**
     * Must be a ProductActivity, since row clicks cast it to one; it is also used for inflating,
     * resources and Paper.
     */
    private Context context;
    private List<CompleteStoreProductAttribute> completeStoreProductAttributeList;

    //Constructor
    public AdapterRecyclerCompleteStoreProductAttribute(Context context, List<CompleteStoreProductAttribute> completeStoreProductAttributeList)
    {
        this.context = context;
        this.completeStoreProductAttributeList = completeStoreProductAttributeList;

        // Each new adapter resets the shared selection to the fixed default value, so no attribute
        // row starts highlighted unless it is named exactly like that value.
        Paper.init(context);
        Paper.book().write("SelectedCompleteStoreProductAttributeName", "بدون فلترة");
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
        final CompleteStoreProductAttribute completeStoreProductAttribute = completeStoreProductAttributeList.get(position);

        //Display the attribute options
        try
        {
            // A fresh options adapter is built on every bind, so a recycled row never keeps the
            // options of the attribute it showed before.
            displayCompleteStoreProductAttributeOptions(holder, completeStoreProductAttribute);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }

        // The name is set before the check below, which reads it back from the view to compare it
        // with the stored selection; only the selected row shows its strip of options.
        holder.getTvCategoryName().setText(completeStoreProductAttribute.getName());

        //Change function and look if selected correct attribute name or not
        if(holder.getTvCategoryName().getText().toString().equals(Paper.book().read("SelectedCompleteStoreProductAttributeName", "بدون فلترة")))
        {
            holder.getLlCategory().setBackground(context.getResources().getDrawable(R.drawable.button_rounded_corner_color_primary));
            holder.getItemView().setBackgroundColor(context.getResources().getColor(R.color.colorAccentLight));
            holder.getRvSubCategories().setVisibility(View.VISIBLE);
        }
        else
        {
            holder.getLlCategory().setBackground(context.getDrawable(R.drawable.button_rounded_corner));
            holder.getItemView().setBackgroundColor(context.getResources().getColor(R.color.colorCompletelyTransparent));
            holder.getRvSubCategories().setVisibility(View.GONE);
        }

        holder.getItemView().setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The options adapter writes the same key, so after an option is chosen a row
                // counts as selected only if its name equals that option's text, and only when it
                // is next bound.
                Paper.book().write("SelectedCompleteStoreProductAttributeName", completeStoreProductAttribute.getName());

                ((ProductActivity) context).loadItemsFilteredByAttributeName(completeStoreProductAttribute.getName());

                // Rebinds every row so the previously highlighted row loses its look and collapses
                // its options.
                notifyDataSetChanged();
            }
        });
    }

    private void displayCompleteStoreProductAttributeOptions(@NonNull ViewHolderTheCategories holder, CompleteStoreProductAttribute completeStoreProductAttribute) throws JSONException
    {
        //Initialization of adapters
        AdapterRecyclerCompleteStoreProductAttributeOptions adapterSubCategories = new AdapterRecyclerCompleteStoreProductAttributeOptions(context, completeStoreProductAttribute);

        //Recycler View Configuration
        holder.getRvSubCategories().setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        holder.getRvSubCategories().setAdapter(adapterSubCategories);


    }

    @Override
    public int getItemCount()
    {
        return completeStoreProductAttributeList.size();
    }

    //Set a fresh list of data into the items list.
    public void setData(List<CompleteStoreProductAttribute> completeStoreProductAttributeList)
    {
        // Replaces the list reference and rebinds all rows; the stored selection is left as it is.
        this.completeStoreProductAttributeList = completeStoreProductAttributeList;
        notifyDataSetChanged();
    }
}
