/*
 * Holds injected encryption, JSON, scheduler, HTTP-client and base-URL dependencies plus Base64
 * codec functions, and defines no methods of its own.
 */
package com.bratelor.smartclient.manager.avplatform

import android.util.Base64
import com.google.gson.Gson
import com.bratelor.smartclient.manager.scheduler.SchedulerManager
import com.bratelor.smartclient.restclient.internal.avplatform.encryption.AvEncryptionOperations
import okhttp3.OkHttpClient

/**
 * The Base64 defaults use Android's codec in NO_WRAP mode, so encoded strings carry no line
 * breaks; passing other functions replaces that codec.
 */
class AvpManagerImpl(
    private val avEncryptionOperations: AvEncryptionOperations,
    private val gson: Gson,
    private val schedulerManager: SchedulerManager,
    private val okHttpClient: OkHttpClient,
    private val baseUrlProvider: () -> String,
    private val base64DecoderProvider: (String) -> ByteArray = {Base64.decode(it, Base64.NO_WRAP)},
    private val base64EncoderProvider: (ByteArray) -> String = {Base64.encodeToString(it, Base64.NO_WRAP)}
) {
    // Typed as Any, so it accepts elements of any type; it starts empty.
    private val items: MutableList<Any> = ArrayList<Any>()

    companion object
}
