package app.util3

import a4.n_2
import android.graphics.Bitmap
import android.graphics.Path
import android.text.TextUtils
import androidx.preference.EditTextPreference
import androidx.preference.Preference
import androidx.preference.l0_2
import androidx.preference.p
import com.google.gson.internal.k_2
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.TreeMap
import k3.HttpResponseConnection
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.protobuf.q_2
import okio.ByteString
import wf.e_2

open class MiscUtils : n_2, p, k_2, q_2, e_2 {
  companion object {
    @JvmField
    var instance: MiscUtils? = null

    @JvmStatic
    fun decodeBase64(src: String): ByteString? {
      // Ignore trailing '=' padding and whitespace from the input.
      var limit = src.length
      // Only trailing '=' and whitespace are trimmed. An '=' anywhere else fails below.
      while (limit > 0) {
        val c = src[limit - 1]
        if (c != '=' && c != '\n' && c != '\r' && c != ' ' && c != '\t') {
          break
        } else {
          limit--
        }
      }

      // If the input includes whitespace, this output array will be longer than necessary.
      val out = ByteArray((limit.toLong() * 6 / 8).toInt())
      // Example: "TWE=" trims to limit 3, so out is 3*6/8 = 2 bytes.
      var outCount = 0
      var inCount = 0

      var word = 0
      for (pos in 0 until limit) {
        val c = src[pos]

        val bits: Int
        if (c in 'A'..'Z') {
          // char ASCII value
          //  A    65    0
          //  Z    90    25 (25 = 90 - 65)
          bits = c.code - 65
        } else if (c in 'a'..'z') {
          // char ASCII value
          //  a    97    26
          //  z    122   51 (51 = 122 - 97 + 26)
          bits = c.code - 71
        } else if (c in '0'..'9') {
          // char ASCII value
          //  0    48    52
          //  9    57    61 (61 = 57 - 48 + 52)
          bits = c.code + 4
        } else if (c == '+' || c == '-') {
          // Both the standard and the URL-safe alphabets are accepted.
          bits = 62
        } else if (c == '/' || c == '_') {
          bits = 63
        } else if (c == '\n' || c == '\r' || c == ' ' || c == '\t') {
          // Whitespace is skipped without counting toward inCount, so it does not break the 4-char
          // groups.
          continue
        } else {
          return null
        }

        // Append this char's 6 bits to the word.
        word = word shl 6 or bits

        inCount++

        // For every 4 chars of input, we accumulate 24 bits of output. Emit 3 bytes.
        if (inCount % 4 == 0) {
          // word keeps shifting left past 32 bits, but toByte keeps only the low 8 bits of each
          // shift, so only the last 24 bits matter.
          out[outCount++] = (word shr 16).toByte()
          out[outCount++] = (word shr 8).toByte()
          out[outCount++] = word.toByte()
        }
      }

      when (inCount % 4) {
        1 -> {
          // We read 1 char followed by "===". But 6 bits is a truncated byte! Fail.
          return null
        }

        2 -> { // We read 2 chars followed by "==". Emit 1 byte with 8 of those 12 bits.
          // Moves the 12 bits to bits 23..12. The low 4 bits are dropped.
          word = word shl 12
          out[outCount++] = (word shr 16).toByte()
        }

        3 -> { // We read 3 chars, followed by "=". Emit 2 bytes for 16 of those 18 bits.
          word = word shl 6
          out[outCount++] = (word shr 16).toByte()
          out[outCount++] = (word shr 8).toByte()
        }
      }

      // No copy is needed when no whitespace made the array oversized.
      return if (outCount == out.size) {
        ByteString(out)
      } else {
        ByteString(out.copyOf(outCount))
      }
    }

    @JvmStatic
    fun decodeHex(s: String): ByteString {
      require(s.length % 2 == 0) { "Unexpected hex string: $s" }
      val result = ByteArray(s.length / 2)
      for (i in result.indices) {
        // The first char of each pair forms the high nibble.
        val d1 = okio.internal.b_2.a(s[i * 2]) shl 4
        val d2 = okio.internal.b_2.a(s[i * 2 + 1])
        result[i] = (d1 + d2).toByte()
      }
      return ByteString(result)
    }

    @JvmStatic
    fun encodeUtf8(s: String): ByteString {
      // Cache the source string on the result.
      val result = ByteString(s.toByteArray())
      // Kotlin's toByteArray defaults to UTF-8, so the cached string matches the bytes.
      result.e = s
      return result
    }

    @JvmStatic
    @Throws(IOException::class)
    fun openHttpConnection(link: String): HttpResponseConnection {
      val url: URL = URL(link)
      val con: HttpURLConnection = url.openConnection() as HttpURLConnection
      con.requestMethod = "GET"
      // Connects eagerly, so an unreachable host throws IOException here rather than on first
      // read.
      con.connect()

      return HttpResponseConnection(con)
    }

    @JvmStatic
    fun createLinePath(x1: Float, y1: Float, x2: Float, y2: Float): Path {
      val path = Path()
      path.moveTo(x1, y1)
      path.lineTo(x2, y2)
      return path
    }

    @JvmStatic
    fun fromByteArray(bytes: ByteArray): ByteString = bytes.let {
      val size = bytes.size
      e5.a_2.p(bytes.size, 0, size)
      // Copies, so later writes to bytes do not change the ByteString.
      return ByteString(bytes.copyOfRange(0, size))
    }
  }

  override fun f() {}

  override fun C() = TreeMap<Any, Any>()

  override fun a(tag: Int): kotlin.reflect.jvm.internal.impl.protobuf.p? =
    ProtoBuf.MemberKind.valueOf(tag)

  override fun d(p: Preference): CharSequence {
    // Throws ClassCastException for any other Preference type.
    p as EditTextPreference
    // Null or empty text shows the not_set string.
    return if (TextUtils.isEmpty(p.k0)) {
      p.c.getString(l0_2.not_set)
    } else {
      p.k0
    }
  }

  override fun e(bitmap: Bitmap, callback: u3.a_2) {
    // empty
  }

  /**
   * Accepts every input.
   */
  override fun test(t: Any?) = true
}
