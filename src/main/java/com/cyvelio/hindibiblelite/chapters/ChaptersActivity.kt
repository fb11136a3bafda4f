/*
 * Ties the chapter pager to the saved reading position and to the bookmark rows reached through
 * PageViewModel. onCreate reads the extras, builds the pager and calls showChapter once for the
 * starting page. After that, the page listener calls showChapter on every swipe or tab tap.
 * showChapter writes the chapter to Preferencemanager and swaps the bookmark LiveData being
 * observed. The flag that observer keeps decides whether the star button deletes the bookmark or
 * opens the note dialog that inserts one.
 */
package com.cyvelio.hindibiblelite.chapters

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.cyvelio.hindibiblelite.R
import com.cyvelio.hindibiblelite.database.Bookmarks
import com.cyvelio.hindibiblelite.databinding.ActivityChaptersBinding
import com.cyvelio.hindibiblelite.databinding.DialogBookmarkNoteBinding
import com.cyvelio.hindibiblelite.misc.Preferencemanager
import com.cyvelio.hindibiblelite.search.VerseSearchActivity
import com.cyvelio.hindibiblelite.style.StyleActivity
import kotlinx.coroutines.launch

/**
 * Reads one book: a tab per chapter (extras bookId, bookName, chapterCount, chapterNum, type, all
 * strings). The chapter on screen is saved as the last one read and can be bookmarked.
 */
class ChaptersActivity : AppCompatActivity() {

    lateinit var binding: ActivityChaptersBinding
    private lateinit var pageViewModel: PageViewModel
    lateinit var preferencemanager: Preferencemanager
    /**
     * Defaults for missing extras; bookId and chapterCount stay strings because they are copied as
     * strings into preferences and into the bookmark row.
     */
    var bookId = "1"
    var bookName = ""
    var chapterCount = "1"
    var type: String? = null
    /**
     * The status for the chapter now on screen, kept so its observer can be removed before the
     * next chapter's is attached.
     */
    private var bookmarkStatus: LiveData<Boolean>? = null
    /**
     * Latest value seen from bookmarkStatus; the star button reads it to choose between delete and
     * add.
     */
    private var bookmarked = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_chapters)
        pageViewModel = ViewModelProvider(this).get(PageViewModel::class.java)
        preferencemanager = Preferencemanager(this)

        bookId = intent.getStringExtra("bookId") ?: "1"
        bookName = intent.getStringExtra("bookName") ?: ""
        chapterCount = intent.getStringExtra("chapterCount") ?: "1"
        type = intent.getStringExtra("type")
        // A missing or non-numeric chapterNum falls back to chapter 1, e.g. "abc" gives 1 and the
        // pager opens on tab 0.
        val chapterNum = intent.getStringExtra("chapterNum")?.toIntOrNull() ?: 1

        binding.title.text = bookName
        // A non-numeric chapterCount gives a single tab.
        binding.viewPager.adapter = SectionsPagerAdapter(this, supportFragmentManager, chapterCount.toIntOrNull() ?: 1, bookId)
        binding.tabs.setupWithViewPager(binding.viewPager)
        // Tabs are zero based, chapters start at 1.
        binding.viewPager.currentItem = chapterNum - 1
        // The listener is added after currentItem is set, so the jump to the starting chapter does
        // not reach it; showChapter is called directly below for that page instead.
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                showChapter(position)
            }
        })
        showChapter(binding.viewPager.currentItem)

        binding.backBtn.setOnClickListener { finish() }
        binding.styleBtn.setOnClickListener { startActivity(Intent(this, StyleActivity::class.java)) }
        binding.searchBtn.setOnClickListener { startActivity(Intent(this, VerseSearchActivity::class.java)) }
        binding.bookmarkBtn.setOnClickListener {
            // Chapter is read from the pager at click time, e.g. item 4 gives "5", the same string
            // form that showChapter queries with.
            val chapter = (binding.viewPager.currentItem + 1).toString()
            // Uses the cached flag, so a click before the first status arrives takes the add path.
            if (bookmarked) {
                lifecycleScope.launch { pageViewModel.deleteBookmark(bookId, chapter) }
            } else {
                bookmarkDialog(chapter)
            }
        }
    }

    /**
     * Saves the chapter as the last one read (for the home tab's continue button) and follows its
     * bookmark status.
     */
    private fun showChapter(position: Int) {
        val chapter = (position + 1).toString()
        preferencemanager.chapterId = bookId
        preferencemanager.chapter = chapter
        preferencemanager.chapterCount = chapterCount
        preferencemanager.chapterName = bookName

        // Without this, the previous chapter's LiveData would stay observed and a late value from
        // it could overwrite bookmarked and the star for the chapter now shown.
        bookmarkStatus?.removeObservers(this)
        // Reset so the flag never carries the old chapter's state while the new query has not yet
        // reported.
        bookmarked = false
        bookmarkStatus = pageViewModel.getBookmarkStatus(bookId, chapter)
        // A null value counts as not bookmarked.
        bookmarkStatus!!.observe(this) {
            bookmarked = it == true
            binding.bookmarkBtn.setImageResource(
                if (bookmarked) android.R.drawable.btn_star_big_on else android.R.drawable.btn_star_big_off
            )
        }
    }

    private fun bookmarkDialog(chapter: String) {
        val dialogBinding = DialogBookmarkNoteBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(this).setView(dialogBinding.root).create()
        dialogBinding.bkmrkCloseBtn.setOnClickListener { dialog.dismiss() }
        dialogBinding.addBkmrkBtn.setOnClickListener {
            // chapterId holds the book id and chapterNum the chapter: the pair getBookmarkStatus
            // and deleteBookmark match on.
            val bookmarks = Bookmarks().apply {
                chapterId = bookId
                chapterNum = chapter
                chapterName = bookName
                chapterCount = this@ChaptersActivity.chapterCount
                testament = type
                note = dialogBinding.bookmarkEdttxt.text.toString()
            }
            // The star is not changed here; it changes only through the observed bookmarkStatus.
            lifecycleScope.launch { pageViewModel.insertBookmark(bookmarks) }
            // The dialog closes at once, without waiting for the insert to finish.
            dialog.dismiss()
        }
        dialog.show()
    }
}
