/*
 * Drives a course lesson video screen. It reads the course, the lesson and the lesson number from
 * the saved state, starts playback when created and turns UI events into UiState changes. The
 * Playing state holds the video URL, fullscreen and pause flags, and the last progress reported by
 * events. A back press either leaves fullscreen or moves to SavingProgress. If the lesson was
 * uncompleted and playback reached its end, it marks the lesson completed before emitting
 * NavigateBack. Analytics events record load, completion, close and playback failure.
 */
package com.elnotor.ui.course_video

import androidx.lifecycle.SavedStateHandle
import com.elnotor.domain.interactors.courses.SetCourseCompletedInteractor
import com.elnotor.domain.model.courses.Course
import com.elnotor.domain.model.courses.CourseStatus
import com.elnotor.domain.model.courses.Lesson
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import tech.torravel.fitapps_analytics.AnalyticsTracker
import tech.torravel.fitapps_analytics.events.product.CustomProductEvent
import tech.torravel.fitapps_arch.mvi.AndroidStateLogger
import tech.torravel.fitapps_arch.mvi.MviViewModel
import tech.torravel.fitapps_core.utils.GlobalExceptionLogger

@HiltViewModel
class CourseVideoViewModel @Inject constructor(
    stateHandle: SavedStateHandle,
    private val analyticsTracker: AnalyticsTracker,
    private val setCourseCompletedInteractor: SetCourseCompletedInteractor
) : MviViewModel<UiState, UiEvent, UiEffect>(
    initialState = UiState.Init,
    stateLogger = AndroidStateLogger({ "CourseVideoViewModel" }, false)
) {
    // All three navigation arguments must be present, because a missing key throws when the view
    // model is built. The lesson number is read as Number, so any numeric type stored under that
    // key is accepted and converted with toInt.
    private val course: Course = stateHandle["arg_course"]!!
    private val lesson: Lesson = stateHandle["arg_lesson"]!!
    private val lessonNumber: Int =
        stateHandle.get<Number>("arg_lesson_number")!!.toInt()

    // Set only by OnFinishPlaying and never reset. On back, it decides whether completion is
    // saved, and it is exposed read-only through finishedFlow.
    private val finished = MutableStateFlow(false)
    val finishedFlow: StateFlow<Boolean> = finished.asStateFlow()

    init {
        // Queues StartPlaying so the state moves from Init to Playing, then logs the load event
        // with lesson and course details.
        sendEvent(UiEvent.StartPlaying)
        analyticsTracker.trackEvent(
            CustomProductEvent(
                eventName = "course__lesson_video_player__load",
                params = mapOf(
                    "lesson_number" to lessonNumber,
                    "lesson_id" to lesson.id,
                    "lesson_name" to lesson.internalName,
                    "lesson_duration_min" to lesson.durationMin,
                    "course_id" to course.id,
                    "course_name" to course.internalName
                )
            )
        )
    }

    override fun ModificationScope.handleEvent() {
        when (event) {
            is UiEvent.StartPlaying -> changeState {
                // Always starts windowed, unpaused and at progress 0, whatever the previous state
                // was.
                UiState.Playing(
                    videoUrl = lesson.videoUrl,
                    fullscreen = false,
                    paused = false,
                    progress = 0
                )
            }

            is UiEvent.SwitchFullscreenClick -> changeState {
                // Fullscreen toggles only while Playing. Storing the event's progress lets
                // playback resume at the same position after the layout changes. Any other state
                // is left unchanged.
                when (this) {
                    is UiState.Playing -> copy(
                        fullscreen = !fullscreen,
                        progress = event.progress
                    )

                    else -> this
                }
            }

            is UiEvent.ScreenPaused -> changeState {
                when (this) {
                    is UiState.Playing -> copy(
                        paused = true,
                        progress = event.progress
                    )

                    else -> this
                }
            }

            // Only clears paused and keeps the progress stored by the earlier ScreenPaused event.
            UiEvent.ScreenResumed -> changeState {
                when (this) {
                    is UiState.Playing -> copy(paused = false)
                    else -> this
                }
            }

            is UiEvent.OnBackClick -> {
                // In fullscreen, a back press only exits fullscreen and returns early, with no
                // saving or navigation. For example, with fullscreen true, the first back leaves
                // fullscreen and a second back leaves the screen.
                if (currentState() is UiState.Playing && (currentState() as UiState.Playing).fullscreen) {
                    // return to normal state from full screen
                    changeState {
                        (currentState() as UiState.Playing).copy(
                            fullscreen = false,
                            progress = event.progress
                        )
                    }
                    return
                }

                val lessonCurrentDuration = event.lessonCurrentDuration
                // SavingProgress is set before any request. Later fullscreen, pause or resume
                // events then fall to their else branches and leave it unchanged.
                changeState { UiState.SavingProgress }
                // Completion is saved only if the lesson was uncompleted when the screen opened
                // and the video has finished. Otherwise the screen navigates back at once.
                if (lesson.status == CourseStatus.UNCOMPLETED && finished.value) {
                    // On failure the error is logged, and the handler still navigates back and
                    // tracks the close before returning true. The completed event is not sent.
                    launchRequest(
                        onError = { _, exp ->
                            GlobalExceptionLogger.log(exp)
                            sendEffect(UiEffect.NavigateBack)

                            trackLessonClosed(course, lesson, lessonNumber, lessonCurrentDuration)
                            // the error is handled here
                            true
                        }
                    ) {
                        setCourseCompletedInteractor(course.id, lesson.id)

                        analyticsTracker.trackEvent(
                            CustomProductEvent(
                                eventName = "course__lesson_video_player__completed",
                                params = mapOf(
                                    "lesson_number" to lessonNumber,
                                    "lesson_id" to lesson.id,
                                    "lesson_name" to lesson.internalName,
                                    "lesson_duration_min" to lesson.durationMin,
                                    "lesson_completed_duration_min" to lessonCurrentDuration,
                                    "course_id" to course.id,
                                    "course_name" to course.internalName
                                )
                            )
                        )

                        // Navigation and close tracking run only after the interactor returns, so
                        // leaving the screen waits for the save.
                        sendEffect(UiEffect.NavigateBack)

                        trackLessonClosed(course, lesson, lessonNumber, lessonCurrentDuration)
                    }
                } else {
                    sendEffect(UiEffect.NavigateBack)

                    trackLessonClosed(course, lesson, lessonNumber, lessonCurrentDuration)
                }
            }

            // Only sets the flag, with no state change.
            UiEvent.OnFinishPlaying -> finished.value = true

            is UiEvent.OnPlaybackException -> {
                // Playback errors are only tracked, and the current state stays as it is.
                analyticsTracker.trackEvent(
                    CustomProductEvent(
                        eventName = "course__lesson_video_player__failed",
                        params = mapOf(
                            "error_type" to "Playback exception",
                            "error_message" to event.exception
                        )
                    )
                )
            }
        }
    }

    // Shared by the success, failure and no-save exits of the back handler, so each of them sends
    // the closed event.
    private fun trackLessonClosed(
        course: Course,
        lesson: Lesson,
        lessonNumber: Int,
        lessonCurrentDuration: Int
    ) {
        analyticsTracker.trackEvent(
            CustomProductEvent(
                eventName = "course__lesson_video_player__closed",
                params = mapOf(
                    "lesson_number" to lessonNumber,
                    "lesson_id" to lesson.id,
                    "lesson_name" to lesson.internalName,
                    "lesson_duration_min" to lesson.durationMin,
                    "lesson_completed_duration_min" to lessonCurrentDuration,
                    "course_id" to course.id,
                    "course_name" to course.internalName
                )
            )
        )
    }
}
