/*
 * Preference screen whose host app bar is set from hasNoAppBar(). Once the view exists, it passes
 * hasNoAppBar() to setAppBarVisible on a StfwNoAppBarBaseActivity host and routes Back to
 * onSetupComplete. Preferences are built in order: the base empty screen, then subclass
 * setupPreferences(), then one empty PreferenceCategory.
 */
package com.samsung.android.service.stplatform.ui.common.view.fragment

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.preference.PreferenceCategory
import com.samsung.android.service.stplatform.ui.common.view.activity.StfwNoAppBarBaseActivity

abstract class NoAppBarPreferenceFragment : BasePreferenceFragment() {

    /**
     * Only LedLightSettingDetailFragment returns true (it overrides this), unless another subclass
     * overrides this.
     */
    open fun hasNoAppBar(): Boolean {
        // Default value, passed unchanged to setAppBarVisible in onViewCreated.
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? StfwNoAppBarBaseActivity)?.setAppBarVisible(hasNoAppBar())
        // Back completes the screen (its onSetupComplete) instead of leaving it at once.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            // The callback is enabled and tied to viewLifecycleOwner, so it replaces default Back
            // handling while the view exists; with the empty default onSetupComplete, Back does
            // nothing.
            override fun handleOnBackPressed() = onSetupComplete()
        })
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        super.onCreatePreferences(savedInstanceState, rootKey)
        setupPreferences()
        // Added after setupPreferences, so it follows everything the subclass put on the screen.
        val preferenceCategory = PreferenceCategory(requireContext(), null)
        preferenceScreen.addPreference(preferenceCategory)
    }

    abstract fun setupPreferences()
    open fun onSetupComplete() {}
}
