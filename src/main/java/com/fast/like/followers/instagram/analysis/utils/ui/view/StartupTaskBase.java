/*
 * Abstract base with a single hook, execute, that subclasses fill with their work.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

/**
 * A piece of start-up work that the splash screen runs once, after its delay.
 */
public abstract class StartupTaskBase {
    public abstract void execute();
}
