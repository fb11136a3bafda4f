package com.cyvelio.hindibiblelite.chapters

import androidx.recyclerview.widget.DiffUtil
import com.cyvelio.hindibiblelite.database.Verses

/**
 * Diff for verse rows: the same row when the key (_id) is the same; the same contents when the
 * fields the rows show (text, number, favourite, highlight) are unchanged.
 */
class DiffCallback : DiffUtil.ItemCallback<Verses>() {
    /**
     * Rows with the same _id count as one row, even if their contents change.
     */
    override fun areItemsTheSame(oldItem: Verses, newItem: Verses): Boolean = oldItem._id == newItem._id

    /**
     * A change to comment or favoriteDate alone counts as no change, so the row is not rebound.
     */
    override fun areContentsTheSame(oldItem: Verses, newItem: Verses): Boolean =
        oldItem.verse == newItem.verse && oldItem.verseNum == newItem.verseNum &&
            oldItem.favorite == newItem.favorite && oldItem.highlight == newItem.highlight
}
