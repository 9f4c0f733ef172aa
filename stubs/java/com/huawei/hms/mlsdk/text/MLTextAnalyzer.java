// Stand-in for com.huawei.hms.mlsdk.text.MLTextAnalyzer of Huawei ML Kit (no jar is served): the
// on-device text analyzer with the members HuaweiOcrEngine calls (asyncAnalyseFrame, isAvailable,
// stop, release). It hands the work on to tess4j, which drives the system's Tesseract library
// (Debian: libtesseract5) with the language data in the folder named by the system property
// "tessdata.path" (default /usr/share/tesseract-ocr/5/tessdata).
//
// asyncAnalyseFrame reads the bitmap's pixels on the calling thread, recognises them on a background
// thread, and returns a com.google.android.gms.tasks.Task (the served play-services-tasks): its
// addOnSuccessListener/addOnFailureListener without an Executor call back on the main looper.
// HuaweiOcrEngine never names the task type, so its call chain compiles against this Task.
package com.huawei.hms.mlsdk.text;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.huawei.hms.mlsdk.common.MLFrame;
import com.sun.jna.NativeLibrary;
import com.sun.jna.Pointer;

import net.sourceforge.tess4j.ITessAPI;
import net.sourceforge.tess4j.TessAPI;
import net.sourceforge.tess4j.Tesseract;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class MLTextAnalyzer {
    /** System property naming the folder that holds the *.traineddata files. */
    public static final String TESSDATA_PATH_PROPERTY = "tessdata.path";
    public static final String DEFAULT_TESSDATA_PATH = "/usr/share/tesseract-ocr/5/tessdata";

    private final MLLocalTextSetting setting;
    private final String datapath;
    private final String tessLanguage;
    /** One worker thread per analyzer, so one Tesseract handle is never used by two threads at once. */
    private final ThreadPoolExecutor worker;
    /** Only touched on the worker thread. */
    private TesseractRunner runner;
    private volatile boolean released;

    /** Stand-in constructor; HuaweiOcrEngine gets analyzers from MLAnalyzerFactory. */
    public MLTextAnalyzer(MLLocalTextSetting setting) {
        this.setting = setting;
        this.datapath = System.getProperty(TESSDATA_PATH_PROPERTY, DEFAULT_TESSDATA_PATH);
        this.tessLanguage = toTesseractLanguage(setting.getLanguage());
        this.worker = new ThreadPoolExecutor(1, 1, 10, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), task -> {
            Thread thread = new Thread(task, "MLTextAnalyzer-tesseract");
            thread.setDaemon(true);
            return thread;
        });
        this.worker.allowCoreThreadTimeOut(true);
    }

    /**
     * Recognises the text in the frame's bitmap. The task fails (and so the failure listeners run)
     * when the frame has no usable bitmap, the language data is missing, the Tesseract library cannot
     * be loaded or the analyzer was released.
     */
    public Task<MLText> asyncAnalyseFrame(MLFrame frame) {
        TaskCompletionSource<MLText> source = new TaskCompletionSource<>();
        if (released) {
            source.setException(new IllegalStateException("MLTextAnalyzer was released"));
            return source.getTask();
        }
        final int width;
        final int height;
        final ByteBuffer gray;
        try {
            Bitmap bitmap = frame == null ? null : frame.readBitmap();
            if (bitmap == null) {
                throw new IllegalArgumentException("MLFrame has no bitmap");
            }
            width = bitmap.getWidth();
            height = bitmap.getHeight();
            gray = toGray(bitmap);
        } catch (RuntimeException e) {
            source.setException(e);
            return source.getTask();
        }
        try {
            worker.execute(() -> {
                try {
                    source.setResult(recognize(width, height, gray));
                } catch (Throwable t) {
                    source.setException(t instanceof Exception ? (Exception) t
                            : new IllegalStateException("Tesseract failed: " + t, t));
                }
            });
        } catch (RejectedExecutionException e) {
            source.setException(new IllegalStateException("MLTextAnalyzer was released", e));
        }
        return source.getTask();
    }

    /** True until release(), as long as the language data for the setting's language is there. */
    public boolean isAvailable() {
        return !released && languageFile().isFile();
    }

    /**
     * Frees the Tesseract engine once the analyses already asked for are done. The analyzer stays
     * usable: the next asyncAnalyseFrame loads the engine again.
     */
    public void stop() throws IOException {
        try {
            worker.execute(this::closeRunner);
        } catch (RejectedExecutionException e) {
            // Already released.
        }
    }

    /**
     * Not a member of the documented ML Kit API, but HuaweiOcrEngine.close() calls it: frees the
     * engine like stop() and ends the analyzer; later analyses fail.
     */
    public void release() {
        released = true;
        try {
            worker.execute(this::closeRunner);
        } catch (RejectedExecutionException e) {
            // Already released.
        }
        worker.shutdown();
    }

    private File languageFile() {
        return new File(datapath, tessLanguage + ".traineddata");
    }

    /** Runs on the worker thread. */
    private MLText recognize(int width, int height, ByteBuffer gray) {
        if (width <= 0 || height <= 0) {
            return new MLText(new ArrayList<>());
        }
        if (runner == null) {
            File file = languageFile();
            if (!file.isFile()) {
                throw new IllegalStateException("Tesseract language data for \"" + setting.getLanguage()
                        + "\" not found: " + file + " (install the Debian package tesseract-ocr-"
                        + tessLanguage.replace('_', '-') + " or point -D" + TESSDATA_PATH_PROPERTY
                        + " at a folder that has it)");
            }
            runner = new TesseractRunner(datapath, tessLanguage);
        }
        return runner.recognize(width, height, gray);
    }

    /** Runs on the worker thread. */
    private void closeRunner() {
        if (runner != null) {
            try {
                runner.close();
            } finally {
                runner = null;
            }
        }
    }

    /**
     * ML Kit language codes to Tesseract ones. Anything else ("auto", the default "rm", null) reads
     * as English.
     */
    static String toTesseractLanguage(String code) {
        if (code == null) {
            return "eng";
        }
        String base = code.trim().toLowerCase(Locale.ROOT);
        int cut = base.indexOf('-') >= 0 ? base.indexOf('-') : base.indexOf('_');
        if (cut > 0) {
            base = base.substring(0, cut);
        }
        switch (base) {
            case "zh":
                return "chi_sim";
            case "ja":
                return "jpn";
            case "ko":
                return "kor";
            case "fr":
                return "fra";
            case "es":
                return "spa";
            case "pt":
                return "por";
            case "it":
                return "ita";
            case "de":
                return "deu";
            case "ru":
                return "rus";
            default:
                return "eng";
        }
    }

    /**
     * The bitmap as 8-bit gray, one byte a pixel, rows top to bottom, read through getPixels (ARGB);
     * transparent pixels are laid over white.
     */
    private static ByteBuffer toGray(Bitmap bitmap) {
        if (bitmap.isRecycled()) {
            throw new IllegalArgumentException("MLFrame bitmap is recycled");
        }
        Bitmap readable = bitmap;
        if (bitmap.getConfig() == Bitmap.Config.HARDWARE) {
            readable = bitmap.copy(Bitmap.Config.ARGB_8888, false);
        }
        int width = readable.getWidth();
        int height = readable.getHeight();
        ByteBuffer gray = ByteBuffer.allocateDirect(Math.max(1, width * height));
        if (width <= 0 || height <= 0) {
            return gray;
        }
        int[] row = new int[width];
        for (int y = 0; y < height; y++) {
            readable.getPixels(row, 0, width, 0, y, width, 1);
            for (int x = 0; x < width; x++) {
                int argb = row[x];
                int a = argb >>> 24;
                int r = over((argb >> 16) & 0xff, a);
                int g = over((argb >> 8) & 0xff, a);
                int b = over(argb & 0xff, a);
                gray.put((byte) ((r * 299 + g * 587 + b * 114) / 1000));
            }
        }
        gray.flip();
        return gray;
    }

    private static int over(int channel, int alpha) {
        return (channel * alpha + 255 * (255 - alpha)) / 255;
    }

    /**
     * tess4j's Tesseract, fed raw gray bytes (tess4j's BufferedImage path goes through Leptonica,
     * which tess4j 5.20 looks up as "libleptonica" while Debian 12 ships it as "liblept"), recognised
     * once and read back block by block and line by line.
     */
    private static final class TesseractRunner extends Tesseract {
        static {
            // JNA finds libtesseract.so.5 in the multiarch folder by its version suffix; name the
            // folder for this machine's architecture in case JNA's own search path misses it.
            String multiarch;
            switch (System.getProperty("os.arch", "")) {
                case "amd64":
                case "x86_64":
                    multiarch = "x86_64-linux-gnu";
                    break;
                case "aarch64":
                case "arm64":
                    multiarch = "aarch64-linux-gnu";
                    break;
                default:
                    multiarch = null;
            }
            if (multiarch != null && new File("/usr/lib", multiarch).isDirectory()) {
                NativeLibrary.addSearchPath("tesseract", new File("/usr/lib", multiarch).getPath());
            }
        }

        TesseractRunner(String datapath, String language) {
            setDatapath(datapath);
            setLanguage(language);
            setPageSegMode(ITessAPI.TessPageSegMode.PSM_AUTO);
            init();
            setVariables();
        }

        MLText recognize(int width, int height, ByteBuffer gray) {
            TessAPI api = getAPI();
            ITessAPI.TessBaseAPI handle = getHandle();
            setImage(width, height, gray, 8);
            try {
                if (api.TessBaseAPIRecognize(handle, null) != 0) {
                    throw new IllegalStateException("Tesseract could not recognise the image");
                }
                return new MLText(readBlocks(api, handle));
            } finally {
                api.TessBaseAPIClear(handle);
            }
        }

        private static List<MLText.Block> readBlocks(TessAPI api, ITessAPI.TessBaseAPI handle) {
            List<MLText.Block> blocks = new ArrayList<>();
            ITessAPI.TessResultIterator iterator = api.TessBaseAPIGetIterator(handle);
            if (iterator == null) {
                return blocks;
            }
            try {
                ITessAPI.TessPageIterator page = api.TessResultIteratorGetPageIterator(iterator);
                IntBuffer left = IntBuffer.allocate(1);
                IntBuffer top = IntBuffer.allocate(1);
                IntBuffer right = IntBuffer.allocate(1);
                IntBuffer bottom = IntBuffer.allocate(1);
                List<MLText.TextLine> lines = new ArrayList<>();
                do {
                    if (api.TessPageIteratorIsAtBeginningOf(page, ITessAPI.TessPageIteratorLevel.RIL_BLOCK) != 0) {
                        addBlock(blocks, lines);
                        lines = new ArrayList<>();
                    }
                    Pointer utf8 = api.TessResultIteratorGetUTF8Text(iterator, ITessAPI.TessPageIteratorLevel.RIL_TEXTLINE);
                    if (utf8 == null) {
                        continue;
                    }
                    String text;
                    try {
                        text = utf8.getString(0, "UTF-8").strip();
                    } finally {
                        api.TessDeleteText(utf8);
                    }
                    if (text.isEmpty()
                            || api.TessPageIteratorBoundingBox(page, ITessAPI.TessPageIteratorLevel.RIL_TEXTLINE,
                            left, top, right, bottom) == 0) {
                        continue;
                    }
                    lines.add(new MLText.TextLine(text, new Rect(left.get(0), top.get(0), right.get(0), bottom.get(0))));
                } while (api.TessPageIteratorNext(page, ITessAPI.TessPageIteratorLevel.RIL_TEXTLINE) != 0);
                addBlock(blocks, lines);
            } finally {
                api.TessResultIteratorDelete(iterator);
            }
            return blocks;
        }

        /** A block's text is its lines joined with "\n", its border the union of their boxes. */
        private static void addBlock(List<MLText.Block> blocks, List<MLText.TextLine> lines) {
            if (lines.isEmpty()) {
                return;
            }
            StringBuilder text = new StringBuilder();
            Rect border = new Rect(lines.get(0).getBorder());
            for (MLText.TextLine line : lines) {
                if (text.length() > 0) {
                    text.append('\n');
                }
                text.append(line.getStringValue());
                border.union(line.getBorder());
            }
            blocks.add(new MLText.Block(text.toString(), border, lines));
        }

        void close() {
            dispose();
        }
    }
}
