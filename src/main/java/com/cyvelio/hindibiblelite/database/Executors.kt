package com.cyvelio.hindibiblelite.database

import java.util.concurrent.Executors

/**
 * Runs [f] on a single shared background thread, so queued database work executes in order.
 */

private val IO_EXECUTOR = Executors.newSingleThreadExecutor()

/**
 * Returns without waiting, and f runs later on the shared thread.
 */
fun ioThread(f: () -> Unit) {
    IO_EXECUTOR.execute { f() }
}
