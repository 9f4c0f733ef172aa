/*
 * Shows a draggable overlay ball through WindowManager and turns raw touches into taps, double
 * taps, long presses, drags and drops, reporting each to a single FloatListener. The Builder
 * collects size, position and flags, and the constructor inflates the view and builds the layout
 * params. show and dismiss add and remove the view, guarded by shown. onTouch sees events first
 * and leaves non-drag gestures to the click listeners; a drag moves params directly, and endDrag
 * clamps, edge-snaps and saves the result.
 */
package com.mg.translation.floatview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import com.mg.base.PrefsManager;
import com.mg.base.ScreenUtils;
import com.mg.translation.databinding.FloatCaptureBinding;
import com.mg.translation.databinding.TranslationCloseViewBinding;
import com.mg.translation.utils.AppConstants;

/**
 * The floating ball of the translation services, over other apps. A tap is onClick, a double tap
 * onMenuClick, a long press onLongClick; a drag moves it (onDragStart, then onDragEnd with the new
 * place, which is saved for the next start), and dropping it on the close target shown during the
 * drag is onClose. Its second image marks the TRANSLATE state.
 */
public class AsscessibilityFloatWindow {

    public enum FloatState {
        DEFAULT, SELECT, TRANSLATE
    }

    public interface FloatListener {
        void onMenuClick();

        void onLongClick();

        void onDragStart();

        void onClose();

        /**
         * isInvalid: the ball came back where it started.
         */
        void onDragEnd(int x, int y, boolean isInvalid);

        void onClick();
    }

    private final Context context;
    private final WindowManager windowManager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final FloatCaptureBinding binding;
    private final WindowManager.LayoutParams params;
    private final boolean edgeHidden;
    private final boolean movable;
    /**
     * Non-null only while a drag is in progress and the close target is on screen.
     */
    private TranslationCloseViewBinding closeBinding;
    private FloatListener listener;
    private FloatState state = FloatState.DEFAULT;
    private boolean shown;
    /**
     * True between a first tap and either the second tap or the delayed single-tap callback.
     */
    private boolean clickPending;

    /**
     * Screen-relative coordinates of the finger at ACTION_DOWN, so moving the window does not
     * shift the measured drag distance.
     */
    private float downX;
    private float downY;
    /**
     * Window position at ACTION_DOWN, used as the drag origin and to tell whether a drag ended
     * where it began.
     */
    private int startX;
    private int startY;
    private boolean dragging;

    private AsscessibilityFloatWindow(Builder builder) {
        context = builder.context;
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        edgeHidden = builder.edgeHidden;
        movable = builder.movable;
        binding = FloatCaptureBinding.inflate(LayoutInflater.from(context));
        binding.getRoot().setAlpha(builder.alpha);
        // Darkens the first image with black at alpha 96 of 255.
        if (builder.nightMode) {
            binding.firstImage.setColorFilter(Color.argb(96, 0, 0, 0));
        }
        // FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen edges, which edge hiding
        // relies on when it puts half the ball off screen.
        int flags = WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        if (!builder.focusable) {
            flags |= WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        }
        if (builder.outsideTouchable) {
            flags |= WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        }
        params = new WindowManager.LayoutParams(builder.width, builder.height, overlayType(), flags, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP | Gravity.START;
        // Keeps the start position on screen. With a 1080 px wide screen and a width of 150, an x
        // of 2000 becomes 930, and an x of -10 becomes 0.
        params.x = Math.max(0, Math.min(builder.x, ScreenUtils.getScreenWidth(context) - builder.width));
        params.y = Math.max(0, Math.min(builder.y, ScreenUtils.getScreenHeight(context) - builder.height));
        View root = binding.getRoot();
        root.setOnClickListener(v -> onTap());
        // Returning true consumes the long press, so no click follows it.
        root.setOnLongClickListener(v -> {
            if (listener != null) {
                listener.onLongClick();
            }
            return true;
        });
        root.setOnTouchListener(this::onTouch);
        showState();
    }

    /**
     * Overlay windows need TYPE_APPLICATION_OVERLAY from Android O on; older versions use
     * TYPE_PHONE.
     */
    static int overlayType() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
    }

