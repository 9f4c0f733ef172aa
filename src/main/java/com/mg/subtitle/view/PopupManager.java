/*
 * A single shared popup helper: setup builds a wrap-content, focusable PopupWindow around a
 * caller's layout, and show places it just below an anchor view. setup must run before show,
 * because the window only exists once setup has created it.
 */
package com.mg.subtitle.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * 弹窗管理类
 */
public class PopupManager {
    /**
     * Lazily created singleton; every caller shares this one instance and therefore the same
     * popup.
     */
    private static PopupManager instance;
    /**
     * Replaced on each setup call, so show always displays the most recently configured layout.
     */
    private PopupWindow popupWindow;

    private PopupManager() {
    }

    /**
     * Checks twice, outside and inside the class lock, so that two threads racing through the
     * first null test still create only one instance.
     */
    public static PopupManager getInstance() {
        if (instance == null) {
            synchronized (PopupManager.class) {
                if (instance == null) {
                    instance = new PopupManager();
                }
            }
        }
        return instance;
    }

    /**
     * 初始化PopupWindow
     *
     * @param context 上下文
     * @param layout  你要显示的布局
     * @param bgColor 背景颜色
     * @return PopupManager
     */
    public PopupManager setup(Context context, View layout, int bgColor) {
        popupWindow = new PopupWindow(context);
        popupWindow.setBackgroundDrawable(new ColorDrawable(bgColor));
        layout.setLayoutParams(new ViewGroup.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT));
        popupWindow.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(layout);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        // Returns the shared singleton so callers can chain show directly onto setup.
        return instance;
    }

    /**
     * 展示窗口
     *
     * @param activity 未使用
     * @param view     PopupWindow要显示的位置的view
     * @param Gravity  未使用
     * @param age      未使用
     * @param style    动画样式
     */
    public PopupWindow show(Context activity, View view, int Gravity, int age, int style) {
        popupWindow.setAnimationStyle(style);
        int[] pos = new int[2];
        view.getLocationOnScreen(pos); //获取控件的坐标
        // Gravity 0 with screen coordinates. The popup's left edge sits two thirds of the anchor's
        // width to the left of the anchor, and its top sits at the anchor's bottom. For example,
        // an anchor at x=300, y=500 with width 90 and height 40 gives x=240 and y=540.
        popupWindow.showAtLocation(view, 0, pos[0] - view.getWidth() * 2 / 3, pos[1] + view.getHeight());

        return popupWindow;
    }

}
