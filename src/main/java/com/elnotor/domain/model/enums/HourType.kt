/*
 * Gives the two halves of a twelve-hour clock, AM and PM.
 */
package com.elnotor.domain.model.enums

enum class HourType(val key: String) {
    AM("AM"), PM("PM");

    companion object
}
