package com.bratelor.smartclient.restclient.internal

import com.bratelor.smartclient.restclient.operation.telemetry.TelemetryOperations

/**
 * Returns a function that obtains the telemetry operations from [core] only when it is invoked.
 */
internal fun telemetryProvider(core: RestClientCore): () -> TelemetryOperations =
    { core.operationProvider.telemetry() as TelemetryOperations }
