/*
 * Holds the data-bound views of one location row together with that row's context, which the
 * adapter uses to load strings and read the account name.
 */
package com.samsung.android.service.stplatform.ui.configuration.widget.dialog.location

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RadioItemBase

internal class LocationViewHolder(
    val binding: RadioItemBase,
) : RecyclerView.ViewHolder(binding.root) {
    val context: Context = binding.root.context
}
