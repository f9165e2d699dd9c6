/*
 * The type parameters only document intent; implementers cast the Object arguments themselves.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

/**
 * A block taking two arguments. invoke takes plain Objects so that the coroutine lambdas'
 * invoke(Object, Object) overrides implement it.
 */
public interface Function2<P1, P2, R> {
    R invoke(Object p1, Object p2);
}
