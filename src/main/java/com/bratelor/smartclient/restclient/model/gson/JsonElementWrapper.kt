/*
 * Wraps a Gson JsonElement so it can pass through Java serialization as JSON text, which is parsed
 * back when read. writeObject and readObject must stay in step. Short text goes out as one UTF
 * string, and longer text as an empty UTF marker followed by a String object. Gson uses the
 * adapter factory named in @JsonAdapter.
 */
package com.bratelor.smartclient.restclient.model.gson

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.bratelor.smartclient.restclient.internal.gson.JsonElementWrapperTypeAdapterFactory
import com.google.gson.annotations.JsonAdapter
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

@JsonAdapter(JsonElementWrapperTypeAdapterFactory::class)
data class JsonElementWrapper(
    private var _jsonElement: JsonElement
) : Serializable {

    /**
     * Read-only view of the element; the backing field is var only so that readObject can replace
     * it.
     */
    val jsonElement: JsonElement get() = _jsonElement

    @Throws(IOException::class)
    private fun readObject(inputStream: ObjectInputStream) {
        // Reads the string that writeObject writes; an empty string means the text follows as an object.
        val shortString = inputStream.readUTF()
        val jsonString = if (shortString.isEmpty()) inputStream.readObject() as String else shortString
        _jsonElement = gson.fromJson(jsonString, JsonElement::class.java)
    }

    @Throws(IOException::class)
    private fun writeObject(outputStream: ObjectOutputStream) {
        // writeUTF is limited to 65535 encoded bytes, so longer text is written as an object.
        val jsonString = gson.toJson(_jsonElement)
        if (modifiedUtf8Length(jsonString) <= 65535L) {
            outputStream.writeUTF(jsonString)
        } else {
            // The marker cannot clash with real output, because toJson writes at least "null".
            outputStream.writeUTF("")
            outputStream.writeObject(jsonString)
        }
    }

    /**
     * Counts bytes the way writeUTF encodes them. U+0001 to U+007F take 1 byte, U+0000 and
     * characters up to U+07FF take 2, and all others take 3. Each surrogate half counts 3, so an
     * emoji costs 6.
     */
    private fun modifiedUtf8Length(s: String): Long = s.fold(0L) { n, c ->
        n + when {
            c in '\u0001'..'\u007F' -> 1L
            c <= '\u07FF' -> 2L
            else -> 3L
        }
    }

    companion object {

        private const val serialVersionUID: Long = 1L

        private val gson: Gson by lazy { Gson() }
    }
}
