/*
 * Captures the screen through a MediaProjection, crops each frame to a configured region and
 * passes the cropped bitmap to a CaptureCallback. A start builds an ImageReader and a mirroring
 * VirtualDisplay; FrameListener turns each image into a cropped bitmap, throttles or debounces it
 * and posts it to the handler, which calls onResult. Every listener and projection callback is
 * given that main-looper handler, so the busy, retry and fallback flags are only touched on the
 * main thread. stopVirtual ends a capture cycle and clears those flags; an
 * UnsupportedOperationException in a frame triggers one restart in RGBX_8888 using the crop from
 * CropConfigStore.
 */
package com.mg.translation.capture;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.Image;
import android.media.ImageReader;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.Analytics;
import com.mg.base.AppContainer;
import com.mg.base.Logger;
import com.mg.base.ScreenUtils;
import com.mg.translation.ocr.vo.CropVO;
import com.mg.translation.utils.AppConstants;
import com.mg.translation.utils.CropConfigStore;

import java.nio.ByteBuffer;

import org.opencv.android.Utils;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.imgproc.Imgproc;

/**
 * 屏幕截图类
 */
public class ScreenCapture {

    /**
     * Used for system services, screen size and CropConfigStore lookups, including from
     * FrameListener.
     */
    private final Context context;
    private final Handler handler;
    /**
     * Message codes for the handler: frameWhat carries a cropped Bitmap to deliver, restartWhat
     * asks for the format fallback restart.
     */
    private final int frameWhat = 10001;
    private final int restartWhat = 10002;
    private MediaProjectionManager projectionManager;
    private MediaProjection mediaProjection;
    private VirtualDisplay virtualDisplay;
    private ImageReader imageReader;
    /**
     * Set once startVirtual has re-acquired the projection after an exception, so a second
     * exception gives a null result instead of another attempt; cleared by stopVirtual.
     */
    private boolean retried;
    /**
     * Set once the RGBX_8888 restart has been requested, so a further
     * UnsupportedOperationException in that cycle posts no second restart.
     */
    private boolean fallbackSent;
    /**
     * Set by FrameListener on every frame; startVirtual ignores starts while it is true, and
     * onStop uses it to decide whether to post the connect-error event.
     */
    private boolean capturing;
    /**
     * Kept with resultCode so startVirtual can ask the manager for a new projection after a
     * failure.
     */
    private final Intent projectionIntent;
    private final int resultCode;
    /**
     * Read once here; when false, FrameListener skips the histogram comparison and only throttles.
     */
    private final boolean dedupEnabled;
    private CaptureCallback callback;
    private WindowManager windowManager;
    /**
     * Kept so refreshCrop can change the crop of the listener that is already running.
     */
    private FrameListener frameListener;

