package com.bratelor.smartclient.restclient.internal.gson.forceserializenulls

/**
 * Marks a model whose null fields are written to JSON.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class ForceSerializeNulls
