/*
 * Called by the verse list with the tapped row's position and verse.
 */
package com.cyvelio.hindibiblelite.chapters

import com.cyvelio.hindibiblelite.database.Verses

interface VerseClickListener{

    fun onVerseClickListener(position: Int, verses: Verses)
}
