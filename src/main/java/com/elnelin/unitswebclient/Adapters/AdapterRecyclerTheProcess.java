/*
 * Binds a list of TheProcess records to RecyclerView rows, one inflated item layout per row. Each
 * bind copies the record's order id, phone, value, date, previous account and status text into the
 * holder's views. It then derives three display choices from the record's flags and phone number:
 * the network label and colour, the credited-flag view, and the row and status colours. Click
 * listeners are attached again on every bind, so the two-tap flag state and the clipboard action
 * always belong to the record now shown.
 */
package com.elnelin.unitswebclient.Adapters;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.elnelin.unitswebclient.Models.Entities.TheProcess;
import com.elnelin.unitswebclient.R;
import com.elnelin.unitswebclient.ViewHolders.ViewHolderTheProcess;

import java.util.List;

public class AdapterRecyclerTheProcess extends RecyclerView.Adapter<ViewHolderTheProcess> {

    private Context context;
    /**
     * Held by reference, not copied: getItemCount and onBindViewHolder read whichever list was
     * last passed to the constructor or setData.
     */
    private List<TheProcess> theProcessesList;

    public AdapterRecyclerTheProcess(Context context, List<TheProcess> theProcessesList) {
        this.context = context;
        this.theProcessesList = theProcessesList;

    }

    @Override
    public ViewHolderTheProcess onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false so the parent's layout params are applied, while RecyclerView
        // attaches the row itself later.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_item_the_process, parent, false);

        return new ViewHolderTheProcess(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolderTheProcess holder, int position) {

        TheProcess currentTheProcess = theProcessesList.get(position);

        holder.getTvTheProcessOrderID().setText(String.valueOf(currentTheProcess.getRemoteOrderID()));
        holder.getTvTheProcessPhoneNumber().setText(currentTheProcess.getPhoneNumber());
        holder.getTvTheProcessOrderValue().setText(String.valueOf(currentTheProcess.getProcessValue()));
        holder.getTvTheProcessDate().setText(String.valueOf(currentTheProcess.getProcessDate()));

        holder.getTvTheProcessPreviousClientAccount().setText(String.valueOf(currentTheProcess.getPreviousClientAccount()));
        holder.getTvTheProcessTransactionStatus().setText(String.valueOf(currentTheProcess.getTransactionStatusMessage()));

        // The postpaid flag picks one of two fixed labels, so every row shows exactly one of them.
        if (currentTheProcess.isPostPaid()) {
            holder.getTvTheProcessPostpaid().setText("فاتورة");
        } else {
            holder.getTvTheProcessPostpaid().setText("وحدات");
        }

        // MTN numbers: 10 digits with an MTN prefix, or 9 digits; anything else is Syriatel
        if (currentTheProcess.getPhoneNumber().length() == 10 &&
                (currentTheProcess.getPhoneNumber().startsWith("094")
                        || currentTheProcess.getPhoneNumber().startsWith("095")
                        || currentTheProcess.getPhoneNumber().startsWith("096"))
                || currentTheProcess.getPhoneNumber().length() == 9) {

            // && binds tighter than ||, so any 9-digit number counts as MTN whatever its prefix.
            // Example: "944123456" is MTN by length, "0944123456" is MTN through the prefix test,
            // and "0931234567" falls to Syriatel.
            holder.getTvNetworkType().setText("MTN");
            int yellowMTN = context.getResources().getColor(R.color.colorYellowMTN);
            holder.getTvNetworkType().setBackgroundColor(yellowMTN);
        } else {
            holder.getTvNetworkType().setText("Syriatel");
            int colorRedLessTransparent = context.getResources().getColor(R.color.colorRedLessTransparent);
            holder.getTvNetworkType().setBackgroundColor(colorRedLessTransparent);
        }

        // The flag shows only when the process is both credited and fast. GONE is set explicitly
        // so a recycled row does not keep the flag visible, and a shown flag drops the text and
        // background that a first tap on the earlier row gave it.
        if(currentTheProcess.isCreditedProcess() && currentTheProcess.isFastProcess()) {
            holder.getTvRemoveCreditedFlag().setVisibility(View.VISIBLE);
            holder.getTvRemoveCreditedFlag().setText("");
            holder.getTvRemoveCreditedFlag().setBackground(null);
        } else {
            holder.getTvRemoveCreditedFlag().setVisibility(View.GONE);
        }

        // Set the "Successfully Processed" background color by default to whiteColor
        int bgColorTransaction = context.getResources().getColor(R.color.colorWhite);
        int txtColorTransaction = context.getResources().getColor(R.color.txt_color);

        // Failed is tested before successful, so a record flagged both ways is coloured as failed.
        // A record flagged neither keeps the white default, and successful rows are split by the
        // fast flag into purple or dark primary colours.
        if (currentTheProcess.isFailed()) {
            bgColorTransaction = context.getResources().getColor(R.color.colorRedTransparent);
            txtColorTransaction = context.getResources().getColor(R.color.colorRed);
        } else if (currentTheProcess.isSuccessful()) {

            if (currentTheProcess.isFastProcess()) {
                bgColorTransaction = context.getResources().getColor(R.color.colorPurpleTransparent);
                txtColorTransaction = context.getResources().getColor(R.color.colorPurple);
            } else {
                bgColorTransaction = context.getResources().getColor(R.color.colorPrimaryDarkLessTransparent);
                txtColorTransaction = context.getResources().getColor(R.color.colorPrimaryDark);
            }

        }

        holder.getLlProcessLayout().setBackgroundColor(bgColorTransaction);
        holder.getTvTheProcessTransactionStatus().setTextColor(txtColorTransaction);

        // The one-element array lets the lambda flip the flag. A fresh array per bind means a
        // recycled row starts again at the first-tap stage for its new record.
        final boolean[] isFirstTap = {true};

        holder.getTvRemoveCreditedFlag().setOnClickListener(tvRemoveCreditedFlag -> {

            // The first tap only turns the view into a red confirmation prompt and the second
            // hides it. The record itself is untouched, so the flag shows again on the next bind.
            if (isFirstTap[0]) {
                holder.getTvRemoveCreditedFlag().setText("هل أنت متأكد؟");
                holder.getTvRemoveCreditedFlag().setBackgroundColor(context.getResources().getColor(R.color.colorRed));
                isFirstTap[0] = false;
            } else {
                tvRemoveCreditedFlag.setVisibility(View.GONE);
            }
        });

        holder.getTvTheProcessPhoneNumber().setOnClickListener(tvPhoneNumber -> {
            // Gets a handle to the clipboard service.
            ClipboardManager clipboard = (ClipboardManager)
                    context.getSystemService(Context.CLIPBOARD_SERVICE);
            // Creates a new text clip to put on the clipboard
            ClipData clip = ClipData.newPlainText("Phone Number", ((TextView) tvPhoneNumber).getText());
            // Set the clipboard's primary clip.
            clipboard.setPrimaryClip(clip);
            // The toast reads the same TextView text that went to the clipboard, so the two always
            // match.
            Toast.makeText(context, "تم نسخ الرقم " + ((TextView) tvPhoneNumber).getText().toString() + " إلى الحافظة", Toast.LENGTH_SHORT).show();


        });

    }

    @Override
    public int getItemCount() {
        return theProcessesList.size();
    }

    /**
     * Replaces the list reference and rebinds every visible row, since notifyDataSetChanged
     * reports no per-item changes.
     */
    public void setData(List<TheProcess> updatedTheProcessesList) {
        this.theProcessesList = updatedTheProcessesList;
        notifyDataSetChanged();
    }



}
