/*
 * A value with two constructors and getters only, so its fields do not change once it is built.
 */
package com.mg.base.vo;

/**
 * A choice of the settings screen for the result window: a palette colour code with its sample text,
 * alpha and text size, or with its colour resource.
 */
public class ResultStyleVO {
    private int color;
    private int alpha;
    private int textSize;
    private String text;
    private int colorRes;

    public ResultStyleVO(int color, int alpha, int textSize, String text) {
        this.color = color;
        this.alpha = alpha;
        this.textSize = textSize;
        this.text = text;
    }

    /**
     * This form leaves alpha and textSize at 0 and text null; the first form leaves colorRes at 0.
     */
    public ResultStyleVO(int color, int colorRes) {
        this.color = color;
        this.colorRes = colorRes;
    }

    public int getColor() {
        return color;
    }

    public int getAlpha() {
        return alpha;
    }

    public int getTextSize() {
        return textSize;
    }

    public String getText() {
        return text;
    }
}
