/*
 * A movable, resizable crop frame. On ACTION_DOWN, onTouch records the view's bounds and the touch
 * point, and picks a region (corner, edge or interior) from where the finger landed. Each
 * ACTION_MOVE then shifts that edge, that pair of edges or the whole frame by the raw-screen
 * distance since the last event. The result is clamped to the screen and to size limits and
 * applied with v.layout. onDraw paints a dark mask, a centred hint and corner brackets, then
 * reports the view's position and size to an optional listener.
 */
package com.mg.translation.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.mg.translation.R;
import com.mg.translation.utils.CropConfig;
import com.mg.base.ScreenUtils;

public class DragScaleView extends View implements View.OnTouchListener {


    /**
     * Region chosen on ACTION_DOWN by detectDragRegion. ACTION_UP resets it to
     * MOVE_REGION_EDGE_PLACEHOLDER (0), which matches no case in the move switch, so stray moves
     * do nothing.
     */
    private int dragRegion;

    /**
     * Screen size, read in initDefaults; it is the right and bottom limit for every move.
     */
    protected int screenWidth;

    protected int screenHeight;

    private static final int TOP_LEFT_CORNER = 0x0011;
    private static final int TOP_RIGHT_CORNER = 0x0012;
    private static final int BOTTOM_LEFT_CORNER = 0x0013;
    private static final int BOTTOM_RIGHT_CORNER = 0x0014;


    private static final int TOP_EDGE = 0x0015;
    private static final int LEFT_EDGE = 0x0016;
    private static final int BOTTOM_EDGE = 0x0017;
    private static final int RIGHT_EDGE = 0x0018;
    private static final int MOVE_REGION = 0x0019;


    /**
     * Raw screen coordinates of the previous event. Raw values are used because the view moves
     * under the finger, so view-local coordinates would drift.
     */
    protected int lastTouchX;

    protected int lastTouchY;

    /**
     * Working bounds in parent coordinates. They are seeded from the view on ACTION_DOWN, changed
     * by the edge helpers and applied with layout; moveRegion does not use them.
     */
    private int cropLeft;
    private int cropRight;
    private int cropTop;
    private int cropBottom;

    /**
     * Zero, so every sum that adds it is unchanged.
     */
    private final int minOffset = 0;

    /**
     * 最小大小  拖拽框可允许的最小长度/高度
     */
    private final int minSize = 100;

    /**
     * Largest allowed height, replaced in initDefaults by screenHeight * maxCutHeightRatio (a 2000
     * px screen at 0.6 gives 1200). Only the top and bottom helpers check it.
     */
    private int maxSize = 600;

    /**
     * Region value that matches none of the regions handled during a move.
     */
    private static final int MOVE_REGION_EDGE_PLACEHOLDER = 0x0000;

    protected Paint maskPaint = new Paint();

    protected Paint borderPaint = new Paint();

    protected Paint innerBorderPaint = new Paint();

    protected Paint tipPaint = new Paint();


    /**
     * These defaults are replaced from resources in initDefaults.
     */
    private int tipTextSize = 18;

    private int borderColor = 0;

    private String tipText = null;


    /**
     * Optional listener; onDraw calls it only when it is non-null.
     */
    private CropPositionListener cropListener;

    /**
     * Each constructor makes the view its own touch listener and loads the screen size and
     * resources.
     */
    public DragScaleView(Context context) {
        super(context);
        setOnTouchListener(this);
        initDefaults();
    }

