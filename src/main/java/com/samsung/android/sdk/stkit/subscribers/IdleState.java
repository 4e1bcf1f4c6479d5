/*
 * Stateless subscription state that is always used through its one shared INSTANCE.
 */
package com.samsung.android.sdk.stkit.subscribers;

public final class IdleState extends SubscriptionState {
    public static final IdleState INSTANCE = new IdleState();
}
