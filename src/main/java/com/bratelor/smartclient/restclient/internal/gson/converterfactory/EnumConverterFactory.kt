package com.bratelor.smartclient.restclient.internal.gson.converterfactory

import com.bratelor.smartclient.util.serializedName
import java.lang.reflect.Type
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * [Converter.Factory] that converts enums to strings using their serialized names.
 */
internal class EnumConverterFactory private constructor() : Converter.Factory() {

    /**
     * The constructor is private, so create() is the only way to get an instance.
     */
    companion object {
        fun create(): EnumConverterFactory {
            return EnumConverterFactory()
        }
    }

    override fun stringConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): Converter<*, String>? {
        // this check does not fully take into the account the possibility of inheriting enum
        if ((type as? Class<*>)?.isEnum == true) {
            // Retrofit uses this for enum-typed string parameters, sending the serialized name
            // instead of the constant's name.
            return Converter<Enum<*>, String> { e -> e.serializedName }
        }
        // Returning null lets Retrofit try the next factory for non-enum types.
        return null
    }
}
