/*
 * Serializable base for preview rows, each fixing its RowType at construction.
 */
package com.elnotor.ui.workout.preview.adapter

import java.io.Serializable

abstract class ItemRow(
    val rowType: RowType
) : Serializable
