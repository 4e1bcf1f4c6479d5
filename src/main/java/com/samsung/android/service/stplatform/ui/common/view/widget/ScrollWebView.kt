/*
 * A web view that stops its own scrolling while a touch has more than one pointer, by gating
 * scrollTo, scrollBy, overScrollBy, computeScroll and onScrollChanged on one flag. onTouchEvent
 * sets the flag on every touch event, and any non-stylus hover sets it back to true. Stylus hover
 * scrolling calls the gated scrollTo, so it has no effect while the flag is false.
 */
package com.samsung.android.service.stplatform.ui.common.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.WebView

class ScrollWebView(context: Context, attrs: AttributeSet) : WebView(context, attrs) {
    /**
     * Readable from outside, but only this view changes it.
     */
    var allowScroll = true
        private set
    override fun computeScroll() {
        if (allowScroll) {
            super.computeScroll()
        }
    }

    override fun onHoverEvent(motionEvent: MotionEvent): Boolean {
        // A stylus hovering near the top or bottom edge scrolls the page
        if (motionEvent.getToolType(0) == 2) {
            // Example: with a measured height of 1000, a hover at y 950 is past 934 and moves down
            // 10 px; a hover at y 40 moves up 10 px.
            if (motionEvent.getY(0) > measuredHeight - 66) {
                scrollTo(scrollX, scrollY + 10)
            } else if (motionEvent.getY(0) < 66.0f) {
                scrollTo(scrollX, scrollY - 10)
            }
        } else {
            allowScroll = true
        }
        return super.onHoverEvent(motionEvent)
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        if (allowScroll) {
            super.onScrollChanged(l, t, oldl, oldt)
        }
    }

    override fun onTouchEvent(motionEvent: MotionEvent): Boolean {
        // A pinch or other multi-pointer gesture blocks scrolling until a single-pointer touch
        // event or a non-stylus hover resets the flag.
        allowScroll = motionEvent.pointerCount <= 1
        return super.onTouchEvent(motionEvent)
    }

    override fun overScrollBy(
        deltaX: Int,
        deltaY: Int,
        scrollX: Int,
        scrollY: Int,
        scrollRangeX: Int,
        scrollRangeY: Int,
        maxOverScrollX: Int,
        maxOverScrollY: Int,
        isTouchEvent: Boolean
    ): Boolean {
        // While blocked this returns false without calling super, so no overscroll is applied.
        return allowScroll && super.overScrollBy(
            deltaX,
            deltaY,
            scrollX,
            scrollY,
            scrollRangeX,
            scrollRangeY,
            maxOverScrollX,
            maxOverScrollY,
            isTouchEvent
        )
    }

    override fun scrollBy(x: Int, y: Int) {
        if (allowScroll) {
            super.scrollBy(x, y)
        }
    }

    override fun scrollTo(x: Int, y: Int) {
        if (allowScroll) {
            super.scrollTo(x, y)
        }
    }
}
