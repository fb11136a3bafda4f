/*
 * onCreate binds the layout to a PageViewModel, sets up the adapter and back button, and then
 * observes the stored settings. When settings exist, it shows or hides the banner by their ad flag
 * and starts observing results once. When none exist, it inserts defaults. A tapped verse opens
 * VerseBottomSheetDialogFragment.
 */
package com.cyvelio.hindibiblelite.search

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.cyvelio.hindibiblelite.R
import com.cyvelio.hindibiblelite.chapters.PageViewModel
import com.cyvelio.hindibiblelite.chapters.VerseBottomSheetDialogFragment
import com.cyvelio.hindibiblelite.chapters.VerseClickListener
import com.cyvelio.hindibiblelite.chapters.applyDefaults
import com.cyvelio.hindibiblelite.database.AppSettings
import com.cyvelio.hindibiblelite.database.Verses
import com.cyvelio.hindibiblelite.databinding.ActivityVerseSearchBinding
import com.google.android.gms.ads.AdRequest
import kotlinx.coroutines.launch

/**
 * Verse search: the text typed into searchEdtTxt reaches PageViewModel.searchText through the
 * layout's two-way binding, and searchResults pages the matching verses into the list.
 */
class VerseSearchActivity : AppCompatActivity(), VerseClickListener {

    lateinit var binding: ActivityVerseSearchBinding
    lateinit var pageViewModel: PageViewModel
    lateinit var adapter: SearchVersesListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_verse_search)
        // Scoped to this activity, so the model and its search text survive a configuration change
        // such as rotation.
        pageViewModel = ViewModelProvider(this).get(PageViewModel::class.java)
        binding.viewmodel = pageViewModel
        // Needed so that the layout's LiveData expressions, including the two-way search field,
        // update with this activity's lifecycle.
        binding.lifecycleOwner = this
        adapter = SearchVersesListAdapter(pageViewModel, this)
        binding.recyclerView.adapter = adapter
        binding.backBtn.setOnClickListener { finish() }

        pageViewModel.getSettings.observe(this) {
            if (it != null) {
                // The rows read the style from these settings, so results are observed only once
                // they exist.
                binding.adView.visibility = if (it.adStatus == 1) View.VISIBLE else View.GONE
                // The settings observer can fire many times, and this check keeps the results
                // observer and the ad request from being added again.
                if (!pageViewModel.searchResults.hasObservers()) {
                    binding.adView.loadAd(AdRequest.Builder().build())
                    observeResults()
                }
            } else {
                // No stored settings yet: save the defaults, as the chapter screen does
                val settings = AppSettings().applyDefaults()
                // insertSettings runs in a coroutine that is cancelled with this activity.
                lifecycleScope.launch { pageViewModel.insertSettings(settings) }
            }
        }
    }

    private fun observeResults() {
        pageViewModel.searchResults.observe(this) {
            adapter.submitList(it)
            // emptyContainer is shown whenever the submitted list has no items and hidden
            // otherwise.
            binding.emptyContainer.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    override fun onVerseClickListener(position: Int, verses: Verses) {
        // Each tap builds and shows a new sheet for the tapped verse under the fragment tag "TAG".
        VerseBottomSheetDialogFragment.newInstance(verses, "search").show(supportFragmentManager, "TAG")
    }
}
