/*
 * Collects unrelated helpers: HTTP status line parsing, host name canonicalization with IPv6 text
 * formatting, reading an emoji metadata table out of a mapped font, JSON redaction, analytics
 * string trimming, app op permission checks, color math, progression arithmetic, reflective method
 * lookups, and Kotlin reflection and coroutine plumbing. The object keeps no mutable state of its
 * own; the methods that reach outside their arguments read platform state such as the Build
 * version, process ids and resources, or reuse the scratch array in ColorUtilsCache. Private
 * helpers each serve one group: skip, unsignedShort and unsignedInt feed the metadata reader,
 * domainToAscii, containsInvalidHostnameAsciiCodes and inet6AddressToAscii feed canonicalizeHost,
 * and positiveMod feeds getLastProgressionElement. createGlideRegistry is the largest entry point;
 * it builds a fresh image loading registry and fills it through a long, fixed sequence of calls.
 */
package app.util6

import android.annotation.SuppressLint
import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.AssetFileDescriptor
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.fonts.FontStyle
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.ParcelFileDescriptor
import android.os.Process
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.FloatRange
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import appops.AppOpsManagerCalls
import appops.AppOpsPermissions
import app.policy.AppPolicyEntity
import assets.DescriptorLoaderFactory
import bitmap.BitmapEncoder
import bitmap.DecoderAdapter
import bitmap.DefaultHeaderParser
import bitmap.DownsamplerDecoder
import bitmap.ExifHeaderParser
import bitmap.GifFrameDecoder
import bitmap.ImageDownsampler
import bitmap.PlatformBitmapDecoder
import bitmap.UnitDecoder
import buffer.TextBuffer
import collect.CompactList
import colors.ContextColors
import colorutil.ColorUtilsCache
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.internal.bind.TypeAdapters
import com.google.gson.stream.JsonReader
import com.samsung.android.service.stplatform.AppComponent
import com.samsung.android.service.stplatform.data.datasource.local.database.catalog.BitmapDrawableEncoder
import com.samsung.android.service.stplatform.entity.common.ArgumentType
import com.samsung.android.service.stplatform.entity.common.CapabilityType
import com.samsung.android.service.stplatform.entity.common.CommandInfo
import com.samsung.android.service.stplatform.entity.common.CommandType
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.entity.common.DeviceType
import com.samsung.android.service.stplatform.entity.constants.PackageName
import com.samsung.android.service.stplatform.entity.policy.SupportedDevice
import com.samsung.android.service.stplatform.entity.policy.capability.GroupCapability
import com.samsung.android.service.stplatform.entity.policy.capability.MandatoryCapability
import com.samsung.android.service.stplatform.util.DeviceCapabilityUtil
import com.bratelor.smartclient.manager.download.cache.AnimatedImageSource
import app.util.Helpers
import dalvik.system.PathClassLoader
import app.data.db.DevicePolicy
import app.devicemodel.DeviceTypePairList
import app.devicemodel.RoutinePresetProvider
import drawable.AnimatedDrawableDecoder
import drawable.ResourceDrawableDecoder
import emoji.MetadataTable
import encoders.CodecComponent
import entry.FragmentContextFixEntryPoint
import factories.StreamLoaderFactory
import frames.FileDescriptorFrameSource
import gif.AnimatedGif
import gif.GifBufferDecoder
import gif.GifStreamDecoder
import gifdecoder.GifFrameSource
import app.analytics.SaLogHelper
import http.HttpUtil
import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.StringWriter
import java.lang.reflect.Method
import java.net.IDN
import java.net.InetAddress
import java.net.ProtocolException
import java.net.URL
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.util.Arrays
import java.util.Collections
import java.util.Locale
import java.util.Objects
import java.util.zip.ZipInputStream
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KTypeParameter
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.types.TypeUsage
import loaders.GenericLoaderFactory
import logging.TraceLogger
import maps.MapHelpers
import maps.MapHelpers.singletonMap
import media.MediaStoreLoaderFactory
import modelloader.FileLoaderFactory
import modelloader.ImageUrl
import modelloader.LoaderFactory
import okhttp3.Protocol
import app.network.PackagePolicyEntity
import policy.CapabilityPolicy
import policy.DrawableBytesTranscoder
import app.capability.presets.CapabilityPresets
import redaction.RedactionParent
import redaction.RedactionPattern
import res.ResourceColors
import resource.ResourceDecoder
import rewind.RewinderFactory
import salog.AnalyticsLog
import support.SupportHelpers
import transcode.BitmapDrawableTranscoder
import transcode.BytesTranscoder
import url.UrlLoaderFactory
import video.ByteBufferFrameSource

/**
 * A singleton whose only fields are constants, so callers use its helpers without creating an
 * instance.
 */
object MiscUtils {

    // Table tag "meta"
    private const val META_TABLE_NAME = 1835365473

    // Data map tag "Emji"
    private const val EMOJI_TAG_CAPITALIZED = 1164798569

    // Data map tag "emji"
    private const val EMOJI_TAG = 1701669481

    // App op check failed although the permission itself is granted
    private const val PERMISSION_DENIED_APP_OP = -2

