/*
 * Prepares a RetrofitBuilder for a named base URL at construction; equality and hashing use only
 * _baseUrl and name, and ignore the builder.
 */
package smartclient.config

import com.bratelor.smartclient.restclient.retrofit.RetrofitBuilder
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

public class Endpoint(
    public val _baseUrl: String?,
    public val name: String,
) {
    public val retrofitBuilder: RetrofitBuilder =
        RetrofitBuilder().apply {
            // A null _baseUrl leaves baseUrl unset. A string that cannot be parsed makes
            // requireNotNull throw IllegalArgumentException during construction.
            baseUrl = _baseUrl?.let { requireNotNull(it.toHttpUrlOrNull()) }
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Endpoint) return false

        if (_baseUrl != other._baseUrl) return false
        if (name != other.name) return false

        return true
    }

    override fun hashCode(): Int {
        // A null _baseUrl hashes as 0.
        var result = _baseUrl.hashCode()
        result = 31 * result + name.hashCode()
        return result
    }

    override fun toString(): String = "Endpoint(_baseUrl=$_baseUrl, name=$name)"
}
