/*
 * Shows an intro screen for the package named in the navigation arguments, with an animation and a
 * continue button, and leaves the screen when the view model reports that no intro is needed.
 * setupViews asks the shared view model to refresh the intro info, then observes its state and
 * binds each Loaded IntroInfo to the layout. The continue button logs a click event for the
 * package's registered screen and marks the intro as seen. Back press cancels and finishes the
 * hosting activity, and onResume sends a screen-view analytics log for the registered screen.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.fragment

import app.analytics.SaLogHelper
import android.os.Bundle
import android.text.TextUtils
import android.view.ViewGroup
import android.app.Activity
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.samsung.android.service.stplatform.ui.common.view.activity.StfwNoAppBarBaseActivity
import com.samsung.android.service.stplatform.ui.common.view.fragment.BaseFragment
import com.samsung.android.service.stplatform.ui.common.viewmodel.Loaded
import com.samsung.android.service.stplatform.ui.common.viewmodel.intro.IntroInfo
import com.samsung.android.service.stplatform.ui.common.viewmodel.intro.IntroViewModel
import com.samsung.android.service.stplatform.R
import com.samsung.android.service.stplatform.util.SalogInitializer
import androidx.navigation.fragment.NavHostFragment
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.IntroBase
import app.logging.RegistryHolder
import app.menu.IntroScreenRegistry
import helper.ActivityHelper

@AndroidEntryPoint
class IntroFragment :
    BaseFragment(R.layout.fragment_intro) {
    override val binding: IntroBase get() = super.binding as IntroBase
    private val introViewModel: IntroViewModel by activityViewModels()
    private val navArgs: IntroFragmentArgs by navArgs()

    override fun getTitle() = ""

    override fun setupViews() {
        // The refreshed info reaches the layout only through the state observer below, not through
        // this call.
        introViewModel.refreshIntroInfo()

        // The animation path comes from the navigation arguments, so the animation is set before
        // any loaded state arrives.
        binding.introAnimationView.setAnimation(navArgs.introInfo.animationPath)

        if (activity is StfwNoAppBarBaseActivity) {
            // Hide the not-being used appbar
            val stfwNoAppBarActivity = activity as StfwNoAppBarBaseActivity
            stfwNoAppBarActivity.setAppBarVisible(false)
        }

        observeStateOnStarted(introViewModel.introReadOnlyState) { state ->
            if (state is Loaded<*>) {
                // The cast assumes every Loaded value here is an IntroInfo; any other value type
                // throws ClassCastException.
                val introInfo = (state as Loaded<*>).value as IntroInfo
                binding.setIntroInfo(introInfo)
                RegistryHolder.logger.log("introInfo: $introInfo")
                if (!introInfo.isIntroScreenRequired) {
                    // No intro screen is needed for this package
                    NavHostFragment.findNavController(this).popBackStack()
                }
            }
        }
        // In split screen, the button height comes from one dimension resource, and a second
        // resource sets both the top and bottom margins; the margin variable is reused for both.
        if (ActivityHelper.isSplitScreen(requireActivity())) {
            val layoutParams = binding.continueButton.layoutParams
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                var margin = ActivityHelper.getDimensionPixelSize(requireContext(), R.dimen.intro_setup_button_height_split_screen)
                layoutParams.height = margin
                margin = ActivityHelper.getDimensionPixelSize(requireContext(), R.dimen.intro_setup_button_vertical_spacing_split_screen)
                layoutParams.topMargin = margin
                layoutParams.bottomMargin = margin
            }
        }

        binding.continueButton.setOnClickListener {
            val screen = IntroScreenRegistry.introScreens[navArgs.packageName]
            // A package with no registry entry logs no click event but is still marked as seen.
            if (screen != null) ActivityHelper.logEvent(requireContext(), screen.screenId, screen.continueButtonClickEvent)
            introViewModel.markIntroScreenSaw()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activity = requireActivity()
        // Registered with this fragment as lifecycle owner, so the callback lasts only as long as
        // this fragment.
        activity.onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            // The result is canceled whatever the intro state, and the whole activity finishes
            // rather than just this fragment.
            override fun handleOnBackPressed() {
                activity.setResult(Activity.RESULT_CANCELED)
                activity.finish()
            }
        })
    }

    override fun onResume() {
        val context = requireContext()
        val screenNameRes = screenId
        // -1 is the screenId fallback for a package with no registry entry; then nothing is sent
        // or logged.
        if (screenNameRes != -1) {
            val screenName = context.getString(screenNameRes)
            // With no analytics client, the send is skipped, but the logger call below still runs.
            SalogInitializer.analyticsClient?.let { analytics ->
                val log = HashMap<String, String>()
                if (TextUtils.isEmpty(screenName)) {
                    SaLogHelper.logError("Failure to set Screen View : Screen name cannot be null.")
                } else {
                    log["pn"] = screenName
                }
                // Because "pn" is set only for a non-empty name, an empty name fails both checks,
                // and the sent log then holds only "ts".
                if (TextUtils.isEmpty(log["pn"])) {
                    SaLogHelper.logError("Failure to build Log : Screen name cannot be null")
                } else {
                    log["t"] = "pv"
                }
                log["ts"] = System.currentTimeMillis().toString()
                // Sends a fresh copy of the map rather than the local map itself.
                analytics.sendLog(HashMap(log))
            }
            RegistryHolder.logger.log("sendScreenViewLog : [screenID] $screenName")
        }
        // The parent's onResume runs only after the screen-view log has been handled.
        super.onResume()
    }

    /**
     * Looked up again on every access, from the package name in the navigation arguments.
     */
    private val screenId: Int
        get() {
            val screen = IntroScreenRegistry.introScreens[navArgs.packageName]
            return screen?.screenId ?: -1
        }
}