    /**
     * The shown flag keeps a second call from adding the same view to the window manager again.
     */
    public void show() {
        if (!shown) {
            windowManager.addView(binding.getRoot(), params);
            shown = true;
        }
    }

    /**
     * Takes the ball off the screen; calling it again does nothing.
     */
    public void dismiss() {
        // The close target and any pending single tap are cleared even when the ball was never
        // shown.
        hideCloseTarget();
        handler.removeCallbacksAndMessages(null);
        if (shown) {
            shown = false;
            windowManager.removeView(binding.getRoot());
        }
    }

    public FloatState getFloatState() {
        return state;
    }

    public void setFloatState(FloatState state) {
        this.state = state;
        showState();
    }

    public void setFloatListener(FloatListener listener) {
        this.listener = listener;
    }

    /**
     * The ball's view, for the place it is shown at.
     */
    public View getView() {
        return binding.getRoot();
    }

    /**
     * TRANSLATE shows the second image, and SELECT fades the first image to half. DEFAULT shows
     * the first image alone at full opacity.
     */
    private void showState() {
        binding.secondImage.setVisibility(state == FloatState.TRANSLATE ? View.VISIBLE : View.GONE);
        binding.firstImage.setAlpha(state == FloatState.SELECT ? 0.5f : 1f);
    }

    /**
     * A second tap within the double-tap time is a double tap; otherwise the tap counts once that
     * time has passed.
     */
    private void onTap() {
        // Example with a 300 ms double-tap timeout: a tap at 0 ms posts singleTap for 300 ms; a
        // tap at 200 ms finds clickPending, cancels it and calls onMenuClick instead.
        if (clickPending) {
            clickPending = false;
            handler.removeCallbacks(singleTap);
            if (listener != null) {
                listener.onMenuClick();
            }
            return;
        }
        clickPending = true;
        handler.postDelayed(singleTap, ViewConfiguration.getDoubleTapTimeout());
    }

    private final Runnable singleTap = () -> {
        clickPending = false;
        if (listener != null) {
            listener.onClick();
        }
    };

