/*
 * Shows the candidate recipes for one date passed in as fragment arguments, lets the user pick
 * one, and on back either closes or asks the view model to save the new pick. A launched effect
 * seeds the view model's mutable state from the recipe argument, and each row tap rewrites that
 * state so only items with the tapped recipe id are marked selected. The back handler compares the
 * selected item with the first list entry and either emits NothingChanged or sets loading and
 * calls updateUserPlan. The side-effect block answers UpdatedEffect by posting a fragment result
 * and navigating up, and NothingChanged by just navigating up. The composables further down draw
 * each row as a blurred cover with an overlay holding the badge, name, time and calories, a square
 * cover and a checkbox.
 */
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
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.elnotor.ui.base.compose.theme.MbTypography
import com.elnotor.util.BlurTransformation
import com.elnotor.util.toDisplayString
import java.util.Locale
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_core.extensions.applyStyleToSubstring

@AndroidEntryPoint
class ChangeDailyMealPlanFragment : Hilt_ChangeDailyMealPlanFragment() {

    /**
     * The date's value is used in the fragment-result request key and, as a string, as the bundle
     * key.
     */
    private val dateArg = argument<LocalDate>("arg_date")
    /**
     * The first entry is the baseline that the back handler compares the current selection
     * against.
     */
    private val recipeArg = argument<List<DailyRecipeItem>>("arg_recipe")
    private val viewModel by viewModels<ChangeDailyPlanMealViewModel>()

