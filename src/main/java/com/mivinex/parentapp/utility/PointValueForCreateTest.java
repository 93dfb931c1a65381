/*
 * A chart point that keeps its own coordinates together with an animation origin and a per-axis
 * difference, plus a char label and a chapter name. set makes the given position both the current
 * point and the origin, and clears the difference. setTarget rebases the origin on the current
 * point and records the distance to the target. update(scale) moves along that path, and finish
 * jumps to the target and makes it the new resting point. equals and hashCode cover the
 * coordinates, the animation fields and the label, but not chapterName.
 */
package com.mivinex.parentapp.utility;

import com.mivinex.parentapp.graphChart.ChartLib.model.PointValue;

import java.util.Arrays;

public class PointValueForCreateTest extends PointValue {
    private float x;
    private float y;
    private float originX;
    private float originY;
    private float diffX;
    private float diffY;
    private char[] label;
    /**
     * chapterName is left out of equals, hashCode and toString, and the copy constructor does not
     * carry it over.
     */
    private String chapterName;

    public String getChapterName() {
        return chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public PointValueForCreateTest() {
        this.set(0, 0);
    }

    public PointValueForCreateTest(float x, float y) {
        this.set(x, y);
    }

    /**
     * Copy constructor.
     *
     * @param pointValue
     */
    public PointValueForCreateTest(PointValueForCreateTest pointValue) {
        // The copy starts at rest at the source's current x and y, with no pending target. The
        // label array is the same reference as the source's, so changing its chars affects both
        // points.
        this.set(pointValue.x, pointValue.y);
        this.label = pointValue.label;
    }

    /**
     * Updates point so its coordinates are somewhere between
     * origin(inclusive) and target(exclusive) values.
     *
     * @param scale
     *            value between 0 and 1. Where 0 means origin value and 1
     *            represents target value.
     */
    @Override
    public void update(float scale) {
        // Example: originX 10, diffX 20 and scale 0.5 give x = 20. The scale is not clamped, so
        // values outside 0 to 1 go past the origin or the target.
        this.x = this.originX + this.diffX * scale;
        this.y = this.originY + this.diffY * scale;
    }

    @Override
    public void finish() {
        // Going through set makes the target the new origin and zeroes the difference, so later
        // update calls stay at the target.
        this.set(this.originX + this.diffX, this.originY + this.diffY);
    }

    /**
     * Set point coordinates to given values.
     */
    @Override
    public PointValueForCreateTest set(float x, float y) {
        // Setting the position cancels any pending animation, because the origin becomes this
        // point and both differences become zero.
        this.x = x;
        this.y = y;
        this.originX = x;
        this.originY = y;
        this.diffX = 0;
        this.diffY = 0;
        return this;
    }

    /**
     * Set diffX and diffY so origin + diffX/diffY == target.
     */
    @Override
    public PointValueForCreateTest setTarget(float targetX, float targetY) {
        // The origin is rebased on the current point, which may be mid-animation. Example: x at 15
        // with target 30 gives origin 15 and diffX 15.
        this.set(this.x, this.y);
        this.diffX = targetX - this.originX;
        this.diffY = targetY - this.originY;
        return this;
    }

    @Override
    public float getX() {
        return this.x;
    }

    @Override
    public float getY() {
        return this.y;
    }

    /**
     * @deprecated Use {@link #getLabelAsChars()}.
     */
    @Override
    @Deprecated
    public char[] getLabel() {
        return this.label;
    }

    @Override
    public PointValueForCreateTest setLabel(String label) {
        // A null label throws NullPointerException here.
        this.label = label.toCharArray();
        return this;
    }

    /**
     * Returns label as an array of characters.
     */
    @Override
    public char[] getLabelAsChars() {
        return this.label;
    }

    /**
     * @deprecated Use {@link #setLabel(String)}.
     */
    @Override
    @Deprecated
    public PointValueForCreateTest setLabel(char[] label) {
        this.label = label;
        return this;
    }

    @Override
    public String toString() {
        // Only x and y are printed; the label and the animation state are not.
        return "PointValue [x=" + this.x + ", y=" + this.y + "]";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // The exact class must match, so a plain PointValue or a subclass never equals this point.
        if (o == null || this.getClass() != o.getClass())
            return false;

        PointValueForCreateTest that = (PointValueForCreateTest) o;

        // Float.compare treats NaN as equal to NaN, and +0.0 as different from -0.0.
        if (Float.compare(that.diffX, this.diffX) != 0)
            return false;
        if (Float.compare(that.diffY, this.diffY) != 0)
            return false;
        if (Float.compare(that.originX, this.originX) != 0)
            return false;
        if (Float.compare(that.originY, this.originY) != 0)
            return false;
        if (Float.compare(that.x, this.x) != 0)
            return false;
        if (Float.compare(that.y, this.y) != 0)
            return false;
        if (!Arrays.equals(this.label, that.label))
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Both +0.0 and -0.0 contribute 0 here. That is consistent with equals, which is stricter
        // and only matches when the signs agree.
        int result = (this.x != +0.0f ? Float.floatToIntBits(this.x) : 0);
        result = 31 * result + (this.y != +0.0f ? Float.floatToIntBits(this.y) : 0);
        result = 31 * result + (this.originX != +0.0f ? Float.floatToIntBits(this.originX) : 0);
        result = 31 * result + (this.originY != +0.0f ? Float.floatToIntBits(this.originY) : 0);
        result = 31 * result + (this.diffX != +0.0f ? Float.floatToIntBits(this.diffX) : 0);
        result = 31 * result + (this.diffY != +0.0f ? Float.floatToIntBits(this.diffY) : 0);
        result = 31 * result + (this.label != null ? Arrays.hashCode(this.label) : 0);
        return result;
    }
}
