/*
 * Lazily creates one cache object and keeps it in a volatile field, using double-checked locking
 * so that only one thread builds it. getDiskCache builds a disk cache in the app's cache
 * directory, in a subdirectory if one is named, and falls back to a MediaAssetHelper when no
 * directory can be used. get() instead takes its value from the source supplier. Both paths fill
 * the same field, so whichever runs first decides what every later call returns.
 */
package app.image.cache;

import android.content.Context;

import java.io.File;
import java.util.concurrent.CopyOnWriteArraySet;

import app.common.Preconditions;
import app.common.Supplier;

import app.disk.DiskCacheWrapper;

import app.diskcache.DiskCacheFactory;
import app.diskcache.MediaCallback;

import app.media.MediaAssetHelper;

import app.util5.Callback;

public final class LazyDiskCacheProvider implements Supplier {
    /**
     * Volatile so the unlocked first check sees a fully built object once another thread has
     * stored it.
     */
    public volatile Object cache;
    public final Object source;

    public LazyDiskCacheProvider() {
        this.source = new CopyOnWriteArraySet<>();
    }

    public MediaCallback getDiskCache() {
        if (this.cache == null) {
            synchronized (this) {
                if (this.cache == null) {
                    Callback callback = (Callback) ((DiskCacheFactory) this.source).callback;
                    File path = ((Context) callback.context).getCacheDir();
                    // If there is no cache dir, path stays null, no disk cache is built, and the
                    // fallback below is used.
                    if (path != null) {
                        String directoryName = (String) callback.directoryName;
                        if (directoryName != null) {
                            path = new File(path, directoryName);
                        }
                    }
                    DiskCacheWrapper diskCache = null;
                    // The directory must already exist or be created here; otherwise diskCache
                    // stays null.
                    if (path != null && (path.isDirectory() || path.mkdirs())) {
                        diskCache = new DiskCacheWrapper(path, 262144000L);
                    }
                    this.cache = diskCache;
                }

                // This runs inside the lock after the disk attempt, so getDiskCache never returns
                // null.
                if (this.cache == null) {
                    this.cache = new MediaAssetHelper();
                }
            }
        }

        return (MediaCallback) this.cache;
    }

    @Override
    public Object get() {
        if (this.cache == null) {
            synchronized (this) {
                if (this.cache == null) {
                    Object value = ((Supplier) this.source).get();
                    // The check runs before the store, so the field is only ever set to a value
                    // that passed it.
                    Preconditions.checkNotNullWithMessage(value, "Argument must not be null");

                    this.cache = value;
                }
            }
        }

        return this.cache;
    }

    public LazyDiskCacheProvider(Object source) {
        this.source = source;
    }
}
