// Stand-in for com.huawei.hms.mlsdk.text.MLText of Huawei ML Kit (no jar is served): the recognised
// text as blocks of lines, each with its string value and its border in bitmap pixels, the members
// HuaweiOcrEngine and BlockBorderComparator read. MLTextAnalyzer fills it with what it gets by handing
// the bitmap on to tess4j (Tesseract); the public constructors are the stand-in's own, so tests can
// also build results by hand.
package com.huawei.hms.mlsdk.text;

import android.graphics.Rect;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MLText {
    private final List<Block> blocks;

    public MLText(List<Block> blocks) {
        this.blocks = blocks == null ? Collections.emptyList()
                : Collections.unmodifiableList(new ArrayList<>(blocks));
    }

    /** The blocks in reading order; empty (never null) when nothing was recognised. */
    public List<Block> getBlocks() {
        return blocks;
    }

    /** A block of text: one or more lines that belong together. */
    public static class Block {
        private final String stringValue;
        private final Rect border;
        private final List<TextLine> contents;

        public Block(String stringValue, Rect border, List<TextLine> contents) {
            this.stringValue = stringValue;
            this.border = border;
            this.contents = contents == null ? Collections.emptyList()
                    : Collections.unmodifiableList(new ArrayList<>(contents));
        }

        /** The lines' text joined with "\n". */
        public String getStringValue() {
            return stringValue;
        }

        /**
         * The box around all the block's lines. The same Rect object is returned each time, so a
         * caller that changes it (HuaweiOcrEngine's comic mode does) changes the block's border.
         */
        public Rect getBorder() {
            return border;
        }

        /** The block's lines, top to bottom. */
        public List<TextLine> getContents() {
            return contents;
        }

        @Override
        public String toString() {
            return "Block{" + border + " " + stringValue.replace("\n", " | ") + "}";
        }
    }

    /** One line of text. */
    public static class TextLine {
        private final String stringValue;
        private final Rect border;

        public TextLine(String stringValue, Rect border) {
            this.stringValue = stringValue;
            this.border = border;
        }

        public String getStringValue() {
            return stringValue;
        }

        /** The line's box; the same Rect object each time. */
        public Rect getBorder() {
            return border;
        }

        @Override
        public String toString() {
            return "TextLine{" + border + " " + stringValue + "}";
        }
    }
}
