/*
 * Builds a message-only dialog that names the companion app by its label, with one OK button. The
 * button ends the whole task instead of just closing the dialog.
 */
package com.samsung.android.service.stplatform.ui.common.view.dialog

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.samsung.android.service.stplatform.entity.constants.PackageName
import com.samsung.android.service.stplatform.util.PackageInfoUtil.getAppLabel
import com.samsung.android.service.stplatform.R

/**
 * A dialog that blocks a child account; confirming it finishes the [activity].
 *
 * @param activity the associated activity
 */
class BlockChildDialog(activity: FragmentActivity) : BaseDialog(activity) {
    private val activity: Activity

    init {
        this.activity = activity

        // Quantity 1 only selects the plural form; the later arguments fill the format
        // placeholders of the chosen string.
        val str = context.resources.getQuantityString(
            R.plurals.block_child_account,
            1,
            14,
            getAppLabel(context, PackageName.ST_APP.fullName)
        )

        setMessage(str)

        // finishAffinity closes this activity and those beneath it with the same affinity;
        // DialogButtonListener then dismisses the dialog.
        addPositiveButton(android.R.string.ok) { activity.finishAffinity() }
    }

    override fun createContent(): Any {
        return Any()
    }
}
