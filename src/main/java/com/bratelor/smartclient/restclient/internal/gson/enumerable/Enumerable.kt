package com.bratelor.smartclient.restclient.internal.gson.enumerable

/**
 * Annotate an Enum class in order to allow it to use custom key matching strategies to select the proper value.
 *
 * @property defaultName Name of default enum constant.
 * @property matchingStrategy Strategy to use to match inbound values against enum constants.
 * @property valueType Representation type of the enum constant name.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class Enumerable(
  val defaultName: String,
  val matchingStrategy: MatchingStrategy = MatchingStrategy.EQUALS,
  val valueType: ValueType = ValueType.STRING
) {

  /**
   * Strategy for matching an enum constant.
   */
  enum class MatchingStrategy {
    /**
     * Check if the name of the enum constant is contained in the value.
     */
    CONTAINS,

    /**
     * Check if the name of the enum constant equals the value.
     */
    EQUALS,

    /**
     * Check if the value starts with the name of the enum constant.
     */
    STARTS_WITH
  }

  /**
   * Type to represent the enum constant name as.
   */
  enum class ValueType {
    /**
     * Represent the enum constant may be converted to and from a [kotlin.Int].
     */
    INTEGER,

    /**
     * Represent the enum constant may be converted to and from a [kotlin.String].
     */
    STRING
  }
}
