/*
 * Supplies one chapter fragment per page of a book's pager, with the page count and titles taken
 * from the chapter count.
 */
package com.cyvelio.hindibiblelite.chapters

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class SectionsPagerAdapter(private val context: Context, fm: FragmentManager, var chapterCount: Int, var bookID: String) : FragmentPagerAdapter(fm){

    override fun getItem(position: Int): Fragment {

        // Pages count from 0 and chapters from 1, so page 0 shows chapter 1.
        return ChapterFragment.newInstance(position + 1, bookID)

    }

    override fun getPageTitle(position: Int): CharSequence? {
        return "${position + 1}"
    }

    override fun getCount(): Int {
        return chapterCount
    }
}
