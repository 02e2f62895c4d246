/*
 * Lists stores in a RecyclerView and reacts to two shared LiveData values held statically on
 * TheDressesFragment. The search query filters the current adapter. The selected city swaps the
 * data source: stores of that city, or all stores for the MainActivity.NO_CITY_FILTER value. Every
 * source switch builds a new empty adapter and a new ViewModel, then drops the previous source's
 * observers before observing the new one. As a result theStoreLiveData always names the one source
 * writing into the list. The unfiltered list must be set up before the observers are registered,
 * because the search observer needs an adapter.
 */
package com.elnelin.sheikhsoukgallery.Views.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnelin.sheikhsoukgallery.Adapters.AdapterRecyclerTheStore;
import com.elnelin.sheikhsoukgallery.Models.Entities.TheStore;
import com.elnelin.sheikhsoukgallery.ViewModels.ViewModelTheStore;
import com.elnelin.sheikhsoukgallery.Views.Activities.MainActivity;
import com.elnelin.unitswebclient.R;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.List;

public class TheStoresFragment extends Fragment {

    private ViewModelTheStore viewModelTheStore;

    public static TheStoresFragment newInstance() {
        return new TheStoresFragment();
    }

    // RecyclerViews
    private RecyclerView rvTheStores;
    /**
     * Replaced on every source switch. The search observer reads this field when it fires, so it
     * always filters the adapter built last.
     */
    private AdapterRecyclerTheStore adapterRecyclerTheStore;
    /**
     * The LiveData currently feeding the adapter, kept so its observers can be removed when the
     * source changes.
     */
    private LiveData<List<TheStore>> theStoreLiveData;

    public TheStoresFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.gallery_fragment_the_stores, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Paper.init(getContext());

        customAssignViews();
        customSetListeners();
        // Must come before setupMutableObservers. The search callback calls getFilter() on
        // adapterRecyclerTheStore, which is null until this runs.
        setupNonFilteredLiveData();
        setupMutableObservers();
    }

    private void setupMutableObservers() {
        // When the Search Query Receives an input from the user
        TheDressesFragment.searchQuery.observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // A search applies only to the adapter that exists now. A later city switch builds
                // a new adapter that starts unfiltered.
                adapterRecyclerTheStore.getFilter().filter(s);
            }
        });

        // When the city filter Query Receives an input from the user
        TheDressesFragment.selectedCity.observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // A null city throws here. If selectedCity already holds a value when observed,
                // this runs straight away and may rebuild the list set up in onActivityCreated.
                if(!s.equals(MainActivity.NO_CITY_FILTER)) {
                    setupCityFilteredLiveData(s);
                } else {
                    setupNonFilteredLiveData();
                }
            }
        });
    }

    private void setupNonFilteredLiveData() {
        List<TheStore> theStoreList = new ArrayList<>();
        // The new adapter starts empty, so the old rows disappear until the new source delivers
        // its first list.
        adapterRecyclerTheStore = new AdapterRecyclerTheStore(getContext(), theStoreList);
        rvTheStores.setLayoutManager(new LinearLayoutManager(getContext()));
        rvTheStores.setAdapter(adapterRecyclerTheStore);

        // factory.create constructs a new ViewModel each time instead of fetching one kept by a
        // ViewModelProvider, so each switch gets a fresh instance.
        ViewModelProvider.Factory factory = new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication());
        viewModelTheStore = factory.create(ViewModelTheStore.class);
        // Removes the previous source's observers first, so only one source writes into the adapter.
        if(theStoreLiveData != null){
            theStoreLiveData.removeObservers(getViewLifecycleOwner());
        }
        theStoreLiveData = viewModelTheStore.getTheStoreList();
        theStoreLiveData.observe(getViewLifecycleOwner(), new Observer<List<TheStore>>() {
            @Override
            public void onChanged(List<TheStore> theStoreList) {
                // Each delivery replaces the adapter's data wholesale.
                adapterRecyclerTheStore.setData(theStoreList);
            }
        });
    }

    /**
     * Follows the same steps as setupNonFilteredLiveData, with the source taken from
     * getTheStoresListByCity(city).
     */
    private void setupCityFilteredLiveData(String city) {
        List<TheStore> theStoreList = new ArrayList<>();
        adapterRecyclerTheStore = new AdapterRecyclerTheStore(getContext(), theStoreList);
        rvTheStores.setLayoutManager(new LinearLayoutManager(getContext()));
        rvTheStores.setAdapter(adapterRecyclerTheStore);

        ViewModelProvider.Factory factory = new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication());
        viewModelTheStore = factory.create(ViewModelTheStore.class);
        // Without this removal the previous source would keep writing into the new adapter
        // alongside the city list.
        if(theStoreLiveData != null){
            theStoreLiveData.removeObservers(getViewLifecycleOwner());
        }
        theStoreLiveData = viewModelTheStore.getTheStoresListByCity(city);
        theStoreLiveData.observe(getViewLifecycleOwner(), new Observer<List<TheStore>>() {
            @Override
            public void onChanged(List<TheStore> theStoreList) {
                adapterRecyclerTheStore.setData(theStoreList);
            }
        });
    }

    private void customAssignViews() {
        rvTheStores = getView().findViewById(R.id.rvTheStores);
    }

    private void customSetListeners() {

    }
}
