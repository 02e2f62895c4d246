/*
 * Caches the title and content text views of one sub-setting row, found once by resource id in the
 * constructor and handed back unchanged by the getters.
 */
package com.elnelin.sheikhsoukstore.ViewHolders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnelin.unitswebclient.R;

public class ViewHolderTheSubSettings extends RecyclerView.ViewHolder {

    private View itemView;

    private TextView tvProfileSubSettingTitle;
    private TextView tvProfileSubSettingContent;

    /**
     * Both lookups run once per inflated row, before any bind. A missing id leaves its field null
     * for the life of the holder.
     */
    public ViewHolderTheSubSettings(View Items) {
        super(Items);
        this.itemView = Items;
        this.tvProfileSubSettingTitle = Items.findViewById(R.id.tvProfileSubSettingTitle);
        this.tvProfileSubSettingContent = Items.findViewById(R.id.tvProfileSubSettingContent);
    }

    public View getItemView() {
        return itemView;
    }

    public TextView getTvProfileSubSettingTitle() {
        return tvProfileSubSettingTitle;
    }

    public TextView getTvProfileSubSettingContent() {
        return tvProfileSubSettingContent;
    }
}
