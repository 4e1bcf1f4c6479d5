/*
 * Bundles unrelated helpers in one class and its companion. As a media source setter it points a
 * MediaMetadataRetriever or MediaExtractor at a ParcelFileDescriptor's descriptor, while the
 * fetcher and cache hooks do nothing. updateCardPadding syncs a CardView's RoundRectDrawable with
 * the card's padding flags, then sets content padding. The companion lazily creates a singleton,
 * and that first read also creates the executor that submitTask needs, so instance must be read
 * before submitting. The companion also picks the closest font in a family and builds Kotlin type
 * projections.
 */
package app.media

import decoder.MediaDataFetcher
import android.graphics.fonts.Font
import android.graphics.fonts.FontFamily
import android.graphics.fonts.FontStyle
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.os.ParcelFileDescriptor
import androidx.activity.j_2
import androidx.cardview.widget.CardView
import com.samsung.android.service.stplatform.data.datasource.local.database.catalog.CatalogDao
import java.io.File
import java.io.IOException
import java.security.MessageDigest
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.math.ceil
import task.DeferredTask
import task.ThreadFactory
import cardview.CardViewMath
import cardview.RoundRectDrawable
import resource.MediaSourceSetter
import resource.ResourceKey
import digest.MediaCallback
import policy.CapabilityPolicyDao

class MediaAssetHelper : MediaDataFetcher, com.bumptech.glide.manager.k_2, com.google.gson.internal.k_2, MediaSourceSetter, MediaCallback {
    override fun updateDigest(id: ByteArray?, data: Any?, messageDigest: MessageDigest?) {}
    /**
     * Data must be a ParcelFileDescriptor, or the cast throws ClassCastException.
     */
    override fun setDataSource(mediaMetadataRetriever: MediaMetadataRetriever,
        data: Any) {
        mediaMetadataRetriever.setDataSource((data as ParcelFileDescriptor).fileDescriptor)
    }

    /**
     * Same cast as above; an IOException from the extractor reaches the caller.
     */
    @Throws(IOException::class)
    override fun setDataSource(mediaExtractor: MediaExtractor, data: Any) {
        mediaExtractor.setDataSource((data as ParcelFileDescriptor).fileDescriptor)
    }

    override fun prepare(roundedRect: ResourceKey, capabilityPolicyDao: CapabilityPolicyDao) {
    }

    /**
     * No cache file is offered, so callers always get null.
     */
    override fun getCacheFile(resourceKey: ResourceKey): File? {
        return null
    }

    /**
     * Each call returns a new empty list.
     */
    override fun C(): Any {
        return ArrayList<Any>()
    }

    /**
     * dao.target must be a RoundRectDrawable and dao.delegate a CardView, or the casts throw.
     */
    fun updateCardPadding(dao: CatalogDao, padding: Float) {
        val background = dao.target as RoundRectDrawable
        val cardView = dao.delegate as CardView
        val useCompatPadding = cardView.useCompatPadding
        val preventCornerOverlap = cardView.preventCornerOverlap
        // Rewrites the drawable only when a value changed, so repeat calls skip the bounds update
        // and redraw.
        if (padding != background.padding || background.useCompatPadding != useCompatPadding || background.preventCornerOverlap != preventCornerOverlap) {
            background.padding = padding
            background.useCompatPadding = useCompatPadding
            background.preventCornerOverlap = preventCornerOverlap
            // Bounds depend on padding and both flags, so they are recomputed after all three are
            // set.
            background.updateBounds(null)
            background.invalidateSelf()
        }
        // Without compat padding, content padding is cleared to zero.
        if (!cardView.useCompatPadding) {
            dao.setContentPadding(0, 0, 0, 0)
        } else {
            val currentBackground = dao.target as RoundRectDrawable
            val currentPadding = currentBackground.padding
            val radius = currentBackground.radius
            // Padding is rounded up to whole pixels, so 4.2 becomes 5. Left and right share this
            // value, and top and bottom share the vertical one.
            val horizontalPadding = ceil(CardViewMath.calculateHorizontalPadding(
                    currentPadding,
                    radius,
                    cardView.preventCornerOverlap).toDouble()).toInt()
            val verticalPadding = ceil(CardViewMath.calculateVerticalPadding(
                    currentPadding,
                    radius,
                    cardView.preventCornerOverlap).toDouble()).toInt()
            dao.setContentPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        }
    }

