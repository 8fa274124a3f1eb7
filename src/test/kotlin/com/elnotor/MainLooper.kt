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
        Thread.sleep(50)
    }
}
