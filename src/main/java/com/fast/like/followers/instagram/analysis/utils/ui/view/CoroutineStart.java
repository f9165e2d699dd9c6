/*
 * Names four ways a coroutine can be started.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

public enum CoroutineStart {
    DEFAULT,

    LAZY,

    ATOMIC,

    UNDISPATCHED
}
