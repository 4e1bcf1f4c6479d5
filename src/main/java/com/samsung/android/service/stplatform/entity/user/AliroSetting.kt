/*
 * Carries Aliro reader settings and a card reference as strings mapped to same-named JSON keys;
 * since every field has a default, Kotlin also generates a no-argument constructor.
 */
package com.samsung.android.service.stplatform.entity.user

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AliroSetting(
    @SerializedName("aliroReaderVerificationKey")
    val aliroReaderVerificationKey: String = "",

    @SerializedName("aliroReaderGroupIdentifier")
    val aliroReaderGroupIdentifier: String = "",

    @SerializedName("aliroExpeditedProtocolVersions")
    val aliroExpeditedProtocolVersions: String = "",

    @SerializedName("cardRefId")
    val cardRefId: String = ""
)
