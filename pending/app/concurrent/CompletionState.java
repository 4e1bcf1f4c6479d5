/*
 * Holds the outcome of a finished future as a cancelled flag plus an optional exception. Two
 * shared instances are built when the class loads, unless cancellation causes are enabled.
 */
package app.concurrent;

public final class CompletionState {
    public static CompletionState NOT_CANCELLED;
    public static CompletionState CANCELLED;
    public final boolean cancelled;
    public final Throwable exception;

    public CompletionState(Throwable exception, boolean cancelled) {
        this.cancelled = cancelled;
        this.exception = exception;
    }

    static {
        // In that mode both shared constants stay null.
        if (AllowedSignatures.cancellationCausesEnabled) {
            NOT_CANCELLED = null;
            CANCELLED = null;
        } else {
            NOT_CANCELLED = new CompletionState(null, false);
            CANCELLED = new CompletionState(null, true);
        }
    }
}
