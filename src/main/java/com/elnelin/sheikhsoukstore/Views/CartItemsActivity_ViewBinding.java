/*
 * Connects CartItemsActivity's annotated fields and click handlers to views under a given root,
 * and undoes that on unbind. The constructor looks up each required view by id, casts it into the
 * activity field and keeps a private reference. It then attaches a DebouncingOnClickListener that
 * calls the matching activity method. unbind clears the fields, detaches every listener and drops
 * the references.
 */
package com.elnelin.sheikhsoukstore.Views;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnelin.unitswebclient.R;

public class CartItemsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the bindings as already cleared.
   */
  private CartItemsActivity target;

  /**
   * These view references exist only so unbind can detach the listeners attached here.
   */
  private View view7f090334;

  private View view7f090344;

  private View view7f090073;

  private View view7f090346;

  private View view7f090347;

  private View view7f090072;

  @UiThread
  public CartItemsActivity_ViewBinding(CartItemsActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CartItemsActivity_ViewBinding(final CartItemsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted text names the field in that error.
    target.bsCheckOut = Utils.findRequiredViewAsType(source, R.id.bsCheckOut, "field 'bsCheckOut'", CardView.class);
    view = Utils.findRequiredView(source, R.id.tvCartCheckOut, "field 'tvCartCheckOut' and method 'toggleBottomSheet'");
    target.tvCartCheckOut = Utils.castView(view, R.id.tvCartCheckOut, "field 'tvCartCheckOut'", TextView.class);
    view7f090334 = view;
    // The debouncing listener ignores further clicks until it re-enables on the next main-thread
    // pass, so a quick double tap does not run toggleBottomSheet twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.toggleBottomSheet();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCheckoutCheckCoupon, "field 'tvCheckoutCheckCoupon' and method 'tvCheckoutCheckCouponOnClick'");
    target.tvCheckoutCheckCoupon = Utils.castView(view, R.id.tvCheckoutCheckCoupon, "field 'tvCheckoutCheckCoupon'", TextView.class);
    view7f090344 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.tvCheckoutCheckCouponOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bCheckoutSelectAddress, "field 'bCheckoutSelectAddress' and method 'bCheckoutSelectAddressOnClick'");
    target.bCheckoutSelectAddress = Utils.castView(view, R.id.bCheckoutSelectAddress, "field 'bCheckoutSelectAddress'", Button.class);
    view7f090073 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.bCheckoutSelectAddressOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCheckoutShippingAddress1, "field 'tvCheckoutShippingAddress1' and method 'tvCheckoutShippingAddress1OnClick'");
    target.tvCheckoutShippingAddress1 = Utils.castView(view, R.id.tvCheckoutShippingAddress1, "field 'tvCheckoutShippingAddress1'", TextView.class);
    view7f090346 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.tvCheckoutShippingAddress1OnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCheckoutShippingAddress2, "field 'tvCheckoutShippingAddress2' and method 'tvCheckoutShippingAddress2OnClick'");
    target.tvCheckoutShippingAddress2 = Utils.castView(view, R.id.tvCheckoutShippingAddress2, "field 'tvCheckoutShippingAddress2'", TextView.class);
    view7f090347 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.tvCheckoutShippingAddress2OnClick();
      }
    });
    // The cancel button has a click method but no field, so only the listener reference is kept.
    view = Utils.findRequiredView(source, R.id.bCheckoutCancel, "method 'bCheckoutCancelOnClick'");
    view7f090072 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.bCheckoutCancelOnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CartItemsActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bsCheckOut = null;
    target.tvCartCheckOut = null;
    target.tvCheckoutCheckCoupon = null;
    target.bCheckoutSelectAddress = null;
    target.tvCheckoutShippingAddress1 = null;
    target.tvCheckoutShippingAddress2 = null;

    // Removing each listener drops the views' references back to the activity through the
    // anonymous listeners.
    view7f090334.setOnClickListener(null);
    view7f090334 = null;
    view7f090344.setOnClickListener(null);
    view7f090344 = null;
    view7f090073.setOnClickListener(null);
    view7f090073 = null;
    view7f090346.setOnClickListener(null);
    view7f090346 = null;
    view7f090347.setOnClickListener(null);
    view7f090347 = null;
    view7f090072.setOnClickListener(null);
    view7f090072 = null;
  }
}
