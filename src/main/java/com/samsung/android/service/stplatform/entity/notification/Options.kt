package com.samsung.android.service.stplatform.entity.notification

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * groupTitle may be null, but optionFields must always be passed.
 */
@Keep
data class Options(
    @c_2("groupTitle")
    val groupTitle: String? = null,
    @c_2("optionFields")
    val optionFields: List<OptionField>,
)
