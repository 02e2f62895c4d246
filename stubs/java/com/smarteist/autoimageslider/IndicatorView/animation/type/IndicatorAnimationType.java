package com.smarteist.autoimageslider.IndicatorView.animation.type;

/**
 * Stand-in for the smarteist image slider's indicator animations (kept by SliderView, not drawn).
 */
public enum IndicatorAnimationType {
    WORM
}
