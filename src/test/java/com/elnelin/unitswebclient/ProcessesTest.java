package com.elnelin.unitswebclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elnelin.Await;
import com.elnelin.standin.StandInServer;
import com.elnelin.unitswebclient.Models.Database.UnitsWebClientDB;
import com.elnelin.unitswebclient.Models.LandlineProcess;
import com.elnelin.unitswebclient.ViewModels.ViewModelCarViolationProcess;
import com.elnelin.unitswebclient.ViewModels.ViewModelJoomlahProcess;
import com.elnelin.unitswebclient.ViewModels.ViewModelWaterProcess;
import com.elnelin.unitswebclient.Views.Activities.ProcessesActivity;
import com.elnelin.unitswebclient.Views.Fragments.LandlineProcessFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ProcessesTest extends UnitsTestBase {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void emptyDatabase() {
        // Clearing the singleton makes getDatabaseInstance build the database again for this
        // test's application. Without this, a test would see the rows left by the one before.
        ReflectionHelpers.setStaticField(UnitsWebClientDB.class, "dbInstance", null);
    }

    /** A column of the TheProcesses row of that order, or null without such a row. */
    private String column(int orderId, String column) {
        // An order id such as 1001 becomes the where clause "RemoteOrderID = 1001".
        return column("RemoteOrderID = " + orderId, column);
    }

    private String column(String where, String column) {
        try (Cursor cursor = UnitsWebClientDB.getDatabaseInstance(app).getOpenHelper().getReadableDatabase()
                .query("Select " + column + " From TheProcesses Where " + where)) {
            // Only the first column of the first row is read. A null result covers both a missing
            // row and a stored null.
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    private static String rowText(RecyclerView list, int position, int id) {
        // Without a measure and layout pass the RecyclerView binds no holders, and
        // findViewHolderForAdapterPosition returns null. The fixed 1080 by 1920 size must be large
        // enough to bind the position asked for.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    private static void filter(ProcessesActivity activity, String phone, int year, int month, int day) {
        activity.findViewById(R.id.fabProcessesActivityFilterResults).performClick();
        // The filter button is expected to open a dialog, which is taken as the newest one shown.
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((TextView) sheet.findViewById(R.id.etFilterPhoneNumber)).setText(phone);
        // A year of 0 means the date is left untouched and only the phone is filtered.
        if (year > 0) {
            sheet.findViewById(R.id.etFilterDate).performClick();
            DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
            // The month is zero-based, as in DatePickerDialog. For example, 2026, 11, 5 must show
            // "2026-12-05" in the date field.
            picker.updateDate(year, month, day);
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Running the main looper lets the picker's date callback fill the field before the
            // text is checked.
            ShadowLooper.idleMainLooper();
            assertEquals(String.format("%d-%02d-%02d", year, month + 1, day), ((TextView) sheet.findViewById(R.id.etFilterDate)).getText().toString());
        }
        sheet.findViewById(R.id.bApplyFilters).performClick();
    }

    @Test
    public void processesDownloadsTheDevicesProcessesListsAndFiltersThem() {
        ProcessesActivity activity = open(R.id.bOpenProcesses, ProcessesActivity.class);
        RecyclerView list = activity.findViewById(R.id.rvProcessesActivity);
        Await.until("the device's six processes", () -> list.getAdapter().getItemCount() == 6);
        // The processes request must name the device id as user_name.
        assertEquals(DEVICE_ID, received("processes/index.php").param("user_name"));
        assertEquals("1003", rowText(list, 0, R.id.tvTheProcessOrderID));
        assertEquals("2026-12-05 10:15:12", column(1001, "ResponseTime"));
        // Order 2001 gives null here, whether its row is missing or its response time is empty.
        assertNull(column(2001, "ResponseTime"));

        filter(activity, "0944", 0, 0, 0);
        Await.until("two numbers with 0944", () -> list.getAdapter().getItemCount() == 2);
        assertEquals("0944000111", rowText(list, 0, R.id.tvTheProcessPhoneNumber));

        // Month 11 is December, so this filters by date alone for 2026-12-05.
        filter(activity, "", 2026, 11, 5);
        Await.until("one process on 5 December", () -> list.getAdapter().getItemCount() == 1);
        assertEquals("1001", rowText(list, 0, R.id.tvTheProcessOrderID));
    }

    @Test
    public void aFilteredListStaysWhenTheTableChanges() {
        // Room's background work on one thread, so that every list observed reaches the screen in turn
        Await.oneRoomThread();
        try {
            ProcessesActivity activity = open(R.id.bOpenProcesses, ProcessesActivity.class);
            RecyclerView list = activity.findViewById(R.id.rvProcessesActivity);
            Await.until("the device's six processes", () -> list.getAdapter().getItemCount() == 6);
            filter(activity, "0944", 0, 0, 0);
            Await.until("two numbers with 0944", () -> list.getAdapter().getItemCount() == 2);
            List<Integer> shown = new ArrayList<>();
            list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    // Each change notification records the item count the adapter holds at that
                    // moment.
                    shown.add(list.getAdapter().getItemCount());
                }
            });

            // The new water order's phone, 0933444555, does not contain 0944. A list of exactly
            // [2] therefore shows that the table change redrew the list once and kept the filter.
            new ViewModelWaterProcess(app).addProcess("مياه دمشق", "Nader", 4000, "3002", "M-78", "0933444555",
                    "2026-12-17 09:30:00", "pending", "", false);
            Await.until("the list shown again", () -> !shown.isEmpty());
            assertEquals(Arrays.asList(2), shown);
        } finally {
            // This restores Room's usual threads even when an assertion fails, so later tests are
            // not left on one thread.
            Await.roomThreads();
        }
    }

    @Test
    public void aKindRecordsAnOrderAndFetchesOnlyItsOwnRecentOrders() {
        // The order is expected to be sent with this static value as its user_name, which is
        // CLIENT here rather than the device id.
        MainActivity.imeiForBackgroundWorker = CLIENT;
        new ViewModelWaterProcess(app).addProcess("مياه دمشق", "Nader", 4000, "3001", "M-77", "0933444555",
                "2026-12-17 09:00:00", "pending", "", true);
        // The row is matched by 3001, the order id passed to addProcess.
        Await.until("the order in Room", () -> column(3001, "RemoteOrderID") != null);
        StandInServer.Request order = received("processes/add.php");
        assertEquals("Water", order.param("kind"));
        assertEquals(CLIENT, order.param("user_name"));
        assertEquals("M-77", order.param("meterNumber"));
        // SQLite's || joins six columns into one string, so one query checks them all. The final
        // true argument of addProcess is expected to appear as FastProcess 1, with PostPaid 0.
        assertEquals("0933444555|Nader|4000|1|0|pending", column(3001,
                "PhoneNumber || '|' || ClientFirstName || '|' || ProcessValue || '|' || FastProcess || '|' || PostPaid || '|' || TransactionStatusMessage"));

        // The database was emptied before this test, so any rows found here come from this fetch.
        new ViewModelWaterProcess(app).getRecentProcesses(DEVICE_ID, 10);
        Await.until("the device's water order", () -> column(1006, "RemoteOrderID") != null);
        assertEquals("Water", received("processes/index.php").param("kind"));
        // Only the water order 1006 may be stored; orders 1001 and 1005 must not be.
        assertNull(column(1005, "RemoteOrderID"));
        assertNull(column(1001, "RemoteOrderID"));
    }

    @Test
    public void kindsWithAPostpaidFlagOrATextFastFlagRecordThem() {
        MainActivity.imeiForBackgroundWorker = CLIENT;
        // The car violation order takes its flag as the text "true" and is expected to store it as
        // PostPaid.
        new ViewModelCarViolationProcess(app).addProcess("card", "12345", 1500, "card-9", "DM-4455", "2026-12-17 09:10:00",
                "pending", "true", false);
        // The Joomlah order's "true" text is expected to set FastProcess instead.
        new ViewModelJoomlahProcess(app).addProcess("MTN", "remark", 90000, "3003", "0944999000", "2026-12-17 09:20:00",
                "pending", "", "true", false);
        // The car violation row is found by its process date rather than by an order id.
        String carViolation = "ProcessDate = '2026-12-17 09:10:00'";
        Await.until("both orders in Room", () -> column(carViolation, "PostPaid") != null && column(3003, "FastProcess") != null);
        assertEquals("1|0", column(carViolation, "PostPaid || '|' || FastProcess"));
        assertEquals("0|1", column(3003, "PostPaid || '|' || FastProcess"));
    }

    /** A host for the fragment, as the fragment asks of one. */
    public static class Host extends AppCompatActivity implements LandlineProcessFragment.OnListFragmentInteractionListener {
        /**
         * Holds the last item the fragment handed to this host, or null before any tap.
         */
        LandlineProcess tapped;

        @Override
        public void onListFragmentInteraction(LandlineProcess item) {
            tapped = item;
        }
    }

    @Test
    public void landlineFragmentListsItsItemsAndHandsATappedOneToItsHost() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        LandlineProcess second = new LandlineProcess(2, "0112233445", "Huda", 1000, 1030);
        LandlineProcessFragment fragment = new LandlineProcessFragment().newInstance(1,
                Arrays.asList(new LandlineProcess(1, "0115566778", "Omar", 500, 515), second));
        // commitNow attaches the fragment at once, so its view exists on the next line. That view
        // is the RecyclerView itself.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = (RecyclerView) fragment.getView();
        assertEquals("0112233445", rowText(list, 1, R.id.tvFragmentLandlineProcessNumber));
        assertEquals("Huda", rowText(list, 1, R.id.tvFragmentLandlineProcessOwnerName));
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // assertSame checks that the tapped item is the very object passed in, not just an equal
        // copy.
        assertSame(second, host.tapped);
    }
}
