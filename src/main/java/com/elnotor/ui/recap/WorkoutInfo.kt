/*
 * An immutable, Serializable record of one workout's number, fraction and date.
 */
package com.elnotor.ui.recap

import androidx.compose.runtime.Immutable
import java.io.Serializable

@Immutable
data class WorkoutInfo(
    val number: Int,
    val fraction: Float,
    val date: String
) : Serializable
