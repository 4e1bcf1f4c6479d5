/*
 * Base for capability dialogs: it keeps the host activity and an optional listener that the
 * dialogs' callbacks invoke with a result.
 */
package com.samsung.android.service.stplatform.ui.configuration.widget.dialog.capability

import android.app.Activity
import com.samsung.android.service.stplatform.ui.common.view.dialog.BaseDialog

abstract class CapabilityDialog(
    activity: Activity,
) : BaseDialog(activity) {
    val hostActivity: Activity = activity

    var listener: ((Any) -> Unit)? = null
}
