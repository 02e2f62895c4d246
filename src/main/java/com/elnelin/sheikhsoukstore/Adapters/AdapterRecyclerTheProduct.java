/*
 * Lists products with their stored icon, name and excerpt, and narrows the list with a text
 * filter. Two lists are kept: theProductList is the full set, and filteredProductList is what
 * binding and getItemCount read. The constructor and setData point both fields at the same list,
 * which clears any filter, and publishResults swaps in the filtered one. Tapping a row stores the
 * product in Paper under "SelectedProduct" and then starts ProductActivity.
 */
package com.elnelin.sheikhsoukstore.Adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.elnelin.sheikhsoukstore.Models.Entities.TheProduct;
import com.elnelin.sheikhsoukstore.ViewHolders.ViewHolderTheProduct;
import com.elnelin.sheikhsoukstore.Views.ProductActivity;
import com.elnelin.unitswebclient.R;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.List;

public class AdapterRecyclerTheProduct extends RecyclerView.Adapter<ViewHolderTheProduct> {
    private Context context;
    private List<TheProduct> theProductList;
    private List<TheProduct> filteredProductList;

    public AdapterRecyclerTheProduct(Context context, List<TheProduct> theProductList) {
        this.context = context;
        this.theProductList = theProductList;
        this.filteredProductList = theProductList;
        Paper.init(context);
    }

    @Override
    @NonNull
    public ViewHolderTheProduct onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_item_product, parent, false);
        return new ViewHolderTheProduct(view);
    }

    @Override
    public void onBindViewHolder(final @NonNull ViewHolderTheProduct viewHolderTheProduct, int position) {
        final TheProduct theProduct = filteredProductList.get(position);

        // The icon is kept in the entity as raw image bytes and is decoded to a Bitmap on every
        // bind before Glide loads it into the row.
        byte[] imageByteArray = theProduct.getProductIconImage();
        Bitmap productIcoImage = BitmapFactory.decodeByteArray(imageByteArray, 0, imageByteArray.length);
        Glide.with(context).load(productIcoImage).into(viewHolderTheProduct.getIvProductImage());

        viewHolderTheProduct.getTvProductName().setText(theProduct.getProductName());
        viewHolderTheProduct.getTvProductExcerpt().setText(theProduct.getProductExcerpt());

        viewHolderTheProduct.getItemView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Paper writes the product before startActivity is called, so the entry is already
                // stored when ProductActivity starts; each tap overwrites the previous selection.
                Paper.book().write("SelectedProduct", theProduct);
                context.startActivity(new Intent(context, ProductActivity.class));
            }
        });
    }

    @Override
    public int getItemCount() {
        return filteredProductList.size();
    }

    /**
     * Builds a new Filter on each call; filtering always starts from theProductList, so queries
     * don't narrow one another, e.g. "tea" followed by "te" searches the full list both times.
     */
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // An empty query restores the full list. The name match ignores case, but the
                // excerpt match does not: "Tea" matches the name "green tea", yet matches an
                // excerpt only if it contains "Tea" exactly. This runs on a background thread, so
                // the shown list changes only in publishResults.
                String prefixString = charSequence.toString();
                List<TheProduct> resultList;

                if (prefixString.isEmpty()) {
                    resultList = theProductList;
                } else {
                    List<TheProduct> filteredList = new ArrayList<>();
                    for (TheProduct row : theProductList) {
                        if (row.getProductName().toLowerCase().contains(prefixString.toLowerCase()) ||
                                row.getProductExcerpt().contains(charSequence)) {
                            filteredList.add(row);
                        }
                    }

                    resultList = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = resultList;

                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Runs after performFiltering, replacing the shown list and rebinding every row.
                filteredProductList = (ArrayList<TheProduct>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Resets both lists to the new data, so any earlier filter is dropped until the filter runs
     * again.
     */
    public void setData(List<TheProduct> theProductList) {
        this.theProductList = theProductList;
        this.filteredProductList = theProductList;
        notifyDataSetChanged();
    }
}
