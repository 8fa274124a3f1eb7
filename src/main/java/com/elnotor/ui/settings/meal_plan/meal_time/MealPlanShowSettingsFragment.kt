/*
 * Shows a settings screen with one row per plan item, each with a title, a calorie line and a
 * switch, plus a check icon that saves the selection. The fragment collects the view model's state
 * into Compose, and each switch tap goes to changeEnableMealState with the row's item. Back
 * presses with unsaved changes open a dialog; otherwise the screen just navigates up. Saving runs
 * in the view model, and its saveResult flow, collected in onViewCreated, either reports
 * analytics, posts a fragment result and leaves, or shows an error toast and stays.
 */
package com.elnotor.ui.settings.meal_plan.meal_time

import android.os.Bundle
import android.view.View
import androidx.activity.compose.BackHandler
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.MbTheme
import com.elnotor.ui.base.compose.topbar.titleAppBar
import com.elnotor.ui.settings.SaveChangesDialog
import com.elnotor.util.ToastUtils
import com.elnotor.util.extention.compose.Loading
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_analytics.AnalyticsTracker
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.elnotor.ui.base.compose.SwitchMb
import com.elnotor.ui.base.compose.theme.MbTypography
import com.elnotor.util.toFormattedString

@AndroidEntryPoint
@ExperimentalAnimationApi
class MealPlanShowSettingsFragment : Hilt_MealPlanShowSettingsFragment() {

    /**
     * Obtained through viewModels(), so it is scoped to this fragment and keeps its state across
     * configuration changes.
     */
    val viewModel: MealPlanShowSettingsViewModel by viewModels()

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    @Composable
    override fun ScreenContent() {
        MbTheme {
            // The delegate makes the content recompose whenever the view model publishes a new
            // state.
            val state by viewModel.state.collectAsState()
            // Held with remember, not rememberSaveable, so an open dialog is closed again if the
            // activity is recreated.
            var showDialog by remember { mutableStateOf(false) }

            // Reads viewModel.state.value at the moment of the press rather than the composed
            // state, so the check uses the newest value even if recomposition has not run yet.
            BackHandler(true) {
                if (viewModel.state.value.hasUnsavedChanges) {
                   showDialog = true
                } else {
                   findNavController().navigateUp()
                }
            }

            Scaffold(
                topBar = {
                    titleAppBar(
                        title = stringResource(R.string.meal_plan_variant_settings_meal).uppercase(),
                        backgroundColor = Color.Transparent,
                        navigationIcon = {
                            if (!state.loading) {
                                // Shown only while not loading, so save cannot be tapped again
                                // while the loading overlay is up.
                                Icon(
                                    imageVector = Icons.Filled.Check,
                                    contentDescription = null,
                                    modifier = Modifier
                                        .padding(8.dp)
                                        .clickable{ viewModel.saveChanges() },
                                    tint = (LocalExtraColors.current as ExtraColorsMb).primaryGreen
                                )
                            }
                        }
                    )
                },
                content = { contentPadding ->
                    if (showDialog) {
                        // The save lambda only hides the dialog; leaving the screen waits for a
                        // successful saveResult in onViewCreated. The other lambda discards the
                        // changes by navigating up without saving.
                        SaveChangesDialog(
                            R.string.meal_plan_allergens_dialog_title,
                            R.string.meal_plan_allergens_dialog_text,
                            R.string.action_change,
                            { viewModel.saveChanges(); showDialog = false },
                            null,
                            R.string.action_cancel,
                            null,
                            { showDialog = false; findNavController().navigateUp() },
                        )
                    }
                    Content(
                        state = state,
                        onCheckedChange = viewModel::changeEnableMealState
                    )
                    if (state.loading) Loading.Default(Modifier.fillMaxSize())
                }
            )
        }
    }

