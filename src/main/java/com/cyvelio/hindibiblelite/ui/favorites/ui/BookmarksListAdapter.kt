/*
 * Pages bookmark rows into a list. Each row shows the chapter name and number and opens
 * ChaptersActivity at that chapter when tapped. The diff callback matches rows by id and redraws a
 * row only when its note, chapter number or name change.
 */
package com.cyvelio.hindibiblelite.ui.favorites.ui

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.cyvelio.hindibiblelite.chapters.ChaptersActivity
import com.cyvelio.hindibiblelite.database.Bookmarks
import com.cyvelio.hindibiblelite.databinding.BookmarksListItemBinding

class BookmarksListAdapter : PagedListAdapter<Bookmarks, BookmarksListAdapter.ViewHolder>(BookmarksDiffCallback()) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A paged item can be null, which is why bind takes a nullable bookmark and every field
        // read is null-safe.
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    class ViewHolder private constructor(val binding: BookmarksListItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(bookmarks: Bookmarks?) {
            binding.bookmarks = bookmarks
            // Runs the layout's bindings at once, before the chapter text is set by hand below.
            binding.executePendingBindings()
            // chapterId holds the book id and chapterNum the chapter, as the reading screen stores them.
            binding.chapterTxt.text = "${bookmarks?.chapterName} ${bookmarks?.chapterNum}"
            // The listener captures the bookmark of this bind and is replaced on every rebind, so
            // a recycled row opens its current bookmark.
            binding.container.setOnClickListener {
                val intent = Intent(binding.root.context, ChaptersActivity::class.java)
                // Keys match those ChaptersActivity is launched with elsewhere: testament goes in
                // as type, chapterId as bookId and chapterName as bookName.
                intent.putExtra("type", bookmarks?.testament)
                intent.putExtra("bookId", bookmarks?.chapterId)
                intent.putExtra("bookName", bookmarks?.chapterName)
                intent.putExtra("chapterCount", bookmarks?.chapterCount)
                intent.putExtra("chapterNum", bookmarks?.chapterNum)
                binding.root.context.startActivity(intent)
            }
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // Inflated without attaching, because RecyclerView adds the row view itself.
                val binding = BookmarksListItemBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }

    class BookmarksDiffCallback : DiffUtil.ItemCallback<Bookmarks>() {
        /**
         * Identity is the row id, so an edited bookmark is updated in place rather than removed
         * and inserted.
         */
        override fun areItemsTheSame(oldItem: Bookmarks, newItem: Bookmarks) = oldItem.id == newItem.id

        /**
         * Only note, chapter number and name are compared; a change to any other field alone
         * counts as unchanged and the row is not rebound.
         */
        override fun areContentsTheSame(oldItem: Bookmarks, newItem: Bookmarks) =
            oldItem.note == newItem.note && oldItem.chapterNum == newItem.chapterNum && oldItem.chapterName == newItem.chapterName
    }
}
