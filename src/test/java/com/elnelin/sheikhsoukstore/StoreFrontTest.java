/*
 * Robolectric tests that drive the store screen from the app's main activity through to its
 * product grid. openStore starts StandInServer, wipes the static database and ViewModel factory
 * singletons, the Paper book and the cart so each test begins empty, then clicks into the store
 * and waits until the grid holds the expected count. The helpers lay a RecyclerView out at a fixed
 * 1080-pixel width so that every row exists as a child, then read texts, pick rows or click views
 * by their shown text. Loading runs on background work, so checks wait through Await.until rather
 * than asserting at once. resetMultiplier runs after every test to restore the shared price
 * multiplier and close windows.
 */
package com.elnelin.sheikhsoukstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.elnelin.Await;
import com.elnelin.sheikhsoukstore.Adapters.AdapterRecyclerCompleteStoreProduct;
import com.elnelin.sheikhsoukstore.Adapters.AdapterRecyclerTheProduct;
import com.elnelin.sheikhsoukstore.Models.Database.SheikhSoukStoreDB;
import com.elnelin.sheikhsoukstore.Models.Entities.TheCategory;
import com.elnelin.sheikhsoukstore.Models.Entities.TheProduct;
import com.elnelin.sheikhsoukstore.Views.MainActivity;
import com.elnelin.standin.StandInServer;
import com.elnelin.unitswebclient.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.function.IntSupplier;

import io.paperdb.Paper;

@RunWith(RobolectricTestRunner.class)
public class StoreFrontTest {

