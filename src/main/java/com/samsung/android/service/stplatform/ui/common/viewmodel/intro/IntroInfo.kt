/*
 * Holds an intro screen's texts, animation path and whether the screen should appear.
 */
package com.samsung.android.service.stplatform.ui.common.viewmodel.intro

import java.io.Serializable

data class IntroInfo(
    val isIntroScreenRequired: Boolean,
    val title: String,
    val description: String,
    val animationPath: String
) : Serializable
