// Stand-in for the MPAndroidChart bar chart (not served by any registry here): not the real library.
package com.github.mikephil.charting.components;

/** Its text is the chart's data set labels, drawn under the bars when enabled. */
public class Description extends ComponentBase {
}
