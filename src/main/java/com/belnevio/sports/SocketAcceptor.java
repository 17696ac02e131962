/*
 * As a Runnable, binds the server's socket and then accepts clients one after another until
 * accepting fails or the socket is closed. A bind failure is stored for getException and ends the
 * run before onStarted and onStopped, leaving isBound false. Each accepted socket gets the read
 * timeout when it is positive, and its connection goes to the server's connection handler. The
 * listener is read once at start and once at stop.
 */
package com.belnevio.sports;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.logging.Level;

public class SocketAcceptor implements Runnable {

    private IOException exception;

    private Listener    listener;

    private boolean bound = false;

    private SocketServer server;
    private final int timeout;

    public SocketAcceptor(SocketServer server, int timeout) {
        this.server = server;
        this.timeout = timeout;
    }

    public IOException getException() {
        return exception;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public boolean isBound() {
        return bound;
    }

    @Override
    public void run() {
        try {
            // A null host binds the port on the wildcard address; otherwise the given host and
            // port are used.
            server.getServerSocket().bind(
                    server.host != null
                            ? new InetSocketAddress(server.host, server.port)
                            : new InetSocketAddress(server.port));
            bound = true;
        } catch (IOException e) {
            exception = e;
            return;
        }
        Listener listener = this.listener;
        if (listener != null) {
            listener.onStarted();
        }
        // Accept clients until the server socket is closed or accepting fails
        while (true) {
            try {
                Socket socket = server.getServerSocket().accept();
                // Zero or a negative value leaves the socket's read timeout unchanged.
                if (timeout > 0) {
                    socket.setSoTimeout(timeout);
                }
                InputStream inputStream = socket.getInputStream();
                server.connectionHandler.onConnection(server.createConnection(socket, inputStream));
            } catch (IOException e) {
                // Closing the server socket makes accept throw, so this is also the normal exit;
                // it is logged only at FINE.
                SocketServer.LOGGER.log(Level.FINE, "Communication with the client broken", e);
                break;
            }
            if (server.getServerSocket().isClosed()) {
                break;
            }
        }
        final Listener stopListener = this.listener;
        if (stopListener != null) {
            stopListener.onStopped();
        }
    }

    public interface Listener {

        void onStarted();

        void onStopped();

    }


}
