/*
 * Base screen for the notification settings pages, built on a preference fragment. onCreate sets
 * up a permission helper before the base class runs. Its state is saved and restored with the
 * fragment's instance state. When the view is ready, the screen is configured and the back button
 * is intercepted: it returns RESULT_OK with the subclass's result intent plus the device id, then
 * closes the activity. Subclasses fill the screen either with addOptionPreferences, from option
 * groups, or with createSwitchPreference for single switches.
 */
package com.samsung.android.service.stplatform.ui.configuration.notificationsetting.view.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.SwitchPreference

import com.samsung.android.service.stplatform.entity.notification.NotificationSettingOptions
import com.samsung.android.service.stplatform.entity.notification.NotificationSettingUIArgument
import com.samsung.android.service.stplatform.ui.common.view.fragment.BasePreferenceFragment
import com.samsung.android.service.stplatform.ui.configuration.main.view.fragment.PermissionRequestFragment
import com.samsung.android.service.stplatform.ui.configuration.notificationsetting.viewmodel.NotificationSettingViewModel

open class NotificationSettingFragment : BasePreferenceFragment() {
    private val viewModelLazy: NotificationSettingViewModel by viewModels()
    // The option rows' listener stores the chosen option command here.
    internal val optionViewModel: NotificationSettingViewModel get() = viewModelLazy
    private lateinit var permissionComponent: PermissionRequestFragment

    /**
     * Default empty id, so unless a subclass overrides this, the back result carries an empty
     * device id.
     */
    open fun getDeviceId() = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before anything calls getPermissionComponent(), because reading an unset
        // lateinit throws. The helper's callback closes the activity when it reports false.
        permissionComponent =
            PermissionRequestFragment(this, !shouldRequestPermission()) {
                if (!it) {
                    requireActivity().finish()
                }
            }
        super.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saves only once the helper's state machine exists, so a fragment saved before that point
        // stores nothing for it.
        if (getPermissionComponent().isStateMachineInitialized()) {
            getPermissionComponent().saveState(outState)
        }
        super.onSaveInstanceState(outState)
    }

    override fun getTitle(): String = ""

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        preferenceScreen.apply {
            this.isEnabled = true
            this.order = 15
            this.isSelectable = false
            this.isIconSpaceReserved = true
        }
        val activity = requireActivity()
        // Back always finishes with RESULT_OK. The device id is added after the subclass extras,
        // so it overwrites an extra with the same key. It is this fragment's: inside the activity's
        // apply, a bare getDeviceId() is Context.getDeviceId() (API 34), the virtual device id 0.
        activity.onBackPressedDispatcher.addCallback(
            activity,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    activity.apply {
                        setResult(
                            Activity.RESULT_OK,
                            buildResultIntent().apply {
                                putExtra(NotificationSettingUIArgument.EXTRA_KEY_DEVICE_ID, this@NotificationSettingFragment.getDeviceId())
                            },
                        )
                        finish()
                    }
                }
            },
        )
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Restores only on recreation; on a first launch the bundle is null and the helper keeps
        // its fresh state.
        if (savedInstanceState != null) {
            getPermissionComponent().restoreState(savedInstanceState)
        }
    }

    open fun onRefreshed(value: Long) {}

    /**
     * This is true for every fragment except CallNotificationSettingFragment (the call-alert screen's location part), which checks by itself.
     */
    open fun shouldRequestPermission() = !(this is CallNotificationSettingFragment)

    /**
     * The default is an empty intent, so the back result holds only the device id extra.
     */
    open fun buildResultIntent(): Intent = Intent()

    fun getPermissionComponent() = permissionComponent

    fun addOptionPreferences(data: NotificationSettingOptions) {
        data.options.forEach { option ->
            val category =
                PreferenceCategory(requireContext(), null).apply {
                    // The key joins the group title and its field count: group "Alerts" with 3
                    // fields gets "Alerts3".
                    key = option.groupTitle + option.optionFields.size.toString()
                    title = option.groupTitle
                }
            preferenceScreen.addPreference(category)

            option.optionFields.forEach { optionField ->
                // A negative default value marks a clickable entry instead of a switch
                val preference =
                    if (optionField.defaultValue < 0) {
                        Preference(requireContext(), null).apply {
                            onPreferenceClickListener =
                                NotificationOptionListener(optionField, this@NotificationSettingFragment)
                        }
                    } else {
                        SwitchPreference(requireContext(), null).apply {
                            // A stored view model value wins. The switch is on only when that
                            // value equals the field's enableCommand as a string: value "2" with
                            // command 2 gives on. A null command never matches. With no stored
                            // value, defaultValue 1 means on and anything else means off.
                            isChecked =
                                viewModelLazy.optionValue?.let {
                                    it == optionField.enableCommand?.toString()
                                } ?: (optionField.defaultValue == 1)

                            onPreferenceChangeListener =
                                NotificationOptionListener(optionField, this@NotificationSettingFragment)
                        }
                    }.apply {
                        // Row keys join group title and field title, so the same field title in
                        // two groups still yields distinct keys.
                        key = option.groupTitle + optionField.title
                        title = optionField.title
                        summary = optionField.description
                        // Not persistent: values are never written to shared preferences, and the
                        // checked state comes only from the view model or the defaults above.
                        isPersistent = false
                    }
                category.addPreference(preference)
            }

            preferenceScreen.addPreference(category)
        }
    }

    fun createSwitchPreference(
        key: String,
        checked: Boolean,
        enable: Boolean,
        listener: Preference.OnPreferenceChangeListener,
    ) = SwitchPreference(requireContext(), null).apply {
        this.key = key
        // The key doubles as the visible title, so a caller that looks the switch up by key must
        // pass the same display string.
        this.title = key
        this.isChecked = checked
        this.isEnabled = enable
        this.isPersistent = false
        this.onPreferenceChangeListener = listener
    }
}
