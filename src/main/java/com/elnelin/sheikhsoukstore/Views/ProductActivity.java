/*
 * Shows one store product that was saved in Paper under "SelectedProduct": its name, its price
 * scaled by MainActivity.PRICE_MULTIPLIER, its HTML description, an image slider, a favourite
 * checkbox and a cart badge. onCreate first binds the views, then sets theProduct in
 * setupProductLayout, and only after that runs setupFavourites and getVariedProducts, both of
 * which read theProduct. Grouped items, images and variations each observe LiveData from a
 * ViewModel and ask that ViewModel to download, and every observer pushes the results it receives
 * into an adapter. The cart lives in MainActivity's static cartItemsList and cartItemsCount, which
 * add-to-cart and the badge both use. Variations are filtered by swapping the LiveData that is
 * being observed.
 */
package com.elnelin.sheikhsoukstore.Views;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.andremion.counterfab.CounterFab;
import com.elnelin.sheikhsoukstore.Adapters.AdapterRecyclerCompleteStoreProduct;
import com.elnelin.sheikhsoukstore.Adapters.AdapterRecyclerCompleteStoreProductAttribute;
import com.elnelin.sheikhsoukstore.Adapters.AdapterRecyclerProductVariation;
import com.elnelin.sheikhsoukstore.Adapters.AdapterViewPagerProductImageSlider;
import com.elnelin.sheikhsoukstore.Models.CartItem;
import com.elnelin.sheikhsoukstore.Models.Entities.CompleteStoreProduct;
import com.elnelin.sheikhsoukstore.Models.Entities.LocalImageStore;
import com.elnelin.sheikhsoukstore.Models.Entities.ProductVariation;
import com.elnelin.sheikhsoukstore.Models.Entities.TheFavourite;
import com.elnelin.sheikhsoukstore.ViewModels.ViewModelCompleteStoreProduct;
import com.elnelin.sheikhsoukstore.ViewModels.ViewModelLocalImagesStore;
import com.elnelin.sheikhsoukstore.ViewModels.ViewModelProductVariation;
import com.elnelin.sheikhsoukstore.ViewModels.ViewModelTheFavourites;
import com.elnelin.unitswebclient.R;

import io.paperdb.Paper;

