/*
 * Lists process records from a view model in a vertical RecyclerView and lets the user filter them
 * by phone number and date. onCreate observes the view model's list and then asks it to download a
 * batch of records for the device identifier held in MainActivity. Each emission replaces the held
 * list and the adapter's data. The filter button opens a bottom sheet, and its apply button swaps
 * the observed LiveData for a filtered one, so only one source drives the adapter at a time.
 */
package com.elnelin.unitswebclient.Views.Activities;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.elnelin.unitswebclient.Adapters.AdapterRecyclerTheProcess;
import com.elnelin.unitswebclient.MainActivity;
import com.elnelin.unitswebclient.Models.Entities.TheProcess;
import com.elnelin.unitswebclient.R;
import com.elnelin.unitswebclient.ViewModels.ViewModelTheProcess;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ProcessesActivity extends AppCompatActivity {
    RecyclerView rvProcessesActivity;
    AdapterRecyclerTheProcess adapterRecyclerTheProcess;
    ViewModelTheProcess viewModelTheProcess;
    /**
     * The list from the latest emission. It starts empty so the adapter has a non-null list before
     * any data arrives.
     */
    private List<TheProcess> historyRecordsList = new ArrayList<>();
    /**
     * The LiveData observed right now. It is kept so its observers can be removed when filters
     * replace it.
     */
    private LiveData<List<TheProcess>> shownProcesses;
    public static int displayNumOfRecords = 100;
    /**
     * Number of records requested by the download call in onCreate.
     */
    int downloadNumOfRecords = 50;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_processes);

        // Initialize and assign variable
        rvProcessesActivity = findViewById(R.id.rvProcessesActivity);

        viewModelTheProcess = new ViewModelProvider(this).get(ViewModelTheProcess.class);
        shownProcesses = viewModelTheProcess.getTheProcessesList();
        // LiveData calls this observer only once the activity is started, so the adapter created
        // further down already exists when the observer runs.
        shownProcesses.observe(this, historyRecordsList -> {
            this.historyRecordsList = historyRecordsList;
            adapterRecyclerTheProcess.setData(historyRecordsList);
        });

        // The download result is expected to arrive through the list observed above, since nothing
        // here reads a return value.
        viewModelTheProcess.download(MainActivity.imeiForBackgroundWorker, downloadNumOfRecords);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvProcessesActivity.setLayoutManager(linearLayoutManager);

        // The adapter starts with the still-empty list, and the observer later replaces its data.
        adapterRecyclerTheProcess = new AdapterRecyclerTheProcess(ProcessesActivity.this, historyRecordsList);
        rvProcessesActivity.setAdapter(adapterRecyclerTheProcess);
    }

    /**
     * Each click inflates and shows a new bottom sheet whose fields start empty, so earlier filter
     * values are not shown again.
     */
    public void fabProcessesActivityFilterResultsOnClick(View view) {
        View bottomSheetView = getLayoutInflater().inflate(R.layout.layout_bottom_sheet_dialog_filter_options, null);

        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(bottomSheetView);

        bottomSheetDialog.show();

        EditText etFilterPhoneNumber = bottomSheetView.findViewById(R.id.etFilterPhoneNumber);
        EditText etFilterDate = bottomSheetView.findViewById(R.id.etFilterDate);
        Button bApplyFilters = bottomSheetView.findViewById(R.id.bApplyFilters);


        etFilterDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker opens on the current date, and a chosen date replaces any text
                // already in the field.
                DatePickerDialog datePickerDialog = new DatePickerDialog(ProcessesActivity.this);
                datePickerDialog.show();
                datePickerDialog.setOnDateSetListener(new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                        // The picker's month is 0-based; the date is written as the server's dates are.
                        etFilterDate.setText(String.format(Locale.US, "%d-%02d-%02d", year, month + 1, dayOfMonth));
                    }
                });
            }
        });


        bApplyFilters.setOnClickListener(v -> {
            // Empty fields are passed as empty strings. The filtered result replaces the current
            // list and adapter data; the list shown before is no longer observed.
            shownProcesses.removeObservers(ProcessesActivity.this);
            shownProcesses = viewModelTheProcess.getTheProcessesList(etFilterPhoneNumber.getText().toString(), etFilterDate.getText().toString());
            // Uses the same observer body as onCreate, so filtered and unfiltered lists reach the
            // adapter the same way.
            shownProcesses.observe(ProcessesActivity.this, historyRecordsList -> {
                this.historyRecordsList = historyRecordsList;
                adapterRecyclerTheProcess.setData(historyRecordsList);
            });
        });
    }

}
