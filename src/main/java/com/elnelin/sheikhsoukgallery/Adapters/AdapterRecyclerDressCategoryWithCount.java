/*
 * Shows dress categories by id, each with the number of dresses it holds in the currently selected
 * store. Each bind starts two independent observations: the category record by id through
 * ViewModelDressCategory, and the count through ViewModelTheDress for
 * MainActivity.selectedTheStore. When the category arrives, a third observation loads its icon
 * from local storage. Rows toggle TheDressesFragment.selectedCategoryInStore and redraw the
 * selection ring. Each holder keeps one LiveData of each kind, removed before it is replaced and
 * on recycling, and context must be a FragmentActivity.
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
import com.elnelin.sheikhsoukgallery.ViewHolders.ViewHolderDressCategoryWithCount;
import com.elnelin.sheikhsoukgallery.ViewModels.ViewModelDressCategory;
import com.elnelin.sheikhsoukgallery.ViewModels.ViewModelLocalImage;
import com.elnelin.sheikhsoukgallery.ViewModels.ViewModelTheDress;
import com.elnelin.sheikhsoukgallery.Views.Activities.MainActivity;
import com.elnelin.sheikhsoukgallery.Views.Fragments.TheDressesFragment;
import com.elnelin.unitswebclient.R;

import io.paperdb.Paper;

import java.io.File;
import java.io.FileInputStream;
import java.util.List;

public class AdapterRecyclerDressCategoryWithCount extends RecyclerView.Adapter<ViewHolderDressCategoryWithCount> {

    private Context context;
    /**
     * Only ids are held; title, icon and count are set only when their queries emit.
     */
    private List<Integer> dressCategoryIdsList;

    public AdapterRecyclerDressCategoryWithCount(Context context, List<Integer> dressCategoryIdsList) {
        this.context = context;
        this.dressCategoryIdsList = dressCategoryIdsList;

        Paper.init(context);
    }

    @NonNull
    @Override
    public ViewHolderDressCategoryWithCount onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.gallery_layout_item_dress_category_with_count, viewGroup, false);
        return new ViewHolderDressCategoryWithCount(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolderDressCategoryWithCount viewHolderDressCategoryWithCount, int position) {

        int dressCategoryId = dressCategoryIdsList.get(position);

        // The two lookups run independently, so the count may appear before the category's title
        // and icon.
        getDressCategory(dressCategoryId, viewHolderDressCategoryWithCount);
        getItemsCountInCategory(viewHolderDressCategoryWithCount, dressCategoryId);

    }

    private void getDressCategory(int dressCategoryId, final ViewHolderDressCategoryWithCount holder) {

        // The holder's category of its previous bind is no longer observed.
        if (holder.getObservedCategory() != null) holder.getObservedCategory().removeObservers((LifecycleOwner) context);
        // Stored in the holder so the next bind or onViewRecycled can detach it.
        holder.setObservedCategory(ViewModelProviders.of( (FragmentActivity) context)
                .get(ViewModelDressCategory.class)
                .getDressCategoryById(dressCategoryId));
        holder.getObservedCategory().observe((LifecycleOwner) context, new Observer<DressCategory>() {
                    @Override
                    public void onChanged(DressCategory dressCategory) {
                        // A null emission is skipped, leaving the row's title, icon and click
                        // listener as they were.
                        if (dressCategory != null) {
                            setupCategoryData(holder, dressCategory);
                        }

                    }
                });
    }

    private void setupCategoryData(final ViewHolderDressCategoryWithCount viewHolderDressCategory, final DressCategory dressCategory) {

        // Each category emission also re-observes the icon, replacing this holder's previous image
        // subscription.
        loadMediaFileFromStorage(viewHolderDressCategory, dressCategory);

        viewHolderDressCategory.getItemView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggle: with category 7 selected, tapping 7 sets NO_CATEGORY_FILTER and tapping
                // 2 selects 2. This filter is separate from selectedCategory, which the plain
                // category list uses.
                if (TheDressesFragment.selectedCategoryInStore.getValue().intValue() != dressCategory.getId()) {
                    TheDressesFragment.selectedCategoryInStore.setValue(dressCategory.getId());
                } else {
                    TheDressesFragment.selectedCategoryInStore.setValue(MainActivity.NO_CATEGORY_FILTER);
                }

                // Rebinding every row restarts all three observations per row, so each highlight
                // is recomputed from the new selection.
                setData(dressCategoryIdsList);
            }
        });


        viewHolderDressCategory.getTvDressCategoryName().setText(dressCategory.getTitle());

        // Runs on each category emission, not only on bind, so a repeated emission redraws the
        // ring from the current selection.
        if (TheDressesFragment.selectedCategoryInStore.getValue().intValue() == dressCategory.getId()) {
            viewHolderDressCategory.getIvDressCategoryIcon().setBackground(context.getDrawable(R.drawable.ic_ellipse_selected));
        } else {
            viewHolderDressCategory.getIvDressCategoryIcon().setBackground(context.getDrawable(R.drawable.ic_ellipse));
        }
    }

    private void getItemsCountInCategory(final ViewHolderDressCategoryWithCount holder, int dressCategoryId) {

        // The holder's count of its previous bind is no longer observed.
        if (holder.getObservedCount() != null) holder.getObservedCount().removeObservers((LifecycleOwner) context);
        // The count query is keyed by both the category and the store held in
        // MainActivity.selectedTheStore at bind time, so a different store is only queried after a
        // rebind.
        holder.setObservedCount(ViewModelProviders.of( (FragmentActivity) context)
                .get(ViewModelTheDress.class)
                .getTheDressCount(dressCategoryId, MainActivity.selectedTheStore.getId()));
        holder.getObservedCount().observe((LifecycleOwner) context, new Observer<Integer>() {
                    @Override
                    public void onChanged(Integer integer) {
                        // String.valueOf on a null Integer gives the text "null" instead of
                        // throwing.
                        holder.getTvDressCategoryCount().setText(String.valueOf(integer));
                    }
                });
    }


    //get local image path from the image link, then read the file into a byte array
    //to load from local storage
    private void loadMediaFileFromStorage(ViewHolderDressCategoryWithCount theHolder, DressCategory dressCategory) {

        // The holder's image of its previous category is no longer observed.
        if (theHolder.getObservedImage() != null) theHolder.getObservedImage().removeObservers((LifecycleOwner) context);
        theHolder.setObservedImage(ViewModelProviders.of( (FragmentActivity) context)
                .get(ViewModelLocalImage.class)
                .getLocalImageByLink(dressCategory.getImage_link()));
        theHolder.getObservedImage().observe((LifecycleOwner) context, new Observer<LocalImage>() {
                    @Override
                    public void onChanged(LocalImage localImage) {

                        try {
                            // A null record throws here and lands in the outer catch, which only
                            // prints the stack trace; the logo fallback covers only exceptions
                            // from Glide's load call.
                            File imgFile = new File(localImage.getLocal_storage_file_path());
                            // A missing file has length 0, and the stream constructor then throws
                            // FileNotFoundException, also caught by the outer catch.
                            byte[] bFile = new byte[(int) imgFile.length()];
                            try (FileInputStream fileInputStream = new FileInputStream(imgFile)) {
                                fileInputStream.read(bFile);
                            }

                            try {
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
    public void onViewRecycled(@NonNull ViewHolderDressCategoryWithCount holder) {
        // A recycled row, kept in the pool or dropped from it, stops observing its category, its
        // count and its image
        if (holder.getObservedCategory() != null) holder.getObservedCategory().removeObservers((LifecycleOwner) context);
        // All three observations are detached because a recycled holder may be rebound to another
        // id, whose emissions must not mix with these.
        if (holder.getObservedCount() != null) holder.getObservedCount().removeObservers((LifecycleOwner) context);
        if (holder.getObservedImage() != null) holder.getObservedImage().removeObservers((LifecycleOwner) context);
    }

    @Override
    public int getItemCount() {
        return this.dressCategoryIdsList.size();
    }

    public void setData(List<Integer> dressCategoryIdsList) {
        this.dressCategoryIdsList = dressCategoryIdsList;
        notifyDataSetChanged();
    }
}
