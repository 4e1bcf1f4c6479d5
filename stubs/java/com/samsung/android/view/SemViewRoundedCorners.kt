// Stand-in for the vendor framework's rounded-corner calls on android.view.View (semSetRoundedCorners,
// semSetRoundedCornerColor), which only the vendor's devices have: here they clip the view to a rounded outline.
@file:JvmName("SemViewRoundedCorners")

package com.samsung.android.view

import android.graphics.Outline
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider

private const val CORNER_RADIUS_DP = 26f

/** Rounds the corners that the mask names (any of its four low bits); 0 takes the rounding away. */
fun View.semSetRoundedCorners(corners: Int) {
    if (corners and 0x0f == 0) {
        outlineProvider = ViewOutlineProvider.BACKGROUND
        clipToOutline = false
        return
    }
    val radius = CORNER_RADIUS_DP * resources.displayMetrics.density
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            outline.setRoundRect(0, 0, view.width, view.height, radius)
        }
    }
    clipToOutline = true
}

/** The colour that shows in the rounded-off corners: the background of the view's parent. */
fun View.semSetRoundedCornerColor(corners: Int, color: Int) {
    if (corners and 0x0f != 0) {
        (parent as? ViewGroup)?.setBackgroundColor(color)
    }
}
