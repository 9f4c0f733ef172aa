package com.mg.base;

import android.app.Application;

/**
 * The base Application of the app: it holds the one instance that the base, ad and translation
 * modules reach without a Context, the background executor and the app config.
 */
public class AppContainer extends Application {
    private static AppContainer instance;

    private final AppExecutors executors = new AppExecutors();
    private final AppConfig appConfig = new AppConfig();

    public static AppContainer getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public AppExecutors getExecutors() {
        return executors;
    }

    public AppConfig getAppConfig() {
        return appConfig;
    }
}
