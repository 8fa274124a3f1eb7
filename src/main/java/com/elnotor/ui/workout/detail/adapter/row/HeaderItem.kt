/*
 * Header row for a workout block, holding that block's index and its loop count.
 */
package com.elnotor.ui.workout.detail.adapter.row

internal data class HeaderItem(
    var blockIndex: Int,
    var loopCount: Int
) : ItemRow()
