package com.cyvelio.hindibiblelite.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cyvelio.hindibiblelite.R
import com.cyvelio.hindibiblelite.databinding.ActivityMainBinding
import com.cyvelio.hindibiblelite.ui.favorites.FavoritesFragment
import com.cyvelio.hindibiblelite.ui.home.HomeFragment
import com.cyvelio.hindibiblelite.ui.prayerRequests.PayerRequestsFragment
import com.cyvelio.hindibiblelite.ui.settings.SettingsFragment
import com.google.android.material.tabs.TabLayoutMediator

/**
 * The main screen: four tabs (home, favorites, prayer requests, settings). A non-empty "url" extra,
 * e.g. from a notification, is opened in the browser.
 */
class MainActivity : AppCompatActivity() {
    lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)

        // Tab labels; their count also fixes the number of pages.
        val titles = listOf("Home", "Favorites", "Prayer Requests", "Settings")
        // Pages are created by position and must stay in the order of titles; any position past 2
        // gives SettingsFragment.
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = titles.size
            override fun createFragment(position: Int): Fragment = when (position) {
                0 -> HomeFragment()
                1 -> FavoritesFragment()
                2 -> PayerRequestsFragment()
                else -> SettingsFragment()
            }
        }
        // Tabs switch only by tapping, so swipes stay with the pages' own pagers and lists.
        binding.viewPager.isUserInputEnabled = false
        // attach() throws if the pager has no adapter yet, so it comes after the adapter is set.
        // Tab texts come from titles by position.
        TabLayoutMediator(binding.tabs, binding.viewPager) { tab, position ->
            tab.text = titles[position]
        }.attach()

        // Read only in onCreate; an intent delivered to an already running instance is not checked
        // here.
        val url = intent.getStringExtra("url")
        if (!url.isNullOrEmpty()) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }
}