    private boolean onTouch(View view, MotionEvent event) {
        // A fixed ball leaves all touches to the view, so taps and long presses still work.
        if (!movable) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                startX = params.x;
                startY = params.y;
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downX;
                float dy = event.getRawY() - downY;
                // Example: with a touch slop of 24 px, a move of dx 15 and dy 20 has length 25 and
                // starts the drag; smaller jitter stays a tap.
                if (!dragging && Math.hypot(dx, dy) > ViewConfiguration.get(context).getScaledTouchSlop()) {
                    dragging = true;
                    // Stops the view from reporting a long click for this gesture and clears its
                    // pressed highlight.
                    view.cancelLongPress();
                    view.setPressed(false);
                    showCloseTarget();
                    if (listener != null) {
                        listener.onDragStart();
                    }
                }
                if (dragging) {
                    // Example: with startX 100 and a down at rawX 500, a finger now at 560 gives x
                    // = 160. The position is not clamped until the drop.
                    params.x = startX + (int) dx;
                    params.y = startY + (int) dy;
                    if (shown) {
                        windowManager.updateViewLayout(view, params);
                    }
                    return true;
                }
                return false;
            case MotionEvent.ACTION_UP:
            // A cancelled drag is finished like a release at the last reported point.
            case MotionEvent.ACTION_CANCEL:
                if (!dragging) {
                    return false;
                }
                dragging = false;
                // This is read before hideCloseTarget, which drops closeBinding and would make the
                // check always false.
                boolean onClose = isOverCloseTarget(event.getRawX(), event.getRawY());
                hideCloseTarget();
                if (onClose) {
                    if (listener != null) {
                        listener.onClose();
                    }
                    // A drop on the target skips endDrag, so the position is neither clamped,
                    // snapped nor saved.
                    return true;
                }
                endDrag();
                // Consuming the release keeps the view from treating the end of a drag as a tap.
                return true;
            default:
                return false;
        }
    }

    private void endDrag() {
        int screenWidth = ScreenUtils.getScreenWidth(context);
        int screenHeight = ScreenUtils.getScreenHeight(context);
        params.x = Math.max(0, Math.min(params.x, screenWidth - params.width));
        params.y = Math.max(0, Math.min(params.y, screenHeight - params.height));
        // Example on a 1080 px screen with width 150: x 300 has its centre at 375, left of 540, so
        // x becomes -75; x 800 has its centre at 875 and becomes 1005.
        if (edgeHidden) {
            // Half of the ball goes behind the nearer screen edge.
            params.x = params.x + params.width / 2 < screenWidth / 2 ? -params.width / 2 : screenWidth - params.width / 2;
        }
        if (shown) {
            windowManager.updateViewLayout(binding.getRoot(), params);
        }
        // The stored values are the final clamped or snapped ones.
        PrefsManager.getInstance(context).putInt(AppConstants.FLOAT_X_POSITION_KEY, params.x);
        PrefsManager.getInstance(context).putInt(AppConstants.FLOAT_Y_POSITION_KEY, params.y);
        if (listener != null) {
            // With edge hiding, a short drag that snaps back to the same edge position is reported
            // as invalid.
            listener.onDragEnd(params.x, params.y, params.x == startX && params.y == startY);
        }
    }

    /**
     * Added once per drag. FLAG_NOT_TOUCHABLE lets touches pass through it, so the target never
     * takes the drag from the ball.
     */
    private void showCloseTarget() {
        if (closeBinding != null) {
            return;
        }
        closeBinding = TranslationCloseViewBinding.inflate(LayoutInflater.from(context));
        WindowManager.LayoutParams closeParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT, overlayType(),
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, PixelFormat.TRANSLUCENT);
        closeParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        windowManager.addView(closeBinding.getRoot(), closeParams);
    }

    private void hideCloseTarget() {
        if (closeBinding != null) {
            windowManager.removeView(closeBinding.getRoot());
            closeBinding = null;
        }
    }

    /**
     * The close target sits at the bottom centre; a drop within its width of there counts.
     */
    private boolean isOverCloseTarget(float rawX, float rawY) {
        if (closeBinding == null) {
            return false;
        }
        View target = closeBinding.getRoot();
        // Example: with a 120 by 120 target, ball width 150 and a 1080 by 2340 screen, size is 150
        // and the centre is (540, 2265), so a drop at (600, 2200) counts. When the ball width is
        // WRAP_CONTENT, which is negative, the target's own size decides.
        int size = Math.max(Math.max(target.getWidth(), target.getHeight()), params.width);
        float centerX = ScreenUtils.getScreenWidth(context) / 2f;
        float centerY = ScreenUtils.getScreenHeight(context) - size / 2f;
        return Math.abs(rawX - centerX) < size && Math.abs(rawY - centerY) < size;
    }

    /**
     * Defaults: movable, outside touches passed through, WRAP_CONTENT size, fully opaque, and
     * position 0,0, which the window constructor clamps to the screen.
     */
    public static class Builder {
        private final Context context;
        private boolean nightMode;
        private boolean edgeHidden;
        private boolean movable = true;
        private boolean focusable;
        private boolean outsideTouchable = true;
        private int width = WindowManager.LayoutParams.WRAP_CONTENT;
        private int height = WindowManager.LayoutParams.WRAP_CONTENT;
        private float alpha = 1f;
        private int x;
        private int y;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setNightMode(boolean nightMode) {
            this.nightMode = nightMode;
            return this;
        }

        public Builder setEdgeHidden(boolean edgeHidden) {
            this.edgeHidden = edgeHidden;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setMovable(boolean movable) {
            this.movable = movable;
            return this;
        }

        /**
         * Unless focusable is set, the window gets FLAG_NOT_FOCUSABLE, so key input stays with the
         * window behind it.
         */
        public Builder setFocusable(boolean focusable) {
            this.focusable = focusable;
            return this;
        }

        /**
         * Touches outside the ball go to the windows behind it.
         */
        public Builder setOutsideTouchable(boolean outsideTouchable) {
            this.outsideTouchable = outsideTouchable;
            return this;
        }

        public Builder setAlpha(float alpha) {
            this.alpha = alpha;
            return this;
        }

        public Builder setPosition(int x, int y) {
            this.x = x;
            this.y = y;
            return this;
        }

        public AsscessibilityFloatWindow build() {
            return new AsscessibilityFloatWindow(this);
        }
    }
}
