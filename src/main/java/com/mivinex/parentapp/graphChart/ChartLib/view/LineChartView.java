/*
 * Maps chart values to pixels through currentViewport and contentRect, which computeRawX and
 * computeRawY read and computeContentRect fills. onDraw first sizes the content area, then draws
 * grid lines, then each line (fill, stroke, points, labels), and finally axis labels, rules and
 * names so they sit on top. ACTION_DOWN recomputes the content area before hit-testing with
 * getValueAt, and select and deselect update the shared selection indexes and trigger a redraw.
 * Paints and the path are reused across draws, so each drawing step sets every paint property it
 * relies on.
 */
package com.mivinex.parentapp.graphChart.ChartLib.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.mivinex.parentapp.graphChart.ChartLib.listener.LineChartOnValueSelectListener;
import com.mivinex.parentapp.graphChart.ChartLib.model.Axis;
import com.mivinex.parentapp.graphChart.ChartLib.model.AxisValue;
import com.mivinex.parentapp.graphChart.ChartLib.model.Line;
import com.mivinex.parentapp.graphChart.ChartLib.model.LineChartData;
import com.mivinex.parentapp.graphChart.ChartLib.model.PointValue;
import com.mivinex.parentapp.graphChart.ChartLib.model.ValueShape;
import com.mivinex.parentapp.graphChart.ChartLib.model.Viewport;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Line chart. The current viewport (chart values) is mapped onto the view's content area, which
 * is the view minus its padding and the room the left and bottom axis labels need. Each line is
 * drawn through its points in order, with optional fill, point shapes and value labels. Touching
 * near a point selects it and tells the listener; with value selection enabled the selection
 * stays after the finger lifts, otherwise it lasts only while pressed.
 */
public class LineChartView extends View {

    private static final int AUTO_AXIS_STEPS = 5;

    /**
     * Never null, because setLineChartData swaps null for empty data.
     */
    private LineChartData data = new LineChartData();
    /**
     * Both viewports are final. The setters copy fields into them, and the getters return these
     * live instances.
     */
    private final Viewport maximumViewport = new Viewport();
    private final Viewport currentViewport = new Viewport();
    /**
     * When false, setLineChartData leaves both viewports as the caller last set them.
     */
    private boolean viewportCalculationEnabled = true;
    private boolean valueSelectionEnabled = false;
    private boolean zoomEnabled = true;
    private LineChartOnValueSelectListener onValueTouchListener;

    /**
     * Both indexes are -1 when nothing is selected, and they always change together.
     */
    private int selectedLine = -1;
    private int selectedPoint = -1;

    /**
     * Must be filled by computeContentRect for the current size before any value-to-pixel mapping.
     */
    private final RectF contentRect = new RectF();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint axisTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint axisLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Rebuilt by buildPath for each line; drawArea works on a copy of it.
     */
    private final Path path = new Path();
    /**
     * Keeps up to two decimals and drops trailing zeros, so 3.14159 becomes "3.14" and 2.0 becomes
     * "2".
     */
    private final DecimalFormat valueFormat = new DecimalFormat("#.##");

    public LineChartView(Context context) {
        super(context);
        init();
    }

    public LineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LineChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Only settings that never change go here. Colours, widths and effects are set before each
     * use.
     */
    private void init() {
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        fillPaint.setStyle(Paint.Style.FILL);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setTextSize(sp(12));
        axisLinePaint.setStyle(Paint.Style.STROKE);
        axisLinePaint.setStrokeWidth(dp(1));
    }

    /**
     * Sets the data. With viewport calculation enabled, the maximum and current viewports become
     * the bounds of all points.
     */
    public void setLineChartData(LineChartData data) {
        this.data = data == null ? new LineChartData() : data;
        // The selection is cleared because the old indexes may not exist in the new lines.
        selectedLine = -1;
        selectedPoint = -1;
        if (viewportCalculationEnabled) {
            // With no points at all, maximumViewport keeps its previous bounds, and the current
            // viewport copies those.
            calculateMaxViewport();
            currentViewport.left = maximumViewport.left;
            currentViewport.top = maximumViewport.top;
            currentViewport.right = maximumViewport.right;
            currentViewport.bottom = maximumViewport.bottom;
        }
        invalidate();
    }

