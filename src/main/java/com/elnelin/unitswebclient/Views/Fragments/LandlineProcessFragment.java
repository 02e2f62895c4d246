/*
 * Shows landline processes in a RecyclerView, either as a single column or as a grid, depending on
 * the column count passed through the fragment's arguments. The host activity must implement the
 * listener interface. onAttach stores the host as the listener, onCreateView passes the listener
 * and the list to the nested adapter, and each tapped row reports its LandlineProcess back to the
 * host. The nested adapter fills each row's number and owner name through a ViewHolder that caches
 * the row's two text views.
 */
package com.elnelin.unitswebclient.Views.Fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnelin.unitswebclient.Models.LandlineProcess;
import com.elnelin.unitswebclient.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragment that views the LandlineProcess class
 */
public class LandlineProcessFragment extends Fragment {

    /**
     * Argument key for the column count, written by newInstance and read back in onCreate.
     */
    private static final String ARG_COLUMN_COUNT = "column-count";
    private static final String ARG_LANDLINE_PROCESS_LIST = "landline process list";

    /**
     * Defaults to 1, a single-column list, when no arguments were set.
     */
    private int mColumnCount = 1;
    private OnListFragmentInteractionListener mListener;
    /**
     * The rows handed to the adapter. The list is assigned directly by newInstance and is empty by
     * default.
     */
    private List<LandlineProcess> landlineProcessList = new ArrayList<>();

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public LandlineProcessFragment() {
    }

    /**
     * Only the column count goes into the returned fragment's arguments. The list is assigned to
     * the fragment it returns.
     */
    public LandlineProcessFragment newInstance(int columnCount, List<LandlineProcess> landlineProcessList) {
        LandlineProcessFragment fragment = new LandlineProcessFragment();
        Bundle args = new Bundle();

        args.putInt(ARG_COLUMN_COUNT, columnCount);
        fragment.landlineProcessList = landlineProcessList;

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A fragment made with the no-argument constructor alone has no arguments, so the default
        // column count stays in place.
        if (getArguments() != null) {
            mColumnCount = getArguments().getInt(ARG_COLUMN_COUNT);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The list is set up only when the layout's root is itself a RecyclerView; any other root
        // is returned without an adapter.
        View view = inflater.inflate(R.layout.fragment_landline_process_list, container, false);

        // Set the adapter
        if (view instanceof RecyclerView) {
            Context context = view.getContext();
            RecyclerView recyclerView = (RecyclerView) view;
            // Zero, one or a negative count gives a vertical list. A count of 3, for example,
            // gives a grid with three columns.
            if (mColumnCount <= 1) {
                recyclerView.setLayoutManager(new LinearLayoutManager(context));
            } else {
                recyclerView.setLayoutManager(new GridLayoutManager(context, mColumnCount));
            }

            // mListener is already set at this point because onAttach runs before onCreateView.
            // The adapter keeps its own references to the list and the listener.
            recyclerView.setAdapter(new MyLandlineProcessRecyclerViewAdapter(landlineProcessList, mListener));
        }
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a host that does not implement the interface fails at once with a
        // RuntimeException, instead of failing later on a click.
        if (context instanceof OnListFragmentInteractionListener) {
            mListener = (OnListFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnListFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Releases the fragment's own references to the list and the host. The adapter built in
        // onCreateView keeps the references it was given.
        landlineProcessList = null;
        mListener = null;
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnListFragmentInteractionListener {
        /**
         * Receives the item of the row that was tapped.
         */
        void onListFragmentInteraction(LandlineProcess item);
    }

    /**
     * Binds each LandlineProcess to a row showing its landline number and owner name, and forwards
     * row taps to the listener.
     */
    public static class MyLandlineProcessRecyclerViewAdapter extends RecyclerView.Adapter<MyLandlineProcessRecyclerViewAdapter.ViewHolder> {

        private final List<LandlineProcess> landlineProcessList;
        private final OnListFragmentInteractionListener mListener;

        /**
         * Keeps a reference to the given list without copying it. The list must be non-null,
         * because getItemCount and binding read it directly.
         */
        MyLandlineProcessRecyclerViewAdapter(List<LandlineProcess> landlineProcessList, OnListFragmentInteractionListener listener) {
            this.landlineProcessList = landlineProcessList;
            mListener = listener;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.fragment_landline_process, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, int position) {
            // The item is stored on the holder so the click listener reads whichever item is bound
            // when the click happens; a recycled holder therefore reports its current row.
            holder.mItem = landlineProcessList.get(position);

            holder.tvFragmentLandlineProcessNumber.setText(landlineProcessList.get(position).getLandlineNumber());
            holder.tvFragmentLandlineProcessOwnerName.setText(landlineProcessList.get(position).getLandlineOwnerName());

            // Each bind sets a new listener that replaces the one from the holder's previous row.
            holder.mView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener passed to the adapter may be null, in which case taps do
                    // nothing.
                    if (null != mListener) {
                        // Notify the active callbacks interface (the activity, if the
                        // fragment is attached to one) that an item has been selected.
                        mListener.onListFragmentInteraction(holder.mItem);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return landlineProcessList.size();
        }

        /**
         * Caches the row's two TextViews so that binding needs no view lookups.
         */
        public static class ViewHolder extends RecyclerView.ViewHolder {
            private final TextView tvFragmentLandlineProcessNumber;
            private final TextView tvFragmentLandlineProcessOwnerName;
            private LandlineProcess mItem;
            private final View mView;

            public ViewHolder(View view) {
                super(view);
                mView = view;
                tvFragmentLandlineProcessNumber = view.findViewById(R.id.tvFragmentLandlineProcessNumber);
                tvFragmentLandlineProcessOwnerName = view.findViewById(R.id.tvFragmentLandlineProcessOwnerName);
            }

            @Override
            public String toString() {
                // Produces text of the form "<holder text> '<number>: <owner name>'" from what the
                // row currently shows.
                return super.toString() + " '" + tvFragmentLandlineProcessNumber.getText() + ": " + tvFragmentLandlineProcessOwnerName.getText() + "'";
            }
        }
    }
}
