/*
 * Robolectric tests of the product page as a user reaches it from the store. Each test opens the
 * store with the StoreFrontTest helpers, taps a product card, builds ProductActivity from the
 * intent the store started, then drives its views. Checks go against the static
 * MainActivity.cartItemsList, the TheFavourites and ProductVariation tables behind
 * SheikhSoukStoreDB.getDatabaseInstance, and the replies of the StandInServer. Work that finishes
 * in the background is waited on with Await.until, which polls a condition, and every test closes
 * its windows afterwards.
 */
package com.elnelin.sheikhsoukstore;

import static com.elnelin.sheikhsoukstore.StoreFrontTest.click;
import static com.elnelin.sheikhsoukstore.StoreFrontTest.observersAddedByRebinding;
import static com.elnelin.sheikhsoukstore.StoreFrontTest.openStore;
import static com.elnelin.sheikhsoukstore.StoreFrontTest.row;
import static com.elnelin.sheikhsoukstore.StoreFrontTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.elnelin.Await;
import com.elnelin.sheikhsoukstore.Models.Database.SheikhSoukStoreDB;
import com.elnelin.sheikhsoukstore.Models.Entities.LocalImageStore;
import com.elnelin.sheikhsoukstore.Views.MainActivity;
import com.elnelin.sheikhsoukstore.Views.ProductActivity;
import com.elnelin.standin.StandInServer;
import com.elnelin.unitswebclient.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Iterator;

import it.sephiroth.android.library.numberpicker.NumberPicker;

@RunWith(RobolectricTestRunner.class)
public class ProductPageTest {

    /** Taps the product's card in the store's grid and opens the page it starts. */
    static ProductActivity open(String name) throws Exception {
        // The page is built from the very intent the store asked to start, so whatever extras the
        // grid puts on it reach ProductActivity as they would in the app; setup() takes the
        // activity through its creation and resume.
        MainActivity store = openStore(13);
        row(store.findViewById(R.id.rvTheProducts), R.id.tvProductName, name).performClick();
        Intent intent = shadowOf(store).getNextStartedActivity();
        return Robolectric.buildActivity(ProductActivity.class, intent).setup().get();
    }

    @After
    public void closeWindows() {
        // Runs after every test so that windows one test leaves open do not carry over into the
        // next.
        Await.closeWindows();
    }

    /**
     * Returns how many TheFavourites rows hold the given product id, which is 0 when the product
     * is not favoured.
     */
    static int favourites(ProductActivity page, int productId) {
        Cursor cursor = SheikhSoukStoreDB.getDatabaseInstance(page).query("Select * From TheFavourites Where FavouredProductId = ?", new Object[]{productId});
        return cursor.getCount();
    }

