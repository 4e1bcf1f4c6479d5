/*
 * One-shot task that writes a ping frame flagged as a reply. The stored stream id and status code
 * are its two payload values. An IOException fails the connection instead of propagating, and the
 * task returns -1 whether or not the write succeeded.
 */
package app.net.http2;

import java.io.IOException;

import app.net.concurrent.Task;

/**
 * Writes a ping reply on the connection; a write failure fails the connection.
 */
public final class ReplyTask extends Task {

    public final Connection connection;
    public final int streamId;
    public final int statusCode;

    public ReplyTask(String name, Connection connection, int streamId, int statusCode) {
        super(name, true);

        this.connection = connection;
        this.streamId = streamId;
        this.statusCode = statusCode;
    }

    @Override
    public final long runTask() {
        int statusCode = this.statusCode;
        int streamId = this.streamId;
        try {
            connection.writer.ping(streamId, true, statusCode);
        } catch (IOException e) {
            connection.failConnection(e);
        }
        return -1L;
    }

}
