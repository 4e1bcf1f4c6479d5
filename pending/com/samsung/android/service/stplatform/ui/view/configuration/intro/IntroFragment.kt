/*
 * Shows a one-time intro screen whose content comes from an IntroViewModel shared across the
 * activity and from navigation arguments. setupView asks the view model to refresh, sets the
 * animation from the arguments, hides the toolbar and observes the intro state. Each Success state
 * binds the IntroInfo, and the fragment pops itself off the back stack once the info says the
 * intro is no longer required. Confirm and pause send analytics events tagged with the entry
 * point, and back press ends the whole activity with a cancelled result.
 */
package com.samsung.android.service.stplatform.ui.view.configuration.intro

import analytics.EventLogger
import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.samsung.android.service.stplatform.ui.viewmodel.common.intro.IntroInfo
import com.samsung.android.service.stplatform.ui.viewmodel.common.intro.IntroViewModel
import databinding.FragmentIntroBinding
import app.logging.Logger
import navigation.NavigationUtils
import resources.Layouts
import state.ViewState

class IntroFragment : CallSettingDeviceEntry(Layouts.fragment_intro) {
    /**
     * activityViewModels scopes this to the host activity, so other fragments of that activity
     * share the same intro state.
     */
    private val viewModel: IntroViewModel by activityViewModels<IntroViewModel>()
    private val navArgs: ExecutionRequest by navArgs<ExecutionRequest>()

    private class BackPressedCallback(
        private val activity: FragmentActivity,
    ) : OnBackPressedCallback(true) {
        // Back does not return to an earlier screen; the caller receives RESULT_CANCELED and the
        // activity closes.
        override fun handleOnBackPressed() {
            activity.setResult(Activity.RESULT_CANCELED)
            activity.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) =
        super.onCreate(savedInstanceState).also {
            requireActivity().run {
                // The fragment is the lifecycle owner, so the callback is active only while this
                // screen is started and is removed when the fragment is destroyed.
                BackPressedCallback(this).also { onBackPressedDispatcher.addCallback(this@IntroFragment, it) }
            }
        }

    override fun onPause() {
        // This runs on every pause, so the exit event is also sent when the app goes to the
        // background.
        EventLogger.sendExit(requireContext(), navArgs.entryPoint)
        super.onPause()
    }

    override fun getScreenName(): String = ""

    override fun setupView() {
        // The refresh is requested before the observer is attached, and its result arrives only
        // through that observer.
        viewModel.refreshIntroInfo()
        binding.introAnimation.setAnimation(navArgs.introContent.animation)
        setToolbarVisible(false)
        observeState(viewModel.getIntroState()) { viewState: ViewState ->
            if (viewState is ViewState.Success) {
                (viewState.data as IntroInfo).also { introInfo ->
                    binding.setIntroInfo(introInfo)
                    Logger.debug("introInfo: $introInfo")
                    // This check runs on every Success emission, so a later update can still close
                    // the screen.
                    if (!introInfo.isIntroScreenRequired()) {
                        NavigationUtils.findNavController(this@IntroFragment).popBackStack()
                    }
                }
            }
        }
        binding.confirmButton.setOnClickListener { onConfirmClick(it) }
    }

    private val binding: FragmentIntroBinding
        get() = getViewBinding() as FragmentIntroBinding

    private fun onConfirmClick(v: View) {
        EventLogger.sendConfirmClick(requireContext(), navArgs.entryPoint)
        // Nothing here navigates away; the screen closes only if a later Success state reports the
        // intro as not required.
        viewModel.markIntroScreenSeen()
    }
}
