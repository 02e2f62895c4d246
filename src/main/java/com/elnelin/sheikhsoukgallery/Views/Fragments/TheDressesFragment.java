/*
 * Shows a three-column grid of dresses whose LiveData source is swapped as shared static filters
 * change, and asks for another page from the server when the scroll view reaches its bottom.
 * Static MutableLiveData fields carry the category, search, city, navigation and download state
 * across screens. The fragment observes the store category on the store screen and the home
 * category and city elsewhere. Every source switch first detaches the previous dress and store-id
 * LiveData, so a single source at a time feeds adapterRecyclerTheDress. Downloads run in
 * SyncDressesData behind the isDownloading flag, and favourites are read from Paper storage into a
 * separate adapter.
 */
package com.elnelin.sheikhsoukgallery.Views.Fragments;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnelin.sheikhsoukgallery.Adapters.AdapterRecyclerTheDress;
import com.elnelin.sheikhsoukgallery.Models.Entities.TheDress;
import com.elnelin.sheikhsoukgallery.ViewModels.ViewModelDressCategory;
import com.elnelin.sheikhsoukgallery.ViewModels.ViewModelTheDress;
import com.elnelin.sheikhsoukgallery.ViewModels.ViewModelTheStore;
import com.elnelin.sheikhsoukgallery.Views.Activities.MainActivity;
import com.elnelin.sheikhsoukgallery.Views.Activities.TheStoreActivity;
import com.elnelin.unitswebclient.R;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TheDressesFragment extends Fragment {

    /**
     * Page size sent with every download request, both on setup and on reaching the bottom.
     */
    private static final int NUMBER_OF_RECORDS = 100;

    /**
     * Static, so the selection outlives this fragment; the store screen's category and the home
     * screen's category are kept in separate fields, both starting at the no-filter value.
     */
    public static MutableLiveData<Integer> selectedCategoryInStore = new MutableLiveData<>(MainActivity.NO_CATEGORY_FILTER);
    public static MutableLiveData<Integer> selectedCategory = new MutableLiveData<>(MainActivity.NO_CATEGORY_FILTER);

    public static MutableLiveData<String> searchQuery = new MutableLiveData<>(MainActivity.NO_SEARCH_FILTER);
    public static MutableLiveData<String> selectedCity = new MutableLiveData<>(MainActivity.NO_CITY_FILTER);
    /**
     * Only "Favourites" and "Dresses" are handled by the observer; any other value changes
     * nothing.
     */
    public static MutableLiveData<String> currentNavigation = new MutableLiveData<>("Dresses");
    /**
     * True from the moment a SyncDressesData task is started until its onPostExecute posts false.
     */
    public static MutableLiveData<Boolean> isDownloading = new MutableLiveData<>(false);

    private ViewModelTheDress viewModelTheDress;
    private AdapterRecyclerTheDress adapterRecyclerTheDress;

    private LiveData<List<TheDress>> theDressLiveData;
    private LiveData<List<Integer>> theStoreIdsLiveData;
    /**
     * Last list observed from the current source; onResume pushes it to the adapter again.
     */
    private List<TheDress> theDressList = new ArrayList<>();

    private RecyclerView rvTheDresses;
    private NestedScrollView nsvTheDresses;

    public static TheDressesFragment newInstance() {
        return new TheDressesFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.gallery_fragment_the_dresses, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Paper must be initialised before setupTheFavouritesData reads from it; requireNonNull
        // throws if the fragment has no context.
        Paper.init(Objects.requireNonNull(getContext()));
        customAssignViews();
        customSetListeners();
        // Must precede setupMutableObservers, whose callbacks use adapterRecyclerTheDress and
        // viewModelTheDress.
        setupTheDressesData();
        setupMutableObservers();
    }

    private void downloadNewData(int numberOfRecords,ViewModelTheDress viewModelTheDress){
        // A bottom-of-scroll event that arrives while a task is running starts nothing, so
        // repeated events during one download give a single request.
        if(!isDownloading.getValue()){
            new TheDressesFragment.SyncDressesData(numberOfRecords,viewModelTheDress).execute();
            // Set on the main thread right after execute; the task clears it again in
            // onPostExecute.
            isDownloading.setValue(true);
        }
    }

    private void setupMutableObservers() {
        currentNavigation.observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                switch (s){
                    case "Favourites":
                        // Favourites replace the grid only on the home screen; with a store
                        // selected the grid keeps that store's dresses.
                        if (MainActivity.selectedTheStore == null) setupTheFavouritesData();
                        break;
                    case "Dresses":
                        // Back from Favourites' grid; the source and search stay as the controls set them.
                        rvTheDresses.setAdapter(adapterRecyclerTheDress);
                        break;
                }
            }
        });

        // Only the store screen's grid follows the store's category.
        if (getActivity() instanceof TheStoreActivity) selectedCategoryInStore.observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer selectedCategoryId) {
                try {
                    // Any id other than the no-filter value, including 0, takes the category path;
                    // on the home screen setupCategoryFilteredLiveData turns 0 into the featured
                    // list.
                    if(selectedCategoryId != MainActivity.NO_CATEGORY_FILTER){
                        setupCategoryFilteredLiveData(selectedCategoryId);
                    }else {
                        setupNonFilteredLiveData();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });

        // Only the home grid follows the home's category; it shares its handling with
        // selectedCategoryInStore.
        if (!(getActivity() instanceof TheStoreActivity)) selectedCategory.observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer selectedCategoryId) {
                try {
                    if(selectedCategoryId != MainActivity.NO_CATEGORY_FILTER){
                        setupCategoryFilteredLiveData(selectedCategoryId);
                    }else {
                        setupNonFilteredLiveData();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });

        searchQuery.observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Search narrows the adapter's own data through its Filter; the LiveData source is
                // left as the category or city set it.
                adapterRecyclerTheDress.getFilter().filter(s);
            }
        });

        // Only the home grid follows the home's city; the store screen shows its own store.
        if (!(getActivity() instanceof TheStoreActivity)) selectedCity.observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String selectedCity) {
                // Switching back from a city to the placeholder restores the unfiltered source; a
                // placeholder with no city source shown leaves the source the category set.
                if(!selectedCity.equals(MainActivity.NO_CITY_FILTER)){
                    setupCityFilteredLiveData(selectedCity);
                }else if(theStoreIdsLiveData != null && theStoreIdsLiveData.hasObservers()){
                    setupNonFilteredLiveData();
                }
            }
        });

        // Registered with the view lifecycle like the other observers.
        isDownloading.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isDownloading) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Another adapter attached means the favourites grid is showing, so favourites are read
        // from storage again; otherwise the last observed list is handed back to the main adapter.
        if (rvTheDresses.getAdapter() != adapterRecyclerTheDress) setupTheFavouritesData();
        else adapterRecyclerTheDress.setData(theDressList);
    }

    private void setupTheFavouritesData() {
        // Falls back to an empty map when nothing is stored under the key; only the map's values
        // are shown, in its iteration order.
        Map<String,TheDress> favouritesHashMap = Paper.book().read("FavouritesHashMap",new HashMap<String,TheDress>());
        ArrayList<TheDress> theDressArrayList = new ArrayList<>(favouritesHashMap.values());

        // A local adapter, not the field, so the main adapter and its data stay intact for the
        // switch back to "Dresses"; onResume tells the two apart by comparing against the field.
        AdapterRecyclerTheDress adapterRecyclerTheDress = new AdapterRecyclerTheDress(getContext(),theDressArrayList);

        rvTheDresses.setLayoutManager(new GridLayoutManager(getContext(),3));

        rvTheDresses.setAdapter(adapterRecyclerTheDress);
    }

    private void setupTheDressesData() {
        // Starts over the empty list; the first emission from the source supplies the data.
        adapterRecyclerTheDress = new AdapterRecyclerTheDress(getContext(),theDressList);

        rvTheDresses.setLayoutManager(new GridLayoutManager(getContext(),3));

        rvTheDresses.setAdapter(adapterRecyclerTheDress);

        viewModelTheDress = new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication()).create(ViewModelTheDress.class);

        // Starts on the unfiltered source: every dress on the home screen, or the selected store's
        // dresses on a store screen.
        setupNonFilteredLiveData();

        // The first page is requested on each view setup; later pages come from the scroll
        // listener.
        downloadNewData(NUMBER_OF_RECORDS,viewModelTheDress);

        // Only on the home screen, with no store selected, are stores and categories downloaded as
        // well.
        if(MainActivity.selectedTheStore == null){
            new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication())
                    .create(ViewModelTheStore.class)
                    .download();

            new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication())
                    .create(ViewModelDressCategory.class)
                    .download();
        }
    }

    private void setupNonFilteredLiveData() {
        // The city's store-id source is detached too, so a late store-id result cannot swap the
        // dress source back to a city query.
        if(theStoreIdsLiveData != null){
            theStoreIdsLiveData.removeObservers(getViewLifecycleOwner());
        }
        if(theDressLiveData != null){
            theDressLiveData.removeObservers(getViewLifecycleOwner());
        }
        if(MainActivity.selectedTheStore == null){
            theDressLiveData = viewModelTheDress.getTheDressList();
        }else {
            // On a store screen the unfiltered list is that store's dresses, not every dress.
            theDressLiveData = viewModelTheDress.getTheDressListByTheStoreId(MainActivity.selectedTheStore.getId());
        }

        theDressLiveData.observe(getViewLifecycleOwner(), new Observer<List<TheDress>>() {
            @Override
            public void onChanged(List<TheDress> theDressList) {
                TheDressesFragment.this.theDressList = theDressList;
                adapterRecyclerTheDress.setData(TheDressesFragment.this.theDressList);
            }
        });
    }

    private void setupCategoryFilteredLiveData(int selectedCategoryId) {
        if(theStoreIdsLiveData != null){
            theStoreIdsLiveData.removeObservers(getViewLifecycleOwner());
        }
        if(theDressLiveData != null){
            theDressLiveData.removeObservers(getViewLifecycleOwner());
        }
        if(MainActivity.selectedTheStore == null){
            // On the home screen category id 0 means featured, for example 0 leads to
            // getFeaturedTheDressList and 5 to getTheDressListByCategory(5).
            if(selectedCategoryId == 0){
                theDressLiveData = viewModelTheDress.getFeaturedTheDressList();
            }else {
                theDressLiveData = viewModelTheDress.getTheDressListByCategory(selectedCategoryId);
            }
        }else {
            // On a store screen the query combines the store id with the category id, and 0 is
            // passed through unchanged.
            theDressLiveData = viewModelTheDress.getTheDressList(MainActivity.selectedTheStore.getId(),selectedCategoryId);
        }

        theDressLiveData.observe(getViewLifecycleOwner(), new Observer<List<TheDress>>() {
            @Override
            public void onChanged(List<TheDress> theDressList) {
                TheDressesFragment.this.theDressList = theDressList;
                adapterRecyclerTheDress.setData(TheDressesFragment.this.theDressList);
            }
        });
    }

    /**
     * Two stages: the city gives store ids, and the ids give dresses. Only the store-id source is
     * detached up front, so the earlier dress source stays shown until the ids arrive.
     */
    private void setupCityFilteredLiveData(String selectedCity) {
        if(theStoreIdsLiveData != null){
            theStoreIdsLiveData.removeObservers(getViewLifecycleOwner());
        }

        ViewModelTheStore viewModelTheStore = new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication()).create(ViewModelTheStore.class);

        theStoreIdsLiveData = viewModelTheStore.getTheStoreIdsListByCity(selectedCity);

        theStoreIdsLiveData.observe(getViewLifecycleOwner(), new Observer<List<Integer>>() {
            @Override
            public void onChanged(List<Integer> theStoreIDsList) {
                // Each store-id emission rebuilds the dress source from the new ids, detaching the
                // old one first; for example ids [3, 7] query the dresses of stores 3 and 7, and
                // an empty list gives an empty array.
                Integer theStoreIDs[] = theStoreIDsList.toArray(new Integer[0]);

                if(theDressLiveData != null){
                    theDressLiveData.removeObservers(getViewLifecycleOwner());
                }

                theDressLiveData = viewModelTheDress.getTheDressList(theStoreIDs);

                theDressLiveData.observe(getViewLifecycleOwner(), new Observer<List<TheDress>>() {
                    @Override
                    public void onChanged(List<TheDress> theDressList) {
                        TheDressesFragment.this.theDressList = theDressList;
                        adapterRecyclerTheDress.setData(TheDressesFragment.this.theDressList);
                    }
                });
            }
        });
    }

    private void customSetListeners() {
        // Paging is driven by the NestedScrollView's scroll events, not by the RecyclerView.
        nsvTheDresses.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Load the next page once the bottom is reached
                if (!nsvTheDresses.canScrollVertically(1)) {
                    // canScrollVertically(1) is false once there is no more room downward;
                    // downloadNewData drops the request while a download is already running.
                    downloadNewData(NUMBER_OF_RECORDS,viewModelTheDress);
                }
            }
        });
    }

    private void customAssignViews() {
        // Both views come from the inflated layout, so this must run after onCreateView and before
        // any setup that uses them.
        nsvTheDresses = getView().findViewById(R.id.nsvTheDresses);
        rvTheDresses = getView().findViewById(R.id.rvTheDresses);
    }

    /**
     * Static, so it keeps no reference to the fragment; its only shared state is the static
     * isDownloading.
     */
    private static class SyncDressesData extends AsyncTask<Void,Void,Void>
    {
        int numberOfRecords;
        ViewModelTheDress viewModelTheDress;

        SyncDressesData(int numberOfRecords,ViewModelTheDress viewModelTheDress){
            this.numberOfRecords = numberOfRecords;
            this.viewModelTheDress = viewModelTheDress;
        }

        @Override
        protected Void doInBackground(Void ... voids) {
            // Runs on a background thread and reads the stored dresses directly, without LiveData.
            List<TheDress> theDressList = viewModelTheDress.getTheDressListWithoutLiveData();

            JSONArray jsonLastLogs = new JSONArray();
            JSONObject jsonObjectDetails;

            // Builds one {id, date_updated} object per stored dress; if a put throws, that dress
            // is left out of the array and the loop goes on.
            for (TheDress theDress : theDressList) {
                jsonObjectDetails = new JSONObject();
                try {
                    jsonObjectDetails.put("id", theDress.getId());
                    jsonObjectDetails.put("date_updated", theDress.getDate_updated());
                    jsonLastLogs.put(jsonObjectDetails);
                } catch (JSONException jsonException) {
                    jsonException.printStackTrace();
                }
            }

            // The list is sent as a JSON string together with the page size.
            viewModelTheDress.download(numberOfRecords,jsonLastLogs.toString());

            return null;
        }

        @Override
        protected void onPostExecute(Void v){
            // Clears the flag so the next time the bottom is reached another page can be
            // requested.
            isDownloading.postValue(false);
        }
    }
}
