/*
 * A mutable bean with unchecked fields: unset day and type read 0, and unset Strings read null.
 */
package com.mg.base.vo;

/**
 * A row of the cloud class WelfareVO: a gift code worth a number of VIP days, and who used it.
 */
public class WelfareVO {
    private String objectId;
    private int type;
    /**
     * The accessors keep the underscore name as it stands: getUser_objectid and setUser_objectid.
     */
    private String user_objectid;
    private int day;

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUser_objectid() {
        return user_objectid;
    }

    public void setUser_objectid(String user_objectid) {
        this.user_objectid = user_objectid;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }
}
