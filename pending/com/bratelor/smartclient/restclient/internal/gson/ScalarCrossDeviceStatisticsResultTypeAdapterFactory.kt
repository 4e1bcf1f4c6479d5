/*
 * Routes Gson's JSON hooks for ScalarCrossDeviceStatisticsResult through a helper class that is
 * also used by the per-device statistics factory. Both overrides hand only the JSON element to one
 * helper instance, so a change to the helper alters both result types.
 */
package com.bratelor.smartclient.restclient.internal.gson

import com.google.gson.JsonElement
import com.bratelor.smartclient.restclient.internal.gson.util.ScalarDeviceStatisticsResultTypeAdapterFactoryHelper
import com.bratelor.smartclient.restclient.model.homeinsight.ScalarCrossDeviceStatisticsResult

/**
 * [TypeAdapterFactory] for the [ScalarCrossDeviceStatisticsResult].
 *
 * Uses [ScalarDeviceStatisticsResultTypeAdapterFactoryHelper].
 */
class ScalarCrossDeviceStatisticsResultTypeAdapterFactory :
    CustomizedTypeAdapterFactory<ScalarCrossDeviceStatisticsResult>(
        ScalarCrossDeviceStatisticsResult::class.java,
    ) {
    /**
     * Created once per factory instance and shared by both hooks.
     */
    private val adapterFactoryHelper = ScalarDeviceStatisticsResultTypeAdapterFactoryHelper()

    /**
     * The source object is ignored; only the JSON tree reaches the helper.
     */
    override fun beforeWrite(source: ScalarCrossDeviceStatisticsResult, toSerialize: JsonElement) {
        adapterFactoryHelper.beforeWrite(toSerialize)
    }

    override fun afterRead(deserialized: JsonElement) {
        adapterFactoryHelper.afterRead(deserialized)
    }
}
