/*
 * Holds the state and actions of the call-settings device list inside a preference fragment. Its
 * view models come lazily from the parent fragment, so none is made until first read. Selecting a
 * device ends in callSettingViewModel.enableDevice(true, item) on both branches, and an offline
 * device gets a dialog first. A device waiting on a permission result is found by selectedDeviceId
 * in pendingDevices. That id and the blinkedOnce flag survive recreation through saveState and
 * restoreState.
 */
package com.samsung.android.service.stplatform.ui.configuration.call.view.component

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.preference.PreferenceFragmentCompat
import app.callsettings.CallSettingMainFragmentArgs
import com.samsung.android.service.stplatform.entity.user.CallSettingDevice
import com.samsung.android.service.stplatform.ui.common.view.component.PermissionComponent
import com.samsung.android.service.stplatform.ui.common.view.permission.PermissionCallback
import com.samsung.android.service.stplatform.ui.common.viewmodel.common.SupportedDevicesViewModel
import com.samsung.android.service.stplatform.ui.configuration.call.viewmodel.CallSettingMainViewModel
import com.samsung.android.service.stplatform.ui.configuration.widget.preference.DeviceHeaderPreferenceCategory
import ui.items.CallSettingDeviceViewItem

class CallDeviceListComponent(parentFragment: PreferenceFragmentCompat) : PermissionComponent(0, parentFragment) {
    /**
     * viewModels() on parentFragment scopes to that fragment, so the fragment and this component
     * share the same instances.
     */
    val deviceViewModel: Lazy<SupportedDevicesViewModel> = parentFragment.viewModels()
    val callSettingViewModel: Lazy<CallSettingMainViewModel> = parentFragment.viewModels()
    val navArgs by parentFragment.navArgs<CallSettingMainFragmentArgs>()

    var deviceItems: Map<*, *>? = null
    var deviceHeaderCategory: DeviceHeaderPreferenceCategory? = null
    // The header category the fragment sets is the list's first category.
    val deviceListPreference get() = deviceHeaderCategory!!
    /**
     * Created once, so resultListener hands the base class the same callback each time it is read.
     */
    val permissionListener = DevicePermissionListener(this)

    var selectedDeviceId = ""
    /**
     * Insertion-ordered items keyed by device id; DevicePermissionListener reads the entry for
     * selectedDeviceId after a grant.
     */
    val pendingDevices = LinkedHashMap<String, CallSettingDeviceViewItem>()
    /**
     * Lazy because requireActivity() throws if the fragment is not attached; it is first read in
     * onDeviceSelected.
     */
    val offlineDeviceDialogLauncher: Lazy<DeviceDialogContext> = lazy {
        DeviceDialogContext(
            activity = fragment.requireActivity(),
            callSettingViewModel = callSettingViewModel.value
        )
    }
    val dialogController = DeviceDialogController(parentFragment)
    var blinkedOnce: Boolean = false

    override val resultListener: PermissionCallback
        get() = permissionListener

    override fun restoreState(savedState: Bundle) {
        super.restoreState(savedState)

        // The defaults match the field initialisers, so a bundle without these keys leaves the
        // component as if newly made.
        selectedDeviceId = savedState.getString("selected_device", "")
        blinkedOnce = savedState.getBoolean("blinked_once", false)
    }

    override fun saveState(state: Bundle) {
        // These keys must match the ones restoreState reads.
        state.putString("selected_device", selectedDeviceId)
        state.putBoolean("blinked_once", blinkedOnce)
        super.saveState(state)
    }

    fun onDeviceSelected(
        device: CallSettingDevice,
        item: CallSettingDeviceViewItem
    ) {
        // Both branches enable the item. The offline path does it inside showOfflineDeviceDialog,
        // after launching the dialog.
        if (!device.isOnline) {
            offlineDeviceDialogLauncher.value.showOfflineDeviceDialog(item)
        } else {
            callSettingViewModel.value.enableDevice(true, item)
        }
    }

    fun prepareView(isAgreed: Boolean) {
        val viewModel = callSettingViewModel.value
        // observeStateOnStarted comes from the base class, and the handler is given this component
        // so it can reach its fields.
        observeStateOnStarted(viewModel.uiState, PrepareViewStateHandler(this))
    }
}
