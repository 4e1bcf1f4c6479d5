/*
 * Shows the detail screen for one companion app, named by a package name taken from the launch URI
 * or the extras. Launches are refused unless the caller is one of two allowed packages that also
 * passes a signing check. After that, the activity fills the injected holder, passes the name,
 * orientation and device id to a fragment, and sets a Lottie animation. It then fills the summary
 * and title from the view model's loaded state, falling back to local resources and the installed
 * app label. Up navigation goes to the supported apps list when a device id was supplied, and
 * otherwise acts as a normal back press.
 */
package com.samsung.android.service.stplatform.ui.companionapps.appdetail.view

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.MenuItem
import android.widget.TextView
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.commit
import helper.ActivityHelper
import app.resources2.StringIds as CommonStringIds
import commonbinding.ActivityMainNoAppbarBinding
import app.resources2.SummaryResolver as CompanionAppResources
import app.resources2.LayoutRes
import com.airbnb.lottie.LottieAnimationView
import com.samsung.android.service.stplatform.entity.constants.PackageName
import com.samsung.android.service.stplatform.ui.common.view.activity.BaseActivity.Companion.observeFlowState
import com.samsung.android.service.stplatform.ui.common.viewmodel.Loaded
import com.samsung.android.service.stplatform.ui.companionapps.appdetail.viewmodel.AppDetailPair
import com.samsung.android.service.stplatform.ui.companionapps.appdetail.viewmodel.CompanionAppDetailViewModel
import com.samsung.android.service.stplatform.util.PackageInfoUtil
import companion.databinding.CompanionScreenBinding
import dagger.hilt.android.AndroidEntryPoint
import logging.CompanionAppRegistry
import app.logging.RegistryHolder
import com.samsung.android.service.stplatform.ui.companionapps.appdetail.viewmodel.CompanionAppDetailData
import javax.inject.Inject

@AndroidEntryPoint
class CompanionAppDetailActivity : Hilt_CompanionAppDetailActivity() {

    private val viewModel: CompanionAppDetailViewModel by viewModels()

    private lateinit var companionAppName: String
    /**
     * Assigned only after the caller check in onCreate passes.
     */
    private lateinit var callerDeviceId: String
    private lateinit var detailBinding: CompanionScreenBinding


    @Inject
    lateinit var companionAppDetailDataHolder: AppDetailPair

    private val companionAppsResources by lazy {
        CompanionAppResources(applicationContext)
    }

    /**
     * Returns true only for the two listed package names, and only if the signing check also
     * passes; the name test runs first, so other callers never reach the signing check.
     */
    override fun isCallingPackageAllowed(): Boolean{
        if (callingPackageName != PackageName.ST_APP.fullName &&
            callingPackageName != PackageName.ST_PLATFORM.fullName) {
            return false
        }
        return PackageInfoUtil.isTrustedSignedPackage(this, callingPackageName)
    }

    override fun onHomeSelected() {
        val info = CompanionAppRegistry.companionApps[companionAppName]
        // Uses -1 as the screen id when the app name has no entry in the registry.
        ActivityHelper.logEvent(this, info?.screenId ?: -1, CommonStringIds.companion_apps_screen_back)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflates the detail layout into the container of the base activity's layout, which must
        // be the no-appbar binding for the cast to hold.
        detailBinding = DataBindingUtil.inflate(layoutInflater,
            LayoutRes.activity_companion_app_detail, (binding!! as ActivityMainNoAppbarBinding).container, true)

        val uri = intent.data
        RegistryHolder.logger.i("uri: ${uri?: "Empty"}")

        // The URI query parameter wins over the extra; when both are missing the name becomes
        // empty, and the next check rejects that.
        companionAppName = uri?.getQueryParameter("package_name")
            ?: intent.extras?.getString("package_name")
            ?: ""

        if (companionAppName.isEmpty() || !isCallingPackageAllowed()){
            RegistryHolder.logger.w("Called with invalid parameters or not from allowed package, finish")
            // Returning right after finish leaves the fragment, animation and observer unset for a
            // rejected launch.
            finish()
            return
        }

        callerDeviceId = uri?.getQueryParameter("device_id") ?: ""
        companionAppDetailDataHolder.appPackage = callerDeviceId
        companionAppDetailDataHolder.appName = companionAppName

        // Falls back to unspecified when the intent has no orientation extra.
        requestedOrientation = intent.extras?.getInt("orientation", ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                ?: ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED

        setAppBarVisible(false)

        val bundle = Bundle()
        bundle.putString("package_name", companionAppName)
        // Sends the resolved orientation, so the fragment gets the same value the activity
        // applied, including the unspecified fallback.
        bundle.putInt("orientation", requestedOrientation)
        bundle.putString("device_id", callerDeviceId)

        val fragment = CompanionAppDetailFragment().apply { arguments = bundle }
        val animationView: LottieAnimationView = detailBinding.animationLayout.animationView

        animationView.setAnimation(companionAppsResources.getAnimation(companionAppName))

        // Only Loaded states change the views; every other state is ignored.
        observeFlowState(viewModel.uiState) { uiState ->
            if (uiState is Loaded<*>) {
                val pluginData = (uiState.value as CompanionAppDetailData).words
                RegistryHolder.logger.d("pluginData: $pluginData")
                (detailBinding.summaryLayout.root as TextView).text =
                    pluginData?.second.orEmpty().ifEmpty {
                        companionAppsResources.getSummary(companionAppName)
                    }
                // The title follows the same rule: the loaded first value, or else the label of
                // the installed package.
                updateTitle(pluginData?.first.orEmpty().ifEmpty {
                    PackageInfoUtil.getAppLabel(applicationContext, companionAppName)
                })
            }
        }

        // Uses replace so the container holds a single detail fragment.
        supportFragmentManager.commit {
            replace(detailBinding.fragmentContainer.id, fragment)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home){
            // Opened for a device: return to the supported apps list instead of going back
            if (callerDeviceId.isNotEmpty()) {
                val intent = Intent()
                intent.action = "com.samsung.android.service.stplatform.appshortcut.ACTION_LAUNCH_SUPPORTED_APPS_ACTIVITY"
                // Brings an existing instance of the target activity to the front instead of
                // stacking a new one.
                intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                startActivity(intent)
                finish()
            } else {
                onBackPressedDispatcher.onBackPressed()
            }
            // Returning true marks the home item as handled, so the base class never sees it.
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
