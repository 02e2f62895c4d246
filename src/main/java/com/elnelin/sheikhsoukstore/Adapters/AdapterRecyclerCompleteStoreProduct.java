/*
 * Shows product cards in a RecyclerView with a searchable, sortable list. theProductList holds the
 * full list and is sorted in place by the AppSettings option on each setData. filteredProductList
 * is what gets bound; the Filter swaps it for a subset or for the full list. Each bind stops the
 * card's earlier image observations, parses the product's JSON images and observes one LiveData
 * per image src, with the activity as owner. Missing images trigger a low-resolution download, and
 * arriving ones are added to a new slider adapter. The context must be a FragmentActivity, since
 * it is cast both to FragmentActivity and to LifecycleOwner.
 */
package com.elnelin.sheikhsoukstore.Adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.elnelin.sheikhsoukstore.Models.AppSettings;
import com.elnelin.sheikhsoukstore.Models.Entities.CompleteStoreProduct;
import com.elnelin.sheikhsoukstore.Models.Entities.LocalImageStore;
import com.elnelin.sheikhsoukstore.ViewHolders.ViewHolderCompleteStoreProduct;
import com.elnelin.sheikhsoukstore.ViewModels.ViewModelLocalImagesStore;
import com.elnelin.sheikhsoukstore.Views.MainActivity;
import com.elnelin.sheikhsoukstore.Views.ProductActivity;
import com.elnelin.unitswebclient.R;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdapterRecyclerCompleteStoreProduct extends RecyclerView.Adapter<ViewHolderCompleteStoreProduct> {

    private List<CompleteStoreProduct> theProductList;
    /**
     * Starts as the same list object as theProductList. A non-empty search replaces it with a
     * separate ArrayList holding the matches.
     */
    private List<CompleteStoreProduct> filteredProductList;
    private Context context;

    /**
     * Compared against IS_DISPLAYED_INSIDE_PRODUCT and IS_DISPLAYED_OUTSIDE_PRODUCT to choose the
     * card layout.
     */
    private boolean isDisplayedInsideProduct;
    public static final boolean IS_DISPLAYED_INSIDE_PRODUCT = true;
    public static final boolean IS_DISPLAYED_OUTSIDE_PRODUCT = false;

    public AdapterRecyclerCompleteStoreProduct(Context context, List<CompleteStoreProduct> theProductList, boolean isDisplayedInsideProduct) {
        this.context = context;
        this.theProductList = theProductList;
        this.filteredProductList = theProductList;

        this.isDisplayedInsideProduct = isDisplayedInsideProduct;
        // Initialised here so the Paper.book() write in the card click listener can run.
        Paper.init(context);
    }

    @NonNull
    @Override
    public ViewHolderCompleteStoreProduct onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View itemView = inflater.inflate(R.layout.layout_item_complete_store_product, parent, false);
        return new ViewHolderCompleteStoreProduct(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderCompleteStoreProduct viewHolderCompleteStoreProduct, int i) {

        // Positions index the filtered list, which matches getItemCount.
        CompleteStoreProduct theProduct = filteredProductList.get(i);

        try {
            getProductImages(context, viewHolderCompleteStoreProduct, theProduct);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        viewHolderCompleteStoreProduct.getTvProductName().setText(theProduct.getName());
        viewHolderCompleteStoreProduct.getTvProductType().setText(theProduct.getType().toUpperCase());
        try {
            // For example, price "12.5" with a multiplier of 2 shows "25.0" plus the currency. A
            // price that is null or does not parse goes to the catch, which shows a fixed error
            // text with the currency.
            viewHolderCompleteStoreProduct.getTvProductPrice().setText((Double.parseDouble(theProduct.getPrice()) * MainActivity.PRICE_MULTIPLIER) + " " + MainActivity.CURRENCY);
        } catch (Exception ex) {
            viewHolderCompleteStoreProduct.getTvProductPrice().setText("خطأ في التحميل " + MainActivity.CURRENCY);
        }
        viewHolderCompleteStoreProduct.getTvProductExcerpt().setText(theProduct.getShort_description());

        viewHolderCompleteStoreProduct.getItemView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The product reaches ProductActivity through Paper storage under
                // "SelectedProduct", not through the Intent.
                Paper.book().write("SelectedProduct", theProduct);
                context.startActivity(new Intent(context, ProductActivity.class));
            }
        });

        // When the list is displayed from a product activity
        if (isDisplayedInsideProduct == IS_DISPLAYED_INSIDE_PRODUCT) {
            // Inside a product screen a card is 250 dp wide with 8 dp margins on every side,
            // converted to pixels by MainActivity.dpToPixels.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(MainActivity.dpToPixels(context, 250), FrameLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(MainActivity.dpToPixels(context, 8), MainActivity.dpToPixels(context, 8), MainActivity.dpToPixels(context, 8), MainActivity.dpToPixels(context, 8));
            viewHolderCompleteStoreProduct.getItemView().setLayoutParams(layoutParams);
        }
    }

    // Loads the images of a product
    private void getProductImages(Context context, ViewHolderCompleteStoreProduct theHolder, CompleteStoreProduct product) throws JSONException {
        // The images that this card observed for its earlier product stop reaching it
        MainActivity.mainStopObserving(context, theHolder.getObservedImages());

        // The images string must be a JSON array of objects, each with a "src". A malformed string
        // throws before the slider is replaced, after the previous observations were already
        // stopped.
        JSONArray imagesArray = new JSONArray(product.getImages());

        // The navigation arrows appear only for two or more images; a single image or none hides
        // both.
        if (imagesArray.length() > 1) {
            theHolder.getIbProductLeftNavigation().setVisibility(View.VISIBLE);
            theHolder.getIbProductRightNavigation().setVisibility(View.VISIBLE);
            theHolder.getIbProductLeftNavigation().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Moves the slider back one page; the right arrow below moves it forward one
                    // page.
                    theHolder.getVpProductImageHeader().setCurrentItem(theHolder.getVpProductImageHeader().getCurrentItem() - 1, true);
                }
            });

            theHolder.getIbProductRightNavigation().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    theHolder.getVpProductImageHeader().setCurrentItem(theHolder.getVpProductImageHeader().getCurrentItem() + 1, true);
                }
            });
        } else {
            theHolder.getIbProductLeftNavigation().setVisibility(View.GONE);
            theHolder.getIbProductRightNavigation().setVisibility(View.GONE);
        }
        // The two lists grow together, so entry i of the links list is the JSON src for the image
        // record at entry i.
        final List<LocalImageStore> productLocalImagesList = new ArrayList<>();
        final List<String> productLocalImagesLinksList = new ArrayList<>();

        // A fresh, empty slider adapter on each bind keeps a reused card from showing the previous
        // product's pages.
        AdapterViewPagerProductImageSlider sliderHeaderAdapter = new AdapterViewPagerProductImageSlider(context, productLocalImagesList, product);
        theHolder.getVpProductImageHeader().setAdapter(sliderHeaderAdapter);

        for (int p = 0; p < imagesArray.length(); p++) { // Search in every image of the product
            JSONObject currentImageObject = imagesArray.getJSONObject(p);
            // Every iteration gets the same activity-scoped ViewModel.
            ViewModelLocalImagesStore viewModelLocalImagesStore = ViewModelProviders.of((FragmentActivity) context).get(ViewModelLocalImagesStore.class);

            Observer localImagesStoreObserver = new Observer<LocalImageStore>() {
                @Override
                public void onChanged(LocalImageStore localImageStore) {
                    try {
                        if (localImageStore != null) {
                            // When the image is downloaded offline
                            boolean doesContains = true;
                            // doesContains becomes false when a record with the same link is
                            // already listed, so a re-delivered record is not added twice.
                            for (LocalImageStore checkedLocalImageStore : productLocalImagesList) {
                                if (checkedLocalImageStore.getLink().equals(localImageStore.getLink())) {
                                    doesContains = false;
                                    break;
                                }
                            }

                            if (doesContains) {
                                productLocalImagesList.add(localImageStore);
                                // Stores the src read from the JSON, not the record's own link.
                                productLocalImagesLinksList.add(currentImageObject.getString("src"));
                                // Pages appear in the order the records arrive, not in JSON order.
                                // If the second image's record arrives first, it becomes page 0.
                                sliderHeaderAdapter.setData(productLocalImagesList, productLocalImagesLinksList);
                            }
                        } else {
                            // When image is not downloaded yet
                            viewModelLocalImagesStore.downloadLowResolution(currentImageObject.getString("src"));
                        }
                    } catch (Exception ex) {

                    }
                }
            };
            // The activity is the lifecycle owner; the card keeps what it observes, and its next
            // bind stops observing it.
            LiveData<LocalImageStore> localImage = viewModelLocalImagesStore.getLocalImageByLink(currentImageObject.getString("src"));
            // The LiveData is recorded on the holder before observing, so mainStopObserving on the
            // next bind or recycle can reach it.
            theHolder.getObservedImages().add(localImage);
            // With the activity as owner, the observation would outlive the card, which is why it
            // is stopped by hand.
            localImage.observe((LifecycleOwner) context, localImagesStoreObserver);
        }
    }

    @Override
    public void onViewRecycled(@NonNull ViewHolderCompleteStoreProduct holder) {
        // A recycled card, kept in the pool or dropped from it, stops observing its images, and
        // its slider's pages are recycled with it
        MainActivity.mainStopObserving(context, holder.getObservedImages());
        // Setting the slider's adapter to null drops its pages along with the card.
        holder.getVpProductImageHeader().setAdapter(null);
    }

    @Override
    public int getItemCount() {
        return filteredProductList.size();
    }

    // Sets the data from a live data observed
    public void setData(List<CompleteStoreProduct> theProductList) {
        // Both fields point to the new list, so any active search result is discarded.
        this.theProductList = theProductList;
        this.filteredProductList = theProductList;
        // Sorts the passed list in place before redrawing. filteredProductList is the same object,
        // so the bound order changes too.
        changeSortingOptions();
        notifyDataSetChanged();
    }

    public Filter getFilter() {
        // A new Filter is made on each call. Both of its methods read and write the adapter's
        // fields.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // A null query throws here. An empty query restores the full list. This runs on a
                // background thread, so the shown list changes only in publishResults.
                String charString = charSequence.toString();
                List<CompleteStoreProduct> resultList;
                if (charString.isEmpty()) {
                    resultList = theProductList;
                } else {
                    List<CompleteStoreProduct> filteredList = new ArrayList<>();
                    for (CompleteStoreProduct completeStoreProduct : theProductList) {

                        // The name match ignores case; the description match is case-sensitive.
                        // For example, query "Red" matches the name "red scarf" but not a
                        // description containing only "red". A null name or description throws.
                        if (completeStoreProduct.getName().toLowerCase().contains(charString.toLowerCase()) || completeStoreProduct.getShort_description().contains(charSequence)) {
                            filteredList.add(completeStoreProduct);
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
                // For an empty query the result is theProductList itself, so this cast needs that
                // list to be an ArrayList.
                filteredProductList = (ArrayList<CompleteStoreProduct>) filterResults.values;
                // Refresh the adapter
                notifyDataSetChanged();
            }
        };
    }

    // Sorts the Adapter
    private void changeSortingOptions() {
        // A new AppSettings is made for each sort, and every comparison calls its sort checks.
        final AppSettings appSettings = new AppSettings(context);
        // The first enabled option wins, in this order: most recent, most selling, most expensive,
        // cheapest. If none is enabled every pair compares equal, and Collections.sort, being
        // stable, keeps the incoming order.
        Collections.sort(theProductList, new Comparator<CompleteStoreProduct>() {
            @Override
            public int compare(CompleteStoreProduct o1, CompleteStoreProduct o2) {
                try {
                    if (appSettings.isSortMostRecentFirst()) {
                        // Sort by most recent
                        return Integer.compare(o2.getId(), o1.getId());
                    } else if (appSettings.isSortMostSellingFirst()) {
                        // Most selling goes from the highest total sales
                        return Integer.compare(Integer.parseInt(o2.getTotal_sales()), Integer.parseInt(o1.getTotal_sales()));
                    } else if (appSettings.isSortMostExpensiveFirst()) {
                        // Most expensive goes from expensive to cheap
                        return (Float.valueOf(o2.getPrice())).compareTo(Float.valueOf(o1.getPrice()));
                    } else if(appSettings.isSortCheapestFirst()) {
                        return (Float.valueOf(o1.getPrice())).compareTo(Float.valueOf(o2.getPrice()));
                    } else {
                        return 0;
                    }
                } catch (Exception e) {
                    // Any parse failure is printed, and that pair compares as equal.
                    e.printStackTrace();
                    return 0;
                }
            }
        });
    }
}
