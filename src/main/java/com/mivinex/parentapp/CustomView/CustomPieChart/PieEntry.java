package com.mivinex.parentapp.CustomView.CustomPieChart;

/**
 * One slice of a pie: its value, the label drawn on it and any data the caller attaches.
 */
public class PieEntry {
    private float value;
    private String label;
    private Object data;

    public PieEntry(float value) {
        this.value = value;
    }

    public PieEntry(float value, String label) {
        this.value = value;
        this.label = label;
    }

    public PieEntry(float value, String label, Object data) {
        this.value = value;
        this.label = label;
        this.data = data;
    }

    public float getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }

    public Object getData() {
        return data;
    }
}
