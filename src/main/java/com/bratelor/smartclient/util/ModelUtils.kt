/*
 * Holds checks that a model object survives a round trip, plus small helpers for collections,
 * database errors, preferences and Java serialization. verifySerializable writes a model with Java
 * serialization and reads it back through serializeToBytes and verifySerializableInternal.
 * validateByJsonRoundTrip checks that Gson output parses back to an equal object.
 * validateByHashCode falls back to validateByCopy, which rebuilds an object through its primary
 * constructor so that construction errors surface with the class name. The map helpers build a
 * fresh LinkedHashMap and then swap it in through replaceContents.
 */
package com.bratelor.smartclient.util

import android.content.SharedPreferences
import android.database.SQLException
import android.os.Build
import android.util.Base64
import com.google.gson.Gson
import com.google.gson.JsonElement
import java.io.ByteArrayOutputStream
import java.io.ObjectOutputStream
import java.io.Serializable
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Type
import java.util.Collections
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KProperty1
import kotlin.reflect.full.memberProperties
import kotlin.reflect.full.primaryConstructor
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import android.util.Log
import kotlin.reflect.jvm.isAccessible
import com.google.gson.annotations.SerializedName

@Suppress("UNCHECKED_CAST")
object ModelUtils {
    /**
     * Models that are not Serializable return without a check. Any failure in the write and
     * read-back is rethrown as one IllegalStateException naming the class.
     */
    fun verifySerializable(model: Any?) {
        val serializableModel = model as? Serializable ?: return
        try {
            runBlocking {
                verifySerializableInternal(serializableModel)
            }
        } catch (e: Exception) {
            throw IllegalStateException("Instance of ${serializableModel.javaClass.name} is not properly Serializable.", e)
        }
    }

    fun validateByJsonRoundTrip(model: Any?, gson: Gson, type: Type) {
        if (model is JsonElement) return

        // A derived Gson with serializeNulls writes null fields explicitly, so a field that reads
        // back differently from null still shows up in the equality check.
        val builder = gson.newBuilder().apply {
            serializeNulls()
        }

        val builderInstance = builder.create()

        if (model == null) return

        val json: String
        try {
            json = builderInstance.toJson(model, type)
        } catch (e: Exception) {
            throw IllegalStateException("Instance of $type can not be written to JSON.", e)
        }

        val reinflatedModel: Any?
        try {
            reinflatedModel = builderInstance.fromJson(json, type)
        } catch (e: Exception) {
            throw IllegalStateException("Instance of $type can not be deserialized from the JSON produced by serializing it.", e)
        }

        // Uses equals, so a model without value equality fails here even when its JSON round trip
        // is lossless.
        if (reinflatedModel != model) {
            throw IllegalStateException(
                """
            Instances of $type do not match after JSON serialization and deserialization.

            Original model:
            $model

            Model after serialization and deserialization:
            $reinflatedModel

            """.trimIndent(),
            )
        }
    }

    /**
     * Only a throwing hashCode counts as a failure.
     */
    fun validateByHashCode(model: Any?) {
        try {
            model?.hashCode()
        } catch (e: Throwable) {
            // Gives the copy validation a chance to fail with a more detailed message first
            runBlocking {
                // If validateByCopy throws, its more specific IllegalStateException escapes before
                // the generic one below.
                validateByCopy(model)
            }
            throw IllegalStateException(
                "Model validation failed, but a failure in reflection is " +
                    "preventing a more detailed message from being generated. " +
                    "Falling back to the hashcode failure.",
                e
            )
        }
    }

    suspend fun validateByCopy(model: Any?): Any? {
        return withContext(Dispatchers.Default) {
            model?.let { validateByCopyInternal(it) }
        }
    }

