/*
 * Shows the detail screen for one companion app, named by package in a launch URI query or an
 * intent extra. onCreate finishes at once if there is no name or the caller is not an allowed
 * package. Otherwise it stores the name and device id in the injected data holder and hosts a
 * detail fragment whose arguments repeat the name, orientation and device id. The title and
 * description come from the view model's Success state, and each falls back to a local lookup when
 * the loaded text is empty. The device id also decides where the toolbar home button leads.
 */
package com.samsung.android.service.stplatform.ui.view.companionapps.appdetail

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import base.ContainerBinding
import binding.CompanionAppDetailBinding
import com.samsung.android.service.stplatform.entity.constants.PackageName
import com.samsung.android.service.stplatform.ui.viewmodel.companionapps.CompanionAppDetailData
import com.samsung.android.service.stplatform.ui.viewmodel.companionapps.CompanionAppDetailDataHolder
import com.samsung.android.service.stplatform.ui.viewmodel.companionapps.CompanionAppDetailViewModel
import com.samsung.android.service.stplatform.util.PackageUtil
import companionapps.CompanionAppResources
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.logging.Logger
import navigation.NavigationUtils
import resource.R
import state.ViewState

/**
 * Activity for displaying details of a companion app.
 */
@AndroidEntryPoint
class CompanionAppDetailActivity : Hilt_CompanionAppDetailActivity() {

    /**
     * Read only from the URI, never from extras, and empty when absent. An empty value sends the
     * home button through normal back handling.
     */
    private lateinit var callerDeviceId: String

    @Inject
    lateinit var companionAppDetailDataHolder: CompanionAppDetailDataHolder
    private lateinit var companionAppName: String
    private lateinit var detailBinding: CompanionAppDetailBinding

    private val viewModel by viewModels<CompanionAppDetailViewModel>()
    /**
     * Built on first use, which comes after caller validation, so a rejected launch never creates
     * it.
     */
    private val companionAppsResources by lazy { CompanionAppResources(applicationContext) }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        detailBinding = DataBindingUtil.inflate(
            layoutInflater, R.layout.activity_companion_app_detail, (container as ContainerBinding).contentView,
            true
        )

        val uri = intent.data
        Logger.info("uri: ${uri ?: "Empty"}")
        // The URI query takes priority over the extra. With neither, the empty string fails the
        // check below.
        companionAppName = uri?.getQueryParameter(BUNDLE_KEY_PACKAGE_NAME)
            ?: intent.extras?.getString(BUNDLE_KEY_PACKAGE_NAME) ?: ""

        // Returning here skips the data holder, fragment, animation and observer, so a rejected
        // launch shows nothing.
        if (companionAppName.isEmpty() || !isValidCallerApp()) {
            Logger.warn("Called with invalid parameters or not from allowed package, finish")
            finish()
            return
        }
        callerDeviceId = uri?.getQueryParameter(BUNDLE_KEY_DEVICE_ID) ?: ""
        companionAppDetailDataHolder.setCallerDeviceId(callerDeviceId)
        companionAppDetailDataHolder.setCompanionAppName(companionAppName)
        // Falls back to -1 when there are no extras or the orientation key is missing.
        requestedOrientation = intent.getIntExtra(BUNDLE_KEY_ORIENTATION, INVALID_ORIENTATION)

        showToolbar(false)

        val companionAppDetailFragment = CompanionAppDetailFragment()
        // The fragment gets the orientation just requested, so it receives -1 when the intent
        // carried none.
        companionAppDetailFragment.arguments =
            createArguments(
                companionAppName,
                requestedOrientation,
                callerDeviceId
            )

        val videoView = detailBinding.animationContainer.animationView
        val video = companionAppsResources.getAnimation(companionAppName)
        videoView.setAnimation(video)

        observeData()

        supportFragmentManager.beginTransaction()
            .replace(detailBinding.fragmentContainer.id, companionAppDetailFragment)
            .commit()
    }

    private fun createArguments(
        companionAppName: String,
        activityOrientation: Int,
        pluginDeviceId: String
    ): Bundle {
        val bundle = Bundle()
        bundle.putString(BUNDLE_KEY_PACKAGE_NAME, companionAppName)
        bundle.putInt(BUNDLE_KEY_ORIENTATION, activityOrientation)
        bundle.putString(BUNDLE_KEY_DEVICE_ID, pluginDeviceId)
        return bundle
    }

    private fun observeData() {
        // Only Success states change the screen; any other state leaves the current text and title
        // as they are.
        observeViewState(viewModel.uiState) { state ->
            if (state is ViewState.Success) {
                Logger.debug("pluginData: ${state.data.detailsPair}")
                detailBinding.descriptionContainer.descriptionText.text = resolveDescription(state.data)
                setToolbarTitle(resolveAppLabel(state.data))
            }
        }
    }

    private fun resolveAppLabel(
        detailData: CompanionAppDetailData
    ): String? = detailData.detailsPair?.first.takeIf { !it.isNullOrEmpty() }
        ?: PackageUtil.getAppLabel(applicationContext, companionAppName)

    private fun resolveDescription(
        uiState: CompanionAppDetailData
    ) = (uiState.detailsPair?.second ?: "")
        .takeIf { it.isNotEmpty() }
        ?: companionAppsResources.getFallbackDescription(companionAppName)

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // A device id only exists when the launch URI carried one. In that case home starts
            // the supported-apps action with REORDER_TO_FRONT, which brings an existing instance
            // forward rather than stacking a new one, and then closes this screen.
            if (callerDeviceId.isNotEmpty()) {
                startActivity(createSupportedAppsIntent())
                finish()
            } else {
                onBackPressedDispatcher.onBackPressed()
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun createSupportedAppsIntent(): Intent = Intent().apply {
        action = ACTION_LAUNCH_SUPPORTED_APPS_ACTIVITY
        flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
    }

    override fun navigateBack() {
        NavigationUtils.navigateToCompanionApp(this, companionAppName)
    }

    override fun isValidCallerApp(): Boolean {
        val packageName = getCallerPackage()
        // Only the two listed packages pass, and only if isAllowedPackage also accepts them. Any
        // other caller, including none, gives false.
        return when (packageName) {
            PackageName.ST_APP.fullName, PackageName.ST_PLATFORM.fullName ->
                packageName?.let {
                    PackageUtil.isAllowedPackage(this, it)
                } ?: false

            else -> false
        }
    }

    companion object {
        /**
         * The same keys both read the launch intent and build the fragment arguments, so renaming
         * one affects both.
         */
        private const val BUNDLE_KEY_PACKAGE_NAME = "package_name"
        private const val BUNDLE_KEY_ORIENTATION = "orientation"
        private const val BUNDLE_KEY_DEVICE_ID = "device_id"
        private const val INVALID_ORIENTATION = -1
        private const val ACTION_LAUNCH_SUPPORTED_APPS_ACTIVITY =
            "com.samsung.android.service.stplatform.appshortcut.ACTION_LAUNCH_SUPPORTED_APPS_ACTIVITY"
    }
}
