/*
 * Holds one task or sign-in entry: its id and type, display name, icon, tips, action text,
 * download link, a count, a benefit type and whether it has been done. Equality and hashing use
 * only id, so two entries with the same id are equal whatever their other fields; a done and a
 * not-done copy of id "t1" count as one in sets and list lookups.
 */
package com.mg.subtitle.module.userinfo.task;

import java.io.Serializable;
import java.util.Objects;

/**
 * 任务
 */

public class DayVO implements Serializable {
    private String id;//任务id
    private String type; //任务
    private String name;//签到名称
    private int icon;//图标
    private String tips;
    private String content;//操作文案，如，去邀请
    /**
     * Exposed through getDownUrl and setDownUrl rather than accessors named after the field.
     */
    private String down_url;//下载链接
    private int num;
    private int benefitType;
    /**
     * Not part of equals or hashCode, so changing it does not move an entry within a set or map.
     */
    private boolean state;//是否已经签到过

    public int getBenefitType() {
        return benefitType;
    }

    public String getContent() {
        return content;
    }

    public String getDownUrl() {
        return down_url;
    }

    public int getIcon() {
        return icon;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DayVO dayVO = (DayVO) o;
        return Objects.equals(id, dayVO.id);
    }

    public String getId() {
        return id;
    }

    public int getNum() {
        return num;
    }

    public String getName() {
        return name;
    }

    public String getTips() {
        return tips;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id);
    }

    public String getType() {
        return type;
    }

    public boolean isState() {
        return state;
    }

    public void setBenefitType(int benefitType) {
        this.benefitType = benefitType;
    }


    public void setContent(String content) {
        this.content = content;
    }

    public void setDownUrl(String down_url) {
        this.down_url = down_url;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public void setType(String type) {
        this.type = type;
    }
}
