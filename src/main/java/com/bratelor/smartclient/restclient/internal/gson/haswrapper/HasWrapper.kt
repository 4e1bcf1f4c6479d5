package com.bratelor.smartclient.restclient.internal.gson.haswrapper

/**
 * Marks a model that is read from, and written into, the object under [wrapperKey].
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class HasWrapper(
    val wrapperKey: String
)
