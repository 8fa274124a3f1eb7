package tech.torravel.fitapps_step_tracker.data.db

import tech.torravel.fitapps_arch.mapper.Mapper
import tech.torravel.fitapps_step_tracker.domain.model.DailySteps

/**
 * Copies the fields one to one. The entity's time becomes timeInMillis without any unit
 * conversion.
 */
class DailyStepsMapper : Mapper<DailyStepsEntity, DailySteps> {

    override fun toDailySteps(from: DailyStepsEntity): DailySteps {
        return DailySteps(
            date = from.date,
            timeInMillis = from.time,
            stepGoal = from.stepGoal,
            steps = from.steps,
            calories = from.calories,
            distance = from.distance
        )
    }
}
