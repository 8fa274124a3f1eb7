/*
 * Lays out the recipe detail screen in Compose and maps the meal planner's steps and ingredients
 * into display models. Details picks one state, builds the ingredient and step lists from it, and
 * passes them to one keyed LazyColumn item per section. Serving changes, star taps and submit go
 * back only through the callbacks it receives. The rating callbacks then pass through RateRecipe,
 * RateRecipeStars and RatingBar, and each layer can turn them off. Every composable here casts
 * LocalExtraColors to ExtraColorsMb, so it needs a theme that provides that type.
 */
package com.elnotor.ui.meal_plan.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.elnotor.domain.model.enums.Units
import com.elnotor.ui.base.compose.SubmitButton
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.meal_plan.daily.RecipeRatingState
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_meal_planner.domain.model.CookingStep
import tech.torravel.fitapps_meal_planner.domain.model.RecipeIngredient
import tech.torravel.fitapps_meal_planner.domain.model.filter.CookLevel

/** One cooking step as the recipe screen lists it. */
data class StepModel(val position: Int, val description: String)

/** One ingredient line: its name, its amount and whether it holds one of the user's allergens. */
data class IngredientModel(val name: String, val amount: String, val hasUserAllergen: Boolean)

/**
 * This is how many stars RatingBar draws, so a tap can rate anything from 1 up to this value.
 */
private const val MAX_RATING = 5

/**
 * The step keeps its position so that Details can sort the steps by it before they are numbered.
 */
private fun CookingStep.toStepModel() = StepModel(position, description)

/**
 * The quantity goes through BigDecimal and toPlainString, so 2.50 shows as "2.5" and 100.0 as
 * "100" rather than "1E+2". A shown measure follows after a space, as in "2.5 cup". A name missing
 * from allergenFlags counts as allergen-free.
 */
private fun RecipeIngredient.toIngredientModel(allergenFlags: Map<String, Boolean>) = IngredientModel(
    name = name,
    // The measure is shown only where the recipe asks for it; 1.0 shows as "1".
    amount = listOfNotNull(
        quantity.toBigDecimal().stripTrailingZeros().toPlainString(),
        measure.takeIf { isShowMeasure },
    ).joinToString(" "),
    hasUserAllergen = allergenFlags[name] == true,
)

/**
 * The recipe screen: cover, name and level, nutrients, servings, ingredients, the cooking steps
 * and the rating block. [mealDetailsState], when given, is shown instead of [state].
 */
@Composable
fun Details(
    state: MealPlanDetailStateModel,
    onEvent: (MealPlanDetailAction) -> Unit,
    ratingState: RecipeRatingState,
    ratingProgress: Int,
    onRatingChange: (Int) -> Unit,
    servingAmount: Int,
    modifier: Modifier = Modifier,
    submitRating: () -> Unit,
    mealDetailsState: MealPlanDetailStateModel? = null,
) {
    // Every section below reads from shown, so a given mealDetailsState replaces all of them, not
    // just some.
    val shown = mealDetailsState ?: state
    // A null ingredient list gives an empty list, and the mapping runs again on every
    // recomposition.
    val ingredients = shown.ingredients.orEmpty().map { it.toIngredientModel(shown.ingredientAllergenFlags) }
    // The steps are sorted by position, and HowToCook then numbers them by index, so positions 3,
    // 1 and 7 show as 1, 2 and 3.
    val steps = shown.detailRecipe?.cookingSteps.orEmpty().sortedBy { it.position }.map { it.toStepModel() }
    val colors = LocalExtraColors.current as ExtraColorsMb
    LazyColumn(modifier.fillMaxSize()) {
        // Fixed string keys give each section a stable identity, so LazyColumn can keep the scroll
        // position across recompositions.
        item(key = "toolbar") {
            CollapsingToolbar(expandedHeight = 320f, collapsedHeight = 56f, title = shown.title.orEmpty(), modifier = Modifier)
        }
        item(key = "title") {
            Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Title(shown.subtitle, Modifier)
                // The color goes in as its packed value read as a Long, and SubTitle turns it back
                // with toULong, so the bits survive the trip.
                SubTitle(colors.textSecondary.value.toLong(), shown.cookLevel, Modifier)
            }
        }
        item(key = "nutrients") { NutrientsInfo(shown, shown.units, Modifier.padding(horizontal = 16.dp)) }
        // servingAmount comes from the caller, not from shown, and the buttons here only send
        // actions through onEvent.
        item(key = "servings") { ServersFor(servingAmount, Modifier.padding(16.dp), onEvent) }
        item(key = "ingredients_title") { IngredientsTitle(Modifier.padding(horizontal = 16.dp)) }
        item(key = "ingredients") { Ingredients(shown, ingredients, Modifier.padding(16.dp)) }
        item(key = "how_to_cook_title") { HowToCookTitle(Modifier.padding(horizontal = 16.dp)) }
        item(key = "how_to_cook") { HowToCook(steps, Modifier.padding(16.dp)) }
        item(key = "rate") {
            RateRecipe(ratingState, ratingProgress, onRatingChange, submitRating, Modifier.padding(16.dp))
        }
    }
}

