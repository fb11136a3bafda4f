/*
 * Pages favourite verses using the chapter screen's DiffCallback. Each row shows the verse text
 * with markup stripped, and a tap hands the bind-time position and the verse to the listener.
 */
package com.cyvelio.hindibiblelite.ui.favorites.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cyvelio.hindibiblelite.R
import com.cyvelio.hindibiblelite.chapters.DiffCallback
import com.cyvelio.hindibiblelite.chapters.VerseClickListener
import com.cyvelio.hindibiblelite.database.Verses
import com.cyvelio.hindibiblelite.databinding.FavoriteVersesListItemBinding

/**
 * Because this is a var, a new listener reaches a row only when that row is next bound.
 */
class FavoriteVersesListAdapter(var verseClickListener: VerseClickListener) :
    PagedListAdapter<Verses, FavoriteVersesListAdapter.ViewHolder>(DiffCallback()) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position captured here is the one at bind time.
        holder.bind(getItem(position), position, verseClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    class ViewHolder private constructor(val binding: FavoriteVersesListItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(verses: Verses?, position: Int, verseClickListener: VerseClickListener) {
            binding.verses = verses
            // Applies the layout bindings first, so the stripped text set below is what stays on
            // screen.
            binding.executePendingBindings()
            // Markup matched by R.string.regex is removed, as when the verse is copied or searched.
            binding.verseTxt.text = verses?.verse?.replace(binding.root.context.resources.getString(R.string.regex).toRegex(), "")?.trim()
            // Replaced on every bind, so a recycled row reports the verse it now shows.
            binding.container.setOnClickListener {
                // Placeholders are off, so a bound item is always loaded.
                verseClickListener.onVerseClickListener(position, verses!!)
            }
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // Inflated without attaching, because RecyclerView adds the row view itself.
                val binding = FavoriteVersesListItemBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }
}
