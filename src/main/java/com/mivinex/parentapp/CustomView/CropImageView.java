/*
 * Crop picker view in which layoutImage is the one place that fits the bitmap into the padded view
 * and centres the default frame. Its results, imageRect, frameRect and scale, are shared by
 * drawing, touch handling and cropping. layoutDone gates that work: setImageBitmap, rotateImage,
 * setMinFrameSizeInDp and a size change clear it, so the next onDraw or getCroppedBitmap redoes
 * the layout and discards any frame the user had moved. Touch only edits frameRect inside
 * imageRect, and is refused until a layout has run. getCroppedBitmap maps frameRect back to bitmap
 * pixels by subtracting imageRect's origin and dividing by scale.
 */
package com.mivinex.parentapp.CustomView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Shows a bitmap fitted into the view with a square crop frame over it. The frame is moved by
 * dragging inside it and resized by dragging one of its corners (never smaller than the minimum
 * frame size, never outside the picture). getCroppedBitmap returns a new bitmap of the part of the
 * picture under the frame, cut to a circle (CIRCLE, the one crop mode).
 */
public class CropImageView extends View {

    public enum CropMode {
        CIRCLE
    }

    public enum ShowMode {
        SHOW_ALWAYS, SHOW_ON_TOUCH
    }

    /**
     * value is the angle in degrees that rotateImage passes to Matrix.postRotate.
     */
    public enum RotateDegrees {
        ROTATE_90D(90), ROTATE_360D(360);

        private final int value;

        RotateDegrees(int value) {
            this.value = value;
        }
    }

    /**
     * ACTION_DOWN chooses one of these modes: NONE ignores the gesture, MOVE offsets the whole
     * frame, and CORNER resizes it around the anchor.
     */
    private static final int TOUCH_NONE = 0;
    private static final int TOUCH_MOVE = 1;
    private static final int TOUCH_CORNER = 2;

    private Bitmap bitmap;
    private CropMode cropMode = CropMode.CIRCLE;
    private ShowMode handleShowMode = ShowMode.SHOW_ALWAYS;
    private ShowMode guideShowMode = ShowMode.SHOW_ALWAYS;
    /**
     * Kept in pixels. It is the lower bound for the frame side in both layoutImage and
     * resizeFrame.
     */
    private float minFrameSize;
    private final float handleRadius;

    // Where the bitmap is drawn, and the frame, both in view coordinates.
    private final RectF imageRect = new RectF();
    private final RectF frameRect = new RectF();
    /**
     * View pixels per bitmap pixel, as set by layoutImage; getCroppedBitmap divides view distances
     * by it to get bitmap pixels.
     */
    private float scale = 1f;
    /**
     * While false, imageRect and frameRect are stale and onTouchEvent refuses the gesture.
     */
    private boolean layoutDone = false;

