/*
 * Shows support entries as rows of icon, title and content, each taken directly from a TheSupport;
 * no click handler is set, so the rows are display only.
 */
package com.elnelin.sheikhsoukstore.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elnelin.sheikhsoukstore.Models.Entities.TheSupport;
import com.elnelin.sheikhsoukstore.ViewHolders.ViewHolderTheSupports;
import com.elnelin.unitswebclient.R;

import io.paperdb.Paper;

import java.util.List;

public class AdapterRecyclerTheSupports extends RecyclerView.Adapter<ViewHolderTheSupports>
{
    private Context context;
    private List<TheSupport> theSupportList;

    public AdapterRecyclerTheSupports(Context context, List<TheSupport> theSupportList)
    {
        this.context = context;
        this.theSupportList = theSupportList;
        Paper.init(context);
    }

    @Override
    @NonNull
    public ViewHolderTheSupports onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_item_profile_support, parent, false);
        return new ViewHolderTheSupports(view);
    }

    @Override
    public void onBindViewHolder(final @NonNull ViewHolderTheSupports holder, int position)
    {
        final TheSupport theSupport = theSupportList.get(position);

        // The icon comes from the entry's drawable resource id and is set on every bind, so a
        // recycled row doesn't keep an earlier entry's icon.
        holder.getIvSupportImageIcon().setImageDrawable(context.getDrawable(theSupport.getSupportDrawableId()));

        holder.getTvProfileSupportTitle().setText(theSupport.getSupportTitle());

        holder.getTvProfileSupportContent().setText(theSupport.getSupportContent());
    }

    @Override
    public int getItemCount()
    {
        return theSupportList.size();
    }

    /**
     * Replaces the list by reference and rebinds all rows; getItemCount reads the new list's size
     * at once.
     */
    public void setData(List<TheSupport> theSupportList)
    {
        this.theSupportList = theSupportList;
        notifyDataSetChanged();
    }
}
