/*
 * Holds the name of the weather data provider and an optional link, read from the "name" and "url"
 * keys. Equality and hashing use both fields, and a null webUrl hashes as 0.
 */
package com.bratelor.smartclient.restclient.model.weather

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * webUrl is stored as a plain String; nothing here parses or checks it.
 */
class WeatherProviderInfo(
        @SerializedName("name")
        val name: String,
        @SerializedName("url")
        val webUrl: String?

) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WeatherProviderInfo) return false
        val that = other as WeatherProviderInfo?
        if (name != that!!.name) return false
        return if (webUrl != that.webUrl) false else true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + if (webUrl != null) webUrl.hashCode() else 0
        return result
    }

    override fun toString(): String {
        return "WeatherProviderInfo(" +
                "name=" + name +
                ", webUrl=" + webUrl +
                ')'.toString()
    }

    companion object {
        private const val serialVersionUID = 1L
    }
}
