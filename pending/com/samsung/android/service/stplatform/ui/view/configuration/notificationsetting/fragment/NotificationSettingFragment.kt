/*
 * Builds a preference screen of notification options from NotificationSettingOptions. Each option
 * field becomes either a clickable preference or a switch, and both send broadcast actions to the
 * ST app package. A switch change stores its enable or disable command in pendingCommand. The
 * back-press callback runs that command through the view model under settingTag, sets an OK result
 * from createResultIntent and finishes the activity. A PermissionComponent is created in onCreate,
 * and a denied permission finishes the activity. Its pending request is saved and restored across
 * instance state, and subclasses adjust behavior through the open members.
 */
package com.samsung.android.service.stplatform.ui.view.configuration.notificationsetting.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.SwitchPreference
import permission.PermissionComponent
import com.samsung.android.service.stplatform.entity.constants.PackageName
import com.samsung.android.service.stplatform.entity.notification.NotificationSettingOptions
import com.samsung.android.service.stplatform.entity.notification.OptionField
import com.samsung.android.service.stplatform.ui.common.view.fragment.BasePreferenceFragment
import com.samsung.android.service.stplatform.ui.viewmodel.notificationsetting.NotificationSettingViewModel

open class NotificationSettingFragment :
    BasePreferenceFragment() {

    private val viewModel: NotificationSettingViewModel by viewModels()
    open val settingTag: String
        get() {
            return ""
        }

    override val screenTitle: String
        get() {
            return ""
        }

    /**
     * Holds the command from the most recent switch change only, so earlier changes are
     * overwritten. It becomes null when that option has no command for its new state.
     */
    private var pendingCommand: String? = null
    open fun isSettingSupported(): Boolean {
        return true
    }
    open fun isPermissionRequired(): Boolean {
        return true
    }

    open fun onOptionValueChanged(optionValue: Long) {
    }

    lateinit var permissionComponent: PermissionComponent

    override fun onSaveInstanceState(outState: Bundle) {
        // State is written only while a permission request is pending. Otherwise
        // onViewStateRestored finds nothing from this component to restore.
        permissionComponent.takeIf { it.isRequestPending() }?.saveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val shouldShowDialog =
            isSettingSupported() && isPermissionRequired()

        // Assigned before super.onCreate so the lateinit field exists before any saved state or
        // view callback reaches it. When the setting is unsupported or needs no permission, the
        // second argument is true.
        permissionComponent =
            PermissionComponent(
                this,
                !shouldShowDialog,
                { granted ->
                    if (!granted) requireActivity().finish()
                },
            )
        super.onCreate(savedInstanceState)
    }

    open fun createResultIntent(): Intent {
        return Intent()
    }

    private class BackCallback(
        private val activity: FragmentActivity,
        private val fragment: NotificationSettingFragment,
    ) : OnBackPressedCallback(true) {
        /**
         * The result is set before finish so the caller receives RESULT_OK with the subclass
         * intent. The stored command runs once, only when the user leaves through back.
         */
        override fun handleOnBackPressed() {
            activity.setResult(Activity.RESULT_OK, fragment.createResultIntent())
            fragment.pendingCommand?.let { fragment.viewModel.executeCommand(fragment.settingTag, it) }
            activity.finish()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the first 15 children show at first; the rest start collapsed.
        preferenceScreen.setInitialExpandedChildrenCount(15)

        val activity = requireActivity()
        // Passing the activity as lifecycle owner removes the callback when that activity is
        // destroyed.
        activity.onBackPressedDispatcher.addCallback(activity, BackCallback(activity, this))
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.let { permissionComponent.restoreInstanceState(it) }
    }

    fun addAdditionalOptions(additionalOption: NotificationSettingOptions) {
        additionalOption.options.forEach { notificationOptionCategory ->
            val preferenceScreen = preferenceScreen

            // Create a category for the option group
            val preferenceCategory = PreferenceCategory(requireContext()).apply {
                // The key joins the group title with its field count: "Alerts" with 3 fields gives
                // "Alerts3". Two groups with the same title and count therefore share a key.
                key = notificationOptionCategory.groupTitle + notificationOptionCategory.optionFields.size
                title = notificationOptionCategory.groupTitle
            }

            // The category is attached to the screen before preferences are added to it.
            preferenceScreen.addPreference(preferenceCategory)

            notificationOptionCategory.optionFields.forEach { availableOption ->
                val notificationSetting = createPreference(availableOption).apply {
                    // Keys combine group and option titles: "Alerts" and "Sound" give
                    // "AlertsSound".
                    key = notificationOptionCategory.groupTitle + availableOption.title
                    title = availableOption.title
                    summary = availableOption.description
                }

                preferenceCategory.addPreference(notificationSetting)
            }

            preferenceScreen.addPreference(preferenceCategory)
        }
    }

    fun createPreference(notificationOption: OptionField): Preference {
        // A negative defaultValue gives a plain clickable row. Zero or more gives a switch that is
        // checked only when the value is exactly 1, so a value of 2 shows unchecked.
        return if (notificationOption.defaultValue < 0) {
            Preference(requireContext()).apply {
                onPreferenceClickListener =
                    Preference.OnPreferenceClickListener { preference ->
                        notificationOption.enableAction?.let {
                            sendBroadcastAction(it)
                        }
                        // A click reports -1 and leaves pendingCommand unchanged.
                        onOptionValueChanged(-1L)
                        true
                    }
            }
        } else {
            SwitchPreference(requireContext()).apply {
                isChecked = notificationOption.defaultValue == 1
                onPreferenceChangeListener =
                    Preference.OnPreferenceChangeListener { preference, newValue ->
                        val isEnabled = newValue as Boolean
                        val actionString = if (isEnabled) notificationOption.enableAction else notificationOption.disableAction
                        actionString?.let { sendBroadcastAction(it) }
                        // The command object is stored as its string form for the view model to
                        // run on back press.
                        pendingCommand = (if (isEnabled) notificationOption.enableCommand else notificationOption.disableCommand)?.toString()
                        onOptionValueChanged(if (isEnabled) 1L else 0L)
                        // Returning true lets the switch keep the new value.
                        true
                    }
            }
        }
    }

    /**
     * Key and title both come from preferenceTitle, and isMenuClickable decides whether the switch
     * can be toggled.
     */
    fun createSwitchPreference(
        preferenceTitle: String,
        isMenuEnabled: Boolean,
        isMenuClickable: Boolean = true,
        preferenceChangeListener: Preference.OnPreferenceChangeListener,
    ): SwitchPreference {
        return SwitchPreference(requireContext()).apply {
            key = preferenceTitle
            title = preferenceTitle
            isChecked = isMenuEnabled
            isEnabled = isMenuClickable
            onPreferenceChangeListener = preferenceChangeListener
        }
    }

    fun sendBroadcastAction(action: String) {
        val context = requireActivity()
        val intent = Intent(action)
        // Setting the package limits delivery to the ST app.
        intent.`package` = PackageName.ST_APP.fullName
        context.sendBroadcast(intent)
    }
}
