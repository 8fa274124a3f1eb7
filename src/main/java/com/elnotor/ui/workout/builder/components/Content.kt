/*
 * Compose building blocks for a workout builder screen: tiles and sections for choosing target
 * body parts, difficulty and duration, a row showing how much equipment is chosen, and warm-up and
 * cool-down switches. The difficulty, body-part, time and equipment sections each draw a
 * WorkoutBuilderTitle header and then their items. The item composables compare each entry with
 * the selection they are given and report taps through callbacks. They hold no selection state of
 * their own, so highlights change only when the caller recomposes them with new values. Colors and
 * styles come from MbColors, MbTypography and the extra theme locals, which are cast to
 * ExtraColorsMb and ExtraShapesMb.
 */
package com.elnotor.ui.workout.builder.components

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.Composable
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.rememberAsyncImagePainter
import com.elnotor.domain.model.enums.ImageTitleModel
import com.elnotor.ui.workout.builder.enums.WorkoutBodyPart
import com.elnotor.ui.workout.builder.enums.WorkoutTime
import com.elnotor.domain.model.enums.workout.WorkoutDifficulty
import com.elnotor.ui.base.compose.BtnSquareNotSelected
import com.elnotor.ui.base.compose.BtnSquareSelected
import com.elnotor.ui.base.compose.ItemDivider
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.ExtraShapesMb
import com.elnotor.ui.base.compose.theme.MbColors
import com.elnotor.ui.base.compose.theme.MbTypography
import com.elnotor.ui.base.compose.ToolbarLayout
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraShapes

/**
 * Renders one selectable body-part tile: a 100x120 dp image box with a corner check badge, the
 * title under it, and a caption line. Callers pass whether the part is not recovered as isEnabled,
 * so that flag drives only the caption text.
 */
@Composable
fun BigImageItem(
    item: ImageTitleModel,
    selected: Boolean,
    isEnabled: Boolean,
    onItemSelected: (ImageTitleModel) -> Unit,
    modifier: Modifier = Modifier
) {
    // The click lambda reads currentOnItemSelected when the tap happens, so it always invokes the
    // callback passed in the most recent recomposition.
    val currentOnItemSelected by rememberUpdatedState(onItemSelected)
    // The resolved title is used twice: as the accessibility description of the whole tile and as
    // its visible label.
    val strTitle = stringResource(item.titleRes)
    Column(
        Modifier
            .semantics {
                // Set on the clickable column so screen readers announce the title and the
                // selected state for the tile as a whole; the inner Image passes a null
                // description so the title is not announced twice.
                contentDescription = strTitle
                this.selected = selected
            }
            .wrapContentSize()
            .clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
            .background(Color.Transparent, RoundedCornerShape(12.dp))
            .clickable { currentOnItemSelected(item) },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Selected tiles get the highlight background and a fully opaque image; unselected ones
        // fall back to the inactive color and half alpha.
        Box(
            Modifier
                .size(100.dp, 120.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(
                    if (selected) MbColors.highlight else MbColors.inactive,
                    RectangleShape
                ),
            contentAlignment = Alignment.TopStart
        ) {
            Image(
                painter = painterResource(id = item.imageRes),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .alpha(if (selected) 1.0F else 0.5F),
            )
            // The badge swaps between the selected and unselected square button styles; both get
            // the same 6 dp inset in the top-end corner, so the swap does not move it.
            if (selected) {
                BtnSquareSelected(Modifier.padding(6.dp).align(Alignment.TopEnd))
            } else {
                BtnSquareNotSelected(Modifier.padding(6.dp).align(Alignment.TopEnd))
            }
        }
        // The title is fixed at 100 dp, the same width as the image box, so long titles wrap under
        // the image instead of widening the tile.
        Text(
            modifier = Modifier
                .width(100.dp)
                .wrapContentHeight()
                .align(Alignment.CenterHorizontally)
                .padding(top = 8.dp),
            color = if (selected) MbColors.textSelected else MbColors.textPrimary,
            textAlign = TextAlign.Center,
            style = MbTypography.Body.small,
            text = strTitle
        )

        // When isEnabled is false the caption renders an empty string instead of being removed, so
        // the Text stays in the layout with its 16 sp line height.
        Text(
            modifier = Modifier
                .width(100.dp)
                .wrapContentHeight()
                .align(Alignment.CenterHorizontally),
            color = (LocalExtraColors.current as ExtraColorsMb).textCaption,
            fontSize = 11.sp,
            textAlign = TextAlign.Center,
            lineHeight = 16.sp,
            text = if(isEnabled) stringResource(R.string.title_not_recovered) else "",
            style = MaterialTheme.typography.body2
        )


    }
}

/**
 * One 5x16 dp bar of the difficulty meter. Its color comes from two flags: both true gives
 * segmentActive, exactly one true gives segmentPartial, both false gives inactive. For example, a
 * lit bar on an unselected card (selected false, enabled true) is drawn in the partial color.
 */
@Composable
fun DifficultySegment(
    selected: Boolean,
    enabled: Boolean,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .width(5.dp)
            .height(16.dp)
            .background(
                color = if (selected && enabled) MbColors.segmentActive
                else if(selected && !enabled) MbColors.segmentPartial
                else if(!selected && enabled) MbColors.segmentPartial
                else MbColors.inactive,
                shape = RoundedCornerShape(1.5.dp),
            ),
    )
}

