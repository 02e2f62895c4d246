package com.elnelin.sheikhsoukstore.Adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.elnelin.sheikhsoukstore.Models.Entities.CompleteStoreProduct;
import com.elnelin.sheikhsoukstore.Models.Entities.TheFavourite;
import com.elnelin.sheikhsoukstore.ViewHolders.ViewHolderTheFavourites;
import com.elnelin.sheikhsoukstore.ViewModels.ViewModelCompleteStoreProduct;
import com.elnelin.sheikhsoukstore.Views.MainActivity;
import com.elnelin.sheikhsoukstore.Views.ProductActivity;
import com.elnelin.unitswebclient.R;

import io.paperdb.Paper;

import java.util.List;

import org.json.JSONException;

/**
 * Favourites list. Each row looks up its full product by the stored product id and fills itself
 * when that product arrives.
 */
public class AdapterRecyclerTheFavourites extends RecyclerView.Adapter<ViewHolderTheFavourites>
{
    private Context context;
    private List<TheFavourite> theFavouriteList;

    //Constructor
    AdapterRecyclerTheFavourites(Context context, List<TheFavourite> theFavouriteList)
    {
        this.context = context;
        this.theFavouriteList = theFavouriteList;

        Paper.init(context);
    }

    //Methods
    @NonNull
    @Override
    public ViewHolderTheFavourites onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        LayoutInflater mInflater = LayoutInflater.from(context);
        View mItemView = mInflater.inflate(R.layout.layout_item_profile_favourite, parent, false);
        return new ViewHolderTheFavourites(mItemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolderTheFavourites holder, int position)
    {
        final TheFavourite favourite = theFavouriteList.get(position);

        //Database
        ViewModelCompleteStoreProduct viewModelCompleteStoreProduct = ViewModelProviders.of((FragmentActivity) context).get(ViewModelCompleteStoreProduct.class);
        // The lookup is observed with the activity as lifecycle owner. The row's title, content,
        // image and click action are set only when the product is delivered, so what the row
        // showed for its earlier favourite is cleared first. The product and images that this row
        // observed for its earlier favourite stop reaching it.
        onViewRecycled(holder);
        holder.getTvProfileFavouriteTitle().setText("");
        holder.getTvProfileFavouriteContent().setText("");
        holder.getVpProductImageIconFavourite().setAdapter(null);
        holder.getItemView().setOnClickListener(null);
        holder.setObservedProduct(viewModelCompleteStoreProduct.getCompleteStoreProductById(favourite.getFavouredProductId()));
        holder.getObservedProduct().observe((LifecycleOwner) context, new Observer<CompleteStoreProduct>()
        {
            @Override
            public void onChanged(final CompleteStoreProduct theProduct)
            {
                // A product no longer in the local table leaves the row empty
                if (theProduct == null) return;
                //Display product title, description and image icon
                holder.getTvProfileFavouriteTitle().setText(theProduct.getName());
                holder.getTvProfileFavouriteContent().setText(theProduct.getShort_description());

                try
                {
                    // A JSON failure on the image is only printed. The title, description and
                    // click listener are still set.
                    MainActivity.mainGetProductImages(context, holder.getVpProductImageIconFavourite(), theProduct);
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }

                // The click listener is attached only once the product has loaded.
                holder.getItemView().setOnClickListener(new View.OnClickListener()
                {
                    // The product is written to "SelectedProduct" before ProductActivity starts.
                    // The variation adapter reads that key when adding to the cart.
                    @Override
                    public void onClick(View v)
                    {
                        //Store complete store product in paper
                        Paper.book().write("SelectedProduct", theProduct);

                        //Go to detailed product activity
                        context.startActivity(new Intent(context, ProductActivity.class));
                    }
                });
            }
        });

    }

    @Override
    public void onViewRecycled(@NonNull ViewHolderTheFavourites holder)
    {
        // A recycled row, kept in the pool or dropped from it, stops observing its product and images
        if (holder.getObservedProduct() != null) holder.getObservedProduct().removeObservers((LifecycleOwner) context);
        MainActivity.mainStopProductImages(context, holder.getVpProductImageIconFavourite());
    }

    @Override
    public int getItemCount()
    {
        return theFavouriteList.size();
    }

    //Set a fresh list of data into the items list.
    public void setData(List<TheFavourite> theFavouriteList)
    {
        // Keeps the caller's list reference and redraws every row.
        this.theFavouriteList = theFavouriteList;
        notifyDataSetChanged();
    }
}
