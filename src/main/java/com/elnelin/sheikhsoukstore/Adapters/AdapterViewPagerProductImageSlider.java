/*
 * Shows a product's images one per page, loading each from its locally stored file with Glide. A
 * page whose file cannot be read shows the app logo and watches the image record for the link at
 * its position, then loads the file once a readable one appears. Each holder keeps at most one
 * observed LiveData, released on rebind and on recycle. Tapping an image stores the product with
 * Paper and opens ProductActivity.
 */
package com.elnelin.sheikhsoukstore.Adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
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
import com.elnelin.sheikhsoukstore.Models.Entities.CompleteStoreProduct;
import com.elnelin.sheikhsoukstore.Models.Entities.LocalImageStore;
import com.elnelin.sheikhsoukstore.ViewHolders.ViewHolderProductHeaderImage;
import com.elnelin.sheikhsoukstore.ViewModels.ViewModelLocalImagesStore;
import com.elnelin.sheikhsoukstore.Views.ProductActivity;
import com.elnelin.unitswebclient.R;

import io.paperdb.Paper;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * The context must be a FragmentActivity that is also a LifecycleOwner, since view model lookup
 * and observation cast it to each.
 */
public class AdapterViewPagerProductImageSlider extends RecyclerView.Adapter<ViewHolderProductHeaderImage> {

    /**
     * The two lists run in parallel: index i of headerImagesLinksList is the source link of the
     * record at index i of headerImagesList.
     */
    private List<LocalImageStore> headerImagesList;
    /**
     * Only setData assigns this list, so setData must be called before any page binds with an
     * unreadable file, because the fallback branch reads this list by position.
     */
    private List<String> headerImagesLinksList;
    /**
     * The product that owns these images, kept for the tap handler.
     */
    private CompleteStoreProduct theProduct;
    private Context context;

    public AdapterViewPagerProductImageSlider(Context context, List<LocalImageStore> headerImagesList,
                                              CompleteStoreProduct theProduct) {
        this.context = context;
        this.headerImagesList = headerImagesList;
        this.theProduct = theProduct;
    }

    @NonNull
    @NotNull
    @Override
    public ViewHolderProductHeaderImage onCreateViewHolder(@NonNull @NotNull ViewGroup parent,
                                                           int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.layout_item_product_header_image,
                parent, false);
        return new ViewHolderProductHeaderImage(itemView);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(@NonNull @NotNull ViewHolderProductHeaderImage holder, int position) {
        // When the local file is missing or unreadable (Glide itself fails later, without
        // throwing), the app logo is shown instead. The record for the link at the same position
        // is then observed and loaded when it arrives. If that record or its file is missing too,
        // the low-resolution download is requested.
        LocalImageStore localImageStore = headerImagesList.get(position);
        // The image that this page observed for its earlier position stops reaching it
        if (holder.getObservedImage() != null) holder.getObservedImage().removeObservers((LifecycleOwner) context);
        try {
            // A null stored path also lands in the catch, because new File rejects null.
            if (!new File(localImageStore.getLocal_storage_file_path()).canRead()) throw new FileNotFoundException(localImageStore.getLocal_storage_file_path());
            Glide.with(context)
                    .load(localImageStore.getLocal_storage_file_path())
                    .into(holder.getIvProductImageHeader());
        } catch (Exception e) {
            // Show the app logo until the local image is available
            Glide.with(context)
                    .load(context.getDrawable(R.drawable.app_logo))
                    .into(holder.getIvProductImageHeader()).onLoadFailed(context.getDrawable(R.drawable.app_logo));

            ViewModelLocalImagesStore viewModelLocalImagesStore =
                    ViewModelProviders.of((FragmentActivity) context)
                            .get(ViewModelLocalImagesStore.class);
            // The LiveData is stored on the holder before observing, so the next bind or a recycle
            // can remove its observers.
            holder.setObservedImage(viewModelLocalImagesStore.getLocalImageByLink(headerImagesLinksList.get(position)));
            holder.getObservedImage().observe((LifecycleOwner) context,
                    new Observer<LocalImageStore>() {
                        @Override
                        public void onChanged(LocalImageStore localImageStore) {
                            try {
                                if (!new File(localImageStore.getLocal_storage_file_path()).canRead()) throw new FileNotFoundException(localImageStore.getLocal_storage_file_path());
                                Glide.with(context)
                                        .load(localImageStore.getLocal_storage_file_path())
                                        .into(holder.getIvProductImageHeader());
                            } catch (Exception e) {
                                // Each later emission that still has no readable file requests the
                                // download again for the same link.
                                viewModelLocalImagesStore.downloadLowResolution(headerImagesLinksList.get(position));
                            }
                        }
                    });
        }
        holder.getIvProductImageHeader().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap stores the whole product, not the image, so tapping any image opens
                // ProductActivity for that product, just as the outer page's tap does.
                Paper.book().write("SelectedProduct", theProduct);

                context.startActivity(new Intent(context, ProductActivity.class));
            }
        });
    }

    @Override
    public void onViewRecycled(@NonNull @NotNull ViewHolderProductHeaderImage holder) {
        // A recycled page, kept in the pool or dropped from it, stops observing its image
        if (holder.getObservedImage() != null) holder.getObservedImage().removeObservers((LifecycleOwner) context);
    }

    @Override
    public int getItemCount() {
        // The count follows the records list, so the links list must be at least as long for the
        // fallback branch to find a link at every position.
        return this.headerImagesList.size();
    }

    /**
     * Both references are replaced, not copied, and every page rebinds. The featured slider passes
     * the same growing lists on each call.
     */
    public void setData(List<LocalImageStore> headerImagesList, List<String> headerImagesLinksList) {
        this.headerImagesList = headerImagesList;
        this.headerImagesLinksList = headerImagesLinksList;
        notifyDataSetChanged();
    }
}
