// Stand-in for the MPAndroidChart bar chart (not served by any registry here): not the real library.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

public interface IBarDataSet {
    /** Turns drawing the values on or off. */
    void setDrawValues(boolean enabled);

    boolean isDrawValuesEnabled();

    int getColor();

    List<BarEntry> getEntries();

    String getLabel();
}
