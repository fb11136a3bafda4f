package com.cyvelio.hindibiblelite.search

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cyvelio.hindibiblelite.R
import com.cyvelio.hindibiblelite.chapters.DiffCallback
import com.cyvelio.hindibiblelite.chapters.PageViewModel
import com.cyvelio.hindibiblelite.chapters.VerseClickListener
import com.cyvelio.hindibiblelite.database.Verses
import com.cyvelio.hindibiblelite.databinding.VerseSearchListItemBinding
import java.util.regex.Pattern

/**
 * Adapter for paged verse search results. It shows each verse with the search text highlighted and
 * forwards taps to verseClickListener.
 */
class SearchVersesListAdapter(
    var pageViewModel: PageViewModel,
    var verseClickListener: VerseClickListener
) : PagedListAdapter<Verses, SearchVersesListAdapter.ViewHolder>(DiffCallback()) {
    class ViewHolder private constructor(val binding: VerseSearchListItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            verses: Verses?,
            position: Int,
            pageViewModel: PageViewModel,
            verseClickListener: VerseClickListener,
        ) {
            binding.verse = verses
            binding.viewmodel = pageViewModel
            binding.executePendingBindings()
            // Every match of the pattern stored in R.string.regex is removed before trimming. bind
            // expects a non-null item with non-null verse text, because cleanVerse!! on the next
            // line throws otherwise.
            val cleanVerse = verses?.verse?.replace(binding.root.context.resources.getString(R.string.regex).toRegex(), "")
            val versesString = cleanVerse!!.trim()
            val spannableString = SpannableStringBuilder(versesString)
            val search = pageViewModel.getSearchText().value.toString()
            // Highlight every case-insensitive match of the search text in red; the text is quoted
            // so it matches literally, as the search itself does
            val pattern = Pattern.compile(Pattern.quote(search), Pattern.CASE_INSENSITIVE)
            val matcher = pattern.matcher(spannableString)
            while (matcher.find()) spannableString.setSpan(ForegroundColorSpan(Color.RED), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.verseTxt.setText(spannableString)
            binding.container.setOnClickListener{
                // The position passed here is the one captured at bind time.
                verseClickListener.onVerseClickListener(position, verses!!)
            }
            // A highlight value of 1 recolours the whole verse text. Any other value keeps the
            // settings colour that the bindings above set again.
            if (verses!!.highlight == 1) {
                binding.verseTxt.setTextColor(Color.parseColor("#990099"))
            }
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding: VerseSearchListItemBinding = VerseSearchListItemBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position), position, pageViewModel, verseClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position gets its own view type, so RecyclerView reuses a holder only for that same
     * position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
