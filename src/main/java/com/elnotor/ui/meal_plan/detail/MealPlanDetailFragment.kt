/*
 * Shows a recipe detail screen in Compose, backed by two view models: one supplies the recipe
 * state and serving amount, the other the rating state, current rating value and recipe id. Their
 * flows are collected as Compose state and passed into Details, and user actions go back to each
 * model. Back and close send LeaveScreen and then pop the back stack, while the alert icon opens
 * the report screen with the recipe id. Rating events are collected once the view exists, and each
 * one shows a generic error toast.
 */
package com.elnotor.ui.meal_plan.detail

import android.os.Bundle
import android.view.View
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import coil.compose.rememberAsyncImagePainter
import com.elnotor.ui.base.compose.theme.MbColors
import com.elnotor.ui.base.compose.theme.MbTheme
import com.elnotor.ui.meal_plan.daily.RateRecipeViewModel
import com.elnotor.util.ToastUtils
import com.elnotor.util.extention.launchAndCollect
import com.elnotor.util.extention.safeNavigate
import dagger.hilt.android.AndroidEntryPoint
import elnotor.workout.home.gym.abs.loseweight.R

@AndroidEntryPoint
class MealPlanDetailFragment : Hilt_MealPlanDetailFragment() {

    /**
     * Both models come from viewModels(), so they are scoped to this fragment and keep their state
     * across configuration changes.
     */
    private val mealPlanDetailViewModel: MealPlanDetailViewModel by viewModels()
    private val rateRecipeViewModel: RateRecipeViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        MbTheme {
            // collectAsState recomposes this content whenever a flow emits, so Details always gets
            // the latest values.
            val state = mealPlanDetailViewModel.state.collectAsState()
            val servings = mealPlanDetailViewModel.servings.collectAsState()

            val ratingState = rateRecipeViewModel.ratingState.collectAsState()
            val ratingProgress = rateRecipeViewModel.ratingValue.collectAsState()

            // Catches system back so that LeaveScreen reaches the view model before the fragment
            // is popped.
            BackHandler {
                mealPlanDetailViewModel.onAction(MealPlanDetailAction.LeaveScreen)
                findNavController().popBackStack()
            }

            Surface {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(MbColors.background),
                    contentAlignment = Alignment.TopStart
                ) {
                    // onRatingChange writes each new value straight into the rating model's
                    // mutable flow; the ratingProgress collected above then emits and recomposes
                    // Details with it.
                    Details(
                        state = state.value,
                        onEvent = mealPlanDetailViewModel::onAction,
                        ratingState = ratingState.value,
                        ratingProgress = ratingProgress.value,
                        onRatingChange = { rateRecipeViewModel._ratingValue.value = it },
                        servingAmount = servings.value,
                        mealDetailsState = null,
                        submitRating = rateRecipeViewModel::submitRating
                    )

                    // Declared after Details inside the Box, so it draws on top at the top start
                    // corner. onBackPressed goes through the activity's back dispatcher, which
                    // reaches the BackHandler above.
                    Image(
                        painter = rememberAsyncImagePainter(R.drawable.ic_close_white),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(vertical = 44.dp, horizontal = 24.dp)
                            .size(20.dp)
                            .clickable { requireActivity().onBackPressed() }
                    )

                    // align(TopEnd) overrides the Box's TopStart alignment for this icon only.
                    Image(
                        painter = rememberAsyncImagePainter(R.drawable.ic_alert),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .padding(top = 40.dp, end = 16.dp)
                            .size(24.dp)
                            .clickable {
                                // The destination must read the recipe id under the same
                                // "arg_recipe_id" key.
                                findNavController().safeNavigate(
                                    R.id.action_recipe_to_report_recipe_fragment,
                                    bundleOf("arg_recipe_id" to rateRecipeViewModel.recipeId)
                                )
                            }
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        rateRecipeViewModel.ratingEvents.launchAndCollect(
            viewLifecycleOwner
        ) {
            // The event payload is ignored, so every rating event shows the same common error
            // message.
            ToastUtils.showToast(requireContext(), R.string.error_common)
        }
    }
}
