// Stand-in for the system's screen-capture grant, for runs and tests on this machine: the result
// that the system's consent screen (MediaProjectionManager.createScreenCaptureIntent) hands back
// carries a projection token, which MediaProjectionManager.getMediaProjection turns into a
// MediaProjection. Robolectric has no such screen or token; grant() gives the result data with a
// token that allows video and audio capture until it is stopped. It supplies no frames.
package stubs.media;

import android.app.ActivityOptions;
import android.content.Intent;
import android.media.projection.IMediaProjection;
import android.media.projection.IMediaProjectionCallback;
import android.os.Bundle;

/**
 * The token only tracks its validity, task id and launch cookie, and the callback methods ignore
 * their argument. So stop() marks it invalid without telling any registered callback, unlike the
 * system's token, which dispatches onStop.
 */
public class ScreenCaptureGrant extends IMediaProjection.Stub {
    /** The key under which the result data carries the token (MediaProjectionManager's). */
    public static final String EXTRA_MEDIA_PROJECTION = "android.media.projection.extra.EXTRA_MEDIA_PROJECTION";

    private boolean valid = true;
    private int taskId = -1;
    private ActivityOptions.LaunchCookie launchCookie;

    /**
     * The data of an allowed screen-capture request.
     */
    public static Intent grant() {
        Bundle extras = new Bundle();
        extras.putBinder(EXTRA_MEDIA_PROJECTION, new ScreenCaptureGrant());
        return new Intent().putExtras(extras);
    }

    @Override
    public void start(IMediaProjectionCallback callback) {
    }

    @Override
    public void stop() {
        valid = false;
    }

    @Override
    public boolean canProjectAudio() {
        return true;
    }

    @Override
    public boolean canProjectVideo() {
        return true;
    }

    @Override
    public boolean canProjectSecureVideo() {
        return false;
    }

    @Override
    public int applyVirtualDisplayFlags(int flags) {
        return flags;
    }

    @Override
    public void registerCallback(IMediaProjectionCallback callback) {
    }

    @Override
    public void unregisterCallback(IMediaProjectionCallback callback) {
    }

    @Override
    public ActivityOptions.LaunchCookie getLaunchCookie() {
        return launchCookie;
    }

    @Override
    public int getTaskId() {
        return taskId;
    }

    @Override
    public void setLaunchCookie(ActivityOptions.LaunchCookie cookie) {
        launchCookie = cookie;
    }

    @Override
    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    @Override
    public boolean isValid() {
        return valid;
    }

    @Override
    public void notifyVirtualDisplayCreated(int displayId) {
    }
}
