/*
 * Reads account details for one account type through AccountManager and a content provider, and
 * caches the answers in ValueStore. Once found, the account name is cached with no expiry, while
 * the child-account flag is cached for an hour. Both lookups return a default, an empty name or
 * false, instead of throwing.
 */
package com.samsung.android.service.stplatform.util

import android.accounts.AccountManager
import android.content.Context
import android.net.Uri
import logging.LoggingUtils

object SamsungAccountUtils {
    private const val SCHEME = "content://"
    private const val DATA_PATH = "com.msc.openprovider.openContentProvider"
    private const val PATH_AGREEMENT = "tncRequest"

    private const val CONTENT_REGISTRY_SAMSUNGACCOUNT_AUTHORITY =
        "com.samsung.android.samsungaccount.accountmanagerprovider"
    private const val CONTENT_PROFILE_AUTHORITY = "com.samsung.android.mobileservice.profileProvider/new_profile_single"
    private const val SA_ACCOUNT_TYPE = "com.osp.app.signin"
    private const val AUTH_KEY = "CLIENT_ID_PLACEHOLDER"
    val AGREEMENT_PROVIDER_URI = Uri.withAppendedPath(Uri.parse(SCHEME + DATA_PATH), PATH_AGREEMENT)
    val ACCOUNT_PROVIDER_URI = Uri.parse(SCHEME + CONTENT_REGISTRY_SAMSUNGACCOUNT_AUTHORITY)
    private val PROFILE_PROVIDER_URI = Uri.parse(SCHEME + CONTENT_PROFILE_AUTHORITY)

    @JvmStatic
    fun getSamsungAccountName(context: Context): String {
        var accountName = ValueStore.getValue("saName", "")
        if (accountName.isEmpty()) {
            // Indexing [0] throws when no account of that type exists, and runCatching turns this
            // into an empty result. An empty name is not stored, so the lookup repeats on the next
            // call.
            accountName = runCatching {
                AccountManager.get(context).getAccountsByType(SA_ACCOUNT_TYPE)[0]
            }.onFailure {
                LoggingUtils.logger.info("No SamsungAccount")
            }.getOrNull()?.name?.also { name ->
                ValueStore.putValue("saName", name)
            }.orEmpty()
        }

        return accountName
    }

    @JvmStatic
    fun hasSamsungAccount(context: Context): Boolean = getSamsungAccountName(context).isNotEmpty()

    @JvmStatic
    fun isChildAccount(context: Context): Boolean = runCatching {
        val isChild = ValueStore.getExpiringValue("isChild")
        LoggingUtils.logger.debug("Is child = $isChild")
        if (isChild.isNotEmpty()) {
            isChild.toBoolean()
        } else {
            val bundle = context.contentResolver.call(
                ACCOUNT_PROVIDER_URI,
                "isChildAccount",
                AUTH_KEY,
                null
            )
            // A missing bundle or key defaults to code 1, so the account counts as a child only
            // when the result code is 0 and the message is "true".
            val resultCode: Int = bundle?.getInt("result_code", 1) ?: 1
            val resultMessage: String = bundle?.getString("result_message", "") ?: ""
            (resultCode == 0 && resultMessage == "true").apply {
                // Caches the answer as a string for 3,600,000 ms, which is one hour. Any exception
                // in the block yields false, and nothing is cached.
                ValueStore.putExpiringValue("isChild", toString(), 3600000L)
            }
        }
    }.getOrDefault(false)
}
