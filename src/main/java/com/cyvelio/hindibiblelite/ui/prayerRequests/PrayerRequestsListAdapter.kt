/*
 * A non-paged list of prayer requests from the network. Rows are filled entirely by the layout
 * through the prayerRequests variable. base64ToString is a static method of the companion, and the
 * row binding uses it to decode each field.
 */
package com.cyvelio.hindibiblelite.ui.prayerRequests

import android.util.Base64
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cyvelio.hindibiblelite.databinding.PrayerRequestsListItemBinding
import com.cyvelio.hindibiblelite.network.PrayerRequests
import java.nio.charset.StandardCharsets

/**
 * Lists the prayer requests from the backend; the row binding shows each field decoded.
 */
class PrayerRequestsListAdapter : ListAdapter<PrayerRequests, PrayerRequestsListAdapter.ViewHolder>(PrayerRequestsDiffCallback()) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    companion object {
        /**
         * Inverse of PayerRequestsFragment.stringToBase64: the app posts name, place and message as
         * Base64 of their UTF-8 bytes.
         */
        @JvmStatic
        fun base64ToString(text: String): String {
            // DEFAULT accepts padded input that contains line breaks. Input that is not valid
            // Base64 makes decode throw, and nothing here catches it. For example, "Ram" posted as
            // Base64 of its UTF-8 bytes comes back as "Ram".
            return String(Base64.decode(text, Base64.DEFAULT), StandardCharsets.UTF_8)
        }
    }

    class ViewHolder private constructor(val binding: PrayerRequestsListItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(prayerRequests: PrayerRequests) {
            binding.prayerRequests = prayerRequests
            // Binds at once, so the row has its final size before RecyclerView measures it.
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // Inflated without attaching, because RecyclerView adds the row view itself.
                val binding = PrayerRequestsListItemBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }

    class PrayerRequestsDiffCallback : DiffUtil.ItemCallback<PrayerRequests>() {
        /**
         * Rows are matched by request id.
         */
        override fun areItemsTheSame(oldItem: PrayerRequests, newItem: PrayerRequests) = oldItem.id == newItem.id

        /**
         * Whole-item equals decides whether a row with the same id is redrawn.
         */
        override fun areContentsTheSame(oldItem: PrayerRequests, newItem: PrayerRequests) = oldItem == newItem
    }
}