/**
 * Card for one difficulty level, with a six-bar meter above the level name. Both the card
 * background and every bar's color depend on selected, so an unselected card's meter only ever
 * uses the partial and inactive colors.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun DifficultyItem(
    item: WorkoutDifficulty,
    selected: Boolean,
    modifier: Modifier,
    onItemSelected: (WorkoutDifficulty) -> Unit
) {
    val currentOnItemSelected by rememberUpdatedState(onItemSelected)
    // A tap anywhere on the 67 dp card reports this level. With elevation 0 the card stays flat,
    // so its background color is the only visual mark of selection.
    Card(
        modifier = modifier
            .height(67.dp),
        onClick = {
            currentOnItemSelected(item)
        },
        shape = RoundedCornerShape(12.dp),
        elevation = 0.dp,
        backgroundColor = if(selected) MbColors.cardSelected else MbColors.inactive
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(16.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {
                DifficultySegment(selected, enabled = true)
                // The row has one leading segment that is always enabled, then five more. Segment
                // i of the five is enabled when i < segmentsCount + 1. With segmentsCount 1, segments 0 and 1
                // light up, so 3 of 6 are enabled. Counts of 5 or more enable all six.
                val enabledSegments = item.segmentsCount + 1
                // Indices 0 through 4 drive the five trailing bars, each preceded by a 3 dp gap,
                // so the whole meter is 6 × 5 + 5 × 3 = 45 dp wide.
                val list = (0..4).toList()

                list.forEach {
                    Spacer(modifier = Modifier.width(3.dp))
                    DifficultySegment(selected, enabled = enabledSegments > it)
                }
            }
            Spacer(modifier = Modifier.height(5.dp))
            // A null titleRes renders an empty label rather than skipping the Text, so the card
            // keeps the same vertical layout.
            Text(
                text = item.titleRes?.let { stringResource(it) }.orEmpty(),
                color = MbColors.textPrimary,
                style = MbTypography.Body.s10
            )
        }
    }
}

/**
 * Tile for one workout duration: a bold label formatted with numMinutes, a clock icon placed at
 * the label's top end, and a plural minute caption below. Both the icon drawable and the
 * background color switch with selected.
 */
