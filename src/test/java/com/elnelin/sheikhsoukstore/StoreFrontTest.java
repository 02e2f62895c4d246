package com.elnelin.sheikhsoukstore;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnelin.Await;
import com.elnelin.sheikhsoukstore.Views.MainActivity;
import com.elnelin.standin.StandInServer;
import com.elnelin.unitswebclient.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StoreFrontTest {

    /** The app's MainActivity, its store button, and the store it opens, once its grid holds count products. */
    static MainActivity openStore(int count) throws Exception {
        StandInServer.start();
        Activity app = Robolectric.buildActivity(com.elnelin.unitswebclient.MainActivity.class).setup().get();
        app.findViewById(R.id.bOpenStore).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        MainActivity store = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        RecyclerView grid = store.findViewById(R.id.rvTheProducts);
        Await.until("the product grid", () -> grid.getAdapter().getItemCount() == count);
        return store;
    }

    /** The texts of one id in the laid-out rows of a list. */
    static List<String> texts(RecyclerView list, int id) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 20000);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    @After
    public void resetMultiplier() {
        com.elnelin.unitswebclient.MainActivity.businessShopPriceMultiplier = 1.0;
    }

    @Test
    public void gridFillsFromTheShopWithPricesTimesTheMultiplier() throws Exception {
        com.elnelin.unitswebclient.MainActivity.businessShopPriceMultiplier = 2.0;
        MainActivity store = openStore(13);
        RecyclerView grid = store.findViewById(R.id.rvTheProducts);
        assertEquals("Wool Scarf", texts(grid, R.id.tvProductName).get(0));
        assertEquals("30.0 SYP", texts(grid, R.id.tvProductPrice).get(0));
        assertEquals("13 منتج", ((TextView) store.findViewById(R.id.tvFilterResultsCount)).getText().toString());
    }
}