    /**
     * @param base Original [Typeface]
     * @return new [Typeface]. Return null if no weight adjustment applies.
     */
    @Nullable
    @SuppressLint("NewApi")
    fun adjustTypefaceWeight(configuration: Configuration, @Nullable base: Typeface?): Typeface? {
        // Weight adjustment exists on Configuration only from API 31 (S). Below that, or when the
        // adjustment is undefined or zero, or when there is no base typeface, the method returns
        // null so callers keep the typeface they already have.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
            configuration.fontWeightAdjustment != Configuration.FONT_WEIGHT_ADJUSTMENT_UNDEFINED &&
            configuration.fontWeightAdjustment != 0 &&
            base != null) {
            // Adds the weight delta and clamps to the platform range; e.g. base weight 400 with
            // adjustment 300 gives 700, while 900 plus 300 is clamped to 1000.
            val newWeight = (base.weight + configuration.fontWeightAdjustment)
                .coerceIn(FontStyle.FONT_WEIGHT_MIN, FontStyle.FONT_WEIGHT_MAX)
            // Keeps the italic flag of the base so only the weight changes.
            return Typeface.create(base, newWeight, base.isItalic)
        }
        return null
    }

    /**
     * Splits a status line into protocol, numeric code and message and wraps them in e0_2; any
     * shape it does not accept raises ProtocolException carrying the whole line. Examples:
     * "HTTP/1.1 404 Not Found" gives HTTP_1_1, 404 and "Not Found"; "ICY 200 OK" gives HTTP_1_0,
     * 200 and "OK"; "HTTP/1.1 200" gives an empty message.
     */
    @Throws(IOException::class)
    fun parseHttpStatusLine(statusLine: String): androidx.appcompat.widget.e0_2 {
        // H T T P / 1 . 1   2 0 0   T e m p o r a r y   R e d i r e c t
        // 0 1 2 3 4 5 6 7 8 9 101112
        val newStatusLine: Protocol
        val codeStart: Int
        if (statusLine.startsWith("HTTP/1.")) { // "HTTP/1.* "
            // Index 8 must be the space after the minor version digit, so a line shorter than 9
            // characters is rejected before any indexing.
            if (statusLine.length < 9 || statusLine[8] != ' ') {
                throw ProtocolException("Unexpected status line: $statusLine")
            }
            // The minor version digit at index 7 picks the protocol; only 0 and 1 are accepted, so
            // "HTTP/1.2 200" throws.
            when (statusLine[7] - '0') {
                0 -> newStatusLine = Protocol.HTTP_1_0
                1 -> newStatusLine = Protocol.HTTP_1_1
                else -> throw ProtocolException("Unexpected status line: $statusLine")
            }
            codeStart = 9
        } else if (statusLine.startsWith("ICY ")) { // "ICY " is also a valid response status line.
            // ICY lines carry no version, so they are treated as HTTP/1.0 and the code starts
            // right after the four-character prefix.
            newStatusLine = Protocol.HTTP_1_0
            codeStart = 4
        } else {
            throw ProtocolException("Unexpected status line: $statusLine")
        }

        // There must be room for three code characters after codeStart.
        if (statusLine.length < codeStart + 3) {
            throw ProtocolException("Unexpected status line: $statusLine")
        }

        // Parse response code like "200". Always 3 digits.
        val statusCode: Int
        try {
            // Non-numeric code characters raise NumberFormatException, which is rethrown as
            // ProtocolException.
            statusCode = statusLine.substring(codeStart, codeStart + 3).toInt()
        } catch (e: NumberFormatException) {
            throw ProtocolException("Unexpected status line: $statusLine")
        }

        // Parse an optional response message like "OK" or "Not Modified". If it
        // exists, it is separated from the response code by a space.
        val message: String
        if (statusLine.length > codeStart + 3) {
            // Anything after the three digits must start with a space, so "HTTP/1.1 2000" fails
            // here rather than yielding a four-digit code.
            if (statusLine[codeStart + 3] != ' ') {
                throw ProtocolException("Unexpected status line: $statusLine")
            }
            // The message is everything after that space, kept as is; a line ending in that space
            // yields an empty message.
            message = statusLine.substring(codeStart + 4)
        } else {
            message = ""
        }
        return androidx.appcompat.widget.e0_2(newStatusLine, statusCode, message)
    }

    /**
     * Finds the emoji data map inside the font's meta table and returns a MetadataTable positioned
     * at its root table. Throws IOException when the table directory has more than 100 entries, or
     * when neither a meta table nor an emoji data map is found.
     */
    @NonNull
    @Throws(IOException::class)
    fun readEmojiCompatMetadata(@NonNull buffer: MappedByteBuffer): MetadataTable {
        // Works on a duplicate so the caller's buffer keeps its own position and byte order, while
        // both still read the same bytes.
        val output = buffer.duplicate()
        output.order(ByteOrder.BIG_ENDIAN)

        // skip the sfnt version
        skip(buffer = output, bytes = 4)
        // Table count from the font header; anything over 100 is taken as a file that is not the
        // expected emoji font.
        val count = unsignedShort(output = output)
        if (count > 100) {
            // emoji file entry count is too large.
            throw IOException("Cannot read metadata.")
        }

        // skip the rest of the font header
        skip(buffer = output, bytes = 2 + 2 + 2)
        var offset: Long = -1
        // Each table directory record is 16 bytes: tag, a skipped 4-byte field, the table offset,
        // and another skipped 4-byte field. The loop stops at the first meta tag.
        for (i in 0 until count) {
            val tag = output.getInt()
            skip(buffer = output, bytes = 4)
            val currentOffset = unsignedInt(output = output)
            skip(buffer = output, bytes = 4)
            if (META_TABLE_NAME == tag) {
                offset = currentOffset
                break
            }
        }

        // offset stays -1 when no meta table was found, which falls through to the IOException at
        // the end.
        if (offset != -1L) {
            // Moves forward from the current position to the absolute offset of the meta table.
            skip(buffer = output, bytes = (offset - output.position()).toInt())
            // Skips the 12 header bytes of the meta table that come before its data map count.
            skip(buffer = output, bytes = 12)
            val tableCount = unsignedInt(output = output)
            // find the emoji data map.
            for (i in 0 until tableCount) {
                val formatTag = output.getInt()
                val formatOffset = unsignedInt(output = output)
                output.getInt()

                if (EMOJI_TAG_CAPITALIZED == formatTag || EMOJI_TAG == formatTag) {
                    // The data map offset counts from the meta table, so the meta offset is added
                    // to reach an absolute position.
                    output.position((formatOffset + offset).toInt())
                    val table = MetadataTable(3)
                    // The metadata payload is read little-endian while the font tables above are
                    // big-endian, so the order switches only at this point.
                    output.order(ByteOrder.LITTLE_ENDIAN)
                    // Absolute read that leaves the position at the payload start; the root offset
                    // is measured from that position.
                    val rootOffset = output.getInt(output.position())
                    val tablePosition = output.position() + rootOffset
                    table.buffer = output
                    table.tablePosition = tablePosition
                    // The int stored at the table position is a signed distance back to its
                    // vtable, so subtracting it gives the vtable start, e.g. table position 120
                    // holding 20 gives 100; the short at that start is the vtable size.
                    table.vtableStart = tablePosition - output.getInt(tablePosition)
                    table.vtableSize = (table.buffer as ByteBuffer).getShort(table.vtableStart).toInt()
                    return table
                }
            }
        }

        throw IOException("Cannot read metadata.")
    }

    /**
     * Moves the position relative to where it is; a negative count moves backwards.
     */
    private fun skip(buffer: Buffer, bytes: Int) {
        buffer.position(buffer.position() + bytes)
    }

    /**
     * Masks the sign bits so 0xFFFF reads as 65535 rather than -1.
     */
    private fun unsignedShort(output: ByteBuffer): Int {
        return output.getShort().toInt() and 0xffff
    }

    /**
     * Widens to Long before masking, so 0xFFFFFFFF reads as 4294967295 rather than -1.
     */
    private fun unsignedInt(output: ByteBuffer): Long {
        val value: Long = output.getInt().toLong()
        return value and 0xffffffffL
    }

    /**
     * Reads chunks until read returns -1 and returns everything as one string; the reader is not
     * closed here, so the caller still owns it.
     */
    fun readAllText(reader: BufferedReader): String {
        val writer = StringWriter()
        val buffer = CharArray(DEFAULT_BUFFER_SIZE) // 8 * 1024 = 8192
        var length = reader.read(buffer)
        while (length >= 0) {
            writer.write(buffer, 0, length)
            length = reader.read(buffer)
        }
        return writer.toString()
    }

    fun redactSensitiveJson(json: String, redactionList: List<RedactionPattern>): String {
        // Only text whose first non-blank character opens an object or an array is parsed;
        // anything else is returned unchanged.
        if (!json.trim().startsWith("{") && !json.trim().startsWith("[")) {
            return json
        }

        // An empty pattern list returns the text without scanning it.
        if (redactionList.isEmpty()) return json
        // The raw text is scanned for any pattern key, ignoring case, so JSON without a candidate
        // key is never parsed. The first hit parses once and redacts with the whole list, then
        // returns, so later patterns do not trigger a second parse.
        for (redactionPattern in redactionList) {
            if (json.contains(redactionPattern.key, true)) {
                val reader = JsonReader(json.reader())
                // Lenient mode lets the reader accept input that strict JSON parsing would reject.
                reader.isLenient = true
                val jsonAdapter = TypeAdapters.JSON_ELEMENT
                val rootJsonElement: JsonElement
                try {
                    rootJsonElement = jsonAdapter.read(reader)
                } catch (e: IOException) {
                    // Input that fails to parse is returned unchanged.
                    return json
                }

                return if (redactJsonElement(rootJsonElement, redactionList, null)) {
                    // Redacted values are written as the JSON string "██" and the quotes around it
                    // are then removed, so {"password":"x"} with a pattern key "pass" and no
                    // exemptions comes out as {"password":██}. When nothing was replaced, the
                    // original text is returned with its formatting intact.
                    jsonAdapter.toJson(rootJsonElement).replace("\"██\"", "██")
                } else json
            }
        }
        return json
    }

    /**
     * Walks the element tree and replaces matching object values in place; returns true when at
     * least one value anywhere below elem was replaced. parent is the chain of object keys leading
     * to elem, null at the root.
     */
    fun redactJsonElement(elem: JsonElement, redactionList: List<RedactionPattern>, parent: RedactionParent?): Boolean {
        return when {
            // map runs to completion before any, so every element is visited; a short-circuiting
            // any would stop at the first redaction and leave later matches. Arrays pass the
            // parent chain through unchanged.
            elem.isJsonArray -> elem.asJsonArray.map { element -> redactJsonElement(element, redactionList, parent) }.any { b -> b }
            elem.isJsonObject -> {
                val jsonObject = elem.asJsonObject
                jsonObject.keySet().map { key ->
                    val value = jsonObject.get(key)
                    // Values for which this check holds are left as they are and count as no
                    // change.
                    if (com.samsung.context.sdk.samsunganalytics.internal.sender.b_2.M(value)) {
                        false
                    } else if (redactionList.any { rp ->
                            key.contains(rp.key, true)
                                    && !rp.keys.contains(key)
                                    && !rp.parents.contains(parent)
                        }) {
                        // A key matches when it contains a pattern key ignoring case, is not one
                        // of that pattern's exact exempt keys, and the current parent chain is not
                        // one of its exempt parents. The matched value is replaced whole, even
                        // when it is an object or an array.
                        jsonObject.add(key, JsonPrimitive("██"))
                        true
                    } else {
                        // Unmatched values are searched with the current key pushed onto the
                        // parent chain, so exemptions can target a key nested inside a particular
                        // object.
                        redactJsonElement(value, redactionList, RedactionParent(key, parent))
                    }
                }.any { b -> b }
            }
            else -> {
                false
            }
        }
    }

    /**
     * Looks up the hidden two-argument method on TextView by name on every call and invokes it on
     * the button; when the method does not exist on the running platform, nothing happens.
     */
    fun setButtonShapeEnabled(btn: Button, shapeEnabled: Boolean, type: Int) {
        val method = Helpers.findDeclaredMethod(
            TextView::class.java,
            "hidden_semSetButtonShapeEnabled",
            Boolean::class.javaPrimitiveType,
            Int::class.javaPrimitiveType
        )
        if (method != null) {
            Helpers.invokeMethod(btn, method, shapeEnabled, type)
        }
    }

    /**
     * Same lookup as setButtonShapeEnabled but for the one-argument overload, so no type value is
     * passed.
     */
    fun setTextButtonShapeEnabled(btn: TextView, shapeEnabled: Boolean) {
        val method = Helpers.findDeclaredMethod(
            TextView::class.java,
            "hidden_semSetButtonShapeEnabled",
            Boolean::class.javaPrimitiveType
        )
        if (method != null) {
            Helpers.invokeMethod(btn, method, shapeEnabled)
        }
    }

    /**
     * Runs [block] with [receiver] in [coroutine] without dispatching and returns its result,
     * or [COROUTINE_SUSPENDED] if it suspended or waits for children.
     */
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    fun startUndispatchedOrReturn(
        coroutine: kotlinx.coroutines.internal.r_2,
        receiver: kotlinx.coroutines.internal.r_2,
        block: (Any?, Any?) -> Any?
    ): Any? {
        // A plain function block goes through startUnintercepted; a compiled suspend lambda is
        // invoked directly with receiver and coroutine as its two arguments. Either way it runs on
        // the current thread until it first suspends.
        val result: Any? = try {
            if (block !is BaseContinuationImpl) {
                SupportHelpers.startUnintercepted(block, receiver, coroutine)
            } else {
                block.invoke(receiver, coroutine)
            }
        } catch (e: Throwable) {
            // Anything the block throws is wrapped in t_2 instead of propagating, so it goes
            // through the same completion step below as a normal result.
            kotlinx.coroutines.t_2(e, false)
        }
        var returned: Any? = COROUTINE_SUSPENDED
        if (result !== returned) {
            // A result that did not suspend is handed to the coroutine's X; when that returns
            // c0_2.e, the method still returns COROUTINE_SUSPENDED.
            val state = coroutine.X(result)
            if (state !== kotlinx.coroutines.c0_2.e) {
                if (state is kotlinx.coroutines.t_2) {
                    // A failure state is rethrown here, so the exception leaves this method
                    // directly.
                    throw state.a
                }
                // Any other state is converted with c0_2.D before being returned.
                returned = kotlinx.coroutines.c0_2.D(state)
            }
        }
        return returned
    }

    /**
     * Replaces the step of a range while keeping its direction: the sign of the range's own step
     * decides the sign of the new one. Example: (1..10) step 3 gives 1, 4, 7, 10. Zero or negative
     * steps throw.
     */
    @Throws(IllegalArgumentException::class)
    infix fun IntRange.step(step: Int): IntProgression {
        if (step <= 0) {
            throw IllegalArgumentException("Step must be positive, was: $step.")
        }
        val stepsDir = if (this.step > 0) step else -step
        return IntProgression.fromClosedRange(first, last, stepsDir)
    }

    fun TypeUsage.createJavaTypeAttributes(
        isForAnnotationParameter: Boolean = false,
        isRaw: Boolean = false,
        upperBoundOfTypeParameter: kotlin.reflect.jvm.internal.impl.descriptors.impl.i_2? = null
    ): kotlin.reflect.jvm.internal.impl.load.java.lazy.types.a_2 {
        // The constructor takes isRaw before isForAnnotationParameter, the reverse of this
        // method's parameter order, so the argument order must be kept when editing. A given upper
        // bound becomes a one-element set, no bound passes null, and the trailing 34 is passed
        // unchanged.
        return kotlin.reflect.jvm.internal.impl.load.java.lazy.types.a_2(
            this,
            isRaw,
            isForAnnotationParameter,
            upperBoundOfTypeParameter?.let { param -> setOf(param) },
            34
        )
    }

    /**
     * Returns a lower-case ASCII form of host, or null when it cannot be a host. IPv6 input, with
     * or without brackets, comes back unbracketed in compressed form, e.g. "[::1]" gives "::1";
     * names go through IDN, e.g. "Example.COM" gives "example.com".
     */
    fun canonicalizeHost(host: String): String? {
        val inetAddress: InetAddress?
        val encoded: ByteArray
        // If the input contains a :, it’s an IPv6 address.
        if (host.contains(":")) {
            // If the input is encased in square braces "[...]", drop 'em.
            inetAddress = if (host.startsWith("[") && host.endsWith("]")) {
                // Parses only the characters between the brackets.
                parseIpv6Address(1, host.length - 1, host)
            } else {
                parseIpv6Address(0, host.length, host)
            }
            if (inetAddress == null) return null
            encoded = inetAddress.address
            // A 16-byte address is written in shortest group form by inet6AddressToAscii.
            if (encoded.size == 16) return inet6AddressToAscii(address = encoded)
            // IPv4-mapped addresses come back as IPv4.
            if (encoded.size == 4) return inetAddress.hostAddress
            // Any other address length is reported as AssertionError rather than turned into null.
            throw AssertionError("Invalid IPv6 address: '$host'")
        }
        return try {
            val result: String = domainToAscii(host = host)
            // An empty ASCII form counts as invalid.
            if (result.isEmpty()) return null
            // Confirm that the IDN ToASCII result doesn't contain any illegal characters.
            if (containsInvalidHostnameAsciiCodes(hostnameAscii = result)) {
                null // The host name contains prohibited characters.
            } else result
        } catch (e: IllegalArgumentException) {
            // Malformed international domain name.
            null
        }
    }

    private fun domainToAscii(host: String): String {
        // IDN.toASCII converts Unicode labels to their ASCII-compatible form and throws
        // IllegalArgumentException on malformed names, which canonicalizeHost turns into null.
        // Lower-casing with Locale.US keeps the result independent of the device locale.
        return IDN.toASCII(host).lowercase(Locale.US)
    }

    private fun containsInvalidHostnameAsciiCodes(hostnameAscii: String): Boolean {
        // Rejects control characters, DEL and every non-ASCII character, plus space and the
        // characters # % / : ? @ [ \ ].
        for (c in hostnameAscii) {
            if (c <= '\u001f' || c >= '\u007f') return true
            if (" #%/:?@[\\]".indexOf(c) != -1) return true
        }
        return false
    }

    private fun inet6AddressToAscii(address: ByteArray): String {
        // Find the longest run of zero groups; it is written as "::".
        var longestRunOffset = -1
        var longestRunLength = 0
        // First pass over two-byte groups remembers the longest run of zero groups. A run must
        // span at least 4 bytes, two groups, to be compressed, and between equal runs the earlier
        // one wins because the comparison is strict.
        var i = 0
        while (i < address.size) {
            val currentRunOffset = i
            // Advances over zero groups; i stops at 16 at the latest, so i + 1 stays inside the 16
            // bytes.
            while (i < 16 && address[i].toInt() == 0 && address[i + 1].toInt() == 0) {
                i += 2
            }
            val currentRunLength = i - currentRunOffset
            if (currentRunLength > longestRunLength && currentRunLength >= 4) {
                longestRunOffset = currentRunOffset
                longestRunLength = currentRunLength
            }
            // Steps past the nonzero group that ended the run, or past the end.
            i += 2
        }

        val result = TextBuffer()
        i = 0
        // Second pass: at the run offset a ':' is written and the run is jumped over; every other
        // group is written in hex, preceded by ':' unless it is the first. Trace for ::1: the run
        // covers bytes 0 to 13, giving ':' and then ':' before group 1, so "::1".
        while (i < address.size) {
            if (i == longestRunOffset) {
                result.writeByte(':'.code)
                i += longestRunLength
                // A run reaching the end needs a second ':', so an address whose first group is 1
                // and the rest zero ends up as "1::".
                if (i == 16) result.writeByte(':'.code)
            } else {
                if (i > 0) result.writeByte(':'.code)
                val group = (address[i].toInt() and 0xff) shl 8 or (address[i + 1].toInt() and 0xff)
                result.writeHexadecimalUnsignedLong(group.toLong())
                i += 2
            }
        }
        return result.readUtf8()
    }

    fun loadClassOrNull(
        loader: ClassLoader,
        fqName: String
    ): Class<*>? =
        try {
            // initialize is false, so static initializers of the class do not run; a class the
            // loader cannot find gives null.
            Class.forName(fqName, false, loader)
        } catch (e: ClassNotFoundException) {
            null
        }

    /**
     * Returns this..(to - 1); when to is Int.MIN_VALUE, to - 1 would wrap to Int.MAX_VALUE, so an
     * empty range is returned instead. Example: 0 until 3 is 0..2.
     */
    infix fun Int.until(to: Int): IntRange {
        if (to <= Int.MIN_VALUE) return IntRange.EMPTY
        return this..(to - 1)
    }

    fun <T> Appendable.appendElement(element: T, transform: ((T) -> CharSequence)?) {
        // Branch order matters: a transform always wins, then CharSequence, which also matches
        // null so null goes through append(CharSequence?), then Char via append(Char), and
        // everything else through toString().
        when {
            transform != null -> append(transform(element))
            element is CharSequence? -> append(element)
            element is Char -> append(element)
            else -> append(element.toString())
        }
    }

    /**
     * Returns PackageManager.PERMISSION_GRANTED (0) when the permission is held and its app op, if
     * any, is allowed; PERMISSION_DENIED (-1) when the permission is not held or no package is
     * found for the uid; and PERMISSION_DENIED_APP_OP (-2) when the permission is held but the op
     * mode is not allowed.
     */
    fun checkAppOpPermission(context: Context, permission: String): Int {
        val pid = Process.myPid()
        val uid = Process.myUid()
        var packageName: String? = context.packageName
        // The plain permission check runs first; the app op is consulted only after it passes.
        val permissionCheck: Int = context.checkPermission(permission, pid, uid)
        if (permissionCheck == PackageManager.PERMISSION_DENIED) {
            return PackageManager.PERMISSION_DENIED
        }
        val op = AppOpsPermissions.permissionToOp(permission)
        // A permission with no app op is decided by the plain check alone.
        return if (op == null) {
            PackageManager.PERMISSION_GRANTED
        } else {
            if (packageName == null) {
                // Falls back to the first package registered for this uid when the context reports
                // no package name.
                val packageNames = context.packageManager.getPackagesForUid(uid)
                if (packageNames == null || packageNames.size <= 0) {
                    return PackageManager.PERMISSION_DENIED
                }
                packageName = packageNames[0]
            }
            // When the package is the context's own, the op is checked for the calling uid and,
            // only if that is allowed, again for this process's uid and package; otherwise
            // noteProxyOp is used for the looked-up package.
            val result = if (Process.myUid() == uid && Objects.equals(context.packageName, packageName)) {
                val manager = AppOpsManagerCalls.getAppOpsManager(context)
                val mode: Int = AppOpsManagerCalls.checkOp(manager, op, Binder.getCallingUid(), packageName)
                if (mode == AppOpsManager.MODE_ALLOWED) {
                    AppOpsManagerCalls.checkOp(manager, op, uid, AppOpsManagerCalls.getPackageName(context))
                } else {
                    mode
                }
            } else {
                val manager = AppOpsPermissions.getSystemService(context, AppOpsManager::class.java)
                AppOpsPermissions.noteProxyOp(manager, op, packageName)
            }
            // Any mode other than MODE_ALLOWED, such as MODE_IGNORED or MODE_ERRORED, maps to -2.
            if (result != AppOpsManager.MODE_ALLOWED) PERMISSION_DENIED_APP_OP else PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * Cuts target to its first limit characters and logs when it does; null and short strings pass
     * through unchanged. Example: limit 3 with "abcdef" gives "abc".
     */
    fun truncateToLimit(limit: Int, target: String?): String? {
        return if (target != null && target.length > limit) {
            AnalyticsLog.d("length over, target: $target, limit: $limit")
            target.substring(startIndex = 0, endIndex = limit)
        } else target
    }

    /**
     * Copies map into a new HashMap, dropping null or empty keys and cutting keys to 100 and
     * values to 1024 characters. Because keys are cut, two keys that share their first 100
     * characters collapse into one entry, and the one iterated later overwrites the earlier value.
     */
    fun sanitizeStringMap(map: Map<String?, String?>): HashMap<String?, String?> {
        val sanitizedMap = HashMap<String?, String?>()
        for ((key, value) in map) {
            if (TextUtils.isEmpty(key)) {
                AnalyticsLog.d("key is empty")
                continue
            }
            val key1 = truncateToLimit(100, key)
            val value2 =
                truncateToLimit(1024, value)
            sanitizedMap[key1] = value2
        }
        return sanitizedMap
    }

    /**
     * Truncation is towards zero and the shift works out to +90 before the wrap. Example: 100
     * stays 100, becomes 190, then 760; 7.4 truncates to 5 and gives 380. Kotlin % keeps the sign
     * of the dividend, so -300 becomes -210 and then -840.
     */
    fun normalizeDegrees(rotation: Float): Float {
        // Truncate the rotation to 2.5 degree steps, shift it by -270 degrees and scale the 360 degree range to 1440
        return ((rotation / 2.5f).toInt() * 2.5f - 270.0f + 360.0f) % 360.0f * 1440.0f / 360.0f
    }


    fun chainScopes(
        debugName: String,
        scopes: List<kotlin.reflect.jvm.internal.impl.resolve.scopes.m_2>
    ): kotlin.reflect.jvm.internal.impl.resolve.scopes.m_2 {
        // Flattens the list: the shared empty scope l_2.b is dropped by identity, and each a_2 is
        // unpacked into its c contents, one level deep. No scopes left returns the empty scope,
        // one returns that scope itself, and more are wrapped in a new a_2 named debugName.
        val realScopes = CompactList<kotlin.reflect.jvm.internal.impl.resolve.scopes.m_2>()
        val empty = kotlin.reflect.jvm.internal.impl.resolve.scopes.l_2.b
        for (scope in scopes) {
            if (scope !== empty) {
                if (scope is kotlin.reflect.jvm.internal.impl.resolve.scopes.a_2) {
                    realScopes.addAll(scope.c)
                } else {
                    realScopes.add(scope)
                }
            }
        }
        return when (realScopes.count) {
            0 -> empty
            1 -> realScopes[0]
            else -> kotlin.reflect.jvm.internal.impl.resolve.scopes.a_2(debugName, realScopes.toTypedArray())
        }
    }

    /**
     * Creates a fresh registry and fills it from glide's bitmap pool, array pool, application
     * context and properties. Header parsers are appended first, each under the lock of the list
     * it goes into, before registry.e() is read for the decoders below. Calls for the same pair of
     * types, such as Uri to InputStream, are made one after another, so reordering them changes
     * the order in which they reach the registry.
     */
    fun createGlideRegistry(
        glide: com.bumptech.glide.b_2,
        modules: List<*>
    ): com.bumptech.glide.g {
        val bitmapPool = glide.c

        val ctx = glide.j
        val res = ctx.applicationContext

        val glideProperties = ctx.g

        val registry = com.bumptech.glide.g()
        val defaultHeaderParser = DefaultHeaderParser()
        val headerParsers = registry.g_2
        synchronized(headerParsers) {
            @Suppress("UNCHECKED_CAST")
            (headerParsers.contents as ArrayList<Any?>).add(defaultHeaderParser)
        }
        val exifHeaderParser = ExifHeaderParser()
        val headerParsers2 = registry.g_2
        synchronized(headerParsers2) {
            @Suppress("UNCHECKED_CAST")
            (headerParsers2.contents as ArrayList<Any?>).add(exifHeaderParser)
        }

        val resources = res.resources
        val imageHeaderParsers = registry.e()
        val arrayPool = glide.k

        // The same ByteBuffer GIF decoder is registered directly and also wrapped by the stream
        // GIF decoder below.
        val byteBufferGifDecoder = GifBufferDecoder(res, imageHeaderParsers, bitmapPool, arrayPool)
        val resourceBitmapDecoder = com.bumptech.glide.load.resource.bitmap.b_2(bitmapPool, FileDescriptorFrameSource())

        val downsampler = ImageDownsampler(registry.e(), resources.displayMetrics, bitmapPool, arrayPool)
        val bitmapByteBuffer: ResourceDecoder
        val bitmapInputStream: ResourceDecoder

        // When the properties map has the c_2 class as a key, PlatformBitmapDecoder instances
        // replace the downsampler-based decoders for both ByteBuffer and InputStream; the choice
        // carries over to the BitmapDrawable decoders further down.
        if ((glideProperties.contents as Map<*, *>).containsKey(com.bumptech.glide.c_2::class.java)) {
            bitmapInputStream = PlatformBitmapDecoder(1)
            bitmapByteBuffer = PlatformBitmapDecoder(0)
        } else {
            bitmapByteBuffer = DownsamplerDecoder(downsampler, 0)
            bitmapInputStream = DecoderAdapter(downsampler, 2, arrayPool)
        }

        registry.d("Animation", InputStream::class.java, Drawable::class.java,
            AnimatedDrawableDecoder(AnimatedImageSource(imageHeaderParsers, 2, arrayPool), 1))
        registry.d("Animation", ByteBuffer::class.java, Drawable::class.java,
            AnimatedDrawableDecoder(AnimatedImageSource(imageHeaderParsers, 2, arrayPool), 0))

        val drawableDecoder = ResourceDrawableDecoder(res)
        val bitmapEncoder = BitmapEncoder(arrayPool)
        val bitmapBytesTranscoder = androidx.appcompat.app.k_2()
        val gifBytesTranscoder = BytesTranscoder(1)
        val resolver = res.contentResolver

        registry.b(ByteBuffer::class.java, LoaderFactory(5))
        registry.b(InputStream::class.java, GenericLoaderFactory(4, arrayPool))

        registry.d("Bitmap", ByteBuffer::class.java, Bitmap::class.java, bitmapByteBuffer)
        registry.d("Bitmap", InputStream::class.java, Bitmap::class.java, bitmapInputStream)

        val fingerprint = Build.FINGERPRINT
        // Build.FINGERPRINT is "robolectric" under the Robolectric test runner; there this
        // ParcelFileDescriptor decoder and the RewinderFactory(2) registration below are left out.
        if ("robolectric" != fingerprint) {
            registry.d("Bitmap", ParcelFileDescriptor::class.java, Bitmap::class.java, DownsamplerDecoder(downsampler, 1))
        }
        registry.d("Bitmap", ParcelFileDescriptor::class.java, Bitmap::class.java, resourceBitmapDecoder)
        registry.d("Bitmap", AssetFileDescriptor::class.java, Bitmap::class.java,
            com.bumptech.glide.load.resource.bitmap.b_2(bitmapPool, CodecComponent(1)))

        // Model loader factory that passes models through unchanged
        val unitLoaderFactory = LoaderFactory.IDENTITY
        // The identity factory lets a Bitmap model serve as its own data.
        registry.a(Bitmap::class.java, Bitmap::class.java, unitLoaderFactory)
        registry.d("Bitmap", Bitmap::class.java, Bitmap::class.java, UnitDecoder(0))
        registry.c(Bitmap::class.java, bitmapEncoder)

        registry.d("BitmapDrawable", ByteBuffer::class.java, BitmapDrawable::class.java, DecoderAdapter(resources, bitmapByteBuffer))
        registry.d("BitmapDrawable", InputStream::class.java, BitmapDrawable::class.java, DecoderAdapter(resources, bitmapInputStream))
        registry.d("BitmapDrawable", ParcelFileDescriptor::class.java, BitmapDrawable::class.java, DecoderAdapter(resources, resourceBitmapDecoder))
        registry.c(BitmapDrawable::class.java, BitmapDrawableEncoder(bitmapPool, 1, bitmapEncoder))

        registry.d("Animation", InputStream::class.java, AnimatedGif::class.java,
            GifStreamDecoder(imageHeaderParsers, byteBufferGifDecoder, arrayPool))
        registry.d("Animation", ByteBuffer::class.java, AnimatedGif::class.java, byteBufferGifDecoder)
        registry.c(AnimatedGif::class.java, CodecComponent(8))

        registry.a(GifFrameSource::class.java, GifFrameSource::class.java, unitLoaderFactory)
        registry.d("Bitmap", GifFrameSource::class.java, Bitmap::class.java, GifFrameDecoder(bitmapPool))

        registry.d("legacy_append", Uri::class.java, Drawable::class.java, drawableDecoder)
        registry.d("legacy_append", Uri::class.java, Bitmap::class.java, DecoderAdapter(drawableDecoder, 1, bitmapPool))

        registry.h(RewinderFactory(0))
        registry.a(File::class.java, ByteBuffer::class.java, LoaderFactory(6))
        registry.a(File::class.java, InputStream::class.java, FileLoaderFactory(6, LoaderFactory(9)))
        registry.d("legacy_append", File::class.java, File::class.java, UnitDecoder(2))
        registry.a(File::class.java, ParcelFileDescriptor::class.java, FileLoaderFactory(6, LoaderFactory(8)))
        registry.a(File::class.java, File::class.java, unitLoaderFactory)
        registry.h(com.bumptech.glide.load.data.l_2(arrayPool))
        if ("robolectric" != fingerprint) {
            registry.h(RewinderFactory(2))
        }

        val streamLoader = com.bumptech.glide.manager.l_2(res)
        val descriptorLoader = androidx.emoji2.text.n_2(res, 3)
        val drawableLoader = com.airbnb.lottie.c_2(res, 1)
        // int and Integer are distinct Class objects, so each resource id loader is registered for
        // both.
        val intClass = Int::class.javaPrimitiveType
        registry.a(intClass, InputStream::class.java, streamLoader)
        registry.a(Int::class.javaObjectType, InputStream::class.java, streamLoader)
        registry.a(intClass, AssetFileDescriptor::class.java, descriptorLoader)
        registry.a(Int::class.javaObjectType, AssetFileDescriptor::class.java, descriptorLoader)
        registry.a(intClass, Drawable::class.java, drawableLoader)
        registry.a(Int::class.javaObjectType, Drawable::class.java, drawableLoader)
        registry.a(Uri::class.java, InputStream::class.java, com.airbnb.lottie.c_2(res, 2))
        registry.a(Uri::class.java, AssetFileDescriptor::class.java, androidx.emoji2.text.n_2(res, 5))

        val uriLoader = GenericLoaderFactory(3, resources)
        val descriptorTranscoder = BitmapDrawableTranscoder(resources)
        val resourceStreamLoader = StreamLoaderFactory(12, resources)
        registry.a(Int::class.javaObjectType, Uri::class.java, uriLoader)
        registry.a(intClass, Uri::class.java, uriLoader)
        registry.a(Int::class.javaObjectType, AssetFileDescriptor::class.java, descriptorTranscoder)
        registry.a(intClass, AssetFileDescriptor::class.java, descriptorTranscoder)
        registry.a(Int::class.javaObjectType, InputStream::class.java, resourceStreamLoader)
        registry.a(intClass, InputStream::class.java, resourceStreamLoader)
        registry.a(String::class.java, InputStream::class.java, GenericLoaderFactory(2))
        registry.a(Uri::class.java, InputStream::class.java, GenericLoaderFactory(2))
        registry.a(String::class.java, InputStream::class.java, LoaderFactory(13))
        registry.a(String::class.java, ParcelFileDescriptor::class.java, LoaderFactory(12))
        registry.a(String::class.java, AssetFileDescriptor::class.java, LoaderFactory(11))
        registry.a(Uri::class.java, InputStream::class.java, StreamLoaderFactory(10, res.assets))
        registry.a(Uri::class.java, AssetFileDescriptor::class.java, DescriptorLoaderFactory(4, res.assets))
        registry.a(Uri::class.java, InputStream::class.java, androidx.emoji2.text.n_2(res, 6))
        registry.a(Uri::class.java, InputStream::class.java, com.airbnb.lottie.c_2(res, 3))
        registry.a(Uri::class.java, InputStream::class.java, MediaStoreLoaderFactory(res, InputStream::class.java))
        registry.a(Uri::class.java, ParcelFileDescriptor::class.java, MediaStoreLoaderFactory(res, ParcelFileDescriptor::class.java))

        registry.a(Uri::class.java, InputStream::class.java, GenericLoaderFactory(5, resolver))
        registry.a(Uri::class.java, ParcelFileDescriptor::class.java, StreamLoaderFactory(13, resolver))
        registry.a(Uri::class.java, AssetFileDescriptor::class.java, DescriptorLoaderFactory(5, resolver))
        registry.a(Uri::class.java, InputStream::class.java, LoaderFactory(14))

        registry.a(URL::class.java, InputStream::class.java, UrlLoaderFactory(0))
        registry.a(Uri::class.java, File::class.java, androidx.emoji2.text.n_2(res, 4))
        registry.a(ImageUrl::class.java, InputStream::class.java, GenericLoaderFactory(7))
        registry.a(ByteArray::class.java, ByteBuffer::class.java, LoaderFactory(2))
        registry.a(ByteArray::class.java, InputStream::class.java, LoaderFactory(4))
        registry.a(Uri::class.java, Uri::class.java, unitLoaderFactory)
        registry.a(Drawable::class.java, Drawable::class.java, unitLoaderFactory)
        registry.d("legacy_append", Drawable::class.java, Drawable::class.java, UnitDecoder(1))

        // The same bitmapBytesTranscoder serves Bitmap to bytes and is also handed to the Drawable
        // transcoder together with gifBytesTranscoder, which itself serves AnimatedGif to bytes.
        registry.i(Bitmap::class.java, BitmapDrawable::class.java, BitmapDrawableTranscoder(resources))
        registry.i(Bitmap::class.java, ByteArray::class.java, bitmapBytesTranscoder)
        registry.i(Drawable::class.java, ByteArray::class.java,
            DrawableBytesTranscoder(bitmapPool, bitmapBytesTranscoder, gifBytesTranscoder, 4))
        registry.i(AnimatedGif::class.java, ByteArray::class.java, gifBytesTranscoder)

        val byteBufferBitmapDecoder = com.bumptech.glide.load.resource.bitmap.b_2(bitmapPool, ByteBufferFrameSource(1))
        registry.d("legacy_append", ByteBuffer::class.java, Bitmap::class.java, byteBufferBitmapDecoder)
        registry.d("legacy_append", ByteBuffer::class.java, BitmapDrawable::class.java,
            DecoderAdapter(resources, byteBufferBitmapDecoder))

        // No module type is available here, so any given module ends in an exception.
        val iterator = modules.iterator()
        if (iterator.hasNext()) {
            MapHelpers.checkModule(iterator.next())
            throw NullPointerException()
        }

        return registry
    }

    fun createTypeSubstitutor(
        from: kotlin.reflect.jvm.internal.impl.descriptors.f_2,
        to: kotlin.reflect.jvm.internal.impl.descriptors.impl.b_2
    ): kotlin.reflect.jvm.internal.impl.types.m0 {
        // Pairs type parameters of from and to by position: each parameter's D() from from maps to
        // a projection built from the matching parameter of to. zip stops at the shorter list, so
        // extra parameters on either side are left out of the substitution.
        val fromConstructors = from.u().map { typeParameter -> typeParameter.D() }
        val toProjections = to.u().map { typeParameter ->
            kotlin.reflect.jvm.internal.impl.types.typeUtil.a_2.a(typeParameter.m())
        }
        val typeParameterSubstitution = fromConstructors.zip(toProjections).toMap()

        return kotlin.reflect.jvm.internal.impl.types.m0(typeParameterSubstitution, false)
    }

    fun getApplicationEntryPoint(context: Context, entryPoint: Class<*>): Any? {
        // Always resolves against the application context, whatever context is passed.
        return SaLogHelper.getEntryPoint(entryPoint, com.bumptech.glide.d_2.D(context.applicationContext))
    }

    fun getThemeColor(view: View, attr: Int): Int {
        val context = view.context
        // Resolves attr for the view's context, passing the view's canonical class name along. A
        // resource reference is loaded as a color; otherwise the raw data is used as the color
        // value.
        val value = SupportHelpers.resolveOrThrow(attr, view.context, view.javaClass.canonicalName)
        val resourceId = value.resourceId
        return if (resourceId != 0) ContextColors.getColor(context, resourceId) else value.data
    }

    fun getColorStateList(context: Context, attr: Int): ColorStateList? {
        // Returns null when the attribute does not resolve. A resource reference loads a color
        // state list with the context's theme and a raw color becomes a single-color list; a raw
        // value of 0, fully transparent black, also yields null.
        val value = SupportHelpers.resolveAttribute(context, attr) ?: return null
        val resourceId = value.resourceId
        if (resourceId != 0) {
            return ResourceColors.getColorStateList(context.resources, resourceId, context.theme)
        }
        val data = value.data
        if (data != 0) {
            return ColorStateList.valueOf(data)
        }
        return null
    }

    fun kotlin.jvm.internal.g.getJvmErasure(): KClass<*> {
        // Erases to the type's classifier; a type without one throws
        // KotlinReflectionInternalError.
        val classifier = (this as kotlin.reflect.jvm.internal.q0_2).c()
            ?: throw KotlinReflectionInternalError("Cannot calculate JVM erasure for type: $this")
        return classifier.eraseToClass()
    }

    /**
     * Returns the class itself for a KClass and erases a type parameter to its preferred upper
     * bound; any other classifier throws.
     */
    fun KClassifier.eraseToClass(): KClass<*> {
        if (this is KClass<*>) {
            return this
        }
        if (this !is KTypeParameter) {
            throw KotlinReflectionInternalError("Cannot calculate JVM erasure for type: $this")
        }
        val upperBounds = (this as kotlin.reflect.jvm.internal.s0_2).e.invoke() as List<*>
        // Pick the first upper bound that is a class, otherwise the first upper bound, otherwise Any
        val bound = upperBounds.firstOrNull {
            val declaration = (it as kotlin.reflect.jvm.internal.q0_2).a_3.H0().d()
            declaration is kotlin.reflect.jvm.internal.impl.descriptors.f_2 &&
                    declaration.g() != ClassKind.INTERFACE &&
                    declaration.g() != ClassKind.ANNOTATION_CLASS
        } ?: upperBounds.firstOrNull()
        // A bound that is itself a type parameter recurses through getJvmErasure; an empty bound
        // list gives Any::class.
        return (bound as kotlin.jvm.internal.g?)?.getJvmErasure() ?: Any::class
    }

    @SuppressLint("PrivateApi")
    fun getMethodReflectively(
        classLoader: PathClassLoader,
        className: String,
        methodName: String,
        vararg parameterTypes: Class<*>
    ): Method? {
        var targetClass: Class<*>?
        var targetMethod: Method? = null
        try {
            // initialize is true, so static initializers run on first lookup. Class or method
            // lookup failures are logged and give null.
            targetClass = Class.forName(className, true, classLoader)
        } catch (e: ClassNotFoundException) {
            Log.e("SeslPathClassReflector", "Fail to get class", e)
            targetClass = null
        }

        if (targetClass != null) {
            try {
                // getMethod sees only public methods, inherited ones included, with exactly these
                // parameter types.
                targetMethod = targetClass.getMethod(methodName, *parameterTypes)
            } catch (e: NoSuchMethodException) {
                Log.e("SeslPathClassReflector", "$methodName NoSuchMethodException", e)
            }
        }
        return targetMethod
    }

    /**
     * Returns the last element of the progression from [start] to [end] with [step].
     */
    fun getLastProgressionElement(start: Int, end: Int, step: Int): Int = when {
        // For a positive step the last element is end moved down by the gap between the residues
        // of end and start. Example: start 0, end 10, step 3 gives mod(10, 3) - mod(0, 3) = 1, so
        // 10 - 1 = 9, the last of 0, 3, 6, 9. When start is at or past end, end is returned as is.
        step > 0 -> if (start >= end) {
            end
        } else {
            end - positiveMod(positiveMod(end, step) - positiveMod(start, step), step)
        }
        // Mirror case: start 10, end 0, step -3 gives mod(10, 3) - mod(0, 3) = 1, so 0 + 1 = 1,
        // the last of 10, 7, 4, 1.
        step < 0 -> if (start <= end) {
            end
        } else {
            end + positiveMod(positiveMod(start, -step) - positiveMod(end, -step), -step)
        }
        else -> throw IllegalArgumentException("Step is zero.")
    }

    /**
     * Kotlin % takes the sign of the dividend, so negative remainders are shifted up: -7 % 3 is
     * -1, which becomes 2.
     */
    private fun positiveMod(a: Int, b: Int): Int {
        val mod = a % b
        return if (mod < 0) mod + b else mod
    }

    /**
     * Determine whether a color is considered a "light" color.
     * The color is converted to XYZ and counts as light when its Y value exceeds 50.
     *
     * @param color The color to evaluate, expressed as an integer with ARGB components.
     * @return true if the color is considered light, false otherwise.
     */
    fun isLightColor(color: Int): Boolean {
        // Only the exact value Color.TRANSPARENT (0) is rejected early; other zero-alpha colors
        // are still judged by their RGB, and alpha never enters the result.
        if (color == Color.TRANSPARENT) return false
        // Reuses the scratch array held by ColorUtilsCache.tempDouble, creating and storing a
        // three-element array on first use.
        val tempXyz = ColorUtilsCache.tempDouble
        var outXyz = tempXyz.get() as DoubleArray?
        if (outXyz == null) {
            outXyz = DoubleArray(3)
            tempXyz.set(outXyz)
        }

        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)
        if (outXyz.size != 3) {
            throw IllegalArgumentException("outXyz must have a length of 3.")
        }

        // Linearize RGB values
        val r = if (red / 255.0 < 0.04045) red / 255.0 / 12.92 else Math.pow((red / 255.0 + 0.055) / 1.055, 2.4)
        val g = if (green / 255.0 < 0.04045) green / 255.0 / 12.92 else Math.pow((green / 255.0 + 0.055) / 1.055, 2.4)
        val b = if (blue / 255.0 < 0.04045) blue / 255.0 / 12.92 else Math.pow((blue / 255.0 + 0.055) / 1.055, 2.4)

        // Calculate XYZ values
        outXyz[0] = (0.1805 * b + (0.3576 * g + 0.4124 * r)) * 100.0
        // Y is relative luminance times 100. Example: white gives 100 and is light; mid gray 128
        // linearizes to about 0.216, so Y is about 21.6 and the color is not light.
        val y = (0.0722 * b + (0.7152 * g + 0.2126 * r)) * 100.0
        outXyz[1] = y
        outXyz[2] = (b * 0.9505 + (g * 0.1192 + r * 0.0193)) * 100.0

        // X and Z are stored in the scratch array, but only Y decides the result.
        return y / 100.0 > 0.5
    }

    fun isDisableFragmentGetContextFix(context: Context): Boolean {
        // Resolves the fragment-context entry point from the application and casts it to
        // AppComponent. The set of flag bindings may hold at most one value, otherwise checkState
        // fails; with no binding the result is true, otherwise the single bound value.
        getApplicationEntryPoint(context, FragmentContextFixEntryPoint::class.java) as AppComponent
        val classAnnotations: Set<Boolean> = Collections.emptySet()
        Helpers.checkState(
            classAnnotations.size <= 1,
            "Cannot bind the flag @DisableFragmentGetContextFix more than once."
        )
        return if (classAnnotations.isEmpty()) {
            true
        } else {
            classAnnotations.iterator().next()
        }
    }

    /**
     * Composites `c2`, with its alpha scaled by `ratio`, over `c1`.
     */
    @ColorInt
    fun blendColorWithAlpha(@ColorInt c1: Int, @FloatRange(from = 0.0, to = 1.0) ratio: Float, @ColorInt c2: Int): Int {
        // Scales only c2's alpha, rounded: alpha 200 with ratio 0.5 becomes 100. Its RGB stays,
        // and the result is composited over c1.
        val c2WithAlpha: Int = ColorUtilsCache.setAlphaComponent(c2, Math.round(Color.alpha(c2) * ratio))
        return compositeColors(c1, c2WithAlpha)
    }

    /**
     * Composite `foreground` over `background`, both potentially translucent, and returns the result.
     */
    @ColorInt
    fun compositeColors(@ColorInt background: Int, @ColorInt foreground: Int): Int {
        val bgAlpha = Color.alpha(background)
        val fgAlpha = Color.alpha(foreground)
        // Combined alpha is 255 minus the product of both transparencies, in integer math.
        // Examples: foreground 128 over an opaque background gives 255; 128 over 128 gives 255 -
        // 127 * 127 / 255 = 255 - 63 = 192.
        val a = 255 - (255 - fgAlpha) * (255 - bgAlpha) / 255
        // Each channel is mixed by ColorUtilsCache.compositeComponent from both colors' values and
        // alphas and the combined alpha a.
        val r = ColorUtilsCache.compositeComponent(
            Color.red(foreground),
            fgAlpha,
            Color.red(background),
            bgAlpha,
            a
        )
        val g = ColorUtilsCache.compositeComponent(
            Color.green(foreground),
            fgAlpha,
            Color.green(background),
            bgAlpha,
            a
        )
        val b = ColorUtilsCache.compositeComponent(
            Color.blue(foreground),
            fgAlpha,
            Color.blue(background),
            bgAlpha,
            a
        )
        return Color.argb(a, r, g, b)
    }
}
