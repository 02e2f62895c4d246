/*
 * Drives the gallery end to end under Robolectric against StandInServer. Before each test, start
 * sends Room's disk work to one thread, sets the static filters and selections of
 * TheDressesFragment and MainActivity to their no-filter values, launches MainActivity through the
 * manifest's launcher entry and waits for the start's downloads. Tests find views by their shown
 * text, wait with Await.until for a grid to reach a count and a price, and build each next screen
 * from the intent the previous one started. Because the filters are static LiveData, they are set
 * again before every test instead of relying on their initial values. After each test the windows
 * are closed and Room gets its own threads back.
 */
package com.elnelin.sheikhsoukgallery;

import static com.elnelin.sheikhsoukstore.StoreFrontTest.observers;
import static com.elnelin.sheikhsoukstore.StoreFrontTest.observersAddedByRebinding;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.elnelin.Await;
import com.elnelin.sheikhsoukgallery.Adapters.AdapterAutoImageSlider;
import com.elnelin.sheikhsoukgallery.Models.Entities.LocalImage;
import com.elnelin.sheikhsoukgallery.Models.Entities.TheDress;
import com.elnelin.sheikhsoukgallery.Models.Entities.TheStore;
import com.elnelin.sheikhsoukgallery.ViewModels.ViewModelTheDress;
import com.elnelin.sheikhsoukgallery.ViewModels.ViewModelTheStore;
import com.elnelin.sheikhsoukgallery.Views.Activities.ImageViewActivity;
import com.elnelin.sheikhsoukgallery.Views.Activities.MainActivity;
import com.elnelin.sheikhsoukgallery.Views.Activities.TheDressActivity;
import com.elnelin.sheikhsoukgallery.Views.Activities.TheStoreActivity;
import com.elnelin.sheikhsoukgallery.Views.Fragments.TheDressesFragment;
import com.elnelin.sheikhsoukgallery.Views.Fragments.TheStoresFragment;
import com.elnelin.standin.StandInServer;
import com.elnelin.unitswebclient.R;
import com.smarteist.autoimageslider.SliderViewAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.List;

/** The gallery's jobs, from its launcher entry, against the stand-in server (stubs/data/gallery_*). */
@RunWith(RobolectricTestRunner.class)
public class GalleryTest {

    /**
     * The common start of the gallery's image links in the server's data; one test checks that the
     * viewer's image begins with it, and others build image links from it.
     */
    private static final String IMAGES = "https://shop.example/wp-content/uploads/2021/01/gallery_dress_";

    /**
     * Kept so that tests can pause, stop, restart, resume or recreate the home screen while other
     * screens are open.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void start() throws Exception {
        StandInServer.start();
        // Must run before the activity is built, so that the start's Room reads and writes already
        // queue on the single thread that Await.settle drains.
        Await.oneRoomThread();
        // Every filter is set to its no-filter value before launch, so each test starts from the
        // full grid of four dresses.
        TheDressesFragment.selectedCategory.setValue(MainActivity.NO_CATEGORY_FILTER);
        TheDressesFragment.selectedCategoryInStore.setValue(MainActivity.NO_CATEGORY_FILTER);
        TheDressesFragment.selectedCity.setValue(MainActivity.NO_CITY_FILTER);
        TheDressesFragment.searchQuery.setValue(MainActivity.NO_SEARCH_FILTER);
        TheDressesFragment.isDownloading.setValue(false);
        // isLooping and the two static selections are reset as well, so that a store or dress
        // chosen in an earlier test does not reach this one.
        MainActivity.isLooping.setValue(false);
        MainActivity.selectedTheStore = null;
        MainActivity.selectedTheDress = null;
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Resolving through the package manager makes the test depend on the manifest still
        // declaring MainActivity as a launcher; if no entry matches, main stays null and the
        // assert below fails.
        for (ResolveInfo entry : RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0)) {
            if (entry.activityInfo.name.equals(MainActivity.class.getName())) {
                controller = Robolectric.buildActivity(MainActivity.class, launcher.setClassName(entry.activityInfo.packageName, entry.activityInfo.name)).setup();
                main = controller.get();
            }
        }
        assertNotNull("the gallery's launcher entry", main);
        // Four is the unfiltered grid from the server's data, and the counts in the tests are
        // taken against it.
        grid(main, 4);
        // The start's downloads, the writes they chain and the lists they bring are done, so that no late list resets a filter
        Await.until("the downloads", () -> Boolean.TRUE.equals(MainActivity.downloadDone.getValue())
                && !TheDressesFragment.isDownloading.getValue());
        // After the wait, settle runs three rounds of queued tasks, Room work and main-looper
        // messages, so the lists those downloads chained reach the screens before the test acts.
        Await.settle();
    }

    @After
    public void closeWindows() {
        // Windows are closed first; roomThreads then removes the delegate and shuts down the
        // thread that oneRoomThread made in start.
        Await.closeWindows();
        Await.roomThreads();
    }

    /** Waits until the activity's dress grid shows the given number of dresses and returns it. */
    private static RecyclerView grid(Activity activity, int dresses) {
        // The adapter is set and filled asynchronously, so this polls instead of asserting once; a
        // count that is never reached fails after Await.until's twenty-second limit.
        RecyclerView grid = activity.findViewById(R.id.rvTheDresses);
        Await.until(dresses + " dresses", () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == dresses);
        return grid;
    }

