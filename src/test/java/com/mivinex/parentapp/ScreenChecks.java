package com.mivinex.parentapp;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

/** What a parent sees of a laid-out screen: entries shown with a size and a word, a dial's text. */
public final class ScreenChecks {
    private ScreenChecks() {
    }

    /** Lays the window's views out at the size of a phone screen, as the next frame would. */
    public static void layOut(View root) {
        int width = root.getWidth() > 0 ? root.getWidth() : 720;
        int height = root.getHeight() > 0 ? root.getHeight() : 1280;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
    }

    /** Each id under root is tappable as {@link #assertTappable(View)} checks it. */
    public static void assertTappable(View root, int... ids) {
        for (int id : ids) {
            View view = root.findViewById(id);
            assertTrue(root.getResources().getResourceEntryName(id) + " is not in the screen", view != null);
            assertTappable(view);
        }
    }

    /**
     * An entry a parent taps, as the laid-out screen shows it: shown, with a width and a height, an
     * icon with its image, and a word (its text or hint, a text inside it, or the label beside it).
     */
    public static void assertTappable(View view) {
        String name = view.getId() != View.NO_ID ? view.getResources().getResourceEntryName(view.getId()) : view.toString();
        assertTrue(name + " is not shown", view.isShown());
        assertTrue(name + " is " + view.getWidth() + "x" + view.getHeight(), view.getWidth() > 0 && view.getHeight() > 0);
        if (view instanceof ImageView) {
            assertTrue(name + " has no image", ((ImageView) view).getDrawable() != null || view.getBackground() != null);
        }
        String word = words(view).replace("[image]", "").trim();
        if (word.isEmpty() && view.getParent() instanceof View) {
            word = words((View) view.getParent()).replace("[image]", "").trim();
        }
        assertTrue(name + " shows no word", !word.isEmpty());
    }

    /** Whether the view sits in a scrolling view, so that a parent can reach it on a long screen. */
    public static boolean scrolls(View view) {
        for (Object parent = view.getParent(); parent instanceof View; parent = ((View) parent).getParent()) {
            if (parent instanceof ScrollView || parent instanceof NestedScrollView) {
                return true;
            }
        }
        return false;
    }

    /** The words (and "[image]" for each image) a view and its shown children show. */
    public static String words(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        StringBuilder words = new StringBuilder();
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            words.append(text.getText().length() > 0 || text.getHint() == null ? text.getText() : text.getHint());
        }
        if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            words.append("[image]");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                words.append(words(group.getChildAt(i)));
            }
        }
        return words.toString();
    }

    /** The text a dial (DonutProgress) draws in its middle. */
    public static String dialText(View dial) {
        StringBuilder drawn = new StringBuilder();
        dial.draw(new Canvas(Bitmap.createBitmap(Math.max(1, dial.getWidth()), Math.max(1, dial.getHeight()), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                drawn.append(text);
            }
        });
        return drawn.toString();
    }
}