    @SuppressLint("StateFlowValueCalledInComposition")
    @Composable
    override fun ScreenContent() {
        MbTheme {
            // Starts as null until the view model emits its first side effect.
            val sideEffect = viewModel.sideEffect.collectAsState(null)
            SideKeyEffect(sideEffect.value) {
                // For a date d, the request key is RESULT, a space and d, and the bundle maps d's
                // string to the effect's type, so a listener must build the same key to read it.
                if (sideEffect.value is MealPlanSideEffect.UpdatedEffect) {
                    val result = (sideEffect.value as? MealPlanSideEffect.UpdatedEffect)
                    result?.let {
                        // The result is set before navigateUp, so it is already stored when the
                        // screen below resumes.
                        parentFragmentManager.setFragmentResult(
                            "$RESULT ${dateArg.value}",
                            bundleOf(dateArg.value.toString() to it.type)
                        )
                    }
                    findNavController().navigateUp()
                }
                if (sideEffect.value is MealPlanSideEffect.NothingChanged) {
                    findNavController().navigateUp()
                }
            }

            val mealState = viewModel.state.collectAsState()

            // The key is Unit, so this runs once each time the composition starts, and it replaces
            // the view model state with the argument list and loading false.
            LaunchedEffect(Unit) {
                viewModel.mutableState.value = ChangeDailyPlanMealStateModel(
                    data = recipeArg.value,
                    loading = false,
                )
                // With an empty argument list no load event is tracked.
                recipeArg.value.firstOrNull()?.let {
                    viewModel.trackMealEvent("change_recipe__screen__load", it)
                }
            }

            // On back: closes if the first recipe is still selected, otherwise saves the new choice
            BackHandler {
                val date = dateArg.value
                // While a save is in flight (loading true) back presses are ignored, so a second
                // press can't start another update.
                if (viewModel.mutableState.value.loading) return@BackHandler
                with(viewModel) {
                    // If no item is selected, nothing is emitted and the screen stays open,
                    // because BackHandler still consumes the press.
                    mutableState.value.data.firstOrNull { it.isSelected }?.let { item ->
                        if (item.recipe.id == mutableState.value.data.first().recipe.id) {
                            // The side-effect block above reacts to NothingChanged by navigating
                            // up without setting a result.
                            mutableSideEffect.tryEmit(
                                MealPlanSideEffect.NothingChanged
                            )
                        } else {
                            // Setting loading to true shows the Loading overlay and makes later
                            // back presses return early, until the view model changes the state
                            // again.
                            mutableState.value.copy(
                                data = mutableState.value.data,
                                loading = true
                            ).also { mutableState.value = it }
                            // The completion event is tracked before the update is started, so it
                            // is sent whether or not the update succeeds.
                            viewModel.trackMealEvent(
                                "change_recipe__change__completed",
                                item
                            )
                            // The view model reports the outcome as an UpdatedEffect once the
                            // update has ended.
                            updateUserPlan(date, item)
                        }
                    }
                }
            }

            // The scaffold's inner padding is not applied to the content.
            Scaffold(
                topBar = { ChangeDailyMealPlanTitle() }
            ) { _ ->
                mealState.value.data.let { data ->
                    if (data.isNotEmpty()) {
                        // The list is composed only for a non-empty list, so an empty state shows
                        // just the title bar and, if loading, the overlay.
                        LazyColumn(
                            contentPadding = PaddingValues(16.dp),
                            verticalArrangement = Arrangement.spacedBy(14.dp),
                        ) {
                            // Appending the index keeps keys unique even when two items have the
                            // same hash code.
                            itemsIndexed(
                                items = data,
                                key = { index, model -> "${model.hashCode()}_$index" },
                                itemContent = { _, model ->
                                    RowItem(
                                        meal = model,
                                        onClick = {
                                            viewModel.mutableState.value.let { state ->
                                                state.copy(
                                                    data = state.data.map { item ->
                                                        item.withSelected(item.recipe.id == it.recipe.id)
                                                    },
                                                    loading = state.loading
                                                ).also {
                                                    // Every item is remapped with selected set to
                                                    // whether its recipe id equals the tapped one.
                                                    // Tapping the second of three distinct recipes gives
                                                    // false, true, false. The loading flag is carried
                                                    // over unchanged, so taps still change the selection
                                                    // while a save is running.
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

                // Declared after the list, so it is drawn on top of it and covers it with the
                // background color.
                if (mealState.value.loading) {
                    Loading(modifier = Modifier.background(color = MbColors.background, shape = RectangleShape).fillMaxSize())
                }
            }
        }
    }

    companion object {
        /**
         * Prefix of the fragment-result request key, which is followed by a space and the date.
         */
        const val RESULT = "change_meal_plan_result"
    }
}

/**
 * Draws the left text column. SpaceBetween pins the cook-level badge to the top and the inner
 * column (name plus time and calories) to the bottom of the space the caller gives it.
 */
@Composable
fun MealInfoContent(
    meal: DailyRecipeItem,
    modifier: Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start,
    ) {
        // Uppercasing with Locale.ROOT makes the result independent of the device locale, which
        // keeps letters such as i from changing under locale-specific rules.
        Text(
            text = stringResource(meal.recipe.cookLevel.stringRes).uppercase(Locale.ROOT),
            modifier = Modifier
                .background(MbColors.badgeBackground, RoundedCornerShape(6.dp))
                .height(24.dp)
                .padding(horizontal = 11.dp, vertical = 2.dp),
            style = MbTypography.Caption.extraSmall.copy(
                fontWeight = FontWeight.Bold,
                letterSpacing = 0.17.em,
                baselineShift = BaselineShift(-0.1f),
                lineHeight = 20.sp,
            ),
            color = MbColors.primary,
        )

        Column(
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.Start,
        ) {
            // Long names are cut at two lines with an ellipsis so the card's fixed height is not
            // exceeded.
            Text(
                text = meal.recipe.name.uppercase(Locale.ROOT),
                style = MbTypography.Caption.extraSmall.copy(
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    letterSpacing = 0.14.em,
                    lineHeight = 20.sp,
                ),
                color = MbColors.primary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )

            // Joins the formatted cooking time and the calories with a bullet and uppercases both
            // halves. If the two strings format as "20 MIN" and "350 KCAL", the text is "20 MIN •
            // 350 KCAL".
            val timeAndCalories = stringResource(
                R.string.meal_cooking_time,
                meal.recipe.cookingTimeMinutes
            ).uppercase(Locale.ROOT) + " • " + stringResource(
                R.string.units_kcal,
                meal.recipe.nutrients.calories.toDisplayString()
            ).uppercase(Locale.ROOT)
            // Only the bullet gets its own span, a larger size and a lower baseline, and the rest
            // keeps the Text style below.
            val annotatedString = buildAnnotatedString {
                append(timeAndCalories)
                // Enlarges and lowers the bullet separator
                applyStyleToSubstring(timeAndCalories, "•") { start, end ->
                    addStyle(
                        SpanStyle(
                            fontSize = 18.sp,
                            baselineShift = BaselineShift(-0.3f),
                        ), start, end
                    )
                }
            }

            // The height equals the 20sp line height, so the line takes a single row.
            Text(
                text = annotatedString,
                style = MbTypography.Caption.small.copy(
                    letterSpacing = 0.17.em,
                    baselineShift = BaselineShift(0.3f),
                    lineHeight = 20.sp,
                ),
                modifier = Modifier.height(20.dp),
                color = MbColors.secondaryText
            )
        }
    }
}

/**
 * Draws a 134dp card. The blurred cover fills the back, and a tinted row on top holds the text
 * column on the left and the square cover with its checkbox on the right. Both layers use 134dp
 * and 12dp corners so the overlay lines up with the image.
 */
@Composable
fun MealPlanContent(
    meal: DailyRecipeItem,
    modifier: Modifier,
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(134.dp)
    ) {
        val context = LocalContext.current
        // The same cover URL is loaded blurred here and sharp in MealSquareImage.
        val coverPainter = rememberAsyncImagePainter(
            ImageRequest.Builder(context)
                .data(meal.recipe.cover)
                .transformations(listOf(BlurTransformation(context)))
                .build()
        )
        Image(
            painter = coverPainter,
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .height(134.dp)
                .clip(RoundedCornerShape(12.dp)),
            contentScale = ContentScale.Crop,
        )

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(134.dp)
                .background(MbColors.imageOverlay, RoundedCornerShape(12.dp))
                .padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            // The text column takes 60% of the row width, and SpaceBetween pushes the square image
            // to the right edge.
            MealInfoContent(
                meal = meal,
                modifier = Modifier.fillMaxWidth(0.6f)
            )

            // BottomEnd places the checkbox over the bottom-right corner of the square image,
            // inset by its 10dp padding.
            Box(
                contentAlignment = Alignment.BottomEnd,
            ) {
                MealSquareImage(
                    imageUrl = meal.recipe.cover,
                    modifier = Modifier
                        .size(102.dp)
                        .clip(RoundedCornerShape(8.dp))
                )

                if (meal.isSelected) {
                    SelectedCheckbox(modifier = Modifier.padding(10.dp))
                } else {
                    NotSelectedCheckbox(modifier = Modifier.padding(10.dp))
                }
            }
        }
    }
}

/**
 * Loads the given URL and crops it to fill whatever size the caller's modifier sets.
 */
@Composable
fun MealSquareImage(
    imageUrl: String?,
    modifier: Modifier,
) {
    val rememberImgPainter = rememberAsyncImagePainter(
        model = imageUrl,
    )
    Image(
        painter = rememberImgPainter,
        contentDescription = null,
        contentScale = ContentScale.Crop,
        modifier = modifier
    )
}

/**
 * Draws a 24dp empty box. The 0.5dp padding after the border insets the fill so it does not paint
 * over the border line.
 */
@Composable
fun NotSelectedCheckbox(
    modifier: Modifier,
) {
    Box(
        modifier = modifier
            .size(24.dp)
            .border(0.5.dp, SolidColor(MbColors.checkboxBorder), RoundedCornerShape(4.dp))
            .padding(0.5.dp)
            .background(MbColors.checkboxBackground, RoundedCornerShape(4.dp))
    )
}

/**
 * Checked counterpart of NotSelectedCheckbox, with the same size and inset. It uses the primary
 * border, the checked fill and a 16dp check icon centred inside.
 */
@Composable
fun SelectedCheckbox(
    modifier: Modifier,
) {
    Box(
        modifier = modifier
            .size(24.dp)
            .border(0.5.dp, SolidColor(MbColors.primary), RoundedCornerShape(4.dp))
            .padding(0.5.dp)
            .background(MbColors.checkboxChecked, RoundedCornerShape(4.dp)),
        contentAlignment = Alignment.Center
    ) {
        // The painter is given a drawable resource id rather than a URL.
        val checkPainter = rememberAsyncImagePainter(R.drawable.ic_check_thin)
        Image(painter = checkPainter, contentDescription = null, modifier = Modifier.size(16.dp))
    }
}

/**
 * Makes the whole row clickable and passes the row's own meal to onClick, and the fragment uses
 * that meal's recipe id to move the selection.
 */
@Composable
fun RowItem(
    meal: DailyRecipeItem,
    onClick: (DailyRecipeItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick(meal) },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // MealPlanContent receives a fresh Modifier, and the width and height come from its own
        // modifiers.
        MealPlanContent(meal, Modifier)
    }
}
