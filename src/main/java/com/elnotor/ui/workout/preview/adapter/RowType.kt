/*
 * Lists the four kinds of row the preview list can hold.
 */
package com.elnotor.ui.workout.preview.adapter

enum class RowType {
    HEADER,
    EXERCISE,
    BLOCK_TOGGLE,
    SUBHEADER
}
