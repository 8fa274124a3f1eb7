/*
 * Lists four positions: single, or the start, middle or end of a sequence.
 */
package com.elnotor.ui.workout.change_exercise

enum class CardItemPosition {
    SINGLE,
    START,
    MIDDLE,
    END
}
