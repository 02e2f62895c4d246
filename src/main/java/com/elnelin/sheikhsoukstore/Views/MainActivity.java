/*
 * Runs the store's home screen: a three-column product grid, a horizontal category row, a
 * featured-products pager, a search box, a cart badge, and login and settings dialogs. onCreate
 * copies the shop configuration from the host app's main activity into static fields, starts a
 * background product sync, and connects view-model LiveData to each adapter. Reaching the bottom
 * of the scroll view starts another sync, and a category change swaps which LiveData feeds the
 * grid. Cart items, the current user and the shop settings live in public static fields. The
 * static helpers refreshCartCount and the image-pager methods depend on views and observers that
 * an onCreate has already set up.
 */
package com.elnelin.sheikhsoukstore.Views;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.elnelin.sheikhsoukstore.Adapters.AdapterRecyclerCompleteStoreProduct;
import com.elnelin.sheikhsoukstore.Adapters.AdapterRecyclerTheCategories;
import com.elnelin.sheikhsoukstore.Adapters.AdapterRecyclerTheSubCategories;
import com.elnelin.sheikhsoukstore.Adapters.AdapterViewPagerFeaturedProductsSlider;
import com.elnelin.sheikhsoukstore.Adapters.AdapterViewPagerProductImageSlider;
import com.elnelin.sheikhsoukstore.Models.AppSettings;
import com.elnelin.sheikhsoukstore.Models.CartItem;
import com.elnelin.sheikhsoukstore.Models.Entities.CompleteStoreProduct;
import com.elnelin.sheikhsoukstore.Models.Entities.LocalImageStore;
import com.elnelin.sheikhsoukstore.Models.Entities.TheCategory;
import com.elnelin.sheikhsoukstore.Models.Entities.TheUser;
import com.elnelin.sheikhsoukstore.ViewModels.ViewModelCompleteStoreProduct;
import com.elnelin.sheikhsoukstore.ViewModels.ViewModelLocalImagesStore;
import com.elnelin.sheikhsoukstore.ViewModels.ViewModelTheCategories;
import com.elnelin.sheikhsoukstore.ViewModels.ViewModelTheUser;
import com.elnelin.unitswebclient.R;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends AppCompatActivity {
    /**
     * These three values, together with PRICE_MULTIPLIER, are overwritten in every onCreate from
     * the host app's main activity and keep their last values between instances.
     */
    public static String shopDomainName;
    public static String shopBasicAuthorization;
    public static double PRICE_MULTIPLIER;
    public static String CURRENCY = "SYP";
    /**
     * The cart lines that refreshCartCount sums; they stay in memory only for the life of the
     * process.
     */
    public static List<CartItem> cartItemsList = new ArrayList<>();
    private static final int DRAW_OVER_OTHER_APP_PERMISSION = 123;
    /**
     * Static, so that the static refreshCartCount can reach the badge; it is null until onCreate
     * has run, and refreshCartCount needs it set.
     */
    private static TextView tvCartItemsCount;
    public static boolean isOrderDetails = false;
    public AppSettings appSettings;
    /**
     * Mirrors the last total that refreshCartCount computed.
     */
    public static int cartItemsCount = 0;
    /**
     * A user id of -1 marks the guest placeholder, which getTheCurrentUser installs when no stored
     * user is available.
     */
    public static TheUser theCurrentUser;
    public static ViewModelTheUser viewModelTheUser;
    ViewModelTheCategories viewModelTheCategories;
    ViewModelCompleteStoreProduct viewModelCompleteStoreProduct;
    RecyclerView rvTheProducts;
    AdapterRecyclerCompleteStoreProduct adapterRecyclerCompleteStoreProduct;
    RecyclerView rvTheProductsCategories;
    AdapterRecyclerTheCategories adapterRecyclerTheCategories;
    /**
     * Holds the last list the grid observer received, so the sort radio buttons can resend it to
     * the adapter without a new query.
     */
    private List<CompleteStoreProduct> completeStoreProductList = new ArrayList<>();
    /**
     * The LiveData that currently drives the grid; loadFilteredItems detaches it before it
     * attaches a new one.
     */
    private LiveData<List<CompleteStoreProduct>> theProductLiveData;
    private List<TheCategory> theCategoriesList = new ArrayList<>();
    private int pageNumber = 1;
    private String categoryName;
    private TextView tvFilterName;
    private TextView tvFilterResultsCount;
    AdapterRecyclerTheSubCategories adapterRecyclerTheSubCategories;
    ViewPager2 vpFeaturedProducts;
    /**
     * Replaced wholesale by the featured-products observer rather than filled in place.
     */
    private List<CompleteStoreProduct> featuredProductsList = new ArrayList<>();
    SearchView svMainActivityProducts;
    Button bClearFilters;
    NestedScrollView nsvTheProducts;
    FloatingActionButton bOpenMainActivity;

    /**
     * Converts density-independent pixels to whole pixels with the device's display metrics and
     * rounds to the nearest integer; for example, 16 dp at a density of 2.0 gives 32, and at 1.5
     * gives 24.
     */
    public static int dpToPixels(Context context, float dps) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dps, context.getResources().getDisplayMetrics()));
    }

    public static void refreshCartCount() {

        //Update the Cart Items Count
        int sum = 0;
        // Adds up each line's item count rather than the number of lines, so two lines holding 2
        // and 3 items show "5".
        for (int i = 0; i < cartItemsList.size(); i++) {
            sum += cartItemsList.get(i).getItemCount();
        }
        tvCartItemsCount.setText(String.valueOf(sum));
        cartItemsCount = sum;

        // The badge is hidden completely when the cart holds nothing, including when the list is
        // empty.
        if (sum != 0) tvCartItemsCount.setVisibility(View.VISIBLE);
        else tvCartItemsCount.setVisibility(View.GONE);
    }

    /**
     * Expects getImages() to be a JSON array of objects that each carry a "src" key, and throws
     * JSONException otherwise. The context is cast to both FragmentActivity and LifecycleOwner, so
     * it must be an activity of that kind. The adapter is attached before any observer so that
     * images arriving later flow into it. The pager keeps the images it observes as its tag, and
     * the images that it observed for an earlier product stop reaching it.
     */
    public static void mainGetProductImages(Context context, ViewPager2 vpProductImages, CompleteStoreProduct completeStoreProduct) throws JSONException {
        // Detaches whatever this pager observed for a previous product first, so a reused pager
        // never receives images from two products.
        mainStopProductImages(context, vpProductImages);
        List<LiveData<LocalImageStore>> observedImages = new ArrayList<>();
        // The tag holds the same list that the loop fills below, which lets mainStopProductImages
        // find every LiveData later.
        vpProductImages.setTag(observedImages);
        JSONArray theImagesJsonArray = new JSONArray(completeStoreProduct.getImages());
        List<LocalImageStore> productLocalImagesList = new ArrayList<>();
        List<String> productLocalImagesLinksList = new ArrayList<>();
        // The adapter starts with the empty local list and is attached at once; each image that
        // arrives is added to that list and pushed through setData.
        AdapterViewPagerProductImageSlider adapterViewPagerProductImageSlider = new AdapterViewPagerProductImageSlider(context, productLocalImagesList, completeStoreProduct);
        vpProductImages.setAdapter(adapterViewPagerProductImageSlider);
        for (int i = 0; i < theImagesJsonArray.length(); i++) {
            JSONObject aImageJsonObject = theImagesJsonArray.getJSONObject(i);
            // ViewModelProviders returns the same instance for the same activity, so every
            // iteration shares one image store view model.
            ViewModelLocalImagesStore viewModelLocalImagesStore = ViewModelProviders.of((FragmentActivity) context).get(ViewModelLocalImagesStore.class);

            LiveData<LocalImageStore> localImage = viewModelLocalImagesStore.getLocalImageByLink(aImageJsonObject.getString("src"));
            // Recorded before observe is called, so even an image that never arrives can still be
            // detached.
            observedImages.add(localImage);
            localImage.observe(((LifecycleOwner) context), new Observer<LocalImageStore>() {
                @Override
                public void onChanged(@Nullable LocalImageStore localImageStore) {
                    try {
                        if (localImageStore != null) {
                            // Skips an image whose link is already in the list, so a LiveData that
                            // emits the same image twice does not add a second page.
                            boolean distinctFlag = true;
                            for (LocalImageStore aLocalImageStore : productLocalImagesList) {
                                if (aLocalImageStore.getLink().equals(localImageStore.getLink())) {
                                    distinctFlag = false;
                                    break;
                                }
                            }
                            if (distinctFlag) {
                                productLocalImagesList.add(localImageStore);
                                // The links list grows in step with the images list, so index i in
                                // one matches index i in the other.
                                productLocalImagesLinksList.add(aImageJsonObject.getString("src"));
                                adapterViewPagerProductImageSlider.setData(productLocalImagesList, productLocalImagesLinksList);
                            }
                        } else {
                            // A null value means there is no local copy yet, so a low-resolution
                            // download of that link is requested instead.
                            viewModelLocalImagesStore.downloadLowResolution(aImageJsonObject.getString("src"));
                        }
                    } catch (Exception ignored) {
                    }
                }
            });

        }
    }

    /**
     * The images that mainGetProductImages observed for this pager stop reaching it, as when its
     * row is recycled.
     */
    @SuppressWarnings("unchecked")
    public static void mainStopProductImages(Context context, ViewPager2 vpProductImages) {
        // A pager that has never been bound, or that was already cleared, has a null tag and
        // nothing to detach.
        if (vpProductImages.getTag() == null) return;
        // Only mainGetProductImages sets this tag, and always to a list of image LiveData, which
        // makes the unchecked cast hold.
        mainStopObserving(context, (List<LiveData<LocalImageStore>>) vpProductImages.getTag());
        // Clearing the tag makes a second call a no-op.
        vpProductImages.setTag(null);
    }

    /**
     * The LiveData in the list, observed with the context as lifecycle owner, stop reaching it,
     * and the list is emptied; the rows that kept them call this on their next bind and when
     * recycled.
     */
    public static void mainStopObserving(Context context, List<? extends LiveData<?>> observed) {
        // Removes only the observers registered with this owner, so the context must be the same
        // LifecycleOwner that was used when observing.
        for (LiveData<?> liveData : observed) liveData.removeObservers((LifecycleOwner) context);
        // Emptying the caller's list keeps it from detaching the same LiveData again on its next
        // bind.
        observed.clear();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before any findViewById, because every view lookup below depends on
        // it.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main_souk);
        // The shop domain, authorization and price multiplier come from static fields of the host
        // app's activity, so that activity must have filled them before this screen opens.
        shopDomainName = com.elnelin.unitswebclient.MainActivity.businessShopDomainName;
        shopBasicAuthorization = com.elnelin.unitswebclient.MainActivity.businessShopBasicAuthorization;
        PRICE_MULTIPLIER = com.elnelin.unitswebclient.MainActivity.businessShopPriceMultiplier;
        // Paper must be initialised before the category name is read from its book just below.
        Paper.init(this);

        appSettings = new AppSettings(this);

        rvTheProducts = findViewById(R.id.rvTheProducts);
        rvTheProductsCategories = findViewById(R.id.rvTheProductsCategories);
        vpFeaturedProducts = findViewById(R.id.vpFeaturedProducts);
        tvFilterName = findViewById(R.id.tvFilterName);
        tvFilterResultsCount = findViewById(R.id.tvFilterResultsCount);
        svMainActivityProducts = findViewById(R.id.svMainActivityProducts);
        tvCartItemsCount = findViewById(R.id.tvCartItemsCount);
        bClearFilters = findViewById(R.id.bClearFilters);
        nsvTheProducts = findViewById(R.id.nsvTheProducts);
        bOpenMainActivity = findViewById(R.id.bOpenMainActivity);

        // Listeners are attached after every findViewById, since they capture the views found
        // above.
        myCustomSetListeners();

        // Products are laid out three per row, and categories scroll horizontally in a single row.
        rvTheProducts.setLayoutManager(new GridLayoutManager(this, 3));
        rvTheProductsCategories.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        // Recall the selected category name from Paper
        categoryName = Paper.book().read("SelectedCategoryName", "بدون فلترة");

        // Sync products with the server
        viewModelCompleteStoreProduct = ViewModelProviders.of(this).get(ViewModelCompleteStoreProduct.class);
        // Requests 12 records from the server in the background, sending along what is stored
        // locally.
        new SyncCompleteStoreProductData(12, viewModelCompleteStoreProduct).execute();

        // The grid adapter has to exist before loadFilteredItems, because that method's observer
        // calls setData on it.
        adapterRecyclerCompleteStoreProduct = new AdapterRecyclerCompleteStoreProduct(this, completeStoreProductList, false);
        rvTheProducts.setAdapter(adapterRecyclerCompleteStoreProduct);

        // Load data to CategoriesRv
        setupAndLoadCategories();

        // Load Filtered Items to products
        loadFilteredItems(categoryName);

        // Load Current User if available
        getTheCurrentUser();

        // Load Featured Products
        loadFeaturedProducts(5);

    }

    public void bOpenMainActivityOnClick(View view) {
        // Closes this task's activities that share the affinity before it opens the host app's
        // main activity, so Back does not return to the store.
        finishAffinity();
        startActivity(new Intent(this, com.elnelin.unitswebclient.MainActivity.class));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the stored products and categories when the activity is destroyed; both view
        // models must already be set, which setupAndLoadCategories and onCreate ensure.
        viewModelCompleteStoreProduct.truncate();
        viewModelTheCategories.truncate();
    }

    /**
     * Reads the user synchronously first, so theCurrentUser is never null, and then keeps it
     * current through an observer.
     */
    private void getTheCurrentUser() {
        viewModelTheUser = ViewModelProviders.of(this).get(ViewModelTheUser.class);
        try {
            // If the LiveData holds no value yet or the list is empty, this throws, and the catch
            // falls back to the guest with id -1.
            theCurrentUser = viewModelTheUser.getTheUserList().getValue().get(0);
        } catch (Exception ignored) {
            theCurrentUser = new TheUser(-1, "", "", "Guest", "Guest", "", "", "");
        }
        viewModelTheUser.getTheUserList().observe(this, new Observer<List<TheUser>>() {
            @Override
            public void onChanged(List<TheUser> theUsersList) {
                // Only an exactly single-user list replaces the current user. An empty list, as
                // after the market data is cleared, makes the current user the guest again.
                if (theUsersList.size() == 1) {
                    // A list holding more than one user leaves the current user as it was.
                    theCurrentUser = theUsersList.get(0);
                } else if (theUsersList.isEmpty()) {
                    theCurrentUser = new TheUser(-1, "", "", "Guest", "Guest", "", "", "");
                }
            }
        });
    }

    void showLoginDialog() {
        // The dialog gets a transparent window background, so only the inflated card is visible.
        final Dialog LoginDialog = new Dialog(this, android.R.style.Theme_Dialog);
        Objects.requireNonNull(LoginDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = getLayoutInflater().inflate(R.layout.dialog_profile_login, (ViewGroup) findViewById(R.id.cvProfileLogin));
        EditText etUserName = view.findViewById(R.id.etUserName);
        EditText etUserPassword = view.findViewById(R.id.etUserPassword);
        Button bProfileLogin = view.findViewById(R.id.bProfileLogin);
        TextView tvSignUp = view.findViewById(R.id.tvSignUp);

        LoginDialog.setContentView(view);

        bProfileLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The credentials are written onto the current user object, which is the guest
                // while nobody is signed in, before the download is requested.
                if (!etUserName.getText().toString().equals("") && !etUserPassword.getText().toString().equals("")) {
                    theCurrentUser.setUsername(etUserName.getText().toString());
                    theCurrentUser.setPassword(etUserPassword.getText().toString());
                    // Starts the user download; any result arrives through the observer that
                    // getTheCurrentUser registered.
                    viewModelTheUser.download(theCurrentUser.getUsername(), theCurrentUser.getPassword());
                } else
                    Toast.makeText(MainActivity.this, "Login Name and Password cannot be empty", Toast.LENGTH_SHORT).show();

                // The dialog closes in both branches, including after the empty-field toast.
                LoginDialog.dismiss();
            }
        });

        tvSignUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening sign-up closes the login dialog, so returning from sign-up shows the
                // bare home screen.
                startActivity(new Intent(MainActivity.this, SignUpActivity.class));
                LoginDialog.dismiss();
            }
        });
        LoginDialog.show();

    }

    private void myCustomSetListeners() {
        // Scrolling drives both the floating button and paging: at the bottom the button is hidden
        // and more products are synced.
        nsvTheProducts.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(@NonNull NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // canScrollVertically(1) is false once no more content lies below, meaning the
                // view sits at the bottom.
                if (!v.canScrollVertically(1)) {
                    // The button shrinks and turns while still visible and is set to GONE only
                    // when the animation ends; each scroll callback at the bottom starts a new
                    // sync task.
                    bOpenMainActivity.animate().scaleX(0).scaleY(0).rotation(180).withEndAction(() -> bOpenMainActivity.setVisibility(View.GONE));
                    // Bottom of Scroll View reached
                    new SyncCompleteStoreProductData(12, viewModelCompleteStoreProduct).execute();
                } else {
                    // The button is made visible at the start of this animation, so the grow-back
                    // can be seen.
                    bOpenMainActivity.animate().scaleX(1).scaleY(1).rotation(0).withStartAction(() -> bOpenMainActivity.setVisibility(View.VISIBLE));
                }
            }
        });

        svMainActivityProducts.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Give the opened search an opaque background
                svMainActivityProducts.setBackgroundColor(getResources().getColor(R.color.colorWhite));
            }
        });

        svMainActivityProducts.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                // Make the closed search transparent again
                svMainActivityProducts.setBackgroundColor(getResources().getColor(R.color.colorCompletelyTransparent));
                // Returning false lets the SearchView perform its own close handling after the
                // colour change.
                return false;
            }
        });

        svMainActivityProducts.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Both the submit and every keystroke pass the text to the adapter's filter, so
                // results follow the query as it is typed.
                adapterRecyclerCompleteStoreProduct.getFilter().filter(query);
                // Returning false in either callback keeps the SearchView's default handling.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                adapterRecyclerCompleteStoreProduct.getFilter().filter(newText);
                return false;
            }
        });
    }

    private void setupAndLoadCategories() {
        viewModelTheCategories = ViewModelProviders.of(this).get(ViewModelTheCategories.class);
        // The download is requested before the observer is attached; results reach the adapter
        // through the LiveData whenever they arrive.
        viewModelTheCategories.download();
        adapterRecyclerTheCategories = new AdapterRecyclerTheCategories(this, theCategoriesList);
        rvTheProductsCategories.setAdapter(adapterRecyclerTheCategories);
        viewModelTheCategories.getTheCategoriesList().observe(this, new Observer<List<TheCategory>>() {
            @Override
            public void onChanged(@Nullable List<TheCategory> theCategoryList) {
                // Kept so that bClearFiltersOnClick can resend the full category list.
                theCategoriesList = theCategoryList;
                adapterRecyclerTheCategories.setData(theCategoryList);
            }
        });
    }

    public void loadFilteredItems(String categoryName) {
        // The previous filter's list stops updating the grid
        if (theProductLiveData != null) theProductLiveData.removeObservers(this);
        // The Arabic sentinel name stands for no filter: it selects the full list and hides the
        // clear button, while any other name selects that category's products.
        tvFilterName.setText(categoryName);
        if (categoryName.equals("بدون فلترة")) {
            theProductLiveData = viewModelCompleteStoreProduct.getCompleteStoreProductsList();
            bClearFilters.setVisibility(View.INVISIBLE);
        } else {
            theProductLiveData = viewModelCompleteStoreProduct.getTheProductFilteredList(categoryName);
            bClearFilters.setVisibility(View.VISIBLE);
        }
        // The results count is computed after setData, so it reports the adapter's count for the
        // new list, followed by the localized items suffix.
        theProductLiveData.observe(this, new Observer<List<CompleteStoreProduct>>() {
            @Override
            public void onChanged(@Nullable List<CompleteStoreProduct> theProductList) {
                completeStoreProductList = theProductList;
                adapterRecyclerCompleteStoreProduct.setData(theProductList);
                tvFilterResultsCount.setText(adapterRecyclerCompleteStoreProduct.getItemCount() + getString(R.string.inlineItemsText));
            }
        });

    }

    public void loadFeaturedProducts(int productsCount) {
        // Each call builds a new adapter over the current featured list and attaches the observer
        // before asking for the download, so the downloaded results reach the new adapter.
        AdapterViewPagerFeaturedProductsSlider adapterViewPagerFeaturedProducts = new AdapterViewPagerFeaturedProductsSlider(this, featuredProductsList);
        vpFeaturedProducts.setAdapter(adapterViewPagerFeaturedProducts);
        viewModelCompleteStoreProduct.getFeaturedProductsList(productsCount).observe(MainActivity.this, new Observer<List<CompleteStoreProduct>>() {
            @Override
            public void onChanged(List<CompleteStoreProduct> completeStoreProductList) {
                featuredProductsList = completeStoreProductList;
                adapterViewPagerFeaturedProducts.setData(featuredProductsList);
            }
        });
        // The same count limits both the observed query and the download, which is five from
        // onCreate.
        viewModelCompleteStoreProduct.downloadFeatured(productsCount);
    }

    public void tvMainActivityMyProfileOnClick(View view) {
        // The guest id -1 gets the login dialog, whose login opens the profile; others get the
        // profile screen.
        if (theCurrentUser.getUserId() == -1)
            showLoginDialog();
        else
            startActivity(new Intent(MainActivity.this, ProfileActivity.class));
    }

    public void bClearFiltersOnClick(View view) {
        // Persists the sentinel so that the next onCreate also starts unfiltered, then reloads the
        // grid and resends the stored categories to their adapter.
        Paper.book().write("SelectedCategoryName", "بدون فلترة");
        loadFilteredItems("بدون فلترة");
        adapterRecyclerTheCategories.setData(theCategoriesList);
    }

    public void tvMainActivitySearchOnClick(View view) {
        // This close listener replaces the one set in myCustomSetListeners, so after this click,
        // closing the search hides the whole view.
        SearchView svMainActivityProducts = findViewById(R.id.svMainActivityProducts);
        svMainActivityProducts.setVisibility(View.VISIBLE);
        svMainActivityProducts.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                svMainActivityProducts.setVisibility(View.GONE);
                return false;
            }
        });
    }

    public void tvMainActivityCartOnClick(View view) {
        // The cart screen works on the static cartItemsList.
        startActivity(new Intent(MainActivity.this, CartItemsActivity.class));
    }

    public void tvMainActivitySettingsOnClick(View view) {
        showAppSettingsDialog();
    }

    void showAppSettingsDialog() {
        final Dialog SettingsDialog = new Dialog(this, android.R.style.Theme_Dialog);
        Objects.requireNonNull(SettingsDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = getLayoutInflater().inflate(R.layout.dialog_app_settings, (ViewGroup) findViewById(R.id.cvDialogAppSettings));
        RadioButton rbSortMostRecentFirst = view.findViewById(R.id.rbSortMostRecentFirstDialogAppSettings);
        RadioButton rbSortMostSellingFirst = view.findViewById(R.id.rbSortMostSellingFirstDialogAppSettings);
        RadioButton rbSortMostExpensiveFirst = view.findViewById(R.id.rbSortMostExpensiveFirstDialogAppSettings);
        RadioButton rbSortCheapestFirst = view.findViewById(R.id.rbSortCheapestFirstDialogAppSettings);
        Button bClearElectronicMarketData = view.findViewById(R.id.bClearElectronicMarketDataAppSettings);

        // The checked states are set before any listener is attached, so loading the saved states
        // writes nothing back to the settings.
        rbSortMostRecentFirst.setChecked(appSettings.isSortMostRecentFirst());
        rbSortMostSellingFirst.setChecked(appSettings.isSortMostSellingFirst());
        rbSortMostExpensiveFirst.setChecked(appSettings.isSortMostExpensiveFirst());
        rbSortCheapestFirst.setChecked(appSettings.isSortCheapestFirst());

        bClearElectronicMarketData.setOnClickListener(v -> {
            // Clears the stored products, categories and user; the user observer then treats the
            // resulting empty list as a return to the guest.
            viewModelCompleteStoreProduct.truncate();
            viewModelTheCategories.truncate();
            viewModelTheUser.truncate();
        });

        // Each sort button clears the other three flags before setting its own, so exactly one
        // sort flag is true afterward, and then resends the current list so the grid is shown
        // again under the new setting.
        rbSortMostRecentFirst.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    appSettings.setSortMostExpensiveFirst(false);
                    appSettings.setSortCheapestFirst(false);
                    appSettings.setSortMostSellingFirst(false);
                    appSettings.setSortMostRecentFirst(true);
                    adapterRecyclerCompleteStoreProduct.setData(completeStoreProductList);
                }
            }
        });

        rbSortMostSellingFirst.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    appSettings.setSortMostExpensiveFirst(false);
                    appSettings.setSortCheapestFirst(false);
                    appSettings.setSortMostRecentFirst(false);
                    appSettings.setSortMostSellingFirst(true);
                    adapterRecyclerCompleteStoreProduct.setData(completeStoreProductList);
                }
            }
        });

        rbSortMostExpensiveFirst.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                appSettings.setSortMostExpensiveFirst(isChecked);
                if (isChecked) {
                    appSettings.setSortCheapestFirst(false);
                    appSettings.setSortMostSellingFirst(false);
                    appSettings.setSortMostRecentFirst(false);
                    appSettings.setSortMostExpensiveFirst(true);
                    adapterRecyclerCompleteStoreProduct.setData(completeStoreProductList);
                }
            }
        });

        rbSortCheapestFirst.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    appSettings.setSortMostExpensiveFirst(false);
                    appSettings.setSortMostSellingFirst(false);
                    appSettings.setSortMostRecentFirst(false);
                    appSettings.setSortCheapestFirst(true);
                    adapterRecyclerCompleteStoreProduct.setData(completeStoreProductList);
                }
            }
        });

        // The view is set as the content only after every listener is wired, and the dialog is
        // shown last.
        SettingsDialog.setContentView(view);
        SettingsDialog.show();

    }

    /**
     * A static nested task, so it holds the view model passed in and not the activity.
     */
    private static class SyncCompleteStoreProductData extends AsyncTask<Void, Void, Void> {

        /**
         * How many records each sync asks the server for; both callers pass 12.
         */
        int numberOfRecords;
        ViewModelCompleteStoreProduct viewModelCompleteStoreProduct;

        SyncCompleteStoreProductData(int numberOfRecords, ViewModelCompleteStoreProduct viewModelCompleteStoreProduct) {
            this.numberOfRecords = numberOfRecords;
            this.viewModelCompleteStoreProduct = viewModelCompleteStoreProduct;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Reads the locally stored products synchronously, which the background thread allows.
            List<CompleteStoreProduct> completeStoreProductList = viewModelCompleteStoreProduct.getCompleteStoreProductsListWithoutLiveData();
            JSONArray nsvJsonArray = new JSONArray();
            // Builds one object per stored product holding its id and its modification date under
            // the key date_updated; two stored products give a two-element array.
            for (CompleteStoreProduct aCompleteStoreProduct : completeStoreProductList) {
                JSONObject nsvJsonObject = new JSONObject();
                try {
                    nsvJsonObject.put("id", aCompleteStoreProduct.getId());
                    nsvJsonObject.put("date_updated", aCompleteStoreProduct.getDate_modified());
                    nsvJsonArray.put(nsvJsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Sends the record count, the fixed value 1 and the serialized id and date array to
            // the view model's download.
            viewModelCompleteStoreProduct.download(numberOfRecords, 1, nsvJsonArray.toString());
            return null;
        }
    }


}
