package com.bratelor.smartclient.restclient.internal.gson.wrappedkeys

/**
 * Wrapped keys of a petition access request, read by PetitionAccessRequestWrappedKeysTypeAdapterFactory.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class PetitionAccessRequestWrappedKeys(
    val wrappedKeys: WrappedKeys
)
