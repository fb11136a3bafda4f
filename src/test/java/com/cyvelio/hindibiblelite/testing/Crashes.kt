package com.cyvelio.hindibiblelite.testing

import org.junit.Assert.assertEquals

/**
 * Runs [block] on the main (test) thread and fails if anything reached that thread's
 * uncaught-exception handler, where an exception thrown in a coroutine goes instead of to the test.
 */
fun withoutCrashes(block: () -> Unit) {
    val crashes = mutableListOf<Throwable>()
    Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes += e }
    try {
        block()
        // Comparing to an empty list prints every caught exception when it fails.
        assertEquals(emptyList<Throwable>(), crashes)
    } finally {
        Thread.currentThread().uncaughtExceptionHandler = null
    }
}
