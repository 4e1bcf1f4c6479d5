/*
 * Implements CacheClearable with a clearCache that returns without doing anything.
 */
package com.bratelor.smartclient.restclient.internal.rule;

import com.bratelor.smartclient.common.cache.CacheClearable;

public final class RuleCacheResetter implements CacheClearable {
    @Override
    public final void clearCache() {

    }
}
