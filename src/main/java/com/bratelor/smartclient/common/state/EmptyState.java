/*
 * Singleton StateBase with no data, shared through the INSTANCE field.
 */
package com.bratelor.smartclient.common.state;

public final class EmptyState extends StateBase {
    public static final EmptyState INSTANCE = new EmptyState();
}
