package app.smartclient.extensions

import com.bratelor.smartclient.common.result.SmartClientResult
import app.smartclient.extensions.Response

/**
 * The details carry the value found under the name X-ST-CORRELATION.
 */
fun Response<*>.toSuccessDetails(): SmartClientResult.Success.Details {
    return SmartClientResult.Success.Details(this.a.c.a("X-ST-CORRELATION"))
}
