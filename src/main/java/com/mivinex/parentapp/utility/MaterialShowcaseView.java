/*
 * Builds and runs a one-shot highlight overlay. The Builder fills a private instance. show()
 * attaches it to the activity's decor view and, after layout, placeHole() works out the hole and
 * where the text box goes. dispatchDraw() paints the mask around that hole. dismiss() detaches the
 * view and notifies listeners. The static preference helpers keep a per-id "already shown" flag
 * that MaterialShowcaseSequence reads before starting and writes after the last item.
 */
package com.mivinex.parentapp.utility;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivinex.parentapp.Constants.Constants;

import java.util.ArrayList;
import java.util.List;

/**
 * A full-screen overlay over an activity: a mask with a round hole around the target view, a
 * line of text and a dismiss button. The text and button sit below the hole when the target is in
 * the upper half of the screen, above it otherwise. Touches do not reach the screen beneath while
 * it is up; the button removes it and tells the listeners.
 */
public class MaterialShowcaseView extends FrameLayout {

    /**
     * One private preferences file holds every showcase and sequence flag; each key is
     * STATUS_PREFIX plus the id.
     */
    private static final String PREFS_NAME = "material_showcaseview_prefs";
    private static final String STATUS_PREFIX = "status_";

    public enum DismissedType {
        BUTTON_CLICKED
    }

    private View target;
    /**
     * With auto radius the hole fits the target's larger side, times autoRadiusScaleFactor;
     * otherwise defaultRadius (40dp) is used.
     */
    private boolean useAutoRadius = true;
    private float autoRadiusScaleFactor = 1f;
    private final float defaultRadius;
    /**
     * Read at every draw, so a setConfig() before show() changes the mask colour.
     */
    private int maskColor;
    private final List<IShowcaseListener> listeners = new ArrayList<>();

    private final LinearLayout contentBox;
    private final TextView contentTextView;
    private final TextView dismissButton;
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path maskPath = new Path();
    /**
     * Written only by placeHole(); all three stay 0 until the first layout, so the first frame has
     * no hole.
     */
    private float holeX, holeY, holeRadius;

    private MaterialShowcaseView(Context context) {
        super(context);
        setWillNotDraw(false);
        ShowcaseConfig defaults = new ShowcaseConfig();
        maskColor = defaults.getMaskColor();
        defaultRadius = dp(40);

        contentBox = new LinearLayout(context);
        contentBox.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) dp(24);
        contentBox.setPadding(padding, padding, padding, padding);

