package com.fast.like.followers.instagram.analysis.utils.ui.view

class UndispatchedContextCoroutine(
    capturedCompletion: ef0<Any?>?,
    capturedContext: gf0?,
    completion: ef0<Any?>?,
    context: gf0?,
    val block: ng0<*, *, *>?,
    val receiver: Any?
) : of0(completion, context) {

    var label = 0

    /**
     * Same two-step machine as UndispatchedCoroutine: block runs once on label 0, label 1 returns
     * the result, and any further call throws.
     */
    override fun invokeSuspend(result: Any?): Any? {
        var result = result
        while (true) {
            when (label) {
                0 -> {
                    label = 1
                    s.v1(result)
                    @Suppress("UNCHECKED_CAST")
                    return (block as ng0<Any?, UndispatchedContextCoroutine, Any?>).invoke(receiver, this)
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
