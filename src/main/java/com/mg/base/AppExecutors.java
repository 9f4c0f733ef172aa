package com.mg.base;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The app's background executor, for disk, database, network and bitmap work off the main thread.
 */
public class AppExecutors {
    private final Executor backgroundExecutor = Executors.newFixedThreadPool(3);

    public Executor getBackgroundExecutor() {
        return backgroundExecutor;
    }
}
