/*
 * Inspects and drives the windows the app adds through the application's WindowManager, as
 * ShadowWindowManagerImpl records them. shown takes a copy of that list, and find, withId and
 * texts search the copy. draw, waitFor and signApp prepare the views, the main looper's clock and
 * the package certificate that the overlays depend on.
 */
package com.mg.testing;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** What the app shows over other apps (the windows it added through the application's WindowManager). */
public final class Overlays {
  private Overlays() {
  }

  public static List<View> shown() {
    WindowManager windowManager = (WindowManager) RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE);
    ShadowWindowManagerImpl shadow = Shadow.extract(windowManager);
    // A copy is returned so callers can iterate over it while views are being added or removed.
    return new ArrayList<>(shadow.getViews());
  }

  /** The shown overlay of this type, or null. */
  public static <T extends View> T find(Class<T> type) {
    for (View view : shown()) {
      if (type.isInstance(view)) {
        // When several overlays match, the first one in the order the windows were added wins.
        return type.cast(view);
      }
    }
    return null;
  }

  /** The shown overlay that holds a view with this id, or null. */
  public static View withId(int id) {
    for (View view : shown()) {
      View found = view.findViewById(id);
      if (found != null) {
        // Returns the root of that overlay, not the matched child view; null means no overlay
        // holds the id.
        return view;
      }
    }
    return null;
  }

  /**
   * Draws the overlay as the screen would, twice, so that views that place their parts while
   * drawing (and ask for the next frame) do so.
   */
  public static void draw(View view) {
    // A view that has not been laid out has a width or height of 0, and Bitmap.createBitmap
    // rejects that, so such a view is not drawn at all.
    if (view.getWidth() > 0 && view.getHeight() > 0) {
      Bitmap frame = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
      // The frame bitmap is thrown away afterwards; only the side effects that drawing has on the
      // view matter.
      view.draw(new Canvas(frame));
      view.draw(new Canvas(frame));
    }
  }

  /** The texts of every TextView in the shown overlays. */
  public static List<String> texts() {
    List<String> texts = new ArrayList<>();
    for (View view : shown()) {
      collect(view, texts);
    }
    return texts;
  }

  private static void collect(View view, List<String> texts) {
    if (view instanceof TextView) {
      // A TextView is added before its children are visited, so the texts come out in depth-first,
      // parent-before-child order.
      texts.add(((TextView) view).getText().toString());
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        collect(((ViewGroup) view).getChildAt(i), texts);
      }
    }
  }

  /** Lets the main looper's clock move on, running what falls due. */
  public static void waitFor(long millis) {
    // Advances the paused looper's clock by millis and runs the tasks that come due in that time,
    // including delayed posts.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
  }

  /**
   * Gives the installed app a signing certificate, as every installed app has; the services hash it
   * for their piracy check. It is not the release certificate, which the build does not have.
   */
  public static void signApp(Context context) {
    PackageInfo info = shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName());
    info.signatures = new Signature[] {new Signature("308201a2a00302010202")};
  }
}