    public LineChartData getLineChartData() {
        return data;
    }

    private void calculateMaxViewport() {
        boolean first = true;
        for (Line line : data.getLines()) {
            for (PointValue value : line.getValues()) {
                if (first) {
                    // The first point sets both edges. A single point gives zero width and height,
                    // which computeRawX and computeRawY handle by centring it.
                    maximumViewport.left = maximumViewport.right = value.getX();
                    maximumViewport.bottom = maximumViewport.top = value.getY();
                    first = false;
                } else {
                    maximumViewport.left = Math.min(maximumViewport.left, value.getX());
                    maximumViewport.right = Math.max(maximumViewport.right, value.getX());
                    maximumViewport.bottom = Math.min(maximumViewport.bottom, value.getY());
                    maximumViewport.top = Math.max(maximumViewport.top, value.getY());
                }
            }
        }
    }

    public Viewport getMaximumViewport() {
        return maximumViewport;
    }

    public void setMaximumViewport(Viewport viewport) {
        // Drawing reads only currentViewport. This viewport feeds the view only through
        // setLineChartData.
        maximumViewport.left = viewport.left;
        maximumViewport.top = viewport.top;
        maximumViewport.right = viewport.right;
        maximumViewport.bottom = viewport.bottom;
        invalidate();
    }

    public Viewport getCurrentViewport() {
        return currentViewport;
    }

    public void setCurrentViewport(Viewport viewport) {
        // The fields are copied, so the caller's object is not kept. This viewport alone decides
        // which values appear and where.
        currentViewport.left = viewport.left;
        currentViewport.top = viewport.top;
        currentViewport.right = viewport.right;
        currentViewport.bottom = viewport.bottom;
        invalidate();
    }

    public void setViewportCalculationEnabled(boolean enabled) {
        viewportCalculationEnabled = enabled;
    }

    public void setValueSelectionEnabled(boolean enabled) {
        // When true, a selection stays after the finger lifts; when false, it lasts only while
        // pressed.
        valueSelectionEnabled = enabled;
    }

    /** This chart does not zoom; the flag is kept for callers that turn zoom off. */
    public void setZoomEnabled(boolean enabled) {
        zoomEnabled = enabled;
    }

