/*
 * Wraps a response-body converter and, after a successful conversion, runs the debug checks
 * selected by the validation mode, then returns the model unchanged.
 */
package com.bratelor.smartclient.restclient.internal.retrofit

import com.google.gson.Gson
import com.bratelor.smartclient.restclient.configuration.DebugConfig
import com.bratelor.smartclient.util.ModelUtils
import okhttp3.ResponseBody
import retrofit2.Converter
import app.validation.isDebugOnly
import app.validation.isValidatingModel
import app.validation.isValidationEnabled
import java.lang.reflect.Type

class ModelValidatingConverter(
    val delegate: Converter<ResponseBody, Any>,
    val gson: Gson,
    val type: Type,
    val mode: DebugConfig.ModelValidationMode
) : Converter<ResponseBody, Any> {

    /**
     * If the delegate throws, no check runs and the exception propagates. The three mode tests are
     * independent, so a mode may enable none, some or all of the checks, which run in this fixed
     * order.
     */
    override fun convert(value: ResponseBody): Any? {
        // Convert, on failure throws...
        return delegate.convert(value).also { model ->
            // Conversion succeeded, validate...
            with(mode) {
                if (isDebugOnly(this)) {
                    ModelUtils.validateByJsonRoundTrip(model, gson, type)
                }
                if (isValidationEnabled(this)) {
                    ModelUtils.validateByHashCode(model)
                }
                if (isValidatingModel(this)) {
                    ModelUtils.verifySerializable(model)
                }
            }
        }
    }
}
