/*
 * Implements CacheClearable and SseSinkFilter; its clearCache returns without changing any state.
 */
package com.bratelor.smartclient.restclient.internal.sse;

import com.bratelor.smartclient.common.cache.CacheClearable;

public final class SseSinkFilterCacheClearer implements CacheClearable, SseSinkFilter {

    @Override
    public final void clearCache() {

    }
}
