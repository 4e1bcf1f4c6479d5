/*
 * Subscription state that carries one boolean status and uses value equality, so two
 * LoadedState(true) objects compare equal and hash alike.
 */
package com.samsung.android.sdk.stkit.subscribers;

public final class LoadedState extends SubscriptionState {
    public final boolean status;

    public LoadedState(boolean z) {
        this.status = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof LoadedState) && this.status == ((LoadedState) obj).status;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.status);
    }

    @Override
    public final String toString() {
        // For example, prints Loaded(status=false).
        return "Loaded(status=" + this.status + ")";
    }
}
