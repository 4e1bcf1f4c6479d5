package ui.colorpicker

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class ColorItemDecoration(val spacing: Float) : RecyclerView.ItemDecoration() {
    // Every item except the one at position 6 gets a right gap of spacing / 6.
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // This is an adapter position, so a view being removed reports NO_POSITION and still gets
        // the gap.
        val adapterPosition = parent.getChildAdapterPosition(view)
        if (adapterPosition != 6) {
            // The gap truncates toward zero: spacing 60f gives 10 px, while 5f gives 0 px.
            outRect.set(0, 0, (spacing / 6).toInt(), 0)
        }
    }
}
