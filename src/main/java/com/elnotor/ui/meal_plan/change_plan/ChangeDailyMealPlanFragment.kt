package com.elnotor.ui.meal_plan.change_plan

import android.annotation.SuppressLint
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.elnotor.ui.base.compose.theme.MbColors
import com.elnotor.ui.base.compose.theme.MbTheme
import com.elnotor.util.extention.argument
import com.elnotor.util.extention.compose.Loading
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import tech.torravel.fitapps_compose_core.utils.SideKeyEffect
import com.elnotor.ui.meal_plan.model.DailyRecipeItem

@AndroidEntryPoint
class ChangeDailyMealPlanFragment : MbComposeFragment() {

    private val dateArg = argument<LocalDate>("arg_date")
    private val recipeArg = argument<List<DailyRecipeItem>>("arg_recipe")
    private val viewModel by viewModels<ChangeDailyPlanMealViewModel>()

    @SuppressLint("StateFlowValueCalledInComposition")
    @Composable
    override fun ScreenContent() {
        MbTheme {
            // Starts as null, so SideKeyEffect sees no effect until the first one is sent.
            val sideEffect = viewModel.sideEffect.collectAsState(null)
            SideKeyEffect(sideEffect.value) {
                if (sideEffect.value is MealPlanSideEffect.UpdatedEffect) {
                    val result = (sideEffect.value as? MealPlanSideEffect.UpdatedEffect)
                    result?.let {
                        // The request key is RESULT, a space and the date, so only the listener
                        // for this date gets the result. The bundle maps the date string to the
                        // effect's type.
                        parentFragmentManager.setFragmentResult(
                            "$RESULT ${dateArg.value}",
                            bundleOf(dateArg.value.toString() to it.type)
                        )
                    }
                    findNavController().navigateUp()
                }
                // Leaves without setting a fragment result, so the caller gets nothing for this
                // date.
                if (sideEffect.value is MealPlanSideEffect.NothingChanged) {
                    findNavController().navigateUp()
                }
            }

            val mealState = viewModel.state.collectAsState()

            LaunchedEffect(Unit) {
                // Runs each time this composable enters composition and overwrites the ViewModel
                // state with the arguments, which resets any selection made earlier.
                viewModel.mutableState.value = ChangeDailyPlanMealStateModel(
                    data = recipeArg.value,
                    loading = false,
                )
                // The load event is tracked against the first recipe. An empty list tracks
                // nothing.
                recipeArg.value.firstOrNull()?.let {
                    viewModel.trackMealEvent("change_recipe__screen__load", it)
                }
            }

            // On back: closes if the first recipe is still selected, otherwise saves the new choice
            BackHandler {
                val date = dateArg.value
                with(viewModel) {
                    // If no entry is selected, back does nothing and the screen stays open. When
                    // an entry is selected the list is non-empty, so first() below cannot throw.
                    mutableState.value.data.firstOrNull { it.isSelected }?.let { item ->
                        if (item.recipe.id == mutableState.value.data.first().recipe.id) {
                            mutableSideEffect.trySend(
                                MealPlanSideEffect.NothingChanged
                            )
                        } else {
                            // Setting loading makes the full-screen overlay cover the list while
                            // the update runs.
                            mutableState.value.copy(
                                data = mutableState.value.data,
                                loading = true
                            ).also { mutableState.value = it }
                            viewModel.trackMealEvent(
                                "change_recipe__change__completed",
                                item
                            )
                            launchOnIO {
                                updateUserPlan(date, item, viewModel).join()
                            }.invokeOnCompletion {
                                mutableState.value.copy(
                                    data = mutableState.value.data,
                                    loading = false
                                ).also { mutableState.value = it }
                                mutableSideEffect.trySend(
                                    MealPlanSideEffect.UpdatedEffect(
                                        FILTER_NONE
                                    )
                                )
                            }
                        }
                    }
                }
            }

            Scaffold(
                topBar = { TopBarComponent() }
            ) { _ ->
                mealState.value.data.let { data ->
                    if (data.isNotEmpty()) {
                        LazyColumn(
                            contentPadding = PaddingValues(16.dp),
                            verticalArrangement = Arrangement.spacedBy(14.dp),
                        ) {
                            itemsIndexed(
                                items = data,
                                key = { index, model -> "${model.hashCode()}_$index" },
                                itemContent = { _, model ->
                                    RowItem(
                                        item = model,
                                        onClick = {
                                            viewModel.mutableState.value.let { state ->
                                                state.copy(
                                                    data = state.data.map { item ->
                                                        item.withSelected(item.recipe.id == it.recipe.id)
                                                    },
                                                    loading = state.loading
                                                ).also {
                                                    viewModel.mutableState.value = it
                                                }
                                            }
                                        }
                                    )
                                }
                            )
                        }
                    }
                }

                // Drawn after the list, so the overlay sits on top of it.
                if (mealState.value.loading) {
                    Loading(modifier = Modifier.background(color = MbColors.background, shape = RectangleShape).fillMaxSize())
                }
            }
        }
    }

    companion object {
        const val RESULT = "change_meal_plan_result"
    }
}
