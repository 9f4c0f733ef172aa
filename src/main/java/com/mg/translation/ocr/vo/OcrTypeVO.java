package com.mg.translation.ocr.vo;

/**
 * An OCR engine as the OCR choice lists it: its flag (the "ocr_type" preference) and shown name.
 */
public class OcrTypeVO {
    private final int flag;
    private final String name;

    public OcrTypeVO(int flag, String name) {
        this.flag = flag;
        this.name = name;
    }

    public int getFlag() {
        return flag;
    }

    public String getName() {
        return name;
    }
}
