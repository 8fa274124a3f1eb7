/*
 * Builds the Compose UI for picking workout equipment, driven entirely by state and callbacks
 * passed in from the caller. EquipsScreenContent switches on the content state. Loading shows
 * shimmer placeholders and a disabled save button, and an error shows a centred message. Success
 * hands everything to SuccessContainer, which fills a collapsing-toolbar lazy list: the strip of
 * selected equipment, warnings and presets, then each equipment group with its title and rows, and
 * a save button floating over a footer gradient. No composable here keeps selection state of its
 * own; taps are only reported upward, so the caller must recompose with new lists for any change
 * to show. Theme colours are read by casting LocalExtraColors.current to ExtraColorsMb, so the
 * provided extra colours must be of that type or the cast throws.
 */
package com.elnotor.ui.workout.builder.equipments.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import com.elnotor.data.network.ContentState
import com.elnotor.domain.model.enums.EquipmentPreset
import com.elnotor.domain.model.enums.WorkoutMethod
import com.elnotor.ui.workout.builder.equipments.EquipmentModel
import com.elnotor.ui.base.compose.BtnSquareNotSelected
import com.elnotor.ui.base.compose.CheckBoxSquareTransparent
import com.elnotor.ui.base.compose.Shimmer
import com.elnotor.ui.base.compose.SubmitButton
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.MbTypography
import com.elnotor.ui.base.compose.topbar.ToolBarContent
import com.elnotor.ui.base.compose.onboarding.components.drawFooterGradient
import kotlinx.collections.immutable.ImmutableList
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_core.extensions.pxToDp
import tech.torravel.fitapps_compose_foundation.CollapsingToolbarLazyColumn
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

/**
 * Row shapes for a group of equipment rows: a one-row group is rounded on all corners, the first
 * row only on top, the last only at the bottom (chosen in SuccessContainer).
 */
internal val DefaultCornerShape = RoundedCornerShape(10.dp)
internal val TopCornerShape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp)
internal val BottomCornerShape = RoundedCornerShape(bottomEnd = 10.dp, bottomStart = 10.dp)

/**
 * 60dp tappable tile showing the equipment preview, which Coil loads asynchronously from
 * equipment.preview. When selected is true, an info badge is overlaid at the bottom-end corner. A
 * tap anywhere on the tile reports the equipment through onClick.
 */
@Composable
internal fun EquipIcon(
    equipment: EquipmentModel,
    selected: Boolean,
    onClick: (EquipmentModel) -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .size(60.dp)
            .clickable { onClick(equipment) },
    ) {
        // There is no end padding, so the preview runs to the tile's right edge and whatever
        // follows in the row starts right after it.
        Image(
            painter = rememberAsyncImagePainter(model = equipment.preview),
            contentDescription = "Equipment icon",
            modifier = Modifier
                .padding(start = 10.dp, top = 10.dp, bottom = 10.dp)
                .fillMaxSize(1f)
        )

        if (selected) {
            // Drawn after the preview so it sits on top. The padding is applied inside the 20dp
            // size, so the visible icon is 20 - 4 = 16dp on each axis.
            Image(
                painter = painterResource(R.drawable.ic_info_blue),
                contentDescription = "Information icon",
                modifier = Modifier
                    .size(20.dp)
                    .padding(end = 4.dp, bottom = 4.dp)
                    .align(Alignment.BottomEnd)
            )
        }
    }
}

/**
 * Shows the equipment name followed by a square toggle whose look follows selected. Taps on the
 * name go to onTitleClick and taps on the toggle go to onCheckClick, so the caller can tell the
 * two actions apart.
 */
