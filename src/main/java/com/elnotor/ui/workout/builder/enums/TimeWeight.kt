/*
 * Four size tiers, each carrying a fixed time value that shrinks from largest to smallest.
 */
package com.elnotor.ui.workout.builder.enums

enum class TimeWeight(val time: Int) {
    LARGE(35),
    MEDIUM(25),
    SMALL(15),
    ACCESSORY(5)
}
