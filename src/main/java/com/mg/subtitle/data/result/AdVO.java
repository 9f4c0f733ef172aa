/*
 * Serializable value object with an enable flag, three strings and two int day counts, read and
 * written through plain getters and setters with no checks.
 */
package com.mg.subtitle.data.result;

import java.io.Serializable;

/**
 * 广告首页
 */
public class AdVO implements Serializable {

    private boolean enable;
    private String content;
    private String name;
    /**
     * num is kept as a String while dayNum and numExpireDays are ints, so any numeric use of it
     * needs parsing, and it is null until set.
     */
    private String num;
    private int dayNum;
    private int numExpireDays;

    public String getContent() {
        return content;
    }

    public int getDayNum() {
        return dayNum;
    }

    public String getNum() {
        return num;
    }

    public int getNumExpireDays() {
        return numExpireDays;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getName() {
        return name;
    }

    public void setDayNum(int dayNum) {
        this.dayNum = dayNum;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setNumExpireDays(int numExpireDays) {
        this.numExpireDays = numExpireDays;
    }
}
