/*
 * Shows the shared cart list and a checkout bottom sheet, then submits the cart as an order.
 * onCreate binds the views, preselects cash on delivery, wires the sheet, lists the shared
 * cartItemsList and prefills address, phone and email from theCurrentUser. The first tap on the
 * checkout label expands the sheet. A second tap collapses it and, when the cart and required
 * fields are filled, uploads a TheOrder through ViewModelTheOrders before moving to
 * ProfileActivity. The payment choice reaches paymentMethod from the radio buttons' tags, and the
 * saved-address rows copy an address into the address field.
 */
package com.elnelin.sheikhsoukstore.Views;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.elnelin.sheikhsoukstore.Adapters.AdapterRecyclerCartProductItems;
import com.elnelin.sheikhsoukstore.Models.Entities.TheOrder;
import com.elnelin.sheikhsoukstore.ViewModels.ViewModelTheOrders;
import com.elnelin.unitswebclient.R;

import java.util.Objects;

import static com.elnelin.sheikhsoukstore.Views.MainActivity.CURRENCY;
import static com.elnelin.sheikhsoukstore.Views.MainActivity.cartItemsList;
import static com.elnelin.sheikhsoukstore.Views.MainActivity.isOrderDetails;
import static com.elnelin.sheikhsoukstore.Views.MainActivity.theCurrentUser;
import static com.elnelin.sheikhsoukstore.Views.MainActivity.viewModelTheUser;

public class CartItemsActivity extends AppCompatActivity {

    //Bottom Sheet
    @BindView(R.id.bsCheckOut)
    CardView bsCheckOut;
    /**
     * Created in setupBottomSheet; toggleBottomSheet and bCheckoutCancelOnClick read it, so
     * onCreate must call setupBottomSheet before any of those clicks can arrive.
     */
    BottomSheetBehavior sheetBehavior;
    @BindView(R.id.bCheckoutSelectAddress)
    Button bCheckoutSelectAddress;
    @BindView(R.id.tvCartCheckOut)
    TextView tvCartCheckOut;
    @BindView(R.id.tvCheckoutCheckCoupon)
    TextView tvCheckoutCheckCoupon;
    @BindView(R.id.tvCheckoutShippingAddress1)
    TextView tvCheckoutShippingAddress1;
    @BindView(R.id.tvCheckoutShippingAddress2)
    TextView tvCheckoutShippingAddress2;
    //Components
    private RecyclerView rvCartProductsItems;
    /**
     * Static so the static updateTotalPrice can reach it without an instance; it is null until
     * onCreate runs and then holds the view of the most recently created instance.
     */
    private static TextView tvCartTotal;
    TextView etCheckoutAddress;
    TextView etCheckoutPhoneNumber;
    TextView etCheckoutEmail;
    TextView etCheckoutOrderNotes;
    RadioGroup rgCheckoutPaymentMethod;
    RadioButton rbCheckoutCashOnDelivery;
    RadioButton rbCheckoutDirectBankTransfer;
    RadioButton rbCheckoutCheckPayment;
    TextView etCheckoutCouponCode;
    ProgressBar pbCheckoutCheckCoupon;

    //Variables
    private AdapterRecyclerCartProductItems adapterRecyclerCartProductItems;
    //orders data
    String paymentMethod = "Cash on delivery";
    boolean isCouponValid = false;

    /**
     * Writes an Arabic label, the total and CURRENCY into the shared total view. Float
     * concatenation uses Float.toString, so 10 becomes "10.0" and 12.5 becomes "12.5". Calling
     * this before onCreate has set tvCartTotal throws a NullPointerException.
     */
    public static void updateTotalPrice(float totalPrice) {
        tvCartTotal.setText("السعر الإجمالي: " + totalPrice + " " + CURRENCY);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cart_items);

