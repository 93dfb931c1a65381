/*
 * Stand-in for MPAndroidChart's Legend (com.github.mikephil.charting), which no registry here
 * serves: the app only switches it off, and the stand-in chart draws no legend.
 */
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
