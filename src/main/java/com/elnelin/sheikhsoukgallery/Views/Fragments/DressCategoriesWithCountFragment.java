/*
 * Shows a horizontal list of the category ids used by the currently selected store, as
 * ViewModelTheDress reports them for MainActivity.selectedTheStore's id. The view is found first,
 * then an adapter over an empty id list is attached. Each emitted id list replaces the held list
 * and is handed to the adapter. MainActivity.selectedTheStore must be non-null before this
 * fragment's activity is created, because its id is read during setup.
 */
package com.elnelin.sheikhsoukgallery.Views.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnelin.sheikhsoukgallery.Adapters.AdapterRecyclerDressCategoryWithCount;
import com.elnelin.sheikhsoukgallery.ViewModels.ViewModelTheDress;
import com.elnelin.sheikhsoukgallery.Views.Activities.MainActivity;
import com.elnelin.unitswebclient.R;

import java.util.ArrayList;
import java.util.List;

public class DressCategoriesWithCountFragment extends Fragment {

    private ViewModelTheDress viewModelTheDress;

    private AdapterRecyclerDressCategoryWithCount adapterRecyclerDressCategoryWithCount;
    /**
     * Holds category ids, not category objects; it starts empty until the first observed value
     * replaces the reference.
     */
    private List<Integer> dressCategoryIdsList = new ArrayList<>();

    private RecyclerView rvDressCategoriesWithCount;

    public static DressCategoriesWithCountFragment newInstance() {
        return new DressCategoriesWithCountFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.gallery_fragment_dress_category_with_count, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Views must be assigned before setupDressCategoryData, which sets the layout manager and
        // adapter on rvDressCategoriesWithCount.
        customAssignViews();
        customSetListeners();
        setupDressCategoryData();
    }

    private void setupDressCategoryData() {
        // The adapter is built over the empty list and receives real data later through setData.
        adapterRecyclerDressCategoryWithCount = new AdapterRecyclerDressCategoryWithCount(getContext(),dressCategoryIdsList);

        // Horizontal and reversed, so the first id sits at the end edge.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,true);
        layoutManager.setStackFromEnd(true);
        rvDressCategoriesWithCount.setLayoutManager(layoutManager);
        rvDressCategoriesWithCount.setAdapter(adapterRecyclerDressCategoryWithCount);

        // A fresh instance from the factory, not one shared through a ViewModelStore.
        viewModelTheDress = new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication()).create(ViewModelTheDress.class);

        // The query is fixed to the store selected when the view was set up; changing
        // MainActivity.selectedTheStore later does not re-query this list.
        viewModelTheDress
                .getUniqueCategoryIdsByTheStoreId(MainActivity.selectedTheStore.getId())
                .observe(getViewLifecycleOwner(), new Observer<List<Integer>>() {
            @Override
            public void onChanged(List<Integer> dressCategoryIds) {
                // Each emission replaces the reference, and the adapter is given the new list.
                DressCategoriesWithCountFragment.this.dressCategoryIdsList = dressCategoryIds;
                adapterRecyclerDressCategoryWithCount.setData(DressCategoriesWithCountFragment.this.dressCategoryIdsList);
            }
        });
    }

    private void customAssignViews() {
        rvDressCategoriesWithCount = getView().findViewById(R.id.rvDressCategoriesWithCount);
    }

    private void customSetListeners() {

    }
}
