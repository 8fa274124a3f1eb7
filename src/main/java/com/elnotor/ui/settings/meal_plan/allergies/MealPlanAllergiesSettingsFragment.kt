/*
 * Shows a list of allergens, each with a round check mark, and lets the user pick some and save
 * them. Two view models work together. MealPlanAllergiesSettingsViewModel holds what the screen
 * draws: the allergens, the chosen ids and a loading flag. AllergiesSettingsViewModel supplies the
 * source data, tracks unsaved changes and does the saving. Each row tap goes to the first view
 * model, and its updated id set is then passed to the second. The check icon in the top bar saves,
 * and a save success closes the screen.
 */
package com.elnotor.ui.settings.meal_plan.allergies

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.elnotor.ui.base.compose.theme.MbColors
import com.elnotor.ui.base.compose.theme.MbTheme
import com.elnotor.ui.base.compose.topbar.titleAppBar
import com.elnotor.util.extention.compose.Loading
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import elnotor.workout.home.gym.abs.loseweight.R

import tech.torravel.fitapps_meal_planner.domain.model.Allergen
import tech.torravel.fitapps_meal_planner.ui.allergies_settings.AllergiesSettingsViewModel

@Composable
private fun CheckBox(checked: Boolean, modifier: Modifier = Modifier) {
    if (checked) CheckBoxSelected(modifier = modifier) else CheckBoxUnselected(modifier = modifier)
}

@Composable
private fun CheckBoxSelected(modifier: Modifier) {
    // The 20dp check icon sits centred in the 24dp circle, leaving 2dp on each side. Its null
    // content description means accessibility services skip it.
    Box(
        modifier = modifier
            .clip(CircleShape)
            .size(24.dp)
            .background(MbColors.selected),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            imageVector = Icons.Filled.Check,
            contentDescription = null,
            modifier = Modifier.size(20.dp),
        )
    }
}

/**
 * The inner surface circle is 22dp across (24dp minus 1dp on each side), so only a 1dp ring of the
 * stroke color stays visible.
 */
@Composable
private fun CheckBoxUnselected(modifier: Modifier) {
    // Outer circle in the stroke color, inset by 1dp to leave a thin border
    Box(
        modifier = modifier
            .clip(CircleShape)
            .size(24.dp)
            .background(MbColors.stroke)
            .padding(1.dp)
            .clip(CircleShape)
            .background(MaterialTheme.colors.surface),
    )
}

@Composable
private fun AllergyRow(
    allergen: Allergen,
    selected: Boolean,
    modifier: Modifier,
) {
    // The caller's modifier comes first in the chain, so its clickable covers the whole 64dp row,
    // padding included. The 16dp padding inside that height leaves 32dp for content, which fits
    // the 24dp check circle.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(64.dp)
            .padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = allergen.name,
        )
        CheckBox(
            checked = selected,
        )
    }
}

@Composable
private fun Content(
    items: List<Allergen>,
    selected: Set<String>,
    modifier: Modifier = Modifier,
    onClick: (Allergen) -> Unit,
) {
    // The caller's padding is applied before the background, so the background fills only the area
    // inside it.
    LazyColumn(
        modifier = modifier
            .padding(vertical = 16.dp)
            .background(MbColors.background)
            .fillMaxWidth(),
    ) {
        // LazyColumn throws on duplicate keys, so the index is appended to keep keys unique even
        // if two allergens share an id. For example, id "7" at index 2 gives the key "7_2".
        itemsIndexed(
            items = items,
            key = { index, item -> item.id + "_" + index },
        ) { _, allergen ->
            val rowModifier = Modifier.clickable {
                onClick(allergen)
            }
            // The selection is matched by allergen id, so selected holds ids rather than Allergen
            // objects.
            AllergyRow(
                allergen = allergen,
                selected = selected.contains(allergen.id),
                modifier = rowModifier,
            )
            Divider(
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colors.surface,
            )
        }
    }
}

/**
 * The allergens the meal plan avoids: each row toggles one allergen in the view model's state.
 */
@AndroidEntryPoint
class MealPlanAllergiesSettingsFragment : Hilt_MealPlanAllergiesSettingsFragment() {

    /**
     * Hilt injects this before the fragment is attached. The viewModels lambda reads it only when
     * allergiesViewModel is first accessed, which happens in ScreenContent.
     */
    @Inject
    lateinit var allergiesSettingsViewModelFactory: AllergiesSettingsViewModel.Factory

    /**
     * Both view models are scoped to this fragment, so they survive recompositions and
     * configuration changes.
     */
    private val viewModel: MealPlanAllergiesSettingsViewModel by viewModels()

    /** The meal planner's view model, which loads the allergens and the user's allergies. */
    private val allergiesViewModel: AllergiesSettingsViewModel by viewModels { allergiesSettingsViewModelFactory }

    @Composable
    override fun ScreenContent() {
        MbTheme {
            // The second flow is collected without an initial value, which compiles only because
            // hasChangesFlow is a StateFlow.
            val state by viewModel.state.collectAsState()
            val hasChanges by allergiesViewModel.hasChangesFlow.collectAsState()
            // The Unit key runs this block once when ScreenContent enters composition, not on each
            // recomposition. The effect is cancelled when ScreenContent leaves. loadAllergies and
            // the collect run one after the other in the same coroutine.
            LaunchedEffect(Unit) {
                viewModel.loadAllergies(allergiesViewModel.allergyDataFlow.filterNotNull())
                // Saved allergies close the screen.
                allergiesViewModel.saveSuccessFlow.collect { findNavController().navigateUp() }
            }
            // The row click handler reads viewModel.state.value right after onAllergenClick
            // instead of the delegated state. That delegated value is fixed from the last
            // recomposition and does not reflect the tap.
            Scaffold(
                topBar = {
                    titleAppBar(
                        title = stringResource(R.string.meal_plan_variant_settings_allergies).uppercase(),
                        navigationIcon = {
                            // Shown once the selection differs from the stored allergies.
                            if (hasChanges && !state.loading) {
                                // Tapping calls saveUserAllergies. If saveSuccessFlow then emits,
                                // the LaunchedEffect above navigates up.
                                Icon(
                                    imageVector = Icons.Filled.Check,
                                    contentDescription = null,
                                    modifier = Modifier
                                        .padding(8.dp)
                                        .clickable { allergiesViewModel.saveUserAllergies() },
                                )
                            }
                        },
                    )
                },
                content = { contentPadding ->
                    Content(
                        items = state.allergens,
                        selected = state.userAllergens,
                        modifier = Modifier.padding(contentPadding),
                        onClick = { allergen ->
                            viewModel.onAllergenClick(allergen)
                            // The meal planner's view model saves the selection the rows show.
                            allergiesViewModel.updateAllergies(viewModel.state.value.userAllergens.toList())
                        },
                    )
                    if (state.loading) Loading.Default(Modifier.fillMaxSize())
                }
            )
        }
    }
}
