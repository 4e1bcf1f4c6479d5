package com.bratelor.smartclient.restclient.internal.gson.copytochild

/**
 * Marks a model whose [keys] are copied into the nested [childKey] object when written.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class CopyToChild(
    val childKey: String,
    val keys: Array<String>
)
