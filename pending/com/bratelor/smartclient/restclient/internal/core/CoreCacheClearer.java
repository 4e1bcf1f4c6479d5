package com.bratelor.smartclient.restclient.internal.core;

import cache.CacheClearable;

public final class CoreCacheClearer implements CacheClearable, CoreComponent {
    /**
     * Empty body; calling it any number of times changes nothing.
     */
    @Override
    public final void clearCache() {}
}
