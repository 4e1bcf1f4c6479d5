package ui.colorpicker

import android.view.View

/**
 * Click listener for recent color items.
 * Delegates to the adapter's onColorClick callback.
 */
internal class RecentColorClickListener(
    val adapter: RecentColorAdapter,
    val position: Int
) : View.OnClickListener {
    
    override fun onClick(view: View?) {
        // The position is fixed at bind time, but the item is read from recentColors at click
        // time; a null callback skips the call.
        adapter.onColorClick?.invoke(adapter.recentColors[position])
    }
}