@Composable
internal fun EquipInfo(
    equipment: EquipmentModel,
    selected: Boolean,
    onCheckClick: (EquipmentModel) -> Unit,
    onTitleClick: (EquipmentModel) -> Unit,
    modifier: Modifier
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        val extraColors = LocalExtraColors.current as ExtraColorsMb
        // Weighted with fill, so the toggle keeps its natural size and the name takes the
        // remaining width, truncating with an ellipsis after two lines.
        Text(
            text = equipment.name,
            color = extraColors.textOnSurface,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = MaterialTheme.typography.body2,
            modifier = Modifier
                .weight(1f, true)
                .padding(end = 16.dp)
                .clickable { onTitleClick(equipment) }
        )

        // Both branches report the same onCheckClick, so whether a tap selects or deselects is
        // left to the caller's handler.
        if (selected) {
            CheckBoxSquareTransparent(
                checked = true,
                modifier = Modifier.clickable { onCheckClick(equipment) }
            )
        } else {
            BtnSquareNotSelected(
                modifier = Modifier.clickable { onCheckClick(equipment) }
            )
        }
    }
}

/**
 * Shared toolbar for every state of the screen, with the uppercased screen title and a close icon
 * that calls onNavigationClick. Kotlin's uppercase() is locale-invariant.
 */
@Composable
internal fun EquipToolbarContent(
    onNavigationClick: () -> Unit = {},
    onActionClick: () -> Unit = {}
) {
    val uppercaseTitle = stringResource(R.string.equpment_screen_title).uppercase()
    ToolBarContent(
        title = uppercaseTitle,
        navigationIconRes = R.drawable.ic_close_small,
        onNavigationClick = onNavigationClick,
    )
}

/**
 * Entry point for the screen body. Only groupedEquipsState decides which container is shown.
 * Presets, the current selection, the preset and the save flags reach the UI only in the Success
 * branch; the loading and error branches use only onCloseScreen.
 */
@Composable
internal fun EquipsScreenContent(
    groupedEquipsState: ContentState<ImmutableList<Pair<Int, ImmutableList<EquipmentModel>>>>,
    method: WorkoutMethod?,
    isPreview: Boolean,
    isPresetsAvailable: Boolean,
    onCloseScreen: () -> Unit,
    presetsState: ImmutableList<EquipmentPreset>,
    selectedEquipsState: ImmutableList<EquipmentModel>,
    preset: EquipmentPreset?,
    onClickEquip: (EquipmentModel) -> Unit,
    onClickEquipInfo: ((EquipmentModel) -> Unit)?,
    onClickPreset: (EquipmentPreset) -> Unit,
    onUnselectAllEquips: () -> Unit,
    onSelectGroupEquips: (ImmutableList<EquipmentModel>) -> Unit,
    onUnselectGroupEquips: (ImmutableList<EquipmentModel>) -> Unit,
    isSaveEnabled: Boolean,
    modifier: Modifier = Modifier,
    onSaveClick: () -> Unit,
) {
    Surface(
        modifier = modifier,
        color = (LocalExtraColors.current as ExtraColorsMb).background,
    ) {
        when (groupedEquipsState) {
            is ContentState.InProgress -> {
                // The toolbar close icon closes the screen in this state too, as it does in the
                // error state.
                ProgressContainer(onCloseScreen = onCloseScreen)
            }

            is ContentState.Error -> {
                ErrorContainer(onCloseScreen = onCloseScreen)
            }

            is ContentState.Success -> {
                // Smart-cast to Success gives access to data: a list of (title string resource id,
                // equipment in that group) pairs.
                SuccessContainer(
                    groupedEquips = groupedEquipsState.data,
                    presets = presetsState,
                    selectedEquips = selectedEquipsState,
                    preset = preset,
                    onCloseScreen = onCloseScreen,
                    method = method,
                    isPreview = isPreview,
                    isPresetsAvailable = isPresetsAvailable,
                    onClickEquip = onClickEquip,
                    onClickEquipInfo = onClickEquipInfo,
                    onClickPreset = onClickPreset,
                    onUnselectAllEquips = onUnselectAllEquips,
                    onSelectGroupEquips = onSelectGroupEquips,
                    onUnselectGroupEquips = onUnselectGroupEquips,
                    isSaveEnabled = isSaveEnabled,
                    onSaveClick = onSaveClick
                )
            }
        }
    }
}

