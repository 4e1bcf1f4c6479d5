/*
 * Implements the future's atomic field operations through AtomicReferenceFieldUpdater instances
 * that the caller supplies, one per field. The lazySet methods write a waiter's link or thread
 * with ordering but without a full fence. The three compare-and-set methods replace a future's
 * field only while it holds the expected reference, compared by identity, and report whether they
 * wrote.
 */
package app.concurrent;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import emoji.AuthUtils;

public final class ReflectiveAtomicHelper extends AuthUtils {
    /**
     * This class never checks which field each updater is bound to, so the constructor's argument
     * order decides which field each method touches.
     */
    public final AtomicReferenceFieldUpdater threadUpdater;
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater listenerUpdater;
    public final AtomicReferenceFieldUpdater stateUpdater;
    public final AtomicReferenceFieldUpdater valueUpdater;

    public ReflectiveAtomicHelper(AtomicReferenceFieldUpdater threadUpdater, AtomicReferenceFieldUpdater nextUpdater, AtomicReferenceFieldUpdater listenerUpdater, AtomicReferenceFieldUpdater stateUpdater, AtomicReferenceFieldUpdater valueUpdater) {
        this.threadUpdater = threadUpdater;
        this.nextUpdater = nextUpdater;
        this.listenerUpdater = listenerUpdater;
        this.stateUpdater = stateUpdater;
        this.valueUpdater = valueUpdater;
    }

    @Override 
    public final void lazySetNext(Waiter waiter, Waiter next) {
        // lazySet guarantees ordering but not immediate visibility, so another thread may briefly
        // still read the old link.
        this.nextUpdater.lazySet(waiter, next);
    }

    @Override 
    public final void lazySetThread(Waiter waiter, Thread thread) {
        this.threadUpdater.lazySet(waiter, thread);
    }

    // Each compare-and-set retries while the field still holds the expected value.
    @Override 
    public final boolean casState(AllowedSignatures future, Listener expect, Listener update) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        boolean z;
        // Trace: if the field holds A and expect is A, the first attempt returns true. If it holds
        // B, the attempt fails, get returns B, which is not A, and the method returns false.
        do {
            atomicReferenceFieldUpdater = this.stateUpdater;
            if (atomicReferenceFieldUpdater.compareAndSet(future, expect, update)) {
                z = true;
                return z;
            }
        } while (atomicReferenceFieldUpdater.get(future) == expect);
        z = false;
        return z;
    }

    @Override 
    public final boolean casValue(AllowedSignatures future, Object expect, Object update) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        boolean z;
        do {
            // Matching is by reference, so a result that is equal but a different object does not
            // match expect.
            atomicReferenceFieldUpdater = this.valueUpdater;
            if (atomicReferenceFieldUpdater.compareAndSet(future, expect, update)) {
                z = true;
                return z;
            }
        } while (atomicReferenceFieldUpdater.get(future) == expect);
        z = false;
        return z;
    }

    @Override 
    public final boolean casNext(AllowedSignatures future, Waiter expect, Waiter update) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        boolean z;
        do {
            // The swap goes through listenerUpdater, so it writes whichever field the
            // constructor's third argument was built for.
            atomicReferenceFieldUpdater = this.listenerUpdater;
            if (atomicReferenceFieldUpdater.compareAndSet(future, expect, update)) {
                z = true;
                return z;
            }
        } while (atomicReferenceFieldUpdater.get(future) == expect);
        z = false;
        return z;
    }
}