    private int touchMode = TOUCH_NONE;
    /**
     * The previous pointer position, so that each ACTION_MOVE hands moveFrame only the distance
     * since the last event.
     */
    private float lastX, lastY;
    // The corner opposite the dragged one stays in place while resizing.
    private float anchorX, anchorY;

    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path maskPath = new Path();
    private final Matrix drawMatrix = new Matrix();

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // On a density of 2, the defaults become a 100 px minimum frame and a 16 px handle radius.
        float density = getResources().getDisplayMetrics().density;
        minFrameSize = 50 * density;
        handleRadius = 8 * density;
        // Translucent black, used to darken the picture outside the crop circle.
        maskPaint.setColor(0xAA000000);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        // The frame and guide lines are one dp wide.
        framePaint.setStrokeWidth(density);
        handlePaint.setColor(Color.WHITE);
    }

    public void setCropMode(CropMode cropMode) {
        this.cropMode = cropMode;
        invalidate();
    }

    public void setMinFrameSizeInDp(int minDp) {
        minFrameSize = minDp * getResources().getDisplayMetrics().density;
        // Clearing the layout makes the new minimum take effect at the next draw, which also
        // recentres the frame.
        layoutDone = false;
        invalidate();
    }

    public void setHandleShowMode(ShowMode mode) {
        handleShowMode = mode;
        invalidate();
    }

    public void setGuideShowMode(ShowMode mode) {
        guideShowMode = mode;
        invalidate();
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        // A new bitmap needs a new fit and a new default frame.
        layoutDone = false;
        invalidate();
    }

    public void rotateImage(RotateDegrees degrees) {
        if (bitmap == null) {
            return;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees.value);
        // A 90 degree turn swaps width and height, so the layout has to be redone and the frame
        // returns to its centred default.
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        layoutDone = false;
        invalidate();
    }

    /**
     * A new bitmap on every call (the caller may recycle one and ask again), or null without a
     * picture.
     */
    public Bitmap getCroppedBitmap() {
        if (bitmap == null) {
            return null;
        }
        // Makes sure the rectangles match the current bitmap even if no draw has happened since it
        // changed.
        layoutImage();
        // Converts the frame's offset into bitmap pixels. With imageRect.left 40, frameRect.left
        // 140 and scale 0.5, x is 200. Rounding could give a slightly negative result, so it is
        // clamped at 0.
        int x = Math.max(0, Math.round((frameRect.left - imageRect.left) / scale));
        int y = Math.max(0, Math.round((frameRect.top - imageRect.top) / scale));
        int size = Math.round(frameRect.width() / scale);
        // Keeps the square inside the bitmap. For a 1000x800 bitmap with x 200, y 700 and a
        // rounded size of 300, the size becomes min(800, 100) = 100.
        size = Math.min(size, Math.min(bitmap.getWidth() - x, bitmap.getHeight() - y));
        // Rounding at the picture's edge can leave no pixels, and that case returns null just as
        // having no picture does.
        if (size <= 0) {
            return null;
        }
        Bitmap square = Bitmap.createBitmap(bitmap, x, y, size, size);
        Bitmap result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        // CIRCLE is the only crop mode: the corners outside the circle stay transparent.
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The square and result are both size by size, so the shader's pixels line up with the
        // circle drawn over the result without any matrix.
        paint.setShader(new BitmapShader(square, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        // createBitmap may return the source bitmap itself when the region covers all of it. Only
        // a separate copy is recycled, so the displayed bitmap stays usable.
        if (square != bitmap) {
            square.recycle();
        }
        return result;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A new size needs a new fit, so the next draw lays out the image and frame again.
        layoutDone = false;
    }

    // Fits the bitmap into the padded view and centres a frame of 80 % of its shorter side.
    private void layoutImage() {
        // Before the first layout pass the view has zero size. layoutDone then stays false, so the
        // layout is retried at the next draw.
        if (layoutDone || bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float availW = getWidth() - getPaddingLeft() - getPaddingRight();
        float availH = getHeight() - getPaddingTop() - getPaddingBottom();
        // Fit-centre scaling. A 1000x500 bitmap in 400x400 of space gets min(0.4, 0.8) = 0.4, is
        // drawn 400x200, and sits 100 px below the top padding.
        scale = Math.min(availW / bitmap.getWidth(), availH / bitmap.getHeight());
        float w = bitmap.getWidth() * scale;
        float h = bitmap.getHeight() * scale;
        float left = getPaddingLeft() + (availW - w) / 2f;
        float top = getPaddingTop() + (availH - h) / 2f;
        imageRect.set(left, top, left + w, top + h);
        float side = Math.min(w, h) * 0.8f;
        // The side is raised to the minimum but never beyond the picture's shorter side. For a
        // 400x200 picture that gives 160. For a picture whose shorter side is 80 px, with a 100 px
        // minimum, the side is 80.
        side = Math.min(Math.max(side, minFrameSize), Math.min(w, h));
        frameRect.set(imageRect.centerX() - side / 2f, imageRect.centerY() - side / 2f,
                imageRect.centerX() + side / 2f, imageRect.centerY() + side / 2f);
        layoutDone = true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) {
            return;
        }
        layoutImage();
        // Scale first, then translate, so that bitmap pixel (0,0) lands on imageRect's top-left
        // corner.
        drawMatrix.setScale(scale, scale);
        drawMatrix.postTranslate(imageRect.left, imageRect.top);
        canvas.drawBitmap(bitmap, drawMatrix, bitmapPaint);

        maskPath.reset();
        // With even-odd filling, the circle inside the rectangle becomes a hole, so only the
        // picture outside the crop circle is darkened.
        maskPath.setFillType(Path.FillType.EVEN_ODD);
        maskPath.addRect(imageRect, Path.Direction.CW);
        maskPath.addCircle(frameRect.centerX(), frameRect.centerY(), frameRect.width() / 2f, Path.Direction.CW);
        canvas.drawPath(maskPath, maskPaint);
        canvas.drawRect(frameRect, framePaint);

        // During any drag, guides and handles are shown even in SHOW_ON_TOUCH mode. ACTION_UP
        // resets touchMode, so the invalidate there hides them again.
        boolean touching = touchMode != TOUCH_NONE;
        if (guideShowMode == ShowMode.SHOW_ALWAYS || touching) {
            // Rule-of-thirds guides: two vertical and two horizontal lines across the frame.
            float third = frameRect.width() / 3f;
            for (int i = 1; i < 3; i++) {
                canvas.drawLine(frameRect.left + third * i, frameRect.top, frameRect.left + third * i, frameRect.bottom, framePaint);
                canvas.drawLine(frameRect.left, frameRect.top + third * i, frameRect.right, frameRect.top + third * i, framePaint);
            }
        }
        if (handleShowMode == ShowMode.SHOW_ALWAYS || touching) {
            canvas.drawCircle(frameRect.left, frameRect.top, handleRadius, handlePaint);
            canvas.drawCircle(frameRect.right, frameRect.top, handleRadius, handlePaint);
            canvas.drawCircle(frameRect.left, frameRect.bottom, handleRadius, handlePaint);
            canvas.drawCircle(frameRect.right, frameRect.bottom, handleRadius, handlePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false on ACTION_DOWN means no further events of that gesture reach this view.
        if (bitmap == null || !layoutDone) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchMode = TOUCH_NONE;
                // Each corner's hit area is a square reaching three handle radii from the corner,
                // which is 48 px either way at density 2.
                float reach = handleRadius * 3;
                // Each row holds a corner's x and y followed by the opposite corner, which becomes
                // the anchor. The first match wins, so when a small frame's hit areas overlap, the
                // top-left corner takes precedence.
                float[][] corners = {
                        {frameRect.left, frameRect.top, frameRect.right, frameRect.bottom},
                        {frameRect.right, frameRect.top, frameRect.left, frameRect.bottom},
                        {frameRect.left, frameRect.bottom, frameRect.right, frameRect.top},
                        {frameRect.right, frameRect.bottom, frameRect.left, frameRect.top}};
                for (float[] corner : corners) {
                    if (Math.abs(x - corner[0]) <= reach && Math.abs(y - corner[1]) <= reach) {
                        touchMode = TOUCH_CORNER;
                        anchorX = corner[2];
                        anchorY = corner[3];
                        break;
                    }
                }
                // Moving is chosen only when no corner was hit. A touch outside the frame leaves
                // touchMode at NONE and the gesture is declined.
                if (touchMode == TOUCH_NONE && frameRect.contains(x, y)) {
                    touchMode = TOUCH_MOVE;
                }
                lastX = x;
                lastY = y;
                invalidate();
                return touchMode != TOUCH_NONE;
            case MotionEvent.ACTION_MOVE:
                if (touchMode == TOUCH_MOVE) {
                    moveFrame(x - lastX, y - lastY);
                } else if (touchMode == TOUCH_CORNER) {
                    resizeFrame(x, y);
                }
                // The last position is updated in every mode, so each move is measured from the
                // previous event.
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchMode = TOUCH_NONE;
                invalidate();
                return true;
        }
        return false;
    }

    private void moveFrame(float dx, float dy) {
        // Clamps the step so the frame stays inside the picture. With frame.right 390, image.right
        // 400 and dx 25, the frame moves only 10.
        dx = Math.max(imageRect.left - frameRect.left, Math.min(dx, imageRect.right - frameRect.right));
        dy = Math.max(imageRect.top - frameRect.top, Math.min(dy, imageRect.bottom - frameRect.bottom));
        frameRect.offset(dx, dy);
    }

    // Keeps the frame square: its side follows the larger of the two drag distances from the
    // anchor, limited by the minimum size and by the picture's edges on the dragged side.
    private void resizeFrame(float x, float y) {
        // The side of the anchor the pointer is on decides which way the frame grows, so dragging
        // past the anchor flips the frame over it.
        float dirX = x >= anchorX ? 1 : -1;
        float dirY = y >= anchorY ? 1 : -1;
        float maxX = dirX > 0 ? imageRect.right - anchorX : anchorX - imageRect.left;
        float maxY = dirY > 0 ? imageRect.bottom - anchorY : anchorY - imageRect.top;
        float side = Math.max(Math.abs(x - anchorX), Math.abs(y - anchorY));
        // The picture edge is applied last, so it wins over the minimum. With the anchor at
        // (100,100), the pointer at (250,180) and the image's right and bottom edges at 400 and
        // 300, maxX is 300, maxY is 200, the side is 150, and the frame becomes (100,100,250,250).
        side = Math.min(Math.max(side, minFrameSize), Math.min(maxX, maxY));
        float otherX = anchorX + dirX * side;
        float otherY = anchorY + dirY * side;
        frameRect.set(Math.min(anchorX, otherX), Math.min(anchorY, otherY),
                Math.max(anchorX, otherX), Math.max(anchorY, otherY));
    }
}
