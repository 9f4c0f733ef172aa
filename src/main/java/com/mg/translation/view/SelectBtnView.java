/*
 * Draws an OK bitmap and a cancel bitmap next to an anchor rectangle set by setAnchor, and turns
 * an ACTION_DOWN inside either bitmap into a callback. onDraw computes the button positions and
 * stores them in fields that onTouchEvent reads, so hit tests use the last drawn layout. Cancel is
 * aligned to the anchor's right edge with OK to its left, above the anchor unless the space above
 * it is too small.
 */
package com.mg.translation.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.mg.base.Logger;
import com.mg.translation.R;

public class SelectBtnView extends View {

    private Paint paint = null;
    private Bitmap okBitmap, cancelBitmap;

    private int okWidth, okHeight;

    private int cancelWidth, cancelHeight;
    /**
     * Set only in onDraw, and zero until the first draw.
     */
    private int okX, okY;
    private int cancelX, cancelY;


    private int anchorX, anchorY;
    private int anchorWidth;

    /**
     * Extra distance added to anchorY when the buttons are placed below the anchor.
     */
    private int anchorOffset;

    /**
     * Pixel spacing between the anchor and the buttons, and between the two buttons.
     */
    private int gap = 30;


    private ButtonClickListener buttonListener;


    public SelectBtnView(Context context) {
        super(context);
        loadBitmaps();
    }

    public SelectBtnView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        loadBitmaps();
    }

    public SelectBtnView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadBitmaps();
    }

    public SelectBtnView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        loadBitmaps();
    }


    /**
     * Decodes both bitmaps and caches their sizes for layout and hit tests; it runs in every
     * constructor.
     */
    public void loadBitmaps() {
        paint = new Paint();
        paint.setColor(Color.GREEN);
        cancelBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.select_position_cancel);

        okBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.select_position_ok);
        cancelWidth = cancelBitmap.getWidth();
        cancelHeight = cancelBitmap.getHeight();
        okWidth = okBitmap.getWidth();
        okHeight = okBitmap.getHeight();

    }

    /**
     * invalidate redraws the view, which recomputes the button positions from the new anchor.
     */
    public void setAnchor(int anchorX, int anchorY, int anchorWidth, int anchorOffset) {
        this.anchorX = anchorX;
        this.anchorY = anchorY;
        this.anchorWidth = anchorWidth;
        this.anchorOffset = anchorOffset;

        invalidate();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        super.onDraw(canvas);
        // With anchorY 40, gap 30 and cancelHeight 60, 40 - 30 = 10 < 60, so the buttons go below
        // at 40 + anchorOffset + 30. Otherwise they sit gap pixels above anchorY.
        if (anchorY - gap < cancelHeight) {
            cancelY = anchorY + anchorOffset + gap;
        } else {
            cancelY = anchorY - cancelHeight - gap;
        }

        // Aligns cancel's right edge with the anchor's right edge; OK then sits gap pixels to its
        // left on the same row.
        cancelX = anchorX + anchorWidth - cancelWidth;
        canvas.drawBitmap(cancelBitmap, cancelX, cancelY, paint);
        okX = cancelX - gap - okWidth;
        okY = cancelY;
        canvas.drawBitmap(okBitmap, okX, okY, paint);

    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Logger.log("===点击事件：" + event.getAction());
        float x = event.getX();
        float y = event.getY();

        // Only ACTION_DOWN is tested, with strict bounds, so a touch exactly on an edge misses. A
        // hit returns true; every other event goes to super.
        if (event.getAction() == MotionEvent.ACTION_DOWN && x > okX && x < okX + okWidth && y > okY && y < okY + okHeight) {
            Logger.log("点击了OK");
            if (buttonListener != null) {
                buttonListener.onOkClick();
            }
            return true;
        }

        if (event.getAction() == MotionEvent.ACTION_DOWN && x > cancelX && x < cancelX + cancelWidth && y > cancelY && y < cancelY + cancelHeight) {
            Logger.log("点击了close");
            if (buttonListener != null) {
                buttonListener.onCloseClick();
            }
            return true;
        }

        // 事件没被消费，则交给父类处理
        return super.onTouchEvent(event);
    }


    /**
     * Both callbacks are skipped while the listener is null.
     */
    public void setButtonClickListener(ButtonClickListener buttonListener) {
        this.buttonListener = buttonListener;
    }


    /**
     * onOkClick and onCloseClick fire on ACTION_DOWN inside the OK or cancel bitmap.
     */
    public interface ButtonClickListener {
        void onOkClick();

        void onCloseClick();
    }

}
