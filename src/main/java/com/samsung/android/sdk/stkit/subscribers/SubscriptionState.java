/*
 * Empty base class that IdleState and LoadedState extend; it declares no members.
 */
package com.samsung.android.sdk.stkit.subscribers;

public abstract class SubscriptionState {
}