    /**
     * Rebuilds the model by passing a recursive copy of each property value to the primary
     * constructor. The model itself is returned unchanged when reflection fails, when there is no
     * primary constructor, when it has no parameters, or when some parameter has no property of
     * the same name.
     */
    private suspend fun validateByCopyInternal(model: Any): Any? {
        val type = model.javaClass.kotlin
        val properties = try {
            type.memberProperties
        } catch (e: KotlinReflectionInternalError) {
            return model
        }
        val primaryConstructor = type
            .primaryConstructor
            ?: return model
        if (primaryConstructor.parameters.isEmpty()) return model

        primaryConstructor.isAccessible = true

        val parameterNames = primaryConstructor.parameters.map { it.name }
        val matchingProperties = properties
            .filter { it.name in parameterNames }

        // Each value is copied recursively before the count check below, so nested objects are
        // rebuilt even when this level is skipped.
        val parameters = matchingProperties.map { property ->
            val parameter = primaryConstructor.parameters.first { it.name == property.name }
            val getter = property.getter as KProperty1.Getter<Any, *>
            getter.isAccessible = true
            parameter to validateByCopy(getter.call(model))
        }.toMap()

        // Example: constructor (a, b) with only a property a gives 2 != 1, so the model is
        // returned without calling callBy.
        if (primaryConstructor.parameters.size != matchingProperties.size) return model
        return try {
            primaryConstructor.callBy(parameters)
        } catch (e: InvocationTargetException) {
            throw IllegalStateException(
                "Instance of ${type.qualifiedName} is not correctly constructed. " + e.targetException.message,
                e
            )
        }
    }
}

/**
 * Clears the map and then copies all entries, so the map keeps the insertion order of newContents.
 */
fun <K, V> MutableMap<K, V>.replaceContents(newContents: LinkedHashMap<K, V>) {
    clear()
    putAll(newContents)
}

/**
 * Backed by ConcurrentHashMap, so adding a null item throws NullPointerException.
 */
fun <T> concurrentSetOf(vararg items: T): MutableSet<T> {
    return Collections.newSetFromMap(
        ConcurrentHashMap<T, Boolean>()
    ).apply { addAll(items) }
}

/**
 * Logs and swallows only SQLException and IllegalStateException; any other exception propagates to
 * the caller.
 */
inline fun runLoggingDbErrors(run: () -> Unit) {
    try {
        run.invoke()
    } catch (e: SQLException) {
        Log.w("ModelUtils", e)
    } catch (e: IllegalStateException) {
        Log.w("ModelUtils", e)
    }
}

suspend fun trySuspendingRoomOperation(block: suspend () -> Unit) {
    try {
        block.invoke()
    } catch (e: SQLException) {
        Log.w("ModelUtils", e)
    } catch (e: IllegalStateException) {
        Log.w("ModelUtils", e)
    }
}

/**
 * A null result means either that block returned null or that it hit one of the two logged
 * exceptions.
 */
suspend fun <T : Any?> trySuspendingRoomOperationOrNull(block: suspend () -> T?): T? {
    return try {
        block.invoke()
    } catch (e: SQLException) {
        Log.w("ModelUtils", e)
        null
    } catch (e: IllegalStateException) {
        Log.w("ModelUtils", e)
        null
    }
}

fun SharedPreferences.editPreferences(action: SharedPreferences.Editor.() -> Unit) {
    // apply() writes the changes in the background and does not report failure, unlike commit().
    edit().also(action).apply()
}

suspend fun serializeToBytes(serializable: Serializable): ByteArray {
    return withContext(Dispatchers.IO) {
        // The ObjectOutputStream is closed before toByteArray so that its buffered bytes are
        // flushed into byteStream.
        ByteArrayOutputStream().use { byteStream ->
            ObjectOutputStream(byteStream).use { it.writeObject(serializable) }
            byteStream.toByteArray()
        }
    }
}

fun <T> List<T>?.toImmutableList(): List<T> {
    // An unset SDK level (e.g. outside a device) counts as API 24
    val sdkInt = Build.VERSION.SDK_INT.takeIf { it > 0 } ?: Build.VERSION_CODES.N
    return if (sdkInt >= Build.VERSION_CODES.N) {
        // A list that is already an ImmutableList is returned as is; null becomes an empty list.
        this as? ImmutableList<T> ?: ImmutableList(this ?: ArrayList<T>())
    } else {
        this ?: ArrayList<T>()
    }
}

internal fun Locale.localeToLanguageTag(): String {
    // Script-tagged Serbian locales are mapped explicitly. Otherwise Locale("en", "US") gives
    // "en-US", and Locale("fr") gives "fr-", which becomes "fr".
    return when (toString()) {
        "sr_RS_#Latn" -> "sr-Latn-RS"
        "sr_RS_#Cyrl" -> "sr-Cyrl-RS"
        else -> "$language-$country".removeSuffix("-")
    }
}

fun Map<*, *>?.toImmutableMap(): Map<*, *> {
    // Nested maps are made immutable as well
    val copy = this?.mapValues { (_, value) ->
        if (value is Map<*, *>) value.toImmutableMap() else value
    }
    // Unlike toImmutableList, this reads SDK_INT directly, so a value of 0 takes the plain-map
    // branch.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        copy as? ImmutableMap<*, *> ?: ImmutableMap(copy ?: HashMap<Any?, Any?>())
    } else {
        copy ?: HashMap<Any?, Any?>()
    }
}

