package com.samsung.android.service.stplatform.external.util

import android.os.Build

object SystemFeatureModel {
    /** True on a release (user) build of the system. */
    val isRelEnv: Boolean get() = Build.TYPE == "user"
}
