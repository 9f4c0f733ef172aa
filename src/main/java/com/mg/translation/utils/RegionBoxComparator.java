/*
 * Orders OCR regions left to right by the first comma-separated number in each bounding-box
 * string. Regions with no box come first.
 */
package com.mg.translation.utils;

import com.mg.translation.http.result.YoudaoOcrResult;

import java.util.Comparator;

public class RegionBoxComparator implements Comparator<YoudaoOcrResult.Region> {

    @Override
    public int compare(YoudaoOcrResult.Region region, YoudaoOcrResult.Region other) {
        if (region.getBoundingBox() != null && other.getBoundingBox() != null) {
            String[] firstBox = region.getBoundingBox().split(",");
            String[] secondBox = other.getBoundingBox().split(",");
            // For example, "12,40,..." against "7,30,..." compares 12 with 7, so the second region
            // sorts first. parseInt throws NumberFormatException if the first field is not a plain
            // integer, for example if it has spaces around it.
            return Integer.compare(Integer.parseInt(firstBox[0]), Integer.parseInt(secondBox[0]));
        } else {
            // A region without a box comes before one with a box; two without are equal.
            return Boolean.compare(region.getBoundingBox() != null, other.getBoundingBox() != null);
        }
    }
}
