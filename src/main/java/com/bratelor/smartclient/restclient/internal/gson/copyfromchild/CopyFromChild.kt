package com.bratelor.smartclient.restclient.internal.gson.copyfromchild

/**
 * Marks a model whose [keys] are read from, and written back into, the nested [childKey] object;
 * see [CopyFromChildTypeAdapterFactory].
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class CopyFromChild(
    val childKey: String,
    val keys: Array<String>
)
