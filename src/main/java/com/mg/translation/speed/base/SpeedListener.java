/*
 * Callbacks through which a voice translation session reports its start, each recognised segment,
 * a failure and its end.
 */
package com.mg.translation.speed.base;

import com.mg.translation.speed.vo.SpeedResultVO;

/**
 * What a voice translation session reports, on the main thread.
 */
public interface SpeedListener {
    /**
     * A recognised segment, partial or finished.
     */
    void onContent(SpeedResultVO result);

    /**
     * The session has ended.
     */
    void onDisconnect();

    /**
     * Reports a failure as a numeric code with a readable message.
     */
    void onFail(int code, String message);

    /**
     * The audio is being captured and recognised.
     */
    void onInitSuccess();
}
