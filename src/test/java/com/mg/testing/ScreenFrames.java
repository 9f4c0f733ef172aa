/*
 * Feeds test pictures to every ImageReader that the code under test mirrors the screen into.
 * Setting a listener adds the reader's shadow to READERS. show stores the picture in the shared
 * screen field and posts each listener's callback on that listener's handler. The listener then
 * calls acquireLatestImage, which copies the picture into a new Frame. close and reset remove
 * readers from READERS, while KEPT only ever grows.
 */
package com.mg.testing;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.view.Surface;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.annotation.Resetter;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The screen that screen capture mirrors in a test (use with @Config(shadows = ScreenFrames.class)
 * and native graphics). Robolectric composes no screen into a virtual display, and its ImageReader
 * does not return from acquireLatestImage once a buffer is queued, so this shadow hands the
 * readers the frame that show() gives, as RGBA_8888 at the reader's size.
 */
@Implements(ImageReader.class)
public class ScreenFrames {
  /**
   * Holds the shadows of readers that currently have a listener. It is copy-on-write so that show
   * can iterate over it while a callback registers or closes a reader.
   */
  private static final List<ScreenFrames> READERS = new CopyOnWriteArrayList<>();
  /**
   * Every reader served, never let go: a reader made here that is collected later has its
   * finalizer close it natively, which crashes Robolectric's native runtime in a later test.
   */
  private static final List<ImageReader> KEPT = new CopyOnWriteArrayList<>();
  /**
   * The picture last given to show. It is null before the first show and after reset, and
   * acquireLatestImage returns null while it is null.
   */
  private static Bitmap screen;

  @RealObject
  private ImageReader reader;
  private final Surface surface = new Surface();
  private ImageReader.OnImageAvailableListener listener;
  private Handler handler;

  /**
   * Shows this picture on the screen: every reader being mirrored gets it as its next image.
   */
  public static void show(Bitmap picture) {
    screen = picture;
    for (ScreenFrames frames : READERS) {
      // Each callback runs on the handler given with the listener, so it runs when that handler's
      // looper is idled, not inside show.
      frames.handler.post(() -> frames.listener.onImageAvailable(frames.reader));
    }
  }

  /**
   * Whether something is mirroring the screen.
   */
  public static boolean mirrored() {
    return !READERS.isEmpty();
  }

  @Resetter
  public static void reset() {
    READERS.clear();
    // KEPT is not cleared here, so readers served in earlier tests stay referenced.
    screen = null;
  }

  @Implementation
  protected void setOnImageAvailableListener(ImageReader.OnImageAvailableListener listener, Handler handler) {
    // The shadow is removed first so that a second call does not register it twice; a null
    // listener leaves it unregistered.
    READERS.remove(this);
    this.listener = listener;
    this.handler = handler;
    if (listener != null) {
      READERS.add(this);
      KEPT.add(reader);
    }
  }

  @Implementation
  protected Surface getSurface() {
    return surface;
  }

  @Implementation
  protected void close() {
    READERS.remove(this);
  }

  @Implementation
  protected Image acquireLatestImage() {
    if (screen == null) {
      return null;
    }
    Bitmap frame = Bitmap.createBitmap(reader.getWidth(), reader.getHeight(), Bitmap.Config.ARGB_8888);
    // The picture is drawn at the top-left without scaling: a larger picture is cropped to the
    // reader's size, and a smaller one leaves the rest of the frame transparent.
    new Canvas(frame).drawBitmap(screen, 0, 0, null);
    return new Frame(frame);
  }

  private static class Frame extends Image {
    private final int width;
    private final int height;
    private final Plane plane;

    Frame(Bitmap bitmap) {
      width = bitmap.getWidth();
      height = bitmap.getHeight();
      ByteBuffer pixels = ByteBuffer.allocateDirect(width * height * 4);
      bitmap.copyPixelsToBuffer(pixels);
      // copyPixelsToBuffer leaves the buffer's position at the end; rewinding lets whoever reads
      // the plane start at byte 0.
      pixels.rewind();
      plane = new Plane() {
        @Override
        public int getRowStride() {
          // Rows are packed without padding at four bytes per pixel, so a frame 1080 pixels wide
          // has a row stride of 4320.
          return width * 4;
        }

        @Override
        public int getPixelStride() {
          return 4;
        }

        @Override
        public ByteBuffer getBuffer() {
          return pixels;
        }
      };
    }

    @Override
    public int getFormat() {
      // An ARGB_8888 bitmap stores its bytes in R, G, B, A order in memory, which is the layout
      // RGBA_8888 names.
      return PixelFormat.RGBA_8888;
    }

    @Override
    public int getWidth() {
      return width;
    }

    @Override
    public int getHeight() {
      return height;
    }

    @Override
    public long getTimestamp() {
      return 0;
    }

    @Override
    public int getTransform() {
      return 0;
    }

    @Override
    public int getScalingMode() {
      return 0;
    }

    @Override
    public Plane[] getPlanes() {
      return new Plane[] {plane};
    }

    @Override
    public void close() {
    }
  }
}
