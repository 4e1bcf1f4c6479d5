package com.bratelor.smartclient.restclient.internal.sse;

import tb.CacheClearable;

/**
 * Clearing is a no-op for this class.
 */
public final class SseSinkFilterCacheClearer implements CacheClearable, SseSinkFilter {

    @Override
    public final void clearCache() {

    }
}
