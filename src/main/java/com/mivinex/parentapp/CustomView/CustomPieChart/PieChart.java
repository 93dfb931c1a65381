/*
 * Pie chart view that draws the single PieDataSet held by its PieData. onDraw derives the centre
 * and radius from padding, extra offsets, the legend strip and the selection shift. It then draws,
 * in this order, the slices from getDrawAngles, the translucent ring and the hole, the slice texts
 * and the legend, so each layer covers the one before it. mCenterX, mCenterY and mRadius are
 * written only in onDraw and read by the touch handling, so taps are tested against the last drawn
 * geometry. mPhaseY scales every sweep, which is how animateY grows the chart, and mHighlighted
 * adds the selection shift to one slice's outer radius.
 */
package com.mivinex.parentapp.CustomView.CustomPieChart;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.List;

/**
 * Pie or ring chart. Each entry of the data set gets a slice whose angle is its share of the sum
 * of all values, drawn clockwise from the rotation angle in the data set's colours. A hole in the
 * middle (a percentage of the radius) turns the pie into a ring. Touch rotates the chart by drag
 * and highlights a tapped slice by pushing it outwards by the data set's selection shift.
 */
public class PieChart extends View {

    /**
     * While null, onDraw draws nothing and touch falls back to the default View handling.
     */
    private PieData mData;
    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();

    private boolean mUsePercentValues = false;
    /**
     * Stored in dp and converted to pixels at every draw.
     */
    private float mExtraLeft, mExtraTop, mExtraRight, mExtraBottom;
    private float mDragDecelerationFrictionCoef = 0.9f;
    private boolean mDrawCenterText = true;
    private boolean mDrawHole = true;
    private float mHoleRadiusPercent = 50f;
    private float mTransparentCircleRadiusPercent = 55f;
    /**
     * Any value passed through setRotationAngle is stored normalised to 0..360.
     */
    private float mRotationAngle = 270f;
    private boolean mRotationEnabled = true;
    private boolean mHighlightPerTapEnabled = true;
    private boolean mDrawEntryLabels = true;
    private boolean mTouchEnabled = true;

    /** Share of the slice angles drawn, 0..1; animateY runs it up to 1. */
    private float mPhaseY = 1f;
    /**
     * Kept so that a new animateY cancels the animation still running.
     */
    private ValueAnimator mAnimator;

    /** Index of the highlighted slice, or -1. */
    private int mHighlighted = -1;

    private final Paint mSlicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mHolePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTransparentCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mEntryLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLegendPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private final RectF mRect = new RectF();

    /**
     * Geometry from the last onDraw, read by onTouchEvent for hit testing and for angles.
     */
    private float mCenterX, mCenterY, mRadius;
    /**
     * The pointer's angle at the previous event; each move rotates the chart by the difference
     * from it.
     */
    private float mLastTouchAngle;
    private float mDownX, mDownY;
    /**
     * Becomes true once the pointer leaves the touch slop. From then on the gesture counts as a
     * drag, not a tap.
     */
    private boolean mMoved;

    public PieChart(Context context) {
        super(context);
        init();
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PieChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mSlicePaint.setStyle(Paint.Style.FILL);
        mHolePaint.setStyle(Paint.Style.FILL);
        mHolePaint.setColor(Color.WHITE);
        mTransparentCirclePaint.setStyle(Paint.Style.FILL);
        mTransparentCirclePaint.setColor(Color.WHITE);
        // Alpha of 105 out of 255, so the ring lets the slices show through.
        mTransparentCirclePaint.setAlpha(105);
        mEntryLabelPaint.setColor(Color.WHITE);
        mEntryLabelPaint.setTextAlign(Paint.Align.CENTER);
        mEntryLabelPaint.setTextSize(Utils.convertDpToPixel(13f));
        mLegendPaint.setColor(Color.DKGRAY);
        mLegendPaint.setTextSize(Utils.convertDpToPixel(11f));
    }

