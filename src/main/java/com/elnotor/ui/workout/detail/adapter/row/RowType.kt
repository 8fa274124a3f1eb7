/*
 * The two kinds of row the workout detail list tells apart.
 */
package com.elnotor.ui.workout.detail.adapter.row

enum class RowType {
    HEADER, EXERCISE
}
