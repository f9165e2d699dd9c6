package com.fast.like.followers.instagram.analysis.utils.ui.view

class ThreadContextElementFold(
    val mode: Int
) : dh0(2), ng0<qm0, gf0.a, qm0> {
    override fun invoke(state: qm0, element: gf0.a): qm0 {
        if (mode == 0) { // restore
            // Restore and setup both advance b by one slot per rl0 element, so they must fold the
            // same context in the same order.
            if (element is rl0<*>) {
                @Suppress("UNCHECKED_CAST")
                (element as rl0<Any?>).C(state.c, state.a[state.b++])
            }
        } else if (mode == 1) { // setup
            if (element is rl0<*>) {
                val oldState = element.L(state.c)
                state.a[state.b++] = oldState
            }
        } else {
            // Only modes 0 and 1 are valid.
            throw NullPointerException()
        }
        return state
    }

    companion object {
        val restoreFold = ThreadContextElementFold(0)
        val setupFold = ThreadContextElementFold(1)
    }
}
