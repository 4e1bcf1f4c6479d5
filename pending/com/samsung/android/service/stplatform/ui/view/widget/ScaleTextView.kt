/*
 * Caps or fixes the text size of a text view against the system font scale, driven by two
 * styleable attributes. The constructor reads the attributes, and setTypeArray picks one of two
 * paths. A fixedFontScale above -1 rescales the text to exactly that scale. Otherwise the
 * fontScale index chooses a ceiling from the shared fontScales table, and text is shrunk only when
 * the system scale exceeds it. Both paths divide out density and the current scale to recover the
 * base dp size, then multiply by the target scale.
 */
package com.samsung.android.service.stplatform.ui.view.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.SparseArray
import android.util.TypedValue
import androidx.appcompat.widget.z_2
import uiresources.R

class ScaleTextView(context: Context, attrs: AttributeSet) : z_2(context, attrs) {
    init {
        readAttributes(attrs)
    }

    private fun setFixedFontScale(fixedFontScale: Float) {
        val scale = context.resources.configuration.fontScale
        // Any difference, larger or smaller, triggers a resize, so the shown size always matches
        // fixedFontScale.
        if (scale.compareTo(fixedFontScale) != 0) {
            setTextSize(
                TypedValue.COMPLEX_UNIT_DIP,
                textSize / (context.resources.displayMetrics.density * scale) * fixedFontScale
            )
        }
    }

    private fun setMaxFontScale(fontScaleType: Int) {
        // A missing attribute (-1) or an index outside 0..6 falls back to a ceiling of 2.0.
        val fontScale = fontScales[fontScaleType] ?: 2.0f
        val scale = context.resources.configuration.fontScale
        if (scale.compareTo(fontScale) > 0) {
            setTextSize(
                TypedValue.COMPLEX_UNIT_DIP,
                textSize / (context.resources.displayMetrics.density * scale) * fontScale
            )
        }
    }

    private fun setTypeArray(typedArray: TypedArray) {
        // Any exception thrown here is swallowed, which leaves the text size as inflated.
        runCatching {
            val value = typedArray.getFloat(R.styleable.ScaleTextView_fixedFontScale, -1.0f)
            if (value.compareTo(-1.0f) > 0) {
                setFixedFontScale(value)
            } else {
                // This path is used only when fixedFontScale is absent or not above -1.
                setMaxFontScale(typedArray.getInt(R.styleable.ScaleTextView_fontScale, -1))
            }
        }.onSuccess {
            typedArray.recycle()
        }
    }

    fun readAttributes(attrs: AttributeSet) {
        context.obtainStyledAttributes(attrs, R.styleable.ScaleTextView).let { typedArray ->
            setTypeArray(typedArray)
        }
    }

    companion object {
        // Largest font scale allowed for each value of the fontScale attribute.
        val fontScales = SparseArray<Float>()

        init {
            fontScales.put(0, 0.8f)
            fontScales.put(1, 0.9f)
            fontScales.put(2, 1.0f)
            fontScales.put(3, 1.1f)
            fontScales.put(4, 1.3f)
            fontScales.put(5, 1.5f)
            fontScales.put(6, 1.7f)
        }
    }
}
