package log.stream;

import java.io.PrintStream;
import java.io.PrintWriter;

import printer.ActivityHelper;

/** Prints lines either to a PrintStream or to a PrintWriter. */
public final class StreamPrinter extends ActivityHelper {

    public final int kind;   // if 0, sink is a PrintStream, else a PrintWriter
    public final Object sink;  // type `PrintStream` or `PrintWriter`

    /**
     * The sink's type is not checked here; a mismatch with kind only shows on the first write.
     */
    public StreamPrinter(int kind, Object sink) {
        this.kind = kind;
        this.sink = sink;
    }

    @Override
    public final void write(String message) {
        // Any kind other than 0 goes to the PrintWriter branch; the wrong sink type throws
        // ClassCastException.
        switch (this.kind) {
            case 0: ((PrintStream) this.sink).println((Object) message);
                break;
            default: ((PrintWriter) this.sink).println((Object) message);
                break;
        }
    }
}