    companion object {
        @kotlin.jvm.JvmStatic
        var instance: MediaAssetHelper? = null
            get() {
                // Creating the instance also creates the executor, which stays null until then.
                if (null == field) {
                    val helper = MediaAssetHelper()
                    executor = Executors.newSingleThreadExecutor(ThreadFactory(0))
                    field = helper
                }
                return field
            }

        @kotlin.jvm.JvmStatic
        var executor: ExecutorService? = null

        @kotlin.jvm.JvmStatic
        fun submitTask(task: DeferredTask) {
            // executor!! throws NullPointerException unless instance was read first.
            executor!!.submit(j_2(19, task))
        }

        /**
         * Picks the font of [family] whose style is closest to the bold (bit 0) and italic (bit 1) flags in [i].
         */
        @kotlin.jvm.JvmStatic
        fun selectFont(family: FontFamily, i: Int): Font {
            // Bit 0 picks weight 700 over 400 and bit 1 picks italic over upright, so i = 3 asks
            // for bold italic.
            val style = FontStyle(if (i and 0b01 != 0) FontStyle.FONT_WEIGHT_BOLD else FontStyle.FONT_WEIGHT_NORMAL, if (i and 0b10 != 0) FontStyle.FONT_SLANT_ITALIC else FontStyle.FONT_SLANT_UPRIGHT)
            // Starts from font 0, so the family must be non-empty. Because the test is a strict <,
            // ties keep the earlier font.
            var font = family.getFont(0)
            var j = fontStyleDistance(style, font.style)
            for (i1 in 1 until family.size) {
                val font1 = family.getFont(i1)
                val j1 = fontStyleDistance(style, font1.style)
                if (j1 < j) {
                    font = font1
                    j = j1
                }
            }
            return font
        }

        /**
         * Weight difference in steps of 100, plus 2 when the slants differ.
         */
        @kotlin.jvm.JvmStatic
        fun fontStyleDistance(style: FontStyle, style1: FontStyle): Int {
            // A 700 italic target against a 400 italic font gives 3, and against a 700 upright
            // font gives 2, so the upright bold font wins. Integer division makes 400 against 450
            // a distance of 0.
            return Math.abs(style.weight - style1.weight) / 100 + (if (style.slant == style1.slant) 0 else 2)
        }

        /**
         * Builds the type projection for a type parameter according to the flexibility of [typeAttr].
         */
        @kotlin.jvm.JvmStatic
        fun projectJavaType(
            typeParameter: kotlin.reflect.jvm.internal.impl.descriptors.t0_2,
            typeAttr: kotlin.reflect.jvm.internal.impl.load.java.lazy.types.a_2,
            typeParameterUpperBoundEraser: kotlin.reflect.jvm.internal.impl.types.p0_2,
            erasedUpperBound: kotlin.reflect.jvm.internal.impl.types.v_2,
        ): kotlin.reflect.jvm.internal.impl.types.r0_2 {
            var typeAttr = typeAttr
            val variance: kotlin.reflect.jvm.internal.impl.types.Variance
            // When c is false, the attribute is replaced by b(INFLEXIBLE) before its flexibility
            // is read.
            if (!typeAttr.c) {
                typeAttr = typeAttr.b(kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeFlexibility.INFLEXIBLE)
            }
            return when (typeAttr.b) {
                kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeFlexibility.INFLEXIBLE, kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeFlexibility.FLEXIBLE_UPPER_BOUND -> {
                    // A parameter that forbids out positions gets an invariant projection of
                    // e(typeParameter).n(). Otherwise a non-empty H0().a() on the erased bound
                    // gives an out-projection of that bound, and any other case goes to a1_2.l.
                    if (!typeParameter.e0().allowsOutPosition) {
                        variance = kotlin.reflect.jvm.internal.impl.types.Variance.INVARIANT
                        val invariantType =
                            kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a_2.e(typeParameter)
                                .n()
                        kotlin.reflect.jvm.internal.impl.types.s0_2(invariantType, variance)
                    } else if (erasedUpperBound.H0().a().isNotEmpty()) {
                        variance = kotlin.reflect.jvm.internal.impl.types.Variance.OUT_VARIANCE
                        kotlin.reflect.jvm.internal.impl.types.s0_2(erasedUpperBound, variance)
                    } else {
                        return kotlin.reflect.jvm.internal.impl.types.a1_2.l(typeParameter, typeAttr)
                    }
                }

                // The lower bound always projects the erased upper bound invariantly.
                kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeFlexibility.FLEXIBLE_LOWER_BOUND -> {
                    variance = kotlin.reflect.jvm.internal.impl.types.Variance.INVARIANT
                    kotlin.reflect.jvm.internal.impl.types.s0_2(erasedUpperBound, variance)
                }
            }
        }
    }
}
