/*
 * Builds the screen's UiState stream and pushes it into the given collector. The plan and
 * checklist become a load state that starts as InProgress, and streak info starts as an empty
 * success; both turn their errors into values. Toolbar data from streaks, user and settings drives
 * the outer flow. For each new toolbar value, the inner combine of plan state, checklist flag and
 * recap inputs is restarted and mapped through createUiState.
 */
package com.elnotor.ui.obese_beginners_plan

import com.elnotor.data.network.ContentState
import com.elnotor.domain.interactors.workout.ObeseBeginnersPlan
import com.elnotor.domain.model.workout.ObChecklist
import com.elnotor.domain.model.workout.StreakInfo
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

@OptIn(ExperimentalCoroutinesApi::class)
internal suspend fun ObeseBeginnersPlanViewModel.emitUiStates(
    collector: FlowCollector<UiState>,
) {
    // Each pair of plan and checklist becomes a Success; combine waits until both sources have
    // emitted once.
    val planWithChecklistFlow = combine(
        obeseBeginnersPlanInteractor.observePlan(),
        checklistFlow,
    ) { plan, checklist -> plan to checklist }
        .map<Pair<ObeseBeginnersPlan, ObChecklist>, ContentState<Pair<ObeseBeginnersPlan, ObChecklist>>> {
            ContentState.Success(it)
        }
        .onStart { emit(ContentState.InProgress) }
        .catch { emit(ContentState.Error(it)) }

    val streaksInfoResultFlow = streaksInteractor.observeStreakInfo(true)
        .map<StreakInfo?, Result<StreakInfo?>> { Result.success(it) }
        .onStart { emit(Result.success(null)) }
        .catch { emitStreaksInfoResultFailure(it) }

    val uiStateFlow = combine(
        streaksInfoResultFlow,
        userRepository.database.userDao().observeUser(),
        settingsProvider.observe(),
    ) { streaksInfoResult, user, settings -> ToolbarData(streaksInfoResult, user, settings) }
        .flatMapLatest { toolbarData ->
            combine(
                planWithChecklistFlow,
                isChecklistHiddenFlow,
                weeklyRecapsShownFlow,
                weeklyRecapTextsFlow,
            ) { content, isChecklistHidden, weeklyRecapsShown, weeklyRecapTextSets ->
                createUiState(content, isChecklistHidden, weeklyRecapsShown, weeklyRecapTextSets, toolbarData)
            }.catch { emitUiStateFailure(it, toolbarData) }
        }
        .distinctUntilChanged()
    // emitAll suspends this function for as long as uiStateFlow keeps emitting.
    collector.emitAll(uiStateFlow)
}
