package com.samsung.android.service.stplatform.ui.configuration.widget.preference

import android.content.Context
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Loads a device's icon from its URL and hands it on; the bundled icon [fallbackResId] is handed on
 * instead when the URL cannot be loaded.
 */
class DeviceIconLoader(private val context: Context) {
    var fallbackResId = 0
    var url = ""

    fun load(onIcon: (Drawable) -> Unit) {
        Glide.with(context).load(url).error(fallbackResId).into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) = onIcon(resource)

            override fun onLoadFailed(errorDrawable: Drawable?) {
                errorDrawable?.let(onIcon)
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }
}
