/*
 * Lists a product's variations, each row showing an image, a name built from its attribute name
 * and option pairs, a scaled price and an add-to-cart button with a count picker. The image comes
 * from a LiveData in the activity-scoped ViewModelLocalImagesStore, looked up by the image's src
 * link. Each holder keeps the LiveData it observes so that rebinding and recycling can remove that
 * observer first. Adding to cart combines the product stored in Paper under SelectedProduct with
 * the row's variation and count, appends it to MainActivity's shared cart list and refreshes the
 * cart count.
 */
package com.elnelin.sheikhsoukstore.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.elnelin.sheikhsoukstore.Models.CartItem;
import com.elnelin.sheikhsoukstore.Models.Entities.CompleteStoreProduct;
import com.elnelin.sheikhsoukstore.Models.Entities.LocalImageStore;
import com.elnelin.sheikhsoukstore.Models.Entities.ProductVariation;
import com.elnelin.sheikhsoukstore.ViewHolders.ViewHolderProductVariation;
import com.elnelin.sheikhsoukstore.ViewModels.ViewModelLocalImagesStore;
import com.elnelin.sheikhsoukstore.Views.MainActivity;
import com.elnelin.sheikhsoukstore.Views.ProductActivity;
import com.elnelin.unitswebclient.R;

import io.paperdb.Paper;

import java.net.URLDecoder;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AdapterRecyclerProductVariation extends RecyclerView.Adapter<ViewHolderProductVariation>
{
    /**
     * Must be a FragmentActivity, used as the ViewModel scope and as lifecycle owner of the image
     * observers.
     */
    private Context context;
    private List<ProductVariation> theProductVariationsList;

    //Constructor
    public AdapterRecyclerProductVariation(Context context, List<ProductVariation> theProductVariationsList)
    {
        this.context = context;
        this.theProductVariationsList = theProductVariationsList;

        Paper.init(context);
    }

    //Methods
    @NonNull
    @Override
    public ViewHolderProductVariation onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        LayoutInflater mInflater = LayoutInflater.from(context);
        View mItemView = mInflater.inflate(R.layout.layout_item_product_variation, parent, false);
        return new ViewHolderProductVariation(mItemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderProductVariation holder, int position)
    {
        final ProductVariation theProduct = theProductVariationsList.get(position);

        // A recycled row starts without the name, price and click listener of the variation it
        // showed before
        holder.getTvProductAttributeName().setText("");
        holder.getTvProductVariationPrice().setText("");
        holder.getBtnProductVariationAddToCart().setOnClickListener(null);

        //Display Product Images
        try
        {
            // Runs first: if the image JSON cannot be parsed, the name, price and button below
            // stay unset for this row.
            getProductImages(context, holder, theProduct);

            //Get String for the attribute name
            int size = theProduct.getAttributeObjectList().size();
            String productVariationName = "";

            for(int x = 0; x < size; x++)
            {
                //Get attribute options
                String attributeOption = theProduct.getAttributeObjectList().get(x).getOption();
                // Options are URL-decoded as UTF-8, then hyphens become spaces; for example Color
                // with option dark-red and Size with option XL give Color: dark red, Size: XL.
                attributeOption = URLDecoder.decode(attributeOption, "utf-8");
                attributeOption = attributeOption.replace('-', ' ');
                productVariationName += theProduct.getAttributeObjectList().get(x).getName() + ": " + attributeOption;

                // A separator goes after every pair but the last; with no attributes the name
                // stays empty.
                if(x != size - 1)
                {
                    productVariationName += ", ";
                }
            }

            holder.getTvProductAttributeName().setText(productVariationName);
            // The price string is parsed and multiplied, so a price of 12.5 with a multiplier of 2
            // shows as 25.0 followed by the currency. A price that is not a number throws, leaving
            // the price and the button unset.
            holder.getTvProductVariationPrice().setText((String.valueOf(Double.parseDouble(theProduct.getPrice()) * MainActivity.PRICE_MULTIPLIER)) + " " + MainActivity.CURRENCY);

            //Add to Cart Button Set Click Listener
            holder.getBtnProductVariationAddToCart().setOnClickListener(new View.OnClickListener()
            {
                // Each click appends a new CartItem, even for a variation already in the cart,
                // with the picker's progress read at click time as the count.
                @Override
                public void onClick(View v)
                {
                    //Add product to cart
                    MainActivity.cartItemsList.add(new CartItem((CompleteStoreProduct) Paper.book().read("SelectedProduct"), theProduct, holder.getNpProductVariationItemCount().getProgress()));

                    //Update Layout
                    ProductActivity.productActivityRefreshCartCount(context);
                }
            });
        }
        catch (Exception e)
        {
            // Any failure while binding a row is only printed; what was not set yet stays empty.
            e.printStackTrace();
        }
    }

    private void getProductImages(Context context, ViewHolderProductVariation theHolder, ProductVariation variation) throws JSONException
    {
        // The image that this row observed for its earlier variation stops reaching it
        if (theHolder.getObservedImage() != null) theHolder.getObservedImage().removeObservers((LifecycleOwner) context);

        // The variation's image is a JSON object; only its src field is used, and a missing field
        // throws JSONException to the caller.
        final JSONObject jsonObject = new JSONObject(variation.getImage());

        // Scoped to the activity, so all rows share one ViewModel instance.
        ViewModelLocalImagesStore localImagesStore = ViewModelProviders.of((FragmentActivity) context).get(ViewModelLocalImagesStore.class);

        theHolder.setObservedImage(localImagesStore.getLocalImageByLink(jsonObject.getString("src")));
        theHolder.getObservedImage().observe((LifecycleOwner) context, new Observer<LocalImageStore>()
        {
            @Override
            public void onChanged(LocalImageStore imageStore)
            {
                try
                {
                    //Load the locally stored image, fall back to the app logo on failure
                    Glide.with(context).load(imageStore.getLocal_storage_file_path()).into(theHolder.getIvProductVariationImageHeader());
                }
                catch (Exception e)
                {
                    // Also reached when the lookup delivers null, since reading the file path of
                    // null throws.
                    Glide.with(context).load(context.getDrawable(R.drawable.app_logo)).into(theHolder.getIvProductVariationImageHeader());
                }
            }
        });
    }

    @Override
    public void onViewRecycled(@NonNull ViewHolderProductVariation holder)
    {
        // A recycled row, kept in the pool or dropped from it, stops observing its image
        if (holder.getObservedImage() != null) holder.getObservedImage().removeObservers((LifecycleOwner) context);
    }

    @Override
    public int getItemCount()
    {
        return theProductVariationsList.size();
    }

    //Set a fresh list of data into the items list.
    public void setData(List<ProductVariation> theProductVariationsList)
    {
        this.theProductVariationsList = theProductVariationsList;
        notifyDataSetChanged();
    }
}
