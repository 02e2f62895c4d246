/*
 * Shows one store's icon, title and address as a header. Once the activity exists it looks up the
 * three views, then fills them from one of two sources. If MainActivity.selectedTheDress is set,
 * that dress's store id is looked up through ViewModelTheStore. Otherwise it uses
 * MainActivity.selectedTheStore directly. The icon comes from a LocalImage record found by link:
 * its file is read into bytes and given to Glide. customAssignViews must run before
 * setupTheStoreData, because both branches write into the view fields it sets.
 */
package com.elnelin.sheikhsoukgallery.Views.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.elnelin.sheikhsoukgallery.Models.Entities.LocalImage;
import com.elnelin.sheikhsoukgallery.Models.Entities.TheStore;
import com.elnelin.sheikhsoukgallery.ViewModels.ViewModelLocalImage;
import com.elnelin.sheikhsoukgallery.ViewModels.ViewModelTheStore;
import com.elnelin.sheikhsoukgallery.Views.Activities.MainActivity;
import com.elnelin.unitswebclient.R;

import java.io.File;
import java.io.FileInputStream;

public class TheStoreHeaderFragment extends Fragment {

    private ViewModelTheStore viewModelTheStore;

    /**
     * Takes no arguments; the fragment reads what to show from MainActivity's static fields, not
     * from a Bundle.
     */
    public static TheStoreHeaderFragment newInstance() {
        return new TheStoreHeaderFragment();
    }

    private ImageView ivTheStoreHeaderFragmentIcon;
    private TextView tvTheStoreHeaderFragmentTitle;
    private TextView tvTheStoreHeaderFragmentAddress;

    public TheStoreHeaderFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.gallery_fragment_the_store_header, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // This runs after onCreateView, so getView() is non-null by the time customAssignViews
        // calls it.
        super.onActivityCreated(savedInstanceState);

        customAssignViews();
        setupTheStoreData();
    }

    private void setupTheStoreData() {
        // A selected dress takes precedence. In the else branch selectedTheStore must be non-null,
        // or a NullPointerException is thrown.
        if(MainActivity.selectedTheDress != null) {
            viewModelTheStore = ViewModelProviders.of(this).get(ViewModelTheStore.class);
            // Observed with the view lifecycle owner, so updates stop when the view is destroyed.
            // A null store delivery leaves the views unchanged.
            viewModelTheStore.getTheStoreById(MainActivity.selectedTheDress.getThe_dress_store_id()).observe(getViewLifecycleOwner(), new Observer<TheStore>() {
                @Override
                public void onChanged(TheStore theStore) {
                    if(theStore != null){
                        loadImageFromStorage(ivTheStoreHeaderFragmentIcon, theStore.getImage_link());
                        tvTheStoreHeaderFragmentTitle.setText(theStore.getTitle());
                        tvTheStoreHeaderFragmentAddress.setText(theStore.getAddress());
                    }
                }
            });
        } else {
            loadImageFromStorage(ivTheStoreHeaderFragmentIcon, MainActivity.selectedTheStore.getImage_link());
            tvTheStoreHeaderFragmentTitle.setText(MainActivity.selectedTheStore.getTitle());
            tvTheStoreHeaderFragmentAddress.setText(MainActivity.selectedTheStore.getAddress());
        }
    }

    private void loadImageFromStorage(ImageView imageView, String imageLink) {
        // Scoped to the activity, not the fragment, so this fragment gets the same instance as any
        // other caller scoped to that activity.
        ViewModelLocalImage viewModelLocalImage = ViewModelProviders.of(getActivity()).get(ViewModelLocalImage.class);

        // Each call adds a new observer for the given link. When the record changes later, the
        // callback re-reads the file and reloads the image.
        viewModelLocalImage.getLocalImageByLink(imageLink).observe(getViewLifecycleOwner(), new Observer<LocalImage>() {
            @Override
            public void onChanged(LocalImage localImage) {
                try {
                    // A null LocalImage throws here. The outer catch only prints it, and the view
                    // keeps its previous drawable.
                    File imgFile = new File(localImage.getLocal_storage_file_path());
                    // The array is sized to the whole file length, narrowed to int, so the entire
                    // image is held in memory and passed to Glide as bytes.
                    byte[] input = new byte[(int) imgFile.length()];
                    try (FileInputStream fis = new FileInputStream(imgFile)) {
                        fis.read(input);
                    }
                    try {
                        Glide
                                .with(getContext())
                                .load(input)
                                .into(imageView);
                    } catch (Exception ex) {
                        // If building the Glide request for the bytes throws, the app logo
                        // drawable is loaded instead.
                        Glide
                                .with(getContext())
                                .load(getContext().getDrawable(R.drawable.app_logo))
                                .into(imageView);
                    }
                } catch(Exception ex) {
                    // Any failure, such as no record or a missing file, is only printed.
                    ex.printStackTrace();
                }
            }
        });
    }

    private void customAssignViews() {
        // The ids come from the gallery_fragment_the_store_header layout inflated in onCreateView.
        ivTheStoreHeaderFragmentIcon = getView().findViewById(R.id.ivTheStoreHeaderFragmentIcon);
        tvTheStoreHeaderFragmentTitle = getView().findViewById(R.id.tvTheStoreHeaderFragmentTitle);
        tvTheStoreHeaderFragmentAddress = getView().findViewById(R.id.tvTheStoreHeaderFragmentAddress);
    }
}
