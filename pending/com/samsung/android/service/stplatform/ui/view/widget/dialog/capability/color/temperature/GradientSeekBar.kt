/*
 * Draws a seek bar whose track is a color temperature gradient across its current min to max, and
 * can overlay an animated busy indicator on the thumb. The constructor loads the track and thumb
 * drawables, takes the indeterminate drawable from a themed SeslProgressBar and builds the first
 * gradient. setRange rebuilds the colors for new bounds. Setting progressBarVisible starts or
 * stops the animation, and onDraw paints it over the thumb after the normal seek bar drawing.
 */
package com.samsung.android.service.stplatform.ui.view.widget.dialog.capability.color.temperature

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Animatable2
import android.graphics.drawable.AnimatedVectorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.widget.SeekBar
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.SeslProgressBar
import app.logging.Logger
import converter.ColorTemperatureConverter
import kotlin.collections.toIntArray
import resources.DialogDimens
import resources.DialogDrawables
import resources.DialogStyles

class GradientSeekBar(context: Context, attrs: AttributeSet) : SeekBar(context, attrs) {
    private val temperatures = ArrayList<Int>()
    private val positionList = ArrayList<Float>()
    lateinit var colors: IntArray
    lateinit var positions: FloatArray
    private var gradient: GradientDrawable
    private val progressAnimation: AnimatedVectorDrawable
    private val indicatorSize: Int
    private val thumbInset: Int
    private val animationCallback: Animatable2.AnimationCallback

    /**
     * True starts the animation with a callback that restarts it each time it ends, so it loops.
     * False stops it and removes the callback. Both branches invalidate, so onDraw shows or hides
     * the indicator.
     */
    var progressBarVisible: Boolean = false
        set(value) {
            field = value
            if (field) {
                progressAnimation.registerAnimationCallback(animationCallback)
                progressAnimation.start()
                invalidate()
            } else {
                progressAnimation.stop()
                progressAnimation.unregisterAnimationCallback(animationCallback)
                invalidate()
            }
        }

    init {
        progressDrawable = AppCompatResources.getDrawable(context, DialogDrawables.color_temperature_gradient_progress_drawable)
        background = null

        // The background layer of the loaded layer list becomes the gradient that applyGradient
        // recolors.
        val gradientProgressDrawable = progressDrawable as LayerDrawable
        gradient =
            gradientProgressDrawable.findDrawableByLayerId(android.R.id.background) as GradientDrawable

        progress = DEFAULT_PRESET_VALUE
        min = MIN_VALUE
        max = MAX_VALUE

        // This bar is built only to take its drawable; the cast below throws if the drawable is
        // not an AnimatedVectorDrawable.
        val indeterminateDrawable = SeslProgressBar(
            ContextThemeWrapper(context, DialogStyles.ColorTemperatureProgressColorStyle),
            null,
            android.R.attr.progressBarStyleSmallTitle
        ).run {
            currentDrawable ?: getIndeterminateDrawable()
        }
        progressAnimation = indeterminateDrawable as AnimatedVectorDrawable

        setupThumb()
        updateColorValues()
        applyGradient()

        indicatorSize =
            resources.getDimensionPixelSize(DialogDimens.color_dialog_indeterminate_circle_progress_bar_width)
        // Offset that centers the indicator in the thumb; a 40 px thumb and a 24 px indicator give
        // 8. It must follow setupThumb.
        thumbInset = (getThumb().intrinsicWidth - indicatorSize) / 2

        animationCallback = object : Animatable2.AnimationCallback() {
            override fun onAnimationEnd(drawable: Drawable) {
                progressAnimation.start()
                invalidate()
            }
        }
    }

    /**
     * Rebuilds the gradient colors for the new bounds.
     */
    fun setRange(minValue: Int, maxValue: Int) {
        min = minValue
        max = maxValue
        updateColorValues()
        applyGradient()
    }

    private fun setupThumb() {
        thumb = AppCompatResources.getDrawable(context, DialogDrawables.color_temperature_seekbar_thumb_drawable)
        thumbOffset = 0
    }

    /**
     * Makes one color per 100 units, from min up to but not including max. Min 3000 and max 6000
     * give 30 colors, for 3000, 3100 and so on up to 5900. When max is not above min, the arrays
     * are empty.
     */
    private fun updateColorValues() {

        val start = min
        val end = max
        val range = end - start
        val totalRing = 100f
        // Each position entry adds 100/range, for example 100/3000 when the range is 3000.
        val step = totalRing / range
        val gap = 100

        temperatures.clear()
        positionList.clear()

        var position = 0f
        for (i in start until end step gap) {
            temperatures.add((ColorTemperatureConverter.temperatureToColor(i)))
            positionList.add(position)
            position += step
        }

        colors = temperatures.toIntArray()
        positions = positionList.toFloatArray()

        Logger.info("updateColorTemperatureValues, range = $range [${start}~${end}], gap =${gap},  list size =${temperatures.size}")
    }

    private fun applyGradient() {
        gradient.run { setColors(colors) }
        // Replaces the whole layered drawable with the gradient layer alone, so the track always
        // shows the full gradient.
        progressDrawable = gradient
        invalidate()
    }

    /**
     * Draws only while progressBarVisible is true. Saving and restoring the canvas keeps the
     * translation from affecting later drawing.
     */
    private fun drawIndicator(canvas: Canvas?) {
        if (canvas == null || !progressBarVisible) return
        val count = canvas.save()

        val indicatorLeft = getThumb().bounds.left + thumbInset
        val indicatorTop = getThumb().bounds.top + thumbInset
        progressAnimation.setBounds(
            indicatorLeft,
            indicatorTop,
            indicatorLeft + indicatorSize,
            indicatorTop + indicatorSize
        )

        // Thumb bounds are relative to the padded track, so the same padding and thumb offset
        // shift that the seek bar uses for its thumb is applied here.
        canvas.translate((paddingLeft - thumbOffset).toFloat(), paddingTop.toFloat())
        progressAnimation.draw(canvas)
        canvas.restoreToCount(count)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Drawn after super so the indicator sits on top of the thumb.
        drawIndicator(canvas)
    }

    companion object {
        /**
         * Default bounds and progress used until setRange is called.
         */
        private const val MAX_VALUE = 30000
        private const val MIN_VALUE = 1
        private const val DEFAULT_PRESET_VALUE = 6000
    }
}