        contentTextView = new TextView(context);
        contentTextView.setTextColor(Color.WHITE);
        contentTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, defaults.getContentTextSize());
        contentBox.addView(contentTextView);

        dismissButton = new TextView(context);
        dismissButton.setText(Constants.got_it);
        dismissButton.setTextColor(Color.WHITE);
        dismissButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, defaults.getButtonTextSize());
        int buttonPadding = (int) dp(8);
        // No left padding, so the button's text starts at the same x as the content text above it.
        dismissButton.setPadding(0, buttonPadding, buttonPadding, buttonPadding);
        dismissButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss(DismissedType.BUTTON_CLICKED);
            }
        });
        contentBox.addView(dismissButton);

        // Full width with wrapped height; its gravity and margins are set later by placeHole().
        addView(contentBox, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Clears the remembered "shown" state of the showcase or sequence with this id.
     */
    public static void resetSingleUse(Context context, String showcaseId) {
        prefs(context).edit().remove(STATUS_PREFIX + showcaseId).apply();
    }

    /**
     * An id that was never stored reads as false, so a new showcase or sequence counts as not yet
     * shown.
     */
    static boolean hasFired(Context context, String showcaseId) {
        return prefs(context).getBoolean(STATUS_PREFIX + showcaseId, false);
    }

    static void setFired(Context context, String showcaseId) {
        prefs(context).edit().putBoolean(STATUS_PREFIX + showcaseId, true).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Replaces the defaults applied in the constructor, so it must run before show() to affect the
     * first draw.
     */
    void setConfig(ShowcaseConfig config) {
        maskColor = config.getMaskColor();
        contentTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, config.getContentTextSize());
        dismissButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, config.getButtonTextSize());
    }

    void addShowcaseListener(IShowcaseListener listener) {
        listeners.add(listener);
    }

    /**
     * Puts the overlay over the activity's window; the hole is placed once the overlay is laid
     * out.
     */
    void show(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Posting defers placement until the view has been laid out. Called directly here,
        // getWidth(), getHeight() and the target's location could still be 0. onShowcaseDisplayed
        // therefore fires only after the hole is known.
        post(new Runnable() {
            @Override
            public void run() {
                placeHole();
                // Iterates over a copy, so a listener that adds a listener during the callback
                // cannot break the loop.
                for (IShowcaseListener listener : new ArrayList<>(listeners)) {
                    listener.onShowcaseDisplayed(MaterialShowcaseView.this);
                }
            }
        });
    }

    private void dismiss(DismissedType type) {
        // The parent is null if the overlay was never attached or is already removed; listeners
        // are still notified in that case.
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
        for (IShowcaseListener listener : new ArrayList<>(listeners)) {
            listener.onShowcaseDismissed(this, type);
        }
    }

    private void placeHole() {
        int[] overlayLocation = new int[2];
        getLocationInWindow(overlayLocation);
        if (target != null) {
            int[] targetLocation = new int[2];
            target.getLocationInWindow(targetLocation);
            // The window location of the target minus the overlay's own location gives overlay
            // coordinates. Example: target at (100, 300), 80x40, overlay at (0, 0) gives holeX
            // 140, holeY 320 and an auto radius of max(80, 40) / 2 × 1 = 40.
            holeX = targetLocation[0] - overlayLocation[0] + target.getWidth() / 2f;
            holeY = targetLocation[1] - overlayLocation[1] + target.getHeight() / 2f;
            holeRadius = useAutoRadius
                    ? Math.max(target.getWidth(), target.getHeight()) / 2f * autoRadiusScaleFactor
                    : defaultRadius;
        } else {
            // Without a target the radius is 0, so no circle is cut. holeY equals height / 2,
            // which is not less than it, so the text box goes to the bottom with a bottom margin
            // of half the height.
            holeX = getWidth() / 2f;
            holeY = getHeight() / 2f;
            holeRadius = 0;
        }
        LayoutParams params = (LayoutParams) contentBox.getLayoutParams();
        // Continuing the example with height 1600: holeY 320 < 800 gives TOP and topMargin 320 +
        // 40 = 360, just under the hole. A holeY of 1200 would give BOTTOM and bottomMargin 1600 −
        // 1200 + 40 = 440.
        if (holeY < getHeight() / 2f) {
            params.gravity = Gravity.TOP;
            params.topMargin = (int) (holeY + holeRadius);
            params.bottomMargin = 0;
        } else {
            params.gravity = Gravity.BOTTOM;
            params.topMargin = 0;
            params.bottomMargin = (int) (getHeight() - holeY + holeRadius);
        }
        contentBox.setLayoutParams(params);
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        maskPath.reset();
        // Under EVEN_ODD the area inside both the rectangle and the circle is filled by neither,
        // which leaves the hole unpainted.
        maskPath.setFillType(Path.FillType.EVEN_ODD);
        maskPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        if (holeRadius > 0) {
            maskPath.addCircle(holeX, holeY, holeRadius, Path.Direction.CW);
        }
        maskPaint.setColor(maskColor);
        canvas.drawPath(maskPath, maskPaint);
        // Drawing the children after the mask keeps the text and button on top of it.
        super.dispatchDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches that no child handles stop here, so nothing under the overlay responds while it
        // is attached.
        return true;
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public static class Builder {

        /**
         * The setters write straight into this instance, and build() returns that same object, so
         * repeated build() calls share one view.
         */
        private final MaterialShowcaseView showcaseView;

        public Builder(Activity activity) {
            showcaseView = new MaterialShowcaseView(activity);
        }

        public Builder setTarget(View target) {
            showcaseView.target = target;
            return this;
        }

        public Builder setContentText(CharSequence text) {
            showcaseView.contentTextView.setText(text);
            return this;
        }

        public Builder setUseAutoRadius(boolean useAutoRadius) {
            showcaseView.useAutoRadius = useAutoRadius;
            return this;
        }

        public Builder setAutoRadiusScaleFactor(float scaleFactor) {
            showcaseView.autoRadiusScaleFactor = scaleFactor;
            return this;
        }

        /**
         * Adds to the listener list rather than replacing it; a sequence adds its own listener in
         * addition to this one.
         */
        public Builder setListener(IShowcaseListener listener) {
            showcaseView.addShowcaseListener(listener);
            return this;
        }

        public MaterialShowcaseView build() {
            return showcaseView;
        }
    }
}
