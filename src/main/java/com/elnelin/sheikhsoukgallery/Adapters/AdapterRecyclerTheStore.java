/*
 * Lists store rows in a RecyclerView and lets the user narrow them with a text filter. Rows are
 * drawn from filteredTheStoreList, while theStoreList keeps the full set. Filtering builds a new
 * list off the UI thread, and publishResults swaps it in. Each bound row observes a LocalImage
 * LiveData from an activity-scoped ViewModel to load its icon with Glide. The holder keeps that
 * LiveData so its observer is removed before rebinding and when the row is recycled. Tapping a row
 * stores the chosen store in a static field on MainActivity, then starts TheStoreActivity.
 */
package com.elnelin.sheikhsoukgallery.Adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.elnelin.sheikhsoukgallery.Models.Entities.LocalImage;
import com.elnelin.sheikhsoukgallery.Models.Entities.TheStore;
import com.elnelin.sheikhsoukgallery.ViewHolders.ViewHolderTheStore;
import com.elnelin.sheikhsoukgallery.ViewModels.ViewModelLocalImage;
import com.elnelin.sheikhsoukgallery.Views.Activities.MainActivity;
import com.elnelin.sheikhsoukgallery.Views.Activities.TheStoreActivity;
import com.elnelin.unitswebclient.R;

import java.util.ArrayList;
import java.util.List;

public class AdapterRecyclerTheStore extends RecyclerView.Adapter<ViewHolderTheStore> {

    private Context context;
    /**
     * Full, unfiltered list; each filter pass searches this one.
     */
    private List<TheStore> theStoreList;
    /**
     * List the rows actually show; it starts as the same reference as theStoreList and is replaced
     * on each filter result or setData call.
     */
    private List<TheStore> filteredTheStoreList;

    /**
     * The context must be a FragmentActivity that is also a LifecycleOwner, because
     * loadMediaFileFromStorage casts it to both types.
     */
    public AdapterRecyclerTheStore(Context context, List<TheStore> theStoreList) {
        this.context = context;
        this.theStoreList = theStoreList;
        this.filteredTheStoreList = theStoreList;
    }

    @NonNull
    @Override
    public ViewHolderTheStore onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.gallery_layout_item_the_store, parent, false);
        return new ViewHolderTheStore(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolderTheStore holder, int position) {
        // Positions index the filtered list, matching getItemCount, so row 0 is the first store
        // that passed the current filter.
        final TheStore theStore = filteredTheStoreList.get(position);

        loadMediaFileFromStorage(holder, theStore);

        holder.getTvTheStoreTitle().setText(theStore.getTitle());
        holder.getTvTheStoreAddress().setText(theStore.getAddress());

        // A new listener is set on every bind so that it captures this bind's store; a recycled
        // holder therefore never opens the store it showed before.
        holder.getItemView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.selectedTheStore = theStore;
                context.startActivity(new Intent(context, TheStoreActivity.class));
            }
        });
    }

    private void loadMediaFileFromStorage(final ViewHolderTheStore holder, TheStore theStore) {
        // The ViewModel is scoped to the activity, so every row shares one instance.
        ViewModelLocalImage viewModelLocalImage = ViewModelProviders.of((FragmentActivity) context).get(ViewModelLocalImage.class);
        // The holder's image of its previous bind is no longer observed.
        if (holder.getObservedImage() != null) holder.getObservedImage().removeObservers((LifecycleOwner) context);
        // The LiveData is kept on the holder so the next bind or onViewRecycled can detach its
        // observer.
        holder.setObservedImage(viewModelLocalImage.getLocalImageByLink(theStore.getImage_link()));
        holder.getObservedImage().observe((LifecycleOwner) context, new Observer<LocalImage>() {
            @Override
            public void onChanged(LocalImage localImage) {
                // When no LocalImage row matches the link, localImage is null and the getter
                // throws. The catch then loads the app logo instead.
                try {
                    Glide.with(context).load(localImage.getLocal_storage_file_path()).into(holder.getIvTheStoreIcon());
                } catch (Exception e) {
                    try {
                        // A failure here is only printed, so the icon keeps whatever it showed
                        // before.
                        Glide.with(context).load(context.getDrawable(R.drawable.app_logo)).into(holder.getIvTheStoreIcon());
                    } catch (Exception _e) {
                        _e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    public void onViewRecycled(@NonNull ViewHolderTheStore holder) {
        // A recycled row, kept in the pool or dropped from it, stops observing its image
        if (holder.getObservedImage() != null) holder.getObservedImage().removeObservers((LifecycleOwner) context);
    }

    @Override
    public int getItemCount() {
        return filteredTheStoreList.size();
    }

    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // The title test lower-cases both sides, but the address test uses the raw
                // constraint and is case-sensitive. For example, "souk" matches the title "Old
                // Souk", but it matches an address only if that address contains lowercase "souk".
                String charString = constraint.toString();
                List<TheStore> filteredList;
                if (charString.isEmpty()) {
                    // An empty constraint returns the full list itself, not a copy.
                    filteredList = theStoreList;
                } else {
                    filteredList = new ArrayList<>();
                    for (TheStore theStore : theStoreList) {
                        if (theStore.getTitle().toLowerCase().contains(charString.toLowerCase()) ||
                                theStore.getAddress().contains(constraint)) {
                            filteredList.add(theStore);
                        }
                    }
                }
                // Only the result is built here, off the UI thread; publishResults shows it.
                FilterResults filterResults = new FilterResults();
                filterResults.values = filteredList;
                return filterResults;
            }

            // Invoked in the UI thread to publish the filtering results in the user interface.
            @Override
            protected void publishResults(CharSequence sequence, FilterResults filterResults) {
                // The previous filtered list is replaced whole, and the full refresh rebinds every
                // visible row.
                filteredTheStoreList = (ArrayList<TheStore>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Replaces both lists with the new one, which clears any active filter until getFilter is run
     * again.
     */
    public void setData(List<TheStore> theStoreList) {
        this.theStoreList = theStoreList;
        this.filteredTheStoreList = theStoreList;
        notifyDataSetChanged();
    }
}
