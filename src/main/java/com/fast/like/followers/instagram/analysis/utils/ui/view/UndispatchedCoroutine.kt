package com.fast.like.followers.instagram.analysis.utils.ui.view

class UndispatchedCoroutine(
    capturedCompletion: ef0<Any?>?,
    completion: ef0<Any?>?,
    val block: ng0<*, *, *>?,
    val receiver: Any?
) : sf0(completion) {

    var label = 0

    /**
     * Label 0 runs block once with this as continuation. Label 1 returns the resumed result, and
     * any later call throws.
     */
    override fun invokeSuspend(result: Any?): Any? {
        var result = result
        while (true) {
            when (label) {
                0 -> {
                    label = 1
                    s.v1(result)
                    @Suppress("UNCHECKED_CAST")
                    return (block as ng0<Any?, UndispatchedCoroutine, Any?>).invoke(receiver, this)
                }
                1 -> {
                    label = 2
                    s.v1(result)
                    return result
                }
                else -> throw IllegalStateException("This coroutine had already completed")
            }
        }
    }
}
