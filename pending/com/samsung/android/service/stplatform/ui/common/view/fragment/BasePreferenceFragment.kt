package com.samsung.android.service.stplatform.ui.common.view.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.g
import androidx.preference.PreferenceFragmentCompat
import com.samsung.android.service.stplatform.ui.common.view.activity.BaseActivity
import kotlinx.coroutines.c0_2
import kotlinx.coroutines.flow.f0_2
import kotlinx.coroutines.flow.i_2
import kotlinx.coroutines.flow.p
import kotlinx.coroutines.t1
import app.resources6.PreferenceResourceIds

abstract class BasePreferenceFragment : PreferenceFragmentCompat() {

    abstract fun getTitle(): String

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An empty title leaves the activity's current title unchanged.
        if (getTitle().isNotEmpty()) {
            (m() as? BaseActivity)?.updateTitle(getTitle())
        }
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        d0(PreferenceResourceIds.preference_empty_screen)
        h0(0, 0, 0, 0)
    }

    /**
     * Same wiring as BaseFragment.observeStateOnStarted, but block is wrapped in
     * PreferenceStateOnStartedBlock.
     */
    fun observeStateOnStarted(
        flow: f0_2,
        block: (Any?) -> Unit
    ) {
        val lifecycleOwner = u()
        // set up the view lifecycle before its registry is read
        lifecycleOwner.c()
        i_2.r(
            p(
                g.g(flow, lifecycleOwner.l, Lifecycle.State.STARTED),
                PreferenceStateOnStartedBlock(block, null),
                1
            ),
            g.h(u())
        )
    }

    /**
     * Unlike the observe methods, this takes no lifecycle state and reads no lifecycle registry
     * before launching.
     */
    fun collectLatest(flow: f0_2, block: (Any?) -> Unit) {
        c0_2.u(
            g.h(u()),
            null,
            null,
            PreferenceCollectLatestBlock(flow, block, null),
            3
        )
    }

    /**
     * The caller picks the lifecycle state and gets the launched result back to keep or cancel.
     */
    fun observeState(
        flow: f0_2,
        state: Lifecycle.State,
        block: (Any?) -> Unit
    ): t1 {
        val lifecycleOwner = u()
        // As in observeStateOnStarted, this call comes before l is read.
        lifecycleOwner.c()
        return i_2.r(
            p(
                g.g(flow, lifecycleOwner.l, state),
                PreferenceStateBlock(block, null),
                1
            ),
            g.h(u())
        )
    }
}