    /** Waits until the dress grid holds that many dresses, one of them at that price. */
    private static void grid(Activity activity, int dresses, String price) {
        RecyclerView grid = activity.findViewById(R.id.rvTheDresses);
        // The price tells apart two grids of the same size, for example two evening dresses and
        // two wedding dresses; text searches only laid-out children, so the price must be on a
        // shown tile.
        Await.until(dresses + " dresses, one at " + price, () -> grid.getAdapter() != null
                && grid.getAdapter().getItemCount() == dresses && text(grid, price) != null);
    }

    /**
     * A depth-first search that returns the first TextView whose whole text equals the given one,
     * or null; ViewGroups are only searched through.
     */
    private static View text(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = text(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Clicks the row (or tile) that shows the text, once it shows. */
    private static void click(Activity activity, String text) {
        Await.until(text, () -> text(activity.getWindow().getDecorView(), text) != null);
        // The view is searched for again because the lambda's result is not kept. The text often
        // sits on a child TextView of the row, so the loop climbs to the nearest ancestor that has
        // a click listener.
        View view = text(activity.getWindow().getDecorView(), text);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
    }

    private static Intent started() {
        // Takes the next intent from the application's started-activity queue in Robolectric; each
        // call consumes one, so a later call sees a later start.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static <T extends Activity> T next(Class<T> type) {
        Intent intent = started();
        // A click that opened the wrong screen fails here, before anything is built; the activity
        // is set up with the very intent, so its extras reach it.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private TheDressActivity openDress(String price) {
        // Tiles show the price followed by MainActivity.APPLICATION_CURRENCY, so for "90000" the
        // text searched is 90000 plus that suffix.
        click(main, price + MainActivity.APPLICATION_CURRENCY);
        return next(TheDressActivity.class);
    }

    @Test
    public void dressGridFillsFromTheServer() {
        StandInServer.Request request;
        synchronized (StandInServer.received) {
            // received is filled on the server's thread, so it is locked while streamed; get()
            // fails the test if no request had request=Dresses.
            request = StandInServer.received.stream().filter(r -> "Dresses".equals(r.param("request"))).findFirst().get();
        }
        assertEquals("100", request.param("number_of_records"));
        assertEquals("123456789abcdef", request.param("deviceId"));
        RecyclerView grid = grid(main, 4);
        Await.until("the tiles' prices", () -> text(grid, "350000ل.س.") != null && text(grid, "90000ل.س.") != null);
        // Child 0 is the first laid-out tile; its thumbnail loads after the texts, so it has its
        // own wait.
        Await.until("a thumbnail", () -> ((ImageView) grid.getChildAt(0).findViewById(R.id.ivTheDressImage)).getDrawable() != null);
    }

    @Test
    public void categoryAndFeaturedFilterTheGrid() {
        // The first label picks a category of two dresses; the second picks a different two (one
        // at 350000), so it replaces the category instead of narrowing it, and tapping it again
        // brings back all four.
        click(main, "سهرة");
        grid(main, 2, "150000ل.س.");
        click(main, "المميزة");
        grid(main, 2, "350000ل.س.");
        click(main, "المميزة");
        grid(main, 4);
    }

    /** Chooses a city in the home screen's spinner, once its cities have come. */
    private void chooseCity(String city) {
        Spinner cities = main.findViewById(R.id.sCityFilter);
        // Three entries is the spinner's size once the cities arrive; choosing earlier would match
        // nothing. If a name appeared twice, the loop would leave the last match selected.
        Await.until("the cities", () -> cities.getCount() == 3);
        for (int i = 0; i < cities.getCount(); i++) {
            if (city.equals(cities.getItemAtPosition(i))) cities.setSelection(i);
        }
    }

    @Test
    public void cityFiltersDressesAndStores() {
        // The chosen city goes into the static selectedCity, which both the dress grid and the
        // stores list follow.
        chooseCity("Aleppo");
        Await.until("Aleppo chosen", () -> "Aleppo".equals(TheDressesFragment.selectedCity.getValue()));
        grid(main, 2, "90000ل.س.");
        ((ViewGroup) main.findViewById(R.id.mbnMainActivity)).getChildAt(2).performClick();
        RecyclerView stores = main.findViewById(R.id.rvTheStores);
        Await.until("the stores of Aleppo", () -> stores.getAdapter().getItemCount() == 1 && text(stores, "Lina Fashion") != null);
    }

    @Test
    public void aDressesTabTapKeepsTheCityTheSearchAndTheCategory() {
        // The city and then an upper-case search narrow the grid together; a round trip through
        // the stores tab (child 2) and back to the dresses tab (child 1) must keep both, and so
        // must a category chosen later.
        chooseCity("Damascus");
        grid(main, 2, "400000ل.س.");
        SearchView search = main.findViewById(R.id.svMainActivity);
        // setQuery with submit false still changes the search, so the grid follows typing alone;
        // "EVENING" finding the evening dress shows that the match ignores case.
        search.setQuery("EVENING", false);
        grid(main, 1, "150000ل.س.");
        ViewGroup navigation = main.findViewById(R.id.mbnMainActivity);
        navigation.getChildAt(2).performClick();
        navigation.getChildAt(1).performClick();
        grid(main, 1, "150000ل.س.");
        search.setQuery("", false);
        grid(main, 2, "400000ل.س.");

        click(main, "زفاف");
        grid(main, 2, "350000ل.س.");
        search.setQuery("Veil", false);
        grid(main, 1, "350000ل.س.");
        navigation.getChildAt(2).performClick();
        navigation.getChildAt(1).performClick();
        grid(main, 1, "350000ل.س.");
    }

    @Test
    public void searchFiltersByTitleOrDescription() {
        SearchView search = main.findViewById(R.id.svMainActivity);
        // With no city chosen, "EVENING" matches two dresses instead of one, "Veil" matches one,
        // and an empty query brings back all four.
        search.setQuery("EVENING", false);
        grid(main, 2);
        search.setQuery("Veil", false);
        grid(main, 1, "350000ل.س.");
        search.setQuery("", false);
        grid(main, 4);
    }

    @Test
    public void favouritesTabListsTheDressesFavouredOnTheDressScreen() {
        // The heart on the dress screen stores a favourite that the favourites tab (child 0)
        // lists; that tab hides the category bar.
        TheDressActivity dress = openDress("90000");
        dress.findViewById(R.id.ivTheDressActivityFavoured).performClick();
        ViewGroup navigation = main.findViewById(R.id.mbnMainActivity);
        navigation.getChildAt(0).performClick();
        assertEquals(View.GONE, main.findViewById(R.id.llDressCategories).getVisibility());
        grid(main, 1, "90000ل.س.");

        // Its store's screen, opened from the favourites tab, shows the store's dresses
        controller.pause();
        dress = openDress("90000");
        click(dress, "Lina Fashion");
        // The store screen opened from this dress lists the store's two dresses.
        grid(next(TheStoreActivity.class), 2, "350000ل.س.");

        // Unfavoured from the favourites tab, it leaves the tab on coming back
        dress.findViewById(R.id.ivTheDressActivityFavoured).performClick();
        // Resuming the home screen after the dress is unfavoured leaves the favourites tab empty.
        controller.resume();
        grid(main, 0);
    }

    @Test
    public void storesTabOpensTheStoreScreen() {
        ViewGroup navigation = main.findViewById(R.id.mbnMainActivity);
        navigation.getChildAt(2).performClick();
        assertEquals(View.VISIBLE, main.findViewById(R.id.llTheStores).getVisibility());
        RecyclerView stores = main.findViewById(R.id.rvTheStores);
        // The stores list fills after the tab opens, so its count is awaited.
        Await.until("two stores", () -> stores.getAdapter().getItemCount() == 2);
        click(main, "Rose Boutique");
        TheStoreActivity store = next(TheStoreActivity.class);
        Await.until("the header", () -> "Old souk 12".equals(((TextView) store.findViewById(R.id.tvTheStoreHeaderFragmentAddress)).getText().toString()));
        RecyclerView categories = store.findViewById(R.id.rvDressCategoriesWithCount);
        // Each category row shows how many of the store's dresses it holds; both categories hold
        // one, and the first row's count is checked.
        Await.until("two categories with one dress each", () -> categories.getAdapter().getItemCount() == 2
                && text(categories, "سهرة") != null && text(categories, "زفاف") != null
                && "1".equals(((TextView) categories.getChildAt(0).findViewById(R.id.tvDressCategoryCount)).getText().toString()));
        grid(store, 2, "400000ل.س.");

        // The dress screen's own back button leaves the store screen it came from working
        click(store, "150000ل.س.");
        TheDressActivity dress = next(TheDressActivity.class);
        dress.findViewById(R.id.ivTheDressActivityBack).performClick();
        click(store, "زفاف");
        grid(store, 1, "400000ل.س.");
    }

    @Test
    public void aStoreScreensCategoryStaysOffTheHomeGrid() {
        ViewGroup navigation = main.findViewById(R.id.mbnMainActivity);
        navigation.getChildAt(2).performClick();
        click(main, "Rose Boutique");
        // The home screen is stopped as leaving it would do, and is restarted and resumed only
        // after the store screen's back button.
        controller.pause().stop();
        TheStoreActivity store = next(TheStoreActivity.class);
        click(store, "زفاف");
        grid(store, 1, "400000ل.س.");
        store.findViewById(R.id.ibTheStoreActivityBack).performClick();
        controller.restart().resume();
        navigation.getChildAt(1).performClick();
        // The store's wedding list, read now, comes after any read the home grid started on coming back
        LiveData<List<TheDress>> read = new ViewModelTheDress(main.getApplication()).getTheDressList(1, 2);
        read.observe(main, dresses -> { });
        Await.until("the store's wedding list", () -> read.getValue() != null);
        grid(main, 4);
    }

    @Test
    public void dressScreenShowsTheDressAndReachesItsStore() {
        TheDressActivity dress = openDress("400000");
        // The price, the availability label and the description are looked up as shown texts.
        assertNotNull(text(dress.getWindow().getDecorView(), "400000ل.س."));
        assertNotNull(text(dress.getWindow().getDecorView(), "غير متوفر"));
        assertNotNull(text(dress.getWindow().getDecorView(), "Classic gown"));
        ViewGroup slider = dress.findViewById(R.id.svDressImages);
        Await.until("an image", () -> slider.getChildCount() == 1 && ((ImageView) slider.getChildAt(0)).getDrawable() != null);

        View favoured = dress.findViewById(R.id.ivTheDressActivityFavoured);
        favoured.performClick();
        // Favours are kept in Paper under FavouriteId plus the dress id, here 3; each read's
        // default is the opposite of the expected value, so a missing key fails the assert.
        assertTrue(Paper.book().read("FavouriteId3", false));
        favoured.performClick();
        assertTrue(!Paper.book().read("FavouriteId3", true));

        Await.until("the store", () -> text(dress.getWindow().getDecorView(), "Rose Boutique") != null);
        // The call button dials the store's number, with the plus sign encoded as %2B. The chat
        // button opens a web link while the messaging app is not installed; after installPackage
        // it starts that app with a jid extra instead.
        text(dress.getWindow().getDecorView(), "اتصل للحجز").performClick();
        Intent dial = started();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:%2B963911111111", dial.getData().toString());
        text(dress.getWindow().getDecorView(), "واتساب").performClick();
        assertEquals("https://api.whatsapp.com/send?phone=963911111111", started().getData().toString());
        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        shadowOf(dress.getPackageManager()).installPackage(whatsApp);
        text(dress.getWindow().getDecorView(), "واتساب").performClick();
        assertEquals("963911111111@s.whatsapp.net", started().getStringExtra("jid"));
    }

    @Test
    public void aTouchOnTheDressScreensHeartFavoursIt() {
        TheDressActivity dress = openDress("400000");
        View heart = dress.findViewById(R.id.ivTheDressActivityFavoured);
        int[] at = new int[2];
        heart.getLocationInWindow(at);
        // A real touch down and up at the heart's centre, in window coordinates, also checks that
        // no view over the heart takes the touch, which performClick would skip.
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            dress.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + heart.getWidth() / 2f, at[1] + heart.getHeight() / 2f, 0));
        }
        Await.until("the dress favoured", () -> Paper.book().read("FavouriteId3", false));
        heart.performClick(); // unfavoured again: the other tests start with no favourites
    }

    @Test
    public void tappingAnImageOpensTheViewerWithIt() {
        TheDressActivity dress = openDress("350000");
        ViewGroup slider = dress.findViewById(R.id.svDressImages);
        Await.until("an image", () -> slider.getChildCount() == 1);
        View image = slider.getChildAt(0);
        // The slider sets the image's click listener only after binding it, so the test waits for
        // the listener before tapping.
        Await.until("the image's link", () -> image.hasOnClickListeners());
        image.performClick();
        ImageViewActivity viewer = next(ImageViewActivity.class);
        // The tap stores the chosen image in Paper as SelectedImage, which the viewer then shows.
        LocalImage shown = Paper.book().read("SelectedImage");
        assertTrue(shown.getLink().startsWith(IMAGES));
        Await.until("the image shown", () -> ((ImageView) viewer.findViewById(R.id.tivSelectedImage)).getDrawable() != null);
    }

    @Test
    public void aStoreWrittenLaterLeavesTheCategoryChosenAfterTheCity() {
        chooseCity("Aleppo");
        grid(main, 2, "90000ل.س.");
        click(main, "زفاف");
        grid(main, 2, "400000ل.س.");
        // Inserting a store after the city and the category were chosen changes the stores list;
        // the grid must keep the category's two dresses instead of falling back to the city's.
        new ViewModelTheStore(main.getApplication()).insert(new TheStore(3, "2021-01-18 13:19:11", "Nour", "Souk 3",
                "Damascus", "0", "https://shop.example/wp-content/uploads/2021/01/gallery_store_1.png"));
        // settle lets the insert on the Room thread, and any lists it sets off, finish before the
        // grid is checked.
        Await.settle();
        grid(main, 2, "400000ل.س.");
    }

    @Test
    public void aCategoryChosenBeforeTheGridStartsStaysChosen() {
        click(main, "زفاف");
        grid(main, 2, "400000ل.س.");
        // recreate builds a new activity, so the grid is read from controller.get() and not from
        // main; the static category must carry over to it.
        controller.recreate();
        grid(controller.get(), 2, "400000ل.س.");
    }

    @Test
    public void aStoreScreenOpensOnTheStoresCategoryChosenBefore() {
        click(main, "سهرة"); // the home's category stays off the store's grid
        ((ViewGroup) main.findViewById(R.id.mbnMainActivity)).getChildAt(2).performClick();
        click(main, "Rose Boutique");
        TheStoreActivity store = next(TheStoreActivity.class);
        // Although a category was chosen on the home screen, the store screen opens on both of its
        // dresses.
        grid(store, 2, "400000ل.س.");
        click(store, "زفاف");
        grid(store, 1, "400000ل.س.");
        store.findViewById(R.id.ibTheStoreActivityBack).performClick();
        chooseCity("Damascus"); // nor the home's city
        Await.until("Damascus chosen", () -> "Damascus".equals(TheDressesFragment.selectedCity.getValue()));
        click(main, "Rose Boutique");
        TheStoreActivity again = next(TheStoreActivity.class);
        // Reopened after the city change, the store screen keeps the category it had, with one
        // dress; the settle and the second count check that no later list brings the other dress
        // back.
        grid(again, 1, "400000ل.س.");
        Await.settle();
        assertEquals(1, grid(again, 1).getAdapter().getItemCount());
    }

    /** Binds the list's shown rows again, as scrolling back to them does, and counts the activity's observers after. */
    private static int rebound(Activity activity, RecyclerView list) {
        // Each holder is bound at its own position, as scrolling back would do; if a bind observed
        // LiveData with the activity as owner, each rebind would add observers, which the count
        // after settle shows.
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView.ViewHolder row = list.getChildViewHolder(list.getChildAt(i));
            list.getAdapter().bindViewHolder(row, row.getAdapterPosition());
        }
        Await.settle();
        return observers((LifecycleOwner) activity);
    }

    @Test
    public void rowsAndPagesBoundAgainAddNoObservers() {
        // The observer count is taken once every list of the home screen is shown; rebinding all
        // three lists must leave it unchanged.
        RecyclerView dresses = grid(main, 4), categories = main.findViewById(R.id.rvDressCategories);
        ((ViewGroup) main.findViewById(R.id.mbnMainActivity)).getChildAt(2).performClick();
        RecyclerView stores = main.findViewById(R.id.rvTheStores);
        Await.until("the stores' rows", () -> stores.getChildCount() == 2);
        int observers = observers(main);
        rebound(main, dresses);
        rebound(main, categories);
        assertEquals(observers, rebound(main, stores));
        // Rows bound again by new holders, the pool dropping the old ones
        assertEquals(0, observersAddedByRebinding(main, dresses) + observersAddedByRebinding(main, categories) + observersAddedByRebinding(main, stores));

        click(main, "Rose Boutique");
        TheStoreActivity store = next(TheStoreActivity.class);
        RecyclerView counted = store.findViewById(R.id.rvDressCategoriesWithCount);
        Await.until("the categories' rows", () -> counted.getChildCount() == 2 && text(counted, "سهرة") != null);
        Await.settle();
        assertEquals(observers(store), rebound(store, counted));
        assertEquals(0, observersAddedByRebinding(store, counted));

        // A slider adapter with one page is bound twice into the same holder; counted is passed
        // only as the parent for inflating it, and the second bind must add no observer.
        SliderViewAdapter pages = new AdapterAutoImageSlider(store, new ArrayList<>(List.of(new LocalImage(IMAGES + "red.png", null))));
        SliderViewAdapter.ViewHolder page = pages.onCreateViewHolder(counted);
        pages.onBindViewHolder(page, 0);
        observers = observers(store);
        pages.onBindViewHolder(page, 0);
        assertEquals(observers, observers(store));
    }

    @Test
    public void theStoresListFollowsOnlyTheLatestCity() {
        // The stores fragment observes with its view's lifecycle owner, so observers are counted
        // on that owner and not on the activity.
        Fragment stores = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TheStoresFragment).findFirst().get();
        chooseCity("Aleppo");
        Await.until("Aleppo chosen", () -> "Aleppo".equals(TheDressesFragment.selectedCity.getValue()));
        int observers = observers(stores.getViewLifecycleOwner());
        // A second city must replace the stores list's observer, not add another.
        chooseCity("Damascus");
        Await.until("Damascus chosen", () -> "Damascus".equals(TheDressesFragment.selectedCity.getValue()));
        assertEquals(observers, observers(stores.getViewLifecycleOwner()));
    }

    @Test
    public void aStoreScreenForADressWhoseStoreIsGoneOpens() {
        // The store screen is built with no intent, relying on these static selections. Its header
        // is expected to stay empty even though this store object holds an address, so the screen
        // must open when the dress's store is not found.
        MainActivity.selectedTheStore = new TheStore(9, "", "Gone", "Nowhere", "", "", IMAGES + "red.png");
        MainActivity.selectedTheDress = new TheDress(9, "", "", "", "Gone", "", 1, 9, "[]", "[]", "1", false, true);
        TheStoreActivity store = Robolectric.buildActivity(TheStoreActivity.class).setup().get();
        Await.settle();
        assertEquals("", ((TextView) store.findViewById(R.id.tvTheStoreHeaderFragmentAddress)).getText().toString());
    }
}
