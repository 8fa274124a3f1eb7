package com.elnotor.ui.meal_plan.daily

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.elnotor.ui.ChangeRecipeScreen
import com.elnotor.ui.DetailRecipeScreen
import com.elnotor.ui.FreemiumUnlock1Screen
import com.elnotor.ui.FreemiumUnlock2Screen
import com.elnotor.ui.InAppPaymentScreen
import com.elnotor.ui.base.compose.BaseComposeFragment
import com.elnotor.ui.base.compose.theme.MbColors
import com.elnotor.ui.main.BottomNavigationFragment
import com.elnotor.ui.meal_plan.change_plan.MealPlanUpdateType
import com.elnotor.ui.payment.payment_screens.unlock.unlock_1.Unlock1FreemiumFragment
import com.elnotor.ui.payment.payment_screens.unlock.unlock_2.Unlock2FreemiumFragment
import com.elnotor.util.ToastUtils
import com.elnotor.util.extention.argument
import com.elnotor.util.extention.compose.Loading
import com.elnotor.util.extention.findParentFragment
import com.elnotor.util.extention.navigateTo
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import elnotor.workout.home.gym.abs.loseweight.R

@AndroidEntryPoint
class MealPlanDailyFragment : BaseComposeFragment() {
    private val argDate = argument<LocalDate>(ARG_DATE)
    private val viewModel: MealPlanDailyViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        val model = viewModel.stateFlow.collectAsState().value
        // When not loading and data is empty, nothing is drawn.
        if (model.loading) {
            Loading(
                modifier = Modifier.fillMaxSize()
            )
        } else if (model.data.isNotEmpty()) {
            Content(model, Modifier.background(MbColors.background, RectangleShape))
        }
    }

    @Composable
    private fun Content(
        model: MealPlanDailyStateModel,
        modifier: Modifier
    ) {
        // Collection starts once while Content is in composition and is cancelled with the effect
        // scope. If a loading phase removes Content, collection starts again when Content returns.
        LaunchedEffect(Unit) {
            viewModel.navigationFlow.onEach {
                when (it) {
                    is FreemiumUnlock1Screen -> {
                        findNavController().navigateTo(
                            R.id.action_global_unlock_1,
                            Unlock1FreemiumFragment.newInstance(it.unlockConfig, "meal_plan_recipe")
                        )
                    }

                    is FreemiumUnlock2Screen -> findNavController().navigateTo(
                        R.id.action_global_unlock_2,
                        Unlock2FreemiumFragment.createArgs(it.screenData, "meal_plan_recipe")
                    )

                    is InAppPaymentScreen -> findNavController().navigateTo(it.hostId)
                    is DetailRecipeScreen -> {
                        findNavController().navigateTo(
                            R.id.action_bottom_navigation_to_meal_plan_detail,
                            bundleOf(ARG_RECIPE to it.item)
                        )
                    }

                    is ChangeRecipeScreen -> {
                        // Recipes of the same meal type, taken from the state the screen was opened with
                        val recipe = it.state.itemsByGroup[it.item.mealType] ?: return@onEach
                        findNavController().navigateTo(
                            R.id.action_plan_meal_to_change_plan_meal,
                            bundleOf(
                                ARG_DATE to argDate.value,
                                ARG_RECIPE to recipe
                            )
                        )
                    }
                }
            }.launchIn(this)
        }

        LazyColumn(
            modifier = modifier,
            contentPadding = PaddingValues(
                start = 16.dp,
                top = 10.dp,
                end = 16.dp,
                bottom = 16.dp
            ),
            verticalArrangement = Arrangement.spacedBy(22.dp)
        ) {
            itemsIndexed(
                model.distinctSortedItems,
                key = { index, item -> "${item.displayName}_$index" }) { i, item ->
                val isRegenerating = model.updatingItem?.recipe?.id == item.recipe.id
                RowItem(
                    item = item,
                    isRegenerating = isRegenerating,
                    onClickChangeRecipe = { selected ->
                        viewModel.openChangeRecipeScreen(selected, model)
                    },
                    onClick = { selected ->
                        viewModel.openDetailRecipeScreen(selected)
                    }
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        findParentFragment<BottomNavigationFragment?>()?.apply {
            // The request key includes this fragment's date, so each day's page gets only its own
            // results, and the value inside is keyed by the same date string. The listener goes
            // through the parent BottomNavigationFragment, so it follows that fragment's
            // lifecycle; with no such parent, no listener is set.
            setFragmentResultListener("change_meal_plan_result ${argDate.value}") { _, bundle ->
                bundle.get(argDate.value.toString())?.let {
                    // Values that are not a MealPlanUpdateType are ignored, and no toast is shown.
                    if (it is MealPlanUpdateType) ToastUtils.showToast(
                        requireContext(),
                        it.text,
                        it.drawable
                    )
                }
            }
        }
    }

    companion object {
        /**
         * The same key reads this fragment's date and passes it on to the change-recipe screen.
         */
        private const val ARG_DATE = "arg_date"
        private const val ARG_RECIPE = "arg_recipe"
    }
}
