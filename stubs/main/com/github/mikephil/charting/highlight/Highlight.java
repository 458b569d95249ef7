// Stand-in for the MPAndroidChart library (no registry here serves it): a selected value.
package com.github.mikephil.charting.highlight;

public class Highlight {
}
