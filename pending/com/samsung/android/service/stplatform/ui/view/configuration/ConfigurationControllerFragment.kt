/*
 * Picks the configuration screen to open for the app that launched the activity. The caller's
 * package name and device id come from the activity intent, and the title and launch data come
 * from the fragment arguments. A caller whose package is the call app is sent on at once. Any
 * other caller waits for a successful intro state from the activity-scoped view model, then goes
 * either to the intro screen or to the screen chosen by buildNavDirections. That method reads the
 * fields set in onViewCreated2, so it only gives correct results after they are filled.
 */
package com.samsung.android.service.stplatform.ui.view.configuration

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import app.logging.Logger
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.entity.constants.PackageName
import com.samsung.android.service.stplatform.ui.R
import com.samsung.android.service.stplatform.ui.common.ActivityDataHolder
import com.samsung.android.service.stplatform.ui.viewmodel.common.ViewState
import com.samsung.android.service.stplatform.ui.viewmodel.common.intro.IntroInfo
import com.samsung.android.service.stplatform.ui.viewmodel.common.intro.IntroViewModel

class ConfigurationControllerFragment : ItemsPublisher(R.layout.fragment_configuration_controller) {
    /**
     * This must be set before onViewCreated2 runs for a non-call caller that has arguments,
     * because a lateinit read before assignment throws.
     */
    lateinit var activityDataHolder: ActivityDataHolder
    private val introViewModel by activityViewModels<IntroViewModel>()

    private var title: String = ""
    private lateinit var callingPackageName: String
    private lateinit var callerDeviceId: String
    private var launchData: Bundle? = null

    override fun onViewCreated2() {
        // A missing intent, missing extras or missing key all leave an empty string.
        callingPackageName =
            requireActivity().intent?.extras?.getString("package_name", "").orEmpty()
        callerDeviceId =
            requireActivity().intent?.extras?.getString("device_id", "").orEmpty()

        // This returns before the arguments are read, so the call route is built with an empty
        // title and null launch data.
        if (PackageName.CALL.fullName == callingPackageName) {
            findNavController().navigate(buildNavDirections())
            return
        }

        arguments?.apply {
            title = getString("title", "")
            // The argument replaces the package name taken from the intent, and falls back to the
            // ST app package when the key is absent.
            callingPackageName =
                getString("package_name", PackageName.ST_APP.fullName)
            launchData = activityDataHolder.getLaunchData()
        }
        val launchDataState =
            when {
                // Only an existing bundle with no entries is logged as "Empty"; a null bundle is
                // logged as "Not Empty".
                launchData?.isEmpty() == true -> "Empty"
                else -> "Not Empty"
            }

        // This value is only used in the log; buildNavDirections works it out again.
        val configurationGroupType = ConfigurationGroupType.fromPackageName(callingPackageName)
        Logger.i(
            "onViewCreated()\n" +
                "callingPackageName : $callingPackageName\n" +
                "launchData : $launchDataState\n" +
                "configurationGroupType = $configurationGroupType",
        )

        // Only Success states navigate, and each Success emission triggers a navigation.
        observe(introViewModel.introState) { state ->
            if (state is ViewState.Success) {
                // If the data is not an IntroInfo, the cast throws.
                val introInfo = state.data as IntroInfo
                if (introInfo.isIntroScreenRequired) {
                    findNavController().navigate(
                        SceneService.forIntro(callingPackageName, introInfo),
                    )
                } else {
                    findNavController().navigate(
                        buildNavDirections(),
                    )
                }
            }
        }
    }

    /**
     * Builds navigation direction for Configuration feature.
     */
    private fun buildNavDirections(): NavDirections {
        val configurationGroupType = ConfigurationGroupType.fromPackageName(callingPackageName)
        // The branches are tested in order. For example, the clock package with WakeUpTime goes to
        // forWakeUpTime, while the clock package with any other group type except BedTime falls
        // through to forDefault.
        return when {
            callingPackageName == PackageName.CALENDAR.fullName -> {
                val pathToActivityDataFile =
                    launchData?.getString("meta_data").orEmpty()
                SceneService.forCalendar(
                    title,
                    callingPackageName,
                    pathToActivityDataFile,
                    configurationGroupType,
                )
            }
            callingPackageName == PackageName.CALL.fullName -> {
                SceneService.forCall(
                    callingPackageName,
                    configurationGroupType,
                    callerDeviceId,
                )
            }
            callingPackageName == PackageName.ROUTINES.fullName -> {
                // For the routines package, the group type chooses between the bedtime scene and
                // the general routines scene.
                if (configurationGroupType == ConfigurationGroupType.BedTime) {
                    SceneService.forBedTime(title, callingPackageName, configurationGroupType)
                } else {
                    SceneService.forRoutines(title, callingPackageName, configurationGroupType)
                }
            }

            callingPackageName == PackageName.CLOCK.fullName && configurationGroupType == ConfigurationGroupType.BedTime -> {
                SceneService.forClockBedTime(title, callingPackageName, configurationGroupType)
            }

            callingPackageName == PackageName.CLOCK.fullName && configurationGroupType == ConfigurationGroupType.WakeUpTime -> {
                SceneService.forWakeUpTime(title, callingPackageName, configurationGroupType)
            }

            else -> {
                SceneService.forDefault(title, callingPackageName, configurationGroupType)
            }
        }
    }

    /**
     * This fragment always shows no subtitle.
     */
    override fun getSubtitle(): String = ""
}
