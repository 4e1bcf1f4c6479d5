// Stand-in for the device vendor's MaxFontScaleRatio (its forked Material library is served by no registry here).
package com.google.android.material.util;

/** The largest font scale that a text may take. */
public final class MaxFontScaleRatio {
    private final float ratio;

    public MaxFontScaleRatio(float ratio) {
        this.ratio = ratio;
    }

    public float getRatio() {
        return ratio;
    }
}
