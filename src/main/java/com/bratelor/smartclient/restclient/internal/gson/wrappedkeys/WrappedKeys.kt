package com.bratelor.smartclient.restclient.internal.gson.wrappedkeys

/**
 * Declares JSON keys that [WrappedKeysTypeAdapterFactory] moves into, or out of, a wrapper object
 * when the annotated type is (de)serialized.
 *
 * @param wrapperObjectKey: required -
 *          the key which maps to the wrapper object that holds the serialized members
 * @param originalKeys: required -
 *          the [List] of member keys to serialize/deserialize. The order of the keys specifies
 *          the order in which the members will be serialized to/from their JSON wrapper object.
 * @param omitIfAbsent: default == []
 *          the [List] of member keys that may not have any non-null members
 * @param omitIfEmpty: default == false
 *          when true, the outer wrapper object will be dropped entirely if the desired original keys
 *          cannot be found
 */
@JvmRepeatable(WrappedKeys.Container::class)
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class WrappedKeys(
    val wrapperObjectKey: String,
    val originalKeys: Array<String>,
    val omitIfAbsent: Array<String> = arrayOf(),
    val omitIfEmpty: Boolean = false,
    val serializeNulls: Boolean = false,
) {
    @Retention(AnnotationRetention.RUNTIME)
    @Target(AnnotationTarget.CLASS)
    annotation class Container(vararg val value: WrappedKeys)
}
