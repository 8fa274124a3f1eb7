/*
 * Checks EquipmentRepositoryImpl against a signed-in stub backend and a file-backed Room database.
 * Equipment is fetched from the backend, selection flags are written with updateEquips, and items
 * are tied to a workout method in a separate table. A selection set is then created on the backend
 * and rewritten. The repository takes two DAOs from the same database, so the per-item and
 * per-method reads both see the writes made in this test. tearDown stops the server, closes the
 * database and deletes its file.
 */
package com.elnotor.data.features.equipment.repository

import android.app.Application
import androidx.room.Room
import com.elnotor.data.db.DatabaseMigration
import com.elnotor.data.db.PersistenceDatabase
import com.elnotor.data.db.persistenceMigrations
import com.elnotor.data.features.SignedInBackend
import com.elnotor.data.features.equipment.api.EquipmentApiService
import com.elnotor.data.prefs.PrefsManagerImpl
import com.elnotor.domain.model.enums.WorkoutMethod
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The equipment list comes from the backend, the choice is kept per workout method locally and saved as a set. */
@RunWith(RobolectricTestRunner::class)
@Config(application = EquipmentRepositoryImplTest.PlainApplication::class)
class EquipmentRepositoryImplTest {
    class PlainApplication : Application()

    private val context = RuntimeEnvironment.getApplication()
    private val backend = SignedInBackend()
    /**
     * The migrations are built with a fresh PrefsManagerImpl on the same context, and the file
     * name is used only by this class.
     */
    private val database = Room.databaseBuilder(context, PersistenceDatabase::class.java, "equipment-test.db")
        .addMigrations(*persistenceMigrations(DatabaseMigration(PrefsManagerImpl(context))))
        .build()
    /**
     * Takes the equipment DAO, the equipment-to-method DAO and the API, all bound to this test's
     * database and server.
     */
    private val repository = EquipmentRepositoryImpl(
        database.equipmentDao(), database.equipWorkoutMethodDao(), backend.api(EquipmentApiService::class.java)
    )

    @After
    fun tearDown() {
        backend.stop()
        database.close()
        context.deleteDatabase("equipment-test.db")
    }

    @Test
    fun chosenEquipmentIsKeptPerWorkoutMethodAndSavedAsTheDefaultSet() = runBlocking {
        val fetched = repository.fetchEquipments()
        assertEquals(listOf("dumbbells", "mat"), fetched.map { it.first.systemName })
        // The second element of each fetched pair lists the methods an item fits. Here, dumbbells
        // fit both strength methods.
        assertEquals(listOf(WorkoutMethod.STRENGTH, WorkoutMethod.STRENGTH_CIRCUIT), fetched[0].second)
        // Preview paths are resolved against the stub's base URL, under its files path.
        assertTrue(fetched[0].first.preview.startsWith(backend.baseUrl + "files/"))

        val (dumbbells, mat) = fetched.map { it.first }
        // Only dumbbells are flagged as selected. Mat is stored as fetched.
        repository.updateEquips(listOf(dumbbells.copy(isSelected = true), mat))
        // Both items are tied to STRENGTH only, which is why CARDIO_CIRCUIT later has nothing.
        repository.updateEquipsAccordingWorkoutMethod(arrayListOf(dumbbells, mat), WorkoutMethod.STRENGTH)
        // getEquips returns display names, while the fetch above was checked by systemName.
        assertEquals(listOf("Dumbbells", "Mat"), repository.getEquips().map { it.name })
        assertEquals(listOf(dumbbells), repository.getEquipsSelected())
        assertEquals(listOf(dumbbells, mat), repository.getEquipsPerMethod(WorkoutMethod.STRENGTH))
        // The flow is read once with first(), so the test takes its current value and does not
        // wait for changes.
        assertEquals(listOf(dumbbells), repository.getEquipsSelectedPerMethodFlow(WorkoutMethod.STRENGTH).first())
        // A method with no linked items gives an empty list, not null.
        assertEquals(emptyList<Any>(), repository.getEquipsPerMethod(WorkoutMethod.CARDIO_CIRCUIT))

        // A set made from dumbbells alone is expected to come back from the backend as the default
        // set.
        repository.createEquipsSelection(listOf(dumbbells))
        val set = repository.fetchEquipsSelections()!!
        assertEquals(listOf("dumbbells"), set.items)
        assertTrue(set.isDefault)
        // Saving under the same id replaces the items. The final equality shows that the id, the
        // default flag and every other field are kept.
        repository.saveEquipsSelection(set.id, listOf(dumbbells, mat))
        assertEquals(set.copy(items = listOf("dumbbells", "mat")), repository.fetchEquipsSelections())
    }
}
