/*
 * Base for preference screens. onViewCreated sends a non-empty getTitle() to a BaseActivity host,
 * and onCreatePreferences starts from a fixed empty-screen resource. Three helpers collect flows
 * in the view lifecycle scope: observeStateOnStarted runs only while the view is at least STARTED,
 * observeState takes the lifecycle state and returns the Job so the caller can cancel it, and
 * collectLatest has no lifecycle gating and cancels a running block when a newer value arrives.
 */
package com.samsung.android.service.stplatform.ui.common.view.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceFragmentCompat
import com.samsung.android.service.stplatform.ui.common.view.activity.BaseActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.resources2.XmlRes as PreferenceResourceIds
import kotlinx.coroutines.flow.collectLatest as collectLatestValues

abstract class BasePreferenceFragment : PreferenceFragmentCompat() {

    abstract fun getTitle(): String

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An empty title leaves the host's current title as it is.
        if (getTitle().isNotEmpty()) {
            (activity as? BaseActivity<*>)?.updateTitle(getTitle())
        }
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(PreferenceResourceIds.preference_empty_screen)
    }

    fun observeStateOnStarted(
        flow: Flow<*>,
        block: (Any?) -> Unit
    ) {
        // Needs an existing view, because viewLifecycleOwner throws before onCreateView and after
        // onDestroyView.
        val lifecycleOwner = viewLifecycleOwner
        flow.flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { block(it) }
            .launchIn(lifecycleOwner.lifecycleScope)
    }

    fun collectLatest(flow: Flow<*>, block: (Any?) -> Unit) {
        // Unlike the other helpers, this keeps collecting while the fragment is stopped, until the
        // view lifecycle scope is cancelled.
        viewLifecycleOwner.lifecycleScope.launch {
            flow.collectLatestValues { block(it) }
        }
    }

    fun observeState(
        flow: Flow<*>,
        state: Lifecycle.State,
        block: (Any?) -> Unit
    ): Job {
        val lifecycleOwner = viewLifecycleOwner
        return flow.flowWithLifecycle(lifecycleOwner.lifecycle, state)
            .onEach { block(it) }
            .launchIn(lifecycleOwner.lifecycleScope)
    }

    /** The three above, called on the flow. */
    @JvmName("observeFlowStateOnStarted")
    fun Flow<*>.observeStateOnStarted(block: (Any?) -> Unit) = observeStateOnStarted(this, block)

    /**
     * Each extension needs its own JvmName because on the JVM it has the same name and parameter
     * types as the member function it forwards to, and the signatures would clash.
     */
    @JvmName("collectFlowLatest")
    fun Flow<*>.collectLatest(block: (Any?) -> Unit) = collectLatest(this, block)

    @JvmName("observeFlowState")
    fun Flow<*>.observeState(state: Lifecycle.State, block: (Any?) -> Unit) = observeState(this, state, block)
}
