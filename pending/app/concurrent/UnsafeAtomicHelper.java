/*
 * Supplies the same field operations with plain reads and writes. Each compare-and-set checks the
 * current reference against expect and writes the update as one step inside a synchronized block.
 * On a mismatch it returns false and leaves the field unchanged.
 */
package app.concurrent;

import emoji.AuthUtils;

// Performs the updates while holding the future's monitor.
public final class UnsafeAtomicHelper extends AuthUtils {

    @Override
    public final void lazySetNext(Waiter waiter, Waiter next) {
        // This write is not locked. Visibility rests on Waiter.next being volatile.
        waiter.next = next;
    }

    @Override
    public final void lazySetThread(Waiter waiter, Thread thread) {
        waiter.thread = thread;
    }

    @Override
    public final boolean casState(AllowedSignatures future, Listener expect, Listener update) {
        synchronized (future) {
            // The check is by identity, so a listener that is equal but a different object counts
            // as a mismatch.
            if (future.listeners != expect) {
                return false;
            }
            future.listeners = update;
            return true;
        }
    }

    @Override
    public final boolean casValue(AllowedSignatures future, Object expect, Object update) {
        synchronized (future) {
            if (future.value != expect) {
                return false;
            }
            future.value = update;
            return true;
        }
    }

    @Override
    public final boolean casNext(AllowedSignatures future, Waiter expect, Waiter update) {
        synchronized (future) {
            // This swaps the future's waiters head, not a waiter's next link.
            if (future.waiters != expect) {
                return false;
            }
            future.waiters = update;
            return true;
        }
    }
}
