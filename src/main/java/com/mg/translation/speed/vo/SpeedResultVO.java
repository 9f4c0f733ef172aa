/*
 * Holds one recognised segment as a mutable bean whose identity is only its uniquely id. A later
 * update of the same segment, with new source text, translation or end flag, equals and hashes
 * like the earlier one. needTranslate and end travel with the text so the receiver can decide when
 * to translate it.
 */
package com.mg.translation.speed.vo;

import java.util.Objects;

/**
 * One recognised speech segment: its text, its translation once known, and the id that later
 * updates of the same segment carry. Two segments are equal when their ids are.
 */
public class SpeedResultVO {
    private String source;
    private String translate;
    private String uniquely;
    private boolean end;
    private boolean needTranslate;

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getTranslate() {
        return translate;
    }

    public void setTranslate(String translate) {
        this.translate = translate;
    }

    public String getUniquely() {
        return uniquely;
    }

    public void setUniquely(String uniquely) {
        this.uniquely = uniquely;
    }

    /**
     * The segment is finished: no more speech will be added to it.
     */
    public boolean isEnd() {
        return end;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }

    /**
     * The recogniser gave no translation, so the app translates the finished segment itself.
     */
    public boolean isNeedTranslate() {
        return needTranslate;
    }

    public void setNeedTranslate(boolean needTranslate) {
        this.needTranslate = needTranslate;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof also admits subclasses and rejects null, so comparing with null returns
        // false.
        if (!(o instanceof SpeedResultVO)) {
            return false;
        }
        // Only uniquely is compared: two segments whose ids are both null are equal, and text,
        // translation and flags never count.
        return Objects.equals(uniquely, ((SpeedResultVO) o).uniquely);
    }

    @Override
    public int hashCode() {
        // Hashes only uniquely, in step with equals, and a null id hashes to 0. Changing uniquely
        // while the object is in a hash set or is a map key breaks later lookups.
        return Objects.hashCode(uniquely);
    }
}
