/*
 * Timeout handler for one socket. When the deadline passes, timedOut closes the socket, and
 * newTimeoutException supplies the SocketTimeoutException reported to the caller.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

public final class SocketCloser extends AsyncTimeoutBase {
    public final Socket socket;

    @Override
    public void timedOut() {
        try {
            this.socket.close();
        } catch (Exception e) {
            // Close errors are logged, not thrown.
            Okio.logger.log(Level.WARNING, "Failed to close timed out socket " + this.socket, e);
        } catch (AssertionError e) {
            // Only the assertion that Okio identifies as the Android getsockname error is logged;
            // any other AssertionError propagates.
            if (!Okio.isAndroidGetsocknameError(e)) {
                throw e;
            }
            Okio.logger.log(Level.WARNING, "Failed to close timed out socket " + this.socket, e);
        }

    }

    @Override
    public IOException newTimeoutException(IOException cause) {
        Object result = new SocketTimeoutException("timeout");
        // With a null cause the exception carries only the timeout message.
        if (cause != null) {
            ((IOException)result).initCause(cause);
        }

        return (IOException)result;
    }

    public SocketCloser(Socket socket) {
        super();
        Intrinsics.checkNotNullParameter(socket, "socket");
        this.socket = socket;
    }
}
