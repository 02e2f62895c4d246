package it.sephiroth.android.library.numberpicker;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for it.sephiroth.android.library.numberpicker.NumberPicker (not served by the
 * registry): a quantity picker, from 1 to 99, that the user turns; getProgress() is the quantity
 * chosen.
 */
public class NumberPicker extends android.widget.NumberPicker {

    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMinValue(1);
        setMaxValue(99);
    }

    public int getProgress() {
        return getValue();
    }
}
