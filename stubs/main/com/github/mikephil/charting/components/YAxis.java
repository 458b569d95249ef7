// Stand-in for the MPAndroidChart library (no registry here serves it): a y axis keeps its range.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    public enum YAxisLabelPosition { OUTSIDE_CHART }

    public enum AxisDependency { LEFT }

    private float axisMinimum, axisMaximum;

    public void setPosition(YAxisLabelPosition position) {
    }

    public void setAxisMinValue(float min) {
        axisMinimum = min;
    }

    public void setAxisMaxValue(float max) {
        axisMaximum = max;
    }

    /**
     * Unset reads 0; library derives from data.
     */
    public float getAxisMinimum() {
        return axisMinimum;
    }

    public float getAxisMaximum() {
        return axisMaximum;
    }
}
