/*
 * Builds the planner's repository from the signed-in backend's API, an in-memory Room database and
 * the planner's prefs. It then runs the diet sync through the interactor that MealPlannerFactory
 * supplies. The first sync must fill the database with the backend's two diets. The backend is
 * then stopped and the repository's sync is called again directly, and the database must still
 * hold the same two rows.
 */
package tech.torravel.fitapps_meal_planner

import android.app.Application
import androidx.room.Room
import com.elnotor.data.features.SignedInBackend
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import tech.torravel.fitapps_meal_planner.data.local.db.MealPlannerDatabase
import tech.torravel.fitapps_meal_planner.data.local.prefs.MealPlannerPrefsManager
import tech.torravel.fitapps_meal_planner.data.mapper.model.CoverType
import tech.torravel.fitapps_meal_planner.data.network.MealPlannerApiService
import tech.torravel.fitapps_meal_planner.data.repository.MealPlannerRepository
import tech.torravel.fitapps_meal_planner.domain.interactor.SyncDietsInteractor

/** The meal plan's diets come from the backend into the planner's database, once per 15 minutes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MealPlannerSyncTest.PlainApplication::class)
class MealPlannerSyncTest {
    /**
     * Runs under a bare Application, so the app's own start-up code does not run beside this test.
     */
    class PlainApplication : Application()

    private val backend = SignedInBackend()
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Main-thread queries are allowed because the DAO reads run inside runBlocking on the test
     * thread.
     */
    private val database = Room.inMemoryDatabaseBuilder(context, MealPlannerDatabase::class.java)
        .allowMainThreadQueries().build()
    private val repository = MealPlannerRepository(
        backend.api(MealPlannerApiService::class.java), database, MealPlannerPrefsManager(context), CoverType.PNG
    )

    /**
     * Runs even when an assertion fails; the backend may already have been stopped by the test.
     */
    @After
    fun tearDown() {
        database.close()
        backend.stop()
    }

    @Test
    fun dietsAreSyncedIntoTheDatabaseAndNotFetchedAgainWithinTheInterval() = runBlocking {
        MealPlannerFactory(repository).get<SyncDietsInteractor>().invoke()
        val diets = database.dietDao().observeDiets().first()
        // The names are sorted, so the order of the rows does not affect the check.
        assertEquals(listOf("Balanced", "High protein"), diets.map { it.name }.sorted())

        backend.stop()
        // Within 15 minutes a second sync reads nothing from the (now stopped) backend.
        repository.syncDiets()
        assertEquals(2, database.dietDao().observeDiets().first().size)
    }
}
