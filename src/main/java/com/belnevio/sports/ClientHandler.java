/*
 * Serves one accepted socket connection as a Runnable. run opens the socket's output stream and
 * builds a ClientSession from a callback made by the server's factory. It then calls execute
 * repeatedly until the socket is closed. However the loop ends, the output stream, input stream
 * and socket are closed, and the server's asyncRunner is told this handler has finished.
 * closeStreams lets the server close the input stream and socket from outside the run loop.
 */
package com.belnevio.sports;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

/**
 * 处理客户端连接.
 *
 */
public class ClientHandler implements Runnable {

    private final InputStream inputStream;

    private final Socket acceptSocket;

    private final SocketServer server;

    public ClientHandler(SocketServer server, InputStream inputStream, Socket acceptSocket) {
        this.server = server;
        this.inputStream = inputStream;
        this.acceptSocket = acceptSocket;
    }

    public void closeStreams() {
        SocketServer.safeClose(this.inputStream);
        SocketServer.safeClose(this.acceptSocket);
    }

    @Override
    public void run() {
        OutputStream outputStream = null;
        try {
            outputStream = this.acceptSocket.getOutputStream();
            // The factory's product is cast to SimpleCallback2. A factory returning another type
            // fails here with ClassCastException, which is logged below as a broken connection.
            SimpleCallback2 callback = (SimpleCallback2) this.server.getCallbackFactory().create();
            ClientSession session =
                    new ClientSession(this.server, callback, this.inputStream, outputStream, this.acceptSocket.getInetAddress());
            // execute is called again and again while the socket stays open. The loop ends only
            // when the socket is closed or execute throws.
            while (!this.acceptSocket.isClosed()) {
                session.execute();
            }
        } catch (Exception e) {
            // When the socket is closed by the client,
            // we throw our own SocketException
            // to break the "keep alive" loop above. If
            // the exception was anything other
            // than the expected SocketException OR a
            // SocketTimeoutException, print the
            // stacktrace
            if (!(e instanceof SocketException && "NanoHttpd Shutdown".equals(e.getMessage()))
                    && !(e instanceof SocketTimeoutException)) {
                SocketServer.LOG.log(Level.SEVERE, "Communication with the client broken, or an bug in the handler code", e);
            }
        } finally {
            SocketServer.safeClose(outputStream);
            SocketServer.safeClose(this.inputStream);
            SocketServer.safeClose(this.acceptSocket);
            // This runs in finally, so the runner is told of every handler end, whether the
            // session ended normally or through an exception.
            this.server.asyncRunner.closed(this);
        }
    }
}
