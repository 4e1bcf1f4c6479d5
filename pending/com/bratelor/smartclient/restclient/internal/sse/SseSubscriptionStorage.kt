/*
 * Disconnects event subscriptions whose ids are stored as a string set in SharedPreferences under
 * storageKey, then writes back only the ids whose disconnect failed. The work runs on the io
 * dispatcher in a private scope and first suspends until restClientState reaches VERIFIED.
 */
package com.bratelor.smartclient.restclient.internal.sse

import android.content.SharedPreferences
import androidx.core.content.edit
import dispatcher.DispatcherManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import smartclient.config.RestClientState

internal class SseSubscriptionStorage(
    private val storageKey: String,
    private val sharedPreferences: SharedPreferences,
    private val sseConnectOperations: SseOperations,
    private val restClientState: RestClientState,
    dispatcherManager: DispatcherManager,
) {

    /**
     * SupervisorJob keeps one failed cleanup from cancelling the scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatcherManager.io)

    /**
     * Returns at once without waiting; each call launches a separate coroutine, and nothing
     * reports back when or whether the cleanup finished.
     */
    fun clearOldSubscriptions() {
        scope.launch {
            // Disconnect calls are only made once the client reaches VERIFIED.
            restClientState.waitUntilState(RestApiStateType.VERIFIED)
            // A null from getStringSet becomes an empty set, and an empty set means no disconnects
            // and an empty set written back.
            val extantSubscriptionIds =
                sharedPreferences.getStringSet(
                    storageKey,
                    emptySet()
                ) ?: emptySet()

            // Only ids whose disconnect succeeded are collected; failed ones stay stored for a
            // later attempt.
            val removedSubscriptions = extantSubscriptionIds.mapNotNull { subscriptionId ->
                sseConnectOperations.disconnect(subscriptionId)
                    .map { subscriptionId }
                    .orNull()

            }

            // commit = true writes synchronously on the io thread, so the write has finished
            // before the coroutine ends.
            sharedPreferences
                .edit(commit = true) {
                    putStringSet(
                        storageKey,
                        if (removedSubscriptions.isNotEmpty()) {
                            // Example: stored {a, b, c}, and disconnect succeeds for a and c, so
                            // {b} is stored.
                            extantSubscriptionIds.minus(removedSubscriptions)
                        } else {
                            extantSubscriptionIds
                        }
                    )
                }
        }
    }
}
