/*
 * A text view that limits how the system font scale affects its text, using styled attributes read
 * once at construction. A fixedFontScale attribute pins the scale; otherwise an integer fontScale
 * index picks a maximum from fontScales. Both paths undo the current scale by dividing the pixel
 * size by density times the system scale, then multiply by the target and set the result in dip.
 * Only the AttributeSet constructor exists, so the view is built by layout inflation.
 */
package com.samsung.android.service.stplatform.ui.common.view.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.SparseArray
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import com.samsung.android.service.stplatform.R.styleable as StyleableRes

class ScaleTextView : AppCompatTextView {
    companion object {
        /**
         * Maps index to scale factor; any index outside 0 to 6, including the default -1, has no
         * entry.
         */
        val fontScales = SparseArray<Float>().apply {
            put(0, 0.8f)
            put(1, 0.9f)
            put(2, 1.0f)
            put(3, 1.1f)
            put(4, 1.3f)
            put(5, 1.5f)
            put(6, 1.7f)
        }
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        this.context.obtainStyledAttributes(attrs, StyleableRes.ScaleTextView).run {
            setTypeArray(this)
        }
    }

    private fun setFixedFontScale(fixedFontScale: Float) {
        val currTextScale: Float = context.resources.configuration.fontScale
        // Example: 32 px text at density 2 and system scale 1.3 with a fixed scale of 1.0 gives 32
        // / (2 × 1.3) × 1.0 ≈ 12.3 dip.
        if (currTextScale.compareTo(fixedFontScale) != 0) {
            setTextSize(
                TypedValue.COMPLEX_UNIT_DIP,
                textSize.div(context.resources.displayMetrics.density * currTextScale)
                    .times(fixedFontScale)
            )
        }
    }

    private fun setMaxFontScale(maxFontScale: Int) {
        // An index without an entry falls back to 2, so with no attribute the text is reduced only
        // when the system scale exceeds 2.
        val maxTextScale = fontScales.get(maxFontScale) ?: 2f
        val currTextScale: Float = context.resources.configuration.fontScale
        // This only shrinks; a system scale at or below the maximum leaves the size unchanged.
        if (currTextScale.compareTo(maxTextScale) > 0) {
            setTextSize(
                TypedValue.COMPLEX_UNIT_DIP,
                textSize.div(context.resources.displayMetrics.density * currTextScale)
                    .times(maxTextScale)
            )
        }
    }

    private fun setTypeArray(typedArray: TypedArray) {
        // Exceptions in this block are swallowed by runCatching, and the text keeps its inflated
        // size.
        runCatching {
            // A fixed scale, when set, takes precedence over the maximum scale
            val fixedFontScale = typedArray.getFloat(StyleableRes.ScaleTextView_fixedFontScale, -1.0f)
            if (fixedFontScale.compareTo(-1.0f) > 0) {
                setFixedFontScale(fixedFontScale)
            } else {
                setMaxFontScale(typedArray.getInt(StyleableRes.ScaleTextView_fontScale, -1))
            }
        }.onSuccess {
            typedArray.recycle()
        }
    }
}
