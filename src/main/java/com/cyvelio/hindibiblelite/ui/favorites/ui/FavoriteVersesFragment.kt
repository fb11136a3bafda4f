/*
 * Lists the verses marked favourite from this fragment's own FavoritesViewModel and shows an image
 * when there are none. Row taps come back through VerseClickListener, and each one opens the verse
 * sheet in the child fragment manager.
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
import com.cyvelio.hindibiblelite.chapters.VerseBottomSheetDialogFragment
import com.cyvelio.hindibiblelite.chapters.VerseClickListener
import com.cyvelio.hindibiblelite.database.Verses
import com.cyvelio.hindibiblelite.databinding.FragmentFavoriteVersesBinding
import com.cyvelio.hindibiblelite.ui.favorites.FavoritesViewModel

/**
 * First page of the favourites tab: the verses marked favourite. A tap opens the verse sheet.
 */
class FavoriteVersesFragment : Fragment(), VerseClickListener {

    lateinit var favoritesViewModel: FavoritesViewModel
    lateinit var binding: FragmentFavoriteVersesBinding
    lateinit var adapter: FavoriteVersesListAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Scoped to this fragment, so the bookmarks page holds its own separate instance.
        favoritesViewModel = ViewModelProvider(this).get(FavoritesViewModel::class.java)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_favorite_verses, container, false)
        // Binding expressions that read LiveData follow the fragment's lifecycle.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Passing this fragment as the listener routes row taps to onVerseClickListener below.
        adapter = FavoriteVersesListAdapter(this)
        binding.recyclerView.adapter = adapter
        // Tied to the view's lifecycle, so a recreated view does not stack a second observer.
        favoritesViewModel.getFavoriteVerses().observe(viewLifecycleOwner, Observer {
            adapter.submitList(it)
            // An empty result shows the no-item image; any item hides it.
            binding.noItemImage.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
        })
    }

    /**
     * The position is not used here. The sheet gets the verse itself, and showing it on
     * childFragmentManager makes it belong to this fragment.
     */
    override fun onVerseClickListener(position: Int, verses: Verses) {
        // Any type other than "chapter" keeps the sheet's open-chapter row visible.
        VerseBottomSheetDialogFragment.newInstance(verses, "favorite").show(childFragmentManager, "TAG")
    }
}
