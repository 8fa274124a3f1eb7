/*
 * Maps each upstream flag to whether the info tutorial shows, counting workout completions since a
 * first-run date that is saved on the first evaluation if none is stored yet.
 */
package com.elnotor.domain.interactors.workout.home_player

import java.time.LocalDateTime

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import tech.torravel.fitapps_core_android.data_store.get
import tech.torravel.fitapps_core_android.data_store.set

internal class ShowInfoTutorialFlow(
    private val upstream: Flow<Boolean>,
    private val interactor: ShowInfoTutorialOnNewPlayerInteractor
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect { shouldBePaid ->
            val now = LocalDateTime.now()
            // Written only when absent, so later evaluations reuse the same start of the range.
            val firstRunDate = interactor.prefsManager.newHomePlayerFirstWorkoutDate.get() ?: now.also {
                interactor.prefsManager.newHomePlayerFirstWorkoutDate.set(now)
            }
            // Start of tomorrow is the end bound, so every completion made today is counted.
            val nextDay = now.toLocalDate().plusDays(1).atStartOfDay()
            val completedWorkouts =
                interactor.workoutsRepository.getWorkoutCompletionsBetween(firstRunDate, nextDay)
            // Shown for the 1st, 6th, 11th, ... workout in the range, never when the flag is set
            val isInfoTutorial = !shouldBePaid &&
                    (completedWorkouts.size == 1 || (completedWorkouts.size - 1) % 5 == 0)
            // Zero completions emits false, since -1 % 5 is -1 in Kotlin.
            collector.emit(isInfoTutorial)
        }
    }
}
