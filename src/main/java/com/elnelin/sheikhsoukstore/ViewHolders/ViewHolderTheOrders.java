/*
 * Caches the views of one order row: a colour ribbon, order number, status, total, content,
 * address, phone number, date and a nested RecyclerView for the order's cart items. The
 * constructor resolves each view once by id from the inflated row, and the getters return those
 * references. The row also owns a list of LiveData for the products and variations of its lines.
 * That list persists across binds, so each new bind has to empty it after detaching from its
 * entries.
 */
package com.elnelin.sheikhsoukstore.ViewHolders;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.elnelin.unitswebclient.R;

import java.util.ArrayList;
import java.util.List;

public class ViewHolderTheOrders extends RecyclerView.ViewHolder {

    private View itemView;

    /**
     * Uses the same R.id.tvCategoryColorRibbon constant as the category and settings rows. The
     * lookup stays correct because it searches only this row's view tree.
     */
    private TextView tvCategoryColorRibbon;
    private TextView tvProfileOrderNumber;
    private TextView tvProfileOrderStatus;
    private TextView tvProfileOrderTotal;
    private TextView tvProfileOrderContent;
    private TextView tvProfileOrderAddress;
    private TextView tvProfileOrderPhoneNumber;
    private TextView tvProfileOrderDate;
    /**
     * A nested RecyclerView inside each order row, so the order's lines are listed per row rather
     * than by the outer list.
     */
    private RecyclerView rvOrderCartProductsItems;
    // The products and variations of its lines that this row observes, so that a new bind can
    // stop observing them
    private List<LiveData<?>> observedLines = new ArrayList<>();

    /**
     * Every lookup searches Items, the inflated order row, and runs once before the row is first
     * bound.
     */
    public ViewHolderTheOrders(View Items) {
        super(Items);
        this.itemView = Items;
        this.tvCategoryColorRibbon = Items.findViewById(R.id.tvCategoryColorRibbon);
        this.tvProfileOrderNumber = Items.findViewById(R.id.tvProfileOrderNumber);
        this.tvProfileOrderStatus = Items.findViewById(R.id.tvProfileOrderStatus);
        this.tvProfileOrderTotal = Items.findViewById(R.id.tvProfileOrderTotal);
        this.tvProfileOrderContent = Items.findViewById(R.id.tvProfileOrderContent);
        this.tvProfileOrderNumber = Items.findViewById(R.id.tvProfileOrderNumber);
        this.tvProfileOrderAddress = Items.findViewById(R.id.tvProfileOrderAddress);
        this.tvProfileOrderPhoneNumber = Items.findViewById(R.id.tvProfileOrderPhoneNumber);
        this.tvProfileOrderDate = Items.findViewById(R.id.tvProfileOrderDate);
        this.rvOrderCartProductsItems = Items.findViewById(R.id.rvOrderCartProductsItems);
    }

    public View getItemView() {
        return itemView;
    }

    public TextView getTvCategoryColorRibbon() {
        return tvCategoryColorRibbon;
    }

    public TextView getTvProfileOrderNumber() {
        return tvProfileOrderNumber;
    }

    public TextView getTvProfileOrderContent() {
        return tvProfileOrderContent;
    }

    public RecyclerView getRvOrderCartProductsItems() {
        return rvOrderCartProductsItems;
    }

    public TextView getTvProfileOrderStatus() {
        return tvProfileOrderStatus;
    }

    public TextView getTvProfileOrderTotal() {
        return tvProfileOrderTotal;
    }

    public TextView getTvProfileOrderAddress() {
        return tvProfileOrderAddress;
    }

    public TextView getTvProfileOrderPhoneNumber() {
        return tvProfileOrderPhoneNumber;
    }

    public TextView getTvProfileOrderDate() {
        return tvProfileOrderDate;
    }

    /**
     * The wildcard element type lets product and variation LiveData, whatever their entity types,
     * share one list. The getter returns that list itself, which starts empty and is never
     * replaced because there is no setter.
     */
    public List<LiveData<?>> getObservedLines() {
        return observedLines;
    }
}
