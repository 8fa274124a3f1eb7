/*
 * Estimates the calories burned during one stretch of walking or running and adds them, together
 * with the stretch's duration, to today's totals through the repository. It derives the distance
 * from the height and step count, converts that to speed, looks up an intensity factor for that
 * speed, and subtracts the resting energy for the same period. The result is never negative. The
 * Boolean from the repository's update is passed back to the caller unchanged.
 */
package tech.torravel.fitapps_step_tracker.domain.interactors

import java.time.LocalDate
import tech.torravel.fitapps_arch.interactor.async.Interactor
import tech.torravel.fitapps_step_tracker.PedometerModule
import tech.torravel.fitapps_step_tracker.data.db.PedometerRepository

internal class UpdateTodayActivityInteractor(
    private val repository: PedometerRepository,
) : Interactor<UpdateTodayActivityInteractor.Params, Boolean>() {

    /**
     * The calories are worked out before the repository call, and the same durationSec is passed
     * as the time to add.
     */
    override suspend fun execute(params: Params): Boolean {
        val today = LocalDate.now()
        return repository.increaseCaloriesAndTime(
            date = today,
            calories = calculateCalories(
                userData = params.userData,
                durationSec = params.durationSec,
                stepCount = params.stepCount,
            ),
            time = params.durationSec,
        )
    }

    private fun calculateCalories(
        userData: PedometerModule.UserData,
        durationSec: Long,
        stepCount: Int,
    ): Double {
        val height = userData.height.toDouble()
        val weight = userData.weight.toDouble()
        // Stride length in meters estimated from the height in centimeters
        val distance = (height / 100 / 4 + 0.37) * stepCount
        // Metres per second times 3.6 gives km/h. A zero duration yields speed 0 instead of a
        // division by zero. Example: 82 m in 60 s gives about 4.92 km/h.
        val speedKmh = if (durationSec > 0L) distance / durationSec * 3.6 else 0.0
        // Resting energy expenditure per second
        val restingPerSec = (6.25f * height + 10 * weight - userData.age * 5 - 161) / 24 / 3600
        // Dividing km/h by 1.609344 gives mph. Example: 4.92 km/h is about 3.06 mph, which falls
        // in the 3.0 to 3.1 band and gives 4.0.
        val met = getMetValue(speedKmh / 1.609344)
        // Minutes come from durationSec / 60. The resting energy is per second, so it is
        // multiplied by the seconds to cover the same span.
        val calories = met * 0.0175f * weight * (durationSec / 60.0f) - restingPerSec * durationSec
        // A negative result becomes 0.0, and so does NaN, because NaN > 0.0 is false.
        return calories.takeIf { it > 0.0 } ?: 0.0
    }

    // MET value for the given speed in miles per hour
    private fun getMetValue(speedMph: Double): Float = if (speedMph < 5.0) {
        when {
            speedMph >= 0.0 && speedMph < 1.8f -> 2.0f
            speedMph >= 1.8 && speedMph < 2.0 -> 2.8f
            speedMph >= 2.0 && speedMph < 2.17f -> 2.9f
            speedMph >= 2.17 && speedMph < 2.5 -> 3.0f
            speedMph >= 2.5 && speedMph < 3.0 -> 3.5f
            speedMph >= 3.0 && speedMph < 3.1f -> 4.0f
            speedMph >= 3.1 && speedMph < 3.5 -> 4.3f
            speedMph >= 3.5 && speedMph < 3.72f -> 4.8f
            speedMph >= 3.72 && speedMph < 4.0 -> 5.0f
            speedMph >= 4.0 && speedMph < 4.22f -> 6.0f
            speedMph >= 4.22 && speedMph < 4.5 -> 7.0f
            speedMph >= 4.5 && speedMph < 5.0 -> 8.3f
            speedMph >= 5.0 -> 8.5f
            else -> 0.0f
        }
    } else {
        when {
            speedMph >= 0.0 && speedMph < 4.0 -> 6.0f
            speedMph >= 4.0 && speedMph < 5.0 -> 8.3f
            speedMph >= 5.0 && speedMph < 5.2f -> 9.0f
            speedMph >= 5.2 && speedMph < 6.0 -> 9.8f
            speedMph >= 6.0 && speedMph < 6.7f -> 10.5f
            speedMph >= 6.7 && speedMph < 7.5 -> 11.5f
            speedMph >= 7.5 && speedMph < 8.0 -> 11.8f
            speedMph >= 8.0 && speedMph < 8.6f -> 12.3f
            speedMph >= 8.6 && speedMph < 9.0 -> 12.8f
            speedMph >= 9.0 && speedMph < 10.0 -> 14.5f
            speedMph >= 10.0 && speedMph < 11.0 -> 16.0f
            speedMph >= 11.0 && speedMph < 12.0 -> 19.0f
            speedMph >= 12.0 && speedMph < 13.0 -> 19.8f
            speedMph >= 13.0 && speedMph < 14.0 -> 23.0f
            speedMph >= 14.0 -> 25.0f
            else -> 0.0f
        }
    }

    /**
     * Input for one stretch: the steps counted, its length in seconds, and the user's body data
     * used in the calorie estimate.
     */
    data class Params(
        val stepCount: Int,
        val durationSec: Long,
        val userData: PedometerModule.UserData,
    )
}
