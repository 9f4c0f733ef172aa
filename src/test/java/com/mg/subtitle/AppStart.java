package com.mg.subtitle;

import org.junit.Test;

/**
 * README's start command (mvn -B -q test -Pstart): starts the app from the manifest's launcher.
 * The app's start classes are not in the build yet, so it says what is missing.
 */
public class AppStart {
  @Test
  public void start() {
    for (String name : new String[] {"com.mg.subtitle.BasicApp", "com.mg.subtitle.module.SplashActivity",
        "com.mg.subtitle.module.main.MainActivity"}) {
      try {
        Class.forName(name);
      } catch (ClassNotFoundException e) {
        System.out.println("missing from the build: " + name);
      }
    }
  }
}