    /**
     * Sets up the save-result handling once the view exists, since the collector is tied to
     * viewLifecycleOwner and not to the fragment itself.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // flowWithLifecycle stops collecting when the view drops below STARTED and starts again
        // when it returns, so results are not handled while the screen is stopped.
        val saveResultFlow = viewModel.saveResult.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
        viewLifecycleOwner.lifecycleScope.launch {
            saveResultFlow.collect { complete ->
                ensureActive()
                if (complete) {
                    // Collects the keys of the selected items. For example, if items A and C are
                    // selected and B is not, mealsCategory is [A's key, C's key] and daily_meals
                    // below is 2.
                    val mealsCategory = viewModel.state.value.items
                        .filter { it.isSelected }
                        .map { it.mealType.meal.key }

                    val params = mapOf(
                        "meals_category" to mealsCategory,
                        "daily_meals" to mealsCategory.count()
                    )

                    // The same map goes to both the user properties and the completion event, so
                    // both always report the same selection.
                    analyticsTracker.setUserProperties(params)
                    analyticsTracker.sendEvent("meals_type_settings__update__complete", params)
                    // Posted to the parent manager before navigateUp, so a listener on the
                    // previous screen can see that the plan changed.
                    getParentFragmentManager().setFragmentResult(
                        "change_meal_plan_show_result",
                        bundleOf("change_meal_plan_show_result_value" to true)
                    )
                    findNavController().navigateUp()
                } else {
                    // On failure the screen stays open and keeps the unsaved state, so the user
                    // can try again.
                    ToastUtils.show(requireContext(), R.string.meal_plan_settings_save_error)
                }
            }
        }
        // Sent on every onViewCreated, so returning from the back stack or a recreation logs
        // another load event.
        analyticsTracker.sendEvent("meals_type_settings__screen__load", null)
    }
}

/**
 * A rounded card with an alert icon and the warning text side by side, top-aligned so the icon
 * lines up with the first line when the text wraps.
 */
@Composable
fun WarningMessage(modifier: Modifier = Modifier) {
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(12.dp))
            .background((LocalExtraColors.current as ExtraColorsMb).backgroundCard)
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Color.Unspecified keeps the drawable's own colors instead of tinting it.
        Icon(
            painter = painterResource(R.drawable.ic_circle_yellow_alert),
            contentDescription = null,
            tint = Color.Unspecified
        )
        Text(
            text = stringResource(R.string.meal_plan_settings_warning),
            color = (LocalExtraColors.current as ExtraColorsMb).textWarning,
            fontSize = 13.sp,
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.body2
        )
    }
}

/**
 * Stacks the item list and the warning in one Box, so the warning is drawn over the bottom of the
 * list instead of pushing it up.
 */
@Composable
fun Content(
    state: MealPlanShowSettingsStateModel,
    onCheckedChange: (MealPlanShowItemState) -> Unit,
    modifier: Modifier = Modifier
) = Box(
    modifier = Modifier
        .fillMaxSize()
        .background(MaterialTheme.colors.background)
) {
    LazyColumn(
        modifier = Modifier
            .padding(vertical = 16.dp)
            .background((LocalExtraColors.current as ExtraColorsMb).backgroundCard)
            .fillMaxWidth()
    ) {
        // The key joins the item's key with its index, so two items with the same key still get
        // unique keys, such as "x_0" and "x_1". Because the index is part of the key, moving an
        // item gives it a new key.
        itemsIndexed(
            key = { index, item -> "${item.mealType.meal.key}_$index" },
            items = state.items
        ) { _, item ->
            MealTimeRow(
                item = item,
                onCheckedChange = onCheckedChange
            )
            // Colored like the screen background, so it reads as a gap between the card-colored
            // rows.
            Divider(modifier = Modifier.fillMaxWidth(), color = MaterialTheme.colors.background)
        }
    }
    // Fades in and out over 500 ms whenever showErrorMessage changes, and sits above the
    // navigation bar at the bottom.
    AnimatedVisibility(
        visible = state.showErrorMessage,
        modifier = Modifier
            .align(Alignment.BottomCenter)
            .navigationBarsPadding()
            .padding(16.dp),
        enter = fadeIn(tween(500)),
        exit = fadeOut(tween(500)),
        content = {
            WarningMessage()
        }
    )
}

/**
 * Lays out one item row: the title and calories stacked on the left, and the selection switch
 * pushed to the right.
 */
@Composable
fun MealTimeRow(
    item: MealPlanShowItemState,
    modifier: Modifier = Modifier,
    onCheckedChange: (MealPlanShowItemState) -> Unit,
) {
    // The fixed 84 dp height includes the 16 dp padding on each side, leaving 52 dp for the two
    // text lines and the switch.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(84.dp)
            .padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(id = item.mealType.titleRes),
                color = (LocalExtraColors.current as ExtraColorsMb).textPrimary
            )
            val color = (LocalExtraColors.current as ExtraColorsMb).textSecondary
            val style = MbTypography.Caption.small
            // The calories value is formatted with toFormattedString and inserted into the
            // units_kcal string resource.
            Text(
                text = stringResource(id = R.string.units_kcal, item.calories.toFormattedString()),
                color = color,
                style = style,
                modifier = Modifier
                    .padding(top = 4.dp)
            )
        }
        // The new checked value is ignored; the caller toggles the item itself
        SwitchMb(
            checked = item.isSelected,
            onCheckedChange = remember(onCheckedChange, item) { { onCheckedChange(item) } }
        )
    }
}