    public void setData(PieData data) {
        mData = data;
        // The old highlight index may not exist in the new data, so it is cleared.
        mHighlighted = -1;
        invalidate();
    }

    public PieData getData() {
        return mData;
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    /** With percent values the slice values are written as their share of the total, times 100. */
    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    /** Extra space in dp around the chart. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraLeft = left;
        mExtraTop = top;
        mExtraRight = right;
        mExtraBottom = bottom;
    }

    public void setDragDecelerationFrictionCoef(float coef) {
        mDragDecelerationFrictionCoef = coef;
    }

    /** There is no centre text to draw unless one is set; this only keeps the flag. */
    public void setDrawCenterText(boolean enabled) {
        mDrawCenterText = enabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    public void setHoleColor(int color) {
        mHolePaint.setColor(color);
    }

    public void setTransparentCircleColor(int color) {
        // setColor also replaces the alpha with the colour's own, so the previous alpha is saved
        // and restored; the alpha part of the given colour has no effect.
        int alpha = mTransparentCirclePaint.getAlpha();
        mTransparentCirclePaint.setColor(color);
        mTransparentCirclePaint.setAlpha(alpha);
    }

    public void setTransparentCircleAlpha(int alpha) {
        mTransparentCirclePaint.setAlpha(alpha);
    }

    /** Hole radius in percent of the pie radius. */
    public void setHoleRadius(float percent) {
        mHoleRadiusPercent = percent;
    }

    /** Radius, in percent of the pie radius, of the see-through ring drawn around the hole. */
    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadiusPercent = percent;
    }

    /** Where the first slice starts, in degrees clockwise from 3 o'clock; 270 is 12 o'clock. */
    public void setRotationAngle(float angle) {
        // For example, -90 is stored as 270 and 450 as 90.
        mRotationAngle = normalizeAngle(angle);
        invalidate();
    }

    public float getRotationAngle() {
        return mRotationAngle;
    }

    public void setRotationEnabled(boolean enabled) {
        mRotationEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        mHighlightPerTapEnabled = enabled;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void setDrawEntryLabels(boolean enabled) {
        mDrawEntryLabels = enabled;
    }

    public void setEntryLabelColor(int color) {
        mEntryLabelPaint.setColor(color);
    }

    /** Text size of the entry labels in dp. */
    public void setEntryLabelTextSize(float size) {
        mEntryLabelPaint.setTextSize(Utils.convertDpToPixel(size));
    }

    /** Highlights the slice at the first index given; null or empty clears the highlight. */
    public void highlightValues(int[] indices) {
        // Only the first index is used; the chart highlights at most one slice.
        mHighlighted = (indices == null || indices.length == 0) ? -1 : indices[0];
        invalidate();
    }

    public int getHighlightedIndex() {
        return mHighlighted;
    }

    /** Grows the slices from nothing to their full angles over the duration in milliseconds. */
    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        // Cancelling first keeps two animators from writing mPhaseY at the same time.
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofFloat(0f, 1f);
        mAnimator.setDuration(durationMillis);
        mAnimator.setInterpolator(easing);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The value has already passed through the easing interpolator, so the slices grow
                // along that curve; the first frame shows almost nothing.
                mPhaseY = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        mAnimator.start();
    }

    /**
     * Full angle of each slice in degrees: its value's share of the sum of all values, times 360.
     * Values 1, 1 and 2 give 90, 90 and 180. All zero gives all zero.
     */
    public float[] getDrawAngles() {
        // With no data, the array is empty and every loop over the angles draws nothing.
        if (mData == null) {
            return new float[0];
        }
        List<PieEntry> entries = mData.getDataSet().getEntries();
        float sum = mData.getDataSet().getValueSum();
        float[] angles = new float[entries.size()];
        for (int i = 0; i < entries.size(); i++) {
            // A negative value counts by its magnitude. The zero-sum check avoids a division by
            // zero.
            angles[i] = sum == 0f ? 0f : Math.abs(entries.get(i).getValue()) / sum * 360f;
        }
        return angles;
    }

    /**
     * Index of the slice at the given angle (degrees clockwise from 3 o'clock), or -1.
     */
    public int getIndexForAngle(float angle) {
        // The angle is measured from the start of the first slice. With a rotation of 270 and a
        // touch at 30 degrees, relative is 120; with angles 90, 90 and 180 at full phase, the
        // running end reaches 180 at index 1, so index 1 is returned.
        float relative = normalizeAngle(angle - mRotationAngle);
        float[] angles = getDrawAngles();
        float end = 0f;
        for (int i = 0; i < angles.length; i++) {
            end += angles[i] * mPhaseY;
            // Zero-width slices are skipped so a boundary never resolves to an invisible slice.
            // During animation the ends are scaled by mPhaseY, so angles beyond the drawn part
            // give -1.
            if (angles[i] > 0f && relative < end) {
                return i;
            }
        }
        return -1;
    }

    /** The text written on slice i: its percentage or its value, through the formatter. */
    public String getValueText(int index) {
        PieDataSet set = mData.getDataSet();
        // Needs data and a valid index; drawTexts is the caller and passes only indices of drawn
        // slices.
        float value = set.getEntries().get(index).getValue();
        if (mUsePercentValues) {
            float sum = set.getValueSum();
            // For example, a value of 30 out of a sum of 120 becomes 25, which the formatter
            // writes as "25.0 %".
            value = sum == 0f ? 0f : value / sum * 100f;
        }
        PercentFormatter formatter = mData.getValueFormatter();
        if (formatter != null) {
            return formatter.getFormattedValue(value);
        }
        return String.valueOf(value);
    }

    private static float normalizeAngle(float angle) {
        // Java's % keeps the sign, so -30 gives -30, and adding 360 makes it 330.
        float a = angle % 360f;
        return a < 0 ? a + 360f : a;
    }

    private float angleOf(float x, float y) {
        // Screen y grows downwards, so atan2 yields degrees clockwise from 3 o'clock, the same
        // convention Canvas arcs use.
        return normalizeAngle((float) Math.toDegrees(Math.atan2(y - mCenterY, x - mCenterX)));
    }

    private float selectionShiftPx() {
        return mData == null ? 0f : Utils.convertDpToPixel(mData.getDataSet().getSelectionShift());
    }

    private float legendHeight() {
        if (!mLegend.isEnabled() || mData == null || mData.getDataSet().getEntries().isEmpty()) {
            return 0f;
        }
        // The legend strip is two text sizes tall. It is zero when the legend is disabled or has
        // nothing to show, which also removes it from the layout.
        return mLegendPaint.getTextSize() * 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) {
            return;
        }
        float left = getPaddingLeft() + Utils.convertDpToPixel(mExtraLeft);
        float top = getPaddingTop() + Utils.convertDpToPixel(mExtraTop);
        float right = getWidth() - getPaddingRight() - Utils.convertDpToPixel(mExtraRight);
        // The legend strip is taken off the bottom so the pie is centred in the space above it.
        float bottom = getHeight() - getPaddingBottom() - Utils.convertDpToPixel(mExtraBottom) - legendHeight();
        float shift = selectionShiftPx();
        mCenterX = (left + right) / 2f;
        mCenterY = (top + bottom) / 2f;
        // The selection shift is reserved on every side so a pushed-out slice stays inside the
        // area. A 300x300 area with a 12 px shift gives a radius of 138.
        mRadius = Math.min(right - left, bottom - top) / 2f - shift;
        // With no room there is nothing to draw, but the new centre and radius are still what
        // touch handling uses.
        if (mRadius <= 0f) {
            return;
        }
        float holeRadius = mDrawHole ? mRadius * mHoleRadiusPercent / 100f : 0f;

        PieDataSet set = mData.getDataSet();
        float[] angles = getDrawAngles();
        // A gap is only cut when more than one slice is visible, so a single slice still closes
        // into a full circle.
        int visible = 0;
        for (float a : angles) {
            if (a > 0f) {
                visible++;
            }
        }
        float angle = mRotationAngle;
        for (int i = 0; i < angles.length; i++) {
            float sweep = angles[i] * mPhaseY;
            if (sweep <= 0f) {
                continue;
            }
            float outer = mRadius + (i == mHighlighted ? shift : 0f);
            // Converts the slice space from pixels to degrees at the outer radius, as arc length
            // divided by radius in radians. For example, 4 px at a 100 px radius is 0.04 rad,
            // about 2.3 degrees.
            float gap = visible > 1 ? (float) Math.toDegrees(Utils.convertDpToPixel(set.getSliceSpace()) / outer) : 0f;
            mSlicePaint.setColor(set.getColor(i));
            // Half the gap is taken off each side of the slice, while angle advances by the full
            // sweep, so the following slices keep their positions.
            drawSlice(canvas, angle + gap / 2f, sweep - gap, outer, holeRadius);
            angle += sweep;
        }

        if (mDrawHole) {
            float transparentRadius = mRadius * mTransparentCircleRadiusPercent / 100f;
            // The ring is drawn only when it extends past the hole and is not fully transparent.
            // Even-odd filling of the two circles leaves just the band between them.
            if (transparentRadius > holeRadius && mTransparentCirclePaint.getAlpha() > 0) {
                mPath.reset();
                mPath.setFillType(Path.FillType.EVEN_ODD);
                mPath.addCircle(mCenterX, mCenterY, transparentRadius, Path.Direction.CW);
                mPath.addCircle(mCenterX, mCenterY, holeRadius, Path.Direction.CW);
                canvas.drawPath(mPath, mTransparentCirclePaint);
            }
            // A fully transparent hole colour skips the fill, so the slices and ring show through
            // the centre.
            if (Color.alpha(mHolePaint.getColor()) > 0) {
                canvas.drawCircle(mCenterX, mCenterY, holeRadius, mHolePaint);
            }
        }

        // Texts are drawn after the hole so they are not covered. The legend is drawn last in the
        // strip reserved at the bottom.
        drawTexts(canvas, angles, holeRadius);
        drawLegend(canvas, left, getHeight() - getPaddingBottom() - legendHeight());
    }

