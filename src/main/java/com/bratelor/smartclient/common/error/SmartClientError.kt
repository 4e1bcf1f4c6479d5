package com.bratelor.smartclient.common.error

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.bratelor.smartclient.restclient.retrofit.getRetryAfterMillis
import retrofit2.HttpException
import java.io.IOException

/**
 * Represents all errors that the client reports to the library consumer.
 */
sealed class SmartClientError(private val exception: Throwable, message: String?) : RuntimeException(message, exception) {

    companion object {
        @Suppress("MemberVisibilityCanBePrivate")
        const val UNSET_CODE = 0

        private const val serialVersionUID = 1L
    }

    /**
     * Enum representing the underlying error type.
     */
    enum class Type {
        /**
         * Indicates an error that mapped to an HTTP response.
         */
        HTTP,

        /**
         * Indicates that the endpoint has been rejected by the cloud.
         */
        KILL,

        /**
         * Indicates that a network error occurred.
         */
        NETWORK,

        /**
         * Indicates any other error, including code related errors.
         */
        OTHER,

        /**
         * Indicates that the call was rate-limited.
         */
        RATE_LIMIT,

        /**
         * Indicates that the service is unavailable.
         */
        SERVICE_UNAVAILABLE,

        /**
         * Indicates that the client was not authenticated.
         */
        UNAUTHENTICATED
    }

    /**
     * The full response body of the http error if the exception is of this class. Else null
     */
    val responseBodyString: String? by lazy {
        (cause as? HttpException)?.response()?.errorBody()?.string()
    }

    abstract val type: Type
    /**
     * Always the wrapped throwable given to the constructor, never null, unlike the nullable
     * Throwable.cause.
     */
    override val cause: Throwable
        get() = exception

    /**
     * Final so every subtype prints as the JVM default, "class name: message", using the message
     * each subclass passes up.
     */
    final override fun toString(): String = super.toString()


    /**
     * Indicates that the endpoint is temporarily unavailable.
     */
    class ServiceUnavailable(private val throwable: Throwable, private val url: String? = null, val rateLimitResetMs: Long)
        : SmartClientError(throwable, "This Endpoint is temporarily unavailable.") {
        // The URL is null when the exception carries no response, and equals() then treats two
        // such errors as matching on URL.
        constructor(httpException: HttpException) : this(httpException, httpException.response()?.raw()?.request?.url?.toString(),
            getRetryAfterMillis(httpException.response()?.raw()))

        override val type get() = SmartClientError.Type.SERVICE_UNAVAILABLE

        // Equality rests on the wrapped throwable, the URL and the reset time; hashCode() uses the
        // same three fields so equal errors hash alike.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ServiceUnavailable) return false

            if (throwable != other.throwable) return false
            if (url != other.url) return false
            return rateLimitResetMs == other.rateLimitResetMs
        }

        override fun hashCode(): Int {
            var result = throwable.hashCode()
            // A null URL adds 0, matching equals(), where two null URLs compare equal.
            result = 31 * result + (url?.hashCode() ?: 0)
            result = 31 * result + rateLimitResetMs.hashCode()
            return result
        }

