/*
 * Builds success details from a Retrofit response by reading its X-ST-CORRELATION header, which is
 * null when the response lacks that header.
 */
package app.smartclient.extensions

import com.bratelor.smartclient.common.result.SmartClientResult
import retrofit2.Response

fun Response<*>.toSuccessDetails(): SmartClientResult.Success.Details {
    return SmartClientResult.Success.Details(headers()["X-ST-CORRELATION"])
}
