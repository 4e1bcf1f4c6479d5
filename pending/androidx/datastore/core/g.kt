/*
 * Runs caller transforms on shared data one at a time under a mutex, until the shared initialized
 * flag turns true, after which calls throw IllegalStateException.
 */
package androidx.datastore.core

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.sync.Mutex

class g<T>(
    private val mutex: Mutex,
    private val initialized: Ref.BooleanRef,
    private val dataRef: Ref.ObjectRef<T>,
    private val store: DataStoreImpl<T>
) {
    suspend fun updateData(transform: suspend (T) -> T): T {
        mutex.lock()
        try {
            check(!initialized.element) {
                "InitializerApi.updateData should not be called after initialization is complete."
            }
            val newData = transform(dataRef.element)
            // Only an unequal result is written to the store and the reference; an equal one skips
            // the write and the old object is returned.
            if (newData != dataRef.element) {
                store.i(newData, false)
                dataRef.element = newData
            }
            return dataRef.element
        } finally {
            mutex.unlock()
        }
    }
}
