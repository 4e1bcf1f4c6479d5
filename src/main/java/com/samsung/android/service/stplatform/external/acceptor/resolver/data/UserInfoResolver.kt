/*
 * Gathers account and consent state into one Bundle of five entries for an external caller,
 * ignoring the package names and data it is given. The entries come from the Samsung account
 * utilities, the stored privacy-policy preference, the stored auth data's country code and the
 * external app data repository. Each flow read uses first(), so it suspends until that flow emits.
 */
package com.samsung.android.service.stplatform.external.acceptor.resolver.data

import android.content.Context
import android.os.Bundle
import com.samsung.android.service.stplatform.external.acceptor.resolver.BaseResolver
import com.samsung.android.service.stplatform.data.repository.impl.ExternalAppDataRepositoryImpl
import com.samsung.android.service.stplatform.data.repository.impl.PreferencesRepositoryImpl
import com.samsung.android.service.stplatform.data.repository.impl.ProtoRepositoryImpl
import com.samsung.android.service.stplatform.util.SamsungAccountUtils
import app.preferences.keys.AppPreferenceKeys
import kotlinx.coroutines.flow.first

internal class UserInfoResolver(context: Context) : BaseResolver(context) {
    override suspend fun resolve(
        packageNames: Array<String>?,
        data: Bundle?,
    ): Any? {
        return Bundle().apply {
            putBoolean("hasSA", SamsungAccountUtils.hasSamsungAccount(context))
            putString(
                "accountName",
                SamsungAccountUtils.getSamsungAccountName(context),
            )
            // Passes false as the default, so an unset preference is reported as not agreed.
            putBoolean(
                "agreePP",
                (dependencyInjector.getDeviceUseCase() as PreferencesRepositoryImpl).getValue(
                    AppPreferenceKeys.privacyPolicyKey,
                    false,
                ).first(),
            )
            // The country code is compared with "CHN" ignoring case, so "chn" also counts; a null
            // code gives false.
            putBoolean(
                "isChnUser",
                "CHN".equals(
                    (dependencyInjector.getAccountUseCase() as ProtoRepositoryImpl).authData.first().cc,
                    ignoreCase = true,
                ),
            )
            // This key is filled from isPrivacyPolicyAgreed on the repository, not from a separate
            // sign-in check.
            putBoolean(
                "isSTAppSignedIn",
                (dependencyInjector.getSubscriptionUseCase() as ExternalAppDataRepositoryImpl)
                    .isPrivacyPolicyAgreed(),
            )
        }
    }
}
