/*
 * Hosts the configuration flow that another app launches. It reads a title, configuration data and
 * a group type from the launching intent and stores them in the injected ActivityDataHolder. It
 * then starts the navigation graph with the resolved title and the calling package as arguments.
 * The group type is written to the shared ConfigurationGroupType state, keyed by calling package,
 * before the layout and graph are set up. The toolbar home button first runs the helper for the
 * current screen, then either reorders to the home destination and finishes, or calls b().f().
 */
package com.samsung.android.service.stplatform.ui.view.configuration

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.NavHostFragment
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.entity.constants.PackageName
import com.samsung.android.service.stplatform.ui.view.configuration.call.fragment.CallSettingMainFragment
import com.samsung.android.service.stplatform.ui.view.configuration.intro.IntroFragment
import com.samsung.android.service.stplatform.ui.view.configuration.main.fragment.ConfigurationMainFragment
import com.samsung.android.service.stplatform.util.PackageUtil
import helper.CallSettingHelper
import helper.ComponentHelper
import helper.IntroHelper
import holder.ActivityDataHolder
import javax.inject.Inject
import app.logging.Logger
import res.LayoutIds
import res.NavigationIds
import res.ResourceIds

class ConfigurationActivity : Hilt_ConfigurationActivity() {

    private val titleResId: Int by lazy {
        // Yields 0 when the extra or the whole extras bundle is missing; resolveTitle treats any
        // value of 0 or below as no resource and uses passedTitle.
        intent.extras?.getInt("title_res_id", 0) ?: 0
    }

    private val passedTitle: String by lazy {
        // Falls back to the calling app's label when no "title" extra is present.
        intent.extras?.getString("title")
            ?: PackageUtil.getAppLabel(applicationContext, callingPackageName)
    }

    private val configurationData: String? by lazy {
        intent.extras?.getString("configuration_data")
    }

    /**
     * An empty value means no home destination was passed; it is filled from the
     * "home_destination" extra at the end of onCreate.
     */
    private var homeDestination = ""

    @Inject
    lateinit var activityDataHolder: ActivityDataHolder

    companion object

    private val navArguments: Bundle
        get() = Bundle().apply {
            putString("title", resolveTitle())
            putString("package_name", callingPackageName)
        }

    /**
     * Example: titleResId > 0 and its type name is "string", so the string comes from the calling
     * app's own resources. If the id names another type, such as a drawable, or the lookup throws,
     * the result is the app label, not passedTitle.
     */
    private fun resolveTitle(): String {
        return if (titleResId > 0) {
            try {
                val res = packageManager.getResourcesForApplication(callingPackageName)
                if ("string".equals(
                        res.getResourceTypeName(titleResId),
                        ignoreCase = true
                    )
                ) {
                    return res.getString(titleResId)
                }
            } catch (ignored: Throwable) {
            }
            PackageUtil.getAppLabel(applicationContext, callingPackageName)
        } else {
            passedTitle
        }
    }

    private fun launchDashboard() {
        Intent().apply {
            // The intent has no explicit component; it is resolved by the action string taken from
            // the home_destination extra.
            action = homeDestination
            putExtra(
                "home_destination", "scapp://launch?action=dashboard&tabType=MORE")
            // REORDER_TO_FRONT brings an existing instance of the target to the front instead of
            // stacking a new one; this activity then finishes.
            flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        }.also {
            startActivity(it)
            finish()
        }
    }

    private fun applyConfigurationGroupType() {
        // Example: with extras present but no group-type extra, the clock package gets WakeUpTime
        // and every other caller gets NotDefined. If extras is null, the result is NotDefined,
        // even for the clock package.
        val groupTypeOrdinal = intent.extras?.getInt(
            "configuration_group_type",
            if (PackageName.CLOCK.fullName == callingPackageName) {
            ConfigurationGroupType.WakeUpTime.ordinal
        } else {
            ConfigurationGroupType.NotDefined.ordinal
        }
        ) ?: ConfigurationGroupType.NotDefined.ordinal
        // The ordinal is stored per package and read back, so the holder receives whatever type
        // setActiveType recorded for it.
        ConfigurationGroupType.setActiveType(callingPackageName, groupTypeOrdinal)
        activityDataHolder.setConfigurationGroupType(ConfigurationGroupType.getActiveType(callingPackageName))
        Logger.log("ACTIVE CONFIGURATION GROUP TYPE = ${ConfigurationGroupType.getActiveType(callingPackageName)}")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyConfigurationGroupType()
        // Inflates the configuration layout and attaches it into binding.container.
        DataBindingUtil.inflate<ViewDataBinding>(
            layoutInflater, LayoutIds.activity_configuration,
            binding.container, true
        )
        setToolbarTitle(resolveTitle())
        activityDataHolder.setCallingPackageName(callingPackageName)
        activityDataHolder.setConfigurationData(configurationData)
        activityDataHolder.setExtras(intent.extras)

        (supportFragmentManager.findFragmentById(ResourceIds.configuration_nav_host_fragment) as? NavHostFragment)?.navController
            ?.setGraph(
                NavigationIds.configuration_nav_graph,
                navArguments
            )

        // Null becomes an empty string, which makes the home button skip launchDashboard.
        intent.getStringExtra("home_destination").let { home ->
            homeDestination = home ?: ""
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Runs before either branch, so the screen helpers act even when the app jumps to
                // the dashboard.
                handleUpNavigation()
                if (homeDestination.isNotEmpty()) {
                    launchDashboard()
                } else {
                    b().f()
                }
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun handleUpNavigation() {
        // The value reached from the nav host fragment is matched against three fragment types.
        // ComponentHelper also receives the active group type. A null value, or any other type,
        // produces only the log line.
        val fragment = supportFragmentManager.findFragmentById(ResourceIds.configuration_nav_host_fragment)
        val currentFrag = fragment?.u()?.B0()
        val conType = ConfigurationGroupType.getActiveType(callingPackageName)
        Logger.log("currentFragment ${currentFrag ?: "Empty"}")
        if (currentFrag != null) {
            if (currentFrag is IntroFragment) {
                IntroHelper.onUpNavigation(this, callingPackageName)
            }
            if (currentFrag is ConfigurationMainFragment) {
                ComponentHelper.onUpNavigation(this, callingPackageName, conType)
            }
            if (currentFrag is CallSettingMainFragment) {
                CallSettingHelper.onUpNavigation(this)
            }
        }
    }
}
