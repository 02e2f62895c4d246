package com.smarteist.autoimageslider;

/**
 * Stand-in for the smarteist image slider's page transforms (kept by SliderView, not drawn).
 */
public enum SliderAnimations {
    SIMPLETRANSFORMATION
}
