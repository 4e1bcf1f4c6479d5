/*
 * Hosts the configuration screens for a calling package. On creation it records the intent's group
 * type as that package's active group, fills the injected ConfigurationParams with the package
 * name, configuration data and extras, sets the title, and starts the navigation graph with the
 * title and package name as arguments. Pressing Up logs a back-click screen event chosen by the
 * visible fragment, then either launches the home_destination action or goes back normally.
 * Trimming memory once the UI is hidden clears Glide's in-memory image cache.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view

import android.content.ComponentCallbacks2
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.annotation.VisibleForTesting
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.NavHostFragment
import app.logging.RegistryHolder
import app.menu.DeviceMenuLogger
import app.menu.IntroScreenRegistry
import app.resources6.StringResourceIds2
import com.bumptech.glide.Glide
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.ui.common.viewmodel.ConfigurationParams
import com.samsung.android.service.stplatform.ui.configuration.ConfigurationViewIds
import com.samsung.android.service.stplatform.ui.configuration.LayoutResources
import com.samsung.android.service.stplatform.ui.configuration.NavigationResources
import com.samsung.android.service.stplatform.util.PackageInfoUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import analytics.ActivityHelper
import commonbinding.ActivityMainNoAppbarBinding

@AndroidEntryPoint
class ConfigurationActivity : Hilt_ConfigurationActivity() {
    /**
     * A value of 0, also used when the extra is missing, means no resource id, so resolveTitle
     * skips the resource lookup.
     */
    private val titleResId: Int by lazy {
        intent.extras?.getInt("title_res_id", 0) ?: 0
    }
    /**
     * Used only when no title resource id was passed; without a "title" extra it falls back to the
     * calling app's label.
     */
    private val passedTitle: String by lazy {
        intent.extras?.getString("title")
            ?: PackageInfoUtil.getAppLabel(this.applicationContext, callingPackageName)
    }
    private val configurationData: String? by lazy {
        intent.extras?.getString("configuration_data")
    }

    @Inject
    lateinit var activityDataHolder: ConfigurationParams

    /**
     * Filled from the intent in onCreate; an empty string means Up does a normal back navigation.
     */
    private var homeDestination : String = ""

    override fun onHomeSelected(){

        // The primary navigation fragment of the nav host's child manager is the screen currently
        // shown; if there is none, no event is sent.
        val hostFragment = supportFragmentManager.findFragmentById(ConfigurationViewIds.configuration_nav_host_fragment)
        val currentFragment = hostFragment?.childFragmentManager?.primaryNavigationFragment

        val configGroupType = ConfigurationGroupType.getActiveGroupType(callingPackageName)
        RegistryHolder.logger.log("currentFragment ${currentFragment ?: "Empty"}")
        if (currentFragment == null) return

        when (currentFragment.id) {

                ConfigurationViewIds.introFragment -> {
                    // For a package missing from the registry, both the screen id and the event id
                    // default to -1.
                    val screenId = IntroScreenRegistry.introScreens[callingPackageName]?.screenId ?: -1
                    val status1 = IntroScreenRegistry.introScreens[callingPackageName]?.backClickEvent ?: -1
                    ActivityHelper.sendScreenEvent(this, screenId, status1)
            }

                ConfigurationViewIds.configurationMainFragment -> {
                    // The screen id depends on both the calling package and its active group type
                    // set in onCreate.
                    val screenResId = DeviceMenuLogger.getScreenResId(callingPackageName, configGroupType)
                    val backClickEventResId = DeviceMenuLogger.screenTitleResIds[callingPackageName] ?: -1
                    ActivityHelper.sendScreenEvent(this, screenResId, backClickEventResId)
                }
                ConfigurationViewIds.callSettingMainFragment -> {
                    ActivityHelper.sendScreenEvent(this, StringResourceIds2.call_setting_screen, StringResourceIds2.event_call_back_click, )
                }
        }
    }

    @VisibleForTesting
    internal fun resolveTitle(): String {
        // Lookup order: a string resource from the calling package, then the app label, then
        // passedTitle. A positive id that is not a string resource, such as a drawable, or a
        // lookup that throws, gives the app label rather than passedTitle.
        if (titleResId > 0) {
            try {
                val pkgResources = this.packageManager.getResourcesForApplication(callingPackageName)
                val type = pkgResources.getResourceTypeName(titleResId)

                if ("string".equals(type, ignoreCase = true)) return pkgResources.getString(titleResId)
            } catch (t: Throwable) {
                /* do nothing */
            }
            return PackageInfoUtil.getAppLabel(this.applicationContext, callingPackageName)
        }
        return passedTitle
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The group type must be stored before activityDataHolder.groupType reads it back on the
        // next lines; a missing extra stores NotDefined.
        val defaultTypeValue = ConfigurationGroupType.NotDefined.ordinal
        ConfigurationGroupType.setActiveGroupType(
            callingPackageName,
            intent.extras?.getInt("configuration_group_type", defaultTypeValue) ?: defaultTypeValue,
        )
        // Set this activity data holder's group type argument as active group type
        activityDataHolder.groupType = ConfigurationGroupType.getActiveGroupType(callingPackageName)
        RegistryHolder.logger.log("ACTIVE CONFIGURATION GROUP TYPE = ${ConfigurationGroupType.getActiveGroupType(callingPackageName)}")

        // Inflates the configuration layout into the base layout's contentContainer. binding must
        // be non-null and an ActivityMainNoAppbarBinding here, or this line throws.
        DataBindingUtil.inflate<ViewDataBinding>(
            this.layoutInflater,
            LayoutResources.activity_configuration,
            (binding!! as ActivityMainNoAppbarBinding).contentContainer,
            true,
        )

        with(resolveTitle()) {
            updateTitle(this)
            activityDataHolder.label = callingPackageName
            activityDataHolder.description = configurationData
            activityDataHolder.extras = intent.extras
            // The graph is set only when the fragment at this id is a NavHostFragment; otherwise
            // no start destination is set.
            val navHostFragment = supportFragmentManager.findFragmentById(
                ConfigurationViewIds.configuration_nav_host_fragment,
            )
            if (navHostFragment is NavHostFragment) {
                val navController = navHostFragment.navController
                val navGraph = navController.navInflater.inflate(
                    NavigationResources.configuration_nav_graph,
                )
                val args =
                    Bundle().apply {
                        putString("title", resolveTitle())
                        putString("package_name", callingPackageName)
                    }
                // The bundle becomes the start destination's arguments, which is how fragments
                // receive the title and calling package.
                navController.setGraph(navGraph, args)
            }
            homeDestination = intent.getStringExtra("home_destination") ?: ""
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // true if the event was handled by item, false otherwise.
        if (item.itemId == android.R.id.home) {
            onHomeSelected()
            // The action string is used as an implicit intent. The reorder flag brings an existing
            // matching activity forward instead of stacking a new one, and finish removes this
            // screen.
            if(homeDestination.isNotEmpty()) {
                val intent = Intent()
                intent.action = homeDestination
                intent.putExtra("home_destination", "scapp://launch?action=dashboard&tabType=MORE")
                intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                startActivity(intent)
                finish()
            } else {
                onBackPressedDispatcher.onBackPressed()
            }
            // Returning true marks the Up click as consumed, so the superclass does not handle it
            // as well.
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // TRIM_MEMORY_UI_HIDDEN and the higher levels mean the UI is no longer visible or memory
        // is scarce, so the cached images can be dropped.
        if (level >= ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            val loader = Glide.get(this)
            loader.clearMemory()
        }
    }
}
