// Stand-in for the MPAndroidChart library (no registry here serves it): what both axes take.
package com.github.mikephil.charting.components;

import android.graphics.Typeface;

public class AxisBase {

    public void setEnabled(boolean enabled) {
    }

    public void setLabelCount(int count, boolean force) {
    }

    public void setTypeface(Typeface typeface) {
    }

    public void setTextColor(int color) {
    }

    public void setDrawGridLines(boolean enabled) {
    }

    public void setAxisLineColor(int color) {
    }
}
