package com.elnotor.ui.workout.preview

import android.os.Looper
import android.view.View
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.elnotor.BackendPerClassTest
import com.elnotor.composeTexts
import com.elnotor.databinding.ItemCycleExerciseV3Binding
import com.elnotor.runUntil
import com.elnotor.signUpOn
import com.elnotor.tap
import com.elnotor.tapText
import com.elnotor.tappable
import com.elnotor.ui.auth.LoginActivity
import com.elnotor.ui.main.MainActivity
import com.elnotor.ui.main.SourceScreen
import com.elnotor.ui.plan.day_plan.DayPlanFragment
import com.elnotor.ui.workout.change_exercise.ChangeExerciseFragment
import com.elnotor.ui.workout.builder.WorkoutBuilderFragment
import com.elnotor.ui.workout.builder.WorkoutBuilderSource
import com.elnotor.ui.workout.details.ExerciseDetailsFragment
import com.elnotor.ui.workout.preview.adapter.ExerciseItem
import com.elnotor.withoutInfiniteAnimations
import elnotor.workout.home.gym.abs.loseweight.R
import java.time.Duration
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.Planner
import stubs.store.PlayStore

/**
 * A signed-up user with the main plan on the main screen (ElnoTorApp, backend stand-in on port 8080), by taps: the
 * plan card reads its minutes and opens the preview with the built workout's blocks, whose start button shows the start
 * label, then the media download's progress; a row opens the exercise's details; a row's change
 * button opens the change screen, whose pick comes back into the preview's list; the card's edit opens the creator,
 * whose workout's preview opens it again to edit.
 */
@RunWith(RobolectricTestRunner::class)
class WorkoutPreviewFromPlanTest : BackendPerClassTest() {
    private lateinit var host: MainActivity

    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    private inline fun <reified F : Fragment> shown(): F? =
        all(host.supportFragmentManager).filterIsInstance<F>().firstOrNull { it.isResumed }

    private fun mainScreen() {
        val app = appOnBackend()
        app.getSharedPreferences("prefs_billing", 0).edit().putStringSet("pref_user_features", setOf("main_plan")).commit()
        // A device with the Play Store, whose products the launch's preparation checks.
        PlayStore.install(app)
        // Signed up at the end of the onboarding, before the main screen opens.
        signUpOn(Robolectric.buildActivity(LoginActivity::class.java).create().get())
        backend.setUserFeatures(synchronized(backend.store) { backend.store.users.values.last().id }, listOf("main_plan"))
        host = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host.preMainViewModel.openHomeScreen(SourceScreen.ScreenMain(null))
    }

    // The preview's exercise row at the first position that [pick] accepts, scrolled into view.
    private fun row(preview: WorkoutPreviewFragment, pick: (ExerciseItem) -> Boolean): Pair<ExerciseItem, ItemCycleExerciseV3Binding> {
        val position = preview.cycleExercisesAdapter.currentList.indexOfFirst { it is ExerciseItem && pick(it) }
        preview.binding.recyclerView.scrollToPosition(position)
        runUntil("row $position") { preview.binding.recyclerView.findViewHolderForAdapterPosition(position) != null }
        val view = preview.binding.recyclerView.findViewHolderForAdapterPosition(position)!!.itemView
        return preview.cycleExercisesAdapter.currentList[position] as ExerciseItem to ItemCycleExerciseV3Binding.bind(view)
    }

    // The main screen with today's plan cards drawn.
    private fun planCards() {
        mainScreen()
        runUntil("today's cards") {
            all(host.supportFragmentManager).filterIsInstance<DayPlanFragment>()
                .any { it.isResumed && it.workoutDate == LocalDate.now() && it.viewBinding.rvWorkouts.childCount > 1 }
        }
    }

    // Taps the first plan card's start and returns the preview that opens.
    private fun previewOfACard(): WorkoutPreviewFragment {
        tapText(host, host.getString(R.string.workout_start))
        runUntil("the preview") { shown<WorkoutPreviewFragment>() != null }
        return shown<WorkoutPreviewFragment>()!!
    }