        // Binding first fills the @BindView fields and attaches the @OnClick handlers; the
        // findViewById calls below reassign the same ids to the same fields.
        ButterKnife.bind(this);
        isOrderDetails = false;
        //Components
        rvCartProductsItems = findViewById(R.id.rvSubCategories);
        tvCartTotal = findViewById(R.id.tvCartTotal);
        etCheckoutAddress = findViewById(R.id.etCheckoutAddress);
        etCheckoutPhoneNumber = findViewById(R.id.etCheckoutPhoneNumber);
        etCheckoutEmail = findViewById(R.id.etCheckoutEmail);
        etCheckoutOrderNotes = findViewById(R.id.etCheckoutOrderNotes);
        rgCheckoutPaymentMethod = findViewById(R.id.rgCheckoutPaymentMethod);
        rbCheckoutCashOnDelivery = findViewById(R.id.rbCheckoutCashOnDelivery);
        // This runs before the listeners are attached, so no callback fires for the initial check,
        // and paymentMethod keeps its initializer value.
        rbCheckoutCashOnDelivery.setChecked(true);
        rbCheckoutDirectBankTransfer = findViewById(R.id.rbCheckoutDirectBankTransfer);
        rbCheckoutCheckPayment = findViewById(R.id.rbCheckoutCheckPayment);
        // Each button gets its own listener instance, and only a button turning checked writes
        // paymentMethod, so the callback of a button being unchecked changes nothing.
        rbCheckoutCashOnDelivery.setOnCheckedChangeListener(new PaymentMethodCheckedChanged());
        rbCheckoutDirectBankTransfer.setOnCheckedChangeListener(new PaymentMethodCheckedChanged());
        rbCheckoutCheckPayment.setOnCheckedChangeListener(new PaymentMethodCheckedChanged());
        etCheckoutCouponCode = findViewById(R.id.etCheckoutCouponCode);
        tvCheckoutCheckCoupon = findViewById(R.id.tvCheckoutCheckCoupon);
        pbCheckoutCheckCoupon = findViewById(R.id.pbCheckoutCheckCoupon);
        bCheckoutSelectAddress = findViewById(R.id.bCheckoutSelectAddress);
        tvCheckoutShippingAddress1 = findViewById(R.id.tvCheckoutShippingAddress1);
        tvCheckoutShippingAddress2 = findViewById(R.id.tvCheckoutShippingAddress2);
        // Needs bsCheckOut, which ButterKnife.bind above has already filled.
        setupBottomSheet();

        rvCartProductsItems.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives the same list object that isValidateCheckoutInformation later
        // checks for emptiness.
        adapterRecyclerCartProductItems = new AdapterRecyclerCartProductItems(CartItemsActivity.this, cartItemsList, false);
        rvCartProductsItems.setAdapter(adapterRecyclerCartProductItems);

