/*
 * Builds one profile page for each title in profileOptionsList, and each page holds a vertical
 * inner list. The title is matched against four fixed titles. The matching branch takes an
 * activity-scoped view model, creates a fresh inner adapter seeded with the last list this adapter
 * received, observes the view model's LiveData and pushes every emitted list into that inner
 * adapter. Each holder remembers the one LiveData it observes, so a rebind or recycle can release
 * it. The orders branch also asks its view model to download the current user's orders on every
 * bind.
 */
package com.elnelin.sheikhsoukstore.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnelin.sheikhsoukstore.Models.Entities.TheFavourite;
import com.elnelin.sheikhsoukstore.Models.Entities.TheOrder;
import com.elnelin.sheikhsoukstore.Models.Entities.TheSetting;
import com.elnelin.sheikhsoukstore.Models.Entities.TheSupport;
import com.elnelin.sheikhsoukstore.ViewHolders.ViewHolderProfileRecyclerViews;
import com.elnelin.sheikhsoukstore.ViewModels.ViewModelTheFavourites;
import com.elnelin.sheikhsoukstore.ViewModels.ViewModelTheOrders;
import com.elnelin.sheikhsoukstore.ViewModels.ViewModelTheSettings;
import com.elnelin.sheikhsoukstore.ViewModels.ViewModelTheSupports;
import com.elnelin.sheikhsoukstore.Views.MainActivity;
import com.elnelin.unitswebclient.R;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * The context must be a FragmentActivity that is also a LifecycleOwner, since every branch casts
 * it to both.
 */
public class AdapterViewPagerProfileRecyclerView extends RecyclerView.Adapter<ViewHolderProfileRecyclerViews> {

    /**
     * These are the page titles. Their order sets the page order, and each must equal one of the
     * switch labels in onBindViewHolder for its page to show a list.
     */
    private List<String> profileOptionsList;
    private List<TheFavourite> theFavouritesList = new ArrayList<>();
    /**
     * This field is static and public, so the latest orders list is shared by every instance of
     * this adapter and can be read from other classes. Each orders emission replaces it.
     */
    public static List<TheOrder> theOrdersList = new ArrayList<>();
    /**
     * These cached lists start empty and are replaced by each emission, so a rebuilt inner adapter
     * starts from the last known data until the LiveData emits again.
     */
    private List<TheSupport> theSupportsList = new ArrayList<>();
    private List<TheSetting> theSettingsList = new ArrayList<>();
    private Context context;

    /**
     * These are fields rather than locals, so each bind of a matching page overwrites them.
     */
    private ViewModelTheFavourites viewModelTheFavourites;
    private ViewModelTheOrders viewModelTheOrders;
    private ViewModelTheSupports viewModelTheSupports;
    private ViewModelTheSettings viewModelTheSettings;

    /**
     * The observers read these fields when a change arrives, so an emission updates whichever
     * adapter of that kind was created last.
     */
    private AdapterRecyclerTheFavourites adapterRecyclerTheFavourites;
    private AdapterRecyclerTheOrders adapterRecyclerTheOrders;
    private AdapterRecyclerTheSupports adapterRecyclerTheSupports;
    private AdapterRecyclerTheSettings adapterRecyclerTheSettings;

    public AdapterViewPagerProfileRecyclerView(Context context, List<String> profileOptionsList) {
        this.context = context;
        this.profileOptionsList = profileOptionsList;
        // Paper storage is initialised with this context when the adapter is built.
        Paper.init(context);
    }