    public ScreenCapture(Context context, Intent intent, int resultCode) {
        // Created before any other field is set, so the frame and restart handling is in place
        // before a projection exists.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {

                if (msg.what == frameWhat) {
                    Object obj = msg.obj;
                    // Any obj that is not a Bitmap is delivered as null.
                    Bitmap bitmap = obj instanceof Bitmap ? (Bitmap) obj : null;
                    if (callback != null) {
                        callback.onResult(bitmap, null);
                    }
                } else if (msg.what == restartWhat) {
                    capturing = false;
                    // stopVirtual clears fallbackSent and drops pending messages, so fallbackSent
                    // must be set after it; set earlier, it would be reset and a repeated
                    // exception would restart again.
                    stopVirtual();
                    fallbackSent = true;
                    // The restart takes its region from the store, not from the arguments of the
                    // earlier startCapture.
                    CropVO cropVO = CropConfigStore.getCropConfig(ScreenCapture.this.context);
                    int cropX = cropVO.getCropX();
                    int cropY = cropVO.getCropY();
                    int cropWidth = cropVO.getCropWidth();
                    int cropHeight = cropVO.getCropHeight();
                    startVirtual(PixelFormat.RGBX_8888, cropX, cropY, cropWidth, cropHeight);
                }
            }
        };
        this.projectionIntent = intent;
        this.resultCode = resultCode;
        this.context = context;
        dedupEnabled = AppContainer.getInstance().getAppConfig().isDedupEnabled();
        try {
            projectionManager = (MediaProjectionManager) context.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
            windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            // If any lookup throws, the error is logged and mediaProjection stays null, which
            // makes every later start call onError.
            mediaProjection = projectionManager.getMediaProjection(resultCode, intent);
        } catch (Exception exception) {
            exception.printStackTrace();
            Logger.log("错误:" + exception.getMessage());
            Analytics.logEvent(context, "mediaProjection_error");
        }
    }

    /**
     * Mirrors the full screen into an ImageReader, and only the x/y/w/h region of each frame is
     * delivered. It does nothing while frames are arriving. On the first exception it re-acquires
     * the projection from the saved result code and intent and starts once more in the same format.
     * If that re-acquire fails, or on a second exception, it delivers a null bitmap.
     */
    private void startVirtual(int format, int x, int y, int w, int h) {
        Logger.log("startVirtual：" + capturing);

        // Without a projection nothing is built; the caller only hears onError.
        if (mediaProjection == null) {
            if (callback != null) {
                callback.onError();
            }
            return;
        }
        // capturing is set by the first frame and cleared by stopVirtual, so a second start
        // without a stop in between returns here.
        if (capturing) {
            Logger.log(" startVirtual  正在获取 图片");
            return;
        }
        try {


            DisplayMetrics metrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(metrics);
            int density = metrics.densityDpi;

            int screenW = ScreenUtils.getScreenWidth(context);
            int screenH = ScreenUtils.getScreenHeight(context);
            // The reader is full-screen and holds at most two images; cropping happens per frame
            // in FrameListener, which is why refreshCrop can change the region without rebuilding
            // the display.
            imageReader = ImageReader.newInstance(screenW, screenH, format, 2);
            frameListener = new FrameListener(x, y, w, h);
            imageReader.setOnImageAvailableListener(frameListener, handler);
            // Registered before createVirtualDisplay, since newer platform versions reject a
            // display created without a registered callback.
            mediaProjection.registerCallback(projectionCallback, handler);
            // AUTO_MIRROR mirrors the default display into the reader's surface; frames then
            // arrive through frameListener on the handler.
            virtualDisplay = mediaProjection.createVirtualDisplay("capture_screen", screenW, screenH, density, DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, imageReader.getSurface(), null, handler);
        } catch (Exception e) {
            e.printStackTrace();
            Logger.log("出现问题了：" + capturing);
            if (!retried) {
                retried = true;
                try {
                    // Services and projection are fetched again from the saved result code and
                    // intent.
                    this.projectionManager = (MediaProjectionManager) context.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
                    this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                    this.mediaProjection = this.projectionManager.getMediaProjection(resultCode, this.projectionIntent);
                    this.mediaProjection.registerCallback(projectionCallback, handler);
                } catch (Exception retryException) {
                    // The used grant gave no projection (it threw, or gave null and registerCallback
                    // threw): this ends like a second failure, with a null result.
                    retryException.printStackTrace();
                    if (callback != null) {
                        callback.onResult(null, null);
                    }
                    return;
                }
                // Retries with the same arguments; retried is now true, so another exception ends
                // in the else branch instead of recursing again.
                startVirtual(format, x, y, w, h);
            } else {
                Logger.log("出现问题了222：" + capturing);
                if (callback != null) {
                    callback.onResult(null, null);
                }
            }
        }
    }

    /**
     * Takes effect from the next frame; before the first start there is no listener and nothing
     * happens.
     */
    public void refreshCrop() {
        if (frameListener != null) {
            frameListener.reloadCrop();
        }
    }

    /**
     * The callback is read at delivery time, so it can be set or swapped after starting; while it
     * is null, results and errors are dropped.
     */
    public void setCallback(CaptureCallback cb) {
        this.callback = cb;
    }

    /**
     * Starts in RGBA_8888 with the region in screen pixels; an UnsupportedOperationException in a
     * frame later switches to RGBX_8888.
     */
    public void startCapture(int x, int y, int w, int h) {
        startVirtual(PixelFormat.RGBA_8888, x, y, w, h);
    }

    /**
     * Releases the display, unregisters the callback (stopping the projection on API 34+), resets
     * the retry and fallback flags, detaches the listener, closes the reader (each start makes a new
     * one) and clears the busy flag.
     */
    public void stopVirtual() {
        Logger.log("====stopVirtual===");
        try {
            if (virtualDisplay != null) {
                virtualDisplay.release();
            }
            if (mediaProjection != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    mediaProjection.stop();
                }
                mediaProjection.unregisterCallback(projectionCallback);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        retried = false;
        fallbackSent = false;
        if (imageReader != null) {
            imageReader.setOnImageAvailableListener(null, null);
            imageReader.close();
        }
        // Drops any queued frame or restart message, so a bitmap posted before the stop is not
        // delivered after it.
        handler.removeCallbacksAndMessages(null);
        capturing = false;


    }

    /**
     * onResult gets the cropped frame, or null when starting failed twice; this class always
     * passes null as debugInfo. onError is called only when no projection was obtained.
     */
    public interface CaptureCallback {
        void onResult(Bitmap bitmap, String debugInfo);

        void onError();
    }

    /**
     * Decides per image when to post the crop: before the first frame, or with dedup off, it
     * throttles to one per 100 ms; with dedup on it compares against the previous crop and
     * debounces changes.
     */
    private class FrameListener implements ImageReader.OnImageAvailableListener {
        /**
         * Baseline for comparison; the dedup branch replaces it with every crop, the throttled
         * branch only with delivered ones.
         */
        private Bitmap prev;
        /**
         * Time of the last send from a throttled path; sends of changed frames do not update it.
         */
        private long lastFrameTime;
        /**
         * Start time of a run of changed frames, or 0 when no run is active.
         */
        private long changeRunStart;
        /**
         * minIntervalMs spaces throttled sends; holdIntervalMs bounds how long changed frames keep
         * being delayed.
         */
        private int minIntervalMs = 100;
        private int holdIntervalMs = 300;
        private int cropX;
        private int cropY;
        private int cropWidth;
        private int cropHeight;

        private FrameListener(int cropX, int cropY, int cropWidth, int cropHeight) {
            this.cropX = cropX;
            this.cropY = cropY;
            this.cropWidth = cropWidth;
            this.cropHeight = cropHeight;

        }

        /**
         * Runs on the main thread via refreshCrop, the same thread as onImageAvailable, so a frame
         * never sees half-updated values.
         */
        public void reloadCrop() {
            CropVO cropVO = CropConfigStore.getCropConfig(context);
            cropX = cropVO.getCropX();
            cropY = cropVO.getCropY();
            cropWidth = cropVO.getCropWidth();
            cropHeight = cropVO.getCropHeight();

        }

        @Override
        public void onImageAvailable(ImageReader reader) {
            Image image = null;
            try {
                // Set before anything can fail, so startVirtual refuses new starts even when this
                // frame throws.
                capturing = true;
                // acquireLatestImage skips older queued images; null means none is ready yet.
                image = reader.acquireLatestImage();
                if (image == null) return;
                int width = image.getWidth();
                int height = image.getHeight();
                Image.Plane[] planes = image.getPlanes();
                ByteBuffer buffer = planes[0].getBuffer();
                int pixelStride = planes[0].getPixelStride();
                int rowStride = planes[0].getRowStride();
                // Rows may be padded: width 1080, pixelStride 4 and rowStride 4352 give rowPadding
                // 32, so the bitmap is 1080 + 8 = 1088 wide and copyPixelsFromBuffer fills it row
                // for row.
                int rowPadding = rowStride - pixelStride * width;
                Bitmap bitmap = Bitmap.createBitmap(width + rowPadding / pixelStride, height, Bitmap.Config.ARGB_8888);
                bitmap.copyPixelsFromBuffer(buffer);
                int offsetX = cropX;
                int offsetY = cropY;
                offsetX = offsetX < 0 ? 0 : offsetX;
                offsetY = offsetY < 0 ? 0 : offsetY;
                int cw = cropWidth;
                int ch = cropHeight;
                // 将裁剪区域限制在截图范围内
                if (bitmap.getWidth() < cropWidth + offsetX) {
                    // A start past the right edge slides the crop left to end at the edge: width
                    // 1088, cropX 1200, cropWidth 500 gives offsetX 588 and cw 500; with cropWidth
                    // 1500, offsetX becomes -412, is clamped to 0, and cw becomes 1088.
                    if (bitmap.getWidth() < offsetX) {
                        offsetX = bitmap.getWidth() - cropWidth;
                        offsetX = offsetX < 0 ? 0 : offsetX;
                        if (bitmap.getWidth() < cropWidth + offsetX) {
                            cw = bitmap.getWidth() - offsetX;
                        }
                    } else {
                        // If the start is inside the bitmap, the start (clamped to 0) is kept and
                        // the width is cut. Example: cropX 800, cropWidth 500 on width 1088 gives
                        // cw 288.
                        cw = bitmap.getWidth() - offsetX;
                    }
                }
                // Same clamping for the vertical axis, with height, cropY and cropHeight.
                if (bitmap.getHeight() < cropHeight + offsetY) {
                    if (bitmap.getHeight() < offsetY) {
                        offsetY = bitmap.getHeight() - cropHeight;
                        offsetY = offsetY < 0 ? 0 : offsetY;
                        if (bitmap.getHeight() < cropHeight + offsetY) {
                            ch = bitmap.getHeight() - offsetY;
                        }
                    } else {
                        ch = bitmap.getHeight() - offsetY;
                    }
                }
                // A width or height of 0 makes createBitmap throw IllegalArgumentException; the
                // catch logs it and the frame is skipped.
                Bitmap cropped = Bitmap.createBitmap(bitmap, offsetX, offsetY, cw, ch);
                long now = System.currentTimeMillis();

                if (prev == null || !dedupEnabled) {
                    // Example: frames at 0, 60 and 130 ms deliver the first and the third; the 60
                    // ms one is dropped.
                    if (now - lastFrameTime < minIntervalMs) {
                        image.close();
                        return;
                    }
                    lastFrameTime = now;
                    prev = cropped;
                    Message message = handler.obtainMessage(frameWhat);
                    message.obj = cropped;
                    handler.sendMessage(message);
                } else {
                    Mat mat = new Mat();
                    Mat prevMat = new Mat();
                    Mat convertedMat = new Mat();
                    Mat prevConvertedMat = new Mat();
                    // Both crops go through native Mats, released right after the comparison so no
                    // native memory is kept per frame.
                    Utils.bitmapToMat(cropped, mat);
                    Utils.bitmapToMat(prev, prevMat);
                    Imgproc.cvtColor(mat, convertedMat, Imgproc.COLOR_BGR2GRAY);
                    Imgproc.cvtColor(prevMat, prevConvertedMat, Imgproc.COLOR_BGR2GRAY);
                    convertedMat.convertTo(convertedMat, CvType.CV_32F);
                    prevConvertedMat.convertTo(prevConvertedMat, CvType.CV_32F);
                    // A correlation above 0.92 between the grayscale float images counts as the
                    // same screen.
                    boolean isSimilar = Imgproc.compareHist(convertedMat, prevConvertedMat, Imgproc.HISTCMP_CORREL) > 0.92;
                    mat.release();
                    prevMat.release();
                    convertedMat.release();
                    prevConvertedMat.release();
                    // Becomes the baseline whether or not this frame is sent.
                    prev = cropped;
                    // 画面变化时延迟发送，画面稳定时按间隔发送
                    if (!isSimilar) {
                        // Removing the pending frame keeps only the newest one, so a burst of
                        // changes delivers just its last crop.
                        handler.removeMessages(frameWhat);
                        Message message = handler.obtainMessage(frameWhat);
                        message.obj = cropped;
                        // Example: changes at 0 and 50 ms each schedule delivery 100 ms later, the
                        // second cancelling the first; a change at 320 ms, past holdIntervalMs
                        // into the run, is sent at once and ends the run.
                        if (changeRunStart == 0) {
                            changeRunStart = now;
                            handler.sendMessageDelayed(message, 100);
                        } else if (now - changeRunStart < holdIntervalMs) {
                            handler.sendMessageDelayed(message, 100);
                        } else {
                            changeRunStart = 0;
                            handler.sendMessageDelayed(message, 0);
                        }
                    } else {
                        // A similar frame ends any change run; it is throttled, then replaces a
                        // pending delayed change and is sent at once.
                        changeRunStart = 0;
                        if (now - lastFrameTime < minIntervalMs) {
                            image.close();
                            return;
                        }
                        lastFrameTime = now;

                        handler.removeMessages(frameWhat);
                        Message message = handler.obtainMessage(frameWhat);
                        message.obj = cropped;
                        handler.sendMessageDelayed(message, 0);
                    }
                }
                // Every path that gets here, or returns early above, closes the image so the
                // two-image reader keeps receiving frames.
                image.close();
            } catch (Exception e) {
                e.printStackTrace();
                // A failed frame also gives its buffer back, so the reader does not run out of
                // images.
                if (image != null) {
                    image.close();
                }
                // Only one restart per cycle; fallbackSent is set by the restart handler itself.
                if (e instanceof UnsupportedOperationException && fallbackSent == false) {
                    Message msgFail = handler.obtainMessage(restartWhat);
                    handler.sendMessage(msgFail);
                }
            }
        }
    }

    /**
     * Registered by startVirtual and unregistered by stopVirtual; only onStop changes behaviour,
     * the other two methods only log.
     */
    public MediaProjection.Callback projectionCallback = new MediaProjection.Callback() {
        @Override
        public void onCapturedContentResize(int width, int height) {
            super.onCapturedContentResize(width, height);
            Logger.log("onCapturedContentResize:onCapturedContentResize:" + width + "\theight:" + height);
        }

        @Override
        public void onCapturedContentVisibilityChanged(boolean isVisible) {
            super.onCapturedContentVisibilityChanged(isVisible);
            Logger.log("onCapturedContentVisibilityChanged:onCapturedContentVisibilityChanged:" + isVisible);
            //捕获的内容变得可见/不可见的回调
        }

        @Override
        public void onStop() {
            super.onStop();
            // Posts the connect-error event on LiveEventBus only while frames have been arriving,
            // that is between the first frame and stopVirtual.
            if (capturing) {
                LiveEventBus.get(AppConstants.MEDIAPROJECTION_CONNECT_ERROR_ACTION).post("");
            }
        }
    };
}
