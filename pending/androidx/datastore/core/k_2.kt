package androidx.datastore.core

import kotlinx.coroutines.flow.FlowCollector

/**
 * A collector that unwraps the read state: data values go downstream, read errors are rethrown.
 */
class k_2<T>(
    private val downstream: FlowCollector<T>
) : FlowCollector<z_2<T>> {
    /**
     * Only t_2 and b_2 are expected here; t_2 carries the error to rethrow, and b_2 carries the
     * value.
     */
    override suspend fun emit(value: z_2<T>) {
        when (value) {
            is t_2 -> throw value.b
            is b_2 -> downstream.emit(value.b)
            is r_2, is c0_2 -> {
                // The r_2 and c0_2 states fail with an exception instead of being silently
                // dropped.
                throw IllegalStateException(
                    "This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542"
                )
            }
        }
    }
}
