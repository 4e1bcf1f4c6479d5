/*
 * Builds a dialog that offers to update the app: the message names the app by its own label. The
 * positive button opens a store product-detail page for this package, and the cancel button only
 * dismisses the dialog through the shared button listener.
 */
package com.samsung.android.service.stplatform.ui.common.view.dialog

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.samsung.android.service.stplatform.util.PackageInfoUtil.getAppLabel
import com.samsung.android.service.stplatform.R

/**
 * A dialog that offers an update of the app.
 *
 * @param activity the associated activity
 */
class AppUpdateDialog(activity: FragmentActivity) : BaseDialog(activity) {

    init {
        val message = activity.getString(
            R.string.app_update_dialog_message,
            getAppLabel(context, activity.packageName)
        )
        setMessage(message)

        addPositiveButton(R.string.update) {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

            context.run {
                val source = getAppLabel(context, packageName)
                intent.data = Uri.parse(
                    "samsungapps://ProductDetail/" + packageName + "/" +
                        "?source=" + source +
                        "&fsOrigin=stubUpdateCheck&fsUpdateType=self"
                )
                startActivity(intent)
            }
        }

        addNegativeButton(android.R.string.cancel) {}
    }

    /**
     * Placeholder handed to the positive listener, which ignores its argument.
     */
    override fun createContent(): Any {
        return Any()
    }

    private companion object {
        const val TYPE = 0
    }
}
