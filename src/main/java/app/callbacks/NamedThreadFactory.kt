package app.callbacks

import java.util.concurrent.ThreadFactory

/**
 * Creates threads with a fixed name and daemon flag.
 */
class NamedThreadFactory(
    val name: String,
    val daemon: Boolean
) : ThreadFactory {
    /**
     * Every thread created gets the same name, without numbering.
     */
    override fun newThread(r: Runnable?): Thread =
        Thread(r, name).apply { isDaemon = daemon }
}
