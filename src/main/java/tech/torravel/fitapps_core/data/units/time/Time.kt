package tech.torravel.fitapps_core.data.units.time

import java.util.concurrent.TimeUnit

/**
 * A duration in whole seconds.
 */
data class Seconds(val value: Long) {
    constructor(value: Int) : this(value.toLong())
}

/**
 * A duration in milliseconds.
 */
data class Millis(val value: Long) {

    /**
     * The whole seconds in this duration, the remainder dropped.
     */
    fun toSeconds(): Long = Companion.toSeconds(value)

    companion object {
        fun toSeconds(millis: Long): Long = TimeUnit.MILLISECONDS.toSeconds(millis)
    }
}
