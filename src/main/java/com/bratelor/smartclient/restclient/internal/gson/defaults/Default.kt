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
@Repeatable
annotation class Default(
  val json: String,
  val key: String
)
