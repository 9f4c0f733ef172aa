package com.mg.base.vo;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * A history group: the results of one translation session (flag tells the kind), named and timed.
 */
@Entity
public class TranslateClassifyVO implements Serializable {
    /**
     * A null _id lets Room generate the key on insert; a set one is used as given.
     */
    @PrimaryKey(autoGenerate = true)
    private Long _id;
    private String name;
    private long curTime;
    /**
     * flag defaults to 0; its values are not defined here.
     */
    private int flag;

    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getCurTime() {
        return curTime;
    }

    public void setCurTime(long curTime) {
        this.curTime = curTime;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }
}
