/*
 * Shows cart lines in a RecyclerView, each with the product's name, short description, count and
 * computed price, and keeps CartItemsActivity's total in step. Binding a row wires three things.
 * The delete button removes the item from the displayed list and refreshes the data and
 * MainActivity's cart count. A row click stores the product in Paper under "SelectedProduct" and
 * opens ProductActivity. Product images are loaded through MainActivity. The total is pushed to
 * CartItemsActivity on every bind and every setData unless MainActivity.isOrderDetails is set.
 */
package com.elnelin.sheikhsoukstore.Adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elnelin.sheikhsoukstore.Models.CartItem;
import com.elnelin.sheikhsoukstore.ViewHolders.ViewHolderCartProductItem;
import com.elnelin.sheikhsoukstore.Views.CartItemsActivity;
import com.elnelin.sheikhsoukstore.Views.MainActivity;
import com.elnelin.sheikhsoukstore.Views.ProductActivity;
import com.elnelin.unitswebclient.R;

import io.paperdb.Paper;

import java.util.List;

import org.json.JSONException;

public class AdapterRecyclerCartProductItems extends RecyclerView.Adapter<ViewHolderCartProductItem> {

    private Context context;
    private List<CartItem> theCartProductsList;
    /**
     * When true, the delete button is hidden.
     */
    private boolean isFromOrders;

    public AdapterRecyclerCartProductItems(Context context, List<CartItem> theCartProductsList, boolean isFromOrders) {
        this.context = context;
        this.theCartProductsList = theCartProductsList;
        this.isFromOrders = isFromOrders;
        // Initialised here so the Paper.book() write in the row click listener can run.
        Paper.init(context);
    }

    @NonNull
    @Override
    public ViewHolderCartProductItem onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View itemView = inflater.inflate(R.layout.layout_item_cart_items, parent, false);
        return new ViewHolderCartProductItem(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderCartProductItem holder, int position) {

        CartItem cartItem = theCartProductsList.get(position);

        holder.getTvCartProductTitle().setText(cartItem.getTheProduct().getName());
        holder.getTvCartProductShortDescription().setText(cartItem.getTheProduct().getShort_description());
        holder.getTvCartItemCount().setText(String.valueOf(cartItem.getItemCount()));
        // Price is the string price (the variation's, if any) parsed as a double, times PRICE_MULTIPLIER. For example "12.5"
        // with a multiplier of 2 shows "25.0" plus the currency. A price that does not parse
        // throws here.
        holder.getTvProductPriceCartItem().setText(String.valueOf(Double.parseDouble(cartItem.getTheProductVariation() == null ? cartItem.getTheProduct().getPrice() : cartItem.getTheProductVariation().getPrice()) * MainActivity.PRICE_MULTIPLIER) + " " + MainActivity.CURRENCY);

        // The only visibility change here is to GONE. The click listener below is still attached
        // either way.
        if(isFromOrders) {
            holder.getIvDeleteCartItem().setVisibility(View.GONE);
        }

        holder.getIvDeleteCartItem().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The constructor keeps the caller's list reference without copying, so this
                // removal changes the caller's list too. setData then reassigns that same list,
                // pushes the new total and redraws every row.
                theCartProductsList.remove(cartItem);
                setData(theCartProductsList);
                MainActivity.refreshCartCount();
            }
        });

        try {
            // A JSONException from loading images is only printed, and the row's text stays bound.
            MainActivity.mainGetProductImages(context, holder.getVpProductImageIconCartItem(), cartItem.getTheProduct());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        holder.getItemView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The product reaches ProductActivity through Paper storage, not through the
                // Intent.
                Paper.book().write("SelectedProduct", cartItem.getTheProduct());
                context.startActivity(new Intent(context, ProductActivity.class));
            }
        });
        // Set the animation of presentation
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        // A 300 ms fade-in runs on every bind, including the rebinds that notifyDataSetChanged
        // causes.
        alphaAnimation.setDuration(300);
        holder.getItemView().startAnimation(alphaAnimation);

        // Each bound row recomputes the total over the whole list, not only the visible rows.
        if(!MainActivity.isOrderDetails) {
            CartItemsActivity.updateTotalPrice(getTotalPrice());
        }
    }

    @Override
    public void onViewRecycled(@NonNull ViewHolderCartProductItem holder) {
        // A recycled row, kept in the pool or dropped from it, stops observing its images
        MainActivity.mainStopProductImages(context, holder.getVpProductImageIconCartItem());
    }

    @Override
    public int getItemCount() {
        return theCartProductsList.size();
    }

    public void setData(List<CartItem> theCartProductsList) {
        this.theCartProductsList = theCartProductsList;
        // The total is pushed even for an empty list, where it is 0, unless
        // MainActivity.isOrderDetails is set.
        if(!MainActivity.isOrderDetails) CartItemsActivity.updateTotalPrice(getTotalPrice());
        // Redraws every row, and each bind pushes the total again.
        notifyDataSetChanged();
    }

    /**
     * Sums all items in the list; an empty list gives 0. A price string that does not parse throws
     * a NumberFormatException.
     */
    private float getTotalPrice() {
        float priceTotal = 0;
        for(CartItem cartItem: theCartProductsList) {
            // Each line adds unit price (the variation's, if any) times multiplier, narrowed to float, times the count. For
            // example price "10", multiplier 1 and count 3 add 30.0.
            priceTotal += (Float.parseFloat(String.valueOf(Double.parseDouble(cartItem.getTheProductVariation() == null ? cartItem.getTheProduct().getPrice() : cartItem.getTheProductVariation().getPrice()) * MainActivity.PRICE_MULTIPLIER)) * cartItem.getItemCount());
        }
        return priceTotal;
    }
}
