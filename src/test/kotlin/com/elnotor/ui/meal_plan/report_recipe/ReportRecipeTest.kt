package com.elnotor.ui.meal_plan.report_recipe

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import com.elnotor.data.db.PersistenceDatabase
import com.elnotor.data.features.SignedInBackend
import com.elnotor.data.meal_plan.network.MealPlanApiService
import com.elnotor.data.meal_plan.repository.RecipeRepositoryImpl
import com.elnotor.domain.interactors.meal_plan.GetReportRecipeReasonsInteractor
import com.elnotor.domain.interactors.meal_plan.SendReportRecipeInteractor
import com.google.gson.JsonParser
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.server.BackendServer
import tech.torravel.fitapps_meal_planner.domain.enums.ReportRecipeReason

/** The report screen lists the backend's reasons, and the picked reason with its comment is stored as the recipe's report. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ReportRecipeTest.PlainApplication::class)
class ReportRecipeTest {
    class PlainApplication : Application()

    private val backend = SignedInBackend()
    private val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), PersistenceDatabase::class.java).build()

    /** As the component builds it: RecipeRepositoryImpl over the rating DAO and the meal-plan API, shared by both interactors. */
    private val repository = RecipeRepositoryImpl(database.recipeRatingDao(), backend.api(MealPlanApiService::class.java))
    private val viewModel = ReportRecipeViewModel(
        SavedStateHandle(mapOf(ReportRecipeViewModel.ARG_RECIPE_ID to 1)),
        GetReportRecipeReasonsInteractor(repository),
        SendReportRecipeInteractor(repository)
    )

    @After
    fun tearDown() {
        backend.stop()
        database.close()
    }

    private fun awaitState(vararg states: ReportRecipeState.State) =
        runBlocking { withTimeout(10_000) { viewModel.state.first { it.state in states } } }

    @Test
    fun pickedReasonAndCommentAreStoredOnTheBackend() {
        val loaded = awaitState(ReportRecipeState.State.LOADED, ReportRecipeState.State.LOAD_ERROR)
        assertEquals(ReportRecipeState.State.LOADED, loaded.state)
        assertEquals(
            listOf(
                ReportRecipeReason(1, "Wrong ingredients", false),
                ReportRecipeReason(2, "Wrong nutrition values", false),
                ReportRecipeReason(3, "Other", true)
            ),
            loaded.reasons
        )

        // "Other" is ticked as the reasons screen does, and its message screen gives the comment
        viewModel.stateFlow.value = viewModel.stateFlow.value.copy(selectedReasonIds = setOf(3))
        viewModel.setFeedbackText("Too salty")
        viewModel.submitReport()
        assertEquals(
            ReportRecipeState.State.SENT_SUCCESS,
            awaitState(ReportRecipeState.State.SENT_SUCCESS, ReportRecipeState.State.SENT_ERROR).state
        )

        // what the stand-in stored for the signed-in user (its store is not served over HTTP)
        val store = backend.server.store
        val report = synchronized(store) { store.users.values.single().recipeReports.single() }
        assertEquals(
            JsonParser.parseString("""{"recipe_id": 1, "report": {"reasons": [3], "message": "Too salty"}}"""),
            report
        )
    }
}
