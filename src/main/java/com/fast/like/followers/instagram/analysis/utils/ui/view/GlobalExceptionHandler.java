package com.fast.like.followers.instagram.analysis.utils.ui.view;

import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class GlobalExceptionHandler {
    /**
     * Loaded once when the class initializes. Handlers added to the service list later are never
     * picked up.
     */
    public static final List<CoroutineExceptionHandler> exceptionHandlers = AppUtils.x1(AppUtils.j(ExceptionHandlerServices.load()));

    /**
     * Every loaded handler is called in list order, and then the thread's own uncaught handler
     * always gets the original throwable. A handler that throws does not stop the loop. Its
     * failure is reported to the thread handler immediately, so one exception can reach that
     * handler more than once.
     */
    public static final void handleUncaughtException(CoroutineContext coroutineContext, Throwable th) {
        Iterator it = exceptionHandlers.iterator();
        while (true) {
            Throwable e;
            if (it.hasNext()) {
                try {
                    ((CoroutineExceptionHandler) it.next()).handleException(coroutineContext, th);
                } catch (Throwable e2) {
                    Thread currentThread = Thread.currentThread();
                    Thread.UncaughtExceptionHandler uncaughtExceptionHandler = currentThread.getUncaughtExceptionHandler();
                    // A handler that rethrows the same throwable has it reported unchanged. Any
                    // other failure is wrapped, with the handler's exception as the cause.
                    if (th != e2) {
                        RuntimeException runtimeException = new RuntimeException("Exception while trying to handle coroutine exception", e2);
                        AppUtils.e(runtimeException, th);
                        e = runtimeException;
                    } else {
                        e = th;
                    }
                    uncaughtExceptionHandler.uncaughtException(currentThread, e);
                }
            } else {
                Thread currentThread = Thread.currentThread();
                currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, th);
                return;
            }
        }
    }
}
