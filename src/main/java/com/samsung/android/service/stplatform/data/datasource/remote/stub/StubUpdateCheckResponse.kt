/*
 * Holds the parsed update-check reply from a result element, whose appId, resultCode, resultMsg,
 * versionCode and versionName children fill the same-named properties. @Keep stops code shrinking
 * from removing or renaming it.
 */
package com.samsung.android.service.stplatform.data.datasource.remote.stub

import androidx.annotation.Keep
import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

@Xml(name = "result")
@Keep
data class StubUpdateCheckResponse(
    @PropertyElement(name = "appId")
    val appId: String,
    @PropertyElement(name = "resultCode")
    val resultCode: Int,
    @PropertyElement(name = "resultMsg")
    val resultMsg: String,
    @PropertyElement(name = "versionCode")
    val versionCode: Int,
    @PropertyElement(name = "versionName")
    val versionName: String,
)
