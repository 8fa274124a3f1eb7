/*
 * Renders a list of abandon reasons for the user to pick from, with a save button laid over the
 * bottom of the list. AbandonReasonsScreenContent keeps no state of its own: it draws from
 * AbandonReasonsListUiState and reports close, reason and continue taps as Action values through
 * actionHandler. ReasonsList makes the rows look like one card by rounding only the outer corners
 * and painting each row's background and separator itself. ReasonItem lays out an emoji, two texts
 * and an animated checkbox. The save button stays disabled until uiState.hasSelected is true.
 */
package com.elnotor.ui.workout.abandon_reasons

import kotlinx.collections.immutable.toImmutableList
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elnotor.ui.base.compose.SubmitButton
import com.elnotor.ui.base.compose.theme.MbTheme
import com.elnotor.ui.base.compose.theme.extraColors
import com.elnotor.ui.base.compose.theme.extraShapes
import com.elnotor.ui.base.compose.MbCheckBoxContent
import com.elnotor.ui.base.compose.topbar.navigationIcon
import com.elnotor.ui.base.compose.topbar.titleAppBar
import com.elnotor.ui.workout.abandon_reasons.common.AbandonReasonsTitleBlock
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_core.utils.debounce

/**
 * The top and bottom shapes round only the card's outer corners. ReasonsList applies them to the
 * first and last rows.
 */
private val topCornerShape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)
private val bottomCornerShape = RoundedCornerShape(bottomStart = 12.dp, bottomEnd = 12.dp)
private val titleTextStyle = TextStyle(
    fontWeight = FontWeight.Bold,
    fontSize = 20.sp,
    lineHeight = 24.sp,
    platformStyle = PlatformTextStyle(includeFontPadding = false)
)

/**
 * The large bottom padding lets the last rows scroll up past the SubmitButton, which is drawn over
 * the lower edge of the list.
 */
private val contentPadding = PaddingValues(
    start = 16.dp,
    top = 0.dp,
    end = 16.dp,
    bottom = 88.dp
)

/**
 * Stateless screen body. Every user input becomes an Action passed to actionHandler, and the
 * caller owns the resulting state changes.
 */
@Composable
fun AbandonReasonsScreenContent(
    uiState: AbandonReasonsListUiState,
    actionHandler: (Action) -> Unit,
    modifier: Modifier = Modifier
) {
    Scaffold(
        modifier = modifier,
        topBar = {
            titleAppBar(
                title = null,
                backgroundColor = MaterialTheme.colors.background,
                navigationIcon = {
                    navigationIcon(
                        iconRes = R.drawable.ic_close_white_small,
                        onClick = { actionHandler(Action.OnCloseReasonsScreen) }
                    )
                }
            )
        },
        content = { _ ->
            CompositionLocalProvider(LocalContentColor provides MaterialTheme.extraColors.N) {
                // The Scaffold's inner padding is ignored here. navigationBarsPadding keeps the
                // button above the system navigation bar.
                Column(
                    modifier = Modifier.navigationBarsPadding().fillMaxSize()
                ) {
                    AbandonReasonsTitleBlock(
                        modifier = Modifier.padding(16.dp),
                        text = R.string.abandon_reasons_title
                    )

                    // weight(1f) gives this Box all the height left below the title block. Because
                    // the list uses matchParentSize, it fills the Box without affecting the Box's
                    // size.
                    Box(Modifier.weight(1f)) {

                        ReasonsList(
                            modifier = Modifier
                                .matchParentSize(),
                            uiState = uiState,
                            onReasonClick = { actionHandler(Action.OnReasonClick(it)) },
                        )

                        // The button is declared after the list, so it is drawn on top of it. The
                        // gradient modifier comes before padding, so the fade also covers the 16dp
                        // padding around the button. Clicks go through debounce, and the button is
                        // enabled only while uiState.hasSelected is true.
                        SubmitButton(
                            modifier = Modifier
                                .drawGradientBehind(MaterialTheme.extraColors.s)
                                .padding(16.dp)
                                .align(Alignment.BottomCenter),
                            text = stringResource(R.string.action_save).uppercase(),
                            onClick = debounce { actionHandler(Action.OnContinueClick) },
                            enabled = uiState.hasSelected
                        )
                    }
                }
            }
        }
    )
}

@Suppress("detekt:MagicNumber")
@Composable
private fun ReasonEmoji(
    emoji: String,
    modifier: Modifier = Modifier
) {
    // A 40dp tinted square with the emoji centred inside. Its width also feeds the separator
    // offset used in ReasonsList.
    Box(
        modifier = modifier.then(
            Modifier
                .background(
                    color = MaterialTheme.extraColors.F,
                    shape = MaterialTheme.extraShapes.small
                )
                .size(40.dp)
        ),
        contentAlignment = Alignment.Center
    ) {
        BasicText(
            text = emoji,
            style = titleTextStyle
        )
    }
}

