package app.concurrent;

public final class Waiter {
    /**
     * Shared instance built through the int constructor, so it records no thread.
     */
    public static final Waiter SENTINEL = new Waiter(0);
    public volatile Thread thread;
    public volatile Waiter next;

    // Creates a waiter without recording the current thread.
    public Waiter(int i) {
    }

    public Waiter() {
        // Records the constructing thread; a Waiter built on another thread stores that thread
        // instead.
        AllowedSignatures.atomicHelper.lazySetThread(this, Thread.currentThread());
    }
}