    /**
     * The app's MainActivity, its store button, and the store it opens, once its grid holds count
     * products. Each test starts as a new install: no database, no Paper keys, an empty cart.
     */
    static MainActivity openStore(int count) throws Exception {
        // Started before any activity is built, so the store's first load already has a server to
        // fetch from.
        StandInServer.start();
        // Static singletons outlive a test inside one JVM, so both are nulled by reflection;
        // otherwise the next test would reuse the previous test's database and view models instead
        // of starting as a new install.
        for (Field single : new Field[]{SheikhSoukStoreDB.class.getDeclaredField("dbInstance"),
                ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance")}) {
            single.setAccessible(true);
            single.set(null, null);
        }
        // init must come before destroy, which wipes every key of the default book.
        Paper.init(RuntimeEnvironment.getApplication());
        Paper.book().destroy();
        // The cart is a static list and would otherwise carry items from one test into the next.
        MainActivity.cartItemsList.clear();
        // This is the app's own MainActivity, which shares its simple name with the store's; the
        // store is reached through its button as a user would reach it.
        Activity app = Robolectric.buildActivity(com.elnelin.unitswebclient.MainActivity.class).setup().get();
        app.findViewById(R.id.bOpenStore).performClick();
        // Robolectric records the started intent but launches nothing, so the store activity is
        // built from that intent by hand.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        MainActivity store = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        RecyclerView grid = store.findViewById(R.id.rvTheProducts);
        // Waits for an exact count, so the number passed in must match what the server serves: 13
        // in every test here.
        Await.until("the product grid", () -> grid.getAdapter().getItemCount() == count);
        return store;
    }

    /** The texts that the view of one id shows in each row of a list, laid out in full. */
    static List<String> texts(RecyclerView list, int id) {
        // A measure spec of 0 is UNSPECIFIED, so the list measures to its whole content height,
        // and laying it out at that height creates a child for every row rather than only those
        // that fit a screen.
        list.measure(0, 0);
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each row must hold a TextView with that id, or this throws; children come in layout
            // order, so the list follows the shown order.
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    /** The row of a list whose view of that id shows text. */
    static View row(RecyclerView list, int id, String text) {
        // If no row shows the text, indexOf gives -1 and getChildAt returns null, so the caller
        // fails on its first use of the row.
        return list.getChildAt(texts(list, id).indexOf(text));
    }

    /** Clicks the view that shows text (views the code reaches through android:onClick only). */
    static void click(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Clicks the first match only; when nothing shows the text, get(0) throws
        // IndexOutOfBoundsException.
        found.get(0).performClick();
    }

    /** Waits until the grid shows these products, in any order. */
    static void awaitGrid(RecyclerView grid, String... names) {
        // Compared as sets, so order and repeats are ignored, but a missing or extra name keeps it
        // waiting until Await gives up.
        Await.until(String.join(", ", names), () -> new HashSet<>(texts(grid, R.id.tvProductName)).equals(new HashSet<>(Arrays.asList(names))));
    }

    /** Taps a category in the strip, once it shows all ten, top-level and sub-categories. */
    static RecyclerView tapCategory(MainActivity store, String name) {
        RecyclerView categories = store.findViewById(R.id.rvTheProductsCategories);
        // Tapping before all ten rows exist would miss categories that are not bound yet.
        Await.until("the categories", () -> categories.getAdapter().getItemCount() == 10);
        row(categories, R.id.tvCategoryName, name).performClick();
        return categories;
    }

    /**
     * The observers that the activity gains when the shown rows of a list are all bound again, each
     * by a new holder, as when the pool is full and drops the holders that were shown. They are
     * counted from a first such rebinding, after which rows bound while their images were still
     * being stored observe as they would now.
     */
    public static int observersAddedByRebinding(FragmentActivity activity, RecyclerView list) {
        // A maximum of zero for view type 0 makes every holder that leaves the screen be dropped
        // instead of reused, so the next layout creates and binds a new holder for each row.
        list.getRecycledViewPool().setMaxRecycledViews(0, 0);
        Runnable rebind = () -> {
            list.getAdapter().notifyDataSetChanged();
            // Two layout passes, each followed by half a second of running, so the new bindings
            // and the work they start finish before observers are counted.
            for (int layout = 0; layout < 2; layout++) {
                list.measure(0, 0);
                list.layout(0, 0, 1080, list.getMeasuredHeight());
                runFor(500);
            }
        };
        rebind.run();
        // Example: if the activity has 12 observers after the first rebinding and still 12 after
        // the second, the result is 0, the value every caller expects.
        int before = observers(activity);
        rebind.run();
        return observers(activity) - before;
    }

    /** The observers of the owner's lifecycle. */
    public static int observers(LifecycleOwner owner) {
        // The cast holds for activities, whose lifecycle is a LifecycleRegistry.
        return ((LifecycleRegistry) owner.getLifecycle()).getObserverCount();
    }

    /**
     * Searches, and checks that the shown count changes only once the result is published: the
     * filtering alone, which Android runs on the filter's own thread (Robolectric runs the two
     * steps at once), leaves it as it was.
     */
    static void search(Filter filter, IntSupplier count, String query, int shown, int found) throws Exception {
        // performFiltering is protected, so reflection reaches it; calling it alone computes the
        // results without publishing them, so the shown count must not change yet.
        Method filtering = Filter.class.getDeclaredMethod("performFiltering", CharSequence.class);
        filtering.setAccessible(true);
        filtering.invoke(filter, query);
        assertEquals(shown, count.getAsInt());
        // filter runs both steps, and under Robolectric the result is published before the next
        // line. Example from the grid: "PHONE" leaves 13 shown after filtering alone and 3 after
        // filter.
        filter.filter(query);
        assertEquals(found, count.getAsInt());
    }

    /** Lets the main looper and the background work run for a while. */
    static void runFor(long millis) {
        // Wall-clock time, so the wait spans real time while Await keeps the looper and background
        // work moving.
        long end = System.currentTimeMillis() + millis;
        Await.until("the time", () -> System.currentTimeMillis() > end);
    }

    @After
    public void resetMultiplier() {
        // The multiplier is a static field shared by every test, so the 2.0 set by the grid test
        // would otherwise double the prices in later tests.
        com.elnelin.unitswebclient.MainActivity.businessShopPriceMultiplier = 1.0;
        Await.closeWindows();
    }

    @Test
    public void gridFillsFromTheShopWithPricesTimesTheMultiplier() throws Exception {
        // Set before the store opens so its first load already uses it; "30.0 SYP" below is then a
        // shop price of 15.0 times 2.0.
        com.elnelin.unitswebclient.MainActivity.businessShopPriceMultiplier = 2.0;
        MainActivity store = openStore(13);
        RecyclerView grid = store.findViewById(R.id.rvTheProducts);
        assertEquals("Wool Scarf", texts(grid, R.id.tvProductName).get(0));
        assertEquals("30.0 SYP", texts(grid, R.id.tvProductPrice).get(0));
        assertEquals("13 منتج", ((TextView) store.findViewById(R.id.tvFilterResultsCount)).getText().toString());
        // Compares laid-out edges: the count must start to the right of where the filter label
        // ends.
        assertTrue("a gap after the filter label", store.findViewById(R.id.tvFilterResultsCount).getLeft() > store.findViewById(R.id.tvFilterName).getRight());
    }

    @Test
    public void featuredSliderShowsTheFeaturedProducts() throws Exception {
        MainActivity store = openStore(13);
        ViewPager2 slider = store.findViewById(R.id.vpFeaturedProducts);
        assertEquals(5, slider.getAdapter().getItemCount());
        // A ViewPager2's first child is its internal RecyclerView, which holds the slider's pages.
        assertEquals("Cotton Shirt", texts((RecyclerView) slider.getChildAt(0), R.id.tvProductName).get(0));
    }

    @Test
    public void categoryFiltersTheGridAndShowsItsSubCategories() throws Exception {
        MainActivity store = openStore(13);
        RecyclerView grid = store.findViewById(R.id.rvTheProducts);
        RecyclerView categories = tapCategory(store, "Clothes");
        awaitGrid(grid, "Wool Scarf", "Summer Dress", "Cotton Shirt");
        // Clothes, with three sub-categories, shows them in a strip inside its own row.
        RecyclerView inline = row(categories, R.id.tvCategoryName, "Clothes").findViewById(R.id.rvSubCategories);
        assertEquals(View.VISIBLE, inline.getVisibility());
        assertEquals(Arrays.asList("Shirts", "Dresses", "Kids"), texts(inline, R.id.tvSubCategoryName));

        tapCategory(store, "Electronics");
        Await.until("the Electronics products", () -> grid.getAdapter().getItemCount() == 7);
        // Electronics, with four sub-categories, shows them in a dialog instead of inline.
        RecyclerView inDialog = ShadowDialog.getLatestDialog().findViewById(R.id.rvSubCategoriesItemsDialogSubCategories);
        assertEquals(Arrays.asList("Phones", "Laptops", "Audio", "Chargers"), texts(inDialog, R.id.tvSubCategoryName));
        // A sub-category stored after the list was shown joins it once; one downloaded again replaces its row
        Thread late = new Thread(() -> {
            SheikhSoukStoreDB.getDatabaseInstance(store).getTheCategoryDao().insert(new TheCategory(12, "Cables", 1, 2));
            SheikhSoukStoreDB.getDatabaseInstance(store).getTheCategoryDao().insert(new TheCategory(10, "Headphones", 1, 2));
        });
        late.start();
        late.join();
        // Headphones takes Audio's place, third in the list, so id 10 is the id Audio was stored
        // under; Cables, with the new id 12, is added last.
        Await.until("the late sub-categories", () -> texts(inDialog, R.id.tvSubCategoryName)
                .equals(Arrays.asList("Phones", "Laptops", "Headphones", "Chargers", "Cables")));
        // Choosing a sub-category narrows the grid to its products, here two.
        row(inDialog, R.id.tvSubCategoryName, "Chargers").performClick();
        awaitGrid(grid, "Travel Adapter", "USB Charger");
    }

    @Test
    public void searchFiltersByNameOrShortDescription() throws Exception {
        MainActivity store = openStore(13);
        RecyclerView grid = store.findViewById(R.id.rvTheProducts);
        // The search button is wired only through android:onClick, so it is found by its label
        // text and clicked.
        click(store.getWindow().getDecorView(), "بحث");
        SearchView search = store.findViewById(R.id.svMainActivityProducts);
        assertEquals(View.VISIBLE, search.getVisibility());
        // Passing false for submit means the grid filters as the text changes; the upper-case
        // "PHONE" still matches "Phone", so matching ignores case.
        search.setQuery("PHONE", false);
        Await.until("the products named phone", () -> texts(grid, R.id.tvProductName)
                .equals(Arrays.asList("Phone Starter Kit", "Basic Phone", "Smart Phone X")));
        // No product name holds "two ports", so this match can come only from a short description.
        search.setQuery("two ports", false);
        Await.until("the product so described", () -> texts(grid, R.id.tvProductName).equals(Arrays.asList("USB Charger")));
    }

    @Test
    public void aSearchChangesTheShownListOnlyOnTheMainThread() throws Exception {
        MainActivity store = openStore(13);
        // Cast to the concrete adapter to reach its filter.
        AdapterRecyclerCompleteStoreProduct grid = (AdapterRecyclerCompleteStoreProduct) ((RecyclerView) store.findViewById(R.id.rvTheProducts)).getAdapter();
        search(grid.getFilter(), grid::getItemCount, "PHONE", 13, 3);
        // Built directly with two products so the product adapter's filter is checked apart from
        // the screen: "pot" matches only "Tea Pot", so 2 shown become 1 found.
        AdapterRecyclerTheProduct products = new AdapterRecyclerTheProduct(store, new ArrayList<>(Arrays.asList(
                new TheProduct(1, "", "Green Tea", "Loose leaves", "", "", "", new byte[0]), new TheProduct(2, "", "Tea Pot", "Glass", "", "", "", new byte[0]))));
        search(products.getFilter(), products::getItemCount, "pot", 2, 1);
    }

    @Test
    public void theGridTheSliderAndTheCategoriesBoundAgainObserveNoMoreThanBefore() throws Exception {
        MainActivity store = openStore(13);
        RecyclerView categories = tapCategory(store, "Clothes");
        // Each list is checked in turn; a nonzero result would mean rebinding rows keeps adding
        // lifecycle observers to the activity.
        assertEquals(0, observersAddedByRebinding(store, store.findViewById(R.id.rvTheProducts)));
        assertEquals(0, observersAddedByRebinding(store, (RecyclerView) ((ViewPager2) store.findViewById(R.id.vpFeaturedProducts)).getChildAt(0)));
        assertEquals(0, observersAddedByRebinding(store, categories));
    }

    @Test
    public void aCategoryRowBoundAgainForACategoryWithMoreThanThreeDropsTheStripOfTheOneBefore() throws Exception {
        MainActivity store = openStore(13);
        RecyclerView categories = tapCategory(store, "Clothes");
        // Lets pending tasks and the strip's loading finish, so the inline strip holds its rows
        // before it is checked.
        Await.tasks();
        runFor(1000);
        RecyclerView strip = row(categories, R.id.tvCategoryName, "Clothes").findViewById(R.id.rvSubCategories);
        assertEquals(Arrays.asList("Shirts", "Dresses", "Kids"), texts(strip, R.id.tvSubCategoryName));
        // The row that shows Clothes is bound again for Electronics, in the list's order
        List<String> names = new ArrayList<>();
        // Category names in the order they are stored, which the test takes as the adapter's
        // order, so indexOf gives the position Electronics is bound at.
        Cursor stored = SheikhSoukStoreDB.getDatabaseInstance(store).query("Select CategoryName From WooCommerceCategories", null);
        while (stored.moveToNext()) names.add(stored.getString(0));
        RecyclerView.ViewHolder holder = categories.getChildViewHolder(row(categories, R.id.tvCategoryName, "Clothes"));
        // Binds the holder that showed Clothes to Electronics' position, as a recycled holder
        // would be bound during scrolling.
        categories.getAdapter().bindViewHolder(holder, names.indexOf("Electronics"));
        runFor(1000);
        // The row keeps the same strip view, which must now be empty, since Electronics'
        // sub-categories go to a dialog and Clothes' must not remain.
        assertEquals(strip, holder.itemView.findViewById(R.id.rvSubCategories));
        assertEquals(Arrays.asList(), texts(strip, R.id.tvSubCategoryName));
    }

    @Test
    public void scrollingToTheEndLoadsMoreIntoTheFilteredGrid() throws Exception {
        MainActivity store = openStore(13);
        RecyclerView grid = store.findViewById(R.id.rvTheProducts);
        tapCategory(store, "Clothes");
        awaitGrid(grid, "Wool Scarf", "Summer Dress", "Cotton Shirt");
        NestedScrollView scroll = store.findViewById(R.id.nsvTheProducts);
        // Scrolling to the full height of the content reaches the end, which loads the next
        // products; the two new Clothes items must join the filtered grid and nothing from other
        // categories.
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
        awaitGrid(grid, "Wool Scarf", "Summer Dress", "Cotton Shirt", "Kids Pyjamas", "Linen Shirt");
    }

    @Test
    public void settingsSortTheGridAndClearTheData() throws Exception {
        MainActivity store = openStore(13);
        RecyclerView grid = store.findViewById(R.id.rvTheProducts);
        // The settings button is also wired through android:onClick, so it is clicked by its label
        // text.
        click(store.getWindow().getDecorView(), "الإعدادات");
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Each sort choice re-orders the grid at once; no wait is needed before reading it.
        dialog.findViewById(R.id.rbSortCheapestFirstDialogAppSettings).performClick();
        assertEquals("Cushion", texts(grid, R.id.tvProductName).get(0));
        dialog.findViewById(R.id.rbSortMostSellingFirstDialogAppSettings).performClick();
        assertEquals(Arrays.asList("USB Charger", "Wireless Earbuds"), texts(grid, R.id.tvProductName).subList(0, 2));
        dialog.findViewById(R.id.rbSortMostExpensiveFirstDialogAppSettings).performClick();
        assertEquals("Work Laptop", texts(grid, R.id.tvProductName).get(0));

        // Clearing the data must empty both the grid and the category strip, each of which updates
        // asynchronously.
        dialog.findViewById(R.id.bClearElectronicMarketDataAppSettings).performClick();
        Await.until("an empty grid", () -> grid.getAdapter().getItemCount() == 0);
        RecyclerView categories = store.findViewById(R.id.rvTheProductsCategories);
        Await.until("no categories", () -> categories.getAdapter().getItemCount() == 0);
    }

    @Test
    public void floatingButtonGoesBackToTheAppsMainActivity() throws Exception {
        MainActivity store = openStore(13);
        // The button must finish the store and start the app's own main activity.
        store.findViewById(R.id.bOpenMainActivity).performClick();
        assertTrue(store.isFinishing());
        assertEquals(com.elnelin.unitswebclient.MainActivity.class.getName(),
                shadowOf(store).getNextStartedActivity().getComponent().getClassName());
    }
}
