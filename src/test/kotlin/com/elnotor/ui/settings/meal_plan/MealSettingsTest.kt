package com.elnotor.ui.settings.meal_plan

import android.app.Application
import androidx.room.Room
import com.elnotor.data.db.PersistenceDatabase
import com.elnotor.data.features.SignedInBackend
import com.elnotor.data.network.ApiService
import com.elnotor.data.network.mapper.MealSettingsEntityMapper
import com.elnotor.data.repository.MealRepositoryImpl
import com.elnotor.domain.interactors.meal_plan.GetUserMealSettingsFlowInteractor
import com.elnotor.domain.interactors.meal_plan.SaveMealSettingsInteractor
import com.elnotor.runUntil
import com.google.gson.JsonParser
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import tech.torravel.fitapps_meal_planner.MealPlannerFactory
import tech.torravel.fitapps_meal_planner.data.local.db.MealPlannerDatabase
import tech.torravel.fitapps_meal_planner.data.local.prefs.MealPlannerPrefsManager
import tech.torravel.fitapps_meal_planner.data.mapper.model.CoverType
import tech.torravel.fitapps_meal_planner.data.network.MealPlannerApiService
import tech.torravel.fitapps_meal_planner.data.repository.MealPlannerRepository
import tech.torravel.fitapps_meal_planner.domain.interactor.GetUserPlannedMealsByDateInteractor
import tech.torravel.fitapps_meal_planner.domain.interactor.SyncUserPlannedMealsByDateInteractor
import tech.torravel.fitapps_meal_planner.ui.allergies_settings.AllergiesSettingsViewModel

/**
 * Job 49, over the pieces as the app's modules join them: the meal-time screen's save stores the meals shown per
 * day on the backend and in the app's database, where the screen reads them back; the allergies screen's selection
 * is saved as the user's allergens on the backend.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MealSettingsTest.PlainApplication::class)
class MealSettingsTest {
    class PlainApplication : Application()

    private val backend = SignedInBackend()
    private val context = RuntimeEnvironment.getApplication()
    private val database = Room.inMemoryDatabaseBuilder(context, PersistenceDatabase::class.java).allowMainThreadQueries().build()
    private val plannerDatabase = Room.inMemoryDatabaseBuilder(context, MealPlannerDatabase::class.java).allowMainThreadQueries().build()
    private val planner = MealPlannerFactory(
        MealPlannerRepository(backend.api(MealPlannerApiService::class.java), plannerDatabase, MealPlannerPrefsManager(context), CoverType.PNG)
    )
    private val meals = MealRepositoryImpl(backend.api(ApiService::class.java), database, MealSettingsEntityMapper())
    private val user get() = backend.server.store.users.values.single()

    @After
    fun tearDown() {
        backend.stop()
        database.close()
        plannerDatabase.close()
    }

    @Test
    fun mealTimesAreSavedForTodayAndReadBack() = runBlocking {
        SaveMealSettingsInteractor(meals, planner.get()).saveMealSettings(listOf("breakfast", "lunch", "dinner"))
        val today = LocalDate.now()
        assertEquals(
            JsonParser.parseString("""{"meals": ["breakfast", "lunch", "dinner"]}"""),
            synchronized(backend.server.store) { user.mealSettings[today.toString()] }
        )
        // the day's plan, synced again after the reset, holds just those meals
        planner.get<SyncUserPlannedMealsByDateInteractor>().invoke(SyncUserPlannedMealsByDateInteractor.Parameters(today, null))
        assertEquals(setOf("breakfast", "lunch", "dinner"), planner.get<GetUserPlannedMealsByDateInteractor>().invoke(today).map { it.mealType }.toSet())

        // read back from the app's database, as the screen does when it opens again
        backend.stop()
        assertEquals(listOf("breakfast", "lunch", "dinner"), GetUserMealSettingsFlowInteractor(meals).repository.getMealSettings(today))
    }

    @Test
    fun selectedAllergiesAreSaved() {
        val allergies = AllergiesSettingsViewModel.Factory(planner).create(AllergiesSettingsViewModel::class.java)
        runUntil("the allergens") { allergies.allergyDataFlow.value != null }
        assertEquals(listOf("eggs", "fish", "gluten", "milk", "nuts"), allergies.allergyDataFlow.value!!.allergens.map { it.id })

        allergies.updateAllergies(listOf("nuts"))
        runUntil("the unsaved change") { allergies.hasChangesFlow.value }
        allergies.saveUserAllergies()
        runUntil("the saved allergens") { synchronized(backend.server.store) { user.allergens } == listOf("nuts") }
    }
}
