/*
 * Offers a wallet list screen reached through a custom-scheme deep link. Both availability checks
 * use the same DeviceCapabilityUtil predicate, so they always agree.
 */
package com.samsung.android.service.stplatform.domain.usecase.common

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.samsung.android.service.stplatform.entity.constants.PackageName
import com.samsung.android.service.stplatform.util.DeviceCapabilityUtil

class SamsungWalletUseCase : AppInfoSupplier() {
    override fun hasSettingsScreen(context: Context): Boolean {
        return DeviceCapabilityUtil.isSWalletSupportingBrateLor(context)
    }

    override fun isSupportedOn(context: Context): Boolean {
        return DeviceCapabilityUtil.isSWalletSupportingBrateLor(context)
    }

    override fun getSettingsIntent(context: Context): Intent? {
        // No action or component is set. The package plus the data URI decide which activity
        // resolves the intent, and null comes back when none does.
        val intent = Intent()
        intent.setPackage(PackageName.S_WALLET.fullName)
        val deepLinkUri =
            "samsungpay://launch?action=bratelor_list"
        intent.data = Uri.parse(deepLinkUri)

        return if (isIntentResolvable(context, intent)) intent else null
    }
}