    @Test
    public void simpleProductGoesToTheCartWithTheChosenQuantityIsFavouredAndShared() throws Exception {
        ProductActivity page = open("Smart Phone X");
        assertEquals("Smart Phone X", ((TextView) page.findViewById(R.id.tvProductActivityProductName)).getText().toString());
        // The price is shown as a decimal number followed by " SYP", so a price of 250 reads
        // "250.0 SYP".
        assertEquals("250.0 SYP", ((TextView) page.findViewById(R.id.tvDetailsProductPrice)).getText().toString());

        ((NumberPicker) page.findViewById(R.id.npProductVariationItemCount)).setValue(3);
        page.findViewById(R.id.llProductActivityAddToCart).performClick();
        // The card for Smart Phone X carries product id 4, and the cart gets one entry holding the
        // 3 chosen on the number picker.
        assertEquals(1, MainActivity.cartItemsList.size());
        assertEquals(4, MainActivity.cartItemsList.get(0).getTheProduct().getId());
        assertEquals(3, MainActivity.cartItemsList.get(0).getItemCount());
        assertEquals(View.VISIBLE, page.findViewById(R.id.cfabProductCartItems).getVisibility());

        page.findViewById(R.id.cbAddToFavorites).performClick();
        // The favourite row is written in the background, so the test polls the table instead of
        // reading it straight after the tap.
        Await.until("the favourite row", () -> favourites(page, 4) == 1);
        // The page's own observer sees the row before the second tap, as after a user's pause
        long seen = System.currentTimeMillis() + 1000;
        Await.until("the page's observer", () -> System.currentTimeMillis() > seen);
        page.findViewById(R.id.cbAddToFavorites).performClick();
        // The second tap takes the row away again.
        Await.until("no favourite row", () -> favourites(page, 4) == 0);

        // The share action is found by its visible label, not by its id.
        click(page.getWindow().getDecorView(), "مشاركة");
        // Sharing starts a chooser, so the share intent itself is carried in the chooser's
        // EXTRA_INTENT, and its text is the product's link.
        Intent shared = shadowOf(page).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://shop.example/product/smart-phone-x/", shared.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void variableProductListsItsVariationsFilteredByAttributeAndOption() throws Exception {
        ProductActivity page = open("Summer Dress");
        RecyclerView attributes = page.findViewById(R.id.rvProductActivityProductVariations);
        // The attribute list shows one row per attribute of the product.
        assertEquals(Arrays.asList("Color", "Size"), texts(attributes, R.id.tvCategoryName));

        // Chosen while the variations are still on their way
        row(attributes, R.id.tvCategoryName, "Color").performClick();
        // Each attribute row holds its own nested list of options.
        RecyclerView options = row(attributes, R.id.tvCategoryName, "Color").findViewById(R.id.rvSubCategories);
        assertEquals(Arrays.asList("Red", "Blue"), texts(options, R.id.tvSubCategoryName));
        row(options, R.id.tvSubCategoryName, "Blue").performClick();
        RecyclerView variations = page.findViewById(R.id.rvProductVariations);
        // Both conditions must hold together: all three variations are stored, and once they
        // arrive the list is already filtered to the blue one chosen earlier.
        Await.until("the blue variation", () -> SheikhSoukStoreDB.getDatabaseInstance(page).query("Select * From ProductVariation", null).getCount() == 3
                && texts(variations, R.id.tvProductAttributeName).equals(Arrays.asList("Color: Blue, Size: M")));
        assertEquals("22.0 SYP", texts(variations, R.id.tvProductVariationPrice).get(0));
        variations.getChildAt(0).findViewById(R.id.btnProductVariationAddToCart).performClick();
        // Id 143 is the blue variation, so the cart entry holds the variation and not just the
        // product.
        assertEquals(143, MainActivity.cartItemsList.get(0).getTheProductVariation().getId());
        // Binding the variation rows again must not register any more observers on the page.
        assertEquals(0, observersAddedByRebinding(page, variations));

        // Tapping Color a second time clears the filter, and the list goes back to all three
        // variations.
        row(attributes, R.id.tvCategoryName, "Color").performClick();
        Await.until("every variation", () -> variations.getAdapter().getItemCount() == 3);
    }

    @Test
    public void aVariationWithoutImageLeavesTheNextOnesStored() throws Exception {
        // The shop's three variations of the Summer Dress, the first without an image
        JSONObject data = new JSONObject(StandInServer.data("shop-products.json"));
        // Builds the server's reply by hand: each of the three variations starts from a copy of
        // variationDefaults with an empty permalink and is overlaid with its own keys.
        JSONArray variations = new JSONArray();
        for (int i = 0; i < 3; i++) {
            // Re-parsing the defaults from their text gives every variation its own object, so a
            // change to one does not reach the others.
            JSONObject variation = new JSONObject(data.getJSONObject("variationDefaults").toString()).put("permalink", "");
            JSONObject own = data.getJSONArray("variations").getJSONObject(i);
            for (Iterator<String> keys = own.keys(); keys.hasNext(); ) {
                String key = keys.next();
                variation.put(key, own.get(key));
            }
            // Only the first variation gets a JSON null image, and the other two keep the image
            // they already had.
            variations.put(variation.put("image", i == 0 ? JSONObject.NULL : variation.get("image")));
        }
        MainActivity store = openStore(13);
        // The variation endpoint under the no-image path answers with the array built above.
        StandInServer.route("shop.example/no-image/.androidStore/Actions/ActionGetProductVariation.php", request -> StandInServer.Reply.json(200, variations));
        // The domain is set after the store has opened, so the product page's requests from here
        // on go to the no-image path.
        MainActivity.shopDomainName = "https://shop.example/no-image/";
        row(store.findViewById(R.id.rvTheProducts), R.id.tvProductName, "Summer Dress").performClick();
        ProductActivity page = Robolectric.buildActivity(ProductActivity.class, shadowOf(store).getNextStartedActivity()).setup().get();
        // The test passes only if the null image of the first variation does not stop the other
        // two from being stored.
        Await.until("the three variations", () -> SheikhSoukStoreDB.getDatabaseInstance(page).query("Select * From ProductVariation", null).getCount() == 3);
    }

