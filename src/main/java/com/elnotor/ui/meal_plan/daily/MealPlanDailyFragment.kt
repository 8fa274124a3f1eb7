/*
 * Shows one day of a meal plan as a scrolling list of recipe cards and routes the user's taps to
 * recipe detail, recipe change or paywall screens. The fragment renders whatever
 * MealPlanDailyViewModel publishes on stateFlow: a spinner while loading, otherwise one RowItem
 * per entry of distinctSortedItems. Taps go to the view model, which answers through
 * navigationFlow, and the fragment turns each screen object it receives into a nav action with its
 * bundle. Each card stacks Header above MealPlanContent, which layers a blurred cover, a tinted
 * info row with MealInfoContent and a square MealSquareImage. A recipe change made elsewhere comes
 * back as a fragment result keyed by the date and is shown as a toast.
 */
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
import com.elnotor.ui.base.BaseComposeFragment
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
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.placeholder
import com.google.accompanist.placeholder.shimmer
import com.elnotor.domain.model.enums.Gender
import com.elnotor.domain.model.mealplanner.MealType
import com.elnotor.ui.base.compose.theme.MbTypography
import com.elnotor.ui.meal_plan.model.DailyRecipeItem
import com.elnotor.util.BlurTransformation
import com.elnotor.util.rounded
import tech.torravel.fitapps_compose_core.extensions.applyStyleToSubstring

