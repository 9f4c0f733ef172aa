package com.mg.translation.utils;

//截图四种模式
public class CropConfig {

    /**
     * Mutable statics shared by the whole process: a change made anywhere is seen by every later
     * reader. selectedMode starts at ModeConstants.FIRST.
     */
    public static int selectedMode = ModeConstants.FIRST;        // 当前截图模式：1 或 2
    /**
     * 0 matches neither ModeConstants value, so it can stand for nothing pending.
     */
    public static int pendingMode = 0;           // 模式切换待定值（用于切换逻辑）

    /**
     * The flag of screen-capture translation in its history rows, menus and projection requests:
     * the value that the app's screens pass as pendingMode.
     */
    public static final int CAPTURE_FLAG = 0;

    /**
     * 表示不透明度的比例。1 表示完全不透明，0 表示完全透明。
     */
    public static float minAlphaRatio = 0.10f;
    public static float maxAlphaRatio = 0.85f;
    public static float highAlphaRatio = 0.8f;

    //拖拽框的高度范围
    public static float maxCutHeightRatio = 0.6f;// 🔧 可调整参数
    /**
     * maxCutHeightRatio above is read by DragScaleView only in initDefaults, e.g. 2400 px × 0.6 =
     * 1440 px maximum frame height. Changing it later does not affect views already created.
     */
    public static float minCutRatio = 0.1f;
    public static float midCutRatio = 0.7f;//中间菜单
    public static float nearFullRatio = 0.9f;//全屏
    public static float smallRatio = 0.20f;//小布局

    //导航按钮边距
    public static float edgeRatio = 0.1f;
    public static float thirdRatio = 0.3f;

    public static float topRatio = 0.9f;
    public static float halfRatio = 0.5f;
    public static float bottomRatio = 0.9f;
    public static float sideRatio = 0.9f;
    //请求的code值
    public static final int REQUEST_CODE_SCREEN_CAPTURE = 70_001;    // 截屏请求码
    /**
     * Request codes must stay distinct so the results can be told apart.
     */
    public static final int REQUEST_CODE_RECORD_AUDIO = 70_002;   // 录音权限请求码
    public static final int REQUEST_CODE_THIRD = 70_003;

    /**
     * 截屏模式常量
     */
    public interface ModeConstants {
        int FIRST = 1;   // 模式 1
        int SECOND = 2;  // 模式 2
    }

}