val Enum<*>.serializedName: String
    get() = javaClass.getField(name).getAnnotation(SerializedName::class.java)?.value ?: name

fun <T> List<T>.nullIfEmpty(): List<T>? {
    return if (isEmpty()) null else this
}

/**
 * Keys are never removed. Example: {k: [1, 2]} with predicate "is 2" becomes {k: [1]}, and if both
 * items matched, k would map to an empty list.
 */
fun ConcurrentHashMap<Any, List<Any>>.removeMatchingValues(predicate: (Any) -> Boolean) {
    val newContents = LinkedHashMap<Any, List<Any>>(size)
    forEach { (key, value) ->
        val list = mutableListOf<Any>()
        for (i in value.indices) {
            if (predicate(value[i]).not()) {
                list.add(value[i])
            }
        }
        newContents[key] = list.toImmutableList()
    }
    replaceContents(newContents)
}

/**
 * Every element that matches is replaced by newItem, so one key's list can receive several copies
 * of it.
 */
fun ConcurrentHashMap<Any, List<Any>>.replaceMatchingItems(
    newItem: Any,
    predicate: (toCheck: Any, toMatch: Any) -> Boolean,
) {
    val newContents = LinkedHashMap<Any, List<Any>>(size)
    forEach { (key, oldEvents) ->

        val list = mutableListOf<Any>()
        for (i in 0 until oldEvents.size) {
            val toMatch = oldEvents[i]
            if (predicate(toMatch, newItem)) {
                list.add(newItem)
            } else {
                list.add(toMatch)
            }
        }
        newContents[key] = list.toImmutableList()
    }
    replaceContents(newContents)
}

@Suppress("ImplicitNullableNothingType")
fun <T> invokeCatching(vararg exceptions: Class<*>, block: () -> T): T? {
    if (exceptions.any { it == Exception::class.java }) {
        throw IllegalArgumentException("You cannot specify a generic Exception")
    }
    if (exceptions.isEmpty()) {
        throw IllegalArgumentException("You must catch at least one exception.")
    }
    return try {
        block.invoke()
    } catch (e: Exception) {
        exceptions
            .firstOrNull { it.isAssignableFrom(e.javaClass) }
            ?: throw e
        null
    }
}

@Suppress("ImplicitNullableNothingType")
fun retryOnExceptions(vararg tries: Class<*>, block: () -> Any?): Any? {
    repeat(5) {
        val retryAttempt = invokeCatching(*tries, block = block)
        if (retryAttempt != null) {
            return retryAttempt
        }
    }
    return null
}

/**
 * Each new item replaces the first element the predicate matches, keeping its position, or is
 * appended. Example: old [A1, B1], items [B2, C], matched by letter, gives [A1, B2, C]. Items
 * appended earlier can be matched by later ones.
 */
fun upsertAll(
    oldList: List<Any>,
    items: List<Any>,
    predicate: (oldItem: Any, newItem: Any) -> Boolean
): ArrayList<Any> {
    val updatedList = ArrayList(oldList)
    items.forEach { item ->
        val matchingItem = updatedList.firstOrNull {
            predicate(it, item)
        }
        val newSize = if (matchingItem != null) updatedList.indexOf(matchingItem) else null
        if (newSize == null || updatedList.set(newSize, item) == null) updatedList.add(
            item
        )
    }
    return updatedList
}

suspend fun deserializeFromEncodedString(value: String): Any? {
    return withContext(Dispatchers.Default) {
        // The Base64.DEFAULT flag matches the one serializeToEncodedString uses, so its output
        // decodes here.
        Base64.decode(value, Base64.DEFAULT).deserializeFromBytes<Serializable>()
    }
}

/**
 * Runs the same write and read-back as the encoded-string pair, but without Base64, and throws on
 * any failure.
 */
private suspend fun verifySerializableInternal(serializableModel: Serializable): Any? {
    val buffer = serializeToBytes(serializableModel)
    return buffer.deserializeFromBytes<Serializable>()
}

suspend fun serializeToEncodedString(serializable: Serializable): String {
    return withContext(Dispatchers.Default) {
        Base64.encodeToString(serializeToBytes(serializable), Base64.DEFAULT)
    }
}

/**
 * The list itself, or null when it is empty.
 */
fun <T> List<T>.takeIfNotEmpty(): List<T>? = takeIf { it.isNotEmpty() }
