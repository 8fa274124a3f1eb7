/*
 * Holds the course list for the day-plan course cards as a ContentState, which starts as
 * InProgress. Construction dispatches a start-loading event, which sets InProgress and fetches the
 * courses through the interactor in a coroutine, then replaces the state with Success. Reported
 * errors become an Error state. A course click tracks an analytics event, then sends an effect
 * that opens that course.
 */
package com.elnotor.ui.plan.day_plan.items.courses_card

import com.elnotor.data.network.ContentState
import com.elnotor.domain.interactors.courses.GetPlanCardCoursesInteractor
import com.elnotor.domain.model.courses.Course
import com.elnotor.domain.util.logError
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toPersistentList
import tech.torravel.fitapps_analytics.AnalyticsTracker
import tech.torravel.fitapps_analytics.events.product.CustomProductEvent
import tech.torravel.fitapps_arch.mvi.MviViewModel
import tech.torravel.fitapps_core.data.AppError

@HiltViewModel
class CoursesCardsViewModel @Inject constructor(
    private val getPlanCardCoursesInteractor: GetPlanCardCoursesInteractor,
    private val analyticsTracker: AnalyticsTracker
) : MviViewModel<ContentState<ImmutableList<Course>>, UiEvent, UiEffect>(ContentState.InProgress) {
    override fun ModificationScope.handleEvent() {
        when (val event = this.event) {
            is UiEvent.OnCoursesLoaded -> {}
            is UiEvent.OnCourseClick -> {
                // The analytics parameters are taken from the clicked course, with its status sent
                // as its key.
                val courseMap = mapOf(
                    "course_id" to event.course.id,
                    "course_name" to event.course.internalName,
                    "course_status" to event.course.status.key,
                    "lessons_count" to event.course.numberOfLessons,
                    "duration_min" to event.course.durationMin
                )
                analyticsTracker.trackEvent(CustomProductEvent("daily_plan__course__click", courseMap))
                // The click is tracked before the navigation effect is sent.
                sendEffect(UiEffect.OpenCourseScreen(event.course.id))
            }

            UiEvent.OnCoursesStartLoading -> {
                // Setting InProgress before launching means a repeated load shows loading again
                // until the new result arrives.
                changeState { ContentState.InProgress }
                launch {
                    val state = createUiStateFlow()
                    changeState { state }
                }
            }
        }
    }

    /**
     * Logs the throwable under the tag "DayPlanCoursesCards", then replaces the current state with
     * an Error holding it.
     */
    override fun ModificationScope.doOnError(appError: AppError) {
        logError(analyticsTracker, appError.throwable, this@CoursesCardsViewModel, "DayPlanCoursesCards")
        changeState {
            ContentState.Error(appError.throwable)
        }
    }

    private suspend fun createUiStateFlow(): ContentState.Success<ImmutableList<Course>> {
        // The interactor's result is converted to a persistent list so that the state holds an
        // ImmutableList.
        return (ContentState.Success(getPlanCardCoursesInteractor().toPersistentList()))
    }

    /**
     * Loading starts as soon as the ViewModel is created, with no call needed from the UI.
     */
    init {
        dispatchEvent(UiEvent.OnCoursesStartLoading)
    }
}
