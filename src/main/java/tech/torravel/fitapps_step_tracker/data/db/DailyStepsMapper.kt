package tech.torravel.fitapps_step_tracker.data.db

import tech.torravel.fitapps_arch.mapper.Mapper
import tech.torravel.fitapps_step_tracker.domain.model.DailySteps

/**
 * Copies the fields one to one. The entity's time is copied as it is, without any unit
 * conversion.
 */
class DailyStepsMapper : Mapper<DailyStepsEntity, DailySteps> {

    override fun map(from: DailyStepsEntity): DailySteps {
        return DailySteps(
            date = from.stepsDate,
            time = from.time,
            stepGoal = from.stepGoal,
            steps = from.steps,
            calories = from.calories,
            distance = from.distance
        )
    }
}