/** The recipe's cover at [expandedHeight] dp; [collapsedHeight] is the least it keeps. */
@Composable
fun CollapsingToolbar(expandedHeight: Float, collapsedHeight: Float, title: String, modifier: Modifier) {
    // Details passes 320 and 56, so maxOf gives the image a fixed height of 320 dp.
    AsyncImage(
        model = title,
        contentDescription = null,
        modifier = modifier
            .fillMaxWidth()
            .height(maxOf(expandedHeight, collapsedHeight).dp),
        contentScale = ContentScale.Crop,
    )
}

@Composable
fun Title(title: String, modifier: Modifier) {
    Text(
        text = title,
        modifier = modifier,
        color = (LocalExtraColors.current as ExtraColorsMb).textPrimary,
        fontSize = 24.sp,
        fontWeight = FontWeight.Bold,
    )
}

/** The cook level, drawn in [color] (an ARGB value as Compose packs it). */
@Composable
fun SubTitle(color: Long, cookLevel: CookLevel, modifier: Modifier) {
    val level = stringResource(cookLevel.stringRes)
    val text = buildAnnotatedString {
        append(level)
        // The span covers the whole level text, from index 0 to its length.
        SubTitleStyleLambda(this, SpanStyle(color = Color(color.toULong())))(0, level.length)
    }
    Text(text = text, modifier = modifier, style = MaterialTheme.typography.subtitle2)
}

@Composable
fun NutrientsInfo(state: MealPlanDetailStateModel, units: Units, modifier: Modifier) {
    // Only the unit label depends on units: METRIC shows grams and any other value shows ounces,
    // while the numbers are printed as stored.
    val gram = stringResource(if (units == Units.METRIC) R.string.units_light_weight_g else R.string.units_light_weight_oz)
    Row(modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        NutrientsInfoItem(stringResource(R.string.meal_plan_detail_calories), stringResource(R.string.units_kcal, state.calories), Modifier)
        // toInt truncates, so 12.9 shows as "12".
        NutrientsInfoItem(stringResource(R.string.meal_plan_detail_protein), "${state.protein.toInt()} $gram", Modifier)
        NutrientsInfoItem(stringResource(R.string.meal_plan_detail_carbs), "${state.carbs.toInt()} $gram", Modifier)
        NutrientsInfoItem(stringResource(R.string.meal_plan_detail_fat), "${state.fat.toInt()} $gram", Modifier)
    }
}

@Composable
fun NutrientsInfoItem(label: String, value: String, modifier: Modifier) {
    val colors = LocalExtraColors.current as ExtraColorsMb
    Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        Text(text = value, color = colors.textPrimary, fontWeight = FontWeight.Bold)
        Text(text = label, color = colors.textSecondary, style = MaterialTheme.typography.caption)
    }
}

/** The number of servings between a minus and a plus button. */
@Composable
fun ServersFor(servings: Int, modifier: Modifier, onAction: (MealPlanDetailAction) -> Unit) {
    val colors = LocalExtraColors.current as ExtraColorsMb
    Row(modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(
            text = stringResource(R.string.meal_plan_detail_servings),
            modifier = Modifier.weight(1f),
            color = colors.textPrimary,
        )
        // The values −1 and 1 only choose which sign the button draws, and the click's effect is
        // decided by the action sent through onAction.
        CounterButton(-1, Modifier, ServersForDecrementClick(onAction))
        Text(
            text = servings.toString(),
            modifier = Modifier.padding(horizontal = 16.dp),
            color = colors.textPrimary,
            fontWeight = FontWeight.Bold,
        )
        CounterButton(1, Modifier, ServersForIncrementClick(onAction))
    }
}

/** A round button that adds [count] servings: "+" when it is positive, "−" otherwise. */
@Composable
fun CounterButton(count: Int, modifier: Modifier, onClick: () -> Unit) {
    val colors = LocalExtraColors.current as ExtraColorsMb
    Box(
        modifier = modifier
            .size(32.dp)
            .background(colors.accent, CircleShape)
            .clickable(onClick = CounterButtonOnClick(onClick)),
        contentAlignment = Alignment.Center,
    ) {
        // Zero counts as not positive, so it shows the minus sign.
        Text(text = if (count > 0) "+" else "−", color = colors.textPrimary, fontWeight = FontWeight.Bold)
    }
}

@Composable
fun IngredientsTitle(modifier: Modifier) = SectionTitle(stringResource(R.string.meal_plan_detail_ingredients), modifier)

