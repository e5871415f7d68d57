package com.stark.imgedit.model;

/**
 * Stand-in for the maker's image-edit module (not served): the value range of each colour
 * adjustment. Brightness and saturation are factors (1 = unchanged), contrast is added to 1.
 */
public enum ColorTuneRange {
    BRIGHTNESS(0f, 2f), CONTRAST(0f, 1f), SATURATION(0f, 2f);

    private final float min;
    private final float range;

    ColorTuneRange(float min, float range) {
        this.min = min;
        this.range = range;
    }

    public float getMin() {
        return min;
    }

    public float getRange() {
        return range;
    }
}
