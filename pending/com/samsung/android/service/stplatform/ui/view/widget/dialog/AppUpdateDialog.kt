package com.samsung.android.service.stplatform.ui.view.widget.dialog

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.samsung.android.service.stplatform.util.PackageUtil
import dialogbase.AbstractDialog
import uiresources.DialogStrings

/**
 * Shows a prompt asking the user to update the app, naming it in the message. The positive button
 * builds a store deep link for this package and starts a view activity for it. The negative button
 * adds no action of its own.
 */
class AppUpdateDialog(activity: Activity) : AbstractDialog(activity) {
    init {
        setMessage(
            activity.getString(
                DialogStrings.app_update_dialog_message,
                PackageUtil.getAppName(context, activity.packageName)
            )
        )
        setPositiveButton(DialogStrings.update) { launchStore() }
        setNegativeButton { }
    }

    fun buildStoreUri(): Uri {
        val appName = PackageUtil.getAppName(context, context.packageName)
        // The package name goes in the path and the app name goes in as the source query value.
        return Uri.parse(
            "samsungapps://ProductDetail/${context.packageName}/?source=$appName&fsOrigin=stubUpdateCheck&fsUpdateType=self"
        )
    }

    fun launchStore(): Intent {
        val storeIntent = Intent().apply {
            action = Intent.ACTION_VIEW
            // NEW_TASK allows startActivity to succeed even when the context is not an Activity.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            data = buildStoreUri()
        }
        // This throws ActivityNotFoundException if no installed app handles the URI.
        context.startActivity(storeIntent)
        return storeIntent
    }

    /**
     * Each call returns a new object, so two keys are never equal.
     */
    override fun createKey(): Any = Any()
}
