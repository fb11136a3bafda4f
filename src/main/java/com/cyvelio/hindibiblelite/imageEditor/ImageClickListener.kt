package com.cyvelio.hindibiblelite.imageEditor

/**
 * Called by ImagesListAdapter when a picture is tapped. position is the adapter position at bind
 * time.
 */
interface ImageClickListener {

    /**
     * url is the tapped picture's address as the backend listed it.
     */
    fun onImageClickListener(position: Int, url: String)
}