    public DragScaleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnTouchListener(this);
        initDefaults();
    }

    public DragScaleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnTouchListener(this);
        initDefaults();
    }

    /**
     * Clamps in a fixed order: screen bottom, then minimum height, then maximum height. For
     * example, top 200 and a new bottom of 250 is raised to 300 by minSize 100.
     */
    private void moveBottomEdge(View v, int offsetY) {
        cropBottom += offsetY;

        if (cropBottom > screenHeight + minOffset) {
            cropBottom = screenHeight + minOffset;
        }

        if (cropBottom - cropTop + minOffset < minSize) {
            cropBottom = cropTop + minSize + minOffset;
        }
        // 检查新高度是否超过 maxSize
        if (cropBottom - cropTop > maxSize) {
            cropBottom = cropTop + maxSize;
        }
    }

    /**
     * Works from the view's current bounds, not the crop fields, so width and height stay fixed.
     * Each axis is pushed back inside the screen; for example, left 30 with offsetX -50 becomes
     * left 0 and right = width.
     */
    private void moveRegion(View v, int offsetX, int offsetY) {
        int newCropLeft = v.getLeft() + offsetX;
        int newCropTop = v.getTop() + offsetY;
        int newCropRight = v.getRight() + offsetX;
        int newCropBottom = v.getBottom() + offsetY;

        if (newCropLeft < minOffset) {
            newCropLeft = minOffset;
            newCropRight = minOffset + v.getWidth();
        }
        if (newCropRight > screenWidth + minOffset) {
            newCropRight = screenWidth + minOffset;
            newCropLeft = newCropRight - v.getWidth();
        }
        if (newCropTop < minOffset) {
            newCropTop = minOffset;
            newCropBottom = minOffset + v.getHeight();
        }
        if (newCropBottom > screenHeight + minOffset) {
            newCropBottom = screenHeight + minOffset;
            newCropTop = newCropBottom - v.getHeight();
        }
        //改变显示的大小 位置
        v.layout(newCropLeft, newCropTop, newCropRight, newCropBottom);
    }

    /**
     * Stops at the screen's left edge, then keeps at least minSize width; no maximum width is
     * applied. With right 500, a left of 450 becomes 400.
     */
    private void moveLeftEdge(View v, int offsetX) {
        cropLeft += offsetX;

        if (cropLeft < minOffset) {
            cropLeft = minOffset;
        }

        if (cropRight - cropLeft + minOffset < minSize) {
            cropLeft = cropRight - minOffset - minSize;
        }
    }

    /**
     * Mirror of moveLeftEdge: the screen's right edge is clamped first, then minimum width, with
     * no maximum.
     */
    private void moveRightEdge(View v, int offsetX) {
        cropRight += offsetX;

        if (cropRight > screenWidth + minOffset) {
            cropRight = screenWidth + minOffset;
        }

        if (cropRight - cropLeft + minOffset < minSize) {
            cropRight = cropLeft + minOffset + minSize;
        }

    }

    /**
     * Same clamp order as moveBottomEdge: screen top, then minimum height, then maxSize, which
     * moves cropTop down towards cropBottom.
     */
    private void moveTopEdge(View v, int offsetY) {

        cropTop += offsetY;

        // 确保不超过 top 边界
        if (cropTop < minOffset) {
            cropTop = minOffset;
        }

        // 确保 top 与 bottom 的最小间距
        if (cropBottom - cropTop < minSize) {
            cropTop = cropBottom + minOffset - minSize;
        }

        // 检查新高度是否超过 maxSize
        if (cropBottom - cropTop > maxSize) {
            cropTop = cropBottom - maxSize;
        }
    }

    /**
     * clickX and clickY are view-local. Corners are tested first, so a 70 px square at each corner
     * wins over the edges. Top and bottom bands are only 50 px deep (70 - 20), while the side
     * bands are 70 px. On a 400x300 view, a touch at (380, 150) is not a corner because 150 >= 70
     * and 300 - 150 >= 70. It is not LEFT (380 >= 70) or TOP (150 >= 50), so it is RIGHT_EDGE,
     * since 400 - 380 = 20 < 70.
     */
    protected int detectDragRegion(View v, int clickX, int clickY) {
        final int left = v.getLeft();
        final int right = v.getRight();
        final int bottom = v.getBottom();
        final int top = v.getTop();
        final int cpLength = 70;

        if (clickX < cpLength && clickY < cpLength) {
            return TOP_LEFT_CORNER;
        } else if (clickY < cpLength && (right - left - clickX) < cpLength) {
            return TOP_RIGHT_CORNER;
        } else if (clickX < cpLength && bottom - top - clickY < cpLength) {
            return BOTTOM_LEFT_CORNER;
        } else if ((right - left - clickX) < cpLength
                && bottom - top - clickY < cpLength) {
            return BOTTOM_RIGHT_CORNER;
        }
        if (clickX < cpLength) {
            return LEFT_EDGE;
        } else if (clickY < cpLength - 20) {
            return TOP_EDGE;
        } else if (right - left - clickX < cpLength) {
            return RIGHT_EDGE;
        } else if (bottom - top - clickY < cpLength - 20) {
            return BOTTOM_EDGE;
        } else {
            return MOVE_REGION;
        }
    }

    /**
     * Runs in every constructor, so maxSize always follows the current screen height. The
     * resources supply the hint size, the bracket colour and the hint text.
     */
    protected void initDefaults() {
        //获取屏幕宽高
        screenHeight = ScreenUtils.getScreenHeight(getContext());
        screenWidth = ScreenUtils.getScreenWidth(getContext());
        maxSize = (int) (screenHeight * CropConfig.maxCutHeightRatio);

        tipTextSize = getResources().getDimensionPixelSize(
                R.dimen.default_crop_tip_text_size);

        borderColor = ContextCompat.getColor(getContext(), R.color.color_3790fa);

        tipText = getResources().getString(R.string.translation_drag_tips);
    }




    /**
     * Current laid-out size of the frame; minOffset adds nothing.
     */
    public int getCutHeight() {
        return minOffset + getHeight();
    }

    public int getCutWidth() {
        return minOffset + getWidth();
    }

    /**
     * The offset is the raw position minus the last one: last 500 and raw 520 give 20. Corner
     * regions call two edge helpers, which change separate crop fields, so their order does not
     * matter.
     */
    protected void handleTouchAction(View v, MotionEvent event, int action) {
        switch (action) {
            case MotionEvent.ACTION_MOVE:

                final int offsetX = (int) event.getRawX() - lastTouchX;

                final int offsetY = (int) event.getRawY() - lastTouchY;

                switch (dragRegion) {
                    case LEFT_EDGE:
                        moveLeftEdge(v, offsetX);
                        break;
                    case TOP_EDGE:
                        moveTopEdge(v, offsetY);
                        break;
                    case RIGHT_EDGE:
                        moveRightEdge(v, offsetX);
                        break;
                    case BOTTOM_EDGE:
                        moveBottomEdge(v, offsetY);
                        break;
                    case TOP_LEFT_CORNER:
                        //左上角
                        moveLeftEdge(v, offsetX);
                        moveTopEdge(v, offsetY);
                        break;
                    case TOP_RIGHT_CORNER:
                        //右上角
                        moveTopEdge(v, offsetY);
                        moveRightEdge(v, offsetX);
                        break;

                    case BOTTOM_LEFT_CORNER:
                        //左下角
                        moveLeftEdge(v, offsetX);
                        moveBottomEdge(v, offsetY);
                        break;

                    case BOTTOM_RIGHT_CORNER:
                        //右下角
                        moveRightEdge(v, offsetX);
                        moveBottomEdge(v, offsetY);

                        break;

                    case MOVE_REGION:

                        moveRegion(v, offsetX, offsetY);
                        break;
                    default:
                        break;

                }

                // moveRegion has already laid out the view; applying the crop fields, which still
                // hold the ACTION_DOWN bounds, would undo that move.
                if (dragRegion != MOVE_REGION) {
                    v.layout(cropLeft, cropTop, cropRight, cropBottom);
                }

                // Saved after every move, so each offset is the step since the previous event, not
                // since ACTION_DOWN.
                lastTouchX = (int) event.getRawX();
                lastTouchY = (int) event.getRawY();

                break;

            case MotionEvent.ACTION_UP:
                dragRegion = MOVE_REGION_EDGE_PLACEHOLDER;
                break;
            default:
                break;

        }
    }

    /**
     * The mask is inset 5 px on each side and drawn with alpha 130 out of 255.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        maskPaint.setColor(Color.BLACK);
        maskPaint.setAlpha(130);
        maskPaint.setStyle(Paint.Style.FILL);
        canvas.drawRect(5, 5, minOffset + getWidth() - 5, minOffset
                + getHeight() - 5, maskPaint);

        borderPaint.setColor(borderColor);
        borderPaint.setStrokeWidth(20);
        borderPaint.setStyle(Paint.Style.FILL_AND_STROKE);

        innerBorderPaint.setColor(Color.TRANSPARENT);
        innerBorderPaint.setStrokeWidth(10);
        innerBorderPaint.setStyle(Paint.Style.FILL_AND_STROKE);


        tipPaint.setColor(Color.WHITE);
        tipPaint.setTextSize(tipTextSize);

        float textWidth = tipPaint.measureText(tipText);

        final int windowWidth = getWidth();
        final int windowHeight = getHeight();
        int tipX;
        float tipY;

        // Both branches give (windowWidth - textWidth) / 2. With a 300 px window and 200 px text,
        // tipX is 50; wider text gives a negative tipX and overflows evenly on both sides.
        if (textWidth < windowWidth) {
            tipX = (int) (0 + (windowWidth - textWidth) / 2);
        } else {
            tipX = (int) (0 - ((textWidth - windowWidth) / 2));
        }

        Paint.FontMetrics fontMetrics = tipPaint.getFontMetrics();
        // Centres the text vertically; fontMetrics.top is negative. With height 300, top -20 and
        // bottom 5, tipY = 150 - 12.5 + 20 = 157.5.
        tipY = minOffset + windowHeight / 2 - (fontMetrics.bottom - fontMetrics
                .top) / 2 - fontMetrics.top;
        canvas.drawText(tipText, tipX, tipY, tipPaint);


        // Brackets 50 px long are drawn at each corner with the 20 px border paint. The segments
        // between them use innerBorderPaint, which is transparent, so only the corners show.
        canvas.drawLine(0, 0, 50, 0, borderPaint);
        canvas.drawLine(0, 0, 0, 50, borderPaint);
        canvas.drawLine(50, 0, minOffset + getWidth() - 50, 0, innerBorderPaint);
        canvas.drawLine(minOffset + getWidth() - 50, 0, minOffset + getWidth()
                - 0, 0, borderPaint);
        canvas.drawLine(minOffset + getWidth() - 0, 0, minOffset + getWidth()
                - 0, 50, borderPaint);

        canvas.drawLine(0, 50, 0, minOffset + getHeight() - 50, innerBorderPaint);
        canvas.drawLine(minOffset + getWidth() - 0, 50, minOffset + getWidth()
                - 0, minOffset + getHeight() - 50, innerBorderPaint);

        canvas.drawLine(0, minOffset + getHeight() - 0, 50, minOffset
                + getHeight() - 0, borderPaint);
        canvas.drawLine(0, minOffset + getHeight() - 50, 0, minOffset
                + getHeight() - 0, borderPaint);
        canvas.drawLine(minOffset + getWidth() - 50, minOffset + getHeight()
                - 0, minOffset + getWidth() - 0, minOffset + getHeight()
                - 0, borderPaint);
        canvas.drawLine(minOffset + getWidth() - 0, minOffset + getHeight()
                - 50, minOffset + getWidth() - 0, minOffset + getHeight()
                - 0, borderPaint);
        canvas.drawLine(50, minOffset + getHeight() - 0, minOffset
                + getWidth() - 50, minOffset + getHeight() - 0,
                innerBorderPaint);


        // Runs on every draw, and onTouch invalidates after each event, so the listener gets
        // updates during a drag. left and top are relative to the parent.
        if (cropListener != null) {
            cropListener.onPositionChanged(getLeft(),getTop(),getWidth(),getHeight());
        }

    }

    /**
     * Returns false. Bounds and region must be set on ACTION_DOWN before handleTouchAction,
     * because the move helpers rely on them.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        final int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                cropLeft = v.getLeft();
                cropRight = v.getRight();
                cropTop = v.getTop();
                cropBottom = v.getBottom();

                lastTouchY = (int) event.getRawY();
                lastTouchX = (int) event.getRawX();
                // getX and getY are view-local, which detectDragRegion needs because it measures
                // against the view's own width and height.
                dragRegion = detectDragRegion(v, (int) event.getX(),
                        (int) event.getY());


                break;
        }
        handleTouchAction(v, event, action);
        invalidate();
        return false;
    }


    /**
     * The listener receives (left, top, width, height) from onDraw; null turns it off.
     */
    public void setCropPositionListener(CropPositionListener cropListener) {
        this.cropListener = cropListener;
    }


    /**
     * Replaces the centred hint; invalidate redraws it right away.
     */
    public void setTipStr(String tipStr) {
        tipText = tipStr;
        invalidate();
    }


    /**
     * Called from onDraw with the frame's parent-relative position and its current size.
     */
    public interface CropPositionListener {
        void onPositionChanged(int left, int top, int width, int height);

    }

}
