/*
 * Holds the views of one process row so a RecyclerView adapter can fill them without searching the
 * layout again. Each child view is looked up once in the constructor and afterwards only returned
 * by getters. Nothing here sets text or reacts to clicks; that is left to whoever reads the
 * getters.
 */
package com.elnelin.unitswebclient.ViewHolders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnelin.unitswebclient.R;

public class ViewHolderTheProcess extends RecyclerView.ViewHolder {
    /**
     * The same view the superclass keeps in its public itemView field; this private copy is read
     * through getItemView.
     */
    private View itemView;

    private LinearLayout llProcessLayout;
    private TextView tvNetworkType;
    private TextView tvTheProcessOrderID;
    private TextView tvRemoveCreditedFlag;
    private TextView tvTheProcessPhoneNumber;
    private TextView tvTheProcessOrderValue;
    private TextView tvTheProcessPostpaid;
    private TextView tvTheProcessDate;
    private TextView tvTheProcessPreviousClientAccount;
    private TextView tvTheProcessTransactionStatus;

    public ViewHolderTheProcess(View itemView) {
        super(itemView);
        this.itemView = itemView;

        // Each lookup uses an id from the row layout; if the inflated layout lacks one,
        // findViewById returns null and the matching getter returns null too.
        this.llProcessLayout = itemView.findViewById(R.id.llProcessLayout);
        this.tvNetworkType = itemView.findViewById(R.id.tvNetworkType);
        this.tvTheProcessOrderID = itemView.findViewById(R.id.tvTheProcessOrderID);
        this.tvRemoveCreditedFlag = itemView.findViewById(R.id.tvRemoveCreditedFlag);
        this.tvTheProcessPhoneNumber = itemView.findViewById(R.id.tvTheProcessPhoneNumber);
        this.tvTheProcessOrderValue = itemView.findViewById(R.id.tvTheProcessOrderValue);
        this.tvTheProcessPostpaid = itemView.findViewById(R.id.tvTheProcessPostpaid);
        this.tvTheProcessDate = itemView.findViewById(R.id.tvTheProcessDate);
        this.tvTheProcessPreviousClientAccount = itemView.findViewById(R.id.tvTheProcessPreviousClientAccount);
        this.tvTheProcessTransactionStatus = itemView.findViewById(R.id.tvTheProcessTransactionStatus);
    }

    /**
     * Returns the root of the row rather than any of its child views.
     */
    public View getItemView() {
        return itemView;
    }

    /**
     * The only container exposed; every other getter returns a text view.
     */
    public LinearLayout getLlProcessLayout() {
        return llProcessLayout;
    }

    public TextView getTvNetworkType() {
        return tvNetworkType;
    }

    public TextView getTvTheProcessOrderID() {
        return tvTheProcessOrderID;
    }

    public TextView getTvRemoveCreditedFlag() {
        return tvRemoveCreditedFlag;
    }

    public TextView getTvTheProcessPhoneNumber() {
        return tvTheProcessPhoneNumber;
    }

    public TextView getTvTheProcessOrderValue() {
        return tvTheProcessOrderValue;
    }

    public TextView getTvTheProcessPostpaid() {
        return tvTheProcessPostpaid;
    }

    public TextView getTvTheProcessDate() {
        return tvTheProcessDate;
    }

    public TextView getTvTheProcessPreviousClientAccount() {
        return tvTheProcessPreviousClientAccount;
    }

    public TextView getTvTheProcessTransactionStatus() {
        return tvTheProcessTransactionStatus;
    }

}
