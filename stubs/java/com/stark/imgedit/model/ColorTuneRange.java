/*
 * Stand-in for the maker's image-edit SDK enum ColorTuneRange: the value range of each colour
 * adjustment.
 */
package com.stark.imgedit.model;

public enum ColorTuneRange {
    BRIGHTNESS(0f, 2f),
    SATURATION(0f, 2f),
    CONTRAST(-1f, 1f);

    private final float mMin;
    private final float mMax;

    ColorTuneRange(float min, float max) {
        mMin = min;
        mMax = max;
    }

    public float getMin() {
        return mMin;
    }

    /** max - min. */
    public float getRange() {
        return mMax - mMin;
    }
}
