/*
 * Shows the store that owns MainActivity.selectedTheDress, with its icon, title and address, and
 * opens the store screen when tapped. The store is observed by id from ViewModelTheStore. Each
 * non-null value fills the views, keeps the store for the tap handler and publishes its phone
 * number in the static storePhoneNumber. The icon's bytes are read from a local file found through
 * ViewModelLocalImage and drawn with Glide. MainActivity.selectedTheDress must be non-null before
 * the activity is created.
 */
package com.elnelin.sheikhsoukgallery.Views.Fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.elnelin.sheikhsoukgallery.Models.Entities.LocalImage;
import com.elnelin.sheikhsoukgallery.Models.Entities.TheStore;
import com.elnelin.sheikhsoukgallery.ViewModels.ViewModelLocalImage;
import com.elnelin.sheikhsoukgallery.ViewModels.ViewModelTheStore;
import com.elnelin.sheikhsoukgallery.Views.Activities.MainActivity;
import com.elnelin.sheikhsoukgallery.Views.Activities.TheStoreActivity;
import com.elnelin.unitswebclient.R;

import java.io.File;
import java.io.FileInputStream;

public class TheStoreFragment extends Fragment {

    /**
     * Static, so other code can read it; it is reset to null on each setup and stays null until a
     * store arrives.
     */
    public static String storePhoneNumber;

    /**
     * Null until the first non-null store arrives; taps are ignored while it is null.
     */
    private TheStore theStore;
    private ViewModelTheStore viewModelTheStore;

    private View itemView;
    private ImageView ivTheStoreFragmentIcon;
    private TextView tvTheStoreFragmentTitle;
    private TextView tvTheStoreFragmentAddress;

    public static TheStoreFragment newInstance() {
        return new TheStoreFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.gallery_fragment_the_store, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        customAssignViews();
        customSetListeners();
        setupTheStoreData();
    }

    private void setupTheStoreData() {
        // Scoped to this fragment, while the local-image view model below is scoped to the
        // activity.
        viewModelTheStore = ViewModelProviders.of(this).get(ViewModelTheStore.class);
        storePhoneNumber = null;
        viewModelTheStore.getTheStoreById(MainActivity.selectedTheDress.getThe_dress_store_id()).observe(getViewLifecycleOwner(), new Observer<TheStore>() {
            @Override
            public void onChanged(TheStore theStore) {
                // A null emission, when no store matches the id, leaves the views and the phone
                // number as they were.
                if(theStore != null){
                    TheStoreFragment.this.theStore = theStore;
                    loadImageFromStorage(ivTheStoreFragmentIcon,theStore.getImage_link());
                    tvTheStoreFragmentTitle.setText(theStore.getTitle());
                    tvTheStoreFragmentAddress.setText(theStore.getAddress());
                    storePhoneNumber = theStore.getPhone_number();
                }
            }
        });
    }

    private void loadImageFromStorage(final ImageView imageView, String imageLink) {
        // Activity-scoped, so fragments in the same activity share this instance.
        ViewModelLocalImage viewModelLocalImage = ViewModelProviders.of(getActivity()).get(ViewModelLocalImage.class);
        viewModelLocalImage.getLocalImageByLink(imageLink).observe(getViewLifecycleOwner(), new Observer<LocalImage>() {
            @Override
            public void onChanged(LocalImage localImage) {
                try {
                    // Reads the stored file into a byte array sized from the file's length and
                    // passes the bytes to Glide.
                    File f=new File(localImage.getLocal_storage_file_path());
                    byte[] bytes = new byte[(int)f.length()];
                    try (FileInputStream fileInputStream = new FileInputStream(f)) {
                        fileInputStream.read(bytes);
                    }
                    try {
                        Glide.with(getContext()).load(bytes).into(imageView);
                    }catch (Exception e){
                        Glide.with(getContext()).load(getContext().getDrawable(R.drawable.app_logo)).into(imageView);
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        });
    }

    private void customSetListeners() {
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored while isLooping is true or before the store has loaded; setting
                // it true before starting the activity makes a quick second tap do nothing.
                if(!MainActivity.isLooping.getValue() && theStore != null){
                    MainActivity.isLooping.setValue(true);

                    // Set before TheStoreActivity starts, because its dress fragments read
                    // selectedTheStore to pick store-scoped sources and to skip the home-only
                    // downloads.
                    MainActivity.selectedTheStore = theStore;

                    getActivity().startActivity(new Intent(getContext(), TheStoreActivity.class));
                }
            }
        });
    }

    private void customAssignViews() {
        itemView = getView().findViewById(R.id.itemView);
        ivTheStoreFragmentIcon = getView().findViewById(R.id.ivTheStoreFragmentIcon);
        tvTheStoreFragmentTitle = getView().findViewById(R.id.tvTheStoreFragmentTitle);
        tvTheStoreFragmentAddress = getView().findViewById(R.id.tvTheStoreFragmentAddress);
    }
}
