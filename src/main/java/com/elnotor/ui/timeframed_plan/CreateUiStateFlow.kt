/*
 * Builds the screen's UiState stream from the view model's flows and collects it into this
 * collector. Plan plus checklist, challenges and streak each get their own map and catch stages.
 * The streak flow feeds the toolbar together with the settings and red-dot flows. Each toolbar
 * value then drives an inner combine of six flows into a UiState. Consecutive equal states are
 * dropped.
 */
package com.elnotor.ui.timeframed_plan

import com.elnotor.util.logThrowable
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

@OptIn(ExperimentalCoroutinesApi::class)
suspend fun FlowCollector<UiState>.collectUiStates(model: TimeFramedPlanViewModel) {
    val planFlow = model.timeFramedPlanFlowInteractor()
        .combine(
            model.checklist,
            CombinePlanWithChecklistTransform()
        )
        .map(CombinePlanWithChecklistMap())
        .onStart(CombinePlanWithChecklistOnStart())
        .catch(CombinePlanWithChecklistCatch())

    val challengesFlow = model.challengesInfoFlowInteractor()
        .map(CombineChallengesInfoResultMap())
        .catch(CombineChallengesInfoResultCatch())

    // The leading null lets the toolbar combine emit before streak data arrives. A failure becomes
    // Result.failure, which getOrNull turns into a null streakInfo instead of ending the toolbar
    // flow.
    val streaksInfoResultFlow = model.streakInfoFlowInteractor(true)
        .map(CombineToolbarDataMap())
        .onStart { emit(null) }
        .catch { emit(Result.failure(it)) }

    val toolbarDataFlow = combine(
        streaksInfoResultFlow,
        model.wasOpenedPlanSettingsFlowInteractor(),
        model.needShowRedDotRecoveryFlowInteractor()
    ) { streakInfoResult, wasChecklistOpened, needsDotRecovery ->
        ToolbarData(
            streakInfo = streakInfoResult?.getOrNull(),
            needsDotRecovery = needsDotRecovery,
            hasNewChecklist = !wasChecklistOpened
        )
    }

    // Each new ToolbarData cancels the previous inner combine and subscribes again to all six
    // flows, including a freshly requested steps-history flow.
    toolbarDataFlow.flatMapLatest { toolbarData ->
            val stepsHistoryFlow = model.dailyStepsHistoryFlowInteractor()

            combine(
                *arrayOf(
                    planFlow,
                    model.permissionGranted,
                    challengesFlow,
                    model.dailySteps,
                    stepsHistoryFlow,
                    model.checklistClosed
                ),
                transform = CombineUiStateFlows(model, toolbarData)
            ).catch { throwable ->
                throwable.printStackTrace()
                // An error in the inner combine ends it with LoadingFailed, which still carries
                // the current toolbar state.
                logThrowable(throwable, "time_framed_plan")
                emit(
                    UiState.LoadingFailed(ToolbarUiState.fromData(toolbarData, null))
                )
            }
    }.distinctUntilChanged().collect(this)
}
