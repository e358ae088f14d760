/*
 * One shared holder, created on first call, for a single cached thread pool used by every caller.
 */
package com.ixvera.commoncore.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A shared cached thread pool for background work.
 */
public class ThreadPoolUtils {
    private static ThreadPoolUtils sInstance;
    /**
     * A cached pool creates threads as needed and reuses idle ones, so a task never waits in a
     * queue behind others.
     */
    private final ExecutorService mExecutor = Executors.newCachedThreadPool();

    public static synchronized ThreadPoolUtils newInstance() {
        if (sInstance == null) {
            sInstance = new ThreadPoolUtils();
        }
        return sInstance;
    }

    public void execute(Runnable runnable) {
        // A null task is ignored rather than passed to the executor.
        if (runnable != null) {
            mExecutor.execute(runnable);
        }
    }
}
