package com.elnotor

import android.os.Looper
import java.time.Duration
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/**
 * Test helper: runs the main looper (the test's thread) in steps of 100 ms, beside the app's background work, until
 * [done]; fails naming [what] when that takes longer than [seconds].
 */
fun runUntil(what: String, seconds: Long = 30, done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + seconds * 1000
    while (!done()) {
        assertTrue("no $what within $seconds s", System.currentTimeMillis() < deadline)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // What background work hands to the main thread meanwhile runs as it comes, as the app's looper runs it: a
        // chain of such hand-overs (a flag read, a stored value, a response) would otherwise wait a step each.
        val pause = System.currentTimeMillis() + 50
        while (System.currentTimeMillis() < pause) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(1)
        }
    }
}
