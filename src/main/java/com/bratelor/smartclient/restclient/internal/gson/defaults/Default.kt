package com.bratelor.smartclient.restclient.internal.gson.defaults

/**
 * Define a default value to be used when reading JSON.
 *
 * The object is parsed using the inner parser.
 *
 * @property json JSON value to use as the default.
 * @property key Key to inject the default value into.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
@JvmRepeatable(Default.Container::class)
annotation class Default(
  val json: String,
  val key: String
) {
  @Target(AnnotationTarget.CLASS)
  @Retention(AnnotationRetention.RUNTIME)
  annotation class Container(vararg val value: Default)
}
