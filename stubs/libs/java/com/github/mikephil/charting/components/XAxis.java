/*
 * Stand-in for MPAndroidChart's XAxis (com.github.mikephil.charting), which no registry here
 * serves: the axis under the bars.
 */
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
}
