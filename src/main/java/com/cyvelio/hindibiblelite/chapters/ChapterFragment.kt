/*
 * Shows, in a RecyclerView, the verses of one chapter of one book, both taken from the fragment
 * arguments. newInstance stores the section number and bookId, and onCreate hands them to
 * PageViewModel. onViewCreated waits for the stored settings before it observes verses, because
 * their font style goes into the view model that VersesListAdapter receives. When no settings are
 * stored, it writes defaults instead. Tapping a verse opens a bottom sheet for it.
 */
package com.cyvelio.hindibiblelite.chapters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.SimpleItemAnimator
import com.cyvelio.hindibiblelite.R
import com.cyvelio.hindibiblelite.database.AppSettings
import com.cyvelio.hindibiblelite.database.Verses
import com.cyvelio.hindibiblelite.databinding.FragmentChaptersBinding
import kotlinx.coroutines.launch

class ChapterFragment : Fragment(),VerseClickListener {

    private lateinit var pageViewModel: PageViewModel
    lateinit var binding: FragmentChaptersBinding
    lateinit var adapter: VersesListAdapter
    var settings: AppSettings = AppSettings()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments fall back to section 1 and book "1" here. observeVerses reads them
        // with requireArguments, so it throws if there is no bundle.
        pageViewModel = ViewModelProvider(this).get(PageViewModel::class.java).apply {
            setIndex(
               arguments?.getInt(ARG_SECTION_NUMBER) ?: 1,
                arguments?.getString("bookId")?: "1"
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_chapters,container,false)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This fragment is passed as the adapter's VerseClickListener, which ties rows to
        // onVerseClickListener.
        adapter = VersesListAdapter(pageViewModel,this)
        (binding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        binding.recyclerView.adapter = adapter
        // The flag is local to this view, so a recreated view observes verses again under its own
        // lifecycle owner.
        var versesObserved = false
        pageViewModel.getSettings.observe(viewLifecycleOwner,{
            if(it != null){
                // Verses are observed only once stored settings exist, so the font style is set
                // before rows bind; later emissions do not observe them again.
                pageViewModel.fontStyle.value = it.fontStyle!!
                if (!versesObserved) observeVerses()
                versesObserved = true
            } else{
                // No stored settings yet: save the defaults
                settings.applyDefaults()
                // The insert runs in a coroutine on the fragment's lifecycle scope. This observer
                // reaches the verses only when a non-null settings value is emitted.
                lifecycleScope.launch {
                    pageViewModel.insertSettings(settings)
                }

            }
        })
    }

    override fun onVerseClickListener(position: Int, verses: Verses) {
        // The sheet is shown on the child fragment manager, so it belongs to this fragment.
        VerseBottomSheetDialogFragment.newInstance(verses, "chapter").show(childFragmentManager, "TAG")
    }

    private fun observeVerses() {
        // The section number becomes a string to match bookId. The spinner hides on the first list
        // delivered, even an empty one.
        pageViewModel.getVerses(requireArguments().getString("bookId")!!, requireArguments().getInt(ARG_SECTION_NUMBER).toString()).observe(viewLifecycleOwner, Observer {
            adapter.submitList(it)
            binding.progressCircular.visibility = View.GONE
        })
    }
    companion object {

        private const val ARG_SECTION_NUMBER = "section_number"
        private const val BOOK_ID = "bookId"

        @JvmStatic
        fun newInstance(sectionNumber: Int,bookId : String): ChapterFragment {
            return ChapterFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_SECTION_NUMBER, sectionNumber)
                    putString(BOOK_ID, bookId)
                }
            }
        }
    }
}

/** The settings stored on a first run, before the reader has chosen a style. */
fun AppSettings.applyDefaults() = apply {
    fontSize = "18"
    adStatus = 1
    fontColor = "#757575"
    fontStyle = "default"
    parallelReading = 1
    fontSpacing = 0
    lineSpacing = 0
    // Page style 1 shows the first verse template; without it no template shows.
    pageStyle = 1
    adDate = ""
}
