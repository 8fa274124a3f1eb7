package com.elnotor.ui.meal_plan.daily

import androidx.lifecycle.SavedStateHandle
import com.elnotor.config.domain.model.UnlockFreemiumConfig
import com.elnotor.domain.interactors.meal_plan.SyncUserPlannedMealsByDateWithCaloriesInteractor
import com.elnotor.domain.interactors.unlocks.GetInAppUnlockHostIdInteractor
import com.elnotor.domain.interactors.unlocks.GetScreenDataFreemiumUnlock1Interactor
import com.elnotor.domain.interactors.unlocks.GetScreenDataFreemiumUnlock2Interactor
import com.elnotor.domain.interactors.unlocks.IsExpiredFreemiumUnlock2Interactor
import com.elnotor.domain.interactors.unlocks.NeedShowFreemiumUnlock2Interactor
import com.elnotor.domain.interactors.unlocks.NeedShowFreemiumUnlockInteractor
import com.elnotor.domain.interactors.unlocks.Unlock2ScreenData
import com.elnotor.domain.interactors.user.GetUserFlowInteractor
import com.elnotor.domain.model.enums.Gender
import com.elnotor.ui.ChangeRecipeScreen
import com.elnotor.ui.DetailRecipeScreen
import com.elnotor.ui.FreemiumUnlock1Screen
import com.elnotor.ui.FreemiumUnlock2Screen
import com.elnotor.ui.FromMealPlanScreen
import com.elnotor.ui.InAppPaymentScreen
import com.elnotor.ui.meal_plan.model.DailyRecipeItem
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import tech.torravel.fitapps_arch.BaseViewModel
import tech.torravel.fitapps_meal_planner.MealPlannerFactory
import tech.torravel.fitapps_meal_planner.domain.interactor.GetUserPlannedMealsByDateInteractor

/**
 * One day of the meal plan: the day's planned meals, synced for the date in "arg_date" and then
 * read from the meal planner's cache. Opening a recipe or its replacements goes through the
 * freemium check first, the same way the day plan opens a workout.
 */
@HiltViewModel
class MealPlanDailyViewModel @Inject constructor(
    stateHandle: SavedStateHandle,
    private val mealPlannerFactory: MealPlannerFactory,
    private val syncUserPlannedMealsByDateInteractor: SyncUserPlannedMealsByDateWithCaloriesInteractor,
    private val getUserFlowInteractor: GetUserFlowInteractor,
    private val needShowFreemiumUnlock: NeedShowFreemiumUnlockInteractor,
    private val needShowFreemiumUnlock2: NeedShowFreemiumUnlock2Interactor,
    private val isExpiredFreemiumUnlock2: IsExpiredFreemiumUnlock2Interactor,
    private val getInAppUnlockHostIdInteractor: GetInAppUnlockHostIdInteractor,
    private val screenDataFreemiumUnlock1Interactor: GetScreenDataFreemiumUnlock1Interactor,
    private val screenDataFreemiumUnlock2Interactor: GetScreenDataFreemiumUnlock2Interactor,
) : BaseViewModel() {

    private val date: LocalDate = checkNotNull(stateHandle["arg_date"])

    private val mutableState = MutableStateFlow(MealPlanDailyStateModel.EMPTY)
    val stateFlow: StateFlow<MealPlanDailyStateModel> = mutableState.asStateFlow()

    // The one-slot buffer lets emit return without waiting for the screen to navigate.
    private val mutableNavigation = MutableSharedFlow<FromMealPlanScreen>(extraBufferCapacity = 1)
    val navigationFlow: SharedFlow<FromMealPlanScreen> = mutableNavigation.asSharedFlow()

    init {
        loadData()
    }

    fun loadData() {
        // A failed sync still shows what the cache holds for the day.
        launch(errorHandler = { loadCachedMeals(); true }) {
            syncUserPlannedMealsByDateInteractor(date)
            loadCachedMeals()
        }
    }

    private fun loadCachedMeals() {
        launch {
            val gender = getUserFlowInteractor().firstOrNull()?.gender ?: Gender.MALE
            val items = mealPlannerFactory.get<GetUserPlannedMealsByDateInteractor>().invoke(date)
                .map { DailyRecipeItem(it.mealType, it.recipe, false, gender) }
            mutableState.update { it.copy(data = items, loading = false) }
        }
    }

    fun openChangeRecipeScreen(item: DailyRecipeItem, state: MealPlanDailyStateModel) {
        launch { checkFreemium { mutableNavigation.emit(ChangeRecipeScreen(item, state)) } }
    }

    fun openDetailRecipeScreen(item: DailyRecipeItem) {
        launch { checkFreemium { mutableNavigation.emit(DetailRecipeScreen(item)) } }
    }

    // Runs the action directly unless a freemium unlock screen has to be shown first: unlock 1
    // while unlock 2 is not due, unlock 2 until it expires, then the in-app payment screen.
    private suspend fun checkFreemium(action: suspend () -> Unit) {
        if (!needShowFreemiumUnlock.needShow()) {
            action()
            return
        }
        if (!needShowFreemiumUnlock2.needShow()) {
            val config: UnlockFreemiumConfig = screenDataFreemiumUnlock1Interactor()
            mutableNavigation.emit(FreemiumUnlock1Screen(config))
            return
        }
        if (!isExpiredFreemiumUnlock2.isExpired()) {
            val screenData: Unlock2ScreenData = screenDataFreemiumUnlock2Interactor() ?: return
            mutableNavigation.emit(FreemiumUnlock2Screen(screenData))
            return
        }
        val hostId = getInAppUnlockHostIdInteractor() ?: return
        mutableNavigation.emit(InAppPaymentScreen(hostId))
    }
}
