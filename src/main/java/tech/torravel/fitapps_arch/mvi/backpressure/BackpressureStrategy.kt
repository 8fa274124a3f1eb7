package tech.torravel.fitapps_arch.mvi.backpressure

import kotlinx.coroutines.Job

/**
 * Decides what happens to the work still running for earlier events of the same kind when a new
 * one arrives.
 */
interface BackpressureStrategy {

    /**
     * Called with the jobs still running for earlier events of the same kind, before the new
     * event's work starts.
     */
    fun onNewEvent(running: List<Job>)
}

/**
 * Earlier work keeps running beside the new one.
 */
class KeepAllBackpressureStrategy : BackpressureStrategy {
    override fun onNewEvent(running: List<Job>) = Unit
}

/**
 * Earlier work is cancelled, so only the newest event's work finishes.
 */
class DropOldestBackpressureStrategy : BackpressureStrategy {
    override fun onNewEvent(running: List<Job>) {
        running.forEach { it.cancel() }
    }
}
