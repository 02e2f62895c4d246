/*
 * Binds one product to each slider page: its name, a type label hidden for simple products, a
 * scaled price with the currency, its short description, and a nested slider of its images. Each
 * "src" link in the product's JSON images text is looked up as a locally stored image record
 * through an activity-scoped view model. Records that arrive are appended to the nested slider's
 * lists, and a link with no record triggers a low-resolution download. The holder keeps every
 * LiveData it observes so each can be released on rebind and on recycle. Tapping a page stores the
 * product with Paper under "SelectedProduct" and opens ProductActivity.
 */
package com.elnelin.sheikhsoukstore.Adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.elnelin.sheikhsoukstore.Models.Entities.CompleteStoreProduct;
import com.elnelin.sheikhsoukstore.Models.Entities.LocalImageStore;
import com.elnelin.sheikhsoukstore.ViewHolders.ViewHolderCompleteStoreProduct;
import com.elnelin.sheikhsoukstore.ViewModels.ViewModelLocalImagesStore;
import com.elnelin.sheikhsoukstore.Views.MainActivity;
import com.elnelin.sheikhsoukstore.Views.ProductActivity;
import com.elnelin.unitswebclient.R;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The context must be an activity that is both a FragmentActivity and a LifecycleOwner, because
 * the image lookups cast it to each.
 */
public class AdapterViewPagerFeaturedProductsSlider extends RecyclerView.Adapter<ViewHolderCompleteStoreProduct> {

    private List<CompleteStoreProduct> theProductsList;
    private Context context;

    public AdapterViewPagerFeaturedProductsSlider(Context context,
                                                  List<CompleteStoreProduct> theProductsList) {
        this.context = context;
        this.theProductsList = theProductsList;
    }

    @NonNull
    @NotNull
    @Override
    public ViewHolderCompleteStoreProduct onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.layout_item_complete_store_product, parent, false);
        // Each page fills its parent with an 8 dp margin on every side, converted to pixels by
        // MainActivity.dpToPixels.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        params.setMargins(
                MainActivity.dpToPixels(context, 8),
                MainActivity.dpToPixels(context, 8),
                MainActivity.dpToPixels(context, 8),
                MainActivity.dpToPixels(context, 8));
        itemView.setLayoutParams(params);
        return new ViewHolderCompleteStoreProduct(itemView);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull @NotNull ViewHolderCompleteStoreProduct holder,
                                 int position) {
        CompleteStoreProduct theProduct = theProductsList.get(position);
        try {
            // A JSONException from the images text is caught here, so the text fields below are
            // still filled.
            getProductImages(context, holder, theProduct);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        holder.getTvProductName().setText(theProduct.getName());
        // Any type other than "simple" is shown uppercased; for example, "variable" becomes
        // "VARIABLE".
        if (!theProduct.getType().equals("simple")) {
            holder.getTvProductType().setText(theProduct.getType().toUpperCase());
            holder.getTvProductType().setVisibility(View.VISIBLE);
        } else {
            holder.getTvProductType().setVisibility(View.GONE);
        }
        try {
            // The price text is parsed as a double and multiplied by
            // MainActivity.PRICE_MULTIPLIER. With a price of "12.5" and a multiplier of 2, the
            // label reads "25.0 " followed by the currency. A price that is null or not numeric
            // makes parseDouble throw, and the catch shows a fixed error text with the currency.
            holder.getTvProductPrice().setText(Double.parseDouble(theProduct.getPrice())
                    * MainActivity.PRICE_MULTIPLIER + " " + MainActivity.CURRENCY);
        } catch (Exception e) {
            holder.getTvProductPrice().setText("خطأ في التحميل " + MainActivity.CURRENCY);
        }
        holder.getTvProductExcerpt().setText(theProduct.getShort_description());

        holder.getItemView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The product reaches ProductActivity through Paper storage rather than the
                // intent, so it must be written before the activity starts.
                Paper.book().write("SelectedProduct", theProduct);

                context.startActivity(new Intent(context, ProductActivity.class));
            }
        });
    }

    private void getProductImages(Context context, ViewHolderCompleteStoreProduct holder,
                                  CompleteStoreProduct theProduct) throws JSONException {
        // The images that this page observed for its earlier product stop reaching it
        MainActivity.mainStopObserving(context, holder.getObservedImages());
        // The images text is a JSON array whose objects each carry a "src" link. Malformed text
        // throws here, before the nested slider is replaced.
        JSONArray imagesArray = new JSONArray(theProduct.getImages());
        // These are fresh parallel lists for each bind: index i of the records list and of the
        // links list describe the same image, in the order records arrive rather than JSON order.
        List<LocalImageStore> productLocalImagesList = new ArrayList<>();
        List<String> productLocalImagesLinksList = new ArrayList<>();
        // The nested adapter shares productLocalImagesList by reference but gets its links list
        // only from setData. Each new record calls setData right after both lists grow, so no
        // nested page binds without its links.
        AdapterViewPagerProductImageSlider adapterViewPagerProductImageSlider =
                new AdapterViewPagerProductImageSlider(context, productLocalImagesList,
                        theProduct);
        holder.getVpProductImageHeader().setAdapter(adapterViewPagerProductImageSlider);
        for (int i = 0; i < imagesArray.length(); i++) {
            JSONObject imageJsonObject = imagesArray.getJSONObject(i);
            ViewModelLocalImagesStore viewModelLocalImagesStore =
                    ViewModelProviders.of((FragmentActivity) context)
                            .get(ViewModelLocalImagesStore.class);
            // The LiveData is recorded on the holder before observing, so the next bind or a
            // recycle can release this observation.
            LiveData<LocalImageStore> localImage = viewModelLocalImagesStore.getLocalImageByLink(imageJsonObject.getString("src"));
            holder.getObservedImages().add(localImage);
            localImage.observe((LifecycleOwner) context,
                    new Observer<LocalImageStore>() {
                        @Override
                        public void onChanged(LocalImageStore localImageStore) {
                            try {
                                if (localImageStore != null) {
                                    boolean isNewImage = true;

                                    // A record whose link is already listed is skipped, so
                                    // repeated emissions for the same image add no duplicate
                                    // pages.
                                    for (LocalImageStore listedLocalImageStore : productLocalImagesList) {
                                        if (listedLocalImageStore.getLink()
                                                .equals(localImageStore.getLink())) {
                                            isNewImage = false;
                                            break;
                                        }
                                    }

                                    if (isNewImage) {
                                        productLocalImagesList.add(localImageStore);
                                        productLocalImagesLinksList.add(imageJsonObject.getString("src"));
                                        adapterViewPagerProductImageSlider.setData(productLocalImagesList,
                                                productLocalImagesLinksList);
                                    }
                                } else {
                                    // Not stored locally yet, fetch it
                                    viewModelLocalImagesStore.downloadLowResolution(imageJsonObject.getString("src"));
                                }
                            } catch (Exception e) {
                            }
                        }
                    });
        }
    }

    @Override
    public void onViewRecycled(@NonNull ViewHolderCompleteStoreProduct holder) {
        // A recycled page, kept in the pool or dropped from it, stops observing its images, and its
        // slider's pages are recycled with it
        MainActivity.mainStopObserving(context, holder.getObservedImages());
        holder.getVpProductImageHeader().setAdapter(null);
    }

    @Override
    public int getItemCount() {
        return theProductsList.size();
    }

    /**
     * Swaps the list and rebinds every page, so each visible page rebuilds its nested slider and
     * its image observations.
     */
    public void setData(List<CompleteStoreProduct> theProductsList) {
        this.theProductsList = theProductsList;
        notifyDataSetChanged();
    }
}
