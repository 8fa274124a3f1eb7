/*
 * Renders a plan settings screen in Jetpack Compose: a collapsing toolbar above a lazy list of
 * setting groups, all drawn over a cropped background image. PlanSettingsScreen sizes the toolbar
 * and the bottom padding from the system bar insets, then emits one SettingsGroup per group.
 * SettingsGroup decides for each row whether its badge flag is set, and SettingItem draws the icon
 * plus Info. A click on a row is forwarded to the caller's onEvent as UiEvent.SettingsItemClicked.
 * Every flag comes in as a parameter, and no state is held here.
 */
package com.elnotor.ui.plan.plan_settings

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
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.ExtraTypographyMb
import com.elnotor.ui.base.compose.theme.MbTheme
import com.elnotor.ui.base.compose.topbar.ToolBarContent
import com.elnotor.ui.settings.components.SettingItemsGroup
import kotlinx.collections.immutable.ImmutableList
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_core.extensions.pxToDp
import tech.torravel.fitapps_compose_foundation.CollapsingToolbarLazyColumn
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraTypography

/**
 * Shows a setting's title and its current value, each capped at two lines, then an optional badge
 * and a chevron. The badge shows the plan_settings_item_new text and appears only when isPro is
 * true.
 */
@Composable
fun Info(
    model: PlanSettingsModel,
    isPro: Boolean,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = Modifier
            .fillMaxSize()
            .padding(end = 24.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val name = stringResource(model.item.titleRes)
        val description = model.value
        // The `as` casts here and below throw ClassCastException unless the surrounding theme
        // provides the Mb typography and colour types.
        val style = LocalExtraTypography.current as ExtraTypographyMb

        // The column gets weight 1f, so it takes only the width left after the badge and chevron.
        // Long text is then ellipsized instead of pushing those two off the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                modifier = Modifier.padding(end = 16.dp),
                text = name,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = style.subtitle,
            )
            Text(
                modifier = Modifier.padding(end = 16.dp),
                text = description,
                color = (LocalExtraColors.current as ExtraColorsMb).textSecondary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = style.caption,
            )
        }

        if (isPro) {
            // The padding before background leaves an 8dp gap outside the accent pill. The padding
            // after background insets the text inside the pill.
            Text(
                text = stringResource(R.string.plan_settings_item_new),
                color = (LocalExtraColors.current as ExtraColorsMb).textPrimary,
                modifier = Modifier
                    .padding(end = 8.dp)
                    .background((LocalExtraColors.current as ExtraColorsMb).accentBackground, RoundedCornerShape(8.dp))
                    .padding(horizontal = 4.dp, vertical = 2.dp),
                fontSize = 13.sp,
                lineHeight = 15.sp
            )
        }

        Icon(
            painter = painterResource(
                id = R.drawable.ic_chevron_right,
            ),
            modifier = Modifier.size(24.dp),
            tint = (LocalExtraColors.current as ExtraColorsMb).textPrimary,
            contentDescription = model.item.name,
        )
    }
}

/**
 * Hosts the whole screen. The groups are drawn in list order, and onCloseScreen is wired to the
 * toolbar's navigation button.
 */
