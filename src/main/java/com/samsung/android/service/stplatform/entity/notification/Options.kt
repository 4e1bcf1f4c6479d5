/*
 * A group of OptionField entries under an optional title; the field list itself is required.
 */
package com.samsung.android.service.stplatform.entity.notification

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Options(
    @SerializedName("groupTitle")
    val groupTitle: String? = null,
    @SerializedName("optionFields")
    val optionFields: List<OptionField>,
)
