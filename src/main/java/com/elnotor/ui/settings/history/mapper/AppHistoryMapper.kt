/*
 * Converts a domain WorkoutHistory into the AppWorkoutHistory UI model, copying workout and
 * category and filling updatedAt from the source field.
 */
package com.elnotor.ui.settings.history.mapper

import com.elnotor.domain.model.history.WorkoutHistory
import com.elnotor.ui.settings.history.model.AppWorkoutHistory
import tech.torravel.fitapps_arch.mapper.Mapper

class AppHistoryMapper : Mapper<WorkoutHistory, AppWorkoutHistory> {

    override fun map(from: WorkoutHistory): AppWorkoutHistory {
        return AppWorkoutHistory(
            workout = from.workout,
            category = from.category,
            updatedAt = from.source
        )
    }
}
