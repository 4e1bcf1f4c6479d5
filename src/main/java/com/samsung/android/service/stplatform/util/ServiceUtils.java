package com.samsung.android.service.stplatform.util;

/**
 * Timber debug tree with no overrides, so it logs exactly as DebugTree does.
 */
public final class ServiceUtils extends timber.log.Timber.DebugTree {
}
