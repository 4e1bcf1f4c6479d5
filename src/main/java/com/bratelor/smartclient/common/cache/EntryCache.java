/*
 * Declares a cache that lists its entries and removes one matching a string.
 */
package com.bratelor.smartclient.common.cache;

import java.util.List;

public interface EntryCache {

    List getEntries();

    void removeEntry(final String match);
}
