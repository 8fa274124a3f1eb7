package com.elnotor.ui.streaks

/**
 * Holds one character of fullNumber together with its place.
 */
internal class Digit(val fullNumber: Int, val digitChar: Char, val place: Int) {

    // Two digits count as equal when they show the same character.
    override fun equals(other: Any?): Boolean {
        return if (other is Digit) {
            digitChar == other.digitChar
        } else {
            // Non-Digit values fall back to Any's identity comparison.
            super.equals(other)
        }
    }

    override fun hashCode(): Int {
        return digitChar.hashCode()
    }

    override fun toString(): String {
        return "Digit(digitChar=$digitChar, fullNumber=$fullNumber, place=$place)"
    }
}
