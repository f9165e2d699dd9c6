package com.fast.like.followers.instagram.analysis.utils.ui.view

abstract class DispatchedResumeTask<T>(
    counter: Int
) : ym0() {
    abstract val delegate: ef0<T>

    abstract fun takeState():Any?

    open fun onCancellation(state:Any?, cause: Throwable?) {}

    @Suppress("UNCHECKED_CAST")
    open fun <T> getSuccessfulResult(state: Any?):T = state as T

    var resumeMode:Int = counter

    override fun run() {
        val taskContext = b
        var fatalException: Throwable? = null
        try {
            val delegate = delegate as gk0<T>
            val continuation = delegate.h
            val context = continuation.context
            val state = takeState()
            // The context's thread-local values are installed before resuming and put back in the
            // finally below, even if resumption throws.
            val countOrElement = updateThreadContext(context, delegate.f)
            try {
                var exception: Throwable? = (state as? rj0)?.a
                // The job is looked up only when s.t0(resumeMode) is true.
                val job = if (s.t0(resumeMode)) context.get(cl0.G) else null
                // If the state has no exception but the job is no longer active, the job's
                // exception is used instead, and onCancellation sees it first.
                if (exception == null && job != null && !job.isActive) {
                    exception = job.p()
                    onCancellation(state, exception)
                    continuation.resumeWith(s.K(exception))
                } else if (exception == null) {
                    continuation.resumeWith(getSuccessfulResult<Any?>(state))
                } else {
                    continuation.resumeWith(s.K(exception))
                }
            } finally {
                restoreThreadContext(context, countOrElement)
            }
        }catch (e: Throwable) {
            fatalException = e
        }finally {
            // taskContext.c() always runs, even after a failure. Its own exception is captured and
            // passed on rather than thrown.
            val afterTaskResult = try {
                taskContext.c()
                le0.a
            }catch (e: Throwable) {
                s.K(e)
            }
            handleFatalException(fatalException, ge0.a(afterTaskResult))
        }
    }

    fun handleFatalException(exception: Throwable?, finallyException: Throwable?) {
        // Nothing is reported when both are null. When both are set, they are first handed to s.e
        // together.
        if (exception == null && finallyException == null) return
        if (exception != null && finallyException != null) {
            s.e(exception, finallyException)
        }
        val cause = exception ?: finallyException
        val reason = ck0("Fatal exception in coroutines machinery for $this. " +
                "Please read KDoc to 'handleFatalException' method and report this incident to maintainers", cause!!)
        s.o0(delegate.context, reason)
    }
}
