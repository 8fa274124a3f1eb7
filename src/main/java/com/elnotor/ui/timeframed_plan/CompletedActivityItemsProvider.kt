/*
 * Turns recorded workout completions, challenge progress and step history into completed-activity
 * cards inside an optional time window, given whether step permissions are granted. The obese flow
 * maps each completion to a main or plain workout card and sorts them oldest first. The regular
 * flow numbers main workouts, derives each challenge workout's day, adds plain workouts and days
 * that met the step goal, then sorts newest first.
 */
package com.elnotor.ui.timeframed_plan

import com.elnotor.domain.interactors.workout.TimeFramedPlan
import com.elnotor.domain.model.workout.ChallengesInfo
import tech.torravel.fitapps_step_tracker.domain.model.DailySteps
import java.time.LocalDateTime
import java.time.LocalTime

class CompletedActivityItemsProvider(
    private val viewModel: TimeFramedPlanViewModel,
    private val plan: TimeFramedPlan,
    private val dailySteps: DailySteps?,
    private val dailyStepsList: List<DailySteps>?,
    private val challengesInfo: Result<ChallengesInfo>,
    private val startTime: LocalDateTime?,
    private val endTime: LocalDateTime?,
) : (Boolean) -> List<@JvmSuppressWildcards CompletedActivityItemUiState> {
    override fun invoke(permissionsGranted: Boolean): List<CompletedActivityItemUiState> {
        // LocalTime.MAX puts a walking card at the very end of its date, so in the newest-first
        // order it comes before workouts from that same day.
        val actualTime = LocalTime.MAX
        // Without permission, both step sources become null and no walking cards are built.
        val steps = dailySteps.takeIf { permissionsGranted }
        val stepsList = dailyStepsList.takeIf { permissionsGranted }
        // A failed challenge fetch counts as no challenges, so those completions fall through to
        // plain workout cards.
        val challenges = challengesInfo.getOrNull()?.challenges.orEmpty()
        // A null bound leaves that side of the window open.
        val startDt = startTime ?: LocalDateTime.MIN
        val endDt = endTime ?: LocalDateTime.MAX
        // Both branches return from this block. The regular list is filtered by the window again
        // at the end, which is what removes walking cards outside it.
        return with(plan.completionsResult.getOrThrow()) {
            if (viewModel.isObeseFlow) {
                return@with this.mapIndexed { index, item ->
                    // Completions are stored newest first, so the index is counted from the end
                    val completionIndex = lastIndex - index
                    // With three completions and an offset of 5, the newest item (index 0) gets 5
                    // + 2 = 7, and the oldest gets 5.
                    val workoutIndex = plan.planWorkoutIndexOffset + completionIndex
                    if (item.isMainWorkout) {
                        CompletedActivityItemUiState.MainWorkout(
                            item.name,
                            item.durationMinutes,
                            item.targetAreas,
                            item.workoutType,
                            moduleNumber = 0,
                            weeklyGoal = 0,
                            item.completionDate,
                            workoutIndex
                        )
                    } else {
                        CompletedActivityItemUiState.Workout(
                            item.name,
                            item.durationMinutes,
                            item.targetAreas,
                            item.workoutType,
                            item.completionDate,
                            workoutIndex
                        )
                    }
                }.filter { it.completionDate in startDt..endDt }.sortedBy { it.completionDate }
            } else buildList<CompletedActivityItemUiState> {
                // Sorting oldest first makes the module numbers 1, 2, 3 follow completion order.
                // The last argument is the item's position in the full, unfiltered completion
                // list.
                this@with.filter { it.isMainWorkout }.filter { it.completionDate in startDt..endDt }
                    .sortedBy { c -> c.completionDate }
                    .mapIndexed { index, item ->
                        CompletedActivityItemUiState.MainWorkout(
                            item.name,
                            item.durationMinutes,
                            item.targetAreas,
                            item.workoutType,
                            index + 1,
                            plan.weeklyGoal,
                            item.completionDate,
                            this@with.indexOf(item)
                        )
                    }.let(::addAll)
                val challengeIds = challenges.map { it.id }
                val nonMainCompletions = this@with.filterNot { it.isMainWorkout }
                val challengeCompletions =
                    nonMainCompletions.filter { item -> challengeIds.contains(item.challengeId) }
                val additionalCompletions =
                    nonMainCompletions.filterNot { item -> challengeIds.contains(item.challengeId) }
                addAll(challengeCompletions.groupBy { it.challengeId }.flatMap { group ->
                    val challenge = challenges.first { it.id == group.key }
                    // The newest completion gets index 0. With currentDay 5 and durationDays 7, it
                    // is day (5-0-1)%7+1 = 5 and the next is day 4. With currentDay 9, the newest
                    // is day 8%7+1 = 2.
                    group.value.sortedByDescending { it.completionDate }
                        .mapIndexed { index, workout ->
                            CompletedActivityItemUiState.Challenge(
                                workout.name,
                                workout.workoutType,
                                challenge.durationDays,
                                (challenge.currentDay - index - 1) % challenge.durationDays + 1,
                                workout.completionDate,
                            )
                        }
                })
                addAll(additionalCompletions.map { item ->
                    CompletedActivityItemUiState.Workout(
                        item.name,
                        item.durationMinutes,
                        item.targetAreas,
                        item.workoutType,
                        item.completionDate,
                        this@with.indexOf(item)
                    )
                })
                // Today's steps become a walking card only once the goal is reached.
                steps?.let {
                    if (steps.steps >= steps.stepsGoal) {
                        CompletedActivityItemUiState.Walking(
                            it.steps, it.stepsGoal, it.date.atTime(actualTime)
                        ).let(::add)
                    }
                }
                // Each past day in the history that met its goal adds its own walking card.
                stepsList?.let { list ->
                    addAll(
                        list.filter { it.steps >= it.stepsGoal }.map { ds ->
                            CompletedActivityItemUiState.Walking(
                                ds.steps,
                                ds.stepsGoal,
                                ds.date.atTime(actualTime)
                            )
                        })
                }
            }.filter { it.completionDate in startDt..endDt }
                .sortedByDescending { it.completionDate }
        }
    }
}