    private void drawSlice(Canvas canvas, float start, float sweep, float outer, float inner) {
        if (sweep <= 0f) {
            return;
        }
        mPath.reset();
        mPath.setFillType(Path.FillType.EVEN_ODD);
        // A sweep of 360 or more, as with a single visible slice, is drawn as whole circles, and
        // even-odd filling cuts the hole out of them.
        if (sweep >= 360f) {
            mPath.addCircle(mCenterX, mCenterY, outer, Path.Direction.CW);
            if (inner > 0f) {
                mPath.addCircle(mCenterX, mCenterY, inner, Path.Direction.CW);
            }
        } else {
            mRect.set(mCenterX - outer, mCenterY - outer, mCenterX + outer, mCenterY + outer);
            if (inner > 0f) {
                // A ring segment: the outer arc starts a new contour, the inner arc runs back the
                // other way, and close joins the ends. Without a hole, the wedge starts at the
                // centre.
                mPath.arcTo(mRect, start, sweep, true);
                mRect.set(mCenterX - inner, mCenterY - inner, mCenterX + inner, mCenterY + inner);
                mPath.arcTo(mRect, start + sweep, -sweep, false);
            } else {
                mPath.moveTo(mCenterX, mCenterY);
                mPath.arcTo(mRect, start, sweep, false);
            }
            mPath.close();
        }
        canvas.drawPath(mPath, mSlicePaint);
    }

