/*
 * Draws circular progress charts into new bitmaps. Each method fills a base circle, paints a wedge
 * whose angle is proportional to a 0 to 100 percentage, and covers the center with a smaller white
 * circle so that the wedge reads as a ring. It then writes the percentage text near the middle.
 * The two methods share no state and differ in colors, sizes and bitmap format.
 */
package com.mivinex.parentapp.report.New_Report.Chart;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Log;

public class CustomChart {

    public Bitmap drawSubjectProgressPieChar(int height, int width, String circleColor, String progressColor, int progress) {
        // ARGB_4444 stores four bits per channel, so colors are coarser than with the ARGB_8888
        // format used below.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bitmap);
        // The integer arithmetic runs before the cast, so the angle is truncated to whole degrees.
        // For example, progress 25 gives 9000 / 100 = 90, and progress 33 gives 11880 / 100 = 118.
        float sweepAngle = (float) ((360 * progress) / 100);
        Paint circlePaint = new Paint();
        circlePaint.setColor(Color.parseColor(circleColor));
        circlePaint.setStrokeWidth(10.0f);
        circlePaint.setAntiAlias(true);
        Paint innerPaint = new Paint();
        innerPaint.setAntiAlias(true);
        innerPaint.setColor(Color.parseColor("#FFFFFF"));
        Paint textPaint = new Paint();
        textPaint.setTextSize(22.0f);
        textPaint.setAntiAlias(true);
        textPaint.setColor(-7829368);
        Paint progressPaint = new Paint();
        progressPaint.setColor(Color.parseColor(progressColor));
        progressPaint.setAntiAlias(true);
        float radius = (float) (height / 2);
        int halfWidth = width / 2;
        float centerY = (float) halfWidth;
        canvas.drawCircle(radius, centerY, radius, circlePaint);
        Rect rect = new Rect(0, 0, width, height);
        RectF rectF = new RectF(rect);
        rectF.set(10.0f, 10.0f, 290.0f, 290.0f);
        // Android arcs start at the positive x axis and sweep clockwise. Passing true for
        // useCenter closes the arc into a filled wedge.
        canvas.drawArc(rectF, 0.0f, sweepAngle, true, progressPaint);
        canvas.drawCircle(radius, centerY, (float) (height / 6), innerPaint);
        // The text x position is the horizontal center minus 10 pixels for values below 9 and
        // minus 15 otherwise. The y position is the vertical center plus 7.
        if (progress < 9) {
            canvas.drawText(String.valueOf(progress) + "%", (float) (halfWidth - 10), (float) ((height / 2) + 7), textPaint);
        } else {
            canvas.drawText(String.valueOf(progress) + "%", (float) (halfWidth - 15), (float) ((height / 2) + 7), textPaint);
        }
        return bitmap;
    }

    public Bitmap drawSubjectAndChpaterPieChart(int height, int width, int progres, String color) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        float grey_progress_angle = (float) ((360 * progres) / 100);
        Paint inner_card_white_circle = new Paint();
        inner_card_white_circle.setColor(Color.parseColor("#FFFFFF"));
        inner_card_white_circle.setStrokeWidth(8.0f);
        inner_card_white_circle.setAntiAlias(true);
        Paint inner_card_orange = new Paint();
        inner_card_orange.setColor(Color.parseColor("#FFA500"));
        inner_card_orange.setStrokeWidth(8.0f);
        inner_card_orange.setAntiAlias(true);
        Paint card_inner_white = new Paint();
        card_inner_white.setAntiAlias(true);
        card_inner_white.setColor(Color.parseColor("#FFFFFF"));
        Paint percentage_text = new Paint();
        percentage_text.setTextSize(42.0f);
        percentage_text.setAntiAlias(true);
        percentage_text.setColor(-16777216);
        Paint grey_circle = new Paint();
        Log.e("", "::::::::Color Code:::::::" + color);
        grey_circle.setColor(Color.parseColor(color));
        grey_circle.setAntiAlias(true);
        // An orange disc of radius height / 2 forms the unfilled part. The wedge spans the whole
        // bitmap, and the white disc of radius height / 3.3 leaves a ring. For example, a
        // 200-pixel bitmap gives an outer radius of 100 and an inner radius of about 60.6.
        canvas.drawCircle((float) (height / 2), (float) (width / 2), (float) (height / 2), inner_card_orange);
        canvas.drawArc(new RectF(new Rect(0, 0, width, height)), 0.0f, grey_progress_angle, true, grey_circle);
        canvas.drawCircle((float) (height / 2), (float) (width / 2), height / 3.3f, card_inner_white);
        if (progres < 9) {
            canvas.drawText(String.valueOf(progres) + "%", (float) ((width / 2) - 20), (float) ((height / 2) + 14), percentage_text);
        } else {
            canvas.drawText(String.valueOf(progres) + "%", (float) ((width / 2) - 30), (float) ((height / 2) + 14), percentage_text);
        }
        return bitmap;
    }
}
