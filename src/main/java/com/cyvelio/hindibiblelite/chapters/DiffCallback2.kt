package com.cyvelio.hindibiblelite.chapters

import androidx.recyclerview.widget.DiffUtil

/**
 * Diff for plain strings such as book names: an item is the same when its text is.
 */
class DiffCallback2 : DiffUtil.ItemCallback<String>() {
    /**
     * The text is the identity, so a renamed entry shows as one removal plus one insertion.
     */
    override fun areItemsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
}
