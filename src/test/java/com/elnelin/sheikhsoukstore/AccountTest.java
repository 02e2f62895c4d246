/*
 * Exercises the shop under Robolectric: openStore starts StandInServer and reaches the store's
 * MainActivity through the app's own open-store button, and helpers add to the cart, log in
 * through the dialog, turn profile pages and read back what the shop received. Every activity
 * built through next is recorded in started, and emptyCartAndTables, run both before and after
 * each test, destroys them newest first, puts the shop key back, empties the static cart and
 * clears Room's tables. Room is read and cleared on a separate thread that the test joins. Bodies
 * posted to the shop are read back from StandInServer as JSON to check what the app sent.
 */
package com.elnelin.sheikhsoukstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.elnelin.Await;
import com.elnelin.sheikhsoukstore.Models.Database.SheikhSoukStoreDB;
import com.elnelin.sheikhsoukstore.Models.Entities.TheFavourite;
import com.elnelin.sheikhsoukstore.ViewModels.ViewModelTheFavourites;
import com.elnelin.sheikhsoukstore.Views.CartItemsActivity;
import com.elnelin.sheikhsoukstore.Views.MainActivity;
import com.elnelin.sheikhsoukstore.Views.ProductActivity;
import com.elnelin.sheikhsoukstore.Views.ProfileActivity;
import com.elnelin.sheikhsoukstore.Views.SignUpActivity;
import com.elnelin.standin.StandInServer;
import com.elnelin.unitswebclient.R;
import com.google.android.material.textfield.TextInputLayout;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The store's cart, checkout, login, profile pages and sign-up, against the stand-in shop. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /** The activities a test started, destroyed after it so that their observers leave with them. */
    static final List<ActivityController<?>> started = new ArrayList<>();
    /**
     * Read when the class loads, so that tests which swap businessShopBasicAuthorization for
     * another value get it back in emptyCartAndTables.
     */
    static final String KEY = com.elnelin.unitswebclient.MainActivity.businessShopBasicAuthorization;

    @Before
    @After
    public void emptyCartAndTables() throws Exception {
        // Each activity goes through pause, stop and destroy, newest first, so its observers are
        // gone before the next test.
        for (int i = started.size() - 1; i >= 0; i--) started.get(i).pause().stop().destroy();
        started.clear();
        com.elnelin.unitswebclient.MainActivity.businessShopBasicAuthorization = KEY;
        // cartItemsList is static, so without this a test's cart would carry over into the next.
        MainActivity.cartItemsList.clear();
        // One application a process: view models made in an earlier test's sandbox run would keep its application
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        // With the cached factory cleared, the next ViewModelProviders call builds one for this
        // test's application.
        factory.set(null, null);
        // clearAllTables runs on a new thread that is joined at once, so the tables are empty
        // before the test goes on, and again after it.
        Thread clear = new Thread(() -> SheikhSoukStoreDB.getDatabaseInstance(RuntimeEnvironment.getApplication()).clearAllTables());
        clear.start();
        clear.join();
    }

    /** The store, opened from the app's MainActivity, once its grid is filled. */
    static MainActivity openStore() throws Exception {
        StandInServer.start();
        // The store is reached the way a user reaches it: the app's MainActivity button starts the
        // store's MainActivity, and that start is taken from the app activity's shadow.
        Activity app = Robolectric.buildActivity(com.elnelin.unitswebclient.MainActivity.class).setup().get();
        app.findViewById(R.id.bOpenStore).performClick();
        MainActivity store = next(MainActivity.class, shadowOf(app).getNextStartedActivity());
        RecyclerView grid = store.findViewById(R.id.rvTheProducts);
        // More than ten products is taken as the sign that the shop's list has arrived and been
        // bound.
        Await.until("the product grid", () -> grid.getAdapter().getItemCount() > 10);
        return store;
    }

    /** The next activity that a context started, built and shown. */
    static <T extends Activity> T next(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // A wrong class fails before anything is built; the controller is recorded in started so
        // that emptyCartAndTables can destroy it.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        return controller.get();
    }

    /** Started from the application context. */
    static <T extends Activity> T next(Class<T> type) {
        // For screens started from the application context rather than from an activity, such as
        // the profile after a login.
        return next(type, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** The laid-out rows of a list. */
    static List<View> rows(RecyclerView list) {
        // Measured with zero specs (unspecified) and then laid out 1080 wide and 20000 tall, so
        // every row of these short lists becomes a child and can be read.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 20000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(list.getChildAt(i));
        return rows;
    }

    static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        // Rows are read in screen order, so the lists compared in the tests also check their
        // order.
        for (View row : rows(list)) texts.add(((TextView) row.findViewById(id)).getText().toString());
        return texts;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Clicks the first view that shows this text. */
    static boolean click(View view, String text) {
        // Returns performClick's result, so a matching view with no listener returns false and the
        // search goes on to later views.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view.performClick();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (click(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** Opens a product from the grid and adds it, or the variation of the given row, to the cart. */
    static void addToCart(MainActivity store, String name, int quantity, int variationRow) {
        RecyclerView grid = store.findViewById(R.id.rvTheProducts);
        // The row is found by its name's index among the shown names; a name not laid out gives
        // -1, and get then throws.
        rows(grid).get(texts(grid, R.id.tvProductName).indexOf(name)).performClick();
        ProductActivity product = next(ProductActivity.class, shadowOf(store).getNextStartedActivity());
        // A negative variationRow means a simple product: the quantity goes in the product
        // screen's own picker and its add-to-cart bar.
        if (variationRow < 0) {
            ((android.widget.NumberPicker) product.findViewById(R.id.npProductVariationItemCount)).setValue(quantity);
            product.findViewById(R.id.llProductActivityAddToCart).performClick();
            return;
        }
        RecyclerView variations = product.findViewById(R.id.rvProductVariations);
        // Variations arrive after the screen opens, so the wait needs one more item than the row
        // index, for example two items for row 1.
        Await.until("the variations", () -> variations.getAdapter().getItemCount() > variationRow);
        View row = rows(variations).get(variationRow);
        ((android.widget.NumberPicker) row.findViewById(R.id.npProductVariationItemCount)).setValue(quantity);
        row.findViewById(R.id.btnProductVariationAddToCart).performClick();
    }

    /** Types a login into the dialog that the store's profile button shows, and sends it. */
    static void loginDialog(MainActivity store, String name, String password) {
        click(store.getWindow().getDecorView(), "حسابي");
        // The profile button shows a dialog and not a screen, so the latest dialog is the login
        // one.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.etUserName)).setText(name);
        ((TextView) dialog.findViewById(R.id.etUserPassword)).setText(password);
        dialog.findViewById(R.id.bProfileLogin).performClick();
    }

    /** Signs in through the store's login dialog and opens the profile that the login starts. */
    static ProfileActivity login(MainActivity store, String name, String password) {
        loginDialog(store, name, password);
        // A matching name with a positive id in the static current user marks an accepted login;
        // the profile is then taken from the application's started intents.
        Await.until("the login", () -> name.equals(MainActivity.theCurrentUser.getUsername()) && MainActivity.theCurrentUser.getUserId() > 0);
        return next(ProfileActivity.class);
    }

    /** The list on one page of the profile. */
    static RecyclerView page(ProfileActivity profile, int page) {
        ViewPager2 pager = profile.findViewById(R.id.vpProfileActivity);
        // Switches without smooth scrolling, then measures and lays out the pager at a fixed 1080
        // by 1920 so that the page's holder exists. The ViewPager2's first child is its inner
        // RecyclerView, whose holder at that position holds the page's list.
        pager.setCurrentItem(page, false);
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 1080, 1920);
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        return pages.findViewHolderForAdapterPosition(page).itemView.findViewById(R.id.rvProfileRecyclerView);
    }

    /** Clicks and lets the bottom sheet settle. */
    static void settle(View view) {
        view.performClick();
        // One second of the paused main looper lets the bottom sheet's delayed steps run, which a
        // plain idle would leave queued.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }

    /** The last body posted to a path, or null. */
    static JSONObject posted(String path) {
        // last gives the latest request to that path or null; a body that is not JSON stops the
        // test with IllegalStateException.
        StandInServer.Request request = StandInServer.last(path);
        try {
            return request == null ? null : new JSONObject(request.body);
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The rows of a table (and a where clause with its values), as Room holds them. */
    static int count(String table, Object... values) {
        // table may carry a where clause whose ? marks are bound to values in order, for example
        // "TheUser Where first_name = ?" with one value. The one-element array carries the count
        // out of the thread, and join makes it visible here.
        int[] count = new int[1];
        Thread query = new Thread(() -> {
            try (Cursor cursor = SheikhSoukStoreDB.getDatabaseInstance(RuntimeEnvironment.getApplication()).query("Select count(*) From " + table, values)) {
                cursor.moveToFirst();
                count[0] = cursor.getInt(0);
            }
        });
        query.start();
        try {
            query.join();
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        return count[0];
    }

    static void set(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** The settings page, once it holds its six rows. */
    static RecyclerView settings(ProfileActivity profile) {
        // Page 3 of the profile holds the settings; six rows are name, user name, email, payment,
        // shipping and logout, as settingsPageShowsTheUserOpensTheEditScreenAndLogsOut checks.
        RecyclerView settings = page(profile, 3);
        Await.until("the settings", () -> settings.getAdapter().getItemCount() == 6);
        return settings;
    }

    /** The sign-up screen in edit mode, from the settings page's edit button. */
    static SignUpActivity edit(ProfileActivity profile) {
        // The edit button of row 0 starts SignUpActivity from the profile.
        rows(settings(profile)).get(0).findViewById(R.id.bEditSetting).performClick();
        return next(SignUpActivity.class, shadowOf(profile).getNextStartedActivity());
    }

    @Test
    public void cartListsWhatWasAddedWithItsTotalAndRemovesALine() throws Exception {
        MainActivity store = openStore();
        // Wool Scarf goes in with quantity 2 and no variation, and Summer Dress with quantity 1 of
        // its second variation.
        addToCart(store, "Wool Scarf", 2, -1);
        addToCart(store, "Summer Dress", 1, 1);
        click(store.getWindow().getDecorView(), "السلة");
        CartItemsActivity cart = next(CartItemsActivity.class, shadowOf(store).getNextStartedActivity());
        RecyclerView lines = cart.findViewById(R.id.rvSubCategories);
        assertEquals(List.of("Wool Scarf", "Summer Dress"), texts(lines, R.id.tvCartProductTitle));
        // Lines show unit prices, while the total multiplies by quantity: 2 × 15.0 + 1 × 22.0 =
        // 52.0.
        assertEquals(List.of("15.0 SYP", "22.0 SYP"), texts(lines, R.id.tvProductPriceCartItem));
        assertEquals("السعر الإجمالي: 52.0 SYP", text(cart.getWindow().getDecorView(), R.id.tvCartTotal));

        // Deleting the first line updates both the cart's total and the store's badge, which reads
        // the same static cart.
        rows(lines).get(0).findViewById(R.id.ivDeleteCartItem).performClick();
        assertEquals(List.of("Summer Dress"), texts(lines, R.id.tvCartProductTitle));
        assertEquals("السعر الإجمالي: 22.0 SYP", text(cart.getWindow().getDecorView(), R.id.tvCartTotal));
        assertEquals("1", text(store.getWindow().getDecorView(), R.id.tvCartItemsCount));
    }

    @Test
    public void checkoutRefusesAnEmptyAddressThenSendsTheOrderAndEmptiesTheCart() throws Exception {
        MainActivity store = openStore();
        addToCart(store, "Summer Dress", 2, 0);
        addToCart(store, "Wool Scarf", 1, -1);
        click(store.getWindow().getDecorView(), "السلة");
        CartItemsActivity cart = next(CartItemsActivity.class, shadowOf(store).getNextStartedActivity());
        View checkout = cart.findViewById(R.id.tvCartCheckOut);
        set(cart, R.id.etCheckoutPhoneNumber, "0933000444");
        settle(checkout);
        settle(checkout);
        assertEquals(cart.getString(R.string.toast_empty_or_error), ShadowToast.getTextOfLatestToast());

        // The sheet is tapped once more before the address, the payment method and the coupon are
        // filled; the plain click after them sends the order.
        settle(checkout);
        set(cart, R.id.etCheckoutAddress, "7 Market Lane");
        cart.findViewById(R.id.rbCheckoutDirectBankTransfer).performClick();
        set(cart, R.id.etCheckoutCouponCode, "WELCOME");
        checkout.performClick();
        // The cart is emptied only once the shop accepts the order, so the wait watches it.
        Await.until("the order", () -> MainActivity.cartItemsList.isEmpty());
        JSONObject order = posted("/wp-json/wc/v3/orders/");
        assertEquals("Direct bank transfer", order.getString("payment_method_title"));
        assertEquals("WELCOME", order.getJSONArray("coupon_lines").getJSONObject(0).getString("code"));
        assertEquals("7 Market Lane", order.getJSONObject("shipping").getString("address_1"));
        // With no login, the billing first name is sent empty.
        assertEquals("", order.getJSONObject("billing").getString("first_name"));
        // line_items carries a variation_id only for the variable product: product 14 as variation
        // 141 with quantity 2, and product 15 alone.
        assertEquals("[{\"product_id\":14,\"variation_id\":141,\"quantity\":2},{\"product_id\":15,\"quantity\":1}]",
                order.getJSONArray("line_items").toString());
        // Exactly one order must reach the shop, so the repeated taps must not send it twice.
        synchronized (StandInServer.received) {
            assertEquals(1, StandInServer.received.stream().filter(r -> r.path.endsWith("/orders/")).count());
        }
    }

    @Test
    public void checkoutKeepsTheCartWhenTheShopRefusesTheOrder() throws Exception {
        StandInServer.start();
        // With this other authorization value set before the store opens, the shop refuses the
        // order.
        com.elnelin.unitswebclient.MainActivity.businessShopBasicAuthorization = "d3Jvbmc6a2V5";
        MainActivity store = openStore();
        addToCart(store, "Wool Scarf", 1, -1);
        click(store.getWindow().getDecorView(), "السلة");
        CartItemsActivity cart = next(CartItemsActivity.class, shadowOf(store).getNextStartedActivity());
        set(cart, R.id.etCheckoutAddress, "7 Market Lane");
        set(cart, R.id.etCheckoutPhoneNumber, "0933000444");
        settle(cart.findViewById(R.id.tvCartCheckOut));
        settle(cart.findViewById(R.id.tvCartCheckOut));
        Await.until("the refusal", () -> posted("/wp-json/wc/v3/orders/") != null);
        // The wait is only for the post itself; a further second of the looper lets the refusal be
        // handled before the cart is checked to still hold its one line.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(1, MainActivity.cartItemsList.size());
    }

    @Test
    public void loginDialogRefusesAWrongPasswordThenSignsInAndOpensTheProfile() throws Exception {
        MainActivity store = openStore();
        // A wrong password starts no screen and leaves the guest's id at -1.
        loginDialog(store, "samir", "samir-typo");
        assertEquals(null, shadowOf(store).getNextStartedActivity());
        Await.until("the refusal", () -> "Login Failed! Wrong username or password.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(-1, MainActivity.theCurrentUser.getUserId());

        ProfileActivity profile = login(store, "samir", "samir-pass");
        // After the right password, the success toast shows and the first name comes from the
        // shop's data.
        assertEquals("You have successfully logged in", ShadowToast.getTextOfLatestToast());
        assertEquals("Samir", MainActivity.theCurrentUser.getFirst_name());
        assertFalse(profile.isFinishing());

        // Clearing the market data from the settings dialog leaves the guest again
        click(store.getWindow().getDecorView(), "الإعدادات");
        ShadowDialog.getLatestDialog().findViewById(R.id.bClearElectronicMarketDataAppSettings).performClick();
        // Clearing the data from the settings dialog resets the static current user to the guest
        // id -1.
        Await.until("the guest", () -> MainActivity.theCurrentUser.getUserId() == -1);
    }

    @Test
    public void ordersPageListsTheUsersOrdersAndExpandsAnOrdersItems() throws Exception {
        ProfileActivity profile = login(openStore(), "samir", "samir-pass");
        RecyclerView orders = page(profile, 0);
        Await.until("the orders", () -> orders.getAdapter().getItemCount() == 2);
        // The orders are listed as 103 and then 101, each with its own total.
        assertEquals(List.of("103", "101"), texts(orders, R.id.tvProfileOrderNumber));
        assertEquals(List.of("22.0 SYP", "47.0 SYP"), texts(orders, R.id.tvProfileOrderTotal));
        View order = rows(orders).get(1);
        // Clicking an order row expands it and shows its nested list of items.
        order.performClick();
        RecyclerView items = order.findViewById(R.id.rvOrderCartProductsItems);
        assertEquals(View.VISIBLE, items.getVisibility());
        Await.until("the items", () -> items.getAdapter().getItemCount() == 2);
        // The items come in the order their products are read, which varies
        Map<String, String> counts = new HashMap<>();
        for (View item : rows(items)) {
            counts.put(((TextView) item.findViewById(R.id.tvCartProductTitle)).getText().toString(),
                    ((TextView) item.findViewById(R.id.tvCartItemCount)).getText().toString());
        }
        assertEquals(Map.of("Cotton Shirt", "2", "Desk Lamp", "1"), counts);
        // The orders bound again by new holders leave no observer of the old rows and their items
        assertEquals(0, StoreFrontTest.observersAddedByRebinding(profile, orders));
    }

    @Test
    public void anOrdersItemsShowEachLineWithItsQuantityAndItsVariationsPrice() throws Exception {
        ProfileActivity profile = login(openStore(), "rami", "rami-pass");
        RecyclerView orders = page(profile, 0);
        Await.until("the order", () -> orders.getAdapter().getItemCount() == 1);
        View order = rows(orders).get(0);
        order.performClick();
        RecyclerView items = order.findViewById(R.id.rvOrderCartProductsItems);
        // Sorted, as the items come in the order their products are read. The line of product 777,
        // which the shop no longer lists, is left out.
        List<String> expected = List.of("Basic Phone 1 40.0 SYP", "Cushion 2 7.0 SYP", "Summer Dress 1 22.0 SYP", "Summer Dress 2 20.0 SYP");
        List<String> lines = new ArrayList<>();
        // The lines are rebuilt on every poll, since rows are bound as their products arrive;
        // sorting makes the check independent of that order. The two Summer Dress lines are two
        // variations with different unit prices.
        Await.until("the order's four lines", () -> {
            lines.clear();
            for (View item : rows(items)) lines.add(text(item, R.id.tvCartProductTitle) + " " + text(item, R.id.tvCartItemCount) + " " + text(item, R.id.tvProductPriceCartItem));
            lines.sort(null);
            return lines.equals(expected);
        });
    }

    @Test
    public void favouritesPageListsTheFavouredProductsAndOpensOne() throws Exception {
        MainActivity store = openStore();
        RecyclerView grid = store.findViewById(R.id.rvTheProducts);
        rows(grid).get(texts(grid, R.id.tvProductName).indexOf("Tea Set")).performClick();
        ProductActivity product = next(ProductActivity.class, shadowOf(store).getNextStartedActivity());
        // The product is favoured before the login, and the favourites page must still list it
        // afterwards.
        product.findViewById(R.id.cbAddToFavorites).performClick();
        ProfileActivity profile = login(store, "samir", "samir-pass");
        RecyclerView favourites = page(profile, 1);
        Await.until("the favourites", () -> favourites.getAdapter().getItemCount() == 1
                && texts(favourites, R.id.tvProfileFavouriteTitle).equals(List.of("Tea Set")));
        assertEquals(0, StoreFrontTest.observersAddedByRebinding(profile, favourites));
        // Nor do the profile's pages bound again by new holders, counted from a first such rebinding
        RecyclerView pages = (RecyclerView) ((ViewPager2) profile.findViewById(R.id.vpProfileActivity)).getChildAt(0);
        // With no recycled pages kept, each notifyDataSetChanged makes the pager build new page
        // holders; the observer counts after round one and round two must be equal.
        pages.getRecycledViewPool().setMaxRecycledViews(0, 0);
        int[] observers = new int[2];
        for (int round = 0; round < 2; round++) {
            pages.getAdapter().notifyDataSetChanged();
            RecyclerView favouritesAgain = page(profile, 1);
            Await.until("the favourites again", () -> texts(favouritesAgain, R.id.tvProfileFavouriteTitle).equals(List.of("Tea Set")));
            StoreFrontTest.runFor(500);
            observers[round] = StoreFrontTest.observers(profile);
        }
        assertEquals(observers[0], observers[1]);
        RecyclerView shown = page(profile, 1);
        rows(shown).get(0).performClick();
        ProductActivity opened = next(ProductActivity.class, shadowOf(profile).getNextStartedActivity());
        assertEquals("Tea Set", text(opened.getWindow().getDecorView(), R.id.tvProductActivityProductName));
        // A favourite whose product is no longer stored, bound into the row that showed Tea Set, leaves it empty
        ViewModelProviders.of(profile).get(ViewModelTheFavourites.class).insert(new TheFavourite(777, 0L));
        Await.until("two favourites, Tea Set's shown", () -> shown.getAdapter().getItemCount() == 2
                && texts(shown, R.id.tvProfileFavouriteTitle).contains("Tea Set"));
        RecyclerView.ViewHolder row = shown.getChildViewHolder(rows(shown).get(texts(shown, R.id.tvProfileFavouriteTitle).indexOf("Tea Set")));
        // With two items, 1 minus the position binds the other position into Tea Set's holder: 0
        // becomes 1 and 1 becomes 0, so the holder receives the favourite of product 777.
        shown.getAdapter().bindViewHolder(row, 1 - row.getAdapterPosition());
        StoreFrontTest.runFor(500);
        assertEquals("", text(row.itemView, R.id.tvProfileFavouriteTitle));
        row.itemView.performClick();
        // The emptied row opens no screen.
        assertEquals(null, shadowOf(profile).getNextStartedActivity());
    }

    @Test
    public void supportPageListsItsRows() throws Exception {
        RecyclerView support = page(login(openStore(), "samir", "samir-pass"), 2);
        // Page 2 is support, with four rows: a help title, an email and two phone numbers.
        Await.until("the support rows", () -> support.getAdapter().getItemCount() == 4);
        assertEquals(List.of("المساعدة", "support@store.example", "+10000000002", "+10000000001"), texts(support, R.id.tvProfileSupportTitle));
    }

    @Test
    public void settingsPageShowsTheUserOpensTheEditScreenAndLogsOut() throws Exception {
        ProfileActivity profile = login(openStore(), "samir", "samir-pass");
        RecyclerView settings = settings(profile);
        assertEquals(List.of("Samir Haddad", "samir", "samir@mail.example", "معلومات الدفع", "معلومات الشحن", "تسجيل الخروج"),
                texts(settings, R.id.tvProfileSettingTitle));
        List<String> billing = texts(rows(settings).get(3).findViewById(R.id.rvSettingsDetails), R.id.tvProfileSubSettingContent);
        // In the payment details, index 3 holds the street and index 10 the phone; index 4 of the
        // shipping details is checked below.
        assertEquals(List.of("12 Souk Street", "0944000111"), List.of(billing.get(3), billing.get(10)));
        assertEquals("Flat 3", texts(rows(settings).get(4).findViewById(R.id.rvSettingsDetails), R.id.tvProfileSubSettingContent).get(4));

        SignUpActivity edit = edit(profile);
        assertEquals("تحديث الإعدادات", text(edit.getWindow().getDecorView(), R.id.tvSignUpHeaderTitle));
        assertEquals("samir", text(edit.getWindow().getDecorView(), R.id.etUserName));
        // In edit mode the user name is shown but cannot be changed.
        assertFalse(edit.findViewById(R.id.etUserName).isEnabled());

        // Bound again (as when the settings come again), the six rows' holders move up a row
        settings.getAdapter().notifyDataSetChanged();
        // After the rebind, row 0 keeps its edit button and row 2 its content visible, so the
        // visibility set for one row does not follow its holder into another.
        assertEquals(View.VISIBLE, rows(settings).get(0).findViewById(R.id.bEditSetting).getVisibility());
        assertEquals(View.VISIBLE, rows(settings).get(2).findViewById(R.id.tvProfileSettingContent).getVisibility());
        // Clicking the shipping row keeps the profile open; only row 5, logout, finishes it.
        rows(settings).get(4).performClick();
        assertFalse(profile.isFinishing());

        rows(settings).get(5).performClick();
        assertTrue(profile.isFinishing());
        // Logout deletes the stored user from Room and starts the store again with the guest.
        Await.until("the logout", () -> count("TheUser") == 0);
        next(MainActivity.class, shadowOf(profile).getNextStartedActivity());
        assertEquals(-1, MainActivity.theCurrentUser.getUserId());
    }

    @Test
    public void signUpRefusesInvalidFieldsThenCreatesTheCustomerAndSignsIn() throws Exception {
        MainActivity store = openStore();
        click(store.getWindow().getDecorView(), "حسابي");
        ShadowDialog.getLatestDialog().findViewById(R.id.tvSignUp).performClick();
        SignUpActivity signUp = next(SignUpActivity.class, shadowOf(store).getNextStartedActivity());
        set(signUp, R.id.etFirstName, "Nour");
        set(signUp, R.id.etLastName, "Salem");
        set(signUp, R.id.etUserName, "nour");
        set(signUp, R.id.etEmail, "nour.mail.example");
        set(signUp, R.id.etPassword, "nour-pass");
        set(signUp, R.id.etConfirmPassword, "nour-pass");
        set(signUp, R.id.etBillingEmail, "nour@mail.example");
        set(signUp, R.id.etBillingPhone, "0966000333");
        set(signUp, R.id.etShippingAddress, "9 River Street");
        // An email without @ is refused on the form itself, and no customer is posted.
        signUp.findViewById(R.id.bSignUp).performClick();
        assertEquals(signUp.getString(R.string.err_msg_email), ((TextInputLayout) signUp.findViewById(R.id.tilEmail)).getError());
        assertEquals(null, posted("/wp-json/wc/v3/customers/"));

        set(signUp, R.id.etEmail, "samir@mail.example");
        set(signUp, R.id.etConfirmPassword, "nour-typo");
        signUp.findViewById(R.id.bSignUp).performClick();
        // Mismatched passwords are refused on the form in the same way.
        assertEquals(signUp.getString(R.string.err_msg_confirm_password), ((TextInputLayout) signUp.findViewById(R.id.tilConfirmPassword)).getError());

        // The shop refuses an email it already has: the form stays, ready to be sent again
        set(signUp, R.id.etConfirmPassword, "nour-pass");
        signUp.findViewById(R.id.bSignUp).performClick();
        // This email reaches the shop and is refused there; the form and its button stay, and the
        // current user is still Guest.
        Await.until("the refusal", () -> "Sign Up Failed! Please try again.".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(signUp.isFinishing());
        assertEquals(View.VISIBLE, signUp.findViewById(R.id.bSignUp).getVisibility());
        assertEquals("Guest", MainActivity.theCurrentUser.getUsername());

        set(signUp, R.id.etEmail, "nour@mail.example");
        signUp.findViewById(R.id.bSignUp).performClick();
        // Success shows in Room as one stored user with the new name and a positive id; the
        // sign-up screen then finishes and the profile opens from the application context.
        Await.until("the sign-up and login", () -> count("TheUser Where username = ? And UserId > 0", "nour") == 1);
        JSONObject customer = posted("/wp-json/wc/v3/customers/");
        assertEquals("nour-pass", customer.getString("password"));
        assertEquals("9 River Street", customer.getJSONObject("shipping").getString("address_1"));
        assertTrue(signUp.isFinishing());
        next(ProfileActivity.class);
        assertEquals("9 River Street", MainActivity.theCurrentUser.getShippingAddress1());
    }

    @Test
    public void editModeUpdatesTheCustomerWithThePasswordOnlyWhenChanged() throws Exception {
        SignUpActivity edit = edit(login(openStore(), "lina", "lina-pass"));
        set(edit, R.id.etFirstName, "Leena");
        // A refused update keeps the form and the current user
        MainActivity.shopBasicAuthorization = "d3Jvbmc6a2V5";
        edit.findViewById(R.id.bSignUp).performClick();
        Await.until("the refusal", () -> "Update Failed! Please try again.".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(edit.isFinishing());
        assertEquals("Lina", MainActivity.theCurrentUser.getFirst_name());
        MainActivity.shopBasicAuthorization = KEY;
        edit.findViewById(R.id.bSignUp).performClick();
        Await.until("the update and login", () -> count("TheUser Where first_name = ?", "Leena") == 1);
        // With the password box left unticked, the update body carries no password field.
        assertFalse(posted("/wp-json/wc/v3/customers/3").has("password"));
        assertEquals("Leena", posted("/wp-json/wc/v3/customers/3").getString("first_name"));

        // The login that follows the update opens a new profile, and the edit screen is opened
        // again from it.
        edit = edit(next(ProfileActivity.class));
        // Ticking the password box asks for the current password in a dialog; once it is
        // confirmed, the password fields are shown.
        edit.findViewById(R.id.cbEditPassword).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        ((TextView) confirm.findViewById(R.id.etConfirmPasswordPassword)).setText("lina-pass");
        confirm.findViewById(R.id.bConfirmPasswordConfirm).performClick();
        assertEquals(View.VISIBLE, edit.findViewById(R.id.etPassword).getVisibility());
        set(edit, R.id.etPassword, "lina-new");
        set(edit, R.id.etConfirmPassword, "lina-new");
        edit.findViewById(R.id.bSignUp).performClick();
        // The new password shows in the stored user and in the body posted for customer 3.
        Await.until("the update and login", () -> count("TheUser Where password = ?", "lina-new") == 1);
        assertEquals("lina-new", posted("/wp-json/wc/v3/customers/3").getString("password"));
    }
}
