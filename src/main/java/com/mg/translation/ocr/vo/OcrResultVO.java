package com.mg.translation.ocr.vo;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * One text box that OCR found: its text, its box in the image, the engine that read it (ocrFlag),
 * how many lines it holds, whether it runs vertically, and its translation once there is one.
 */
public class OcrResultVO implements Parcelable {
    private String sourceStr;
    private String destStr;
    private Rect rect;
    private int ocrFlag;
    private int lines;
    private boolean verticalState;

    public OcrResultVO() {
    }

    protected OcrResultVO(Parcel in) {
        sourceStr = in.readString();
        destStr = in.readString();
        rect = in.readParcelable(Rect.class.getClassLoader());
        ocrFlag = in.readInt();
        lines = in.readInt();
        verticalState = in.readByte() != 0;
    }

    public static final Creator<OcrResultVO> CREATOR = new Creator<OcrResultVO>() {
        @Override
        public OcrResultVO createFromParcel(Parcel in) {
            return new OcrResultVO(in);
        }

        @Override
        public OcrResultVO[] newArray(int size) {
            return new OcrResultVO[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sourceStr);
        dest.writeString(destStr);
        dest.writeParcelable(rect, flags);
        dest.writeInt(ocrFlag);
        dest.writeInt(lines);
        dest.writeByte((byte) (verticalState ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getSourceStr() {
        return sourceStr;
    }

    public void setSourceStr(String sourceStr) {
        this.sourceStr = sourceStr;
    }

    public String getDestStr() {
        return destStr;
    }

    public void setDestStr(String destStr) {
        this.destStr = destStr;
    }

    public Rect getRect() {
        return rect;
    }

    public void setRect(Rect rect) {
        this.rect = rect;
    }

    public void setOcrFlag(int ocrFlag) {
        this.ocrFlag = ocrFlag;
    }

    public void setLines(int lines) {
        this.lines = lines;
    }

    public boolean isVerticalState() {
        return verticalState;
    }

    public void setVerticalState(boolean verticalState) {
        this.verticalState = verticalState;
    }
}
