/*
 * Hosts the meal plan settings menu as a Compose screen, with a transparent app bar showing the
 * uppercased meal plan title above the shared list content. Row clicks become navigation actions.
 * It also listens for a fragment result and shows a confirmation toast when the sending screen
 * reports a change.
 */
package com.elnotor.ui.settings.meal_plan

import android.os.Bundle
import android.view.View
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import com.elnotor.ui.base.BaseComposeFragment
import com.elnotor.ui.base.compose.theme.MbTheme
import com.elnotor.ui.base.compose.topbar.titleAppBar
import com.elnotor.util.ToastUtils
import com.elnotor.util.extention.navigateTo
import elnotor.workout.home.gym.abs.loseweight.R

class MealPlanSettingsVariantFragment : BaseComposeFragment() {

    @Composable
    override fun ScreenContent() {
        MbTheme {
            Scaffold(
                topBar = {
                    titleAppBar(
                        title = stringResource(R.string.meal_plan).uppercase(),
                        backgroundColor = Color.Transparent
                    )
                },
                content = { _ ->
                    Content(
                        onVariantClick = {
                            findNavController().navigateTo(
                                when (it) {
                                    // The when covers every enum constant with no else branch, so
                                    // adding a constant to MealPlanSettingVariantType stops
                                    // compilation until it gets its own navigation action here.
                                    MealPlanSettingVariantType.ALLERGIES -> R.id.action_meal_plan_settings_variant_to_meal_plan_allergies
                                    MealPlanSettingVariantType.MEAL_TIME -> R.id.action_meal_plan_settings_variant_to_meal_plan_meal_time
                                }
                            )
                        }
                    )
                }
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A result set under this exact key reaches this listener. A missing value reads as false,
        // so only an explicit true shows the toast.
        setFragmentResultListener("change_meal_plan_show_result") { _, bundle ->
            val result = bundle.getBoolean("change_meal_plan_show_result_value")
            if (result) {
                ToastUtils.showToast(requireContext(), R.string.meal_plan_variant_settings_changed)
            }
        }
    }
}