    private void drawTexts(Canvas canvas, float[] angles, float holeRadius) {
        PieDataSet set = mData.getDataSet();
        boolean drawValues = set.isDrawValuesEnabled();
        if (!drawValues && !mDrawEntryLabels) {
            return;
        }
        // Texts sit midway across the ring, for example at (138 + 69) / 2 = 103.5 px, or at 60 %
        // of the radius when there is no hole.
        float textRadius = holeRadius > 0f ? (mRadius + holeRadius) / 2f : mRadius * 0.6f;
        float lineHeight = mEntryLabelPaint.getTextSize();
        float angle = mRotationAngle;
        for (int i = 0; i < angles.length; i++) {
            float sweep = angles[i] * mPhaseY;
            if (sweep <= 0f) {
                continue;
            }
            // The text follows the middle of the drawn sweep, so it moves with both rotation and
            // animation.
            double mid = Math.toRadians(angle + sweep / 2f);
            float x = mCenterX + (float) (textRadius * Math.cos(mid));
            float y = mCenterY + (float) (textRadius * Math.sin(mid));
            String label = set.getEntries().get(i).getLabel();
            boolean hasLabel = mDrawEntryLabels && label != null && label.length() > 0;
            // With both a value and a label, the value goes at the midpoint and the label one line
            // below it. A single text is moved down a third of a line to centre it roughly on the
            // midpoint.
            if (drawValues && hasLabel) {
                canvas.drawText(getValueText(i), x, y, mEntryLabelPaint);
                canvas.drawText(label, x, y + lineHeight, mEntryLabelPaint);
            } else if (drawValues) {
                canvas.drawText(getValueText(i), x, y + lineHeight / 3f, mEntryLabelPaint);
            } else if (hasLabel) {
                canvas.drawText(label, x, y + lineHeight / 3f, mEntryLabelPaint);
            }
            angle += sweep;
        }
    }

