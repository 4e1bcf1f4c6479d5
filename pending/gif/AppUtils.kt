/*
 * Implements several unrelated interfaces in one class; the kind set by a constructor affects only
 * what construct returns. It opens media from an AssetFileDescriptor slice, writes a GIF's source
 * bytes to a file, summarizes list preferences and starts lifecycle listeners as soon as they are
 * added. The companion builds FilePath values and checks a package's single signing certificate,
 * with isTrustedPackage choosing the candidate signatures before it calls matchSignature.
 */
package gif

import media.MediaDataFetcher
import app.common.BufferPool
import app.request.ResultCallback
import gifdrawable.ByteBufferSource
import gifdrawable.ImageWrapper
import encoding.TransformOptions
import resource.Resource

import paths.FilePath

import android.content.pm.PackageInfo
import android.content.res.AssetFileDescriptor
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.text.TextUtils
import android.util.Log

import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.R

import com.bumptech.glide.load.EncodeStrategy
import com.bumptech.glide.manager.Lifecycle
import com.bumptech.glide.manager.LifecycleListener

import com.google.gson.internal.ObjectConstructor

import java.io.File
import java.io.IOException
import java.util.LinkedHashMap
import java.util.TreeSet
import java.util.concurrent.ConcurrentHashMap

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.protobuf.Internal

import okio.internal.c_2

class AppUtils : MediaDataFetcher, Preference.SummaryProvider<Preference>, Lifecycle, ObjectConstructor<Any>,
    encoding.FileEncoder, Internal.EnumLiteMap<Internal.EnumLite>, ResultCallback {

    /**
     * Set once by a constructor and read only by construct; the secondary constructors fix it at
     * 12 and 15.
     */
    @JvmField
    val kind: Int
    constructor(kind: Int) { this.kind = kind }

    /**
     * Kind 5 gives an empty TreeSet and every other kind an empty LinkedHashMap, so the (bound,
     * bound) constructor, which sets 15, yields a LinkedHashMap.
     */
    override fun construct(): Any =
        when (kind) {
            5 -> TreeSet<Any>()
            else -> LinkedHashMap<Any, Any>()
        }

    override fun findValueByNumber( i: Int ): Internal.EnumLite? = ProtoBuf.Modality.valueOf( i )

    constructor( storageManager: storage.StorageManager, samWithReceiverResolvers: List<*> ) :
        this( 12 ) {
            val name = storage.LockingStorage.NAME
            val cache = ConcurrentHashMap<Any, Any>( 3, 1f, 2 )
        }

    constructor( lower: bounds.Bound, upper: bounds.Bound ) :
        this( 15 ) {
            require( 0f <= 0f ) { throw IllegalArgumentException() }
        }

    override fun onResult( result: Any? ) {}

    /**
     * Listeners are never stored, so each one gets onStart once, here, and never gets a later
     * lifecycle call, because removeListener does nothing.
     */
    override fun addListener( tracker: LifecycleListener ) {
        tracker.onStart()
    }

    /**
     * A preference that is not a ListPreference throws ClassCastException, and a null or empty
     * entry shows the not_set string.
     */
    override fun provideSummary( preference: Preference ): CharSequence? {
        val listPreference = preference as ListPreference
        return if ( TextUtils.isEmpty( listPreference.entry ) ) {
            listPreference.context.getString( R.string.not_set )
        } else {
            listPreference.entry
        }
    }

    /**
     * Passing the start offset and length limits reading to the asset's region of the underlying
     * file, not the whole file.
     */
    override fun initializeRetriever( retriever: MediaMetadataRetriever, source: Any? ) {
        val afd = source as AssetFileDescriptor
        retriever.setDataSource( afd.fileDescriptor, afd.startOffset, afd.length )
    }

    override fun removeListener( tracker: LifecycleListener ) {
    }

    @Throws( IOException::class )
    override fun initializeExtractor( extractor: MediaExtractor, source: Any? ) {
        val afd = source as AssetFileDescriptor
        extractor.setDataSource( afd.fileDescriptor, afd.startOffset, afd.length )
    }

    override fun encodeGifToFile(
        resource: Any?, file: File, options: TransformOptions
    ): Boolean {
        // Only IOException is caught, so a resource that is not an ImageWrapper backed by a
        // ByteBufferSource throws ClassCastException out of this method.
        val drawable = ( resource as Resource<*> ).get() as ImageWrapper
        return try {
            // The read-only view has its own position, so the write leaves the drawable's buffer
            // position unchanged.
            BufferPool.writeToFile(
                ( drawable.state.source as ByteBufferSource ).reader.buffer.asReadOnlyBuffer(), file
            )
            true
        } catch ( e: IOException ) {
            if ( Log.isLoggable( "GifEncoder", Log.WARN ) ) {
                Log.w( "GifEncoder", "Failed to encode GIF drawable data", e )
            }
            false
        }
    }

    /**
     * SOURCE matches what encodeGifToFile writes: the drawable's undecoded bytes, not a
     * transformed frame.
     */
    override fun getEncodeStrategy( options: TransformOptions ): EncodeStrategy = EncodeStrategy.SOURCE

    companion object {

        @JvmField
        var sInstance: AppUtils? = null
        @JvmField
        var sAltInstance: AppUtils? = null

        @JvmStatic
        fun stringToPath( s: String, normalize: Boolean ): FilePath {
            // Copies s into a new DataBuffer and returns whatever c_2.d gives for it and
            // normalize.
            val buffer = paths.DataBuffer()
            buffer.writeText( s )
            return c_2.d( buffer, normalize )
        }

        @JvmStatic
        fun fileToPath( file: File ): FilePath =
            FilePath.SEPARATOR.let { stringToPath( file.toString(), false ) }


        @JvmStatic
        fun matchSignature( info: PackageInfo, vararg signatures: SignatureData ): SignatureData? {
            val sig = info.signatures
                ?: return null
            // Any signature count other than one logs the warning and returns null.
            if ( sig.size != 1 ) {
                Log.w( "GoogleSignatureVerifier", "Package has more than one signature." )
                return null
            }
            val input = SignatureBytes( info.signatures[ 0 ].toByteArray() )
            // Candidates are tried in order with equals, and the first match is returned: with
            // candidates A and B where only B equals the certificate, B comes back.
            for ( i in signatures.indices ) {
                if ( signatures[ i ].equals( input ) ) return signatures[ i ]
            }
            return null
        }

        @JvmStatic
        fun isTrustedPackage( info: PackageInfo? ): Boolean {
            var flag = true
            var pi: PackageInfo? = null
            var defaultVersionResult = true
            // A null package returns false. A package with any other name keeps
            // defaultVersionResult true and is checked against every KNOWN entry. One of the two
            // listed names gets that same full check only if its applicationInfo flags share a bit
            // with 0x81.
            if ( info != null ) {
                pi = info
                flag = "com.android.vending" == info.packageName ||
                        "com.google.android.gms" == info.packageName
                if ( flag ) {
                    val ai = info.applicationInfo
                    defaultVersionResult = ( flag && ai != null && 0 != ( ai.flags and 0x81 ) )
                }
            }
            // Store/services packages without a system flag are only checked against the first signature
            return info != null && pi!!.signatures != null &&
                    ( if ( defaultVersionResult ) matchSignature( pi, *TrustedSignatures.KNOWN )
                      else matchSignature( pi, TrustedSignatures.KNOWN[ 0 ] ) ) != null
        }

    }
}
