/*
 * Hosts the gallery's main screen and publishes the user's choices into static LiveData on
 * TheDressesFragment: bottom-navigation picks go to currentNavigation, search text to searchQuery,
 * and the chosen city to selectedCity. Its own observer on currentNavigation shows or hides the
 * search, category, dresses and stores sections to match the picked tab. The city spinner is
 * filled from ViewModelTheStore's unique-cities LiveData, with a no-filter entry prepended. Static
 * fields such as selectedTheDress and isLooping are shared with the other activities, and onResume
 * clears the selections each time this screen returns.
 */
package com.elnelin.sheikhsoukgallery.Views.Activities;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.etebarian.meowbottomnavigation.MeowBottomNavigation;
import com.elnelin.sheikhsoukgallery.Models.Entities.TheDress;
import com.elnelin.sheikhsoukgallery.Models.Entities.TheStore;
import com.elnelin.sheikhsoukgallery.Models.TheUser;
import com.elnelin.sheikhsoukgallery.ViewModels.ViewModelTheStore;
import com.elnelin.sheikhsoukgallery.Views.Fragments.TheDressesFragment;
import com.elnelin.unitswebclient.R;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity {

    /**
     * Section containers whose visibility is switched by the currentNavigation observer.
     */
    private LinearLayout llDressCategories;
    private LinearLayout llTheDresses;
    private LinearLayout llTheStores;

    public static final String WEBSITE_DOMAIN_NAME = "https://shop.example/";
    public static final String APPLICATION_CURRENCY = "ل.س.";
    /**
     * Category filter value with no category selected; -1 lies outside the non-negative list
     * positions.
     */
    public static final int NO_CATEGORY_FILTER = -1;
    /**
     * Placeholder text placed first in the city spinner; selecting it publishes this same text as
     * selectedCity.
     */
    public static final String NO_CITY_FILTER = "المدينة";
    public static final String NO_SEARCH_FILTER = "";
    public static final String appVersion = "1.78.8.2";
    public static final int appBuildCode = 78;
    public static final TheUser theUser = new TheUser("123456789abcdef", appVersion, appBuildCode, false, false);
    private SearchView svMainActivity;
    private Spinner sCityFilter;
    private ViewModelTheStore viewModelTheStore;
    /**
     * Static LiveData flags shared across screens; being static, they outlive any single activity
     * instance.
     */
    public static MutableLiveData<Boolean> downloadDone = new MutableLiveData<>();
    public static MutableLiveData<Boolean> storeDownloadDone = new MutableLiveData<>();
    /**
     * Reset to "MainActivity" in onResume each time this screen comes back to the front.
     */
    public static MutableLiveData<String> currentActivity = new MutableLiveData<>("MainActivity");
    /**
     * TheStoreActivity sets this back to false when the user leaves it.
     */
    public static MutableLiveData<Boolean> isLooping = new MutableLiveData<>(false);

    private MeowBottomNavigation mbnMainActivity;
    private ConstraintLayout llMainActivitySearch;
    private ConstraintLayout clSearchBar;
    private TextView tvSearchHereHint;

    /**
     * Static handoff to the detail screens: TheDressActivity reads selectedTheDress in onCreate
     * and needs it to be non-null, and onResume here clears both fields.
     */
    public static TheDress selectedTheDress;
    public static TheStore selectedTheStore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppTheme);
        setContentView(R.layout.gallery_activity_main);

        // Must run first, because the listener and observer setup below uses the view fields
        // assigned here and would hit null otherwise.
        customAssignViews();

        customSetupListeners();

        setupMutableLiveDataObservers();

        setupApplicationSettings();

        insertCitiesIntoSpinner();

        setupBottomNavigation();
    }

    @Override
    protected void onResume() {
        super.onResume();
        currentActivity.setValue("MainActivity");
        // Clearing on return keeps a previous pick from leaking into the next detail screen that
        // is opened.
        selectedTheStore = null;
        selectedTheDress = null;
    }

    private void setupBottomNavigation() {
        // The model ids 0, 1 and 2 are the cases in the click switch below, and each maps to a
        // navigation string that the observer in setupMutableLiveDataObservers matches exactly.
        mbnMainActivity.add(new MeowBottomNavigation.Model(0, R.drawable.ic_favorite_white_24px));
        mbnMainActivity.add(new MeowBottomNavigation.Model(1, R.drawable.ic_image_demo));
        mbnMainActivity.add(new MeowBottomNavigation.Model(2, R.drawable.ic_store_black_24dp));

        mbnMainActivity.setOnClickMenuListener(new MeowBottomNavigation.ClickListener() {
            @Override
            public void onClickItem(MeowBottomNavigation.Model item) {
                switch (item.getId()) {
                    case 0:
                        TheDressesFragment.currentNavigation.setValue("Favourites");
                        break;
                    case 1:
                        TheDressesFragment.currentNavigation.setValue("Dresses");
                        break;
                    case 2:
                        TheDressesFragment.currentNavigation.setValue("Stores");
                        break;
                }
            }
        });

        mbnMainActivity.setOnShowListener(new MeowBottomNavigation.ShowListener() {
            @Override
            public void onShowItem(MeowBottomNavigation.Model item) {

            }
        });

        mbnMainActivity.setOnReselectListener(new MeowBottomNavigation.ReselectListener() {
            @Override
            public void onReselectItem(MeowBottomNavigation.Model item) {

            }
        });

        // Highlights the middle (Dresses) item; the value is then set directly so the section
        // layout matches it from the start.
        mbnMainActivity.show(1, true);
        TheDressesFragment.currentNavigation.setValue("Dresses");
    }

    //------------Main Activity Setup Ops------------

    //Fills the city filter with the unique cities of the stores
    private void insertCitiesIntoSpinner() {
        //1. Create ViewModelTheStore
        viewModelTheStore = new ViewModelProvider.AndroidViewModelFactory(getApplication()).create(ViewModelTheStore.class);
        //2. Get Cities live data
        LiveData<List<String>> citiesLiveData = viewModelTheStore.getUniqueCities();
        //3. Setup observer
        citiesLiveData.observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> strings) {
                // For cities [A, B] the spinner gets [NO_CITY_FILTER, A, B], so position 0 always
                // means "no city filter".
                List<String> newList = new ArrayList<>();
                newList.add(NO_CITY_FILTER);
                newList.addAll(strings);
                bindSpinnerData(newList, sCityFilter);
            }
        });
    }


    /**
     * General method to bind data to a spinner.
     *
     * @param data    Data as a list of strings
     * @param spinner Spinner object we want to update
     */
    void bindSpinnerData(List<String> data, Spinner spinner) {
        // Copies the list into an array for ArrayAdapter; each call replaces the spinner's adapter
        // and listener with new ones.
        String[] spinnerArray = new String[data.size()];
        for (int i = 0; i < data.size(); i++) {
            spinnerArray[i] = data.get(i);
        }
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(
                this, R.layout.gallery_layout_spinner_item, spinnerArray);
        spinnerAdapter.setDropDownViewResource(
                android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(spinnerAdapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                try {
                    // Publishes the shown text, not the position; when the item view is null or is
                    // not a TextView, the exception is caught and printed and selectedCity keeps
                    // its old value.
                    TheDressesFragment.selectedCity.setValue(((TextView) view).getText().toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    private void customSetupListeners() {
        svMainActivity.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Both submit and every text change push the query, so filtering follows each
                // keystroke.
                TheDressesFragment.searchQuery.setValue(s);
                // Returning false leaves the SearchView to do its default handling as well.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                TheDressesFragment.searchQuery.setValue(s);
                return false;
            }
        });

        clSearchBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping anywhere on the bar expands the search field and hides the hint text,
                // which the close listener shows again.
                svMainActivity.setIconified(false);
                tvSearchHereHint.setVisibility(View.GONE);
            }
        });

        svMainActivity.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                tvSearchHereHint.setVisibility(View.VISIBLE);
                return false;
            }
        });

        svMainActivity.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    private void setupMutableLiveDataObservers() {
        TheDressesFragment.currentNavigation.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Any string other than these three leaves the section visibility unchanged.
                switch (s){
                    case "Favourites":
                        // Favourites shows only the dresses section, without search or categories.
                        llMainActivitySearch.setVisibility(View.GONE);
                        llDressCategories.setVisibility(View.GONE);
                        llTheDresses.setVisibility(View.VISIBLE);
                        llTheStores.setVisibility(View.GONE);
                        break;
                    case "Dresses":
                        llMainActivitySearch.setVisibility(View.VISIBLE);
                        llDressCategories.setVisibility(View.VISIBLE);
                        llTheDresses.setVisibility(View.VISIBLE);
                        llTheStores.setVisibility(View.GONE);
                        break;
                    case "Stores":
                        // Stores swaps the dresses section for the stores section and keeps the
                        // search bar.
                        llMainActivitySearch.setVisibility(View.VISIBLE);
                        llDressCategories.setVisibility(View.GONE);
                        llTheDresses.setVisibility(View.GONE);
                        llTheStores.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
    }


    private void setupApplicationSettings() {
    }

    private void customAssignViews() {
        showTransparentNotificationBar();
        svMainActivity = findViewById(R.id.svMainActivity);
        sCityFilter = findViewById(R.id.sCityFilter);
        clSearchBar = findViewById(R.id.clSearchBar);
        tvSearchHereHint = findViewById(R.id.tvSearchHereHint);
        mbnMainActivity = findViewById(R.id.mbnMainActivity);
        llDressCategories = findViewById(R.id.llDressCategories);
        llTheDresses = findViewById(R.id.llTheDresses);
        llTheStores = findViewById(R.id.llTheStores);
        llMainActivitySearch = findViewById(R.id.llMainActivitySearch);
    }

    private void showTransparentNotificationBar() {
    }
}