/**
 * Horizontal list of preset tiles. A tile is marked selected only when a preset is applied and it
 * equals selectedPreset. For example, with isPresetApplied false, no tile is highlighted even if
 * selectedPreset matches one of them.
 */
@Composable
private fun Presets(
    presets: ImmutableList<EquipmentPreset>,
    isPresetApplied: Boolean,
    selectedPreset: EquipmentPreset?,
    onPresetSelected: (EquipmentPreset) -> Unit,
    modifier: Modifier,
) {
    LazyRow(
        modifier = modifier.padding(top = 16.dp),
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // No keys are given, so lazy items are identified by their position in presets.
        items(presets) { item ->
            PresetRowItem(
                preset = item,
                selected = isPresetApplied && item == selectedPreset,
                onSelect = onPresetSelected
            )
        }
    }
}

/**
 * Secondary-colour caption under the toolbar, with 16dp side padding. In this file it is used only
 * by the loading and error containers.
 */
@Composable
internal fun SubTitle(
    modifier: Modifier = Modifier,
) {
    val subTitle = stringResource(R.string.equpment_sub_title)
    Text(
        modifier = modifier.padding(horizontal = 16.dp),
        text = subTitle,
        color = (LocalExtraColors.current as ExtraColorsMb).textSecondary,
        style = MbTypography.Body.small.copy(letterSpacing = 1.sp)
    )
}

/**
 * Bold, uppercased section title, cut off with an ellipsis after two lines. Used for group titles,
 * the presets heading and the selected-items heading.
 */
@Composable
private fun TitleForBlock(
    titleResId: Int,
    modifier: Modifier = Modifier,
) {
    val title = stringResource(titleResId).uppercase()
    Text(
        modifier = modifier,
        text = title,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        style = MbTypography.Body.large.copy(
            color = (LocalExtraColors.current as ExtraColorsMb).textPrimary,
            fontWeight = FontWeight.Bold,
            letterSpacing = 1.5.sp
        )
    )
}

/**
 * Clickable uppercased text used for the select-all and unselect-all controls. The whole text area
 * is the tap target.
 */
@Composable
private fun TitleSelectControl(
    titleResId: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val title = stringResource(titleResId).uppercase()

    Text(
        modifier = modifier.clickable(onClick = onClick),
        text = title,
        style = MbTypography.Subtitle.small.copy(
            color = (LocalExtraColors.current as ExtraColorsMb).textSecondary,
            letterSpacing = 1.5.sp
        )
    )
}

/**
 * One 80dp equipment row: the icon tile, then the name and toggle. The row's background uses
 * shape, so the caller can round only the outer corners of a group. When showDivider is true, a
 * 1dp line is drawn along the bottom edge.
 */
