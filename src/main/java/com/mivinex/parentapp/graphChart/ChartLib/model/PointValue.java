/*
 * A point keeps its current position together with an origin and a pending difference. set() makes
 * all three agree, while setTarget and update move the current position between the origin and
 * origin plus difference. equals and hashCode compare all six floats and the label, so two points
 * drawn at the same spot are still unequal while one of them is part way through a move.
 */
package com.mivinex.parentapp.graphChart.ChartLib.model;

import java.util.Arrays;

/**
 * One point of a Line. It can move from its origin toward a target: setTarget stores the
 * difference, update(scale) puts the point part of the way there and finish lands on the target.
 */
public class PointValue {
    private float x;
    private float y;
    /**
     * After set, origin equals x and y and both differences are zero.
     */
    private float originX;
    private float originY;
    private float diffX;
    private float diffY;
    private char[] label;

    public PointValue() {
        set(0, 0);
    }

    public PointValue(float x, float y) {
        set(x, y);
    }

    /**
     * Scale 0 gives the origin and scale 1 gives the target, with no clamping. For example, origin
     * 2 and difference 4 at scale 0.5 gives x = 4.
     */
    public void update(float scale) {
        x = originX + diffX * scale;
        y = originY + diffY * scale;
    }

    /**
     * Goes through set, so the difference becomes zero and later update calls leave the point
     * where it is.
     */
    public void finish() {
        set(originX + diffX, originY + diffY);
    }

    public PointValue set(float x, float y) {
        this.x = x;
        this.y = y;
        this.originX = x;
        this.originY = y;
        this.diffX = 0;
        this.diffY = 0;
        return this;
    }

    /**
     * The move starts from the current position, so a call made part way through a move starts
     * over from there. For example, at x = 4 with target 10, the origin becomes 4 and the
     * difference 6.
     */
    public PointValue setTarget(float targetX, float targetY) {
        set(x, y);
        diffX = targetX - originX;
        diffY = targetY - originY;
        return this;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    /**
     * @deprecated Use {@link #getLabelAsChars()}.
     */
    @Deprecated
    public char[] getLabel() {
        return label;
    }

    public PointValue setLabel(String label) {
        this.label = label.toCharArray();
        return this;
    }

    public char[] getLabelAsChars() {
        return label;
    }

    /**
     * @deprecated Use {@link #setLabel(String)}.
     */
    @Deprecated
    public PointValue setLabel(char[] label) {
        this.label = label;
        return this;
    }

    @Override
    public String toString() {
        return "PointValue [x=" + x + ", y=" + y + "]";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        PointValue that = (PointValue) o;
        // Float.compare counts NaN as equal to itself but keeps -0f and 0f apart.
        return Float.compare(that.x, x) == 0 && Float.compare(that.y, y) == 0
                && Float.compare(that.originX, originX) == 0 && Float.compare(that.originY, originY) == 0
                && Float.compare(that.diffX, diffX) == 0 && Float.compare(that.diffY, diffY) == 0
                && Arrays.equals(label, that.label);
    }

    @Override
    public int hashCode() {
        // Because -0f == 0f is true, -0f is replaced by 0f before its bits are taken, so both
        // zeros hash alike.
        int result = Float.floatToIntBits(x == 0f ? 0f : x);
        result = 31 * result + Float.floatToIntBits(y == 0f ? 0f : y);
        result = 31 * result + Float.floatToIntBits(originX == 0f ? 0f : originX);
        result = 31 * result + Float.floatToIntBits(originY == 0f ? 0f : originY);
        result = 31 * result + Float.floatToIntBits(diffX == 0f ? 0f : diffX);
        result = 31 * result + Float.floatToIntBits(diffY == 0f ? 0f : diffY);
        result = 31 * result + Arrays.hashCode(label);
        return result;
    }
}
