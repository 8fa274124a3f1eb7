package com.elnotor.ui.video

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.elnotor.BackendPerClassTest
import com.elnotor.domain.model.enums.WorkoutMethod
import com.elnotor.domain.model.enums.WorkoutTypeData
import com.elnotor.domain.model.enums.workout.WorkoutDifficulty
import com.elnotor.domain.model.enums.workout.WorkoutSource
import com.elnotor.domain.model.enums.workout.WorkoutStartedFrom
import com.elnotor.domain.model.workout.BlockType
import com.elnotor.domain.model.workout.BuildWorkoutArgs
import com.elnotor.domain.model.workout.Exercise
import com.elnotor.domain.model.workout.WorkoutArgs
import com.elnotor.domain.model.workout.WorkoutBlock
import com.elnotor.domain.model.workout.WorkoutData
import com.elnotor.domain.util.FilesManager
import com.elnotor.runUntil
import com.elnotor.signUpOn
import com.elnotor.ui.auth.LoginActivity
import com.elnotor.ui.video.model.WorkoutCompletedAction
import java.io.File
import java.time.LocalDate
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import tech.torravel.fitapps_videoplayerwrapper.PlayerWrapper

/**
 * The old home player (VideoPlayerActivity, ElnoTorApp's component, backend stand-in on port 8080) plays a home
 * workout whose clips the preview has downloaded: each item gets its clips (intro and exercise, one for a rest),
 * the player's listeners report each clip played to its end, and the last one completes the workout on the backend.
 */
@RunWith(RobolectricTestRunner::class)
class HomeVideoWorkoutTest : BackendPerClassTest() {
    @Test
    fun aHomeWorkoutPlaysEachItemsClipsInTurnAndCompletesOnTheBackend() {
        val app = appOnBackend()
        val jacks = exercise(1, "Jumping jacks", Exercise.Type.TIME)
        val rest = exercise(104, "Rest", Exercise.Type.REST)
        val squat = exercise(103, "Squat", Exercise.Type.REPETITIONS)

        // Signed up, and the clips downloaded as the preview does before it opens the player.
        val extra = Intent().putExtra("arg_source", WorkoutStartedFrom.MAIN_SCREEN)
        val login = Robolectric.buildActivity(LoginActivity::class.java, Intent(extra).setClass(app, LoginActivity::class.java)).create().get()
        signUpOn(login)
        // The interactor comes from a view model on the login screen, so the clips are on disk
        // before the player exists.
        val loader = ViewModelProvider(login)[WorkoutVideoViewModel::class.java].loadExerciseMediaInteractor
        // Each call is a suspend call and returns whether that exercise's media loaded; all three
        // must succeed.
        runBlocking { listOf(jacks, rest, squat).forEach { assertTrue(loader(it)) } }

        // The block's exercise order becomes the playlist order, so indices 0, 1 and 2 are jacks,
        // rest and squat.
        val block = WorkoutBlock(1, 7, 0, listOf(jacks, rest, squat), BlockType.TRAINING, null, 10, false, null)
        val difficulty = WorkoutDifficulty.EASY
        val args = WorkoutArgs(3, "Morning", WorkoutSource.MAIN, WorkoutMethod.CARDIO_CIRCUIT, WorkoutTypeData.BUILDER, null,
            emptyList(), 10, difficulty, false, false, null, null, "plan", LocalDate.now(), listOf(block), 1, false, emptyList())
        val build = BuildWorkoutArgs(10, emptySet(), emptyList(), difficulty, false, false, WorkoutMethod.CARDIO_CIRCUIT, null, WorkoutTypeData.BUILDER)
        // The player gets the workout only through this saved data; its intent carries only the
        // start source.
        FilesManager(app).saveWorkoutData(WorkoutData(args, build))

        val player = Robolectric.buildActivity(VideoPlayerActivity::class.java, Intent(extra).setClass(app, VideoPlayerActivity::class.java)).create().get()
        val workout = ViewModelProvider(player)[WorkoutVideoViewModel::class.java]
        val done = mutableListOf<WorkoutCompletedAction>()
        // Started before any item plays, so the event sent when the last item finishes is
        // collected.
        player.lifecycleScope.launch { workout.itemChangedEvents.collect { done += it } }

        val shown = mutableListOf<Pair<String, Int>>()
        for (index in 0..2) {
            // Waits until this item is current and the volume state reads off, so the reads below
            // see this item.
            runUntil("item $index") { workout.currentPlaylistItem?.playlistIndex == index && workout.isVolumeOn.value == false }
            val video = workout.nextExercise.value!!
            // Every clip path must be a file with content on disk, which means it was downloaded.
            assertTrue(video.filePath.all { File(it).length() > 0 })
            shown += workout.currentExerciseInfo.value!!.second to video.filePath.size
            // The player wrapper's listeners, as the player screen sets them: the item's clip played to its end.
            PlaybackInfoListener(workout)(PlayerWrapper.PlaybackInfo(1, 20_000L, 20_000L, 100))
            PlaybackStateChangedReference(workout)(true, 4, 0)
        }
        // A rest item has one clip, while timed and repetition items have two, for example Squat's
        // two.
        assertEquals(listOf("Jumping jacks" to 2, "Rest" to 1, "Squat" to 2), shown)

        runUntil("completion") { done.isNotEmpty() }
        // Finishing the last item must not send the user to the abandon reasons.
        assertNotEquals(WorkoutCompletedAction.Destination.REASONS_ABANDON, done.single().destination)
        val stored = backend.store.users.values.single().completions.single()
        assertEquals(3, stored.workoutId)
        // The stored completion lists only ids 1 and 103; the rest item with id 104 is not among
        // them.
        assertEquals(listOf(1, 103), stored.exercises.map { it.get("id").asInt })
    }

    private fun exercise(id: Int, name: String, type: Exercise.Type) = Exercise(
        id = id, name = name, imgUrl = "", gifUrl = null, videoUrl = "http://127.0.0.1:8080/files/video/exercise_$id.mp4",
        audioUrl = null, audioTipsUrl = null, basePace = 1f, timeInMillis = 20_000L, type = type, repetition = 10,
        weightInKg = null, recommendedExerciseId = id, position = 0, symmetry = Exercise.Symmetry.SYMMETRICAL,
        symmetricalExerciseId = null, equipmentIds = null,
    )
}