    @NonNull
    @NotNull
    @Override
    public ViewHolderProfileRecyclerViews onCreateViewHolder(@NonNull @NotNull ViewGroup parent,
                                                             int viewType) {
        View itemView = LayoutInflater.from(context)
                .inflate(R.layout.layout_item_profile_recycler_view, parent, false);
        return new ViewHolderProfileRecyclerViews(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull ViewHolderProfileRecyclerViews holder, int position) {
        String theRecyclerTitle = profileOptionsList.get(position);
        // A new LinearLayoutManager on each bind replaces the page's previous one, and its default
        // orientation is vertical.
        holder.getRvProfileRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        // The list that this page observed for its earlier bind stops reaching it
        if (holder.getObservedList() != null) holder.getObservedList().removeObservers((LifecycleOwner) context);

        // A title that matches no case sets no adapter and observes nothing; the observer removal
        // above has already run.
        switch (theRecyclerTitle) {
            case "الطلبات": {
                // ViewModelProviders.of with the activity returns the same view model on every
                // bind, so all binds share its LiveData.
                viewModelTheOrders = ViewModelProviders.of((FragmentActivity) context)
                        .get(ViewModelTheOrders.class);
                // MainActivity.theCurrentUser must be set, because its user id is read on every
                // bind of this page, and each bind calls download again.
                viewModelTheOrders.download(MainActivity.theCurrentUser.getUserId());
                adapterRecyclerTheOrders = new AdapterRecyclerTheOrders(context, theOrdersList);
                LiveData<List<TheOrder>> theOrdersLiveData = viewModelTheOrders.getTheOrdersList();
                // The LiveData is saved on the holder before observing, so a later rebind or
                // onViewRecycled can remove its observers.
                holder.setObservedList(theOrdersLiveData);
                theOrdersLiveData.observe((LifecycleOwner) context, new Observer<List<TheOrder>>() {
                    @Override
                    public void onChanged(List<TheOrder> theOrders) {
                        // The orders are stored first, so later rebinds of this page start from
                        // them.
                        theOrdersList = theOrders;

                        adapterRecyclerTheOrders.setData(theOrders);
                    }
                });
                holder.getRvProfileRecyclerView().setAdapter(adapterRecyclerTheOrders);
                break;
            }
            case "المفضلة": {
                // These branches follow the orders pattern but request no download.
                viewModelTheFavourites = ViewModelProviders.of((FragmentActivity) context)
                        .get(ViewModelTheFavourites.class);
                adapterRecyclerTheFavourites = new AdapterRecyclerTheFavourites(context, theFavouritesList);
                LiveData<List<TheFavourite>> theFavouritesLiveData = viewModelTheFavourites.getTheFavouritesList();
                holder.setObservedList(theFavouritesLiveData);
                theFavouritesLiveData.observe((LifecycleOwner) context, new Observer<List<TheFavourite>>() {
                    @Override
                    public void onChanged(List<TheFavourite> theFavourites) {
                        theFavouritesList = theFavourites;

                        adapterRecyclerTheFavourites.setData(theFavourites);
                    }
                });
                holder.getRvProfileRecyclerView().setAdapter(adapterRecyclerTheFavourites);
                break;
            }
            case "الدعم": {
                viewModelTheSupports = ViewModelProviders.of((FragmentActivity) context)
                        .get(ViewModelTheSupports.class);
                adapterRecyclerTheSupports = new AdapterRecyclerTheSupports(context, theSupportsList);
                LiveData<List<TheSupport>> theSupportsLiveData = viewModelTheSupports.getTheSupportsList();
                holder.setObservedList(theSupportsLiveData);
                theSupportsLiveData.observe((LifecycleOwner) context, new Observer<List<TheSupport>>() {
                    @Override
                    public void onChanged(List<TheSupport> theSupports) {
                        theSupportsList = theSupports;

                        adapterRecyclerTheSupports.setData(theSupports);
                    }
                });
                holder.getRvProfileRecyclerView().setAdapter(adapterRecyclerTheSupports);
                break;
            }
            case "الإعدادات": {
                viewModelTheSettings = ViewModelProviders.of((FragmentActivity) context)
                        .get(ViewModelTheSettings.class);
                adapterRecyclerTheSettings = new AdapterRecyclerTheSettings(context, theSettingsList);
                LiveData<List<TheSetting>> theSettingsLiveData = viewModelTheSettings.getTheSettingsList();
                holder.setObservedList(theSettingsLiveData);
                theSettingsLiveData.observe((LifecycleOwner) context, new Observer<List<TheSetting>>() {
                    @Override
                    public void onChanged(List<TheSetting> theSettings) {
                        theSettingsList = theSettings;

                        adapterRecyclerTheSettings.setData(theSettings);
                    }

                });
                holder.getRvProfileRecyclerView().setAdapter(adapterRecyclerTheSettings);
                break;
            }
        }
    }

    @Override
    public void onViewRecycled(@NonNull @NotNull ViewHolderProfileRecyclerViews holder) {
        // A recycled page, kept in the pool or dropped from it, stops observing its list, and its
        // inner list's rows are recycled with it
        if (holder.getObservedList() != null) holder.getObservedList().removeObservers((LifecycleOwner) context);
        holder.getRvProfileRecyclerView().setAdapter(null);
    }

    @Override
    public int getItemCount() {
        return profileOptionsList.size();
    }

    /**
     * Replacing the titles rebinds every page. Each rebind builds new inner adapters and observes
     * anew, in place of what the page observed before.
     */
    public void setData(List<String> profileOptionsList) {
        this.profileOptionsList = profileOptionsList;
        notifyDataSetChanged();
    }
}
