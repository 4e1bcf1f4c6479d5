package com.samsung.android.service.stplatform.util

import analytics.AnalyticsConfiguration
import android.app.Application

/** The analytics agreement that SalogInitializer hands the tracker: the user allowed data sync. */
class SalogDeviceCondition(
    val application: Application,
    private val isSyncDataAllowed: Boolean,
) : AnalyticsConfiguration.DeviceCondition {
    override fun isAgreed(): Boolean = isSyncDataAllowed
}
