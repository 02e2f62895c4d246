package com.smarteist.autoimageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;

/**
 * Stand-in for the smarteist image slider's view, which the registry does not serve: shows one page
 * of its adapter at a time and, once auto cycling is started, moves to the next page every few
 * seconds. The indicator and transform animations are kept but not drawn.
 */
public class SliderView extends FrameLayout {

    private static final long CYCLE_MILLIS = 3000;

    private SliderViewAdapter<?> adapter;
    private int page;
    private IndicatorAnimationType indicatorAnimation;
    private SliderAnimations transformAnimation;

    private final Runnable cycle = new Runnable() {
        @Override
        public void run() {
            if (adapter != null && adapter.getCount() > 0) {
                showPage((page + 1) % adapter.getCount());
            }
            postDelayed(this, CYCLE_MILLIS);
        }
    };

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSliderAdapter(SliderViewAdapter<?> adapter) {
        this.adapter = adapter;
        adapter.attach(this);
        showPage(0);
    }

    public void startAutoCycle() {
        removeCallbacks(cycle);
        postDelayed(cycle, CYCLE_MILLIS);
    }

    public void setIndicatorAnimation(IndicatorAnimationType animation) {
        indicatorAnimation = animation;
    }

    public void setSliderTransformAnimation(SliderAnimations animation) {
        transformAnimation = animation;
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(cycle);
        super.onDetachedFromWindow();
    }

    void showPage(int page) {
        removeAllViews();
        this.page = adapter.getCount() == 0 ? 0 : Math.min(page, adapter.getCount() - 1);
        if (adapter.getCount() > 0) {
            addView(adapter.createAndBind(this, this.page).itemView,
                    new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    void dataChanged() {
        showPage(page);
    }
}
