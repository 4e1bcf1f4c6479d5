/*
 * A Retrofit converter factory that passes request bodies straight to the delegate. It wraps every
 * response converter in ModelValidatingConverter, handing on the same gson, the validation mode
 * and the declared type.
 */
package com.bratelor.smartclient.restclient.internal.retrofit

import com.google.gson.Gson
import com.bratelor.smartclient.restclient.configuration.DebugConfig
import retrofit2.converter.gson.GsonConverterFactory
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

class ModelValidatingConverterFactory(
    val delegate: GsonConverterFactory,
    val gson: Gson,
    val mode: DebugConfig.ModelValidationMode
) : Converter.Factory() {

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<Annotation?>,
        methodAnnotations: Array<Annotation?>,
        retrofit: Retrofit
    ): Converter<*, RequestBody?>? {
        // Request bodies get no validation; the delegate's converter is returned as is.
        return delegate.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)
    }

    @Suppress("UNCHECKED_CAST")
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation?>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        // This never returns null, so no converter factory added after this one is asked for
        // response bodies. The declared type is passed on so the round-trip check can use it.
        return ModelValidatingConverter(
            delegate = delegate.responseBodyConverter(type, annotations, retrofit) as Converter<ResponseBody, Any>,
            gson = gson,
            type = type,
            mode = mode
        )
    }
}