import it.sephiroth.android.library.numberpicker.NumberPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProductActivity extends AppCompatActivity {

    ImageButton ibProductActivityLeftNavigation, ibProductActivityRightNavigation;
    TextView tvProductActivityProductName;
    ViewPager2 vpDetailsProductImageHeader;
    TextView tvDetailsProductPrice;
    CheckBox cbAddToFavorites;
    WebView wvProductActivityProductDetails;
    /**
     * rvProductVariations lists the variations, rvProductGroupItems lists a grouped product's
     * members, and rvProductActivityProductVariations lists the product's attributes.
     */
    RecyclerView rvProductVariations, rvProductGroupItems, rvProductActivityProductVariations;
    LinearLayout llProductActivityAddToCart;
    NumberPicker npProductVariationItemCount;
    CounterFab cfabProductCartItems;

    // The Product
    CompleteStoreProduct theProduct;
    /**
     * Replaced, not appended to, every time the grouped-products observer fires.
     */
    List<CompleteStoreProduct> productsList = new ArrayList<>();
    private List<LocalImageStore> productLocalImagesList;
    List<ProductVariation> productVariationList = new ArrayList<>();
    AdapterViewPagerProductImageSlider adapterViewPagerProductImageSlider;
    AdapterRecyclerProductVariation adapterRecyclerProductVariation;
    ViewModelProductVariation viewModelProductVariation;
    /**
     * The variations LiveData currently observed; it is kept so the filter methods can detach its
     * observers before they observe a new query.
     */
    LiveData<List<ProductVariation>> shownProductVariations;

    /**
     * Called after an item is added to the cart. It uses the button that customAssignViews
     * assigned in the ProductActivity given as context, the page where the item was added. The
     * button's visibility follows whether the cart list is empty, while its badge shows
     * cartItemsCount.
     */
    public static void productActivityRefreshCartCount(Context context) {
        // The cast requires context to be a ProductActivity; passing any other Context throws
        // ClassCastException.
        CounterFab cfabProductCartItems = ((ProductActivity) context).cfabProductCartItems;
        Toast.makeText(context, "Added To Cart", Toast.LENGTH_SHORT).show();
        MainActivity.refreshCartCount();
        if (MainActivity.cartItemsList.size() != 0) {
            cfabProductCartItems.setCount(MainActivity.cartItemsCount);
            cfabProductCartItems.setVisibility(View.VISIBLE);
        } else
            cfabProductCartItems.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product);
        // Must run before any Paper.book() call, and setupProductLayout makes the first one.
        Paper.init(this);

        // The order matters: views must be bound before use, and theProduct is only set inside
        // setupProductLayout, which the two calls after it depend on.
        customAssignViews();
        customSetListeners();
        setupProductLayout();
        setupFavourites();
        getVariedProducts();
    }

    private void customAssignViews() {
        tvProductActivityProductName = findViewById(R.id.tvProductActivityProductName);
        vpDetailsProductImageHeader = findViewById(R.id.vpDetailsProductImageHeader);
        tvDetailsProductPrice = findViewById(R.id.tvDetailsProductPrice);
        wvProductActivityProductDetails = findViewById(R.id.wvProductActivityProductDetails);
        cbAddToFavorites = findViewById(R.id.cbAddToFavorites);
        cfabProductCartItems = findViewById(R.id.cfabProductCartItems);
        rvProductVariations = findViewById(R.id.rvProductVariations);
        rvProductGroupItems = findViewById(R.id.rvProductGroupItems);
        llProductActivityAddToCart = findViewById(R.id.llProductActivityAddToCart);
        npProductVariationItemCount = findViewById(R.id.npProductVariationItemCount);
        rvProductActivityProductVariations = findViewById(R.id.rvProductActivityProductVariations);
        ibProductActivityLeftNavigation = findViewById(R.id.ibProductActivityLeftNavigation);
        ibProductActivityRightNavigation = findViewById(R.id.ibProductActivityRightNavigation);

        //Show the description
        wvProductActivityProductDetails.setWebViewClient(new MyBrowser());
        // The transparent background lets the screen show behind the rendered description.
        wvProductActivityProductDetails.setBackgroundColor(getResources().getColor(R.color.colorCompletelyTransparent));

    }

    private void setupProductLayout() {
        // Get the Selected Product object from Paper Book
        theProduct = Paper.book().read("SelectedProduct");

        // Specify Layout
        switch (theProduct.getType()) {
            case "simple":
                //Do nothing
                break;
            case "grouped":
                setupGroupedProduct();
                break;
            case "external":
                //Do nothing
                break;
            case "variable":
                setupVariableProduct();
                break;
        }


        // The Cart Icon
        if (MainActivity.cartItemsList.size() != 0) {
            cfabProductCartItems.setCount(MainActivity.cartItemsCount);
            cfabProductCartItems.setVisibility(View.VISIBLE);
        } else
            cfabProductCartItems.setVisibility(View.GONE);


        tvProductActivityProductName.setText(theProduct.getName());
        try {
            // For example, a price of "10" with a multiplier of 2 displays "20.0" followed by a
            // space and the currency.
            tvDetailsProductPrice.setText(Double.parseDouble(theProduct.getPrice()) * MainActivity.PRICE_MULTIPLIER + " " + MainActivity.CURRENCY);
        } catch (Exception e) {
            // Any parse failure, such as empty, null or non-numeric text, shows a fixed fallback
            // message followed by the currency.
            tvDetailsProductPrice.setText("خطأ في التحميل " + MainActivity.CURRENCY);
        }
        // The description is loaded as UTF-8 HTML with no base URL.
        wvProductActivityProductDetails.loadDataWithBaseURL(null, theProduct.getDescription(), "text/html", "UTF-8", null);

        // Setup the adapter for the ImageViewPager [Initial State]
        adapterViewPagerProductImageSlider = new AdapterViewPagerProductImageSlider(this, productLocalImagesList, theProduct);
        // Load the images for caching and presenting them on the ProductActivity's Image Header
        try {
            // getProductImages attaches its own slider adapter; if the images string is not a
            // valid JSON array, the exception is thrown before setAdapter, so the slider gets no
            // adapter.
            getProductImages(vpDetailsProductImageHeader, theProduct);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void setupVariableProduct() {
        // For variable products the add-to-cart bar, the quantity picker, the image header and the
        // price are hidden, and the attribute list below is shown instead.
        llProductActivityAddToCart.setVisibility(View.INVISIBLE);
        npProductVariationItemCount.setVisibility(View.INVISIBLE);
        vpDetailsProductImageHeader.setVisibility(View.GONE);
        tvDetailsProductPrice.setVisibility(View.GONE);
        // Load the available attributes of the product
        AdapterRecyclerCompleteStoreProductAttribute adapterRecyclerCompleteStoreProductAttribute = new AdapterRecyclerCompleteStoreProductAttribute(this, theProduct.getAttributesObjectList());
        rvProductActivityProductVariations.setLayoutManager(new LinearLayoutManager(ProductActivity.this, LinearLayoutManager.HORIZONTAL, false));
        rvProductActivityProductVariations.setAdapter(adapterRecyclerCompleteStoreProductAttribute);

    }

    private void setupGroupedProduct() {
        rvProductGroupItems.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        AdapterRecyclerCompleteStoreProduct adapterRecyclerCompleteStoreProduct = new AdapterRecyclerCompleteStoreProduct(this, productsList, true);
        rvProductGroupItems.setAdapter(adapterRecyclerCompleteStoreProduct);

        ViewModelCompleteStoreProduct viewModelCompleteStoreProduct = ViewModelProviders.of(this).get(ViewModelCompleteStoreProduct.class);
        try {
            // If the grouped id list cannot be read, the JSONException is printed, nothing is
            // observed or downloaded, and the group list stays empty.
            Integer[] ids = theProduct.getGroupedProductIdsList().toArray(new Integer[0]);
            // Observation is registered before the downloads are requested, and each change
            // replaces productsList and the adapter's data.
            viewModelCompleteStoreProduct.getCompleteStoreProductsByIds(ids).observe(this, new Observer<List<CompleteStoreProduct>>() {
                @Override
                public void onChanged(List<CompleteStoreProduct> completeStoreProducts) {
                    productsList = completeStoreProducts;
                    adapterRecyclerCompleteStoreProduct.setData(productsList);

                }
            });

            for (Integer id : ids) {
                viewModelCompleteStoreProduct.downloadProductById(id);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps link taps inside the description view: it loads the URL in the same WebView and
     * returns true, so no other app is asked to open it.
     */
    private static class MyBrowser extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {

        }
    }

    private void setupFavourites() {
        ViewModelTheFavourites viewModelTheFavourites = ViewModelProviders.of(this).get(ViewModelTheFavourites.class);
        // The checkbox mirrors the database: a non-null favourite row for this product id checks
        // it, and null unchecks it.
        viewModelTheFavourites.getTheFavouriteByProductId(theProduct.getId()).observe(this, new Observer<TheFavourite>() {
            @Override
            public void onChanged(TheFavourite theFavourite) {
                if (theFavourite != null) {
                    cbAddToFavorites.setChecked(true);
                } else {
                    cbAddToFavorites.setChecked(false);
                }
            }
        });


        // Synchronize DB with Checkbox
        cbAddToFavorites.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    // Ticking the box stores the product id together with the current time in
                    // milliseconds; unticking deletes by product id.
                    viewModelTheFavourites.insert(new TheFavourite(theProduct.getId(), Calendar.getInstance().getTimeInMillis()));
                } else {
                    viewModelTheFavourites.delete(theProduct.getId());
                }
            }
        });
    }

    private void customSetListeners() {
        // To Cart Activity
        cfabProductCartItems.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ProductActivity.this, CartItemsActivity.class));
            }
        });
    }

    private void getProductImages(ViewPager2 vpDetailsProductImageHeader, CompleteStoreProduct theProduct) throws JSONException {


        // Each element is expected to be an object with a "src" link; a missing "src" throws
        // JSONException out of this method.
        JSONArray imagesJsonArray = new JSONArray(theProduct.getImages());

        // For example, a simple product with 3 images shows both arrows, while one with a single
        // image, or any variable product, leaves the arrows as the layout set them.
        if (imagesJsonArray.length() > 1 && !theProduct.getType().equals("variable")) {
            ibProductActivityLeftNavigation.setVisibility(View.VISIBLE);
            ibProductActivityRightNavigation.setVisibility(View.VISIBLE);
        }

        // These two local lists are captured by the observers below and grow together, so index i
        // in each refers to the same image; images appear in the order their records arrive, not
        // in JSON order.
        List<LocalImageStore> productLocalImagesList = new ArrayList<>();
        List<String> productLocalImagesLinksList = new ArrayList<>();
        AdapterViewPagerProductImageSlider adapterViewPagerProductImageSlider = new AdapterViewPagerProductImageSlider(this, productLocalImagesList, theProduct);

        vpDetailsProductImageHeader.setAdapter(adapterViewPagerProductImageSlider);

        for (int i = 0; i < imagesJsonArray.length(); i++) {
            final JSONObject imageJsonObject = imagesJsonArray.getJSONObject(i);

            // Within one activity, ViewModelProviders returns the same instance on every
            // iteration.
            ViewModelLocalImagesStore viewModelLocalImagesStore = ViewModelProviders.of(this).get(ViewModelLocalImagesStore.class);

            viewModelLocalImagesStore.getFullResolutionLocalImageByLink(imageJsonObject.getString("src")).observe(this, new Observer<LocalImageStore>() {
                @Override
                public void onChanged(LocalImageStore localImageStore) {
                    try {
                        if (localImageStore != null) {
                            // The observer can be called more than once for the same record, and
                            // the link check keeps each image in the slider only once.
                            boolean duplicateFound = false;
                            for (
                                    LocalImageStore listedLocalImageStore : productLocalImagesList) {
                                if (listedLocalImageStore.getLink().equals(localImageStore.getLink())) {
                                    duplicateFound = true;
                                    break;
                                }
                            }
                            if (!duplicateFound) {
                                productLocalImagesList.add(localImageStore);
                                productLocalImagesLinksList.add(imageJsonObject.getString("src"));
                                adapterViewPagerProductImageSlider.setData(productLocalImagesList, productLocalImagesLinksList);
                            }
                        } else {
                            // A null result means no local copy exists yet, so a download is
                            // requested; this observer runs again when the observed record
                            // changes.
                            viewModelLocalImagesStore.download(imageJsonObject.getString("src"));
                        }
                    } catch (Exception ignored) {

                    }
                }
            });
        }
    }


    public void llProductActivityAddToCartOnClick(View view) {

        // The picker's progress becomes the quantity, and each click appends a new CartItem;
        // nothing here merges it with an existing entry for the same product.
        MainActivity.cartItemsList.add(new CartItem(theProduct, npProductVariationItemCount.getProgress()));
        // Passing this activity keeps the static helper's cast valid.
        productActivityRefreshCartCount(ProductActivity.this);
    }

    public void bShareProductOnClick(View view) {
        //Share Link
        String Sharebody = theProduct.getPermalink();
        Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Share Product:" + theProduct.getName());
        sharingIntent.putExtra(Intent.EXTRA_TEXT, Sharebody);
        startActivity(Intent.createChooser(sharingIntent, "Share using.."));
    }

    private void getVariedProducts() {

        //Setup The Recycler View
        rvProductVariations.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        adapterRecyclerProductVariation = new AdapterRecyclerProductVariation(this, productVariationList);
        rvProductVariations.setAdapter(adapterRecyclerProductVariation);

        // The ViewModel and the LiveData are stored in fields because both filter methods reuse
        // them.
        viewModelProductVariation = ViewModelProviders.of(ProductActivity.this).get(ViewModelProductVariation.class);
        Integer ids[] = theProduct.getVariationProductIdsList().toArray(new Integer[0]);
        shownProductVariations = viewModelProductVariation.getProductVariationsByIds(ids);
        shownProductVariations.observe(this, new Observer<List<ProductVariation>>() {
            @Override
            public void onChanged(List<ProductVariation> productVariationList) {
                ProductActivity.this.productVariationList = productVariationList;
                adapterRecyclerProductVariation.setData(productVariationList);
            }
        });

        // The download is keyed by the parent product's id, while the query above is keyed by the
        // variation ids.
        viewModelProductVariation.download(theProduct.getId());
    }

    /**
     * Relies on getVariedProducts having already set viewModelProductVariation and
     * shownProductVariations; it narrows the list to this product's variations that match the
     * given attribute name.
     */
    public void loadItemsFilteredByAttributeName(String attributeName) {
        Integer ids[] = theProduct.getVariationProductIdsList().toArray(new Integer[0]);
        // The list shown before stops updating the variations
        shownProductVariations.removeObservers(this);
        shownProductVariations = viewModelProductVariation.getProductVariationsFilteredByAttributeName(attributeName, ids);
        shownProductVariations.observe(this, new Observer<List<ProductVariation>>() {
            @Override
            public void onChanged(List<ProductVariation> productVariationList) {
                ProductActivity.this.productVariationList = productVariationList;
                adapterRecyclerProductVariation.setData(productVariationList);
            }
        });
    }

    /**
     * Works like loadItemsFilteredByAttributeName but matches both the attribute name and one of
     * its options.
     */
    public void loadItemsFilteredByAttributeOptions(String attributeName, String attributeOption) {
        Integer ids[] = theProduct.getVariationProductIdsList().toArray(new Integer[0]);
        // The list shown before stops updating the variations
        shownProductVariations.removeObservers(this);
        shownProductVariations = viewModelProductVariation.getProductVariationsFilteredByAttributeOption(attributeName, attributeOption, ids);
        shownProductVariations.observe(this, new Observer<List<ProductVariation>>() {
            @Override
            public void onChanged(List<ProductVariation> productVariationList) {
                ProductActivity.this.productVariationList = productVariationList;
                adapterRecyclerProductVariation.setData(productVariationList);
            }
        });
    }

    public void ibProductActivityLeftNavigationOnClick(View view) {
        // ViewPager2 keeps the index within its item range, so pressing left on the first image,
        // or right on the last, leaves the page where it is.
        vpDetailsProductImageHeader.setCurrentItem(vpDetailsProductImageHeader.getCurrentItem() - 1, true);
    }

    public void ibProductActivityRightNavigationOnClick(View view) {
        vpDetailsProductImageHeader.setCurrentItem(vpDetailsProductImageHeader.getCurrentItem() + 1, true);
    }
}
