// Stand-in for the MPAndroidChart bar chart (not served by any registry here): not the real library.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarDataSet implements IBarDataSet {
    private final List<BarEntry> values;
    private final String label;
    private int color = 0xFF8CEAFF;
    private boolean drawValues = true;

    public BarDataSet(List<BarEntry> values, String label) {
        // A null list stays null here, where the library's DataSet swaps in an empty list.
        this.values = values;
        this.label = label;
    }

    /** Sets the bar colour. */
    public void setColor(int color) {
        this.color = color;
    }

    @Override
    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }

    @Override
    public boolean isDrawValuesEnabled() {
        return drawValues;
    }

    @Override
    public int getColor() {
        return color;
    }

    @Override
    public List<BarEntry> getEntries() {
        return values;
    }

    @Override
    public String getLabel() {
        return label;
    }
}
