/*
 * Text span that opens either a privacy policy screen or a device plugin, depending on kind. For
 * kind 0, onClick sends a privacy UI intent limited to the host activity's own package, with a
 * region-based policy URL. In the same case, updateDrawState underlines, bolds and colors the
 * link. For any other kind, onClick sends a VIEW intent to the ST app for the dialog's device and
 * then dismisses the dialog, and drawing keeps the default link style.
 */
package com.samsung.android.service.stplatform.ui.configuration.widget.dialog

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.samsung.android.service.stplatform.entity.constants.PackageName
import com.samsung.android.service.stplatform.ui.common.view.dialog.BaseDialog
import com.samsung.android.service.stplatform.ui.common.view.dialog.PrivacyPolicyDialog
import com.samsung.android.service.stplatform.ui.configuration.ColorResources
import com.samsung.android.service.stplatform.util.DeviceCapabilityUtil
import com.samsung.android.service.stplatform.util.LogMask
import app.logging.RegistryHolder
import java.util.Locale

// kind 0 opens the privacy policy page; any other kind launches the device plugin.
class LinkClickableSpan(
    val dialog: BaseDialog,
    val kind: Int,
) : ClickableSpan() {
    override fun onClick(widget: View) {
        when (kind) {
            0 -> {
                val intent = Intent("com.samsung.android.service.stplatform.ACTION_LAUNCH_PRIVACY_UI")
                intent.putExtra("requestType", "KEY_PRIVACY_POLICY_AGREEMENT")
                // kind must match the dialog's real type: this cast, and the one in the other
                // branch, throws ClassCastException otherwise.
                val dialog = dialog as PrivacyPolicyDialog
                val region =
                    when {
                        // Korea is checked before China. The Korea case gives the path segment
                        // kr/ko, the China case cn/zh, and every other region global/en.
                        DeviceCapabilityUtil.isKoreaRegion() -> "${Locale.KOREA.country.lowercase(Locale.ROOT)}/${Locale.KOREA.language}"
                        DeviceCapabilityUtil.isChinaRegion() -> "${Locale.CHINA.country.lowercase(Locale.ROOT)}/${Locale.CHINA.language}"
                        else -> "global/en"
                    }
                intent.putExtra("url", "https://eula.vendor.example/legal/$region/pps.html")
                val context = dialog.content as Activity
                // Limits resolution to the activity's own package, so only this app can receive
                // the privacy intent.
                intent.setPackage(context.packageName)
                context.startActivity(intent)
            }

            else -> {
                val dialog = dialog as PluginLaunchDialog
                val context = dialog.context
                val currentDeviceId = dialog.deviceId
                RegistryHolder.logger.d("start plugin launch for deviceId : " + LogMask.id(currentDeviceId))
                val intent =
                    Intent().apply {
                        setPackage(PackageName.ST_APP.fullName)
                        action = "android.intent.action.VIEW"
                        data = Uri.parse("scapp://launch?action=plugin_launcher&deviceid=$currentDeviceId")
                        // CLEAR_TOP with SINGLE_TOP reuses an existing plugin activity instead of
                        // stacking a new one. NEW_TASK lets the start work even when the context
                        // is not an Activity.
                        flags =
                            Intent.FLAG_ACTIVITY_SINGLE_TOP or
                            Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_CLEAR_TOP
                    }
                // Skips the launch when nothing handles the URI, which avoids
                // ActivityNotFoundException; the dialog is dismissed either way.
                if (intent.resolveActivity(context.packageManager) != null) {
                    context.startActivity(intent)
                }
                dialog.dismiss()
            }
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        when (kind) {
            0 -> {
                ds.isUnderlineText = true
                ds.isFakeBoldText = true
                ds.color =
                    ((dialog as PrivacyPolicyDialog).content as Activity).getColor(ColorResources.privacy_policy_link_text_color)
            }

            else -> super.updateDrawState(ds)
        }
    }
}
