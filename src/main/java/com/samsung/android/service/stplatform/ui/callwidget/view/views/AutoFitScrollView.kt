/*
 * Scroll view that limits its height to between one and five content rows, using the first row's
 * measured height and the screen height left after the container's first and third children.
 */
package com.samsung.android.service.stplatform.ui.callwidget.view.views

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import helper.ActivityHelper

class AutoFitScrollView(context: Context, private var contentLayout: LinearLayout, private val parentLayout: CallWidgetContainer) : ScrollView(context) {
    fun setContentLayout(layout: LinearLayout) {
        contentLayout = layout
    }

    override fun onMeasure(i: Int, i2: Int) {
        var desiredHeight: Int = 100
        val itemHeight: Int = if (this.contentLayout.getChildAt(0) != null) this.contentLayout.getChildAt(0).measuredHeight else desiredHeight
        var itemsToShow = 5
        if (itemHeight > 0) {
            val point = ActivityHelper.getScreenSize(context)
            val availableHeight = point.y - this.parentLayout.getChildAt(0).measuredHeight - this.parentLayout.getChildAt(2).measuredHeight
            // Show as many items (at most five, at least one) as fit between header and footer
            while (1 < itemsToShow && availableHeight < itemHeight * itemsToShow) {
                itemsToShow--
            }
            desiredHeight = itemHeight
        }
        // Int.MIN_VALUE is the AT_MOST mode, so this is a cap: rows of 200 px with 700 px free
        // stop the loop at three, giving at most 600.
        super.onMeasure(i, View.MeasureSpec.makeMeasureSpec(desiredHeight * itemsToShow, Int.MIN_VALUE))
        requestLayout()
    }
}
