package com.cyvelio.hindibiblelite.imageEditor

import android.content.Context
import android.net.Uri
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

object FileUtil {

    /**
     * Copies the content behind uri into a new file in the cache dir and returns that file. A uri
     * that cannot be opened throws an IOException.
     */
    @Throws(IOException::class)
    fun from(context: Context, uri: Uri): File {
        // Named from the current time in milliseconds. Nothing here deletes the file, so it stays
        // in the cache dir until removed.
        val file = File(context.cacheDir, "picked_${System.currentTimeMillis()}")
        // openInputStream may return null, and that case throws like a missing file.
        val input = context.contentResolver.openInputStream(uri) ?: throw FileNotFoundException(uri.toString())
        // use closes both streams, even when the copy throws.
        input.use { file.outputStream().use { output -> it.copyTo(output) } }
        return file
    }
}
