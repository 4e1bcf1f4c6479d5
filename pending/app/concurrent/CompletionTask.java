/*
 * Runnable that copies a source future's result into an owner future, provided the owner's value
 * still refers to this task, and then runs the owner's completion.
 */
package app.concurrent;

import future.ListenableFuture;

public final class CompletionTask implements Runnable {
    public final AllowedSignatures owner;
    public final ListenableFuture future;

    public CompletionTask(AllowedSignatures owner, ListenableFuture future) {
        this.owner = owner;
        this.future = future;
    }

    @Override
    public void run() {
        // Another writer has already settled the owner, so nothing is copied.
        if (this.owner.value != this) {
            return;
        }
        Object f = AllowedSignatures.getFutureValue(this.future);
        // The swap succeeds only if the value is still this task, so this task completes the owner
        // at most once.
        if (AllowedSignatures.atomicHelper.casValue(this.owner, this, f)) {
            AllowedSignatures.complete(this.owner);
        }
    }
}