/** The ingredient lines in a dashed frame; the user's allergens are marked in the warning color. */
@Composable
fun Ingredients(state: MealPlanDetailStateModel, ingredients: List<IngredientModel>, modifier: Modifier) {
    val colors = LocalExtraColors.current as ExtraColorsMb
    Column(
        modifier = modifier
            .fillMaxWidth()
            .drawBehind(IngredientsDashedBorder())
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        ingredients.forEach { ingredient ->
            Row(Modifier.fillMaxWidth()) {
                Text(
                    text = ingredient.name,
                    modifier = Modifier.weight(1f),
                    color = if (ingredient.hasUserAllergen) colors.textWarning else colors.textPrimary,
                )
                Text(text = ingredient.amount, color = colors.textSecondary)
            }
        }
        // This caption appears only when the state has no ingredient list at all, so an empty list
        // shows neither rows nor the caption.
        if (state.ingredients == null) {
            Text(text = state.subtitle, color = colors.textSecondary, style = MaterialTheme.typography.caption)
        }
    }
}

@Composable
fun HowToCookTitle(modifier: Modifier) = SectionTitle(stringResource(R.string.meal_plan_detail_how_to_cook), modifier)

@Composable
fun HowToCook(steps: List<StepModel>, modifier: Modifier) {
    val colors = LocalExtraColors.current as ExtraColorsMb
    Column(modifier, verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // The label is index + 1, not step.position, so the numbering stays 1, 2, 3… even when the
        // positions have gaps.
        steps.forEachIndexed { index, step ->
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                Text(text = "${index + 1}", color = colors.accent, fontWeight = FontWeight.Bold)
                Text(text = step.description, color = colors.textPrimary)
            }
        }
    }
}

@Composable
private fun SectionTitle(text: String, modifier: Modifier) {
    // uppercase uses the default locale, so the result can differ by language.
    Text(
        text = text.uppercase(),
        modifier = modifier,
        color = (LocalExtraColors.current as ExtraColorsMb).textSecondary,
        fontWeight = FontWeight.SemiBold,
        letterSpacing = 1.sp,
        style = MaterialTheme.typography.subtitle2,
    )
}

/**
 * The rating block: stars and a submit button until the recipe is rated, then a thank-you. Null
 * or UNKNOWN (the check still running) shows nothing.
 */
@Composable
fun RateRecipe(
    ratingState: RecipeRatingState?,
    position: Int,
    onRate: (rating: Int) -> Unit,
    onSubmit: () -> Unit,
    modifier: Modifier,
) {
    when (ratingState) {
        RecipeRatingState.NOT_RATED, RecipeRatingState.RATED_NOT_SYNCED ->
            RateRecipeStars(position, enabled = true, onRate, onSubmit, modifier)
        // While a sync runs, the stars stay visible with the current rating, but they ignore taps
        // and the submit button is off.
        RecipeRatingState.RATED_SYNC_IN_PROGRESS ->
            RateRecipeStars(position, enabled = false, onRate, onSubmit, modifier)
        RecipeRatingState.ALREADY_RATED, RecipeRatingState.RATED_SUCCESSFULLY -> RateRecipeThanks(modifier)
        RecipeRatingState.UNKNOWN, null -> Unit
    }
}

@Composable
fun RateRecipeStars(rating: Int, enabled: Boolean, onRate: (rating: Int) -> Unit, onClick: () -> Unit, modifier: Modifier) {
    Column(modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        SectionTitle(stringResource(R.string.meal_plan_detail_rate_recipe), Modifier)
        // When the block is disabled, a no-op lambda takes the place of onRate, so star taps
        // change nothing.
        RatingBar(rating, Modifier.padding(vertical = 16.dp), if (enabled) onRate else { _ -> })
        // Submit needs at least one star, so a rating of 0 keeps it off even when enabled is true.
        SubmitButton(
            text = stringResource(R.string.action_submit),
            onClick = onClick,
            modifier = Modifier.fillMaxWidth(),
            enabled = enabled && rating > 0,
        )
    }
}

@Composable
fun RateRecipeThanks(modifier: Modifier) {
    Text(
        text = stringResource(R.string.rate_recipe_thanks_title).uppercase(),
        modifier = modifier.fillMaxWidth(),
        color = (LocalExtraColors.current as ExtraColorsMb).textPrimary,
        fontWeight = FontWeight.SemiBold,
        textAlign = TextAlign.Center,
    )
}

/** Five stars; a tap on the n-th one rates n. */
@Composable
fun RatingBar(rating: Int, modifier: Modifier, onRate: (rating: Int) -> Unit) {
    // With a rating of 3 the first three stars are filled, and a rating of 0 or below fills none.
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        (1..MAX_RATING).forEach { star ->
            StarIcon(Modifier.size(36.dp), RatingBarItemClick(onRate, star), isFilled = star <= rating)
        }
    }
}

@Composable
fun StarIcon(modifier: Modifier, onClick: () -> Unit, isFilled: Boolean) {
    val colors = LocalExtraColors.current as ExtraColorsMb
    // Filled stars use starTint and the rest use the secondary text color.
    Icon(
        imageVector = Icons.Filled.Star,
        contentDescription = null,
        modifier = modifier.clickable(onClick = StarIconClick(onClick)),
        tint = if (isFilled) colors.starTint else colors.textSecondary,
    )
}
