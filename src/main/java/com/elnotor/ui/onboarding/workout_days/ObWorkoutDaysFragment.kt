/*
 * Runs the onboarding step where the user picks training days or turns on auto-select. A local
 * UiState is seeded once from the view model's user and changed by the click callbacks. On submit
 * it is written back to the user, then the screen is tracked and the flow moves on. Picked days
 * and auto-select are kept mutually exclusive.
 */
package com.elnotor.ui.onboarding.workout_days

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.elnotor.domain.model.enums.TrainingDay
import com.elnotor.domain.testania.WorkoutDaysConfig
import com.elnotor.ui.base.compose.theme.MbTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ObWorkoutDaysFragment : Hilt_ObWorkoutDaysFragment() {

    /**
     * Evaluated once on first use; if the screen data or its config is absent, the DEFAULT config
     * applies.
     */
    private val screenConfig by lazy {
        currentScreenData?.screenConfig?.workoutDaysConfig ?: WorkoutDaysConfig.DEFAULT
    }

    @Composable
    override fun ScreenContent() {
        MbTheme {
            // remember with no keys seeds this only once, so later changes to userState do not
            // reset the user's unsaved picks.
            var uiState = remember {
                val user = userDataViewModel.userState.value
                mutableStateOf(
                    UiState(
                        trainingDays = when {
                            user.workoutDays == null -> emptyList()
                            // Stored days are dropped when auto-select was on, so the screen never
                            // opens with both modes shown.
                            user.autoSelectWorkoutDays -> emptyList()
                            else -> user.workoutDays
                        },
                        headerVariant = screenConfig.headerVariant,
                        isAutoSelectAllowed = screenConfig.isAutoSelectAllowed,
                        isAutoSelectMode = user.autoSelectWorkoutDays
                    )
                )
            }
            ObWorkoutDaysScreen(
                uiState = uiState.value,
                onTrainingDayClick = remember {
                    { day: TrainingDay ->
                        uiState.value = uiState.value.let {
                            // Toggles the day in a fresh copy: from [A], tapping B gives [A, B],
                            // and tapping A again gives [B].
                            val newSelectedDays = it.trainingDays.toMutableList().apply {
                                if (contains(day)) remove(day) else add(day)
                            }
                            // Any manual pick turns auto-select off.
                            it.copy(trainingDays = newSelectedDays, isAutoSelectMode = false)
                        }
                    }
                },
                onAutoSelectClick = remember {
                    {
                        uiState.value = uiState.value.let {
                            // Switching either way clears the picked days, so days are never
                            // submitted together with auto-select on.
                            it.copy(trainingDays = emptyList(), isAutoSelectMode = !it.isAutoSelectMode)
                        }
                    }
                },
                onSubmitClick = {
                    userDataViewModel.setUser(
                        userDataViewModel.userState.value.copy(
                            workoutDays = uiState.value.trainingDays.toList(),
                            autoSelectWorkoutDays = uiState.value.isAutoSelectMode
                        )
                    )
                    // Labels of the chosen days; the list is built but not used further
                    buildList {
                        if (uiState.value.isAutoSelectMode) {
                            add("autoselect")
                        } else {
                            addAll(uiState.value.trainingDays.map { it.dayAbbreviated })
                        }
                    }
                    trackScreenAndMoveNext(null)
                }
            )
            BackPressHandler()
            // Keyed on Unit, so the view is tracked once when this enters composition, not on
            // every recomposition.
            LaunchedEffect(Unit) {
                trackScreenView()
            }
        }
    }
}
