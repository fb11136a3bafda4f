/*
 * Lists book names and opens ChaptersActivity for the tapped book at chapter 1. The adapter passes
 * its type and name list into each ViewHolder at bind time, and the row text and intent extras
 * come from bookList and the row position, not from the diffed item. Type "0" numbers books from
 * 1, and any other value numbers them from 40. The same number also indexes R.array.count to get
 * the chapter count.
 */
package com.cyvelio.hindibiblelite.chapters

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cyvelio.hindibiblelite.R
import com.cyvelio.hindibiblelite.databinding.BooksListItemBinding

/**
 * bookList must be at least as long as the submitted list, because each row reads it by position.
 */
class BooksListAdapter(var type: String, var bookList: List<String>) :
    ListAdapter<String, BooksListAdapter.ViewHolder>(DiffCallback2()) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position),position,type,bookList)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    /**
     * Ids equal positions, so an id names a slot rather than a book.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    class ViewHolder private constructor(val binding:BooksListItemBinding): RecyclerView.ViewHolder(binding.root) {

        fun bind(books: String?,position: Int, type: String, bookList: List<String>) {
            binding.executePendingBindings()

            binding.bookNameTxt.setText(bookList[position])
            binding.container.setOnClickListener {
                // Example: position 2 with type "0" sends bookId "3" and count[3], while type "1"
                // sends bookId "42" and count[42]. The array needs an entry at every such index.
                if(type.equals("0")) {
                    val intent = Intent(binding.root.context, ChaptersActivity::class.java)
                    intent.putExtra("type", "0")
                    intent.putExtra("bookId","${position + 1}")
                    intent.putExtra("bookName",bookList[position])
                    intent.putExtra("chapterCount",binding.root.context.resources.getStringArray(R.array.count)[position + 1])
                    intent.putExtra("chapterNum", "1")
                    binding.root.context.startActivity(intent)
                } else{
                    val intent = Intent(binding.root.context, ChaptersActivity::class.java)
                    intent.putExtra("type", "1")
                    intent.putExtra("bookId","${position + 40}")
                    intent.putExtra("bookName",bookList[position])
                    intent.putExtra("chapterCount",binding.root.context.resources.getStringArray(R.array.count)[position + 40])
                    intent.putExtra("chapterNum", "1")
                    binding.root.context.startActivity(intent)
                }
            }

        }
        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = BooksListItemBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }

    /**
     * Each position is its own view type, so a holder is never reused for a row at another
     * position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
