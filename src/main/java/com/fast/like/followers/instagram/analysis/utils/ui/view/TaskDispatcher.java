/*
 * Named Executor wrapper that also acts as a CoroutineContext; work given to execute goes straight
 * to the wrapped executor.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

import java.util.concurrent.Executor;

/**
 * A dispatcher: the executor a launched block runs on.
 */
public final class TaskDispatcher implements Executor, CoroutineContext {
    private final String name;
    private final Executor executor;

    public TaskDispatcher(String name, Executor executor) {
        this.name = name;
        this.executor = executor;
    }

    @Override
    public void execute(Runnable task) {
        executor.execute(task);
    }

    @Override
    public String toString() {
        // The name is what shows when the dispatcher is printed.
        return name;
    }
}
