package io.sentry.android.replay

import java.io.File
import java.io.FilenameFilter

internal class a_2(private val a: ReplayCache) : FilenameFilter {

    /**
     * Called for each file only to collect frames; nothing is ever accepted.
     */
    override fun accept(dir: File?, name: String?): Boolean {
        if (name!!.endsWith(".jpg")) {
            val file = File(dir, name)
            // "1234.jpg" gives timestamp 1234; names without a numeric prefix are skipped.
            val timestamp = file.name.substringBefore(".").toLongOrNull()
            if (timestamp != null) {
                a.B.add(ReplayFrame(file, timestamp, null))
            }
        }
        // we don't care about the actual decision here, we're just iterating files in directory
        return false
    }
}