@AndroidEntryPoint
class MealPlanDailyFragment : Hilt_MealPlanDailyFragment() {
    /**
     * The day this page shows, read from the arguments that newInstance fills under ARG_DATE; it
     * also builds the fragment result key and is forwarded to the change screen.
     */
    private val argDate = argument<LocalDate>(ARG_DATE)
    private val viewModel: MealPlanDailyViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        // Reading the collected value here recomposes the screen on every new state the view model
        // emits.
        val model = viewModel.stateFlow.collectAsState().value
        // Loading wins over data, so stale items are hidden while a reload runs; when loading is
        // false and data is empty, nothing is drawn at all.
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
        // Keyed on Unit, so the collector starts once when Content enters composition and is
        // cancelled with the effect scope when Content leaves it, for example when loading turns
        // true again.
        LaunchedEffect(Unit) {
            viewModel.navigationFlow.onEach {
                when (it) {
                    is FreemiumUnlock1Screen -> {
                        // The string passed with the unlock config tells the paywall that it was
                        // opened from a meal plan recipe; the second paywall variant gets the same
                        // string.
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
                        // The detail screen receives a single recipe item under ARG_RECIPE,
                        // whereas the change screen puts a whole meal-type group under the same
                        // key.
                        findNavController().navigateTo(
                            R.id.action_bottom_navigation_to_meal_plan_detail,
                            bundleOf(ARG_RECIPE to it.item)
                        )
                    }

                    is ChangeRecipeScreen -> {
                        // Recipes of the same meal type, taken from the state the screen was opened with
                        val recipe = it.state.itemsByGroup[it.item.mealType] ?: return@onEach
                        // If the tapped item's meal type has no group in the captured state, the
                        // return above skips this event and no navigation happens.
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
            // The key joins the display name and the index, so two items with the same name at
            // positions 1 and 2 get distinct keys such as "Salad_1" and "Salad_2".
            itemsIndexed(
                model.distinctSortedItems,
                key = { index, item -> "${item.displayName}_$index" }) { i, item ->
                val isRegenerating = model.updatingItem?.recipe?.id == item.recipe.id
                // A card shows the shimmer only when the recipe being regenerated has the same id
                // as this card's recipe; with no updatingItem the comparison is false.
                RowItem(
                    item = item,
                    isLoading = isRegenerating,
                    onClick = { selected ->
                        viewModel.openChangeRecipeScreen(selected, model)
                    },
                    onInfo = { selected ->
                        viewModel.openDetailRecipeScreen(selected)
                    }
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Inside apply both the listener registration and requireContext resolve to the parent
        // BottomNavigationFragment, so the listener follows that parent's lifecycle; if no such
        // parent exists, nothing is registered.
        findParentFragment<BottomNavigationFragment?>()?.apply {
            // The request key embeds the date, so each daily page only hears results for its own
            // day, and the bundle entry is looked up by the same date's string form.
            setFragmentResultListener("change_meal_plan_result ${argDate.value}") { _, bundle ->
                bundle.get(argDate.value.toString())?.let {
                    // Only MealPlanUpdateType values produce a toast with their text and icon; any
                    // other value, or a missing entry, is ignored.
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
        private const val ARG_DATE = "arg_date"
        private const val ARG_RECIPE = "arg_recipe"

        /**
         * The date is stored in the bundle so it survives fragment recreation and is read back
         * lazily by argDate.
         */
        fun newInstance(date: LocalDate) = MealPlanDailyFragment().apply {
            arguments = bundleOf(ARG_DATE to date)
        }
    }
}

/**
 * Card header: the meal type title on the left and the change icon on the right, whose tap calls
 * onClick with this item.
 */
@Composable
fun Header(
    item: DailyRecipeItem,
    onClick: (DailyRecipeItem) -> Unit,
    modifier: Modifier = Modifier,
) = Row(
    modifier = modifier.fillMaxWidth(),
    horizontalArrangement = Arrangement.SpaceBetween,
    verticalAlignment = Alignment.CenterVertically,
) {
    // A meal type the enum does not recognise yields null here, and the raw mealType string is
    // shown instead, uppercased like a localized title.
    val titleRes = MealType.findByApiKey(item.mealType)?.titleRes
    Text(
        text = (titleRes?.let { stringResource(it) }
            ?: item.mealType).uppercase(),
        color = Color.White,
        style = MbTypography.Subtitle.small,
    )
    Image(
        painter = rememberAsyncImagePainter(R.drawable.ic_change_exercise),
        contentDescription = null,
        modifier = Modifier
            .size(32.dp)
            .clickable { onClick.invoke(item) },
    )
}

@Composable
fun MealInfoContent(
    item: DailyRecipeItem,
    modifier: Modifier = Modifier,
) = Column(
    modifier = modifier,
    verticalArrangement = Arrangement.SpaceBetween,
) {
    // The recipe's cooking level comes from a string resource and is shown as a rounded label at
    // the top of the column.
    Text(
        text = stringResource(item.recipe.cookLevel.stringRes).uppercase(),
        color = MbColors.TextTertiary,
        style = MbTypography.Caption.extraSmall.copy(
            fontWeight = FontWeight.Bold,
            letterSpacing = 0.17.sp,
            baselineShift = BaselineShift(-0.1f),
            lineHeight = 20.sp,
        ),
        modifier = Modifier
            .background(
                color = MbColors.Placeholder,
                shape = RoundedCornerShape(6.dp),
            )
            .height(24.dp)
            .padding(vertical = 2.dp, horizontal = 11.dp)
    )
    // Groups the name and the time-and-calories line so that together they sit at the bottom,
    // below the level label.
    Column(
        verticalArrangement = Arrangement.Bottom,
    ) {
        // Long recipe names are cut after two lines with an ellipsis so the fixed-height card does
        // not overflow.
        Text(
            text = item.recipe.serviceName.uppercase(),
            color = MbColors.TextTertiary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = MbTypography.Caption.extraSmall.copy(
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                letterSpacing = 0.14.sp,
                lineHeight = 20.sp,
            ),
        )
        Text(
            text = with(item.recipe) {
                val caloriesCount =
                    nutrients.calories.rounded()
                // Female users always see calories for one serving; otherwise the recommended size
                // is truncated by toInt, and a missing size counts as one.
                val servingsCount = if (item.gender == Gender.FEMALE) {
                    1
                } else {
                    recommendedServingSize?.toInt() ?: 1
                }

                val cookingTime =
                    stringResource(R.string.meal_cooking_time, cookingTimeMinutes).uppercase()
                // Calories are multiplied by the servings: with caloriesCount 300 and a
                // recommended size of 2.7 for a non-female user, servings become 2 and the label
                // shows 600.
                val calories =
                    stringResource(R.string.units_kcal, caloriesCount * servingsCount).uppercase()
                buildAnnotatedString {
                    // The bullet separating time and calories is the only part styled differently
                    // below.
                    val text = "$cookingTime \u2022 $calories"
                    append(text)
                    // The action gets the start and end of the bullet within text, enlarges it to
                    // 18sp and shifts it down so it lines up with the smaller caption letters.
                    applyStyleToSubstring(
                        text,
                        innerText = "\u2022",
                        action = { indexStart, indexEnd ->
                            addStyle(
                                SpanStyle(
                                    fontSize = 18.sp,
                                    baselineShift = BaselineShift(-0.3f),
                                ),
                                start = indexStart,
                                end = indexEnd,
                            )
                        },
                    )
                }
            },
            modifier = Modifier.height(20.dp),
            color = MbColors.Primary,
            style = MbTypography.Caption.small.copy(
                letterSpacing = 0.17.sp,
                baselineShift = BaselineShift(0.3f),
                lineHeight = 20.sp,
            ),
        )
    }
}

/**
 * Clickable card body; while isLoading is true the shimmer placeholder covers the whole 134dp
 * card, image and text included.
 */
@Composable
fun MealPlanContent(
    item: DailyRecipeItem,
    isLoading: Boolean,
    onClick: (DailyRecipeItem) -> Unit,
    modifier: Modifier = Modifier,
) = Box(
    modifier = modifier
        .fillMaxWidth()
        .height(134.dp)
        .clickable { onClick(item) }
        .placeholder(
            color = MbColors.TextPrimary,
            visible = isLoading,
            shape = RoundedCornerShape(12.dp),
            highlight = PlaceholderHighlight.shimmer(
                highlightColor = MbColors.Placeholder
            ),
        ),
) {
    val context = LocalContext.current
    // The bottom layer is the recipe cover, blurred by BlurTransformation and cropped to the
    // rounded card, so it acts as a backdrop behind the tinted row.
    Image(
        painter = rememberAsyncImagePainter(
            ImageRequest.Builder(context)
                .data(item.recipe.cover)
                .transformations(BlurTransformation(context))
                .build()
        ),
        contentDescription = null,
        modifier = Modifier
            .fillMaxWidth()
            .height(134.dp)
            .clip(RoundedCornerShape(12.dp)),
        contentScale = ContentScale.Crop,
    )
    // Padding centers the 102dp image vertically in the 134dp card
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(134.dp)
            .background(
                color = MbColors.TextSecondary,
                shape = RoundedCornerShape(12.dp),
            )
            .padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        // Text takes 60% of the row width, leaving the rest for the square image that SpaceBetween
        // pushes to the right edge.
        MealInfoContent(item, Modifier.fillMaxHeight().fillMaxWidth(0.6f))
        // The same cover URL is drawn unblurred here, so the card shows the photo twice: blurred
        // behind and sharp in the square.
        MealSquareImage(
            imageUrl = item.recipe.cover,
            modifier = Modifier
                .size(102.dp)
                .clip(RoundedCornerShape(8.dp)),
        )
    }
}

@Composable
fun MealSquareImage(imageUrl: String?, modifier: Modifier = Modifier) {
    // Crop fills the given size without letterboxing, cutting the image's edges when its aspect
    // ratio is not square.
    Image(
        painter = rememberAsyncImagePainter(imageUrl),
        contentDescription = null,
        modifier = modifier,
        contentScale = ContentScale.Crop
    )
}

@Composable
fun RowItem(
    item: DailyRecipeItem,
    isLoading: Boolean,
    onClick: (DailyRecipeItem) -> Unit,
    onInfo: (DailyRecipeItem) -> Unit,
    modifier: Modifier = Modifier,
) = Column(
    modifier = Modifier.fillMaxWidth(),
) {
    // The header's icon tap goes to onClick, which the fragment maps to the change recipe flow.
    Header(item = item, onClick = onClick)
    // A tap on the card body goes to onInfo, which the fragment maps to the recipe detail screen.
    MealPlanContent(
        item = item,
        isLoading = isLoading,
        onClick = onInfo,
        modifier = Modifier.padding(top = 14.dp),
    )
}
