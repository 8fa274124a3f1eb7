/*
 * Backs the course screen as an MVI view model whose state is a ContentState of Course, starting
 * as InProgress. A StartLoadingCourse event shows progress, then loads the course in a coroutine
 * through the interactor, publishes Success and reports a screen-load analytics event. Lesson
 * clicks send an analytics event and then an OpenLesson effect, and back clicks send NavigateBack.
 * Retry sends StartLoadingCourse again, and doOnError logs the failure and switches the state to
 * Error.
 */
package com.elnotor.ui.courses

import androidx.lifecycle.SavedStateHandle
import com.elnotor.data.network.ContentState
import com.elnotor.domain.interactors.courses.GetCourseInteractor
import com.elnotor.domain.model.courses.Course
import com.elnotor.domain.util.logError
import dagger.hilt.android.lifecycle.HiltViewModel
import tech.torravel.fitapps_analytics.AnalyticsTracker
import tech.torravel.fitapps_analytics.events.product.CustomProductEvent
import tech.torravel.fitapps_arch.mvi.MviViewModel
import tech.torravel.fitapps_core.data.AppError
import javax.inject.Inject

@HiltViewModel
class CourseViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val courseInteractor: GetCourseInteractor,
    val analyticsTracker: AnalyticsTracker
) : MviViewModel<ContentState<Course>, UiEvent, UiEffect>(
    initialState = ContentState.InProgress
) {
    /**
     * The !! operator throws at construction when the saved state has no "arg_course_id" entry, so
     * navigation must always pass it.
     */
    private val courseId = savedStateHandle.get<String>("arg_course_id")!!

    /**
     * Suspends on the interactor and wraps the loaded course in Success, which is the only state
     * this method returns.
     */
    private suspend fun createUiStateFlow(): ContentState.Success<Course> {
        return ContentState.Success(courseInteractor(courseId))
    }

    override fun ModificationScope.handleEvent() {
        when (val event = this.event) {
            is UiEvent.OnLessonClick -> {
                // Destructuring is positional, so course, lesson and index follow the component
                // order of OnLessonClick.
                val (course, lesson, index) = event
                analyticsTracker.trackEvent(
                    CustomProductEvent(
                        eventName = "course__lesson_card__click",
                        params = mapOf(
                            "lesson_number" to index,
                            "lesson_status" to lesson.status.key,
                            "lesson_id" to lesson.id,
                            "lesson_name" to lesson.title,
                            "lesson_duration_min" to lesson.durationMin,
                            "course_id" to course.id,
                            "course_name" to course.title
                        )
                    )
                )
                // The effect is sent after tracking, so the click is reported before the lesson
                // opens.
                emitEffect(UiEffect.OpenLesson(course, lesson, index))
            }

            is UiEvent.StartLoadingCourse -> {
                // Switching back to InProgress first means a retry from the Error state shows
                // progress again while the new load runs.
                changeState { ContentState.InProgress }
                launch {
                    val uiState = createUiStateFlow()
                    changeState { uiState }
                    val course = uiState.data
                    // The load event is tracked only after Success is set, so a load that fails
                    // sends no screen-load event.
                    analyticsTracker.trackEvent(
                        CustomProductEvent(
                            eventName = "course__screen__load",
                            params = mapOf(
                                "course_id" to course.id,
                                "course_name" to course.title,
                                "course_status" to course.status.key
                            )
                        )
                    )
                }
            }

            UiEvent.OnBackClick -> {
                emitEffect(UiEffect.NavigateBack)
            }

            UiEvent.OnRetryClick -> {
                // Retry goes through the normal loading path rather than a separate one.
                dispatchEvent(UiEvent.StartLoadingCourse)
            }
        }
    }

    override fun ModificationScope.doOnError(appError: AppError) {
        analyticsTracker.logError(appError.throwable, this@CourseViewModel, "Course")
        changeState { ContentState.Error(appError.throwable) }
    }
}
