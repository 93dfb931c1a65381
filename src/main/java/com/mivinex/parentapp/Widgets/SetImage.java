package com.mivinex.parentapp.Widgets;

import android.graphics.Color;

import java.util.Random;

/**
 * Colours for subject rows.
 */
public class SetImage {

    private final Random random = new Random();

    /**
     * The colour of the given colour code ("#RRGGBB" or "#AARRGGBB"); a missing or unreadable
     * code gives a random opaque colour instead.
     */
    public int getRandomColor(String colorCode) {
        if (colorCode != null) {
            try {
                return Color.parseColor(colorCode.trim());
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        return Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256));
    }
}