@Composable
fun TimeItem(item: WorkoutTime, selected: Boolean, onItemSelected: (WorkoutTime) -> Unit, modifier: Modifier) {
    val currentOnItemSelected by rememberUpdatedState(onItemSelected)
    val img = if (selected) {
        R.drawable.ic_workout_builder_time_selected
    } else {
        R.drawable.ic_workout_builder_time_unselected
    }
    // The card's CircleShape clips the whole content, so its fully rounded ends, not the inner 10
    // dp rounding, set the visible outline.
    Card(
        modifier = modifier,
        shape = CircleShape,
    ) {
        // clickable comes before the vertical padding, so the 20 dp padding bands are part of the
        // tap target.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    color = if (selected) MbColors.highlight else MbColors.inactive,
                    shape = RoundedCornerShape(10.dp)
                )
                .clickable { currentOnItemSelected(item) }
                .padding(vertical = 20.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {

            // The Box takes its size from the label, and the icon is aligned to the Box's top end,
            // so it overlaps the end of the text instead of sitting beside it.
            Box {
                Text(
                    text = item.titleRes
                        ?.let { stringResource(it, item.numMinutes.toString()) }
                        .orEmpty(),
                    color = MbColors.textPrimary,
                    style = MbTypography.Body.semiBold14
                )
                Image(
                    painter = painterResource(id = img),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(6.dp)
                )
            }
            Spacer(modifier = Modifier.height(8.dp))

            // Rendered only when titleRes is set. The quantity string uses numMinutes both to pick
            // the plural form and as the format argument, so 1 and 5 can get different words.
            Text(
                text = item.titleRes
                    ?.let {
                        LocalContext.current.resources.getQuantityString(
                            R.plurals.common_minute,
                            item.numMinutes,
                            item.numMinutes
                        )
                    } .orEmpty(),
                color = MbColors.textPrimary,
                style = MbTypography.Body.s12
            )
        }
    }
}

/**
 * Toolbar for the builder screen, inset horizontally and below the status bar. ToolbarLayout gets
 * a progress lambda that maps null to 0f, so it always receives a number even while the title slot
 * hides the bar.
 */
@Composable
fun WorkoutBuilderHeader(modifier: Modifier = Modifier,progress: () -> Float?) {
    // The progress lambda is read inside title, so only that slot reads it. A null value removes
    // the indicator entirely.
    ToolbarLayout(
        title = {
            val value = progress()
            if (value != null) {
                // Progress is a fraction in the 0f..1f range of LinearProgressIndicator; for
                // example, 0.25f fills a quarter of the width.
                LinearProgressIndicator(progress = value, modifier = Modifier.fillMaxWidth())
            }
        },
        modifier = modifier
            .padding(horizontal = 16.dp)
            .statusBarsPadding(),
        progress = { progress() ?: 0f }
    )

}

/**
 * Lays out exactly three DifficultyItem cards, EASY, MEDIUM and HARD, in equal-weight columns
 * separated by 14 dp. Selection is an equality check against these three constants, so any other
 * selectedItem value leaves all three cards unselected.
 */
@Composable
fun WorkoutBuilderDifficultyBlock(
    selectedItem: WorkoutDifficulty,
    onItemSelected: (WorkoutDifficulty) -> Unit,
    modifier: Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        WorkoutBuilderTitle(
            stringResource(R.string.workout_builder_difficulty_block_title),
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 12.dp)
        )
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            val diffEasy = WorkoutDifficulty.EASY
            val selectedEasy = selectedItem == diffEasy
            val diffMedium = WorkoutDifficulty.MEDIUM
            val selectedMedium = selectedItem == diffMedium
            val diffHard = WorkoutDifficulty.HARD
            val selectedHard = selectedItem == diffHard
            // Each card's semantics gets the same equality result that drives the card color, so
            // accessibility and visuals agree.
            DifficultyItem(
                item = diffEasy,
                selected = selectedEasy,
                modifier = Modifier
                    .weight(1f, fill = true)
                    .semantics { selected = selectedEasy },
                onItemSelected = onItemSelected
            )
            Spacer(modifier = Modifier.width(14.dp))
            DifficultyItem(
                item = diffMedium,
                selected = selectedMedium,
                modifier = Modifier
                    .weight(1f, fill = true)
                    .semantics { selected = selectedMedium },
                onItemSelected = onItemSelected,
            )
            Spacer(modifier = Modifier.width(14.dp))
            DifficultyItem(
                item = diffHard,
                selected = selectedHard,
                modifier = Modifier
                    .weight(1f, fill = true)
                    .semantics { selected = selectedHard },
                onItemSelected = onItemSelected
            )
        }
    }
}



/**
 * Shows a count wrapped in parentheses, in bold with wide letter spacing and the textCounter
 * color; for example, 3 becomes "(3)". The string is remembered per count, so it is rebuilt only
 * when the number changes.
 */
