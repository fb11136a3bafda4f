/*
 * Shows a chapter's paged verses in a RecyclerView, binding each row's Verses object and the
 * shared PageViewModel into the row layout so display settings apply. Row taps go to the
 * VerseClickListener, and verses with highlight 1 get a fixed colour after binding. The companion
 * binding adapter turns a font name from the layout into a typeface.
 */
package com.cyvelio.hindibiblelite.chapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cyvelio.hindibiblelite.R
import com.cyvelio.hindibiblelite.database.Verses
import com.cyvelio.hindibiblelite.databinding.VerseListItemBinding

class VersesListAdapter(var pageViewModel: PageViewModel, var verseClickListener: VerseClickListener): PagedListAdapter<Verses, VersesListAdapter.ViewHolder>(
    DiffCallback()
) {
    override fun onBindViewHolder(holder: VersesListAdapter.ViewHolder, position: Int) {
        // getItem returns a nullable verse, and reading it also prompts the paged list to load
        // around this position.
        holder.bind(getItem(position), position, pageViewModel, verseClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VersesListAdapter.ViewHolder {
        return ViewHolder.from(parent)
    }

    override fun getItemId(position: Int): Long {

        // The id is just the row position, not anything from the verse.
        return position.toLong()
    }

    /**
     * Returning the position gives every row its own view type, so a holder is only reused for the
     * same position and onCreateViewHolder runs for each new one.
     */
    override fun getItemViewType(position: Int) = position

    companion object{
        /**
         * Names other than font1 to font6, and no name (settings not loaded yet), leave the current
         * typeface unchanged.
         */
        @BindingAdapter("bind:textFont")
        @JvmStatic
        fun setFontStyle(view: TextView, font :String?){
            when (font){
                "font1"->{
                    view.typeface = ResourcesCompat.getFont(view.context, R.font.font1)
                }
                "font2"->{
                    view.typeface = ResourcesCompat.getFont(view.context, R.font.font2)
                }
                "font3"->{
                    view.typeface = ResourcesCompat.getFont(view.context, R.font.font3)
                }
                "font4"->{
                    view.typeface = ResourcesCompat.getFont(view.context, R.font.font4)
                }
                "font5"->{
                    view.typeface = ResourcesCompat.getFont(view.context, R.font.font5)
                }
                "font6"->{
                    view.typeface = ResourcesCompat.getFont(view.context, R.font.font6)
                }
            }
        }
    }

    class ViewHolder private constructor(val binding: VerseListItemBinding): RecyclerView.ViewHolder(binding.root){
        fun bind(verses: Verses?, position: Int, pageViewModel: PageViewModel, verseClickListener: VerseClickListener){
            binding.verse = verses
            binding.viewmodel = pageViewModel
            // Applies the bindings now, so the highlight colour set below is not overwritten by a
            // later binding pass.
            binding.executePendingBindings()
            // The listener is set again on each bind and captures this bind's position and verse.
            binding.container.setOnClickListener {
                verseClickListener.onVerseClickListener(position, verses!!)
            }
            // Only highlight value 1 changes the colour; other values keep the settings colour,
            // which the bindings above set again because setting the view model marks it changed.
            if (verses!!.highlight == 1){
                binding.verseTxt.setTextColor(Color.parseColor("#990099"))
                binding.verseTxt2.setTextColor(Color.parseColor("#990099"))
                binding.verseTxt3.setTextColor(Color.parseColor("#990099"))
            }
        }

        companion object{
            /**
             * attachToRoot is false because the RecyclerView attaches the row view itself.
             */
            fun from(parent: ViewGroup): VersesListAdapter.ViewHolder{

                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = VerseListItemBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }

}