        companion object {
            /**
             * RuntimeException is Serializable; a fixed version id keeps the serialized form of
             * each subclass stable across builds.
             */
            private const val serialVersionUID = 1L
        }
    }

    /**
     * Indicates that the endpoint has been rejected by the cloud.
     */
    class Kill(private val throwable: Throwable, private val url: String? = null) : SmartClientError(throwable, "This Endpoint has been rejected by the cloud.") {

        override val type get() = SmartClientError.Type.KILL

        constructor(httpException: HttpException) : this(httpException, httpException.response()?.raw()?.request?.url?.toString())

        /**
         * Kill has no reset time, so only the throwable and URL take part in equality.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Kill) return false

            if (throwable != other.throwable) return false
            if (url != other.url) return false

            return true
        }

        override fun hashCode(): Int {
            var result = throwable.hashCode()
            result = 31 * result + (url?.hashCode() ?: 0)
            return result
        }

        companion object {
            private const val serialVersionUID = 1L
        }
    }

    /**
     * Indicates that the call was throttled by the cloud.
     */
    class RateLimit(private val throwable: Throwable, private val url: String? = null, val rateLimitResetMs: Long) : SmartClientError(throwable, "This Endpoint is being throttled by the cloud.") {
        constructor(httpException: HttpException) : this(httpException, httpException.response()?.raw()?.request?.url?.toString(),
            getRetryAfterMillis(httpException.response()?.raw()))

        override val type get() = SmartClientError.Type.RATE_LIMIT

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RateLimit) return false

            if (throwable != other.throwable) return false
            if (url != other.url) return false
            return rateLimitResetMs == other.rateLimitResetMs
        }

        override fun hashCode(): Int {
            var result = throwable.hashCode()
            result = 31 * result + (url?.hashCode() ?: 0)
            result = 31 * result + rateLimitResetMs.hashCode()
            return result
        }

        companion object {
            private const val serialVersionUID = 1L
        }
    }

    /**
     * Indicates that the client was not authenticated.
     */
    class Unauthenticated(private val throwable: Throwable, private val url: String? = null) : SmartClientError(throwable, "This Endpoint requires authentication and the access token is missing or invalid.") {
        constructor(httpException: HttpException) : this(httpException, httpException.response()?.raw()?.request?.url?.toString())

        override val type get() = SmartClientError.Type.UNAUTHENTICATED

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Unauthenticated) return false

            if (throwable != other.throwable) return false
            if (url != other.url) return false

            return true
        }

        override fun hashCode(): Int {
            var result = throwable.hashCode()
            result = 31 * result + (url?.hashCode() ?: 0)
            return result
        }

        companion object {
            private const val serialVersionUID = 1L
        }
    }

    /**
     * Indicates that a network error occurred.
     */
    class Network(private val exception: IOException) : SmartClientError(exception, exception.message) {

        override val type get() = SmartClientError.Type.NETWORK

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Network) return false

            if (exception != other.exception) return false

            return true
        }

        override fun hashCode(): Int {
            return exception.hashCode()
        }

        /**
         * Same object the base class holds, typed here as IOException.
         */
        override val cause: Throwable
            get() = exception

        companion object {
            private const val serialVersionUID = 1L
        }
    }

    /**
     * Indicates any other error, including code related errors.
     */
    class Other(private val throwable: Throwable) : SmartClientError(throwable, throwable.message) {

        override val type get() = SmartClientError.Type.OTHER

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Other) return false

            if (throwable != other.throwable) return false

            return true
        }

        override fun hashCode(): Int {
            return throwable.hashCode()
        }

        companion object {
            private const val serialVersionUID = 1L
        }
    }

    /**
     * Represents an HTTP error from requesting the given resource.
     */
    class Http(private val exception: HttpException) : SmartClientError(exception, "${exception.code()} ${exception.message()}") {

        /**
         * Read from the header sent with the request, not from the response; null when there is no
         * response or the header was not set.
         */
        val correlationId: String? = exception.response()?.raw()?.request?.header("X-ST-CORRELATION")
        val statusCode: Int
            get() = exception.code()

        private val response = exception.response()
        private val url = response?.raw()?.request?.url?.toString()
        override val type get() = SmartClientError.Type.HTTP

        /**
         * Two Http errors are equal only when they wrap equal HttpExceptions; url and response are
         * derived from it and need no separate check.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Http) return false

            if (exception != other.exception) return false

            return true
        }

        override fun hashCode(): Int {
            return exception.hashCode()
        }

        /**
         * Same object the base class holds, typed here as HttpException so statusCode can read
         * code().
         */
        override val cause: Throwable
            get() = exception

        companion object {
            private const val serialVersionUID = 1L
        }
    }

    /**
     * If the HttpException of the internal throwable contains a response body and it is
     * of type [T], returns the parsed response json object. The response json must be
     * parseable by the given [gson] instance.
     * Else null.
     */
    fun <T> getErrorBodyAs(typeOfT: java.lang.reflect.Type, gson: Gson): T? {
        // Returns before any parsing when there is no HTTP error body, so non-HTTP errors never
        // reach gson and the lazy body read is done at most once.
        responseBodyString ?: return null
        // Only JsonParseException is caught; other exceptions from fromJson are thrown.
        return try {
            gson.fromJson<T>(responseBodyString, typeOfT)
        } catch (e: JsonParseException) {
            null
        }
    }

    /**
     * Returns the [Http] error if it is one. Else null.
     */
    fun asHttp(): Http? = this as? Http
}
