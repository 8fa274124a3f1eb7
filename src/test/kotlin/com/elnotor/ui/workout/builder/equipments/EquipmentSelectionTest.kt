package com.elnotor.ui.workout.builder.equipments

import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.work.ListenableWorker
import com.elnotor.BackendPerClassTest
import com.elnotor.placed
import com.elnotor.runUntil
import com.elnotor.withoutInfiniteAnimations
import com.elnotor.composeNodes
import com.elnotor.tap
import com.elnotor.tapText
import com.elnotor.texts
import com.elnotor.ui.main.BottomNavigationFragment
import com.elnotor.ui.workout.builder.WorkoutBuilderFragment
import com.elnotor.ui.workout.builder.WorkoutBuilderTest.Companion.mainScreenWithTheCreateTab
import com.elnotor.workers.UploadEquipSelectionsWorker
import com.elnotor.workers.runWorker
import elnotor.workout.home.gym.abs.loseweight.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Choosing equipment from the workout creator's tab (ElnoTorApp, backend stand-in on port 8080), by taps: the creator's
 * equipment row opens the backend's equipment; the mat's check is tapped and saved, which closes the screen, and the
 * upload worker that saving queues stores the choice as the user's default equipment set on the backend stand-in; the
 * screen opens with the choice that the row shows, and opened again with the saved one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp")
class EquipmentSelectionTest : BackendPerClassTest() {
    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    @Test
    fun theChosenEquipmentBecomesTheUsersEquipmentSet() = withoutInfiniteAnimations {
        val app = appOnBackend()
        val main = mainScreenWithTheCreateTab(app)
        val shown = { all(main.supportFragmentManager).filter { it.isResumed && !it.isHidden } }
        runUntil("the create tab") { main.findViewById<View>(R.id.bottom_navigation)?.findViewById<View>(BottomNavigationFragment.Type.CREATE_WORKOUT.id) != null }
        // The creator's equipment row, which reads "none" or the number chosen, opens the equipment with the row's choice.
        val row = listOf(app.getString(R.string.equpment_preset_none)) + (1..2).map { app.getString(R.string.workout_builder_equipment_block_text, it) }
        fun openFromTheRow(): Pair<EquipmentSelectionFragment, EquipmentSelectionViewModel> {
            // The create tab, tapped again while the main screen (its start, or its return from a screen) puts its first tab back.
            runUntil("the creator") {
                shown().any { it is WorkoutBuilderFragment } ||
                    main.findViewById<View>(R.id.bottom_navigation)!!.findViewById<View>(BottomNavigationFragment.Type.CREATE_WORKOUT.id).performClick() && false
            }
            val builder = { shown().filterIsInstance<WorkoutBuilderFragment>().singleOrNull()?.let(::composeNodes).orEmpty() }
            runUntil("the equipment row") { builder().any { it.placed() && it.texts.any { t -> t in row } } }
            val count = row.indexOf(builder().first { it.placed() && it.texts.any { t -> t in row } }.texts.single())
            tapText(shown().filterIsInstance<WorkoutBuilderFragment>().single(), row[count])
            runUntil("the equipment") { shown().any { it is EquipmentSelectionFragment } }
            val screen = shown().filterIsInstance<EquipmentSelectionFragment>().single()
            val model = ViewModelProvider(screen.findNavController().getBackStackEntry(R.id.equipment_nav_graph))[EquipmentSelectionViewModel::class.java]
            runUntil("the backend's equipment") { composeNodes(screen).count { it.placed() && it.texts.any { t -> t in listOf("Mat", "Dumbbells") } } == 2 }
            assertEquals(count, model.selectedEquips.value.size)
            return screen to model
        }
        val (screen, model) = openFromTheRow()
        // A row's check: the clickable beside the equipment's name, on its line.
        fun check(name: String) = composeNodes(screen).let { nodes ->
            val title = nodes.single { it.placed() && name in it.texts }.boundsInRoot
            nodes.single { n ->
                n.placed() && SemanticsActions.OnClick in n.config && n.texts.isEmpty() &&
                    n.boundsInRoot.left > title.right && n.boundsInRoot.center.y in title.top..title.bottom
            }
        }
        val chosen = (model.selectedEquips.value.map { it.systemName }.toSet() xor "mat").sorted()
        check("Mat").tap()
        runUntil("the mat's check") { model.selectedEquips.value.map { it.systemName }.sorted() == chosen }
        tapText(screen, app.getString(R.string.action_save).uppercase())
        runUntil("the main screen again") { shown().none { it is EquipmentSelectionFragment } && shown().any { it is BottomNavigationFragment } }

        assertEquals(ListenableWorker.Result.success(), runWorker<UploadEquipSelectionsWorker>(app))
        val sets = synchronized(backend.store) { backend.store.users.values.single().equipmentSets.map { it.deepCopy() } }
        val default = sets.single { it.get("is_default").asBoolean }
        assertEquals(chosen, default.getAsJsonArray("items").map { it.asString }.sorted())
        // Opened again, the screen starts from the saved choice.
        assertEquals(chosen, openFromTheRow().second.selectedEquips.value.map { it.systemName }.sorted())
    }

    private infix fun Set<String>.xor(item: String) = if (item in this) this - item else this + item
}
