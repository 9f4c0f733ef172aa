/*
 * Walks the floating ball through one run. CaptureServiceHelper.start asks first for the overlay
 * permission, then for screen capture through MainNavigator, and the granted result starts
 * CaptureService. The ball overlay is then clicked with and without free time, and
 * CaptureServiceHelper.stop plus destroy remove everything. Robolectric does not run started
 * services, so the test builds CaptureService itself from the recorded start intent. A second test
 * checks CircleMotionAnimation's translation at two points on its path.
 */
package com.mg.translation.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Matrix;
import android.provider.Settings;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;

import com.mg.base.AppUtils;
import com.mg.base.PrefsManager;
import com.mg.subtitle.utils.SecretStore;
import com.mg.testing.Overlays;
import com.mg.translation.R;
import com.mg.translation.floatview.SelectLocationView;
import com.mg.translation.floatview.TipView;
import com.mg.translation.main.CaptureServiceHelper;
import com.mg.translation.main.MainNavigator;
import com.mg.translation.utils.CircleMotionAnimation;
import com.mg.translation.utils.CropConfig;
import com.mg.translation.utils.PermissionDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import stubs.media.ScreenCaptureGrant;

/** The home tab starts the floating ball after the permissions it needs, and stops it. */
@RunWith(RobolectricTestRunner.class)
public class FloatServiceStartTest {
  private final Context context = RuntimeEnvironment.getApplication();

  @Test
  public void theBallStartsAfterBothPermissionsIsGatedByFreeTimeAndStops() {
    // The package is signed first, before any service reads its certificate.
    Overlays.signApp(context);
    PrefsManager.getInstance(context).putBoolean("TIPS_FIRST", false);
    // A plain Activity is enough to start from; the helper's requests are read back from its
    // shadow.
    Activity home = Robolectric.buildActivity(Activity.class).setup().get();

    // Without the permission to show over other apps, it is asked for first.
    ShadowSettings.setCanDrawOverlays(false);
    CaptureServiceHelper.start(home, CropConfig.pendingMode);
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertTrue(dialog instanceof PermissionDialog);
    dialog.findViewById(R.id.open_btn).performClick();
    // Clicking open_btn launches the system overlay-permission screen, which Robolectric only
    // records.
    assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(home).getNextStartedActivity().getAction());

    // Allowed: screen capture is asked for, and once allowed the service starts with the grant.
    ShadowSettings.setCanDrawOverlays(true);
    CaptureServiceHelper.start(home, CropConfig.pendingMode);
    Activity navigator = Robolectric.buildActivity(MainNavigator.class, shadowOf(home).getNextStartedActivity()).setup().get();
    ShadowActivity.IntentForResult consent = shadowOf(navigator).getNextStartedActivityForResult();
    // Answers MainNavigator's screen-capture request as if the user allowed it, using the grant
    // intent that ScreenCaptureGrant builds.
    shadowOf(navigator).receiveResult(consent.intent, Activity.RESULT_OK, ScreenCaptureGrant.grant());
    Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
    assertEquals(CaptureService.class.getName(), start.getComponent().getClassName());
    // create and startCommand(0, 1) run onCreate and onStartCommand with no flags and start id 1;
    // this is what puts the ball overlay on screen.
    ServiceController<CaptureService> service = Robolectric.buildService(CaptureService.class, start).create().startCommand(0, 1);
    assertNotNull(Overlays.withId(R.id.first_image));
    assertTrue(AppUtils.isFloatViewShown(context));

    // No free time left and no VIP: a tap on the ball tells so instead of opening the selector.
    SecretStore store = SecretStore.getInstance(context);
    // Reducing the time by the whole remaining amount leaves none.
    store.reduceSubtitleTime(store.getSubtitleTime());
    Overlays.withId(R.id.first_image).performClick();
    // The click's effect comes from delayed work, so 400 ms of looper time is allowed to pass
    // before checking.
    Overlays.waitFor(400);
    assertNull(Overlays.find(SelectLocationView.class));
    assertEquals(context.getString(R.string.translation_vip_expire_tips), Overlays.find(TipView.class).getMessage());

    // With free time (a watched video), the tap opens the region selector.
    store.addSubtitleTime(1200);
    Overlays.withId(R.id.first_image).performClick();
    Overlays.waitFor(400);
    assertNotNull(Overlays.find(SelectLocationView.class));

    // Stopped as the home tab stops it.
    CaptureServiceHelper.stop(home, CropConfig.pendingMode);
    assertEquals(CaptureService.class.getName(),
        shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService().getComponent().getClassName());
    service.destroy();
    assertNull(Overlays.withId(R.id.first_image));
    assertNull(Overlays.find(SelectLocationView.class));
    assertFalse(AppUtils.isFloatViewShown(context));
  }

  @Test
  public void theCircleAnimationMovesTheViewRoundItsMidpoint() {
    View ball = new View(context);
    // A 40 by 40 view whose midpoint is at (120, 220), moved on a circle of radius 30.
    ball.layout(100, 200, 140, 240);
    CircleMotionAnimation animation = new CircleMotionAnimation(ball, 30);
    animation.setInterpolator(new LinearInterpolator());
    animation.setDuration(1000);
    // initialize receives the view size of 40 by 40 and a 1080 by 2400 parent. A start time of 0
    // makes the times passed below elapsed milliseconds.
    animation.initialize(40, 40, 1080, 2400);
    animation.setStartTime(0);
    Transformation frame = new Transformation();
    float[] values = new float[9];

    // A quarter of the way round the ball is left of its midpoint, half way round above it.
    animation.getTransformation(250, frame);
    frame.getMatrix().getValues(values);
    assertEquals(-30, values[Matrix.MTRANS_X], 0.01);
    assertEquals(0, values[Matrix.MTRANS_Y], 0.01);
    animation.getTransformation(500, frame);
    frame.getMatrix().getValues(values);
    assertEquals(0, values[Matrix.MTRANS_X], 0.01);
    assertEquals(-30, values[Matrix.MTRANS_Y], 0.01);
  }
}
