package com.samsung.android.service.stplatform.ui.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.WebView

/**
 * Makes a web view whose scrolling can be switched off, and lets a stylus hover near the top or
 * bottom edge scroll the page. The single allowScroll flag gates computeScroll, onScrollChanged,
 * overScrollBy, scrollBy and scrollTo. Each touch event sets the flag: it goes false while more
 * than one pointer is down and back to true with one pointer. A hover from any tool other than a
 * stylus also turns it back on. Because the hover scrolling calls the gated scrollTo, it does
 * nothing while the flag is false.
 */
class ScrollWebView(context: Context, attrs: AttributeSet) : WebView(context, attrs) {

    private var allowScroll = true

    private fun setAllowScroll(allowScroll: Boolean) {
        this.allowScroll = allowScroll
    }

    override fun computeScroll() {
        if (allowScroll) {
            super.computeScroll()
        }
    }

    override fun onHoverEvent(motionEvent: MotionEvent): Boolean {
        // Band height in pixels at each edge where stylus hover scrolls.
        val athHeight = 66
        // A stylus hovering near the bottom or top edge scrolls the page.
        if (motionEvent.getToolType(0) == MotionEvent.TOOL_TYPE_STYLUS) {
            val height = measuredHeight
            val y = motionEvent.getY(0)
            // Each hover event inside a band moves the page 10px. With a measured height of 1000,
            // y above 934 scrolls down and y below 66 scrolls up.
            if (y > (height - athHeight)) {
                scrollTo(
                    scrollX,
                    scrollY + 10
                )
            } else if (y < athHeight) {
                scrollTo(
                    scrollX,
                    scrollY - 10
                )
            }
        } else {
            setAllowScroll(true)
        }
        return super.onHoverEvent(motionEvent)
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        if (allowScroll) {
            super.onScrollChanged(l, t, oldl, oldt)
        }
    }

    override fun onTouchEvent(motionEvent: MotionEvent): Boolean {
        // A multi-pointer gesture blocks every scroll path until a single-pointer touch or a
        // non-stylus hover arrives.
        setAllowScroll(motionEvent.pointerCount <= 1)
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
        // While scrolling is off this reports no overscroll and skips the parent logic altogether.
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
