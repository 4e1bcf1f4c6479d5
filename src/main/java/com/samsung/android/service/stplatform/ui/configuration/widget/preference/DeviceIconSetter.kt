/*
 * A function object that, when called with a drawable, sets it as the icon of the preference it
 * wraps.
 */
package com.samsung.android.service.stplatform.ui.configuration.widget.preference

import android.graphics.drawable.Drawable
import androidx.preference.Preference

private class DeviceIconSetter(private val preference: Preference) : (Drawable) -> Unit {
    override fun invoke(drawable: Drawable) {
        preference.icon = drawable
    }
}
