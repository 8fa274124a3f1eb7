/*
 * One body part's recovery image resources and their workload-derived opacity.
 */
package com.elnotor.ui.recovery

data class RecoveryBodyPart(
    val nameResId: Int,
    val frontResId: Int?,
    val backResId: Int?,
    val opacity: Float
)
