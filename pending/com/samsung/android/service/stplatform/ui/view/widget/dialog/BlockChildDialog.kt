package com.samsung.android.service.stplatform.ui.view.widget.dialog

import android.app.Activity
import com.samsung.android.service.stplatform.entity.constants.PackageName
import com.samsung.android.service.stplatform.util.PackageUtil
import commonresources.CommonPlurals
import dialogbase.AbstractDialog

/**
 * Shows a blocking message naming the app resolved from a fixed package name. Its only button, OK,
 * finishes this activity and every activity under it in the same task that shares its affinity.
 */
class BlockChildDialog(private val activity: Activity) : AbstractDialog(activity) {
    init {
        // Quantity 1 selects the plural form, while 14 and the app name fill the format arguments.
        setMessage(
            context.resources.getQuantityString(
                CommonPlurals.block_child_account,
                1,
                14,
                PackageUtil.getAppName(context, PackageName.ST_APP.fullName)
            )
        )
        setPositiveButton(android.R.string.ok) { activity.finishAffinity() }
    }

    override fun createKey(): Any = Any()
}