    @Test
    fun aPlanCardOpensThePreviewWhoseRowsShowDetailsAndChangeAnExercise() {
        planCards()
        // The main screen opens without an error dialog; the card reads the minutes that the backend planned.
        assertNull(ShadowDialog.getLatestDialog())
        runUntil("the card's minutes") { host.getString(R.string.workout_time_minutes, Planner.DEFAULT_MINUTES) in composeTexts(host) }

        val preview = previewOfACard()
        runUntil("the preview's rows") { preview.binding.recyclerView.childCount > 0 }
        assertTrue(preview.viewModel.blocks.value.isNotEmpty())

        // A row opens the exercise's details; back returns to the preview.
        val (item, row) = row(preview) { true }
        row.contentLayout.performClick()
        runUntil("the details") { shown<ExerciseDetailsFragment>() != null }
        assertEquals(item.exercise.id, shown<ExerciseDetailsFragment>()!!.args.exercise.id)
        host.onBackPressedDispatcher.onBackPressed()
        runUntil("the preview again") { shown<WorkoutPreviewFragment>() != null }

        // The change button of an exercise with alternatives opens the change screen, which lists them.
        val (changed, changedRow) = row(preview) { !it.workoutBlock.alternatives?.get(it.exercise.targetArea).isNullOrEmpty() }
        val alternative = changed.workoutBlock.alternatives!![changed.exercise.targetArea]!!.first()
        assertTrue(changedRow.containerClickOnChangeExercise.isShown)
        changedRow.containerClickOnChangeExercise.performClick()
        runUntil("the change screen") { shown<ChangeExerciseFragment>() != null }
        val change = shown<ChangeExerciseFragment>()!!
        runUntil("the alternatives") { change.viewModel.uiState.value.exerciseItems.isNotEmpty() }
        // The alternative's row picks it; back (a frame later, as a user's) asks whether to keep the pick, and the
        // dialog's save keeps it.
        tapText(change, alternative.name)
        runUntil("the pick") { change.viewModel.uiState.value.isExerciseChanged }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        host.onBackPressedDispatcher.onBackPressed()
        val save = host.getString(R.string.action_save).uppercase()
        runUntil("the exit dialog's save") { ShadowDialog.getShownDialogs().any { d -> tappable(d.window!!.decorView, save)?.also { it.tap() } != null } }

        // The pick comes back into the preview in place of the changed exercise.
        runUntil("the preview with the picked exercise") {
            shown<WorkoutPreviewFragment>() != null && preview.viewModel.blocks.value
                .single { it.blockId == changed.workoutBlock.blockId }.exercises.none { it.id == changed.exercise.id }
        }
        val (_, newRow) = row(preview) { it.exercise.id == alternative.id && it.workoutBlock.blockId == changed.workoutBlock.blockId }
        assertEquals(alternative.name, newRow.tvTitle.text.toString())
    }

    @Test
    fun thePreviewsStartButtonShowsTheDownloadsProgressThenItsStartLabel() {
        planCards()
        val preview = previewOfACard()
        val start = host.getString(R.string.workout_start_workout)
        runUntil("the start label") { preview.binding.btnStart.isEnabled && preview.binding.btnStart.text == start }
        val labels = mutableListOf<String>()
        preview.binding.btnStart.doOnTextChanged { text, _, _, _ -> labels += text.toString() }
        preview.binding.btnStart.performClick()
        runUntil("the download", seconds = 60) { labels.any { it.endsWith("%") } && labels.last() == start }
        assertEquals("100%", labels.last { it.endsWith("%") })
    }

    @Test
    fun theCardsEditOpensTheCreatorWhoseWorkoutsPreviewEditsItAgain() = withoutInfiniteAnimations {
        planCards()
        tapText(host, "edit icon")
        runUntil("the creator") { shown<WorkoutBuilderFragment>() != null }
        tapText(host, host.getString(R.string.title_save_changes))
        val edit = { shown<WorkoutPreviewFragment>()?.view?.findViewById<View>(R.id.btn_edit) }
        runUntil("the edited workout's preview") { edit()?.isShown == true }
        edit()!!.performClick()
        runUntil("the creator again") {
            shown<WorkoutBuilderFragment>()?.arguments?.getSerializable("arg_change_workout_source") == WorkoutBuilderSource.PREVIEW_SOURCE
        }
    }

    @Test
    fun withTheBackendUnreachableThePreviewOffersARetryThatLoadsTheBlocks() {
        planCards()
        backend.stop()
        var stopped = true
        try {
            val before = ShadowDialog.getLatestDialog()
            val preview = previewOfACard()
            // No blocks: the shimmer stays and the error dialog offers a retry.
            runUntil("the error dialog") { ShadowDialog.getLatestDialog().let { it != before && it?.isShowing == true } }
            val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
            assertTrue(preview.binding.containerShimmer.root.isShown)
            assertTrue(preview.viewModel.blocks.value.isEmpty())

            backend.start()
            stopped = false
            dialog.getActionButton(WhichButton.POSITIVE).performClick()
            runUntil("the preview's rows") { preview.binding.recyclerView.isShown && preview.binding.recyclerView.childCount > 0 }
            assertTrue(preview.viewModel.blocks.value.isNotEmpty())
            assertEquals(preview, shown<WorkoutPreviewFragment>())
        } finally {
            if (stopped) backend.start()
        }
    }
}
