/*
 * Draws a rounded rectangle of hue colours running left to right, overlaid with a top-to-bottom
 * saturation gradient, a border and a cursor. It also maps touches onto hue and saturation. Both
 * gradients are built once for the reference size from the dimension resources, and onLayout
 * scales them to the laid-out size through a shared Matrix. onTouchEvent turns a position into hue
 * 0 to 360 and saturation 0 to 1 for the listener. updateCursorPosition does the reverse mapping
 * when the colour is set from outside.
 */
package com.samsung.android.service.stplatform.ui.configuration.widget.dialog.capability.color.picker

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.AnimatedVectorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.SoundEffectConstants
import android.view.View
import androidx.appcompat.widget.SeslProgressBar
import androidx.core.content.ContextCompat
import com.samsung.android.service.stplatform.ui.configuration.ColorResources
import com.samsung.android.service.stplatform.ui.configuration.ConfigurationDrawableIds
import com.samsung.android.service.stplatform.ui.configuration.DimensionResources
import app.logging.RegistryHolder
import kotlin.math.roundToInt

internal class ColorSpectrumView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private var listener: ColorPickerCallback? = null
    /**
     * This paint fills the cursor circle. Callers set its colour through getCursorPaint.
     */
    private val cursorPaint = Paint()
    private val strokePaint = Paint()
    private val saturationPaint = Paint(1)
    private val huePaint: Paint = Paint(1)

    private val matrix = Matrix()
    private val cursorSize =
        resources.getDimensionPixelSize(DimensionResources.color_picker_cursor_size)
    private val cornerRadius =
        resources.getDimensionPixelSize(DimensionResources.color_picker_round_corner_radius)
    private val viewWidth =
        resources.getDimensionPixelSize(DimensionResources.color_picker_view_width)
    private val viewHeight =
        resources.getDimensionPixelSize(DimensionResources.color_picker_view_height)

    /**
     * Scale of the last layout relative to the reference size. onLayout keeps it so it can rescale
     * the cursor from the previous size, not from the reference.
     */
    private var scaleX = 1.0f
    private var scaleY = 1.0f

    private var cursorX = 0.0f
    private var cursorY = 0.0f
    /**
     * Starts at the reference size, and onLayout replaces it with the laid-out size. Left and top
     * stay 0.
     */
    private val bounds = Rect(0, 0, viewWidth, viewHeight)
    private val hueGradient: LinearGradient
    private val saturationGradient: LinearGradient
    private val cursorDrawable: Drawable?

    companion object {
        private val hueColors = intArrayOf(
            -65536,
            -256,
            -16711936,
            -16711681,
            -16776961,
            -65281,
            -65536
        )
    }

    init {

        // A horizontal gradient that spreads the hue colours evenly across the reference width.
        // Only x matters, so each column has a single colour.
        hueGradient = LinearGradient(
            bounds.left.toFloat(),
            bounds.top.toFloat(),
            bounds.right.toFloat(),
            bounds.top.toFloat(),
            hueColors,
            null,
            Shader.TileMode.CLAMP
        )
        // A vertical gradient over the reference height, drawn on top of the hue layer so that the
        // colour changes from top to bottom.
        saturationGradient = LinearGradient(
            bounds.left.toFloat(),
            bounds.top.toFloat(),
            bounds.left.toFloat(),
            bounds.bottom.toFloat(),
            -1,
            0,
            Shader.TileMode.CLAMP
        )

        val progressBar =
            SeslProgressBar(context, null, android.R.attr.progressBarStyleSmallTitle)
        var drawable = progressBar.currentDrawable
        if (drawable == null) {
            drawable = progressBar.indeterminateDrawable
        }

        val animatedVectorDrawable = drawable as AnimatedVectorDrawable

        strokePaint.style = Paint.Style.STROKE
        strokePaint.color = ContextCompat.getColor(
            context,
            ColorResources.color_picker_background_stroke_color
        )
        strokePaint.strokeWidth = 2.0f

        huePaint.style = Paint.Style.FILL
        huePaint.shader = hueGradient

        cursorDrawable =
            ContextCompat.getDrawable(context, ConfigurationDrawableIds.color_picker_cursor)
        saturationPaint.shader = saturationGradient

        val circleProgressBarWidth = resources.getDimensionPixelSize(
            DimensionResources.color_dialog_indeterminate_circle_progress_bar_width
        )
    }

    private fun getRatio(): Float {
        return viewHeight.toFloat() / viewWidth
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Example: with a 300 by 150 reference laid out at 600 by 300, both scales become 2 and
        // the gradients stretch to fill the view. A cursor at x 150 under the old scale of 1 moves
        // to x 300.
        if (changed) {
            bounds.set(0, 0, right - left, bottom - top)
            val scaleX = bounds.width().toFloat() / viewWidth
            val scaleY = bounds.height().toFloat() / viewHeight

            matrix.setScale(scaleX, scaleY)
            hueGradient.setLocalMatrix(matrix)
            saturationGradient.setLocalMatrix(matrix)

            cursorX = cursorX * scaleX / this.scaleX
            cursorY = cursorY * scaleY / this.scaleY

            this.scaleY = scaleY
            this.scaleX = scaleX
        }
    }

    /**
     * Width is capped at the reference width, and height follows from the reference aspect, capped
     * at the reference height. For a 300 by 150 reference, a 200-pixel width spec measures 200 by
     * 100, and any wider spec measures 300 by 150. The height spec is not used.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val width = MeasureSpec.getSize(widthMeasureSpec)
        val finalWidth = if (width > viewWidth) viewWidth else width
        val finalHeight = (finalWidth * getRatio()).roundToInt()

        val height = if (finalHeight > viewHeight) viewHeight else finalHeight

        setMeasuredDimension(finalWidth, height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        with(bounds) {
            canvas.drawRoundRect(
                left.toFloat(),
                top.toFloat(),
                right.toFloat(),
                bottom.toFloat(),
                cornerRadius.toFloat(),
                cornerRadius.toFloat(),
                huePaint
            )
            canvas.drawRoundRect(
                left.toFloat(),
                top.toFloat(),
                right.toFloat(),
                bottom.toFloat(),
                cornerRadius.toFloat(),
                cornerRadius.toFloat(),
                saturationPaint
            )
            canvas.drawRoundRect(
                left.toFloat(),
                top.toFloat(),
                right.toFloat(),
                bottom.toFloat(),
                cornerRadius.toFloat(),
                cornerRadius.toFloat(),
                strokePaint
            )
        }

        // The filled circle shows the current colour. The cursor drawable, if it loaded, is drawn
        // on top, centred on the same point at the same size.
        canvas.drawCircle(
            cursorX,
            cursorY,
            cursorSize / 2.0f,
            cursorPaint
        )
        cursorDrawable?.let { drawable ->
            drawable.setBounds(
                cursorX.toInt() - cursorSize / 2,
                cursorY.toInt() - cursorSize / 2,
                cursorX.toInt() + cursorSize / 2,
                cursorY.toInt() + cursorSize / 2
            )
            drawable.draw(canvas)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                playSoundEffect(SoundEffectConstants.CLICK)
            }

            MotionEvent.ACTION_MOVE -> {
                // Stops an enclosing scroller, such as the ScrollView in ColorPicker, from taking
                // over a drag.
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true)
                }
            }
        }
        // Every action, including down, move and up, clamps the touch to the view and reports a
        // colour. Since bounds.left and top are 0, hue is x / width * 360 and saturation is y /
        // height: at 300 by 150, a touch at (75, 150) gives hue 90 and saturation 1. A zero width
        // makes hue 0 / 0, which is NaN.
        cursorX = event.x.coerceIn(0.0f, bounds.width().toFloat())
        cursorY = event.y.coerceIn(0.0f, bounds.height().toFloat())

        var hue: Float = (cursorX - bounds.left) / bounds.width() * 360
        var saturation: Float = (cursorY - bounds.top) / bounds.height()
        if (hue < 0) {
            hue = 0.0f
        }

        listener?.colorChange(hue, saturation)
        // Without a listener, the touch still moves the cursor and is only logged.
        if (listener == null) {
            RegistryHolder.logger.debug("Listener is not set.")
        }

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
            }

            MotionEvent.ACTION_UP -> {
            }
        }

        invalidate()
        return true
    }

    fun setOnSpectrumColorChangedListener(listener: ColorPickerCallback) {
        this.listener = listener
    }

    /**
     * Reverses the touch mapping: hue 180 and saturation 0.5 on a 300 by 150 view put the cursor
     * at (150, 75). Before the first layout the reference size is used, and onLayout then rescales
     * the point.
     */
    fun updateCursorPosition(hue: Float, saturation: Float) {
        cursorX = bounds.width() * hue / 360 + bounds.left
        cursorY = saturation * bounds.height() + bounds.top
        RegistryHolder.logger.debug("updateCursorPosition, HSV[$hue, $saturation] cursorPosX=$cursorX cursorPosY=$cursorY")
        invalidate()
    }

    fun getCursorPaint(): Paint {
        return cursorPaint
    }
}
