/*
 * A multi-purpose holder whose four untyped fields take different roles depending on which
 * constructor ran, and whose methods cast them back to the types that constructor stored. The
 * database constructor wires an insertion adapter and two delete statements to the database. The
 * typeface constructor walks a flatbuffer emoji metadata table, writing each codepoint into a char
 * array and registering each entry with the lookup object. The catalog constructor keeps a list
 * that is stored by signature in the catalog's map. A companion helper reads the fields as
 * color-item settings to style a preference row.
 */
package com.bratelor.smartclient.manager.status.cache

import adapters.InsertionAdapter
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.j0_2
import androidx.emoji2.text.p
import androidx.emoji2.text.t_2
import androidx.fragment.app.FragmentActivity
import androidx.preference.f0_2
import app.sync.AnnotationArgumentCollector
import checks.Requirements
import classnames.ClassIdentifier
import com.samsung.android.service.stplatform.data.datasource.local.database.catalog.CatalogDao
import com.samsung.android.service.stplatform.data.datasource.local.database.catalog.DeleteStatement
import com.samsung.android.service.stplatform.ui.common.entity.ColorItemState
import com.samsung.android.service.stplatform.ui.common.entity.ColorItemType
import com.samsung.android.service.stplatform.ui.configuration.ColorResources
import com.samsung.android.service.stplatform.ui.configuration.DimensionResources
import flatbuffer.EmojiMetadataList
import helpers.ActivityHelper
import java.nio.ByteBuffer
import sources.SourceInfo

/**
 * The fields hold different objects depending on which constructor created the instance.
 */
class DeviceHealthDataDao : kotlin.reflect.jvm.internal.impl.load.kotlin.q_2 {
    /**
     * Holds the typeface, the CatalogDao or a delete statement, depending on the constructor;
     * applyColorState reads it as a ColorItemState.
     */
    @JvmField
    var attachment: Any? = null

    /**
     * The only field every constructor sets: the activity, database, metadata list or signature.
     * As a val it never changes afterwards.
     */
    @JvmField
    val host: Any?

    @JvmField
    var lookup: Any? = null

    /**
     * Holds the insertion adapter, the codepoint char array or the annotation list;
     * applyColorState reads it as the color value string.
     */
    @JvmField
    var content: Any? = null

    /**
     * Only host is set here; applyColorState needs lookup and attachment, and content for
     * MODE_COLOR, to be assigned from outside first.
     */
    constructor(context: FragmentActivity) {
        host = context
    }

    /**
     * All three statement helpers receive the same database instance that host holds.
     */
    constructor(database: DeviceHealthDataDatabase) {
        host = database
        content = InsertionAdapter(database, 6)
        lookup = DeleteStatement(database, 9)
        attachment = DeleteStatement(database, 10)
    }

    constructor(typeface: Typeface, metadataList: EmojiMetadataList) {
        attachment = typeface
        host = metadataList
        lookup = t_2(1024)
        // Reads the vector length behind fieldOffset(6). A zero offset means the field is absent
        // and gives size 0. Otherwise, with position 100 and offset 8, the pointer sits at 108; an
        // int 20 stored there gives the vector start 128, and the int at 128 is the entry count.
        val listOffset = metadataList.fieldOffset(6)
        val size: Int
        if (listOffset != 0) {
            val vectorPosition = listOffset + metadataList.position
            val vectorStart = (metadataList.buffer as ByteBuffer).getInt(vectorPosition) + vectorPosition
            size = (metadataList.buffer as ByteBuffer).getInt(vectorStart)
        } else {
            size = 0
        }
        // Two chars per entry, because Character.toChars writes a surrogate pair for codepoints
        // above U+FFFF.
        content = CharArray(size * 2)
        // The same field is read again to bound the loop, so the loop count equals the array's
        // entry count.
        val countOffset = metadataList.fieldOffset(6)
        val count: Int
        if (countOffset != 0) {
            val vectorPosition = countOffset + metadataList.position
            val vectorStart = (metadataList.buffer as ByteBuffer).getInt(vectorPosition) + vectorPosition
            count = (metadataList.buffer as ByteBuffer).getInt(vectorStart)
        } else {
            count = 0
        }
        for (index in 0 until count) {
            val metadata = p(this, index)
            val item: j0_2 = metadata.c()
            val codepointOffset = item.a(4)
            // An absent codepoint field yields 0.
            val codepoint = if (codepointOffset != 0) (item.k as ByteBuffer).getInt(codepointOffset + item.c) else 0
            // Entry 3 writes at index 6, and also at 7 for a supplementary codepoint; a
            // basic-plane codepoint leaves slot 7 as the zero char.
            Character.toChars(codepoint, content as CharArray, index * 2)
            // An entry length of zero or less fails here before lastIndex could go negative.
            Requirements.requireThat("invalid metadata codepoint length", metadata.b() > 0)
            // For example, a length of 2 gives the range 0 to 1.
            val lastIndex = metadata.b() - 1
            (lookup as t_2).a(metadata, 0, lastIndex)
        }
    }

    /**
     * Both attachment and lookup hold the catalog and host holds the signature; content starts as
     * the empty list that t passes on and f stores.
     */
    constructor(
        catalogDao: CatalogDao,
        signature: kotlin.reflect.jvm.internal.impl.load.kotlin.t_2
    ) {
        attachment = catalogDao
        lookup = catalogDao
        host = signature
        content = ArrayList<Any?>()
    }