@Composable
fun TitleCounter(count: Int, modifier: Modifier = Modifier) {
    val countText = remember(count) { count.toString() }
    Text(
        modifier = modifier,
        style = MaterialTheme.typography.body2.copy(
            color = (LocalExtraColors.current as ExtraColorsMb).textCounter,
            fontWeight = FontWeight.Bold,
            letterSpacing = 2.0.sp
        ),
        text = "($countText)"
    )
}

/**
 * Section header row with a fixed height of 28 dp. The text is uppercased with Kotlin's
 * locale-invariant uppercase() and cached per text value. The counter appears only when count is
 * non-null and the info icon only when onInfoClick is non-null, each after an 8 dp gap.
 */
@Composable
fun WorkoutBuilderTitle(
    text: String,
    modifier: Modifier = Modifier,
    count: Int? = null,
    onInfoClick: (() -> Unit)? = null
) {
    val upperText = remember(text) { text.uppercase() }
    Row(
        modifier = modifier
            .height(28.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            modifier = Modifier.align(Alignment.CenterVertically),
            style = MaterialTheme.typography.subtitle2.copy(
                color = MbColors.textTitle,
                fontSize = 15.sp,
                fontWeight = FontWeight.Medium,
                letterSpacing = 1.sp
            ),
            text = upperText
        )
        if (count != null) {
            Spacer(modifier = Modifier.width(8.dp))
            TitleCounter(count)
        }

        if(onInfoClick != null) {
            Spacer(modifier = Modifier.width(8.dp))
            // The info icon is loaded from a drawable through Coil's async painter, and it is the
            // only tappable part of the header.
            Image(
                modifier = Modifier
                    .size(16.dp)
                    .align(Alignment.CenterVertically)
                    .clickable {
                        onInfoClick()
                    }
                ,
                painter = rememberAsyncImagePainter(model = R.drawable.ic_info_blue),
                contentDescription = "Workout type information button"
            )
        }
    }
}

/**
 * Section for choosing target body parts. Taps report the ImageTitleModel that
 * toImageTitleModel(enabled) built for the tile, not the WorkoutBodyPart itself. Up to four parts
 * go into one lazy row; more are split across two rows.
 */
@Composable
fun WorkoutBuilderBodyPartsBlock(
    selectedItems: Set<WorkoutBodyPart>,
    items: List<WorkoutBodyPart>,
    notRecoveredItems: Set<WorkoutBodyPart>,
    onItemSelected: (ImageTitleModel) -> Unit,
    enabled: Boolean,
    modifier: Modifier = Modifier

    ) {
    // Not-recovered parts move to the front, and each group keeps its original order; for example,
    // items [A, B, C, D] with notRecovered {C} become [C, A, B, D]. The list is recomputed only
    // when items or notRecoveredItems change.
    val sortedItems = remember(items, notRecoveredItems) {
        items.filter { notRecoveredItems.contains(it) } + items.filterNot { notRecoveredItems.contains(it) }
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // takeIf turns an empty selection into a null count, which hides the counter instead of
        // showing "(0)".
        WorkoutBuilderTitle(
            stringResource(R.string.workout_builder_target_areas_block_title),
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 12.dp),
            count = selectedItems.takeIf { it.isNotEmpty() }?.size

        )
        // Four or fewer parts use a single LazyRow; five or more switch to the two-row layout in
        // the else branch.
        if(sortedItems.size <= 4) {
            LazyRow(
                contentPadding = PaddingValues(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                sortedItems.forEach { part ->
                    item {
                        BigImageItem(
                            item = part.toImageTitleModel(enabled),
                            selected = selectedItems.contains(part),
                            isEnabled = notRecoveredItems.contains(part),
                            onItemSelected = onItemSelected
                        )
                    }
                }
            }
        } else {
            // Both rows share one scroll state so they scroll together
            val scrollState = rememberScrollState()
            // Inside this branch the local modifier shadows the parameter, so the first row gets
            // the scroll and padding here, not the caller's modifier.
            val modifier = Modifier
                .horizontalScroll(scrollState)
                .padding(horizontal = 16.dp)
            // Parts alternate between the rows by index: sorted [a, b, c, d, e] gives a first row
            // of [a, c, e] and a second row of [b, d]. The first row is never shorter and is at
            // most one item longer.
            val firstRowList = sortedItems.filterIndexed { index, _ -> index % 2 == 0 }
            val secondRowList = sortedItems.filterIndexed { index, _ -> index % 2 == 1 }.toMutableList()
            // With an odd count, EMPTY pads the second row to the same length. It is drawn as a
            // 100 dp spacer, the same as a tile's width, so columns line up across the two rows.
            if(firstRowList.size > secondRowList.size) {
                secondRowList.add(WorkoutBodyPart.EMPTY)
            }
            Row(
                modifier = modifier,
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                firstRowList.forEach { part ->
                     BigImageItem(
                        item = part.toImageTitleModel(enabled),
                        selected = selectedItems.contains(part),
                        isEnabled = notRecoveredItems.contains(part),
                        onItemSelected = onItemSelected
                    )
                }
            }
            Spacer(modifier = Modifier.height(10.dp))
            Row(
                modifier = Modifier
                    .horizontalScroll(scrollState)
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                secondRowList.forEach { part ->
                    if (part != WorkoutBodyPart.EMPTY) {
                        BigImageItem(
                            item = part.toImageTitleModel(enabled),
                            selected = selectedItems.contains(part),
                            isEnabled = notRecoveredItems.contains(part),
                            onItemSelected = onItemSelected
                        )
                    } else {
                        Spacer(modifier = Modifier.width(100.dp))
                    }
                }
            }
        }


    }
}

