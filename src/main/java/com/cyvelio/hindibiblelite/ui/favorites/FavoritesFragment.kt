/*
 * Hosts a two-tab pager of favorite verses and bookmarks, and uses the settings row to restore ads
 * after a delay. onCreateView creates the view model and binding. onViewCreated then builds the
 * pages, links tabs to pages by position, and observes settings, writing an update back through
 * the same view model once enough time has passed.
 */
package com.cyvelio.hindibiblelite.ui.favorites

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.cyvelio.hindibiblelite.R
import com.cyvelio.hindibiblelite.database.AppSettings
import com.cyvelio.hindibiblelite.databinding.FragmentFavoritesBinding
import com.cyvelio.hindibiblelite.ui.favorites.ui.BookmarksFragment
import com.cyvelio.hindibiblelite.ui.favorites.ui.FavoriteVersesFragment
import com.cyvelio.hindibiblelite.ui.favorites.ui.MyPagerAdapter
import com.google.android.material.tabs.TabLayoutMediator

import java.util.Date
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.launch

class FavoritesFragment : Fragment() {

    lateinit var favoritesViewModel: FavoritesViewModel
    lateinit var binding: FragmentFavoritesBinding
    /**
     * Refilled on each onViewCreated. Its order (verses at 0, bookmarks at 1) must match the tab
     * titles set by position below.
     */
    private val fragmentList: MutableList<Fragment> = ArrayList()
    lateinit var settings: AppSettings

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        favoritesViewModel =
            ViewModelProvider(this).get(FavoritesViewModel::class.java)

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_favorites, container, false)
        binding.lifecycleOwner = this

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Cleared first because the fragment can outlive its view; a recreated view would
        // otherwise append a second pair of pages.
        fragmentList.clear()
        fragmentList.add(FavoriteVersesFragment())
        fragmentList.add(BookmarksFragment())
        binding.viewpager.adapter = MyPagerAdapter(requireActivity(), fragmentList)
        TabLayoutMediator(binding.tab, binding.viewpager) { tab, position ->
            when (position) {
                0 -> {
                    tab.text = "Favorite Verses"
                }
                1 -> {
                    tab.text = "Bookmarks"
                }
            }
        }.attach()

        // Re-enable ads once at least 3 hours have passed since they were turned off
        favoritesViewModel.getSettings.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                settings = it
                var currentDate = Date()
                // adDate holds a millisecond time as text, and null or empty skips the check. Any
                // non-numeric text makes toLong throw.
                if (settings.adDate != null && settings.adDate!!.isNotEmpty()) {
                    val diff = currentDate.time - settings.adDate!!.toLong()
                    // toHours truncates: a diff of 10,799,999 ms gives 2 and leaves ads off, while
                    // 10,800,000 ms gives 3.
                    val hours = TimeUnit.MILLISECONDS.toHours(diff)
                    if (hours >= 3) {
                        lifecycleScope.launch {
                            settings.adStatus = 1
                            // Clearing the date makes the check above fail on later emissions, so
                            // the reset is written only once.
                            settings.adDate = ""
                            favoritesViewModel.updateSettings(settings)
                        }
                    }
                }
            }
        })

    }

}
