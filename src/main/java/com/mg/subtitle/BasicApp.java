package com.mg.subtitle;

import com.mg.base.AppContainer;

/**
 * The app's Application (the manifest names it).
 */
public class BasicApp extends AppContainer {
    public static BasicApp getInstance() {
        return (BasicApp) AppContainer.getInstance();
    }
}
