/*
 * Gives each size category a fixed time value, from LARGE 35 down to ACCESSORY 5.
 */
package com.elnotor.domain.model.enums

enum class TimeWeight(val time: Int) {
    LARGE(35), MEDIUM(25), SMALL(15), ACCESSORY(5),
}
