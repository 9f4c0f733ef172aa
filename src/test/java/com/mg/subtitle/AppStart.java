/*
 * Drives a full launch under Robolectric with native graphics. The servers come up once before the
 * test, the splash is built, and the main looper is stepped until the splash starts its next
 * activity. That activity is then built from the very Intent the splash sent. Each
 * bottom-navigation tab is then selected in turn, and show prints the visible texts of the window
 * and writes a PNG of it, so the run produces a walkthrough rather than pass or fail checks.
 */
package com.mg.subtitle;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mg.subtitle.module.SplashActivity;
import com.mg.testing.AppServers;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;


/**
 * README's start command (mvn -B -q test -Pstart): starts the app as its launcher does, from
 * SplashActivity through the Application BasicApp, with the stand-in servers on this machine; lets
 * the splash hand over to MainActivity, opens each tab, prints what each screen shows and saves a
 * screenshot of it in target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
  /**
   * The path is relative to the working directory, so the screenshots land under the build's
   * target folder.
   */
  private static final File SCREENS = new File("target/screens");

  @BeforeClass
  public static void startServers() throws Exception {
    AppServers.start();
  }

  @Test
  public void start() throws Exception {
    SCREENS.mkdirs();
    // Installed as a device installs it: with a signing certificate (not the release one).
    AppServers.installSignature(RuntimeEnvironment.getApplication());
    Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    show("splash", splash);

    Intent next = null;
    // Polls at most 100 times. Each round advances the looper clock by 100 ms, which gives the 10
    // s that the message below reports, and the short real sleep lets work on other threads move
    // forward.
    for (int i = 0; i < 100 && next == null; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      Thread.sleep(20);
      next = shadowOf(splash).getNextStartedActivity();
    }
    // A missing handover ends the run without failing, leaving only the splash output.
    if (next == null) {
      System.out.println("the splash did not hand over within 10 s");
      return;
    }
    // The class is resolved by name from the Intent and built with that same Intent, so the
    // activity sees whatever extras the splash set.
    Activity main = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
        .setup().get();
    BottomNavigationView tabs = main.findViewById(com.mg.yurao.R.id.nav_view);
    for (int tab = 0; tab < tabs.getMenu().size(); tab++) {
      tabs.setSelectedItemId(tabs.getMenu().getItem(tab).getItemId());
      // One simulated second per tab lets the page switch and any delayed loads settle before the
      // capture.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
      show(main.getClass().getSimpleName() + "-tab" + tab + "-" + tabs.getMenu().getItem(tab).getTitle(), main);
    }
  }

  private static void show(String name, Activity activity) throws Exception {
    View root = activity.getWindow().getDecorView();
    System.out.println("== " + name + " (" + activity.getClass().getName() + ")");
    print(root);
    // Math.max guards against a decor view that was never sized, because createBitmap rejects a
    // zero width or height. Such a view yields a 1x1 image.
    Bitmap shot = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(shot));
    // Every character other than letters, digits, underscore and hyphen becomes an underscore. For
    // example, a tab titled "My files" gives a file name ending in My_files.png.
    File file = new File(SCREENS, name.replaceAll("[^A-Za-z0-9_-]", "_") + ".png");
    try (FileOutputStream out = new FileOutputStream(file)) {
      shot.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("   screenshot: " + file.getPath());
  }

  /** Prints the text of every shown TextView (buttons included), in layout order. */
  private static void print(View view) {
    // isShown is false when this view or any ancestor is hidden, so a hidden subtree is skipped as
    // a whole; the recursion below is depth-first.
    if (!view.isShown()) {
      return;
    }
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      System.out.println("   " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        print(((ViewGroup) view).getChildAt(i));
      }
    }
  }
}
