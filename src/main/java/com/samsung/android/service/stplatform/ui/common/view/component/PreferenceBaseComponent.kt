/*
 * Gives UI components a fragment reference and three coroutine helpers tied to the fragment's
 * lifecycleScope. Any work started through these helpers is cancelled when the fragment is
 * destroyed.
 */
package com.samsung.android.service.stplatform.ui.common.view.component

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class PreferenceBaseComponent(val fragment: Fragment) {
    /**
     * Keeps collecting while the fragment is stopped, unlike observeStateOnStarted.
     */
    fun <T> collectLatest(flow: Flow<T>, block: (T) -> Unit) {
        fragment.lifecycleScope.launch {
            flow.collectLatest { block(it) }
        }
    }

    /**
     * Collection pauses below STARTED and restarts on return, so a StateFlow delivers its current
     * value again each time the fragment restarts.
     */
    fun <T> observeStateOnStarted(flow: Flow<T>, block: (T) -> Unit) {
        flow.flowWithLifecycle(fragment.lifecycle, Lifecycle.State.STARTED)
            .onEach { block(it) }
            .launchIn(fragment.lifecycleScope)
    }

    /**
     * Waits 200 ms, then runs action on the main thread. If the fragment is destroyed during the
     * delay, the action never runs.
     */
    fun runOnMainDispatcher(action: () -> Unit) {
        val delayMillis = 200L
        fragment.lifecycleScope.launch {
            delay(delayMillis)
            withContext(Dispatchers.Main) { action() }
        }
    }
}
