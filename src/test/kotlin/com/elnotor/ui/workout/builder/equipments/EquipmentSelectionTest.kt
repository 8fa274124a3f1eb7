package com.elnotor.ui.workout.builder.equipments

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.elnotor.BackendPerClassTest
import com.elnotor.data.network.ContentState
import com.elnotor.runUntil
import com.elnotor.ui.auth.LoginActivity
import com.elnotor.ui.onboarding.UserDataViewModel
import com.elnotor.workers.UploadEquipSelectionsWorker
import com.elnotor.workers.runWorker
import androidx.work.ListenableWorker
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Choosing equipment (a signed-in user; ElnoTorApp's component builds the screen's view model): the backend's
 * equipment is listed, the chosen piece is kept on the device, and the upload worker that saving queues stores the
 * choice as the user's default equipment set on the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class EquipmentSelectionTest : BackendPerClassTest() {
    @Test
    fun theChosenEquipmentBecomesTheUsersEquipmentSet() {
        val app = appOnBackend()
        val host = Robolectric.buildActivity(LoginActivity::class.java, Intent(app, LoginActivity::class.java)).create().get()
        val user = ViewModelProvider(host)[UserDataViewModel::class.java]
        // Sign-up ends by fetching the backend's equipment and the user's equipment set.
        val signUp = user.signUp()
        runUntil("sign-up") { signUp.isCompleted }

        val screen = ViewModelProvider(host)[EquipmentSelectionViewModel::class.java]
        runUntil("the equipment") { screen.contentState.value !is ContentState.InProgress }
        val listed = (screen.contentState.value as ContentState.Success).data.flatMap { it.second }
        assertEquals(listOf("dumbbells", "mat"), listed.map { it.systemName }.sorted())

        val saved = mutableListOf<Unit>()
        host.lifecycleScope.launch { screen.dataUpdatedEvent.collect { saved += it } }
        screen.unSelectAllEquips()
        screen.onClickEquip(listed.single { it.systemName == "mat" })
        screen.onClickSaveSelectedEquips()
        runUntil("the save") { saved.isNotEmpty() }

        assertEquals(ListenableWorker.Result.success(), runWorker<UploadEquipSelectionsWorker>(app))
        val sets = synchronized(backend.store) { backend.store.users.values.single().equipmentSets.map { it.deepCopy() } }
        val default = sets.single { it.get("is_default").asBoolean }
        assertEquals(listOf("mat"), default.getAsJsonArray("items").map { it.asString })
    }
}