    public void setOnValueTouchListener(LineChartOnValueSelectListener listener) {
        onValueTouchListener = listener;
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    /**
     * The values an axis labels: its own, or for an auto-generated axis evenly spaced values from
     * 'from' to 'to'.
     */
    private List<AxisValue> axisValues(Axis axis, float from, float to) {
        if (!axis.isAutoGenerated() && !axis.getValues().isEmpty()) {
            return axis.getValues();
        }
        List<AxisValue> values = new ArrayList<>();
        for (int i = 0; i <= AUTO_AXIS_STEPS; i++) {
            values.add(new AxisValue(from + (to - from) * i / AUTO_AXIS_STEPS));
        }
        return values;
    }

    private String axisLabel(AxisValue value) {
        // An explicit label wins; otherwise the value is formatted, for example 12.5 gives "12.5".
        return value.getLabel() != null ? value.getLabel() : valueFormat.format(value.getValue());
    }

    private void prepareAxisPaint(Axis axis) {
        // The axis text paint and line paint are shared by both axes, so this must run before
        // measuring or drawing each axis.
        axisTextPaint.setTextSize(sp(axis.getTextSize()));
        axisTextPaint.setColor(axis.getTextColor());
        axisLinePaint.setColor(axis.getLineColor());
    }

    /**
     * Works out the content area: the view minus padding, a small margin on the top and right for
     * points and labels, and the room the axes' labels and names need on the left and bottom.
     */
    public RectF computeContentRect() {
        float margin = dp(8);
        float left = getPaddingLeft();
        float bottom = getHeight() - getPaddingBottom();
        Axis axisY = data.getAxisYLeft();
        if (axisY != null) {
            prepareAxisPaint(axisY);
            float widest = 0;
            for (AxisValue value : axisValues(axisY, currentViewport.bottom, currentViewport.top)) {
                widest = Math.max(widest, axisTextPaint.measureText(axisLabel(value)));
            }
            // Leaves room for the widest label plus a 4 dp gap. A name adds 1.5 text heights for
            // its rotated text.
            left += widest + dp(4);
            if (axisY.getName() != null) {
                left += axisTextPaint.getTextSize() * 1.5f;
            }
        } else {
            left += margin;
        }
        Axis axisX = data.getAxisXBottom();
        if (axisX != null) {
            prepareAxisPaint(axisX);
            float height = axisTextPaint.getTextSize();
            if (axisX.hasTiltedLabels()) {
                float widest = 0;
                for (AxisValue value : axisValues(axisX, currentViewport.left, currentViewport.right)) {
                    widest = Math.max(widest, axisTextPaint.measureText(axisLabel(value)));
                }
                // A label tilted 45 degrees rises by its width times sin 45°, so a 100 px label
                // adds about 71 px.
                height += widest * 0.7071f;
            }
            bottom -= height + dp(4);
            if (axisX.getName() != null) {
                bottom -= axisTextPaint.getTextSize() * 1.5f;
            }
        } else {
            bottom -= margin;
        }
        // The top and right get only padding plus the 8 dp margin, leaving room for point halos
        // and label boxes.
        contentRect.set(left, getPaddingTop() + margin, getWidth() - getPaddingRight() - margin, bottom);
        return contentRect;
    }

    /** Screen x of chart value x in the current viewport. */
    public float computeRawX(float x) {
        float width = currentViewport.width();
        // A viewport of zero width would divide by zero, so every x goes to the centre instead.
        if (width == 0f) {
            return contentRect.centerX();
        }
        // Linear map. With a viewport from 0 to 10 and content at left 50, 200 wide, x = 5 maps to
        // 150.
        return contentRect.left + (x - currentViewport.left) * contentRect.width() / width;
    }

    /** Screen y of chart value y in the current viewport (values grow upwards). */
    public float computeRawY(float y) {
        float height = currentViewport.height();
        if (height == 0f) {
            return contentRect.centerY();
        }
        // Screen y grows downward, so the result is subtracted from the bottom. With values 0 to
        // 100 and content at bottom 400, 300 high, y = 25 maps to 325.
        return contentRect.bottom - (y - currentViewport.bottom) * contentRect.height() / height;
    }

    /**
     * The line and point index of the point nearest to the screen position, if it lies within
     * the point's radius plus a touch tolerance; otherwise null.
     */
    public int[] getValueAt(float rawX, float rawY) {
        // Reads contentRect as last computed, so callers compute it first, as onTouchEvent does.
        int[] found = null;
        float best = Float.MAX_VALUE;
        List<Line> lines = data.getLines();
        for (int l = 0; l < lines.size(); l++) {
            Line line = lines.get(l);
            // Reach is set per line: the point radius plus 12 dp, so with the default 6 dp radius
            // a touch within 18 dp counts.
            float reach = dp(line.getPointRadius()) + dp(12);
            List<PointValue> values = line.getValues();
            for (int p = 0; p < values.size(); p++) {
                float distance = (float) Math.hypot(computeRawX(values.get(p).getX()) - rawX, computeRawY(values.get(p).getY()) - rawY);
                // Strict less-than means that on equal distances the earlier line and point win.
                if (distance <= reach && distance < best) {
                    best = distance;
                    found = new int[]{l, p};
                }
            }
        }
        return found;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Recomputed on every draw because size, padding or axes may have changed. An empty or
        // negative area skips all drawing, axes included.
        computeContentRect();
        if (contentRect.width() <= 0 || contentRect.height() <= 0) {
            return;
        }
        drawAxisGridLines(canvas);
        List<Line> lines = data.getLines();
        for (int l = 0; l < lines.size(); l++) {
            drawLine(canvas, lines.get(l), l);
        }
        drawAxes(canvas);
    }

    private void drawAxisGridLines(Canvas canvas) {
        Axis axisY = data.getAxisYLeft();
        if (axisY != null && axisY.hasLines()) {
            prepareAxisPaint(axisY);
            for (AxisValue value : axisValues(axisY, currentViewport.bottom, currentViewport.top)) {
                // Custom values outside the viewport are skipped. Auto values always fall inside
                // it.
                if (value.getValue() >= currentViewport.bottom && value.getValue() <= currentViewport.top) {
                    float y = computeRawY(value.getValue());
                    canvas.drawLine(contentRect.left, y, contentRect.right, y, axisLinePaint);
                }
            }
        }
        Axis axisX = data.getAxisXBottom();
        if (axisX != null && axisX.hasLines()) {
            prepareAxisPaint(axisX);
            for (AxisValue value : axisValues(axisX, currentViewport.left, currentViewport.right)) {
                if (value.getValue() >= currentViewport.left && value.getValue() <= currentViewport.right) {
                    float x = computeRawX(value.getValue());
                    canvas.drawLine(x, contentRect.top, x, contentRect.bottom, axisLinePaint);
                }
            }
        }
    }

    private void drawAxes(Canvas canvas) {
        Axis axisY = data.getAxisYLeft();
        if (axisY != null) {
            prepareAxisPaint(axisY);
            axisTextPaint.setTextAlign(Paint.Align.RIGHT);
            float textX = contentRect.left - dp(4);
            for (AxisValue value : axisValues(axisY, currentViewport.bottom, currentViewport.top)) {
                if (value.getValue() >= currentViewport.bottom && value.getValue() <= currentViewport.top) {
                    // Dropping the baseline by a third of the text size lines the label up with
                    // the grid line's value.
                    float y = computeRawY(value.getValue()) + axisTextPaint.getTextSize() / 3f;
                    canvas.drawText(axisLabel(value), textX, y, axisTextPaint);
                }
            }
            if (axisY.hasSeparationLine()) {
                canvas.drawLine(contentRect.left, contentRect.top, contentRect.left, contentRect.bottom, axisLinePaint);
            }
            if (axisY.getName() != null) {
                axisTextPaint.setTextAlign(Paint.Align.CENTER);
                // The name is rotated -90 degrees about its anchor so it reads bottom to top
                // inside the room reserved left of the labels.
                float x = getPaddingLeft() + axisTextPaint.getTextSize();
                canvas.save();
                canvas.rotate(-90, x, contentRect.centerY());
                canvas.drawText(axisY.getName(), x, contentRect.centerY(), axisTextPaint);
                canvas.restore();
            }
        }
        Axis axisX = data.getAxisXBottom();
        if (axisX != null) {
            prepareAxisPaint(axisX);
            // The baseline sits 4 dp below the content area plus one text height, matching the
            // room computeContentRect reserved.
            float baseline = contentRect.bottom + dp(4) + axisTextPaint.getTextSize();
            for (AxisValue value : axisValues(axisX, currentViewport.left, currentViewport.right)) {
                if (value.getValue() >= currentViewport.left && value.getValue() <= currentViewport.right) {
                    float x = computeRawX(value.getValue());
                    if (axisX.hasTiltedLabels()) {
                        // Right-aligned and rotated -45 degrees about the tick, so each label ends
                        // at its tick and slopes down to the left.
                        axisTextPaint.setTextAlign(Paint.Align.RIGHT);
                        canvas.save();
                        canvas.rotate(-45, x, baseline);
                        canvas.drawText(axisLabel(value), x, baseline, axisTextPaint);
                        canvas.restore();
                    } else {
                        axisTextPaint.setTextAlign(Paint.Align.CENTER);
                        canvas.drawText(axisLabel(value), x, baseline, axisTextPaint);
                    }
                }
            }
            if (axisX.hasSeparationLine()) {
                canvas.drawLine(contentRect.left, contentRect.bottom, contentRect.right, contentRect.bottom, axisLinePaint);
            }
            if (axisX.getName() != null) {
                axisTextPaint.setTextAlign(Paint.Align.CENTER);
                // The name goes at the very bottom, just above the padding, in the extra 1.5 text
                // heights reserved for it.
                canvas.drawText(axisX.getName(), contentRect.centerX(), getHeight() - getPaddingBottom() - axisTextPaint.getTextSize() / 3f, axisTextPaint);
            }
        }
    }

    private void buildPath(List<PointValue> values, boolean cubic) {
        path.reset();
        // Holds the previous screen point; it is read only from the second point on.
        float prevX = 0, prevY = 0;
        for (int i = 0; i < values.size(); i++) {
            float x = computeRawX(values.get(i).getX());
            float y = computeRawY(values.get(i).getY());
            if (i == 0) {
                path.moveTo(x, y);
            } else if (cubic) {
                float midX = (prevX + x) / 2f;
                // Control points share the midpoint x, the first at the previous y and the second
                // at the current y, which makes the curve flat at each point. From (0,100) to
                // (40,20) the control points are (20,100) and (20,20).
                path.cubicTo(midX, prevY, midX, y, x, y);
            } else {
                path.lineTo(x, y);
            }
            prevX = x;
            prevY = y;
        }
    }

    private void drawLine(Canvas canvas, Line line, int lineIndex) {
        List<PointValue> values = line.getValues();
        if (values.isEmpty()) {
            return;
        }
        // A single point gets no stroke or fill, but its point and label are still drawn below.
        if (line.hasLines() && values.size() > 1) {
            buildPath(values, line.isCubic());
            // The fill is drawn before the stroke so the stroke lies on top. drawArea relies on
            // the path buildPath has just built.
            if (line.isFilled()) {
                drawArea(canvas, line, values);
            }
            linePaint.setColor(line.getColor());
            linePaint.setStrokeWidth(dp(line.getStrokeWidth()));
            linePaint.setPathEffect(line.getPathEffect());
            // The stroke width is converted from dp each draw, so a 3 dp line is 6 px at density
            // 2.
            canvas.drawPath(path, linePaint);
        }
        for (int p = 0; p < values.size(); p++) {
            boolean selected = lineIndex == selectedLine && p == selectedPoint;
            float x = computeRawX(values.get(p).getX());
            float y = computeRawY(values.get(p).getY());
            if (line.hasPoints()) {
                drawPoint(canvas, line, x, y, selected);
            }
            if (line.hasLabels() || (line.hasLabelsOnlyForSelected() && selected)) {
                drawLabel(canvas, line, values.get(p), x, y);
            }
        }
    }

    private void drawArea(Canvas canvas, Line line, List<PointValue> values) {
        float base = data.getBaseValue();
        float baseY;
        // An infinite or NaN base reaches the content bottom. Any other base is clamped into the
        // content area, so a base of 0 with a viewport from 10 to 50 also ends at the bottom.
        if (Float.isInfinite(base) || Float.isNaN(base)) {
            baseY = contentRect.bottom;
        } else {
            baseY = Math.max(contentRect.top, Math.min(contentRect.bottom, computeRawY(base)));
        }
        // Closing a copy leaves the shared stroke path unchanged.
        Path area = new Path(path);
        area.lineTo(computeRawX(values.get(values.size() - 1).getX()), baseY);
        area.lineTo(computeRawX(values.get(0).getX()), baseY);
        area.close();
        // Keeps the line's RGB at alpha 64 of 255, about a quarter opacity.
        int color = Color.argb(64, Color.red(line.getColor()), Color.green(line.getColor()), Color.blue(line.getColor()));
        fillPaint.setColor(color);
        if (line.hasGradientToTransparent()) {
            // The vertical gradient runs from the content top to the base. The shader is cleared
            // afterwards so later fills such as label boxes stay solid.
            fillPaint.setShader(new LinearGradient(0, contentRect.top, 0, baseY, color, Color.TRANSPARENT, Shader.TileMode.CLAMP));
        } else {
            fillPaint.setShader(null);
        }
        canvas.drawPath(area, fillPaint);
        fillPaint.setShader(null);
    }

    private void drawPoint(Canvas canvas, Line line, float x, float y, boolean selected) {
        float radius = dp(line.getPointRadius());
        // The halo is drawn first so the point shape lies over it, and it shows even when the
        // radius is 0.
        if (selected) {
            pointPaint.setStyle(Paint.Style.FILL);
            pointPaint.setColor(line.getColor());
            // setAlpha comes after setColor, because setColor replaces the alpha as well.
            pointPaint.setAlpha(96);
            canvas.drawCircle(x, y, radius + dp(4), pointPaint);
        }
        if (radius <= 0) {
            return;
        }
        pointPaint.setColor(line.getColor());
        if (line.getShape() == ValueShape.SQUARE) {
            pointPaint.setStyle(Paint.Style.FILL);
            canvas.drawRect(x - radius, y - radius, x + radius, y + radius, pointPaint);
        } else if (line.getShape() == ValueShape.STROKE_CIRCLE) {
            // The stroke is at least 1 dp or a third of the radius, and the ring's centre line
            // sits half a stroke inside, so its outer edge meets the radius. A 6 dp radius gives a
            // 2 dp stroke drawn at 5 dp.
            float stroke = Math.max(dp(1), radius / 3f);
            pointPaint.setStyle(Paint.Style.FILL);
            pointPaint.setColor(Color.WHITE);
            canvas.drawCircle(x, y, radius - stroke / 2f, pointPaint);
            pointPaint.setStyle(Paint.Style.STROKE);
            pointPaint.setStrokeWidth(stroke);
            pointPaint.setColor(line.getColor());
            canvas.drawCircle(x, y, radius - stroke / 2f, pointPaint);
        } else {
            pointPaint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(x, y, radius, pointPaint);
        }
    }

    private void drawLabel(Canvas canvas, Line line, PointValue value, float x, float y) {
        char[] chars = value.getLabelAsChars();
        // Without a label, the formatted y value is shown, for example 42.0 as "42".
        String text = chars != null ? new String(chars) : valueFormat.format(value.getY());
        float pad = dp(4);
        float textWidth = labelPaint.measureText(text);
        float textHeight = labelPaint.getTextSize();
        // The box bottom sits 4 dp above the top of the point, and the box grows upward from
        // there.
        float bottom = y - dp(line.getPointRadius()) - pad;
        RectF box = new RectF(x - textWidth / 2f - pad, bottom - textHeight - pad * 2, x + textWidth / 2f + pad, bottom);
        fillPaint.setShader(null);
        fillPaint.setColor(line.getColor());
        canvas.drawRect(box, fillPaint);
        labelPaint.setColor(Color.WHITE);
        // The baseline is raised by the padding plus 15% of the text size, so descenders stay
        // inside the box.
        canvas.drawText(text, x, bottom - pad - textHeight * 0.15f, labelPaint);
    }

    private void select(int[] found) {
        // The listener receives the live PointValue from the data. A miss clears an existing
        // selection with a callback; a miss with nothing selected only redraws.
        if (found != null) {
            selectedLine = found[0];
            selectedPoint = found[1];
            if (onValueTouchListener != null) {
                onValueTouchListener.onValueSelected(found[0], found[1], data.getLines().get(found[0]).getValues().get(found[1]));
            }
        } else if (selectedLine >= 0) {
            deselect();
        }
        invalidate();
    }

    private void deselect() {
        selectedLine = -1;
        selectedPoint = -1;
        if (onValueTouchListener != null) {
            onValueTouchListener.onValueDeselected();
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Recomputed so the hit test uses the current size and axes, even before the first
                // draw.
                computeContentRect();
                select(getValueAt(event.getX(), event.getY()));
                return true;
            case MotionEvent.ACTION_UP:
                // When selection does not stay, lifting or cancelling clears it. Each case returns
                // true so the view keeps getting the rest of the gesture.
                if (!valueSelectionEnabled && selectedLine >= 0) {
                    deselect();
                }
                performClick();
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (!valueSelectionEnabled && selectedLine >= 0) {
                    deselect();
                }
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
