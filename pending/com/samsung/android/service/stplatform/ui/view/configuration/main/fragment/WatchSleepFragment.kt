/*
 * Builds the watch sleep screen as a preference list and drives a permission bubble that lives in
 * the activity layout. onCreatePreferencesInternal adds six components in a fixed order, and
 * onViewCreated starts observing the view model's watchState. Each Success state looks up the
 * bubble and its two text buttons again and rebinds their click handlers. Either button hides the
 * bubble, updates the view model and passes its choice to
 * ComponentHelperInstance.updatePermission. onDestroyView hides the bubble and detaches the
 * handlers, and navigation falls back to WatchNavigation when the device builder returns null.
 */
package com.samsung.android.service.stplatform.ui.view.configuration.main.fragment

import android.view.View
import android.os.Bundle
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.navigation.NavDirections
import com.samsung.android.service.stplatform.ui.view.configuration.main.component.WatchNameComponent
import com.samsung.android.service.stplatform.ui.viewmodel.data.DeviceItem
import com.samsung.android.service.stplatform.ui.viewmodel.main.moreoptions.WatchViewModel
import app.logging.Logger
import helpers.ComponentHelperInstance
import state.ViewState
import permission.PermissionState
import resources.ResourceIds
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

internal class WatchSleepFragment : BaseWatchFragment() {

    /**
     * Set in addWatchNameComponent; onEnabledStateChanged reads it, so it needs
     * onCreatePreferencesInternal to have run first.
     */
    private lateinit var watchNameComponent: WatchNameComponent
    /**
     * These views come from the activity, not this fragment's view, so they can be absent; every
     * access uses ?. and does nothing then.
     */
    private var permissionBubble: View? = null
    private var notNowButton: TextView? = null
    private var allowOnWatchText: TextView? = null
    private val viewModel by viewModels<WatchViewModel>()

    private fun addWatchNameComponent() {
        watchNameComponent = WatchNameComponent(this)
        preferenceScreen.addPreference(watchNameComponent.createPreference())
    }

    private fun bindPermissionViews(permissionState: PermissionState) {
        val context = requireActivity()
        // Looked up again on every Success state. For example, isAllowed false with isReady() true
        // shows the bubble, while isAllowed true hides it whatever isReady() returns.
        permissionBubble = context.findViewById(ResourceIds.permission_bubble)
        // The bubble is only shown while the permission is still missing on the watch
        permissionBubble?.isVisible = !permissionState.isAllowed && viewModel.isReady()
        notNowButton = context.findViewById(ResourceIds.not_now_button)
        // Bound method references fit View.OnClickListener and keep a reference to this fragment
        // until onDestroyView clears them.
        notNowButton?.setOnClickListener(::onNotNowClicked)
        allowOnWatchText = context.findViewById(ResourceIds.allow_on_watch_text)
        allowOnWatchText?.setOnClickListener(::onAllowOnWatchClicked)
    }

    private fun onNotNowClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        permissionBubble?.isVisible = false
        // Unlike the allow path, this clears the ready flag read in bindPermissionViews and
        // reports false.
        viewModel.setReady(false)
        ComponentHelperInstance.updatePermission(
            requireContext(),
            navigationParams.navigationContext,
            navigationParams.navigationOptions,
            false,
        )
    }

    private fun onAllowOnWatchClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        permissionBubble?.isVisible = false
        // Asks the view model to request the permission on the watch, then reports true.
        viewModel.requestAllowPermissionOnWatch()
        ComponentHelperInstance.updatePermission(
            requireContext(),
            navigationParams.navigationContext,
            navigationParams.navigationOptions,
            true,
        )
    }

    /**
     * The components are added in this order, so the watch name follows more options and precedes
     * alarm, location and switch.
     */
    override fun onCreatePreferencesInternal() {
        addPermissionComponent()
        addMoreOptionsComponent()
        addWatchNameComponent()
        addAlarmComponent()
        addLocationComponent()
        addSwitchComponent()
    }

    override fun onDestroyView() {
        Logger.log("onDestroyView")
        permissionBubble?.isVisible = false
        // Listeners are removed before super so the activity's views stop holding this fragment's
        // handlers once its view is gone.
        allowOnWatchText?.setOnClickListener(null)
        notNowButton?.setOnClickListener(null)
        super.onDestroyView()
    }

    override fun onSetupBackPress() {
        // Resets the permission component's state before P is called on the navigation controller.
        permissionComponent.resetState()
        findNavController().P()
    }

    private fun observeWatchData() {
        observeStateOnStarted(viewModel.watchState) { viewState ->
            if (viewState is ViewState.Success) {
                bindPermissionViews(viewState.value)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeWatchData()
    }

    override fun createDeviceNavigation(deviceItem: DeviceItem): NavDirections {
        val deviceHandler = DeviceNavigationBuilder(
            navigationParams.navigationContext,
            deviceItem,
            navigationParams.navigationOptions,
        )
        // Same builder-then-fallback order as the wake-up screen, but the null case uses
        // WatchNavigation.
        return deviceHandler.build(
            ResourceIds.watchSleepFragment,
            deviceItem.deviceTypeCode,
        )
            ?: WatchNavigation.createDefaultDirections(
                navigationParams.navigationContext,
                deviceItem,
                navigationParams.navigationOptions,
            )
    }

    override fun createDefaultNavigation(): NavDirections {
        return WatchNavigation.createDefaultHomeDirections(
            navigationParams.navigationContext,
            navigationParams.navigationOptions,
        )
    }

    override fun onEnabledStateChanged(isEnabled: Boolean) {
        // Passes the one enabled flag to four components, and watch options visibility follows it
        // directly.
        watchNameComponent.prepareView(isEnabled)
        permissionComponent.setEnabledState(isEnabled)
        watchOptionsComponent.setVisible(isEnabled)
        moreOptionsComponent.onEnabledStateChanged(isEnabled)
    }
}
