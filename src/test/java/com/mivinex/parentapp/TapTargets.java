package com.mivinex.parentapp;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Checks the entries a parent taps as the screen draws them: shown, laid out with a width and a
 * height, and carrying a word (its own text or hint, a text inside it, or the label beside an icon).
 */
public final class TapTargets {

    private TapTargets() {
    }

    /** Each id under root is shown with a size and a word. */
    public static void assertShownWithAWord(View root, int... ids) {
        for (int id : ids) {
            View view = root.findViewById(id);
            String name = root.getResources().getResourceEntryName(id);
            assertTrue(name + " is not shown", view != null && view.isShown());
            assertTrue(name + " has no size", view.getWidth() > 0 && view.getHeight() > 0);
            String word = wordOf(view);
            if (word == null && view.getParent() instanceof ViewGroup) {
                word = wordOf((View) view.getParent());
            }
            assertTrue(name + " has no word", word != null);
        }
    }

    private static String wordOf(View view) {
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            CharSequence word = text.getText().toString().trim().length() > 0 ? text.getText() : text.getHint();
            if (word != null && word.length() > 0) {
                return word.toString();
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                String word = child.isShown() ? wordOf(child) : null;
                if (word != null) {
                    return word;
                }
            }
        }
        return null;
    }
}
