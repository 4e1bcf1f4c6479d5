/*
 * Wraps a permission request for a preference screen and turns its outcome into a Boolean sent to
 * a caller-supplied function. Each constructor hands a type code and the parent fragment to
 * PermissionComponent, builds one PermissionCallback and keeps it; getStateCallback returns that
 * same instance to the base class whenever asked.
 */
package com.samsung.android.service.stplatform.ui.configuration.main.view.fragment

import androidx.preference.PreferenceFragmentCompat
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.ui.common.view.component.PermissionComponent
import com.samsung.android.service.stplatform.ui.common.view.permission.PermissionCallback

class PermissionRequestFragment : PermissionComponent {

    /**
     * Mutable: the stored callback reads this property when a result arrives, so assigning a new
     * function later redirects every result that comes after.
     */
    var resultCallback: (Boolean) -> Unit

    private val permissionRequest: PermissionCallback

    /**
     * Always passes type code 2 to the base class.
     */
    constructor(
        parentFragment: PreferenceFragmentCompat,
        packageName: String,
        configurationGroupType: ConfigurationGroupType,
        resultListener: (Boolean) -> Unit,
    ) : super(2, parentFragment) {
        this.resultCallback = resultListener
        permissionRequest = PermissionCallback { granted ->
            this.resultCallback.invoke(granted)
        }
    }


    // The component type passed up depends on whether the activity permission was requested.
    constructor(
        parentFragment: PreferenceFragmentCompat,
        activityRequested: Boolean,
        resultListener: (Boolean) -> Unit,
    ) : super(
        if (activityRequested) 0 else 3,
        parentFragment,
    ) {
        this.resultCallback = resultListener
        permissionRequest = PermissionCallback { granted ->
            this.resultCallback.invoke(granted)
        }
    }
    /**
     * Returns the one callback built in the constructor, never a new one.
     */
    override fun getStateCallback(): PermissionCallback = permissionRequest
}