@Composable
fun PlanSettingsScreen(
    groupedItems: ImmutableList<PlanSettingsGroup>,
    onEvent: (UiEvent) -> Unit,
    lockMainWorkout: Boolean,
    showEquipment: Boolean,
    proUser: Boolean,
    onCloseScreen: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The status bar inset is read in pixels and converted to dp. Both toolbar heights add this
    // inset, so a 24dp status bar gives 124dp expanded and 80dp collapsed.
    val statusBarHeight = WindowInsets.statusBars.getTop(LocalDensity.current).pxToDp()

    // Keeps the last group clear of the navigation bar, so a 48dp inset gives 64dp of bottom
    // padding.
    val bottomPadding = WindowInsets.navigationBars.getBottom(LocalDensity.current).pxToDp() + 16.dp

    val fullHeight = statusBarHeight + 100.dp
    val minHeight = statusBarHeight + 56.dp

    Surface(
        modifier = modifier,
        color = (LocalExtraColors.current as ExtraColorsMb).background,
        contentColor = Color.White,
    ) {
        Box(
            modifier = Modifier
                .paint(
                    painter = painterResource(id = R.drawable.bg_ww_new),
                    contentScale = ContentScale.Crop
                )
                .fillMaxSize()
        ) {
            // The scroll offset reported to toolBarContent is passed on unchanged as
            // ToolBarContent's progress lambda.
            CollapsingToolbarLazyColumn(
                toolbarMinHeight = minHeight,
                toolbarMaxHeight = fullHeight,
                modifier = Modifier
                    .fillMaxSize(),
                contentPadding = PaddingValues(start = 16.dp, end = 16.dp, bottom = bottomPadding),
                toolBarContent = { offset ->
                    ToolBarContent(
                        title = stringResource(R.string.plan_settings_title).uppercase(),
                        onNavigationClick = onCloseScreen,
                        progress = { offset }
                    )
                }
            ) {

                // Each group is keyed by its title resource id. Lazy list keys must be unique, so
                // two groups sharing a titleResId would make Compose throw.
                items(
                    count = groupedItems.size,
                    key = { groupedItems[it].titleResId },
                ) { index ->
                    val group = groupedItems[index]
                    // These arguments are positional, so lockMainWorkout lands in the
                    // showMainWorkout parameter. Reordering SettingsGroup's Boolean parameters
                    // would silently swap their meanings.
                    SettingsGroup(
                        group,
                        onEvent,
                        proUser,
                        lockMainWorkout,
                        showEquipment,
                    )
                }
            }
        }
    }
}

/**
 * Makes the whole 80dp row clickable, emitting SettingsItemClicked with the model's item.
 * isEnabled is only forwarded to Info's isPro, where it controls the badge.
 */
@Composable
fun SettingItem(
    model: PlanSettingsModel,
    onEvent: (UiEvent) -> Unit,
    isEnabled: Boolean,
    modifier: Modifier = Modifier
) {
    val item = model.item
    Row(
        modifier = modifier
            .clickable { onEvent(UiEvent.SettingsItemClicked(model.item)) }
            .height(80.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Coil's async painter is given the icon resource as its model, with 16dp padding around a
        // 32dp image.
        Image(
            painter = rememberAsyncImagePainter(item.iconRes),
            contentDescription = item.name,
            modifier = Modifier
                .padding(16.dp)
                .size(32.dp),
        )

        Info(model, isEnabled)
    }
}

/**
 * Wraps a group's rows in a titled SettingItemsGroup. It computes each row's badge flag from the
 * screen-level Boolean flags.
 */
@Composable
fun SettingsGroup(
    group: PlanSettingsGroup,
    onEvent: (UiEvent) -> Unit,
    proUser: Boolean,
    showMainWorkout: Boolean,
    showEquipment: Boolean,
    modifier: Modifier = Modifier
) {
    SettingItemsGroup(
        title = stringResource(group.titleResId).uppercase(),
        modifier = modifier,
    ) {
        group.settings.forEachIndexed { index, item ->

            val isEnabled = if (item.item == PlanSettingsItem.MAIN_WORKOUT) {
                !showMainWorkout
            } else if (item.item == PlanSettingsItem.EQUIPMENT) {
                !showEquipment && !proUser
            } else {
                false
            }

            SettingItem(
                model = item,
                onEvent = onEvent,
                isEnabled = isEnabled,
                modifier = Modifier.fillMaxWidth(),
            )

            // Dividers go between rows only, never after the last one. The 64dp indent equals 16dp
            // padding + 32dp icon + 16dp padding, so each line starts under the text column.
            if (index < group.settings.lastIndex) {
                Divider(
                    color = Color.White.copy(alpha = 0.07f),
                    thickness = 1.5.dp,
                    startIndent = 64.dp
                )
            }
        }
    }
}

@Preview
@Composable
private fun ContentPreview() {
    // The preview renders only the theme wrapper with no content inside it.
    MbTheme {

    }
}
