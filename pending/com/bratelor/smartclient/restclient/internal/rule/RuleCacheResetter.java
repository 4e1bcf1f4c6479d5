package com.bratelor.smartclient.restclient.internal.rule;

import tb.CacheClearable;

/**
 * Clearing is a no-op for this class.
 */
public final class RuleCacheResetter implements CacheClearable {
    @Override
    public final void clearCache() {

    }
}
