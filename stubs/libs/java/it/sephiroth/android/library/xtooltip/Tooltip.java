/*
 * Stand-in for the xtooltip library's Tooltip (it.sephiroth.android.library.xtooltip), which no
 * registry here serves: only the members that Tooltip/ToolTipInvoke.kt calls. A popup window with
 * the text, placed above or below its anchor, closed as its ClosePolicy says.
 */
package it.sephiroth.android.library.xtooltip;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Builder collects the text, typeface, width limit and close policy; show puts that text in a dark
 * TextView inside a PopupWindow below the anchor, or above it for TOP, and every other Gravity is
 * placed below. When the anchor has no window token, only the failure callback runs. Dismissal
 * runs the hidden callback. Builder's anchor, styleId, arrow and overlay ignore their arguments in
 * this stub, whereas the library applies them.
 */
public class Tooltip {
    public enum Gravity { LEFT, RIGHT, TOP, BOTTOM, CENTER }

    public interface Callback {
        void call(Tooltip tooltip);
    }

    private final Context context;
    private final CharSequence text;
    private final Typeface typeface;
    private final int maxWidth;
    private final ClosePolicy closePolicy;
    private PopupWindow popup;
    private Callback onHidden, onFailure, onShown;

    Tooltip(Builder builder) {
        context = builder.context;
        text = builder.text;
        typeface = builder.typeface;
        maxWidth = builder.maxWidth;
        closePolicy = builder.closePolicy;
    }

    public Tooltip doOnHidden(Callback callback) {
        onHidden = callback;
        return this;
    }

    public Tooltip doOnFailure(Callback callback) {
        onFailure = callback;
        return this;
    }

    public Tooltip doOnShown(Callback callback) {
        onShown = callback;
        return this;
    }

    public boolean isShowing() {
        return popup != null && popup.isShowing();
    }

    public void show(View anchor, Gravity gravity, boolean fitToScreen) {
        if (anchor.getWindowToken() == null) {
            if (onFailure != null) onFailure.call(this);
            return;
        }
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.DKGRAY);
        view.setPadding(16, 16, 16, 16);
        if (typeface != null) view.setTypeface(typeface);
        if (maxWidth > 0) view.setMaxWidth(maxWidth);
        view.measure(View.MeasureSpec.makeMeasureSpec(maxWidth > 0 ? maxWidth : 0,
                maxWidth > 0 ? View.MeasureSpec.AT_MOST : View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        popup = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.setOutsideTouchable(closePolicy == null || closePolicy.outside);
        popup.setClippingEnabled(fitToScreen);
        view.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN && (closePolicy == null || closePolicy.inside)) {
                dismiss();
                return closePolicy == null || closePolicy.consume;
            }
            return false;
        });
        popup.setOnDismissListener(() -> {
            if (onHidden != null) onHidden.call(this);
        });
        int yOff = gravity == Gravity.TOP ? -(anchor.getHeight() + view.getMeasuredHeight()) : 0;
        popup.showAsDropDown(anchor, 0, yOff);
        if (onShown != null) onShown.call(this);
    }

    public void dismiss() {
        if (popup != null && popup.isShowing()) popup.dismiss();
    }

    public static class Builder {
        private final Context context;
        private CharSequence text;
        private Typeface typeface;
        private int maxWidth;
        private ClosePolicy closePolicy;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder anchor(View view, int xOff, int yOff, boolean follow) {
            return this;
        }

        public Builder text(CharSequence value) {
            text = value;
            return this;
        }

        public Builder styleId(Integer value) {
            return this;
        }

        public Builder typeface(Typeface value) {
            typeface = value;
            return this;
        }

        public Builder maxWidth(int value) {
            maxWidth = value;
            return this;
        }

        public Builder arrow(boolean value) {
            return this;
        }

        public Builder closePolicy(ClosePolicy value) {
            closePolicy = value;
            return this;
        }

        public Builder overlay(boolean value) {
            return this;
        }

        public Tooltip create() {
            return new Tooltip(this);
        }
    }
}