@Composable
internal fun EquipsRowContent(
    equipment: EquipmentModel,
    selected: Boolean,
    shape: Shape,
    showDivider: Boolean,
    onClick: (EquipmentModel) -> Unit,
    onLongClick: (EquipmentModel) -> Unit,
    modifier: Modifier,
) {
    val extraColors = LocalExtraColors.current as ExtraColorsMb
    // Read during composition and captured by the lambda, because drawBehind runs in the draw
    // phase, where composition locals such as LocalExtraColors cannot be read.
    val dividerColor = extraColors.divider

    Row(
        modifier
            .drawBehind {
                // The line lies on the row's bottom edge with the stroke centred on it. Because
                // drawBehind comes before background in the chain, the background is painted over
                // the half of the line that falls inside the row.
                if (showDivider) {
                    drawLine(
                        color = dividerColor,
                        start = Offset(0f, size.height),
                        end = Offset(size.width, size.height),
                        strokeWidth = 1.dp.toPx()
                    )
                }
            }
            .background(extraColors.surface, shape)
            .height(80.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Gets selected = true unconditionally, so every row shows the info badge. Tapping the
        // icon reports through onLongClick, the same callback as tapping the name.
        EquipIcon(
            equipment = equipment,
            selected = true,
            onClick = onLongClick
        )

        // Only the toggle uses onClick (select or deselect); the name tap uses onLongClick, like
        // the icon.
        EquipInfo(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .weight(1f, true),
            equipment = equipment,
            selected = selected,
            onCheckClick = onClick,
            onTitleClick = onLongClick
        )
    }
}

/**
 * Error state: toolbar and subtitle at the top, and a message column that fills the whole Box.
 * Because both children share the Box, the message is centred against the full height rather than
 * the space below the header.
 */
@Composable
internal fun ErrorContainer(
    modifier: Modifier = Modifier,
    onCloseScreen: () -> Unit = {},
) {
    val extraColors = LocalExtraColors.current as ExtraColorsMb
    Box(modifier = modifier) {
        Column {
            EquipToolbarContent(onNavigationClick = onCloseScreen)
            SubTitle(modifier = Modifier.padding(top = 8.dp))
        }

        Column(
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Center
        ) {
            // Uppercased, bold, error-coloured headline, centred over the full width.
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.error_common).uppercase(),
                style = MbTypography.Title.title.copy(
                    color = extraColors.textError,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                ),
            )

            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 5.dp),
                text = stringResource(R.string.error_check_network),
                style = MbTypography.Body.small.copy(
                    color = extraColors.textSecondary,
                    letterSpacing = 1.sp,
                    textAlign = TextAlign.Center
                ),
            )
        }
    }
}

/**
 * 100dp-wide preset tile: a 120dp card with the preset image and a checkbox, and the preset title
 * below it. The selected state changes the card colour, the image alpha and the title colour.
 * Semantics expose preset.name and the selected flag to accessibility services.
 */
@Composable
internal fun PresetRowItem(
    preset: EquipmentPreset,
    selected: Boolean,
    onSelect: (EquipmentPreset) -> Unit,
    modifier: Modifier = Modifier,
) {
    val extraColors = LocalExtraColors.current as ExtraColorsMb
    // Despite its name, this is the card background in both states: surface when selected,
    // surfaceSecondary otherwise.
    val selectedColor = if (selected) extraColors.surface else extraColors.surfaceSecondary

    Column(
        modifier = modifier
            .semantics {
                contentDescription = preset.name
                this.selected = selected
            }
            .width(100.dp)
    ) {
        // Tapping the card and changing the checkbox both call onSelect with the same preset, so
        // tapping an already-selected preset reports it again; the caller decides what that means.
        Box(
            modifier = Modifier
                .background(selectedColor, RoundedCornerShape(11.dp))
                .fillMaxWidth()
                .height(120.dp)
                .clickable { onSelect(preset) }
        ) {
            // Unselected presets are drawn at 50% opacity.
            Image(
                modifier = Modifier
                    .align(Alignment.Center)
                    .alpha(if (selected) 1f else 0.5f),
                painter = painterResource(preset.icResId),
                contentDescription = null,
                contentScale = ContentScale.Fit
            )

            // Placed after the image so it draws on top, inset 6dp from the top-end corner.
            CheckBoxSquareTransparent(
                modifier = Modifier
                    .padding(top = 6.dp, end = 6.dp)
                    .align(Alignment.TopEnd),
                onCheckedChange = { onSelect(preset) },
                checked = selected
            )
        }
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            text = stringResource(preset.titleResId),
            color = if (selected) extraColors.textPrimary else extraColors.textTertiary,
            style = MbTypography.Title.tinyTitle.copy(fontWeight = FontWeight.Medium),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
    }
}

/**
 * Loading placeholder that roughly mirrors the success layout: the toolbar, the subtitle and three
 * shimmer blocks. The third block takes weight(1f), so it absorbs the remaining height and keeps
 * the save button pinned to the bottom above the navigation bar.
 */
