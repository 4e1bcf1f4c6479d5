package com.bratelor.smartclient.common.state

import com.bratelor.smartclient.common.error.SmartClientError

/**
 * State of a UI widget in the process of asynchronously loading data.
 */
sealed class LoadingState {
    /**
     * Data is currently being reloaded.
     */
    class Loading : LoadingState() {
        override val data: Any? = null

        /**
         * Loading holds no data, so all instances compare equal and share one hash code. hashCode
         * must stay consistent with this equals.
         */
        override fun equals(other: Any?): Boolean = other?.javaClass == Loading::class.java
        override fun hashCode(): Int = Loading::class.java.hashCode()
    }

    /**
     * An optimistic update caused state to change but a server side update for that change is in-flight and has
     * not yet resolved.
     */
    data class PendingState(override val data: Any?) : LoadingState() {
        /**
         * These labels drop the State suffix, and they are what logs and debug output show.
         */
        override fun toString(): String = "Pending(data=$data)"
    }

    /**
     * Full data set has been loaded. No update is in progress.
     */
    data class LoadedState(override val data: Any?) : LoadingState() {
        override fun toString(): String = "Loaded(data=$data)"
    }

    /**
     * Device is currently missing streaming updates. Last data reflects the most recent point.
     */
    data class NoStreamingState(override val data: Any?) : LoadingState() {
        /**
         * This label differs from the class name: the state prints as NoStreamingConnection.
         */
        override fun toString(): String = "NoStreamingConnection(data=$data)"
    }

    /**
     * Most recent data loaded is stale due to network loss. Last data reflects the most recent point.
     */
    data class NoNetworkState(override val data: Any?) : LoadingState() {
        override fun toString(): String = "NoNetwork(data=$data)"
    }

    /**
     * Server side error. Data reflects the last point.
     */
    data class ErrorState(
        override val data: Any?,
        val mostRecent: SmartClientError,
        val isTerminal: Boolean,
    ) : LoadingState() {
        override fun toString(): String = "Error(data=$data, mostRecent=$mostRecent, isTerminal=$isTerminal)"
    }

    /**
     * May be null in any state, and Loading always has null. map turns Loading into PendingState,
     * so withDefault on Loading yields PendingState(defaultValue).
     */
    abstract val data: Any?

    fun map(transform: (Any?) -> Any?): LoadingState =
        when (this) {
            // A loading state becomes pending with the transformed data.
            is Loading -> PendingState(transform(this.data))
            is PendingState -> PendingState(transform(this.data))
            is LoadedState -> LoadedState(transform(this.data))
            is NoStreamingState -> NoStreamingState(transform(this.data))
            is NoNetworkState -> NoNetworkState(transform(this.data))
            is ErrorState -> ErrorState(transform(this.data), this.mostRecent, this.isTerminal)
        }

    /**
     * Provides default data when no data is present in the [LoadingState].
     */
    fun withDefault(defaultValue: Any?): LoadingState =
        map { it ?: defaultValue }
}
