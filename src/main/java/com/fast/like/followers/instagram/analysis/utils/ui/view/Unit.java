/*
 * Singleton result value for coroutine bodies. The private constructor keeps INSTANCE the only
 * instance, and it prints as kotlin.Unit.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

/**
 * The one value a coroutine lambda returns when it has nothing to give back.
 */
public final class Unit {
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