    private void drawLegend(Canvas canvas, float left, float top) {
        if (legendHeight() == 0f) {
            return;
        }
        PieDataSet set = mData.getDataSet();
        float size = mLegendPaint.getTextSize();
        float x = left;
        // Items are laid out in one row: a colour square, half a size of space, the label, then
        // one size of space before the next item.
        float y = top + size / 2f;
        for (int i = 0; i < set.getEntries().size(); i++) {
            mSlicePaint.setColor(set.getColor(i));
            canvas.drawRect(x, y, x + size, y + size, mSlicePaint);
            x += size * 1.5f;
            String label = set.getEntries().get(i).getLabel();
            if (label != null && label.length() > 0) {
                // A baseline at 0.85 of the size lines the text up with the square next to it.
                canvas.drawText(label, x, y + size * 0.85f, mLegendPaint);
                x += mLegendPaint.measureText(label);
            }
            x += size;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null) {
            // When touch is disabled or there is no data, the default View handling applies.
            return super.onTouchEvent(event);
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = x;
                mDownY = y;
                mMoved = false;
                // The starting angle that the first rotating move is measured from.
                mLastTouchAngle = angleOf(x, y);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Small movements within the system touch slop still count as a tap.
                if (Math.hypot(x - mDownX, y - mDownY) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    mMoved = true;
                }
                if (mMoved && mRotationEnabled) {
                    float touchAngle = angleOf(x, y);
                    // Rotates by the change in pointer angle. From 80 to 95, that is +15. Crossing
                    // 3 o'clock from 355 to 5 gives -350, which normalises to the same +10.
                    setRotationAngle(mRotationAngle + touchAngle - mLastTouchAngle);
                    mLastTouchAngle = touchAngle;
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!mMoved && mHighlightPerTapEnabled) {
                    float distance = (float) Math.hypot(x - mCenterX, y - mCenterY);
                    float inner = mDrawHole ? mRadius * mHoleRadiusPercent / 100f : 0f;
                    int index = -1;
                    // The hit area reaches from the hole out to the radius plus the selection
                    // shift, so a pushed-out slice can still be tapped.
                    if (distance >= inner && distance <= mRadius + selectionShiftPx()) {
                        index = getIndexForAngle(angleOf(x, y));
                    }
                    // Tapping the highlighted slice again clears it, and a tap outside the ring
                    // also clears the highlight, since its index is -1.
                    mHighlighted = index == mHighlighted ? -1 : index;
                    invalidate();
                }
                // Called at the end of every gesture, drags included, so click listeners and
                // accessibility see a click.
                performClick();
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
