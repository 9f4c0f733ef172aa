/*
 * Dims the whole view and lets the user drag out a rectangle that is cut clear of the dimming,
 * then reports that rectangle. Touch events drive the flow. ACTION_DOWN fixes an anchor corner,
 * and ACTION_MOVE rebuilds selectionRect between the anchor and the finger and redraws. onDraw
 * paints the mask and clears the rectangle. On ACTION_UP the last rectangle goes to the
 * OnSelectListener as left, top, width and height, or destroy() is called when it has no area. If
 * no listener is set at that moment, the result is dropped.
 */
package com.mg.translation.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.mg.base.Logger;

public class RectSelectView extends View {

    private OnSelectListener listener;

    private Paint paint = null;

    //边框宽度
    private final int borderWidth = 5;
    //选择框
    private final Rect selectionRect = new Rect(0,0,0,0);
    //起始触控点
    private int touchStartX = 0;
    /**
     * The anchor stays fixed for the whole drag while the opposite corner follows the finger;
     * selectionRect is always rebuilt from it, so left <= right and top <= bottom.
     */
    private int touchStartY = 0;


    public RectSelectView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initPaint();
    }

    public RectSelectView(Context context) {
        super(context);
        initPaint();
    }

    public RectSelectView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public RectSelectView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    /**
     * Called from every constructor, so paint is ready before onDraw runs; the stroke width comes
     * from borderWidth, and the later setColor call replaces the first.
     */
    public void initPaint() {
        paint = new Paint();
        paint.setColor(Color.RED);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(borderWidth);
        paint.setColor(Color.GREEN);
        paint.setAlpha(100);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //最底层 把整个界面设置成黑色
        Paint maskPaint = new Paint();
        maskPaint.setColor(Color.BLACK);
        maskPaint.setAlpha(130);
        // Black at alpha 130 of 255 covers the full view, dimming whatever lies beneath it.
        canvas.drawRect(0, 0, getWidth(), getHeight(), maskPaint);
        // 最上层 中间矩形部分设置成透明
        paint.setStyle(Paint.Style.FILL);
        // CLEAR erases pixels instead of painting them, so filling selectionRect cuts a
        // see-through hole in the mask just drawn; an empty rect clears nothing.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        canvas.drawRect(selectionRect, paint);
        super.onDraw(canvas);
    }


    /**
     * Returns true for every event so this view keeps receiving the MOVE and UP events of a
     * gesture it started.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Marks the area of the previous rectangle for redraw before its bounds are
                // replaced.
                invalidate(selectionRect);
                //重置起始点
                touchStartX = x;
                touchStartY = y;
            // ACTION_DOWN has no break and falls through here, so the rectangle first collapses to
            // zero size at the touch point. Example: anchor (200,300) and finger at (100,150) give
            // left 100, right 200, top 150, bottom 300.
            case MotionEvent.ACTION_MOVE: {
                if (touchStartX < x) {
                    selectionRect.left = touchStartX;
                    selectionRect.right = x;
                } else {
                    selectionRect.left = x;
                    selectionRect.right = touchStartX;
                }
                if (touchStartY < y) {
                    selectionRect.top = touchStartY;
                    selectionRect.bottom = y;
                } else {
                    selectionRect.top = y;
                    selectionRect.bottom = touchStartY;
                }
                invalidate();
                break;
            }
            // The UP coordinates are only logged; the reported bounds are those from the last
            // MOVE.
            case MotionEvent.ACTION_UP: {
                if (listener == null) {
                    return true;
                }
                Logger.log("rect.width():" + selectionRect.width() +
                        "\trect.height():" + selectionRect.height() +
                        "\tx:" + x +
                        "\ty:" + y +
                        "\tmTouchX:" + touchStartX +
                        "\tmTouchY:" + touchStartY
                );
                int w = Math.abs(selectionRect.width());
                int h = Math.abs(selectionRect.height());

                // A tap, or a drag along a single axis, leaves zero width or height and ends in
                // destroy() instead of a selection.
                if (w <= 0 || h <= 0) {
                    listener.destroy();
                    return true;
                }
                // With the rect already ordered these pick left and top; for the example above the
                // listener gets (100, 150, 100, 150).
                int curX = selectionRect.left > selectionRect.right ? selectionRect.right : selectionRect.left;
                int curY = selectionRect.top > selectionRect.bottom ? selectionRect.bottom : selectionRect.top;
                Logger.log("==curX=:" + curX + "\tcurY:" + curY);
                listener.onRectSelected(curX, curY, w, h);
                break;
            }
        }
        return true;
    }

    /**
     * 选择框监听器
     */
    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }


    /**
     * Receives the outcome of each drag: onRectSelected when the rectangle has area, destroy when
     * it does not.
     */
    public interface OnSelectListener {
        void onRectSelected(int x, int y, int width, int height);

        void onClear();

        void destroy();

    }
}
