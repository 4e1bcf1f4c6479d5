/*
 * Implements CacheClearable and CoreComponent with a clearCache method that does nothing when
 * called.
 */
package com.bratelor.smartclient.restclient.internal.core;

import com.bratelor.smartclient.common.cache.CacheClearable;

public final class CoreCacheClearer implements CacheClearable, CoreComponent {
    @Override
    public final void clearCache() {}
}
