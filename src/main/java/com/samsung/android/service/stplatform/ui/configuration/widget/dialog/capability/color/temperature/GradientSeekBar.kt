/*
 * A SeekBar whose track is a colour gradient spanning its temperature range. In init it loads a
 * layered progress drawable and takes its background layer as a GradientDrawable, sets the bounds
 * to 1..30000, fills that gradient with sampled colours, and then makes the gradient the whole
 * progress drawable. updateColorTemperatureValues samples 20 evenly spaced temperatures between
 * min and max and converts each one to a colour with TemperatureConverter.
 * setSeekBarChangeListener turns a plain progress callback into the bar's change listener.
 */
package com.samsung.android.service.stplatform.ui.configuration.widget.dialog.capability.color.temperature

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.AnimatedVectorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.widget.SeekBar
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.SeslProgressBar
import colorutil.TemperatureConverter
import com.samsung.android.service.stplatform.ui.configuration.ConfigurationDrawableIds
import com.samsung.android.service.stplatform.R.style as ConfigurationStyles
import com.samsung.android.service.stplatform.ui.configuration.DimensionResources
import app.logging.RegistryHolder

class GradientSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    SeekBar(context, attrs) {

    /**
     * Assigned only by updateColorTemperatureValues, so init must call it before reading colors.
     */
    lateinit var colors: IntArray
    private val colorTemperatures: MutableList<Int> = mutableListOf()
    val gradientDrawable: GradientDrawable

    init {
        progressDrawable =
            context.getDrawable(ConfigurationDrawableIds.color_temperature_gradient_progress_drawable)
        background = null

        val backgroundLayerDrawable = progressDrawable as LayerDrawable
        gradientDrawable = backgroundLayerDrawable.findDrawableByLayerId(
            android.R.id.background
        ) as GradientDrawable
        progress = 6000
        min = 1
        max = 30000
        val context2 = ContextThemeWrapper(context, ConfigurationStyles.ColorTemperatureProgressColorStyle)
        val seslProgressBar = SeslProgressBar(context2, null, android.R.attr.progressBarStyleSmallTitle)
        val drawable = seslProgressBar.currentDrawable ?: seslProgressBar.indeterminateDrawable
        val defaultImage = drawable as AnimatedVectorDrawable
        thumb = context.getDrawable(ConfigurationDrawableIds.color_temperature_seekbar_thumb_drawable)
        // Zero offset keeps the thumb's drawable aligned with the ends of the track.
        thumbOffset = DEFAULT_INDEX
        updateColorTemperatureValues()
        gradientDrawable.colors = colors
        // From here on, the track shows only the gradient layer instead of the full layer list.
        progressDrawable = gradientDrawable
        invalidate()
        val indeterminateSize = resources.getDimensionPixelSize(DimensionResources.color_dialog_indeterminate_circle_progress_bar_width)
        val thumbSize = thumb.intrinsicWidth
    }

    /**
     * This fills colors only; a caller that changes min or max must also assign
     * gradientDrawable.colors, as init does, for the gradient to change. With min 1 and max 30000,
     * range is 29999, offset is 1499.95, and the samples run 1, 1500, 3000 and so on up to about
     * 28500, so max itself is never sampled.
     */
    fun updateColorTemperatureValues() {
        val range = max - min
        val offset = range / 20f
        var temp = min.toFloat()

        colorTemperatures.clear()

        for (i in 0..19) {
            colorTemperatures.add(TemperatureConverter.temperatureToColor(temp.toInt()))
            temp += offset
        }

        colors = colorTemperatures.toIntArray()
        fun log(msg: String) = RegistryHolder.logger.log(msg)

        log("updateColorTemperatureValues, range = ${range} [${min}~${max}], offset = $offset, list size ="+colorTemperatures.size)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }

    /**
     * Wraps the callback in SeekBarProgressListener; a SeekBar keeps one change listener, so each
     * call replaces the previous one.
     */
    fun setSeekBarChangeListener(onProgress: (Int) -> Unit) {
        setOnSeekBarChangeListener(SeekBarProgressListener(onProgress))
    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }
}