    fun visitParameterAnnotation(
        index: Int,
        classId: ClassIdentifier,
        source: SourceInfo
    ): AnnotationArgumentCollector {
        val signature = host as kotlin.reflect.jvm.internal.impl.load.kotlin.t_2
        val parameterSignature = kotlin.reflect.jvm.internal.impl.load.kotlin.t_2(signature.a + "@" + index)
        val catalogDao = attachment as CatalogDao
        var annotations = (catalogDao.annotationsBySignature as HashMap<Any?, Any?>)[parameterSignature] as List<Any?>?
        if (annotations == null) {
            annotations = ArrayList()
            (catalogDao.annotationsBySignature as HashMap<Any?, Any?>)[parameterSignature] = annotations
        }
        // Hands that shared list to the catalog's annotation loader together with the class id and
        // source.
        return (catalogDao.annotationLoader as kotlin.reflect.jvm.internal.impl.load.kotlin.b_2)
            .r(classId, source, annotations)
    }

    /**
     * Stores the list under this signature only when it is non-empty, so an empty list adds no map
     * entry.
     */
    override fun f() {
        val annotations: Collection<*> = content as ArrayList<*>
        if (!annotations.isEmpty()) {
            ((lookup as CatalogDao).annotationsBySignature as HashMap<Any?, Any?>)
                .put(host as kotlin.reflect.jvm.internal.impl.load.kotlin.t_2, annotations)
        }
    }

    /**
     * Passes the whole content list, the one f stores, instead of a per-parameter list.
     */
    override fun t(classId: ClassIdentifier, source: SourceInfo): kotlin.reflect.jvm.internal.impl.load.kotlin.o_2 {
        return ((lookup as CatalogDao).annotationLoader as kotlin.reflect.jvm.internal.impl.load.kotlin.b_2)
            .r(classId, source, content as ArrayList<Any?>)
    }

    companion object {
        /**
         * Needs an instance from the activity constructor, because host is cast to Context. A null
         * lookup or attachment, or a null content under MODE_COLOR, throws
         * UninitializedPropertyAccessException.
         */
        @JvmStatic
        fun applyColorState(helper: DeviceHealthDataDao, holder: f0_2) {
            val itemView: View = holder.a
            val summary: TextView = itemView.findViewById(android.R.id.summary)
            val icon: ImageView = itemView.findViewById(android.R.id.icon)
            val value = TypedValue()
            // The alpha is a dimension resource read as a float with references resolved: full
            // when the icon is enabled, dimmed otherwise.
            val alphaRes = if (icon.isEnabled) DimensionResources.view_max_alpha else DimensionResources.view_dimmed_alpha
            val context = helper.host as Context
            context.resources.getValue(alphaRes, value, true)
            icon.alpha = value.float
            val enabledCapability = helper.lookup as ColorItemType?
                ?: throw UninitializedPropertyAccessException("lateinit property enabledCapability has not been initialized")
            val drawable: GradientDrawable = if (enabledCapability == ColorItemType.MODE_COLOR) {
                val colorCapabilityValue = helper.content as String?
                    ?: throw UninitializedPropertyAccessException("lateinit property colorCapabilityValue has not been initialized")
                ActivityHelper.createColorDrawable(context, colorCapabilityValue)
            } else {
                // Other capabilities use the no-color resource converted to decimal text, so
                // opaque black becomes "-16777216" before the drawable is built.
                ActivityHelper.createColorDrawable(
                    context,
                    context.getColor(ColorResources.recent_color_item_no_color).toString()
                )
            }
            icon.background = drawable
            val uiMode = helper.attachment as ColorItemState?
                ?: throw UninitializedPropertyAccessException("lateinit property uiMode has not been initialized")
            // CT states show only the summary and CC_SINGLE only the icon; any state not listed
            // leaves both visibilities unchanged.
            when (uiMode) {
                ColorItemState.CT_SINGLE, ColorItemState.CT_RANGE -> {
                    icon.visibility = View.GONE
                    summary.visibility = View.VISIBLE
                }
                ColorItemState.CC_SINGLE -> {
                    icon.visibility = View.VISIBLE
                    summary.visibility = View.GONE
                }
                // NOT_SET shows both views, MODE_COLOR only the icon and MODE_COLOR_TEMPERATURE
                // only the summary; any other capability hides both.
                ColorItemState.CT_AND_CC_SINGLE, ColorItemState.CT_AND_CC_RANGE -> {
                    val iconCapability = helper.lookup as ColorItemType?
                        ?: throw UninitializedPropertyAccessException("lateinit property enabledCapability has not been initialized")
                    icon.visibility = if (iconCapability != ColorItemType.MODE_COLOR && iconCapability != ColorItemType.NOT_SET) View.GONE else View.VISIBLE
                    val summaryCapability = helper.lookup as ColorItemType?
                        ?: throw UninitializedPropertyAccessException("lateinit property enabledCapability has not been initialized")
                    summary.visibility = if (summaryCapability != ColorItemType.MODE_COLOR_TEMPERATURE && summaryCapability != ColorItemType.NOT_SET) View.GONE else View.VISIBLE
                }
                else -> {
                }
            }
        }
    }
}
