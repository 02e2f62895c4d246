/*
 * Shows a list of title and value pairs, one row per SubSetting; AdapterRecyclerTheSettings builds
 * one of these as the nested detail list of a JSON-backed settings row.
 */
package com.elnelin.sheikhsoukstore.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elnelin.sheikhsoukstore.Models.SubSetting;
import com.elnelin.sheikhsoukstore.ViewHolders.ViewHolderTheSubSettings;
import com.elnelin.unitswebclient.R;

import io.paperdb.Paper;

import java.util.List;

public class AdapterRecyclerTheSubSettings extends RecyclerView.Adapter<ViewHolderTheSubSettings>
{
    private Context context;
    private List<SubSetting> theSubSettingList;

    public AdapterRecyclerTheSubSettings(Context context, List<SubSetting> theSubSettingList)
    {
        this.context = context;
        this.theSubSettingList = theSubSettingList;
        Paper.init(context);
    }

    @Override
    @NonNull
    public ViewHolderTheSubSettings onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_item_profile_sub_setting, parent, false);
        return new ViewHolderTheSubSettings(view);
    }

    @Override
    public void onBindViewHolder(final @NonNull ViewHolderTheSubSettings holder, int position)
    {
        // Title and content are shown exactly as stored, with no formatting, so a value that was
        // read from JSON as "null" shows as that text.
        final SubSetting theSubSetting = theSubSettingList.get(position);

        holder.getTvProfileSubSettingTitle().setText(theSubSetting.getSubSettingTitle());
        holder.getTvProfileSubSettingContent().setText(theSubSetting.getSubSettingContent());
    }

    @Override
    public int getItemCount()
    {
        return theSubSettingList.size();
    }

    /**
     * Swaps in the new list by reference and rebinds every row; the list is never copied, so later
     * changes the caller makes to it show only on the next notify.
     */
    public void setData(List<SubSetting> theSubSettingList)
    {
        this.theSubSettingList = theSubSettingList;
        notifyDataSetChanged();
    }
}
