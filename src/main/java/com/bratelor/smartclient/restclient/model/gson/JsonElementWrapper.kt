package com.bratelor.smartclient.restclient.model.gson

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.bratelor.smartclient.restclient.internal.gson.JsonElementWrapperTypeAdapterFactory
import com.google.gson.annotations.JsonAdapter as b_2
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

@b_2(JsonElementWrapperTypeAdapterFactory::class)
data class JsonElementWrapper(
    private var _jsonElement: JsonElement
) : Serializable {

    val jsonElement: JsonElement get() = _jsonElement

    /**
     * The element is written as JSON text rather than as an object graph.
     */
    @Throws(IOException::class)
    private fun readObject(inputStream: ObjectInputStream) {
        // Reads the single string that writeObject writes.
        val jsonString = inputStream.readUTF()
        _jsonElement = gson.fromJson(jsonString, JsonElement::class.java)
    }

    @Throws(IOException::class)
    private fun writeObject(outputStream: ObjectOutputStream) {
        // writeUTF throws if the encoded text exceeds 65535 bytes.
        outputStream.writeUTF(gson.toJson(_jsonElement))
    }

    companion object {

        private const val serialVersionUID: Long = 1L

        /**
         * Created on first use and shared by all instances.
         */
        private val gson: Gson by lazy { Gson() }
    }
}
