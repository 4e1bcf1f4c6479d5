/*
 * Repeating ping check. Under the connection lock it compares pongs received with pings sent. If a
 * pong is still owed, it fails the connection and returns -1. Otherwise it counts and writes a new
 * ping and returns its delay.
 */
package app.net.http2;

import java.io.IOException;

import app.net.concurrent.Task;

/**
 * Sends a periodic ping; fails the connection if the previous ping got no pong.
 */
public final class PingTask extends Task {

    public final Connection connection;
    public final long delayNanos;

    public PingTask(String name, Connection connection, long delayNanos) {
        super(name, true);

        this.connection = connection;
        this.delayNanos = delayNanos;
    }

    @Override
    public final long runTask() {
        int missedPong;
        long result;
        Connection connection;
        // Compare and increment happen inside one lock on the connection, so other code locking it
        // cannot interleave between them.
        synchronized (this.connection) {
            connection = this.connection;
            long received = connection.pongsReceived;
            long sent = connection.pingsSent;
            missedPong = received < sent ? 1 : 0;
            if (missedPong == 0) {
                connection.pingsSent = sent + 1L;
            }
        }
        // A missed pong ends the cycle: the connection is failed with no cause, and -1 is returned
        // instead of delayNanos.
        if (missedPong != 0) {
            connection.failConnection(null);
            result = -1L;
        } else {
            try {
                // A write failure also fails the connection, yet the method still returns
                // delayNanos.
                connection.writer.ping(1, false, 0);
            } catch (IOException e) {
                connection.failConnection(e);
            }
            result = delayNanos;
        }
        return result;
    }

}
