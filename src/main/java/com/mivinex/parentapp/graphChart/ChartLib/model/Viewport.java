package com.mivinex.parentapp.graphChart.ChartLib.model;

/**
 * A rectangle in chart values: x from left to right, y from bottom up to top.
 */
public class Viewport {
    public float left;
    public float top;
    public float right;
    public float bottom;

    public Viewport() {
    }

    public Viewport(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Copy constructor; a null viewport gives an empty one.
     */
    public Viewport(Viewport viewport) {
        if (viewport != null) {
            this.left = viewport.left;
            this.top = viewport.top;
            this.right = viewport.right;
            this.bottom = viewport.bottom;
        }
    }

    public float width() {
        return right - left;
    }

    public float height() {
        return top - bottom;
    }

    @Override
    public String toString() {
        return "Viewport [left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + "]";
    }
}
