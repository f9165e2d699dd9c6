package com.fast.like.followers.instagram.analysis.utils.ui.view

val zeroSymbol: mm0 = mm0("ZERO")

val updateStateFold: ng0<Any?, gf0.a, Any?> = (CountStateFold)

val findThreadLocalFold: ng0<rl0<*>?, gf0.a, rl0<*>?> =
    (FindThreadLocalFold)

val setupFold: ng0<qm0, gf0.a, qm0> =
    ThreadContextElementFold.setupFold

fun restoreThreadContext(context: gf0, oldState: Any?) {
    if (oldState === zeroSymbol) return // very fast path when coroutineContext does not have any TLS
    if (oldState is qm0) { // slow path with multiple context elements
        // The index is reset so the restore fold reads slots in the same order the setup fold
        // filled them.
        oldState.b = 0
        context.fold(oldState, restoreFold)
    } else { // fast path for a single context element
        (context.fold(null, findThreadLocalFold) as rl0<Any?>).C(context, oldState)
    }
}

val restoreFold: ng0<qm0, gf0.a, qm0> =
    (ThreadContextElementFold.restoreFold)

fun updateThreadContext(context: gf0, oldState: Any?): Any? {
    // The given state is reused if present; otherwise the rl0 elements in the context are counted.
    val state = oldState ?: context.fold(0, updateStateFold)!!
    return when {
        // With no rl0 element, zeroSymbol makes the restore step return at once.
        state == 0 -> zeroSymbol
        // An Int here means two or more elements. A qm0 of that size stores each element's old
        // value in fold order.
        state is Int -> context.fold(qm0(context, state), setupFold) // first time, allocate
        else -> (state as rl0<*>).L(context)
    }
}
