/*
 * Stand-in for MPAndroidChart's Description (com.github.mikephil.charting), which no registry
 * here serves: the app only switches it off, and the stand-in chart draws no description.
 */
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
