/*
 * Builds the one Gson instance the REST client shares. It replaces Gson's own handling of numbers,
 * booleans and Joda DateTime with custom adapters and stacks custom type adapter factories on top.
 * The value is built once, when GsonCreator is first accessed, and the same instance is returned
 * on every later read of gson.
 */
package com.bratelor.smartclient.restclient.internal.gson

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.bratelor.smartclient.restclient.internal.gson.copyfromchild.CopyFromChildTypeAdapterFactory
import com.bratelor.smartclient.restclient.internal.gson.copytochild.CopyToChildTypeAdapterFactory
import com.bratelor.smartclient.restclient.internal.gson.defaults.DefaultTypeAdapterFactory
import com.bratelor.smartclient.restclient.internal.gson.enumerable.EnumerableTypeAdapterFactory
import com.bratelor.smartclient.restclient.internal.gson.forceserializenulls.ForceSerializeNullsTypeAdapterFactory
import com.bratelor.smartclient.restclient.internal.gson.haswrapper.HasWrapperTypeAdapterFactory
import com.bratelor.smartclient.restclient.internal.gson.polymorphic.PolymorphicTypeAdapterFactory
import com.bratelor.smartclient.restclient.internal.gson.wrappedkeys.PetitionAccessRequestWrappedKeysTypeAdapterFactory
import com.bratelor.smartclient.restclient.internal.gson.wrappedkeys.RulesConditionWrappedKeysTypeAdapterFactory
import com.bratelor.smartclient.restclient.internal.gson.wrappedkeys.WrappedKeysTypeAdapterFactory
import org.joda.time.DateTime

object GsonCreator {
    val gson: Gson = run {
        val builder = GsonBuilder()
            .disableHtmlEscaping()
            .registerTypeAdapter(Int::class.java, IntTypeAdapter())
            .registerTypeAdapter(Integer::class.java, IntegerTypeAdapter())
            .registerTypeAdapter(Float::class.javaPrimitiveType, FloatPrimitiveTypeAdapter())
            .registerTypeAdapter(Float::class.javaObjectType, FloatTypeAdapter())
            .registerTypeAdapter(Double::class.javaPrimitiveType, DoublePrimitiveTypeAdapter())
            .registerTypeAdapter(Double::class.javaObjectType, DoubleTypeAdapter())
            .registerTypeAdapter(Boolean::class.javaPrimitiveType, BooleanTypeDeserializer())
            .registerTypeAdapter(Boolean::class.javaObjectType, BooleanTypeDeserializer())
            .registerTypeAdapter(DateTime::class.java, DateTimeTypeConverter())
            .registerTypeAdapterFactory(EnumerableTypeAdapterFactory())
            .registerTypeAdapterFactory(ForceSerializeNullsTypeAdapterFactory())
            .registerTypeAdapterFactory(ImmutableListTypeAdapterFactory())
            .registerTypeAdapterFactory(ImmutableMapTypeAdapterFactory())
            .registerTypeAdapterFactory(DefaultTypeAdapterFactory())
            .registerTypeAdapterFactory(HasWrapperTypeAdapterFactory())
            .registerTypeAdapterFactory(CopyFromChildTypeAdapterFactory())
            .registerTypeAdapterFactory(CopyToChildTypeAdapterFactory())
            .registerTypeAdapterFactory(WrappedKeysTypeAdapterFactory())
            .registerTypeAdapterFactory(PetitionAccessRequestWrappedKeysTypeAdapterFactory())
            .registerTypeAdapterFactory(RulesConditionWrappedKeysTypeAdapterFactory())
            .registerTypeAdapterFactory(PolymorphicTypeAdapterFactory())

        builder.create()
    }
}
