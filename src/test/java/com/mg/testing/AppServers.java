/*
 * Starts the cloud and engine servers the app will be pointed at and gives the installed package a
 * signing certificate. start must run before BasicApp starts, because the app reads the server
 * settings at that point.
 */
package com.mg.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.Signature;

import stubs.engines.EngineServer;
import stubs.leancloud.CloudServer;

/**
 * The machine the app runs on in tests: the stand-in servers, named by the app's settings before
 * BasicApp starts (call from @BeforeClass), and an installed package's signing certificate, which
 * is not the one the app expects.
 */
public final class AppServers {
  private AppServers() {
  }

  public static CloudServer start() throws Exception {
    // The settings are written first so that they name the cloud server before anything reads
    // them.
    CloudStandIns.useCloudServer();
    EngineServer.shared();
    return CloudServer.shared();
  }

  public static void installSignature(Application app) {
    shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
        new Signature[] {new Signature("3082016a30820113a0030201020204")};
  }
}
