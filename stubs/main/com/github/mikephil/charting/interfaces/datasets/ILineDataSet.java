// Stand-in for the MPAndroidChart library (no registry here serves it): a line's entries.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface ILineDataSet {

    int getEntryCount();

    Entry getEntryForIndex(int index);

    /**
     * Returns nothing here; the library's returns a boolean.
     */
    void addEntry(Entry entry);

    int getColor();
}
