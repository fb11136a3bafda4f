/*
 * Shows the bookmarks from a FavoritesViewModel in a list, and swaps to an empty-state image when
 * there are none. The view model is scoped to this fragment, and the list is rebuilt from LiveData
 * each time the view is created.
 */
package com.cyvelio.hindibiblelite.ui.favorites.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.cyvelio.hindibiblelite.R
import com.cyvelio.hindibiblelite.databinding.FragmentFavoriteVersesBinding
import com.cyvelio.hindibiblelite.ui.favorites.FavoritesViewModel

/**
 * Second page of the favourites tab: the bookmarked chapters with their notes. It reuses the
 * favourite verses page layout, which has no layout of its own in the binding mapper.
 */
class BookmarksFragment : Fragment() {

    lateinit var favoritesViewModel: FavoritesViewModel
    lateinit var binding: FragmentFavoriteVersesBinding
    lateinit var adapter: BookmarksListAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Scoped to this fragment, so FavoriteVersesFragment, which asks with itself as owner,
        // gets a separate instance.
        favoritesViewModel = ViewModelProvider(this).get(FavoritesViewModel::class.java)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_favorite_verses, container, false)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = BookmarksListAdapter()
        binding.recyclerView.adapter = adapter
        // Observed with the view's lifecycle, so the observer is dropped with the view and a
        // recreated view adds one fresh observer instead of a duplicate.
        favoritesViewModel.getBookmarks().observe(viewLifecycleOwner, Observer {
            adapter.submitList(it)
            // An empty list, as after the last bookmark is removed, shows the no-item image; any
            // items hide it again.
            binding.noItemImage.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
        })
    }
}
