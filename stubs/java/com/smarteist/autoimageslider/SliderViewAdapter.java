package com.smarteist.autoimageslider;

import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the smarteist image slider's adapter: makes the view of a page once and binds it
 * again for each page shown.
 */
public abstract class SliderViewAdapter<VH extends SliderViewAdapter.ViewHolder> {

    private SliderView sliderView;
    private VH shown;

    public abstract VH onCreateViewHolder(ViewGroup parent);

    public abstract void onBindViewHolder(VH viewHolder, int position);

    public abstract int getCount();

    public void notifyDataSetChanged() {
        if (sliderView != null) sliderView.dataChanged();
    }

    void attach(SliderView sliderView) {
        this.sliderView = sliderView;
    }

    ViewHolder createAndBind(ViewGroup parent, int position) {
        if (shown == null) shown = onCreateViewHolder(parent);
        onBindViewHolder(shown, position);
        return shown;
    }

    public static abstract class ViewHolder {
        final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