/**
 * Shows how many equipment entries are selected and calls onClick when the row is tapped. Only the
 * list size is read, which is why the element type is left as List<*>.
 */
@Composable
fun WorkoutBuilderEquipmentBlock(
    selectedWorkoutEquipment: List<*>,
    modifier: Modifier,
    onClick: () -> Unit
) {
    val count = selectedWorkoutEquipment.size
    // Zero entries show the dedicated "none" text; otherwise the count is the format argument, so
    // 3 entries pass 3.
    val equipmentText = if (count == 0) {
        stringResource(id = R.string.equpment_preset_none)
    } else {
        stringResource(id = R.string.workout_builder_equipment_block_text, count)
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        WorkoutBuilderTitle(
            stringResource(R.string.workout_builder_equipment_block_title),
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 12.dp)
        )
        // Modifier order matters here. The first 16 dp padding insets the highlighted rounded
        // background from the edges. Placing clickable after background makes the tap area match
        // that background. The second padding insets the content inside it.
        Row(
            modifier = Modifier
                .height(52.dp)
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .background(
                    MbColors.highlight,
                    shape = RoundedCornerShape(16.dp)
                )
                .clickable {
                    onClick()
                }
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A 32 dp surface-colored badge holds the equipment icon, which is drawn at 20x14 dp.
            Box(
                modifier = Modifier
                    .size(32.dp)
                    .background(MaterialTheme.colors.surface, RoundedCornerShape(8.dp)),
                contentAlignment = Alignment.Center
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_equips),
                    contentDescription = null,
                    modifier = Modifier
                        .width(20.dp)
                        .height(14.dp)
                )
            }
            // The weighted text takes all remaining width, which pushes the arrow icon to the end
            // of the row.
            Text(
                text = equipmentText,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .weight(1f, fill = true),
                style = MaterialTheme.typography.body2,
                color = (LocalExtraColors.current as ExtraColorsMb).textEquipment
            )
            Image(
                painter = painterResource(R.drawable.ic_player_next),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp)
                    .align(Alignment.CenterVertically)
            )
        }
    }
}

/**
 * Lists each WorkoutTime in workoutTimes as a TimeItem in a horizontal lazy row and marks the one
 * equal to selectedItem. The header text comes from the title resource, which defaults to the time
 * block title and can be overridden.
 */