    @Test
    public void aVariationWhosePriceIsNoNumberKeepsNothingOfTheVariationItsRowShowedBefore() throws Exception {
        ProductActivity page = open("Summer Dress");
        RecyclerView variations = page.findViewById(R.id.rvProductVariations);
        // The test waits for all three stored rows and all three shown rows, so the price edit
        // below lands after the variations have been fetched.
        Await.until("the variations", () -> SheikhSoukStoreDB.getDatabaseInstance(page).query("Select * From ProductVariation", null).getCount() == 3
                && texts(variations, R.id.tvProductAttributeName).size() == 3);
        // The blue variation's price is no number, and its row is the holder of another variation
        SheikhSoukStoreDB.getDatabaseInstance(page).getOpenHelper().getWritableDatabase().execSQL("Update ProductVariation Set price = 'n/a' Where id = 143");
        RecyclerView attributes = page.findViewById(R.id.rvProductActivityProductVariations);
        row(attributes, R.id.tvCategoryName, "Color").performClick();
        row(row(attributes, R.id.tvCategoryName, "Color").findViewById(R.id.rvSubCategories), R.id.tvSubCategoryName, "Blue").performClick();
        Await.until("the blue variation", () -> texts(variations, R.id.tvProductAttributeName).equals(Arrays.asList("Color: Blue, Size: M")));
        // A price that is no number shows as empty text, not as the price of the variation the row
        // showed before.
        assertEquals("", texts(variations, R.id.tvProductVariationPrice).get(0));
        variations.getChildAt(0).findViewById(R.id.btnProductVariationAddToCart).performClick();
        // Adding such a variation to the cart leaves the cart empty.
        assertEquals(0, MainActivity.cartItemsList.size());
    }

    @Test
    public void aStoredImageWhoseFileIsMissingGivesWayToTheLogoAndTheLowResolutionCopy() throws Exception {
        MainActivity store = openStore(13);
        // Smart Phone X's two images stored, but their files gone
        Thread missing = new Thread(() -> {
            for (String image : new String[]{"p4", "p4-back"}) {
                SheikhSoukStoreDB.getDatabaseInstance(store).getLocalImageStoreDao().insert(new LocalImageStore("https://shop.example/wp-content/uploads/store/" + image + ".png", "/missing/" + image + ".png"));
            }
        });
        // The inserts run on a separate thread, and joining it makes sure both rows exist before
        // the card is tapped.
        missing.start();
        missing.join();
        row(store.findViewById(R.id.rvTheProducts), R.id.tvProductName, "Smart Phone X").performClick();
        ProductActivity page = Robolectric.buildActivity(ProductActivity.class, shadowOf(store).getNextStartedActivity()).setup().get();
        ViewPager2 header = page.findViewById(R.id.vpDetailsProductImageHeader);
        Await.until("an image in the header", () -> {
            // The header is measured and laid out by hand at 1080 by 600, so the ViewPager2's
            // inner RecyclerView creates its pages.
            header.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
            header.layout(0, 0, 1080, 600);
            RecyclerView pages = (RecyclerView) header.getChildAt(0);
            // The condition holds once the first page's image has a drawable, which here can only
            // come from a fallback because the stored files are missing.
            return pages.getChildCount() > 0 && ((ImageView) pages.getChildAt(0).findViewById(R.id.ivProductImageHeader)).getDrawable() != null;
        });
    }

    @Test
    public void groupedProductListsItsItems() throws Exception {
        ProductActivity page = open("Phone Starter Kit");
        RecyclerView items = page.findViewById(R.id.rvProductGroupItems);
        // Waits until the grouped product's list shows its two items by name.
        StoreFrontTest.awaitGrid(items, "Basic Phone", "USB Charger");
    }
}
