/*
 * Converts Serializable objects to and from Java serialization bytes and Base64 text, doing stream
 * work on the IO dispatcher and Base64 work on the Default dispatcher. The string functions wrap
 * the byte functions: encoding serializes and then Base64-encodes, and decoding reverses that
 * order.
 */
@file:JvmName("SerializableUtil")

package com.bratelor.smartclient.util

import android.util.Base64
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The cast to T is unchecked, so bytes holding another type fail only where the caller uses the
 * result as T.
 */
@Suppress("UNCHECKED_CAST")
suspend fun <T : Serializable> ByteArray.deserializeFromBytes(): T {
    return withContext(Dispatchers.IO) {
        ObjectInputStream(ByteArrayInputStream(this@deserializeFromBytes)).use { stream ->
            stream.readObject() as T
        }
    }
}

suspend fun <T : Serializable> String.deserializeFromEncodedString(): T {
    return withContext(Dispatchers.Default) {
        val decoded = Base64.decode(this@deserializeFromEncodedString, Base64.DEFAULT)
        decoded.deserializeFromBytes<T>()
    }
}

suspend fun <T : Serializable> T.serializeToBytes(): ByteArray {
    return withContext(Dispatchers.IO) {
        ByteArrayOutputStream().let { byteOutputStream ->
            ObjectOutputStream(byteOutputStream).use { objectOutputStream ->
                objectOutputStream.writeObject(this@serializeToBytes)
            }
            // This is read only after use closes the object stream, which flushes its buffered
            // bytes into the array.
            byteOutputStream.toByteArray()
        }
    }

}

suspend fun <T : Serializable> T.serializeToEncodedString(): String {
    return withContext(Dispatchers.Default) {
        val bytes = this@serializeToEncodedString.serializeToBytes()
        Base64.encodeToString(bytes, Base64.DEFAULT)
    }
}