@Composable
internal fun ProgressContainer(
    modifier: Modifier = Modifier,
    onCloseScreen: () -> Unit = {},
) {
    Column(modifier = modifier.fillMaxSize()) {
        EquipToolbarContent(onNavigationClick = onCloseScreen)
        SubTitle(modifier = Modifier.padding(top = 26.dp))
        Shimmer(
            modifier = Modifier
                .padding(start = 16.dp, top = 32.dp, end = 16.dp)
                .fillMaxWidth()
                .height(170.dp)
        )
        Shimmer(
            modifier = Modifier
                .padding(start = 16.dp, top = 32.dp, end = 16.dp)
                .fillMaxWidth()
                .height(120.dp)
        )
        Shimmer(
            modifier = Modifier
                .padding(start = 16.dp, top = 32.dp, end = 16.dp)
                .fillMaxWidth()
                .weight(1f)
        )
        // Disabled and given an empty handler, so nothing can be saved while the data is loading.
        SubmitButton(
            onClick = {},
            text = stringResource(R.string.action_save).uppercase(),
            modifier = Modifier
                .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 16.dp)
                .navigationBarsPadding(),
            enabled = false
        )
    }
}

/**
 * Header showing the selected count and an unselect-all control, then a horizontal strip of the
 * selected equipment. Tapping an item calls onItemClick; in SuccessContainer that is the same
 * onClickEquip used by the row toggles.
 */
