/*
 * Shows the profile settings as rows of icon, title and content, with an edit button that opens
 * SignUpActivity in edit mode on every row except positions 1, 2 and 5. Each bind first resets the
 * row's look and then switches on the setting title. Two titles hold JSON objects whose fields are
 * split into a nested list of label and value rows that replaces the content text. A third title
 * turns the row into a coloured logout action, and rows with any other title keep the reset look
 * and show their content as plain text.
 */
package com.elnelin.sheikhsoukstore.Adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnelin.sheikhsoukstore.Models.Entities.TheSetting;
import com.elnelin.sheikhsoukstore.Models.SubSetting;
import com.elnelin.sheikhsoukstore.ViewHolders.ViewHolderTheSettings;
import com.elnelin.sheikhsoukstore.ViewModels.ViewModelTheUser;
import com.elnelin.sheikhsoukstore.Views.MainActivity;
import com.elnelin.sheikhsoukstore.Views.SignUpActivity;
import com.elnelin.unitswebclient.R;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AdapterRecyclerTheSettings extends RecyclerView.Adapter<ViewHolderTheSettings>
{
    private Context context;
    private List<TheSetting> theSettingList;

    public AdapterRecyclerTheSettings(Context context, List<TheSetting> theSettingList)
    {
        this.context = context;
        this.theSettingList = theSettingList;
        Paper.init(context);
    }

    @Override
    @NonNull
    public ViewHolderTheSettings onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_item_profile_setting, parent, false);
        return new ViewHolderTheSettings(view);
    }

    @Override
    public void onBindViewHolder(final @NonNull ViewHolderTheSettings holder, int position)
    {
        final TheSetting theSetting = theSettingList.get(position);

        // The icon is set from the setting's drawable id on every bind, so a recycled row never
        // keeps the previous icon.
        holder.getIvSettingImageIcon().setImageDrawable(context.getDrawable(theSetting.getSettingDrawableId()));

        holder.getTvProfileSettingTitle().setText(theSetting.getSettingTitle());

        holder.getTvProfileSettingContent().setText(theSetting.getSettingContent());

        // Positions are zero-based, so the second, third and sixth rows lose the edit button; the
        // choice follows the position in the list, not the setting, so reordering theSettingList
        // changes which settings lose it.
        if (position == 1 || position == 2 || position == 5)
        {
            holder.getbEditSetting().setVisibility(View.GONE);
        }
        else
        {
            holder.getbEditSetting().setVisibility(View.VISIBLE);
            holder.getbEditSetting().setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    Intent intent = new Intent(context, SignUpActivity.class);
                    // The only data passed is the boolean extra "EditSettings" set to true; which
                    // row was tapped is not sent.
                    intent.putExtra("EditSettings", true);
                    context.startActivity(intent);
                }
            });
        }

        // A recycled row first gets the layout's look back: its content shown, no sub-list, and
        // none of the logout row's colours or click handler.
        holder.getTvProfileSettingContent().setVisibility(View.VISIBLE);
        holder.getRvSettingsDetails().setVisibility(View.GONE);
        holder.getItemView().setBackground(null);
        holder.getTvCategoryColorRibbon().setBackgroundColor(context.getResources().getColor(R.color.colorAccent));
        holder.getTvProfileSettingTitle().setTextColor(context.getResources().getColor(R.color.txt_color));
        holder.getTvProfileSettingContent().setTextColor(context.getResources().getColor(R.color.txt_color));
        holder.getItemView().setOnClickListener(null);

        // A JSON failure, either content that isn't an object or a missing key, lands in the catch
        // after the reset above, so the row keeps showing its raw content text with the sub-list
        // hidden.
        try
        {
            final List<SubSetting> subSettingList = new ArrayList<>();

            JSONObject jsonObjectSetting;

            // Titles are matched as exact strings; any other title takes no case.
            switch (theSetting.getSettingTitle())
            {
                case "معلومات الدفع":

                    jsonObjectSetting = new JSONObject(theSetting.getSettingContent());

                    // getString throws JSONException for a missing key, so all eleven keys must be
                    // present; a JSON null value comes back as the text "null".
                    subSettingList.add(new SubSetting("First Name", jsonObjectSetting.getString("first_name")));
                    subSettingList.add(new SubSetting("Last Name", jsonObjectSetting.getString("last_name")));
                    subSettingList.add(new SubSetting("Company", jsonObjectSetting.getString("company")));
                    subSettingList.add(new SubSetting("Address 1", jsonObjectSetting.getString("address_1")));
                    subSettingList.add(new SubSetting("Address 2", jsonObjectSetting.getString("address_2")));
                    subSettingList.add(new SubSetting("City", jsonObjectSetting.getString("city")));
                    subSettingList.add(new SubSetting("State", jsonObjectSetting.getString("state")));
                    subSettingList.add(new SubSetting("Post Code", jsonObjectSetting.getString("postcode")));
                    subSettingList.add(new SubSetting("Country", jsonObjectSetting.getString("country")));
                    subSettingList.add(new SubSetting("E-mail", jsonObjectSetting.getString("email")));
                    subSettingList.add(new SubSetting("Phone", jsonObjectSetting.getString("phone")));

                    // A new nested adapter and layout manager are attached on each bind, replacing
                    // those of the setting the row showed before.
                    AdapterRecyclerTheSubSettings adapterRecyclerTheSubSettings = new AdapterRecyclerTheSubSettings(context, subSettingList);

                    holder.getRvSettingsDetails().setLayoutManager(new LinearLayoutManager(context));

                    holder.getRvSettingsDetails().setAdapter(adapterRecyclerTheSubSettings);

                    holder.getTvProfileSettingContent().setVisibility(View.GONE);

                    holder.getRvSettingsDetails().setVisibility(View.VISIBLE);

                    break;
                case "معلومات الشحن":

                    jsonObjectSetting = new JSONObject(theSetting.getSettingContent());

                    // Same steps as the first case but with nine fields: this object is read
                    // without email and phone.
                    subSettingList.add(new SubSetting("First Name", jsonObjectSetting.getString("first_name")));
                    subSettingList.add(new SubSetting("Last Name", jsonObjectSetting.getString("last_name")));
                    subSettingList.add(new SubSetting("Company", jsonObjectSetting.getString("company")));
                    subSettingList.add(new SubSetting("Address 1", jsonObjectSetting.getString("address_1")));
                    subSettingList.add(new SubSetting("Address 2", jsonObjectSetting.getString("address_2")));
                    subSettingList.add(new SubSetting("City", jsonObjectSetting.getString("city")));
                    subSettingList.add(new SubSetting("State", jsonObjectSetting.getString("state")));
                    subSettingList.add(new SubSetting("Post Code", jsonObjectSetting.getString("postcode")));
                    subSettingList.add(new SubSetting("Country", jsonObjectSetting.getString("country")));

                    AdapterRecyclerTheSubSettings adapterRecyclerTheSubSettings1 = new AdapterRecyclerTheSubSettings(context, subSettingList);

                    holder.getRvSettingsDetails().setLayoutManager(new LinearLayoutManager(context));

                    holder.getRvSettingsDetails().setAdapter(adapterRecyclerTheSubSettings1);

                    holder.getTvProfileSettingContent().setVisibility(View.GONE);

                    holder.getRvSettingsDetails().setVisibility(View.VISIBLE);

                    break;
                case "تسجيل الخروج":

                    holder.getItemView().setBackgroundColor(context.getResources().getColor(R.color.colorPrimaryDark));
                    holder.getTvCategoryColorRibbon().setBackgroundColor(context.getResources().getColor(R.color.colorGreyLight));
                    holder.getTvProfileSettingTitle().setTextColor(context.getResources().getColor(R.color.colorWhite));
                    holder.getTvProfileSettingContent().setTextColor(context.getResources().getColor(R.color.colorWhite));

                    // This is the only title that gets a row click handler, and the reset above
                    // clears it for every other row, so a recycled logout row doesn't stay
                    // clickable.
                    holder.getItemView().setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View view)
                        {
                            // Deletes the stored user through the activity's ViewModelTheUser,
                            // closes this activity and the ones below it in the task that share
                            // its affinity, then starts a new MainActivity.
                            ViewModelProviders.of((FragmentActivity) context).get(ViewModelTheUser.class).delete();
                            ((FragmentActivity) context).finishAffinity();
                            context.startActivity(new Intent(context, MainActivity.class));
                        }
                    });

                    break;
            }
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount()
    {
        return theSettingList.size();
    }

    /**
     * Replaces the list by reference and rebinds every row; the edit button again goes to every
     * setting outside positions 1, 2 and 5.
     */
    public void setData(List<TheSetting> theSettingList)
    {
        this.theSettingList = theSettingList;
        notifyDataSetChanged();
    }
}