@Composable
fun WorkoutBuilderTimeBlock(
    selectedItem: WorkoutTime,
    onItemSelected: (WorkoutTime) -> Unit,
    workoutTimes: List<WorkoutTime>,
    modifier: Modifier = Modifier,
    @StringRes title: Int = R.string.workout_builder_time_block_title
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        WorkoutBuilderTitle(
            stringResource(title),
            modifier = Modifier.padding(horizontal = 16.dp)
        )
        // The row has no horizontal content padding, unlike the 16 dp header, so the first tile
        // starts at the row's edge.
        LazyRow(
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            workoutTimes.forEach { time ->
                item {
                    // An empty Modifier is passed, so each tile sizes to its content and the only
                    // spacing is the row's 10 dp gap.
                    TimeItem(
                        item = time,
                        selected = time == selectedItem,
                        onItemSelected = onItemSelected,
                        modifier = Modifier
                    )
                }
            }
        }
    }
}


/**
 * Two switch rows drawn on the extra theme's block background and shape. The warm-up switch shows
 * hasAdditionalBlock and reports through onWarmUpCheckedChange; the cool-down switch shows
 * expanded and reports through onCoolDownCheckedChange. Neither switch keeps its own state, so
 * each flips only when the caller passes a new value.
 */
@Composable
fun WorkoutBlockAdditionalBlock(
    hasAdditionalBlock: Boolean,
    expanded: Boolean,
    onWarmUpCheckedChange: (Boolean) -> Unit,
    onCoolDownCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) = Column(
    modifier = modifier
        .background(
            (LocalExtraColors.current as ExtraColorsMb).backgroundBlock,
            (LocalExtraShapes.current as ExtraShapesMb).blockShape
        ),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {

    // Duration text shared by both descriptions: "3-" followed by the minute quantity string for
    // 5, where 5 both chooses the plural form and fills its format argument.
    val minutes = "3-${
        LocalContext.current.resources.getQuantityString(
            R.plurals.common_minute,
            5,
            5
        )
    }"
    val warmUpTitle = stringResource(R.string.workout_builder_warm_up_title)
    // lowercase() applies to the whole formatted description, including the inserted duration
    // text, and uses locale-invariant rules.
    val warmUpSubtitle = stringResource(R.string.workout_builder_warm_up_description, minutes)
        .lowercase()

    AdditionalBlockItem(
        title = warmUpTitle,
        descriptionText = warmUpSubtitle,
        checked = hasAdditionalBlock,
        onCheckedChange = onWarmUpCheckedChange,
    )

    // The divider between the two rows is inset 16 dp from the start.
    ItemDivider(modifier = Modifier.padding(start = 16.dp))

    val coolDownTitle = stringResource(R.string.workout_builder_cool_down_title)
    val warCoolDownSubtitle = stringResource(R.string.workout_builder_cool_down_description, minutes)
        .lowercase()

    AdditionalBlockItem(
        title = coolDownTitle,
        descriptionText = warCoolDownSubtitle,
        checked = expanded,
        onCheckedChange = onCoolDownCheckedChange,
    )
}

/**
 * One 64 dp row with the title and description stacked at the start and a switch at the end. Its
 * semantics expose checked as selected.
 */
@Composable
fun AdditionalBlockItem(
    title: String,
    descriptionText: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) = ConstraintLayout(
    modifier = Modifier
        .fillMaxWidth()
        .height(64.dp)
        .padding(16.dp)
        .semantics { selected = checked }
) {
    // The description is linked below the title, and the switch is centered vertically because
    // both its top and its bottom are linked to the parent.
    val (titleRef, descriptionRef, switchRef) = createRefs()
    Text(
        text = title,
        modifier = Modifier.constrainAs(titleRef) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
        },
        style = MaterialTheme.typography.body1
    )
    Text(
        text = descriptionText,
        modifier = Modifier.constrainAs(descriptionRef) {
            top.linkTo(titleRef.bottom)
            start.linkTo(parent.start)
        },
        style = MaterialTheme.typography.body2
    )
    Switch(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = Modifier.constrainAs(switchRef) {
            end.linkTo(parent.end)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
        }
    )
}

// Body styles named by size in sp (and weight), built on the 14sp Body.small.
private val MbTypography.Body.s10: TextStyle get() = small.copy(fontSize = 10.sp)
private val MbTypography.Body.s12: TextStyle get() = small.copy(fontSize = 12.sp)
/**
 * Only the weight changes here, so this style keeps small's font size.
 */
private val MbTypography.Body.semiBold14: TextStyle get() = small.copy(fontWeight = FontWeight.SemiBold)
