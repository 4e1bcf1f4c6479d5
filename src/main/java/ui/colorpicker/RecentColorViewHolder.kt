package ui.colorpicker

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RecentItemBase

/** Row of [RecentColorAdapter]; the adapter sets [binding] when it creates the row. */
class RecentColorViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    lateinit var binding: RecentItemBase
}
