/*
 * Caches the views of one settings row: a colour ribbon, an icon, a title, an edit button, a
 * content text and a nested RecyclerView for the setting's details. Each view is found once by id
 * in the constructor, and each getter returns the stored reference unchanged.
 */
package com.elnelin.sheikhsoukstore.ViewHolders;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnelin.unitswebclient.R;

public class ViewHolderTheSettings extends RecyclerView.ViewHolder {

    private View itemView;
    private TextView tvCategoryColorRibbon;
    private ImageView ivSettingImageIcon;
    private TextView tvProfileSettingTitle;
    private Button bEditSetting;
    private TextView tvProfileSettingContent;
    /**
     * Each settings row carries its own nested RecyclerView, so the details of one setting are
     * listed inside that row.
     */
    private RecyclerView rvSettingsDetails;

    /**
     * All six views are found in this row's own tree. For an id the row layout lacks, findViewById
     * gives null, and the getter later returns that null.
     */
    public ViewHolderTheSettings(View Items) {
        super(Items);
        this.itemView = Items;
        this.tvCategoryColorRibbon = Items.findViewById(R.id.tvCategoryColorRibbon);
        this.ivSettingImageIcon = Items.findViewById(R.id.ivSettingImageIcon);
        this.tvProfileSettingTitle = Items.findViewById(R.id.tvProfileSettingTitle);
        this.bEditSetting = Items.findViewById(R.id.bEditSetting);
        this.tvProfileSettingContent = Items.findViewById(R.id.tvProfileSettingContent);
        this.rvSettingsDetails = Items.findViewById(R.id.rvSettingsDetails);
    }

    public View getItemView() {
        return itemView;
    }

    public TextView getTvCategoryColorRibbon() {
        return tvCategoryColorRibbon;
    }

    public ImageView getIvSettingImageIcon() {
        return ivSettingImageIcon;
    }

    public TextView getTvProfileSettingTitle() {
        return tvProfileSettingTitle;
    }

    /**
     * The lowercase b after get follows the field name bEditSetting, so callers must use this
     * exact spelling.
     */
    public Button getbEditSetting() {
        return bEditSetting;
    }

    public TextView getTvProfileSettingContent() {
        return tvProfileSettingContent;
    }

    public RecyclerView getRvSettingsDetails() {
        return rvSettingsDetails;
    }
}
