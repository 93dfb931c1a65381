package com.mivinex.parentapp.utility;

import android.graphics.Color;

/**
 * Looks shared by all showcase overlays of a sequence: text sizes (sp) and the colour of the mask
 * around the highlighted view.
 */
public class ShowcaseConfig {

    private int contentTextSize = 16;
    private float buttonTextSize = 16f;
    private int maskColor = Color.parseColor("#DD335075");

    public int getContentTextSize() {
        return contentTextSize;
    }

    public void setContentTextSize(int contentTextSize) {
        this.contentTextSize = contentTextSize;
    }

    public float getButtonTextSize() {
        return buttonTextSize;
    }

    public void setButtonTextSize(float buttonTextSize) {
        this.buttonTextSize = buttonTextSize;
    }

    public int getMaskColor() {
        return maskColor;
    }

    public void setMaskColor(int maskColor) {
        this.maskColor = maskColor;
    }
}
