/*
 * Turns the weekly recap feature flag stream into a stream of whether a recap is available. When
 * the feature is on and the repository's streak info differs from the current recap start date, it
 * fetches recaps from the API, validates them and saves them stamped with the recap dates. Whether
 * the result is true then rests on the progress sync returning a non-null value.
 */
package com.elnotor.domain.interactors.weekly_recap

import com.elnotor.domain.exception.HttpDomainException
import com.elnotor.domain.exception.HttpStatusCode
import com.elnotor.domain.progress_section.ProgressSectionRepository
import kotlinx.coroutines.flow.map
import tech.torravel.fitapps_core.utils.GlobalExceptionLogger

class IsWeeklyRecapAvailableInteractor(
    private val isWeeklyRecapFeatureOnInteractor: IsWeeklyRecapFeatureOnInteractor,
    private val repository: ProgressSectionRepository,
    private val getWeeklyRecapDatesInteractor: GetWeeklyRecapDatesInteractor,
) {

    operator fun invoke() = isWeeklyRecapFeatureOnInteractor().map { isFeatureOn ->
        if (!isFeatureOn) {
            // With the feature off, the result is false and the repository is never touched.
            return@map false
        }
        val weeklyRecapDates = getWeeklyRecapDatesInteractor()
        val streakInfo = repository.getStreakInfo()

        // A matching start date means this period's recap was already handled, so the fetch and
        // save are skipped and only the sync runs.
        if (weeklyRecapDates.first != streakInfo) {
            val weeklyRecaps =
                try {
                    repository.getWeeklyRecaps()
                } catch (e: HttpDomainException) {
                    // A 404 counts as no recap and still leads to saving null. Any other HTTP or
                    // general failure is logged and reports the recap as unavailable.
                    if (e.statusCode == HttpStatusCode.Code404.value) null
                    else {
                        GlobalExceptionLogger.log(e)
                        return@map false
                    }
                } catch (e: Exception) {
                    GlobalExceptionLogger.log(e)
                    return@map false
                }
            // Incomplete recap data from the API is logged and dropped
            val validatedWeeklyRecaps = if (weeklyRecaps != null &&
                (weeklyRecaps.userStreak == 0 ||
                        weeklyRecaps.userTotalSpentTime <= 0.0 ||
                        weeklyRecaps.userTotalExerciseCount <= 0 ||
                        weeklyRecaps.userTrainedAreas.isEmpty())
            ) {
                GlobalExceptionLogger.log(RuntimeException("Wrong Weekly Recap data from API: $weeklyRecaps"))
                null
            } else {
                weeklyRecaps
            }
            repository.getWorkoutsByDate(weeklyRecapDates.first)

            // A null recap, from a 404 or failed validation, skips copy and is saved as null.
            repository.saveWeeklyRecap(
                validatedWeeklyRecaps?.copy(
                    startDate = weeklyRecapDates.first,
                    endDate = weeklyRecapDates.second.minusDays(1), // end day included
                )
            )
        }
        val isSynced = repository.syncProgress()
        isSynced != null
    }
}
