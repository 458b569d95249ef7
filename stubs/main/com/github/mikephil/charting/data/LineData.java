// Stand-in for the MPAndroidChart library (no registry here serves it): the chart's data sets.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LineData {

    private final List<ILineDataSet> dataSets = new ArrayList<>();

    public LineData(ILineDataSet... dataSets) {
        this.dataSets.addAll(Arrays.asList(dataSets));
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    public ILineDataSet getDataSetByIndex(int index) {
        return index < dataSets.size() ? dataSets.get(index) : null;
    }

    public void addDataSet(ILineDataSet dataSet) {
        dataSets.add(dataSet);
    }

    /**
     * A bad index throws here, whereas the library's removeDataSet returns false.
     */
    public void removeDataSet(int index) {
        dataSets.remove(index);
    }

    public void clearValues() {
        dataSets.clear();
    }

    /**
     * A bad index throws here, whereas the library only logs an error.
     */
    public void addEntry(Entry entry, int dataSetIndex) {
        dataSets.get(dataSetIndex).addEntry(entry);
    }

    public int getEntryCount() {
        int count = 0;
        for (ILineDataSet dataSet : dataSets) {
            count += dataSet.getEntryCount();
        }
        return count;
    }

    public void notifyDataChanged() {
    }

    public void setValueTextSize(float size) {
    }

    public void setDrawValues(boolean enabled) {
    }
}
