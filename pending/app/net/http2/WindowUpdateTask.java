/*
 * One-shot task that sends a window-update frame for the stored stream and increment. A writer
 * IOException is not rethrown; it fails the whole connection, and the task returns -1 either way.
 */
package app.net.http2;

import java.io.IOException;

import app.net.concurrent.Task;

public final class WindowUpdateTask extends Task {

    public final long increment;
    public final Connection connection;
    public final int streamId;

    public WindowUpdateTask(String name, Connection connection, int streamId, long increment) {
        super(name, true);
        this.connection = connection;
        this.streamId = streamId;
        this.increment = increment;
    }

    @Override
    public final long runTask() {
        int streamId = this.streamId;
        long increment = this.increment;
        Connection connection = this.connection;
        try {
            connection.writer.windowUpdate(streamId, increment);
        } catch (IOException e) {
            connection.failConnection(e);
        }
        return -1L;
    }

}
