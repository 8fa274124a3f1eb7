/*
 * Drives the gym player's exercise list under Robolectric. After sign-up on MainActivity, a
 * workout is saved through FilesManager and the player is opened with a start source. Each step
 * then waits with runUntil for the next screen. The serialized ArgTraining on the exercise
 * screen's arguments tells which exercise is open. The find and all helpers search nested child
 * fragment managers too, so fragments hosted inside other fragments are found.
 */
package com.elnotor.ui.gym_player.exercises

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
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
import com.elnotor.tapText
import com.elnotor.signUpOn
import com.elnotor.ui.gym_player.training.ArgTraining
import com.elnotor.ui.gym_player.training.GymPlayerExerciseFragment
import com.elnotor.ui.main.MainActivity
import com.elnotor.ui.workout.preview.adapter.CycleExercisesAdapter
import com.elnotor.ui.workout.preview.adapter.ExerciseItem
import com.elnotor.withAppOnBackend
import elnotor.workout.home.gym.abs.loseweight.R
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The gym player's exercise list (MainActivity after sign-up, backend stand-in on port 8080): the player opens on its
 * first exercise as the preview opens it; the exercise screen's list button shows the workout's exercises, and a
 * tapped exercise opens in the player.
 */
@RunWith(RobolectricTestRunner::class)
class GymPlayerExercisesListTest {
    @Test
    fun theListOpensFromTheExerciseScreenAndATappedExerciseOpensInThePlayer() {
        withAppOnBackend {
            val main = Robolectric.buildActivity(MainActivity::class.java).create()
            // Sign-up runs on the created activity before start and resume, so the activity first
            // resumes with a signed-up user.
            signUpOn(main.get())
            val activity = main.start().resume().visible().get()
            // The workout the preview leaves for the player, and the preview's action.
            val squat = exercise(101, "Squat")
            val press = exercise(102, "Bench press")
            // Each exercise appears twice (squat, squat, press, press), yet the list checked below
            // holds each name once: ["Squat", "Bench press"].
            val block = WorkoutBlock(1, 7, 0, listOf(squat, squat, press, press), BlockType.TRAINING, null, 10, false, null)
            val difficulty = WorkoutDifficulty.EASY
            val args = WorkoutArgs(5, "Gym", WorkoutSource.MAIN, WorkoutMethod.STRENGTH, WorkoutTypeData.BUILDER, null,
                emptyList(), 10, difficulty, false, false, null, null, "plan", LocalDate.now(), listOf(block), 2, false, emptyList())
            val build = BuildWorkoutArgs(10, emptySet(), emptyList(), difficulty, false, false, WorkoutMethod.STRENGTH, null, WorkoutTypeData.BUILDER)
            // Saved before the navigate call, so the workout is on disk when the player opens.
            FilesManager(app).saveWorkoutData(WorkoutData(args, build))
            activity.navController.navigate(R.id.action_to_gym_player_exercises, bundleOf("workout_source_key" to WorkoutStartedFrom.MAIN_SCREEN))

            fun exerciseScreen() = activity.supportFragmentManager.find<GymPlayerExerciseFragment>()
            runUntil("the first exercise") { exerciseScreen()?.view != null }
            // Squat, the block's first entry, is the exercise the player opens on.
            assertEquals("Squat", (exerciseScreen()!!.requireArguments().getSerializable("args_key") as ArgTraining).exercise.name)

            tapText(exerciseScreen()!!, "exercises list")
            runUntil("the exercise list") { activity.supportFragmentManager.find<GymPlayerExercisesListFragment>()?.view != null }
            val list = activity.supportFragmentManager.find<GymPlayerExercisesListFragment>()!!.requireView()
                .findViewById<RecyclerView>(R.id.rv_exercises)
            // A laid-out child means rows are bound, so the adapter's list is read only after it
            // has been filled.
            runUntil("the exercises in the list") { list.childCount > 0 }
            val items = (list.adapter as CycleExercisesAdapter).currentList
            assertEquals(listOf("Squat", "Bench press"), items.filterIsInstance<ExerciseItem>().map { it.exercise.name })
            // The index is taken over the whole currentList, not just the ExerciseItem entries,
            // because it is used as an adapter position.
            val row = items.indexOfFirst { (it as? ExerciseItem)?.exercise?.name == "Bench press" }
            list.scrollToPosition(row)
            // findViewHolderForAdapterPosition gives null until the scrolled-to row is laid out,
            // so the click waits for it.
            runUntil("the bench press row") { list.findViewHolderForAdapterPosition(row) != null }
            list.findViewHolderForAdapterPosition(row)!!.itemView.performClick()

            // exerciseScreen() is looked up again on each poll, and the safe casts keep the wait
            // going while no exercise screen or argument is present.
            runUntil("the tapped exercise in the player") {
                (exerciseScreen()?.arguments?.getSerializable("args_key") as? ArgTraining)?.exercise?.name == "Bench press"
            }
        }
    }

    /**
     * Gives the first match in the order all() lists fragments, a parent before its descendants.
     */
    private inline fun <reified T : Fragment> FragmentManager.find(): T? = all().filterIsInstance<T>().firstOrNull()

    /**
     * Recurses through each fragment's childFragmentManager, listing every fragment followed by
     * all fragments nested under it.
     */
    private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

    /**
     * Only the id and name vary; every exercise is a symmetrical weight exercise of 10 repetitions
     * at 40 kg lasting 60,000 ms.
     */
    private fun exercise(id: Int, name: String) = Exercise(
        id = id, name = name, imgUrl = "", gifUrl = null, videoUrl = "", audioUrl = null, audioTipsUrl = null,
        basePace = 1f, timeInMillis = 60_000L, type = Exercise.Type.WEIGHT, repetition = 10, weightInKg = 40f,
        recommendedExerciseId = 0, position = 0, symmetry = Exercise.Symmetry.SYMMETRICAL,
        symmetricalExerciseId = null, equipmentIds = null,
    )
}
