package com.mg.base;

import net.sourceforge.tess4j.Tesseract;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.nio.ByteBuffer;

import javax.imageio.ImageIO;

/**
 * Reads the text of an image (PNG or JPEG bytes) with Tesseract. Its language data is looked for
 * where the setting (system property) tessdata.path says, by default where Debian puts it.
 */
public class TessEngine {
    public static final String DATA_PATH_SETTING = "tessdata.path";

    public static String recognize(byte[] image) {
        try {
            BufferedImage picture = ImageIO.read(new ByteArrayInputStream(image));
            int width = picture.getWidth();
            int height = picture.getHeight();
            // Gray bytes go to Tesseract as they are; tess4j's BufferedImage path needs Leptonica.
            ByteBuffer gray = ByteBuffer.allocateDirect(width * height);
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    int rgb = picture.getRGB(x, y);
                    gray.put((byte) ((((rgb >> 16) & 0xff) * 30 + ((rgb >> 8) & 0xff) * 59 + (rgb & 0xff) * 11) / 100));
                }
            }
            gray.flip();
            Tesseract tesseract = new Tesseract();
            tesseract.setDatapath(System.getProperty(DATA_PATH_SETTING, "/usr/share/tesseract-ocr/5/tessdata"));
            return tesseract.doOCR(width, height, gray, 8, null, null).trim();
        } catch (Exception e) {
            Logger.log("recognize failed: " + e);
            return null;
        }
    }
}
