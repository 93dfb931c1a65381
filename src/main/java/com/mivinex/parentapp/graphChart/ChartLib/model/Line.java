/*
 * Holds one chart line's points together with its drawing options, which LineChartView reads on
 * every draw. Each setter except setPathEffect returns the same Line, so settings can be chained.
 * The defaults draw straight segments 3 dp wide with 6 dp filled circles, and no fill or labels.
 */
package com.mivinex.parentapp.graphChart.ChartLib.model;

import android.graphics.DashPathEffect;

import java.util.ArrayList;
import java.util.List;

/**
 * A line of a LineChartView: its points and how they are drawn (segments, straight or curved,
 * the area under them, point shapes and value labels).
 */
public class Line {
    /**
     * Kept exactly as passed in, not copied, so later edits to the caller's list appear on the
     * next draw.
     */
    private List<PointValue> values;
    /**
     * ARGB colour for the stroke, the points, the label boxes and, at alpha 64, the filled area.
     */
    private int color = 0xFF33B5E5;
    private int strokeWidth = 3;
    /**
     * Also widens the touch reach in getValueAt and lifts value labels above the point. A radius
     * of 0 hides the shape, but a selected point still gets its halo.
     */
    private int pointRadius = 6;
    private ValueShape shape = ValueShape.CIRCLE;
    private boolean hasLines = true;
    private boolean hasPoints = true;
    private boolean hasLabels = false;
    /**
     * Shows a label only on the point that is currently selected, and is ignored when hasLabels is
     * already true.
     */
    private boolean hasLabelsOnlyForSelected = false;
    /**
     * When true, segments become cubic curves whose control points sit halfway between
     * neighbouring points in x.
     */
    private boolean cubic = false;
    /**
     * Fill is drawn only when hasLines is true and the line has at least two points.
     */
    private boolean filled = false;
    private boolean hasGradientToTransparent = false;
    /**
     * Null gives a solid stroke; the view sets this on its shared paint for every line, which also
     * clears a dash left by the previous line.
     */
    private DashPathEffect pathEffect;

    public Line(List<PointValue> values) {
        // A null list becomes an empty one, so the view can loop over the points without a null
        // check.
        this.values = values == null ? new ArrayList<PointValue>() : values;
    }

    public List<PointValue> getValues() {
        return values;
    }

    public int getColor() {
        return color;
    }

    public Line setColor(int color) {
        this.color = color;
        return this;
    }

    /** Stroke width in dp. */
    public int getStrokeWidth() {
        return strokeWidth;
    }

    public Line setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        return this;
    }

    /** Point radius in dp. */
    public int getPointRadius() {
        return pointRadius;
    }

    public Line setPointRadius(int pointRadius) {
        this.pointRadius = pointRadius;
        return this;
    }

    public ValueShape getShape() {
        return shape;
    }

    public Line setShape(ValueShape shape) {
        this.shape = shape;
        return this;
    }

    public boolean hasLines() {
        return hasLines;
    }

    public Line setHasLines(boolean hasLines) {
        this.hasLines = hasLines;
        return this;
    }

    public boolean hasPoints() {
        return hasPoints;
    }

    public Line setHasPoints(boolean hasPoints) {
        this.hasPoints = hasPoints;
        return this;
    }

    public boolean hasLabels() {
        return hasLabels;
    }

    public Line setHasLabels(boolean hasLabels) {
        this.hasLabels = hasLabels;
        return this;
    }

    public boolean hasLabelsOnlyForSelected() {
        return hasLabelsOnlyForSelected;
    }

    public Line setHasLabelsOnlyForSelected(boolean hasLabelsOnlyForSelected) {
        this.hasLabelsOnlyForSelected = hasLabelsOnlyForSelected;
        return this;
    }

    public boolean isCubic() {
        return cubic;
    }

    public Line setCubic(boolean cubic) {
        this.cubic = cubic;
        return this;
    }

    public boolean isFilled() {
        return filled;
    }

    public Line setFilled(boolean filled) {
        this.filled = filled;
        return this;
    }

    public boolean hasGradientToTransparent() {
        return hasGradientToTransparent;
    }

    public Line setHasGradientToTransparent(boolean hasGradientToTransparent) {
        this.hasGradientToTransparent = hasGradientToTransparent;
        return this;
    }

    public DashPathEffect getPathEffect() {
        return pathEffect;
    }

    /**
     * Returns nothing, so a chain of setters has to end with this call.
     */
    public void setPathEffect(DashPathEffect pathEffect) {
        this.pathEffect = pathEffect;
    }
}
