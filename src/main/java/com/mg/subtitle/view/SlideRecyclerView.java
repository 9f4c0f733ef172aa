/*
 * Lets each row of a RecyclerView be dragged sideways to uncover its last child, then snap open or
 * shut. onInterceptTouchEvent records the down point, closes any other open row and measures
 * menuWidth. Once a move is horizontal and past the slop, it claims the gesture. After that,
 * onTouchEvent scrolls touchedRow within 0..menuWidth and, on release, decides between open and
 * shut from the velocity or the position. computeScroll then drives snappingRow until the snap
 * ends. openRow is the single open row, and adapter changes and reattached views reset it.
 */
package com.mg.subtitle.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list whose rows slide left to show a menu: a row is a horizontal ViewGroup whose last child
 * (for example a delete button) sits beyond the right edge. Dragging a row sideways scrolls it
 * by up to that child's width; on release it snaps open or shut. Only one row is open at a time.
 */
public class SlideRecyclerView extends RecyclerView {
    private static final int SNAP_DURATION = 200;

    private final int touchSlop;
    private final int minFlingVelocity;
    /**
     * A single Scroller serves every snap, and snappingRow names the row it currently moves, so
     * only one row animates at a time.
     */
    private final Scroller scroller;
    private VelocityTracker velocityTracker;

    /**
     * The row under the gesture's down point, or null when the touch hit empty space or a child
     * that is not a ViewGroup.
     */
    private ViewGroup touchedRow;
    private ViewGroup openRow;
    private View snappingRow;
    /**
     * Measured again at every down; 0 means the row has no menu and cannot slide.
     */
    private int menuWidth;
    private float downX;
    private float downY;
    private float lastX;
    private boolean sliding;

    /**
     * Closes without animation, because after a full change or a removal the open row's view may
     * be rebound to other data.
     */
    private final AdapterDataObserver closeOnChange = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            closeMenuNow();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            closeMenuNow();
        }
    };

    public SlideRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public SlideRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        scroller = new Scroller(context);
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        Adapter old = getAdapter();
        if (old != null) {
            old.unregisterAdapterDataObserver(closeOnChange);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(closeOnChange);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        float x = e.getX();
        float y = e.getY();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                lastX = x;
                sliding = false;
                touchedRow = findRow(x, y);
                // A touch on any other row closes the open one.
                if (openRow != null && openRow != touchedRow) {
                    closeMenu();
                }
                // Reset before measuring, so that a miss or a row with a single child leaves 0 and
                // blocks sliding.
                menuWidth = 0;
                if (touchedRow != null && touchedRow.getChildCount() > 1) {
                    menuWidth = touchedRow.getChildAt(touchedRow.getChildCount() - 1).getWidth();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = x - downX;
                float dy = y - downY;
                // A slide starts only when the horizontal distance passes the slop and exceeds the
                // vertical one, so vertical drags still scroll the list.
                if (touchedRow != null && menuWidth > 0 && Math.abs(dx) > touchSlop
                        && Math.abs(dx) > Math.abs(dy)) {
                    sliding = true;
                    lastX = x;
                    // A snap that is still running is jumped to its end, so the drag starts from a
                    // settled scroll position.
                    finishSnap();
                    // Returning true takes the rest of the gesture from the child, and ancestors
                    // are told not to intercept it either.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!sliding || touchedRow == null) {
            return super.onTouchEvent(e);
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(e);
        float x = e.getX();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // A leftward move makes lastX - x positive and raises scrollX: for example,
                // scrollX 40 with lastX 300 and x 280 gives 60, which is then clamped to
                // 0..menuWidth.
                int target = touchedRow.getScrollX() + (int) (lastX - x);
                touchedRow.scrollTo(Math.max(0, Math.min(menuWidth, target)), 0);
                lastX = x;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A unit of 1000 gives pixels per second, which is comparable with
                // minFlingVelocity; a negative value means a leftward fling, which opens the row.
                velocityTracker.computeCurrentVelocity(1000);
                float velocity = velocityTracker.getXVelocity();
                boolean open;
                if (velocity < -minFlingVelocity) {
                    open = true;
                } else if (velocity > minFlingVelocity) {
                    open = false;
                } else {
                    // On a slow release the row opens when more than half the menu shows: with
                    // menuWidth 200 it opens at scrollX 101 but not at 100.
                    open = touchedRow.getScrollX() > menuWidth / 2;
                }
                snapTo(touchedRow, open ? menuWidth : 0);
                openRow = open ? touchedRow : null;
                sliding = false;
                velocityTracker.recycle();
                velocityTracker = null;
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        if (snappingRow != null && scroller.computeScrollOffset()) {
            snappingRow.scrollTo(scroller.getCurrX(), 0);
            invalidate();
        }
    }

    /**
     * Slides the open row shut.
     */
    public void closeMenu() {
        if (openRow != null && openRow.getScrollX() != 0) {
            snapTo(openRow, 0);
        }
        openRow = null;
    }

    /**
     * Unlike closeMenu, this ends any running snap and puts the open row back to 0 at once.
     */
    private void closeMenuNow() {
        finishSnap();
        if (openRow != null) {
            openRow.scrollTo(0, 0);
        }
        openRow = null;
    }

    @Override
    public void onChildAttachedToWindow(@NonNull View child) {
        super.onChildAttachedToWindow(child);
        // A recycled row must not come back slid open.
        if (child != openRow) {
            child.scrollTo(0, 0);
        }
    }

    private void finishSnap() {
        if (snappingRow != null && !scroller.isFinished()) {
            scroller.abortAnimation();
            // Aborting leaves the row wherever the animation stopped, so it is placed at the
            // snap's target explicitly.
            snappingRow.scrollTo(scroller.getFinalX(), 0);
        }
    }

    private void snapTo(View row, int x) {
        finishSnap();
        snappingRow = row;
        // The snap starts from the row's current scroll, so a half-dragged row animates only the
        // remaining distance; invalidate leads to computeScroll.
        scroller.startScroll(row.getScrollX(), 0, x - row.getScrollX(), 0, SNAP_DURATION);
        invalidate();
    }

    private ViewGroup findRow(float x, float y) {
        View child = findChildViewUnder(x, y);
        return child instanceof ViewGroup ? (ViewGroup) child : null;
    }
}
