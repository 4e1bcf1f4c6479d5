/*
 * Routes a configuration launch to the right screen. During setup it reads the caller's package
 * name and device id from the host activity's intent. A call-app caller is sent straight to its
 * configuration screen. For other callers, fragment arguments override the title and package, and
 * the activity's extras become the launch data. Once the intro state is loaded, it opens either
 * the intro screen or the screen that navDirections picks from the package name and its active
 * group type.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.fragment

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType.BedTime
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType.WakeUpTime
import com.samsung.android.service.stplatform.entity.constants.PackageName
import com.samsung.android.service.stplatform.ui.common.viewmodel.ConfigurationParams
import com.samsung.android.service.stplatform.ui.common.viewmodel.Loaded
import com.samsung.android.service.stplatform.ui.common.viewmodel.intro.IntroInfo
import com.samsung.android.service.stplatform.ui.common.viewmodel.intro.IntroViewModel
import com.samsung.android.service.stplatform.ui.configuration.main.view.ConfigurationActivity
import com.samsung.android.service.stplatform.R
import app.logging.RegistryHolder

class ConfigurationControllerFragment: ConfigurationControllerFragmentBase(R.layout.fragment_configuration_controller) {

  private val viewModel: IntroViewModel by activityViewModels()

  /**
   * Taken from the hosting ConfigurationActivity; the cast in setupViews throws if the fragment is
   * hosted by any other activity.
   */
  private lateinit var activityDataHolder: ConfigurationParams

  private var launchData: Bundle? = null
  private lateinit var callingPackageName: String
  private var title: String = ""
  private lateinit var callerDeviceId: String

  override fun getTitle(): String {
    return ""
  }

  override fun setupViews() {
    activityDataHolder = (requireActivity() as ConfigurationActivity).activityDataHolder
    // If the intent, its extras or the key is missing, this becomes an empty string, which matches
    // no package branch and so reaches the main-screen route.
    callingPackageName = requireActivity().intent?.extras?.getString("package_name", "") ?: ""
    callerDeviceId = requireActivity().intent?.extras?.getString("device_id", "") ?: ""

    // Call callers skip the arguments and the intro check; navDirections then takes its CALL
    // branch and passes callerDeviceId on.
    if (PackageName.CALL.fullName.equals(callingPackageName)) {
      findNavController().navigate(navDirections())
      return
    }

    arguments?.let {
      title = it.getString("title", "")
      // When arguments exist but lack this key, the package becomes the ST_APP name, replacing
      // whatever the intent supplied.
      callingPackageName = it.getString("package_name", PackageName.ST_APP.fullName)
      // launchData is only set here, so it stays null when no arguments were given.
      launchData = activityDataHolder.extras
    }

    RegistryHolder.logger.log("onViewCreated()" +
        "\ncallingPackageName : " + callingPackageName +
        "\nlaunchData : " + (if (launchData?.isEmpty == true) "Empty" else "Not Empty") +
        "\nconfigurationGroupType = " + ConfigurationGroupType.getActiveGroupType(callingPackageName))

    // Only a Loaded state triggers navigation; every other state is ignored.
    observeStateOnStarted(viewModel.introReadOnlyState) { state ->
      if (state is Loaded<*>) {
        val introInfo = state.value as IntroInfo
        if (introInfo.isIntroScreenRequired) {
          findNavController().navigate(ActionConfigurationControllerToIntro(callingPackageName, introInfo))
        } else {
          findNavController().navigate(navDirections())
        }
      }
    }
  }

  // Picks the configuration screen for the calling app and its active group type.
  private fun navDirections(): NavDirections {
    var group = ConfigurationGroupType.getActiveGroupType(callingPackageName)

    return if (callingPackageName == PackageName.CALENDAR.fullName) {
      // A missing launchData or a missing key gives an empty metadata string.
      val metaData = launchData?.getString("meta_data") ?: ""
      CalendarConfigurationAction(title, callingPackageName, metaData, group)
    } else if (callingPackageName == PackageName.CALL.fullName) {
      CallConfigurationAction(group, callingPackageName, callerDeviceId)
    } else if (callingPackageName == PackageName.ROUTINES.fullName) {
      // For example, ROUTINES with BedTime goes to the sleep-mode screen, and ROUTINES with any
      // other group goes to the routines configuration screen.
      if (group == BedTime) {
        ConfigurationControllerToRoutinesSleepModeAction(group, title, callingPackageName)
      } else {
        ConfigurationControllerToRoutinesConfigurationAction(group, title, callingPackageName)
      }
    } else if (callingPackageName == PackageName.S_HEALTH.fullName) {
      when (group) {
        BedTime -> ConfigurationControllerToRoutinesSleepModeAction(group, title, callingPackageName)
        WakeUpTime -> ConfigurationControllerToRoutinesConfigurationAction(group, title, callingPackageName)
        else -> SHealthConfigurationAction(group, title, callingPackageName)
      }
    } else if (callingPackageName == PackageName.CLOCK.fullName && group == BedTime) {
      ClockBedTimeConfigurationAction(group, title, callingPackageName)
    } else if (callingPackageName == PackageName.CLOCK.fullName && group == WakeUpTime) {
      ClockWakeUpConfigurationAction1(group, title, callingPackageName)
    } else {
      ActionConfigurationControllerToMain(group, title, callingPackageName)
    }
  }
}