/**
 * One row: emoji, then a title and subtitle that take the remaining width through weight(1f), then
 * a checkbox. The whole padded row is clickable.
 */
@Composable
private fun ReasonItem(
    reason: AbandonReason,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.clickable(onClick = onClick).padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {

        ReasonEmoji(
            emoji = stringResource(reason.emojiResId)
        )

        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(reason.titleResId),
                color = MaterialTheme.extraColors.N,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.h6
            )

            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(reason.subtitleResId),
                color = MaterialTheme.extraColors.A,
                fontSize = 12.sp,
                style = MaterialTheme.typography.body2
            )
        }

        // Animates the swap between the checked and empty checkbox whenever selected changes. The
        // empty box gets extra padding and the checked one reduced alpha.
        AnimatedContent(
            targetState = selected, label= "",
            content = {
                if (it) {
                    MbCheckBoxContent(
                        emojiResId = R.string.emoji_outlined_check,
                        modifier = Modifier.alpha(0.7f)
                    )
                } else {
                    MbCheckBoxContent(
                        emojiResId = R.string.emoji_empty_checkbox,
                        modifier = Modifier.padding(10.35.dp)
                    )
                }
            }
        )
    }
}

/**
 * Draws every reason state as one row, in list order, and forwards the tapped reason to
 * onReasonClick.
 */
@Composable
private fun ReasonsList(
    uiState: AbandonReasonsListUiState,
    onReasonClick: (AbandonReason) -> Unit,
    modifier: Modifier = Modifier
) {
    // The theme colors are read here, in composition, because the drawBehind lambda below is not
    // composable and cannot read MaterialTheme.
    val cardBackgroundColor = MaterialTheme.extraColors.p
    val cardLineColor = MaterialTheme.extraColors.F
    LazyColumn(
        modifier = modifier,
        contentPadding = contentPadding
    ) {
        // The key joins reason.key with the index, so two rows with the same reason key still get
        // distinct keys.
        itemsIndexed(
            items = uiState.reasonsStates,
            key = { index, item -> "${item.reason.key}_$index" }
        ) { index, item ->
            ReasonItem(
                reason = item.reason,
                selected = item.isSelected,
                onClick = { onReasonClick(item.reason) },
                modifier = Modifier
                    .clip(
                        when (index) {
                            // Index 0 is matched first. With four rows, row 0 gets the top
                            // corners, row 3 the bottom corners, and rows 1 and 2 stay square. A
                            // single row is both first and last, but it gets only the top corners.
                            0 -> {
                                topCornerShape
                            }

                            uiState.reasonsStates.lastIndex -> {
                                bottomCornerShape
                            }

                            else -> {
                                RectangleShape
                            }
                        }
                    )
                    .drawBehind {
                        // Each row paints its own background inside its clip. This way the rounded
                        // first row, square middle rows and rounded last row together read as one
                        // card.
                        drawRect(
                            color = cardBackgroundColor
                        )
                        // Separator line under every item except the last one
                        if (index < uiState.reasonsStates.lastIndex) {
                            // The separator sits inside the row's bottom edge, offset by its own
                            // stroke width. It starts at 72dp, which is 16dp row padding plus the
                            // 40dp emoji plus 16dp spacing, so it lines up with the text column.
                            // The last row gets no separator.
                            val strokeW = 1.dp.toPx()
                            drawLine(
                                color = cardLineColor,
                                start = Offset(
                                    x = 72.dp.toPx(), y = size.height - strokeW
                                ),
                                end = Offset(
                                    x = size.width,
                                    y = size.height - strokeW
                                ),
                                strokeWidth = strokeW,
                            )
                        }
                    }
                    .fillMaxWidth(),
            )
        }
    }
}

/**
 * drawWithCache builds the brush once per size. It is rebuilt only when the size changes, not on
 * every draw.
 */
private fun Modifier.drawGradientBehind(color: Color) = this.drawWithCache {
    // The gradient fades from transparent at the top to the given color at 30% of the height and
    // stays solid to the bottom. The list therefore fades out behind the button.
    val brush = Brush.verticalGradient(
        colorStops = arrayOf(
            0f to Color.Transparent,
            0.3f to color,
            1f to color,
        ),
        endY = this.size.height
    )
    onDrawBehind { drawRect(brush) }
}

/**
 * Preview with every AbandonReason entry. Selection alternates, so rows 0, 2, 4 and so on start
 * out checked.
 */
@Preview
@Composable
private fun AbandonReasonsScreenContentPreview() {
    MbTheme {
        AbandonReasonsScreenContent(
            uiState = AbandonReasonsListUiState(
                reasonsStates = AbandonReason.entries.mapIndexed { index, item ->
                    AbandonReasonItemState(
                        reason = item,
                        isSelected = index % 2 == 0,
                    )
                }.toImmutableList()
            ),
            actionHandler = {}
        )
    }
}
