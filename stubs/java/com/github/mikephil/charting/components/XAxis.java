// Stand-in for the MPAndroidChart bar chart (not served by any registry here): not the real library.
package com.github.mikephil.charting.components;

/**
 * Unlike the library's XAxis, this one has no position or granularity settings.
 */
public class XAxis extends ComponentBase {
}
