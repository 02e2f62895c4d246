/*
 * Shows dress categories in a horizontal list that follows the category list observed from
 * ViewModelDressCategory. When the activity is created, the list view is looked up and an adapter
 * over an initially empty list is attached. Each category list the view model emits then replaces
 * the held list, is pushed to the adapter and scrolls the list back to position 0.
 * customAssignViews has to run before setupDressCategoryData, because setup configures
 * rvDressCategories.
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

import com.elnelin.sheikhsoukgallery.Adapters.AdapterRecyclerDressCategory;
import com.elnelin.sheikhsoukgallery.Models.Entities.DressCategory;
import com.elnelin.sheikhsoukgallery.ViewModels.ViewModelDressCategory;
import com.elnelin.unitswebclient.R;

import java.util.ArrayList;
import java.util.List;

public class DressCategoriesFragment extends Fragment {

    private ViewModelDressCategory viewModelDressCategory;

    private AdapterRecyclerDressCategory adapterRecyclerDressCategory;
    /**
     * Starts empty so the adapter has a list before the first observed value arrives; each
     * observed value then replaces this reference instead of being copied into it.
     */
    private List<DressCategory> dressCategoryList = new ArrayList<>();

    private RecyclerView rvDressCategories;

    public static DressCategoriesFragment newInstance() {
        return new DressCategoriesFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.gallery_fragment_dress_category, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getView() is non-null here because onCreateView has already returned the inflated
        // layout; rvDressCategories must be found before setupDressCategoryData uses it.
        customAssignViews();
        customSetListeners();
        setupDressCategoryData();
    }

    private void setupDressCategoryData() {
        adapterRecyclerDressCategory = new AdapterRecyclerDressCategory(getContext(),dressCategoryList);

        // reverseLayout is true, so item 0 is laid out at the end edge and later items run back
        // toward the start.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,true);
        layoutManager.setStackFromEnd(true);
        rvDressCategories.setLayoutManager(layoutManager);
        rvDressCategories.setAdapter(adapterRecyclerDressCategory);

        // create() builds a new instance on each call instead of looking one up in a
        // ViewModelStore, so this fragment gets a view model of its own.
        viewModelDressCategory = new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication()).create(ViewModelDressCategory.class);

        // Bound to the view lifecycle, so the observer is removed when the view is destroyed and
        // is added again for a new view.
        viewModelDressCategory.getDressCategoryList().observe(getViewLifecycleOwner(), new Observer<List<DressCategory>>() {
            @Override
            public void onChanged(List<DressCategory> dressCategoryList) {
                DressCategoriesFragment.this.dressCategoryList = dressCategoryList;
                adapterRecyclerDressCategory.setData(DressCategoriesFragment.this.dressCategoryList);
                // Runs on every change, returning to item 0, which the reversed layout places at
                // the end edge.
                rvDressCategories.smoothScrollToPosition(0);
            }
        });
    }

    private void customAssignViews() {
        rvDressCategories = getView().findViewById(R.id.rvDressCategories);
    }

    private void customSetListeners() {

    }
}