        // Prefills the form from the current user; the address field starts with shipping address
        // 1, which the saved-address rows can replace.
        etCheckoutAddress.setText(theCurrentUser.getShippingAddress1());
        etCheckoutPhoneNumber.setText(theCurrentUser.getBillingPhone());
        etCheckoutEmail.setText(theCurrentUser.getBillingEmail());
    }

    private void setupBottomSheet() {
        sheetBehavior = BottomSheetBehavior.from(bsCheckOut);
        sheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // The label follows the sheet state, so dragging the sheet updates it as well as
                // taps do. A hidden sheet is forced back to collapsed, which keeps the checkout
                // label reachable.
                switch (newState) {
                    case BottomSheetBehavior.STATE_COLLAPSED:
                        tvCartCheckOut.setText(getString(R.string.tvCartCheckOutText));
                        break;
                    case BottomSheetBehavior.STATE_EXPANDED:
                        tvCartCheckOut.setText(getString(R.string.tvCartCheckOutText2));
                        break;
                    case BottomSheetBehavior.STATE_DRAGGING:
                        break;
                    case BottomSheetBehavior.STATE_SETTLING:
                        break;
                    case BottomSheetBehavior.STATE_HIDDEN:
                        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        break;
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });
    }

    /**
     * True only when the cart has at least one item and the address and phone fields are
     * non-empty. Email, notes and coupon are not checked, and whitespace-only text passes. For
     * example, 2 items with address "x" and an empty phone gives false.
     */
    private boolean isValidateCheckoutInformation() {
        if (cartItemsList.size() != 0
                && !etCheckoutAddress.getText().toString().equals("")
                && !etCheckoutPhoneNumber.getText().toString().equals(""))
            return true;
        else
            return false;
    }

    @OnClick(R.id.tvCartCheckOut)
    public void toggleBottomSheet() {
        // Any state other than expanded, including dragging or settling, counts as closed, so the
        // first tap only opens the sheet. The next tap collapses it and then tries to submit.
        if (sheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
            sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            tvCartCheckOut.setText(getString(R.string.tvCartCheckOutText2));
        } else {
            sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            tvCartCheckOut.setText(getString(R.string.tvCartCheckOutText));

            if (isValidateCheckoutInformation()) {
                // The view model is scoped to this activity through ViewModelProviders.of(this).
                ViewModelTheOrders viewModelTheOrders =
                        ViewModelProviders.of(this).get(ViewModelTheOrders.class);

                // The order carries the currency, the user id as a string, the notes, two fixed
                // "{}" values, the chosen payment method and an empty string. Email, phone,
                // address and coupon code go to upload as separate arguments.
                viewModelTheOrders.upload(new TheOrder(CURRENCY,
                                String.valueOf(theCurrentUser.getUserId()),
                                etCheckoutOrderNotes.getText().toString(),
                                "{}",
                                "{}",
                                paymentMethod, ""),
                        etCheckoutEmail.getText().toString(),
                        etCheckoutPhoneNumber.getText().toString(),
                        etCheckoutAddress.getText().toString(),
                        etCheckoutCouponCode.getText().toString());
                // Both branches finish and open ProfileActivity. A user id of -1 only adds a
                // success toast and a second, longer toast before that.
                if (theCurrentUser.getUserId() == -1) {
                    Toast.makeText(this, "تم إضافة الطلب بنجاح", Toast.LENGTH_SHORT).show();
                    Toast.makeText(this, "أنشئ حسابا لتتمكن من متابعة طلباتك من التطبيق مباشرة", Toast.LENGTH_LONG).show();
                    finish();
                    startActivity(new Intent(this, ProfileActivity.class));
                } else {
                    finish();
                    startActivity(new Intent(this, ProfileActivity.class));
                }
            } else {
                // The sheet has already collapsed at this point, so the user sees only the error
                // toast and must expand the sheet again.
                Toast.makeText(this, R.string.toast_empty_or_error, Toast.LENGTH_LONG).show();
            }
        }
    }

    @OnClick(R.id.bCheckoutCancel)
    public void bCheckoutCancelOnClick() {
        // Collapses without submitting; the sheet callback resets the label text.
        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    @OnClick(R.id.tvCheckoutCheckCoupon)
    public void tvCheckoutCheckCouponOnClick() {
        displayProcessingForCheckCoupon(true);
        displayProcessingForCheckCoupon(false);
    }

    /**
     * True hides the checkout label and the coupon link and shows the progress bar; false restores
     * the label and link and hides the bar.
     */
    private void displayProcessingForCheckCoupon(boolean isDisplay) {
        if (isDisplay) {
            tvCartCheckOut.setVisibility(View.GONE);
            tvCheckoutCheckCoupon.setVisibility(View.GONE);
            pbCheckoutCheckCoupon.setVisibility(View.VISIBLE);
        } else {
            tvCartCheckOut.setVisibility(View.VISIBLE);
            tvCheckoutCheckCoupon.setVisibility(View.VISIBLE);
            pbCheckoutCheckCoupon.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.bCheckoutSelectAddress)
    public void bCheckoutSelectAddressOnClick() {
        // The first row's visibility decides the toggle, and both rows are always shown or hidden
        // together.
        if (tvCheckoutShippingAddress1.getVisibility() == View.VISIBLE) {
            tvCheckoutShippingAddress1.setVisibility(View.GONE);
            tvCheckoutShippingAddress2.setVisibility(View.GONE);
        } else {
            tvCheckoutShippingAddress1.setVisibility(View.VISIBLE);
            tvCheckoutShippingAddress2.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.tvCheckoutShippingAddress1)
    public void tvCheckoutShippingAddress1OnClick() {
        // Replaces any typed address with the user's saved shipping address 1.
        etCheckoutAddress.setText(theCurrentUser.getShippingAddress1());
    }

    @OnClick(R.id.tvCheckoutShippingAddress2)
    public void tvCheckoutShippingAddress2OnClick() {
        // Replaces any typed address with the user's saved shipping address 2.
        etCheckoutAddress.setText(theCurrentUser.getShippingAddress2());
    }

    /**
     * Builds a login dialog. A login with both fields filled stores the credentials in the shared
     * theCurrentUser and asks viewModelTheUser to download that user. The sign-up link opens
     * SignUpActivity.
     */
    void showLoginDialog() {
        final Dialog dialog = new Dialog(CartItemsActivity.this, android.R.style.Theme_Dialog);
        // The window background is made transparent so that only the inflated layout is drawn.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View dialogProfileLoginView = getLayoutInflater().inflate(R.layout.dialog_profile_login,
                findViewById(R.id.cvProfileLogin));
        final EditText etUserName = dialogProfileLoginView.findViewById(R.id.etUserName);
        final EditText etUserPassword = dialogProfileLoginView.findViewById(R.id.etUserPassword);
        Button bProfileLogin = dialogProfileLoginView.findViewById(R.id.bProfileLogin);
        TextView tvSignUp = dialogProfileLoginView.findViewById(R.id.tvSignUp);
        dialog.setContentView(dialogProfileLoginView);

        bProfileLogin.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Both username and password must be non-empty; otherwise a toast is shown and
                // nothing is stored.
                if (!etUserName.getText().toString().equals("") &&
                        !etUserPassword.getText().toString().equals("")) {
                    theCurrentUser.setUsername(etUserName.getText().toString());
                    theCurrentUser.setPassword(etUserPassword.getText().toString());
                    viewModelTheUser.download(theCurrentUser.getUsername(), theCurrentUser.getPassword());
                } else {
                    Toast.makeText(CartItemsActivity.this,
                            "لا يمكن ترك اسم المستخدم" +
                                    " وكلمة السر فارغين", Toast.LENGTH_SHORT).show();
                }
                // The dialog closes on every tap of the button, including after the empty-field
                // toast, so the user must reopen it to retry.
                dialog.dismiss();
            }
        });

        tvSignUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(CartItemsActivity.this, SignUpActivity.class));
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * The tag of the checked button becomes the payment method text sent with the order, so every
     * payment radio button needs a tag; a missing tag makes getTag() return null and toString()
     * throw.
     */
    private class PaymentMethodCheckedChanged implements RadioButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked)
                paymentMethod = buttonView.getTag().toString();
        }
    }
}
