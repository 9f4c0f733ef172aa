package com.mg.base;

import net.sourceforge.tess4j.Tesseract;

import java.io.ByteArrayInputStream;

import javax.imageio.ImageIO;

/**
 * Reads the text of an image (PNG or JPEG bytes) with Tesseract. Its language data is looked for
 * where the setting (system property) tessdata.path says, by default where Debian puts it.
 */
public class TessEngine {
    public static final String DATA_PATH_SETTING = "tessdata.path";

    public static String recognize(byte[] image) {
        try {
            Tesseract tesseract = new Tesseract();
            tesseract.setDatapath(System.getProperty(DATA_PATH_SETTING, "/usr/share/tesseract-ocr/5/tessdata"));
            return tesseract.doOCR(ImageIO.read(new ByteArrayInputStream(image))).trim();
        } catch (Exception e) {
            Logger.log("recognize failed: " + e);
            return null;
        }
    }
}
