package com.mg.translation.utils;

import com.huawei.hms.mlsdk.text.MLText;

import java.util.Comparator;

/**
 * Orders text blocks left to right by the left edge of their border rectangle.
 */
public class BlockBorderComparator implements Comparator<MLText.Block> {
    @Override
    public int compare(MLText.Block block, MLText.Block other) {
        if (block.getBorder() != null && other.getBorder() != null) {
            return Integer.compare(block.getBorder().left, other.getBorder().left);
        }else {
            // A block without a border comes before one with a border; two without are equal.
            return Boolean.compare(block.getBorder() != null, other.getBorder() != null);
        }
    }
}
