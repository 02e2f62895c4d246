/*
 * Binds dress categories into RecyclerView rows with a title, an icon read from local storage and
 * a selection ring. Tapping a row toggles the shared TheDressesFragment.selectedCategory between
 * that category's id and NO_CATEGORY_FILTER, then rebinds all rows so only the selected one is
 * drawn highlighted. The icon comes from a LocalImage LiveData from ViewModelLocalImage, observed
 * against the activity's lifecycle. Each holder keeps one such subscription, replaced on rebind
 * and removed on recycling. Context must be a FragmentActivity.
 */
package com.elnelin.sheikhsoukgallery.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.elnelin.sheikhsoukgallery.Models.Entities.DressCategory;
import com.elnelin.sheikhsoukgallery.Models.Entities.LocalImage;
import com.elnelin.sheikhsoukgallery.ViewHolders.ViewHolderDressCategory;
import com.elnelin.sheikhsoukgallery.ViewModels.ViewModelLocalImage;
import com.elnelin.sheikhsoukgallery.Views.Activities.MainActivity;
import com.elnelin.sheikhsoukgallery.Views.Fragments.TheDressesFragment;
import com.elnelin.unitswebclient.R;

import io.paperdb.Paper;

import java.io.File;
import java.io.FileInputStream;
import java.util.List;

public class AdapterRecyclerDressCategory extends RecyclerView.Adapter<ViewHolderDressCategory> {

    private Context context;
    private List<DressCategory> dressCategoryList;

    public AdapterRecyclerDressCategory(Context context, List<DressCategory> dressCategoryList) {
        this.context = context;
        this.dressCategoryList = dressCategoryList;

        Paper.init(context);
    }

    @NonNull
    @Override
    public ViewHolderDressCategory onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.gallery_layout_item_dress_category, viewGroup, false);
        return new ViewHolderDressCategory(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolderDressCategory viewHolderDressCategory, int position) {

        final DressCategory dressCategory = dressCategoryList.get(position);

        loadMediaFileFromStorage(viewHolderDressCategory, dressCategory);

        viewHolderDressCategory.getTvDressCategoryName().setText(dressCategory.getTitle());

        viewHolderDressCategory.getItemView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Toggle: with category 3 selected, tapping 3 sets NO_CATEGORY_FILTER and tapping
                // 5 selects 5. getValue() must be non-null, since intValue() unboxes it.
                if (TheDressesFragment.selectedCategory.getValue().intValue() != dressCategory.getId()) {
                    TheDressesFragment.selectedCategory.setValue(dressCategory.getId());
                } else {
                    TheDressesFragment.selectedCategory.setValue(MainActivity.NO_CATEGORY_FILTER);
                }

                // The same list is passed back only to call notifyDataSetChanged, so every row
                // rebinds and the old highlight is cleared as the new one is drawn.
                setData(dressCategoryList);
            }
        });

        // Recomputed on every bind, so the ring follows the shared selection even when rows are
        // recycled.
        if (TheDressesFragment.selectedCategory.getValue().intValue() == dressCategory.getId()) {
            viewHolderDressCategory.getIvDressCategoryIcon().setBackground(context.getDrawable(R.drawable.ic_ellipse_selected));
        } else {
            viewHolderDressCategory.getIvDressCategoryIcon().setBackground(context.getDrawable(R.drawable.ic_ellipse));
        }

    }

    //get local image path from the image link, then read the file into a byte array
    //to load from local storage
    private void loadMediaFileFromStorage(ViewHolderDressCategory theHolder, DressCategory dressCategory) {

        // The holder's image of its previous bind is no longer observed.
        if (theHolder.getObservedImage() != null) theHolder.getObservedImage().removeObservers((LifecycleOwner) context);
        // The LiveData is stored in the holder so this bind's subscription can be removed on the
        // next bind or in onViewRecycled.
        theHolder.setObservedImage(ViewModelProviders.of( (FragmentActivity) context)
                .get(ViewModelLocalImage.class)
                .getLocalImageByLink(dressCategory.getImage_link()));
        theHolder.getObservedImage().observe((LifecycleOwner) context, new Observer<LocalImage>() {
                    @Override
                    public void onChanged(LocalImage localImage) {
                        try {
                            // A null record throws here and lands in the outer catch, which only
                            // prints the stack trace; the logo fallback is not reached.
                            File imgFile = new File(localImage.getLocal_storage_file_path());
                            // Buffer sized to the file length; a missing file has length 0, and
                            // FileInputStream then throws FileNotFoundException, caught by the
                            // outer catch.
                            byte[] bFile = new byte[(int) imgFile.length()];
                            try (FileInputStream fileInputStream = new FileInputStream(imgFile)) {
                                fileInputStream.read(bFile);
                            }

                            try {
                                // Only exceptions thrown while Glide sets up the load fall back to
                                // the app logo here.
                                Glide.with(context)
                                        .load(bFile)
                                        .into(theHolder.getIvDressCategoryIcon());
                            } catch (Exception ex) {
                                Glide.with(context)
                                        .load(context.getDrawable(R.drawable.app_logo))
                                        .into(theHolder.getIvDressCategoryIcon());
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });
    }

    @Override
    public void onViewRecycled(@NonNull ViewHolderDressCategory holder) {
        // A recycled row, kept in the pool or dropped from it, stops observing its image
        if (holder.getObservedImage() != null) holder.getObservedImage().removeObservers((LifecycleOwner) context);
    }

    @Override
    public int getItemCount() {
        return this.dressCategoryList.size();
    }

    public void setData(List<DressCategory> dressCategoryList) {
        this.dressCategoryList = dressCategoryList;
        notifyDataSetChanged();
    }
}
