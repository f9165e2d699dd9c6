/*
 * Each TaskDispatcher wraps an executor that decides where a block runs: on the main looper, in a
 * four-thread daemon pool, or in the calling thread itself.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The dispatchers: Main posts to the main looper, IO runs on a small pool of background
 * threads, Unconfined runs the block at once in the caller's thread.
 */
public final class Dispatchers {
    private static final AtomicInteger ioThreads = new AtomicInteger();

    /**
     * At most four blocks run at once; any further blocks wait in the pool's queue.
     */
    private static final ExecutorService ioPool = Executors.newFixedThreadPool(4, task -> {
        // Threads are named app-io-1, app-io-2 and so on, in the order they are created.
        Thread thread = new Thread(task, "app-io-" + ioThreads.incrementAndGet());
        thread.setDaemon(true);
        return thread;
    });

    public static final TaskDispatcher IO = new TaskDispatcher("Dispatchers.IO", ioPool);

    // The same IO dispatcher under the short name the billing code uses.
    public static final TaskDispatcher b = IO;

    public static final TaskDispatcher UNCONFINED_DISPATCHER = new TaskDispatcher("Dispatchers.Unconfined", Runnable::run);

    private static final TaskDispatcher MAIN = new TaskDispatcher("Dispatchers.Main",
            task -> new Handler(Looper.getMainLooper()).post(task));

    private Dispatchers() {
    }

    public static TaskDispatcher getMain() {
        return MAIN;
    }
}
