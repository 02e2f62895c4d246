/*
 * Lists dresses from a filtered view of the full list. Each row shows the price with the currency,
 * a heart read from a Paper flag, and the first thumbnail loaded through ViewModelLocalImage
 * LiveData. Tapping a row stores the dress in MainActivity.selectedTheDress and opens
 * TheDressActivity. getFilter narrows theDressList into filteredTheDressList by title or
 * description, and setData resets both lists.
 */
package com.elnelin.sheikhsoukgallery.Adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.elnelin.sheikhsoukgallery.Models.Entities.LocalImage;
import com.elnelin.sheikhsoukgallery.Models.Entities.TheDress;
import com.elnelin.sheikhsoukgallery.ViewHolders.ViewHolderTheDress;
import com.elnelin.sheikhsoukgallery.ViewModels.ViewModelLocalImage;
import com.elnelin.sheikhsoukgallery.Views.Activities.MainActivity;
import com.elnelin.sheikhsoukgallery.Views.Activities.TheDressActivity;
import com.elnelin.unitswebclient.R;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.List;

public class AdapterRecyclerTheDress
        extends RecyclerView.Adapter<ViewHolderTheDress> {

    private Context context;
    private List<TheDress> theDressList;
    /**
     * The rows actually shown. It starts out as the same list as theDressList, is the same list
     * again after setData, and the filter replaces it with a narrowed list.
     */
    private List<TheDress> filteredTheDressList;

    public AdapterRecyclerTheDress(Context context, List<TheDress> theDressList) {
        this.context = context;
        this.theDressList = theDressList;
        this.filteredTheDressList = theDressList;
    }

    @Override
    public ViewHolderTheDress onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.gallery_layout_item_the_dress, parent, false);
        return new ViewHolderTheDress(view);
    }

    @Override
    public void onBindViewHolder(ViewHolderTheDress viewHolderTheDress, int position) {

        final TheDress theDress = filteredTheDressList.get(position);

        /*
         * Load the first thumbnail of the dress
         * */
        loadMediaFileFromStorage(viewHolderTheDress, theDress);

        // The price and APPLICATION_CURRENCY are joined with no separator beyond what that string
        // holds.
        viewHolderTheDress.getTvTheDressPrice().setText(theDress.getPrice() + MainActivity.APPLICATION_CURRENCY);
        // Favourites are stored as one boolean key per dress, "FavouriteId" plus the id, in the
        // default Paper book. A missing key reads as false, so dress 12 with no entry shows the
        // empty heart.
        if (Paper.book().read("FavouriteId" + theDress.getId(), false)) {
            viewHolderTheDress.getIvTheDressFavoured().setImageDrawable(context.getDrawable(R.drawable.ic_favorite_24px));
        } else {
            viewHolderTheDress.getIvTheDressFavoured().setImageDrawable(context.getDrawable(R.drawable.ic_un_favorite_24px));
        }

        viewHolderTheDress.getItemView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The dress is handed over through this static field; the Intent carries no
                // extras.
                MainActivity.selectedTheDress = theDress;
                context.startActivity(new Intent(context, TheDressActivity.class));
            }
        });
    }


    //get local image path from the thumbnail link and load it from local storage
    private void loadMediaFileFromStorage(ViewHolderTheDress theHolder,
                                          TheDress theDress) {

        // The holder's image of its previous bind is no longer observed.
        if (theHolder.getObservedImage() != null) theHolder.getObservedImage().removeObservers((LifecycleOwner) context);
        // Only element 0 of the thumbnail links is used, so an empty thumbnail list throws
        // IndexOutOfBoundsException during bind.
        theHolder.setObservedImage(ViewModelProviders.of( (FragmentActivity) context)
                .get(ViewModelLocalImage.class)
                .getLocalImageByLink(theDress.getImages_thumbnails_links_arrayAsList().get(0)));
        theHolder.getObservedImage().observe((LifecycleOwner) context, new Observer<LocalImage>() {
                    @Override
                    public void onChanged(LocalImage localImage) {

                        // A null record throws inside this try and falls back to the app logo; if
                        // the logo load also fails, the error is only printed.
                        try {
                            Glide.with(context)
                                    .load(localImage.getLocal_storage_file_path())
                                    .into(theHolder.getIvTheDressImage());
                        } catch (Exception ex) {
                            try {
                                Glide.with(context)
                                        .load(context.getDrawable(R.drawable.app_logo))
                                        .into(theHolder.getIvTheDressImage());
                            } catch (Exception ex2) {
                                ex2.printStackTrace();
                            }
                        }
                    }
                });
    }

    @Override
    public void onViewRecycled(ViewHolderTheDress holder) {
        // A recycled row, kept in the pool or dropped from it, stops observing its image
        if (holder.getObservedImage() != null) holder.getObservedImage().removeObservers((LifecycleOwner) context);
    }

    @Override
    public int getItemCount() {
        return filteredTheDressList.size();
    }

    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // Runs on a worker thread. It reads theDressList rather than the filtered list, so
                // each query starts from the full set.
                String charString = charSequence.toString();
                List<TheDress> filteredList;

                // An empty query shows the full list again.
                if (charString.isEmpty()) {
                    filteredList = theDressList;
                } else {
                    filteredList = new ArrayList<>();
                    for (TheDress theDress : theDressList) {
                        // Title matching ignores case, but description matching is case-sensitive:
                        // the query "Red" matches the title "red gown" but not the description
                        // "red lace".
                        if (theDress.getTitle().toLowerCase().contains(charString.toLowerCase())
                                || theDress.getDescription().contains(charSequence)) {
                            filteredList.add(theDress);
                        }
                    }
                }

                // Only the result is built here, off the UI thread; publishResults shows it.
                FilterResults filterResults = new FilterResults();
                filterResults.values = filteredList;

                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Runs on the UI thread, and later binds and getItemCount read this list.
                filteredTheDressList = (ArrayList<TheDress>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    public void setData(List<TheDress> theDressList) {
        // Both lists point at the new data, so any active text filter is dropped until the filter
        // runs again.
        this.theDressList = theDressList;
        this.filteredTheDressList = theDressList;
        notifyDataSetChanged();
    }
}
