package com.samsung.android.service.stplatform.external.util

import com.samsung.android.service.stplatform.util.DeviceCapabilityUtil

object SystemFeatureModel {
    /** True on a release (user) build of the system. */
    val isRelEnv: Boolean get() = !DeviceCapabilityUtil.isNonUserBuild()
}
