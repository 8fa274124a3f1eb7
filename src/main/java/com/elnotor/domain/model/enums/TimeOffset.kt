package com.elnotor.domain.model.enums

/**
 * A point in an audio track or exercise: a fixed number of milliseconds, or a fraction of the
 * whole length (0.5 is the middle).
 */
sealed interface TimeOffset {
    data class Absolute(val millis: Long) : TimeOffset

    data class Relative(val fraction: Double) : TimeOffset
}
