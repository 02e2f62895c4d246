/*
 * Shows a customer's orders as expandable rows: each bind fills the order's header fields, parses
 * its line_items JSON into one cart item per line, and fills a nested cart-products list from
 * LiveData lookups of each line's product and, for variation lines, of its variation. Tapping a
 * row toggles the nested list and, on opening, asks the variation view model to download the
 * variations of that order's variation products. Each LiveData a row observes is kept in the
 * holder, and both the next bind and onViewRecycled pass those to MainActivity.mainStopObserving,
 * so a row feeds only its current order's adapter. The context must be a FragmentActivity that is
 * also a LifecycleOwner.
 */
package com.elnelin.sheikhsoukstore.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnelin.sheikhsoukstore.Models.CartItem;
import com.elnelin.sheikhsoukstore.Models.Entities.CompleteStoreProduct;
import com.elnelin.sheikhsoukstore.Models.Entities.ProductVariation;
import com.elnelin.sheikhsoukstore.Models.Entities.TheOrder;
import com.elnelin.sheikhsoukstore.ViewHolders.ViewHolderTheOrders;
import com.elnelin.sheikhsoukstore.ViewModels.ViewModelCompleteStoreProduct;
import com.elnelin.sheikhsoukstore.ViewModels.ViewModelProductVariation;
import com.elnelin.sheikhsoukstore.Views.MainActivity;
import com.elnelin.unitswebclient.R;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdapterRecyclerTheOrders extends RecyclerView.Adapter<ViewHolderTheOrders>
{
    private Context context;
    private List<TheOrder> theOrderList;

    /**
     * Fetched again on each bind from the same activity, so every bind gets the same
     * activity-scoped instance.
     */
    ViewModelCompleteStoreProduct viewModelCompleteStoreProduct;

    /**
     * Package-private, so only code in the Adapters package can build it; the order list is kept
     * by reference, not copied.
     */
    AdapterRecyclerTheOrders(Context context, List<TheOrder> theOrderList)
    {
        this.context = context;
        this.theOrderList = theOrderList;
        MainActivity.isOrderDetails = true;
        Paper.init(context);
    }

    @Override
    @NonNull
    public ViewHolderTheOrders onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_item_profile_order, parent, false);
        return new ViewHolderTheOrders(view);
    }

    @Override
    public void onBindViewHolder(final @NonNull ViewHolderTheOrders holder, int position)
    {
        final TheOrder order = theOrderList.get(position);

        holder.getTvProfileOrderNumber().setText(String.valueOf(order.getId()));
        holder.getTvProfileOrderStatus().setText(order.getStatus());
        // Total and currency are joined with one space, e.g. total "25.00" and currency "SAR" give
        // "25.00 SAR".
        holder.getTvProfileOrderTotal().setText(order.getTotal() + " " + order.getCurrency());
        holder.getTvProfileOrderContent().setText(order.getCustomer_note());
        holder.getTvProfileOrderAddress().setText(order.getShippingAddress1());
        holder.getTvProfileOrderPhoneNumber().setText(order.getBillingPhone());
        holder.getTvProfileOrderDate().setText(order.getDate_created());

        // The products of the order's variation lines, whose variations are downloaded when the
        // order is opened
        final Set<Integer> variationProductIds = new HashSet<>();
        final ViewModelProductVariation viewModelProductVariation = ViewModelProviders.of((FragmentActivity) context).get(ViewModelProductVariation.class);

        holder.getItemView().setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // The nested list's visibility is the expanded state: when it is visible, a tap
                // closes it and sets the accent ribbon, and in any other state a tap opens it and
                // sets the primary ribbon.
                if (holder.getRvOrderCartProductsItems().getVisibility() == View.VISIBLE)
                {
                    holder.getRvOrderCartProductsItems().setVisibility(View.GONE);
                    holder.getTvCategoryColorRibbon().setBackgroundColor(context.getResources().getColor(R.color.colorAccent));
                }
                else
                {
                    holder.getRvOrderCartProductsItems().setVisibility(View.VISIBLE);
                    // The set is filled by the line loop further down during this same bind,
                    // before any tap can happen; as a set it downloads each product once, e.g.
                    // lines for product 7 with variations 11 and 12 download product 7 a single
                    // time.
                    for (int productId : variationProductIds) viewModelProductVariation.download(productId);
                    holder.getTvCategoryColorRibbon().setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
                }
            }
        });

        viewModelCompleteStoreProduct = ViewModelProviders.of((FragmentActivity) context).get(ViewModelCompleteStoreProduct.class);

        // Filled only by the product observers below; a line enters it once its product arrives
        // non-null.
        final List<CartItem> ordersCartItemsList = new ArrayList<>();

        // Each row's observers fill that row's own nested adapter
        final AdapterRecyclerCartProductItems adapterRecyclerCartProductItems = new AdapterRecyclerCartProductItems(context, ordersCartItemsList, true);

        // The lines that this row observed for its earlier order stop reaching it
        MainActivity.mainStopObserving(context, holder.getObservedLines());

        try
        {
            // line_items must be a JSON array string whose objects carry integer product_id and
            // quantity, or getInt throws and the catch skips the remaining lines and this bind's
            // layout manager and adapter, while observers already registered stay in the holder's
            // list.
            JSONArray ordersLineItemsJSONArray = new JSONArray(order.getLine_items());

            for (int j = 0; j < ordersLineItemsJSONArray.length(); j++)
            {
                JSONObject ordersLineItemJSONObject = ordersLineItemsJSONArray.getJSONObject(j);

                final int productId = ordersLineItemJSONObject.getInt("product_id");

                final int quantity = ordersLineItemJSONObject.getInt("quantity");

                // The product starts as null and is set by the observer; the quantity comes
                // straight from the line.
                final CartItem orderLineCartItem = new CartItem(null, quantity);

                // One observer per line item, tied to the activity's lifecycle; the row keeps what
                // it observes, and its next bind or its recycling stops observing it.
                LiveData<CompleteStoreProduct> lineProduct = viewModelCompleteStoreProduct.getCompleteStoreProductById(productId);
                holder.getObservedLines().add(lineProduct);
                lineProduct.observe((LifecycleOwner) context, new Observer<CompleteStoreProduct>()
                {
                    @Override
                    public void onChanged(CompleteStoreProduct completeStoreProduct)
                    {
                        try
                        {
                            // Each line has its own cart item, so a repeated emission updates it
                            // rather than adding the line a second time.
                            // A product that isn't stored (or no longer is) leaves its line out
                            orderLineCartItem.setTheProduct(completeStoreProduct);
                            if (completeStoreProduct == null) ordersCartItemsList.remove(orderLineCartItem);
                            else if (!ordersCartItemsList.contains(orderLineCartItem)) ordersCartItemsList.add(orderLineCartItem);
                            adapterRecyclerCartProductItems.setData(ordersCartItemsList);
                        }
                        catch (Exception e)
                        {

                        }
                    }
                });

                // A variation's line shows the variation, as the cart does, once it is stored
                if (ordersLineItemJSONObject.has("variation_id"))
                {
                    variationProductIds.add(productId);
                    // Looks up this single variation id; the observer takes only the first result
                    // and leaves the item's variation unchanged when the list is empty. The
                    // variation is set on the item even before its product arrives, so it shows
                    // once the product observer adds the line.
                    LiveData<List<ProductVariation>> lineVariation = viewModelProductVariation.getProductVariationsByIds(new Integer[]{ordersLineItemJSONObject.getInt("variation_id")});
                    holder.getObservedLines().add(lineVariation);
                    lineVariation.observe((LifecycleOwner) context, new Observer<List<ProductVariation>>()
                    {
                        @Override
                        public void onChanged(List<ProductVariation> productVariations)
                        {
                            if (!productVariations.isEmpty()) orderLineCartItem.setTheProductVariation(productVariations.get(0));
                            adapterRecyclerCartProductItems.notifyDataSetChanged();
                        }
                    });
                }
            }

            // Attached after the loop, so observer calls to setData may run before the adapter is
            // attached; attaching it then shows whatever lines are already in the list.
            holder.getRvOrderCartProductsItems().setLayoutManager(new LinearLayoutManager(context));
            holder.getRvOrderCartProductsItems().setAdapter(adapterRecyclerCartProductItems);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewRecycled(@NonNull ViewHolderTheOrders holder)
    {
        // A recycled row, kept in the pool or dropped from it, stops observing its lines, and its
        // nested list's rows are recycled with it
        MainActivity.mainStopObserving(context, holder.getObservedLines());
        holder.getRvOrderCartProductsItems().setAdapter(null);
    }

    @Override
    public int getItemCount()
    {
        return theOrderList.size();
    }

    /**
     * Replaces the list by reference and rebinds every row, so each visible row stops its old
     * observers and registers new ones for its order.
     */
    public void setData(List<TheOrder> theOrderList)
    {
        this.theOrderList = theOrderList;
        notifyDataSetChanged();
    }
}
