package com.samsung.android.service.stplatform.ui.common.viewmodel.intro

import android.content.Context
import app.resources6.StringResourceIds2

/**
 * The title, description and animation of one caller's first-use intro. contentValue is the
 * Context that the texts are read from.
 */
abstract class IntroContentBase(
    val contentType: Int,
    val contentValue: Any?
) {
    constructor(context: Context) :
        this(0, context)

    abstract val title: String

    abstract val description: String

    abstract val animationPath: String

    open val brateLorName: String
        get() = (contentValue as Context).getString(StringResourceIds2.smart_things)
}
