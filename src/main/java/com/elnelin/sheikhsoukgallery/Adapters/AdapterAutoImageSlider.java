/*
 * Feeds a list of LocalImage records to an auto-scrolling image slider, one page per record.
 * Binding a page looks up the record by its link through the activity-scoped ViewModelLocalImage
 * and observes the returned LiveData. The observer loads the stored file path with Glide and makes
 * a tap open ImageViewActivity after saving the record in Paper. Context is cast to
 * FragmentActivity and LifecycleOwner, so the adapter must be built with such an activity.
 * setData, addItem and deleteItem each change the list and then redraw every page.
 */
package com.elnelin.sheikhsoukgallery.Adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.elnelin.sheikhsoukgallery.Models.Entities.LocalImage;
import com.elnelin.sheikhsoukgallery.ViewModels.ViewModelLocalImage;
import com.elnelin.sheikhsoukgallery.Views.Activities.ImageViewActivity;
import com.elnelin.unitswebclient.R;
import com.smarteist.autoimageslider.SliderViewAdapter;

import io.paperdb.Paper;

import java.util.List;

public class AdapterAutoImageSlider
        extends SliderViewAdapter<AdapterAutoImageSlider.ViewHolderSliderAdapter> {

    private Context context;
    /**
     * Held by reference: addItem and deleteItem change the caller's list itself, and setData swaps
     * it without copying.
     */
    private List<LocalImage> localImageList;

    public AdapterAutoImageSlider(Context context, List<LocalImage> localImageList) {
        this.context = context;
        this.localImageList = localImageList;
    }

    public void setData(List<LocalImage> localImageList) {
        this.localImageList = localImageList;
        notifyDataSetChanged();
    }

    public void deleteItem(int position) {
        // Removes by index because position is an int, so a position outside 0..size-1 throws
        // IndexOutOfBoundsException. Every page is redrawn because notifyDataSetChanged carries no
        // position.
        this.localImageList.remove(position);
        notifyDataSetChanged();
    }

    public void addItem (LocalImage localImage) {
        localImageList.add(localImage);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolderSliderAdapter onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.gallery_layout_item_dress_image_slider, null);
        return new ViewHolderSliderAdapter(view);
    }

    @Override
    public void onBindViewHolder(ViewHolderSliderAdapter viewHolder, int position) {

        LocalImage localImage = this.localImageList.get(position);
        loadMediaFileFromStorage(viewHolder, localImage);

    }

    @Override
    public int getCount() {
        return this.localImageList.size();
    }

    static class ViewHolderSliderAdapter extends SliderViewAdapter.ViewHolder {

        ImageView ivBackground;
        View itemView;
        /**
         * The LiveData this holder currently observes, kept so the next bind can detach it before
         * observing another image.
         */
        LiveData<LocalImage> observedImage;

        ViewHolderSliderAdapter(View itemView) {
            super(itemView);
            ivBackground = itemView.findViewById(R.id.ivBackground);
            this.itemView = itemView;
        }
    }


    /**
     * context must be a FragmentActivity, because it is cast both to FragmentActivity and to
     * LifecycleOwner. Each bind replaces the holder's observer tied to the activity's lifecycle.
     */
    private void loadMediaFileFromStorage(ViewHolderSliderAdapter theHolder, LocalImage localImage) {

        // Detaches the previous bind's observer first; otherwise a reused holder would keep
        // getting updates for its old image and could paint it over the new one.
        if (theHolder.observedImage != null) theHolder.observedImage.removeObservers((LifecycleOwner) context);
        theHolder.observedImage = ViewModelProviders.of( (FragmentActivity) context)
                .get(ViewModelLocalImage.class)
                .getLocalImageByLink(localImage.getLink());
        theHolder.observedImage.observe((LifecycleOwner) context, new Observer<LocalImage>() {
                    @Override
                    public void onChanged(LocalImage localImage) {
                        // Set again on every emission, so a tap carries the latest emitted record
                        // rather than the one passed to the bind.
                        theHolder.ivBackground.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The record is handed over through Paper storage under the
                                // "SelectedImage" key; the Intent itself carries no extras.
                                Paper.book().write("SelectedImage", localImage);
                                context.startActivity(new Intent(context, ImageViewActivity.class));
                            }
                        });
                        // A null record makes getLocal_storage_file_path throw inside this try, so
                        // the page falls back to the app logo.
                        try {
                            Glide.with(context)
                                    .load(localImage.getLocal_storage_file_path())
                                    .into(theHolder.ivBackground);
                        } catch (Exception ex) {
                            Glide.with(context)
                                    .load(context.getDrawable(R.drawable.app_logo))
                                    .into(theHolder.ivBackground);
                        }

                    }
                });
    }
}
