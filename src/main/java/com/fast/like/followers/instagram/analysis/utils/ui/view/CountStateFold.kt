package com.fast.like.followers.instagram.analysis.utils.ui.view

object CountStateFold : dh0(2), ng0<Any?, gf0.a, Any?> {
    override fun invoke(state: Any?, element: gf0.a): Any? {
        var new = state
        if (element is rl0<*>) {
            // The state starts at 0. The first element replaces it, the second makes it 2, the
            // third 3, and so on.
            val oldState = new as? Int ?: 1
            new = if (oldState == 0) element else oldState + 1
        }
        return new
    }
}
