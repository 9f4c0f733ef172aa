/*
 * Reads the capture region back from preferences as fractions and scales them to pixels of the
 * current screen size, so a stored region keeps its proportions on another screen size or
 * orientation. formatText normalises recognised text for comparison. Two helpers build screen
 * actions from the package name.
 */
package com.mg.translation.utils;

import android.content.Context;

import com.mg.base.PrefsManager;
import com.mg.base.ScreenUtils;
import com.mg.translation.ocr.vo.CropVO;

/**
 * The stored capture region, the clean-up of recognised text, and the actions of the app screens
 * that the overlays open.
 */
public class CropConfigStore {

    /**
     * The region SelectLocationView stored as screen fractions, in pixels of the current screen;
     * before any is stored, a band across the middle of the screen.
     */
    public static CropVO getCropConfig(Context context) {
        PrefsManager prefs = PrefsManager.getInstance(context);
        int screenWidth = ScreenUtils.getScreenWidth(context);
        int screenHeight = ScreenUtils.getScreenHeight(context);
        // Each value is a fraction of the screen width or height, with defaults from CropConfig.
        // The default width, 1 - 2 * edgeRatio, leaves a margin of edgeRatio on each side.
        float x = prefs.getFloat(AppConstants.NEW_CROP_X_POSITION_KEY, CropConfig.edgeRatio);
        float y = prefs.getFloat(AppConstants.NEW_CROP_Y_POSITION_KEY, CropConfig.thirdRatio);
        float width = prefs.getFloat(AppConstants.NEW_CROP_WIDTH_KEY, 1 - 2 * CropConfig.edgeRatio);
        float height = prefs.getFloat(AppConstants.NEW_CROP_HEIGHT_KEY, CropConfig.smallRatio);
        // For example, on a 1080 by 2400 screen, x 0.05 and width 0.9 give a left edge of 54 and a
        // width of 972 pixels. Math.round takes each value to the nearest pixel.
        return new CropVO(Math.round(x * screenWidth), Math.round(y * screenHeight),
                Math.round(width * screenWidth), Math.round(height * screenHeight));
    }

    /**
     * Recognised text with each line trimmed, runs of blanks made one space and empty lines
     * dropped, so that the same text read twice compares equal.
     */
    public static String formatText(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        // split drops trailing empty strings, and every kept line gets a newline. So "  a \t b
        // \n\n c" becomes "a b\nc\n", and blank-only input yields an empty string.
        for (String line : text.split("\n")) {
            String clean = line.replaceAll("[ \\t\\u00a0]+", " ").trim();
            if (!clean.isEmpty()) {
                builder.append(clean).append("\n");
            }
        }
        return builder.toString();
    }

    /**
     * The settings screen's action, as the manifest declares it.
     */
    public static String getSettingsAction(Context context) {
        return context.getPackageName() + ".module.setting.SettingsActivity";
    }

    /**
     * The help screen's action, as the manifest declares it.
     */
    public static String getGuideAction(Context context) {
        return context.getPackageName() + ".module.setting.help.ExplainActivity";
    }
}
