/*
 * Stand-in for MPAndroidChart's YAxis (com.github.mikephil.charting), which no registry here
 * serves: the value axis on the left or right of the bars.
 */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
