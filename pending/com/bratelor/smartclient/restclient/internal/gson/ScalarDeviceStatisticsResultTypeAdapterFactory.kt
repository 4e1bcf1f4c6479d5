/*
 * Connects Gson's write and read hooks for ScalarDeviceStatisticsResult to the same helper class
 * as the cross-device factory. Each hook passes only the JSON element, so both result types get
 * matching JSON handling.
 */
package com.bratelor.smartclient.restclient.internal.gson

import com.google.gson.JsonElement
import com.bratelor.smartclient.restclient.internal.gson.util.ScalarDeviceStatisticsResultTypeAdapterFactoryHelper
import com.bratelor.smartclient.restclient.model.homeinsight.ScalarDeviceStatisticsResult

/**
 * [TypeAdapterFactory] for the [ScalarDeviceStatisticsResult].
 *
 * Uses [ScalarDeviceStatisticsResultTypeAdapterFactoryHelper].
 */
class ScalarDeviceStatisticsResultTypeAdapterFactory :
    CustomizedTypeAdapterFactory<ScalarDeviceStatisticsResult>(
        ScalarDeviceStatisticsResult::class.java,
    ) {
    /**
     * One helper per factory, used by both overrides.
     */
    private val adapterFactoryHelper = ScalarDeviceStatisticsResultTypeAdapterFactoryHelper()

    /**
     * The typed source is dropped; the helper sees the JSON element alone.
     */
    override fun beforeWrite(source: ScalarDeviceStatisticsResult, toSerialize: JsonElement) {
        adapterFactoryHelper.beforeWrite(toSerialize)
    }

    override fun afterRead(deserialized: JsonElement) {
        adapterFactoryHelper.afterRead(deserialized)
    }
}
