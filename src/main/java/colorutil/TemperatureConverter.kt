package colorutil

import android.graphics.Color
import kotlin.math.ln
import kotlin.math.pow

/**
 * Turns a colour temperature in kelvin into the opaque RGB colour of a black body at that
 * temperature, by the usual curve fit over 1000 K..40000 K (values outside are clamped).
 */
object TemperatureConverter {
    fun temperatureToColor(kelvin: Int): Int {
        val t = kelvin.coerceIn(1000, 40000) / 100.0
        val red = if (t <= 66) 255.0 else 329.698727446 * (t - 60).pow(-0.1332047592)
        val green = if (t <= 66) 99.4708025861 * ln(t) - 161.1195681661 else 288.1221695283 * (t - 60).pow(-0.0755148492)
        val blue = when {
            t >= 66 -> 255.0
            t <= 19 -> 0.0
            else -> 138.5177312231 * ln(t - 10) - 305.0447927307
        }
        return Color.rgb(channel(red), channel(green), channel(blue))
    }

    private fun channel(value: Double): Int = value.toInt().coerceIn(0, 255)
}
