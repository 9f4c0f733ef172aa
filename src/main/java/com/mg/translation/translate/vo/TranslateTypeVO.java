/*
 * An immutable entry for one translation engine: the flag that identifies it, the name shown for
 * it and the icon resource drawn beside it.
 */
package com.mg.translation.translate.vo;

import androidx.annotation.DrawableRes;

/**
 * A translation engine as the engine choice lists it: its flag (the "translate_type" preference),
 * shown name and icon.
 */
public class TranslateTypeVO {
    private final int flag;
    private final String name;
    @DrawableRes
    private final int imageRes;

    public TranslateTypeVO(int flag, String name, @DrawableRes int imageRes) {
        this.flag = flag;
        this.name = name;
        this.imageRes = imageRes;
    }

    public int getFlag() {
        return flag;
    }

    public String getName() {
        return name;
    }

    @DrawableRes
    public int getImageRes() {
        return imageRes;
    }
}
