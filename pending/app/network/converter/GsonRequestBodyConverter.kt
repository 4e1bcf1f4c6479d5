/*
 * Writes a value as UTF-8 JSON through the given type adapter into a buffer, and wraps the
 * buffered bytes with a fixed JSON media type as the Converter's result.
 */
package app.network.converter

import androidx.datastore.core.d0_2
import buffer.DataBuffer
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import java.io.OutputStreamWriter
import java.nio.charset.Charset
import okhttp3.f0_2
import okhttp3.s_2
import retrofit2.Converter

class GsonRequestBodyConverter<T>(
    @JvmField val gson: Gson,
    @JvmField val adapter: TypeAdapter<T>
) : Converter<T, f0_2> {

    override fun convert(value: T): f0_2 {
        val buffer = DataBuffer()
        val writer = OutputStreamWriter(d0_2(buffer, 1), UTF_8)
        val jsonWriter = gson.newJsonWriter(writer)
        adapter.write(jsonWriter, value)
        // Closing the JSON writer closes and flushes the OutputStreamWriter, so the encoded bytes
        // reach the buffer before its size is read.
        jsonWriter.close()
        val content = buffer.readByteString(buffer.size)
        return f0_2(MEDIA_TYPE, content)
    }

    companion object {
        @JvmField
        val MEDIA_TYPE = s_2.f("application/json; charset=UTF-8")

        @JvmField
        val UTF_8: Charset = Charset.forName("UTF-8")
    }
}
