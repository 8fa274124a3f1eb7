/*
 * Carries the initial time, coroutine scope, density, outsideItemCount and itemHeight for a
 * TimeValuePickerState visible only in this file.
 */
package tech.torravel.fitapps_compose_foundation.value_picker.time_picker

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import java.time.LocalTime
import kotlinx.coroutines.CoroutineScope

private data class TimeValuePickerStateImpl(
    val initialTime: LocalTime,
    val coroutineScope: CoroutineScope,
    val density: Density,
    val outsideItemCount: Int,
    val itemHeight: Dp
) : TimeValuePickerState
