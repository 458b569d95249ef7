// Stand-in for the MPAndroidChart library (no registry here serves it); no legend is drawn.
package com.github.mikephil.charting.components;

public class Legend {

    public void setEnabled(boolean enabled) {
    }
}
