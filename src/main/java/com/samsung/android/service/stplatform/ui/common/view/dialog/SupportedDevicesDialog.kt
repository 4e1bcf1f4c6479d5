package com.samsung.android.service.stplatform.ui.common.view.dialog

import android.app.Activity
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.samsung.android.service.stplatform.entity.resource.DeviceResources
import com.samsung.android.service.stplatform.util.PackageInfoUtil.getAppLabel
import app.databinding.DeviceListBase as SupportedDevicesDialogBinding
import com.samsung.android.service.stplatform.R
import com.samsung.android.service.stplatform.R as ConfigurationR

/**
 * Dialog that shows the supported devices specified by a given [dialogType].
 *
 * @param activity the associated activity
 * @param dialogType specifies the dialog type
 */
class SupportedDevicesDialog(
    activity: Activity,
    private val dialogType: Int
) : BaseDialog(activity) {

    /**
     * Constructs a keep location dialog.
     *
     * @param activity the associated activity
     */
    constructor(activity: FragmentActivity) : this(activity, KEEP_LOCATION_DIALOG_TYPE) {
        // This runs after the primary constructor, so the dialog is already themed and owned. This
        // variant shows only a title and message, with no custom view.
        setTitle(R.string.keep_location_turned_on_title)

        setMessage(
            activity.getString(
                R.string.keep_location_turned_on_message,
                getAppLabel(activity, activity.packageName)
            )
        )
    }

    /**
     * Constructs a dialog containing a list of supported devices based on [supportedDevices] list.
     *
     * @param activity the associated activity
     * @param messageId specifies the content string id of the dialog
     * @param supportedDevices the supported devices list
     */
    constructor(
        activity: FragmentActivity,
        messageId: Int,
        supportedDevices: List<DeviceResources>
    ) : this(activity, SUPPORTED_DEVICES_DIALOG_TYPE) {
        // Inflated with a null parent and not attached, because setView hands the root to the
        // dialog, which adds it to its own layout.
        val binding =
            DataBindingUtil.inflate<SupportedDevicesDialogBinding>(
                layoutInflater,
                ConfigurationR.layout.supported_devices_dialog,
                null,
                false
            )
        binding.descriptionText.text = context.getString(messageId)
        setView(binding.root)

        val adapter = ArrayAdapter<String>(context, ConfigurationR.layout.dialog_item)
        // One label per device, in input order. The list is presized to the device count. An empty
        // list leaves the list view empty under the description.
        val items = supportedDevices.mapTo(ArrayList(supportedDevices.size)) { device ->
            context.getString(device.defaultDeviceNameResId)
        }
        adapter.addAll(items)
        binding.devicesList.adapter = adapter
    }

    /**
     * Every type returns a new plain object, so the positive listener receives nothing specific to
     * the type.
     */
    override fun createContent(): Any {
        return when (dialogType) {
            KEEP_LOCATION_DIALOG_TYPE -> Any()
            SUPPORTED_DEVICES_DIALOG_TYPE -> Any()

            else -> {
                Any()
            }
        }
    }

    private companion object {
        /**
         * These values record which secondary constructor built the dialog.
         */
        const val KEEP_LOCATION_DIALOG_TYPE = 1
        const val SUPPORTED_DEVICES_DIALOG_TYPE = 9
    }
}