@Composable
internal fun SelectedEquips(
    selectedEquipments: ImmutableList<EquipmentModel>,
    onItemClick: (EquipmentModel) -> Unit,
    modifier: Modifier = Modifier,
    onClearClick: () -> Unit,
) {
    // The whole block animates in when the first item is selected and animates out once the list
    // becomes empty.
    AnimatedVisibility(visible = selectedEquipments.isNotEmpty()) {
        Column(modifier = modifier) {
            TitleSelected(
                selectedCount = selectedEquipments.size,
                onClick = onClearClick
            )

            LazyRow(
                modifier = Modifier.padding(top = 16.dp),
                contentPadding = PaddingValues(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                items(selectedEquipments) { equipment ->
                    SelectedRowItem(
                        equipment = equipment,
                        onClick = onItemClick
                    )
                }
            }
        }
    }
}

/**
 * Thumbnail of one selected item: a 64dp card with its preview image. The checkbox is aligned to
 * the same bottom-start corner and pushed 48dp right and up, so it sits over the card's
 * upper-right 16dp. Tapping the checkbox reports the item through onClick.
 */
@Composable
internal fun SelectedRowItem(
    equipment: EquipmentModel,
    onClick: (EquipmentModel) -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(modifier = modifier) {
        Card(
            modifier = Modifier
                .wrapContentSize()
                .align(Alignment.BottomStart)
                .size(64.dp),
            shape = RoundedCornerShape(8.dp),
            backgroundColor = (LocalExtraColors.current as ExtraColorsMb).surface
        ) {
            Image(
                painter = rememberAsyncImagePainter(model = equipment.preview),
                contentDescription = null,
                modifier = Modifier.padding(8.dp)
            )
        }

        // Remove button in the top right corner of the card
        CheckBoxSquareTransparent(
            checked = true,
            modifier = Modifier
                .padding(start = 48.dp, bottom = 48.dp)
                .align(Alignment.BottomStart)
                .clickable { onClick(equipment) },
        )
    }
}

/**
 * Success layout. A collapsing-toolbar lazy list holds all the content, and a separate
 * bottom-aligned Box draws the save button over it. Inset heights are read in pixels and converted
 * to dp, so the toolbar and the bottom spacing adapt to the system bars.
 */
@Composable
internal fun SuccessContainer(
    groupedEquips: ImmutableList<Pair<Int, ImmutableList<EquipmentModel>>>,
    presets: ImmutableList<EquipmentPreset>,
    selectedEquips: ImmutableList<EquipmentModel>,
    preset: EquipmentPreset?,
    onCloseScreen: () -> Unit,
    method: WorkoutMethod?,
    isPreview: Boolean,
    isPresetsAvailable: Boolean,
    onClickEquip: (EquipmentModel) -> Unit,
    onClickEquipInfo: ((EquipmentModel) -> Unit)?,
    onClickPreset: (EquipmentPreset) -> Unit,
    onUnselectAllEquips: () -> Unit,
    onSelectGroupEquips: (ImmutableList<EquipmentModel>) -> Unit,
    onUnselectGroupEquips: (ImmutableList<EquipmentModel>) -> Unit,
    isSaveEnabled: Boolean,
    modifier: Modifier = Modifier,
    onSaveClick: () -> Unit,
) {
    // getBottom and getTop return pixels for the given density; pxToDp makes them usable in dp
    // arithmetic below.
    val navigationBarHeight = WindowInsets.navigationBars.getBottom(LocalDensity.current).pxToDp()
    val statusBarHeight = WindowInsets.statusBars.getTop(LocalDensity.current).pxToDp()

    Box(modifier = modifier.fillMaxSize()) {
        // The toolbar collapses from 100dp to 56dp plus the status bar. For example, with a 24dp
        // status bar it goes from 124dp to 80dp.
        CollapsingToolbarLazyColumn(
            toolbarMinHeight = statusBarHeight + 56.dp,
            toolbarMaxHeight = 100.dp + statusBarHeight,
            modifier = Modifier.fillMaxSize(),
            // Leaves room for the save button at the bottom
            contentPadding = PaddingValues(bottom = 88.dp + navigationBarHeight),
            toolBarContent = {
                EquipToolbarContent(onNavigationClick = onCloseScreen)
            }
        ) {
            // Fixed order: selected strip, then warnings and presets, then the equipment groups.
            item {
                SelectedEquips(
                    selectedEquipments = selectedEquips,
                    onItemClick = onClickEquip,
                    onClearClick = onUnselectAllEquips
                )
            }

            item {
                WorkoutBuilderTypeBlock(
                    presets = presets,
                    isPresetApplied = preset != null,
                    isPreview = isPreview,
                    preset = preset,
                    method = method,
                    isPresetsAvailable = isPresetsAvailable,
                    onPresetClick = onClickPreset
                )
            }

            // Each group adds one title item and one item per equipment, all identified by
            // position.
            groupedEquips.forEach { (titleResId, equips) ->
                item {
                    // containsAll is true for an empty group, so an empty group shows unselect
                    // all. The select controls are hidden in preview mode.
                    TitleEquipCategory(
                        titleResId = titleResId,
                        onSelectAllClick = { onSelectGroupEquips(equips) },
                        onUnselectAllClick = { onUnselectGroupEquips(equips) },
                        isAllSelected = selectedEquips.containsAll(equips),
                        enabled = !isPreview,
                        modifier = Modifier.padding(horizontal = 16.dp)
                    )
                }

                // Example for a group of three: index 0 gets TopCornerShape, index 1
                // RectangleShape, and index 2 (lastIndex) BottomCornerShape.
                itemsIndexed(equips) { index, equipment ->
                    // Only the outer corners of a group are rounded
                    val shape = when {
                        equips.size == 1 -> DefaultCornerShape
                        index == 0 -> TopCornerShape
                        index == equips.lastIndex -> BottomCornerShape
                        else -> RectangleShape
                    }

                    // Selection is checked with contains, that is, by EquipmentModel equality. The
                    // divider is drawn under every row except the group's last one. When
                    // onClickEquipInfo is null, taps on the icon and name do nothing.
                    EquipsRowContent(
                        equipment = equipment,
                        selected = selectedEquips.contains(equipment),
                        shape = shape,
                        showDivider = index != equips.lastIndex,
                        onClick = onClickEquip,
                        onLongClick = { onClickEquipInfo?.invoke(it) },
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .fillMaxWidth()
                    )
                }
            }
        }

        // Drawn after the list, so the gradient and the button sit above it. The bottom padding
        // keeps the button 16dp above the navigation bar.
        Box(
            modifier = Modifier
                .drawFooterGradient((LocalExtraColors.current as ExtraColorsMb).background)
                .padding(start = 16.dp, end = 16.dp, bottom = navigationBarHeight + 16.dp)
                .align(Alignment.BottomCenter)
        ) {
            // This is the only place where saving can be triggered, and only when isSaveEnabled is
            // true.
            SubmitButton(
                text = stringResource(R.string.action_save).uppercase(),
                onClick = onSaveClick,
                enabled = isSaveEnabled
            )
        }
    }
}

/**
 * Group header: the weighted title fills the width, followed by one control. When enabled, the
 * control reads unselect all if every item is selected and select all otherwise; when disabled, no
 * control is shown.
 */
@Composable
internal fun TitleEquipCategory(
    titleResId: Int,
    onSelectAllClick: () -> Unit,
    onUnselectAllClick: () -> Unit,
    isAllSelected: Boolean,
    enabled: Boolean,
    modifier: Modifier,
) {
    Row(
        modifier = modifier
            .padding(vertical = 16.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        TitleForBlock(modifier = Modifier.weight(1f, true), titleResId = titleResId)

        if (enabled) {
            if (isAllSelected) {
                TitleSelectControl(
                    titleResId = R.string.equpment_unselect_all_title,
                    onClick = onUnselectAllClick,
                )
            } else {
                TitleSelectControl(
                    titleResId = R.string.equpment_select_all_title,
                    onClick = onSelectAllClick,
                )
            }
        }
    }
}

/**
 * Header of the selected strip, for example SELECTED (3). The count text takes the leftover width,
 * which pushes the unselect-all control to the end of the row.
 */
@Composable
internal fun TitleSelected(
    selectedCount: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .padding(start = 16.dp, top = 38.dp, end = 16.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        TitleForBlock(titleResId = R.string.equpment_selected_title)

        Text(
            modifier = Modifier.weight(1f, true),
            text = "($selectedCount)",
            style = MaterialTheme.typography.body2.copy(
                color = (LocalExtraColors.current as ExtraColorsMb).textPrimary,
                letterSpacing = 2.0.sp,
                fontWeight = FontWeight.Bold
            )
        )

        TitleSelectControl(
            titleResId = R.string.equpment_unselect_all_title,
            onClick = onClick
        )
    }
}

/**
 * Warnings plus the presets section. It emits its children without a container of its own, so they
 * are laid out by whatever the caller composes it into.
 */
@Composable
internal fun WorkoutBuilderTypeBlock(
    presets: ImmutableList<EquipmentPreset>,
    isPresetApplied: Boolean,
    isPreview: Boolean,
    preset: EquipmentPreset?,
    method: WorkoutMethod?,
    isPresetsAvailable: Boolean,
    onPresetClick: (EquipmentPreset) -> Unit,
    modifier: Modifier = Modifier,
) {
    // True only for the two circuit methods; a null method counts as not circuit.
    val isCircuitEnabled = method == WorkoutMethod.STRENGTH_CIRCUIT ||
            method == WorkoutMethod.CARDIO_CIRCUIT

    // The preview warning takes priority: a circuit workout in preview mode shows only the preview
    // warning.
    if (isPreview) {
        WarningBlock(
            modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
            text = stringResource(R.string.preview_equip_warning)
        )
    } else if (isCircuitEnabled) {
        EquipmentLimitedWarningBlock(Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp))
    }

    // Presets are hidden only for circuit methods that report presets unavailable. For example,
    // CARDIO_CIRCUIT with isPresetsAvailable false hides them, while any non-circuit method shows
    // them whatever isPresetsAvailable is.
    if (!isCircuitEnabled || isPresetsAvailable) {
        TitleForBlock(
            modifier = Modifier.padding(start = 16.dp, top = 32.dp, end = 16.dp),
            titleResId = R.string.equpment_preset_title
        )

        Presets(
            modifier = Modifier.fillMaxWidth(),
            presets = presets,
            isPresetApplied = isPresetApplied,
            selectedPreset = preset,
            onPresetSelected = onPresetClick
        )
    }
}
