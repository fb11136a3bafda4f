/*
 * RecyclerView rows are built from image_item by ViewHolder.from and filled in bind, where Glide
 * loads each URL into the row's ImageView. The banner_demo drawable is shown while an image loads
 * and when it fails. ListAdapter compares submitted lists with DiffCallback2 off the main thread
 * before it updates the rows.
 */
package com.cyvelio.hindibiblelite.imageEditor

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cyvelio.hindibiblelite.R
import com.cyvelio.hindibiblelite.chapters.DiffCallback2
import com.cyvelio.hindibiblelite.databinding.ImageItemBinding

/**
 * Lists picture URLs; a tap hands the URL to imageClickListener.
 */
class ImagesListAdapter(var imageClickListener: ImageClickListener) :
    ListAdapter<String, ImagesListAdapter.ViewHolder>(DiffCallback2()) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position), position, imageClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    class ViewHolder private constructor(val binding: ImageItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(url: String, position: Int, imageClickListener: ImageClickListener) {
            // The layout has no variables, so this only clears the binding's dirty state and does
            // not affect the image.
            binding.executePendingBindings()
            Glide.with(binding.imageView)
                .load(url)
                .placeholder(R.drawable.banner_demo)
                .error(R.drawable.banner_demo)
                .into(binding.imageView)
            // The listener is replaced on every bind, so a recycled holder reports its current
            // URL; position is the value captured at bind time.
            binding.imageView.setOnClickListener {
                imageClickListener.onImageClickListener(position, url)
            }
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // attachToRoot is false because RecyclerView adds the row itself.
                val binding = ImageItemBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }
}
