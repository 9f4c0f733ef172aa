/*
 * A Room entity for one text pair, linked to its group only by the plain long classId. No foreign
 * key is declared, so Room does not remove these rows when their group is deleted.
 */
package com.mg.base.vo;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One translated text of a history group (classId): source and target language and text.
 */
@Entity
public class TranslateResultVO {
    /**
     * Boxed Long, so that a null before insert lets Room generate the key.
     */
    @PrimaryKey(autoGenerate = true)
    private Long _id;
    private String fromCountry;
    /**
     * VipUtils.exportToFile writes fromContent above toContent and turns either one into an empty
     * line when it is null.
     */
    private String fromContent;
    private String toContent;
    private String toCountry;
    private int flag;
    private long curTime;
    /**
     * Primitive long, so an unset classId is 0 rather than null.
     */
    private long classId;

    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public String getFromCountry() {
        return fromCountry;
    }

    public void setFromCountry(String fromCountry) {
        this.fromCountry = fromCountry;
    }

    public String getFromContent() {
        return fromContent;
    }

    public void setFromContent(String fromContent) {
        this.fromContent = fromContent;
    }

    public String getToContent() {
        return toContent;
    }

    public void setToContent(String toContent) {
        this.toContent = toContent;
    }

    public String getToCountry() {
        return toCountry;
    }

    public void setToCountry(String toCountry) {
        this.toCountry = toCountry;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public long getCurTime() {
        return curTime;
    }

    public void setCurTime(long curTime) {
        this.curTime = curTime;
    }

    public long getClassId() {
        return classId;
    }

    public void setClassId(long classId) {
        this.classId = classId;
    }
}
