/*
 * Immutable, serializable record of intro-screen content and whether the screen should appear.
 */
package com.samsung.android.service.stplatform.ui.viewmodel.common.intro

import java.io.Serializable

data class IntroInfo(
    val isIntroScreenRequired: Boolean,
    val title: String,
    val description: String,
    val animationPath: String,
) : Serializable
