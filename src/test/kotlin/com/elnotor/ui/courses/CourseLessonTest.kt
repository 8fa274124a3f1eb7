package com.elnotor.ui.courses

import androidx.core.os.bundleOf
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.elnotor.data.network.ContentState
import com.elnotor.domain.model.courses.Course
import com.elnotor.domain.model.courses.CourseStatus
import com.elnotor.runUntil
import com.elnotor.ui.course_video.CourseVideoViewModel
import com.elnotor.withSignedUpUser
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.elnotor.ui.course_video.UiEvent as VideoEvent

/**
 * The app (ElnoTorApp and its component, backend stand-in on port 8080) signs a user up; the course screen loads a
 * course, its first lesson opens in the lesson player, is played to the end and closed, and the course shows it done.
 */
@RunWith(RobolectricTestRunner::class)
class CourseLessonTest {
    @Test
    fun aLessonPlayedToTheEndIsCompletedOnTheBackendAndInTheCourse() {
        withSignedUpUser {
            // Each screen's view model with the arguments its navigation hands it.
            fun <T : ViewModel> model(cls: Class<T>, vararg args: Pair<String, Any?>): T =
                ViewModelProvider(host.viewModelStore, host.defaultViewModelProviderFactory,
                    MutableCreationExtras(host.defaultViewModelCreationExtras).apply { set(DEFAULT_ARGS_KEY, bundleOf(*args)) })[cls]

            val course = model(CourseViewModel::class.java, "arg_course_id" to "course-basics")
            val opened = mutableListOf<UiEffect>()
            host.lifecycleScope.launch { course.effects.collect { opened += it } }
            course.handleEvent(UiEvent.StartLoadingCourse)
            runUntil("the course") { course.state.value is ContentState.Success }
            val loaded = (course.state.value as ContentState.Success<Course>).data
            course.handleEvent(UiEvent.OnLessonClick(loaded, loaded.lessons!!.first(), 1))
            runUntil("the lesson to open") { opened.isNotEmpty() }
            val lesson = opened.single() as UiEffect.OpenLesson

            val player = model(CourseVideoViewModel::class.java,
                "arg_course" to lesson.course, "arg_lesson" to lesson.lesson, "arg_lesson_number" to lesson.lessonNumber)
            val closed = mutableListOf<Any>()
            host.lifecycleScope.launch { player.effects.collect { closed += it } }
            player.handleEvent(VideoEvent.OnFinishPlaying)
            player.handleEvent(VideoEvent.OnBackClick(lessonCurrentDuration = 3, progress = 180_000))
            runUntil("the player to close") { closed.isNotEmpty() }

            val store = backend.store
            assertEquals(setOf("course-basics/lesson-form"), synchronized(store) { store.users.values.single().completedLessons.toSet() })
            course.handleEvent(UiEvent.OnRetryClick)
            runUntil("the course again") { course.state.value is ContentState.Success }
            val lessons = (course.state.value as ContentState.Success<Course>).data.lessons!!
            assertEquals(listOf(CourseStatus.COMPLETED, CourseStatus.UNCOMPLETED), lessons.map { it.status })
        }
    }
}
