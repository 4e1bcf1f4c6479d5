package com.bratelor.smartclient.restclient.internal

import app.network.adapter.ResultCallAdapterFactory
import com.bratelor.smartclient.restclient.internal.gson.GsonCreator
import com.bratelor.smartclient.restclient.internal.gson.converterfactory.EnumConverterFactory
import java.io.File
import java.net.ServerSocket
import java.net.Socket
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Runs stubs/cloud/cloud_stub.py on a free localhost port for the tests, signs in through its OAuth
 * pages and builds the library's Retrofit stack (Gson set-up, enum converter, SmartClientResult
 * adapter) against it, with the bearer token sent on every call.
 */
class CloudStandIn : AutoCloseable {
    val port: Int = ServerSocket(0).use { it.localPort }
    val baseUrl = "http://localhost:$port/"
    private val process: Process = ProcessBuilder("python3", File("stubs/cloud/cloud_stub.py").absolutePath, port.toString())
        .redirectErrorStream(true).start()
    val http = OkHttpClient()

    init {
        val deadline = System.currentTimeMillis() + 10_000
        while (runCatching { Socket("localhost", port).close() }.isFailure) {
            check(System.currentTimeMillis() < deadline) { "The cloud stand-in did not start." }
            Thread.sleep(50)
        }
    }

    /** Signs in the way a browser does: the authorize page's link carries the code that buys a token. */
    fun signIn(): String {
        val page = http.newCall(Request.Builder().url("${baseUrl}oauth/authorize?redirect_uri=app://callback&state=s").build())
            .execute().use { it.body!!.string() }
        val code = Regex("code=([0-9a-f]+)").find(page)!!.groupValues[1]
        val form = FormBody.Builder().add("grant_type", "authorization_code").add("code", code).build()
        val json = http.newCall(Request.Builder().url("${baseUrl}oauth/token").post(form).build()).execute().use { it.body!!.string() }
        return GsonCreator.gson.fromJson(json, Map::class.java)["access_token"] as String
    }

    fun retrofit(token: String): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(http.newBuilder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
        }.build())
        .addConverterFactory(EnumConverterFactory.create())
        .addConverterFactory(GsonConverterFactory.create(GsonCreator.gson))
        .addCallAdapterFactory(ResultCallAdapterFactory())
        .build()

    override fun close() {
        process.destroy()
    }
}
