/*
 * Draws a health restrictions settings screen from a RestrictionsState and sends every user action
 * back as a RestrictionsEvent through one onEvent callback. It holds no state of its own apart
 * from the scroll position. RestrictionsScreenContent builds a scaffold with a top bar and a Box.
 * The Box holds a scrollable column of restriction rows, two consent items and a warning
 * disclaimer, with a save button drawn on top at the bottom. Child composables only turn clicks
 * into events for their parent. Each helper casts the theme locals to ExtraColorsMb and
 * ExtraTypographyMb, so they must run under a theme that provides those types, or the cast throws
 * a ClassCastException.
 */
package com.elnotor.ui.restrictions

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex

import com.elnotor.ui.base.compose.CheckBoxSquare
import com.elnotor.ui.base.compose.LoadingButton
import com.elnotor.ui.base.compose.MbScaffold
import com.elnotor.ui.base.compose.onboarding.components.drawFooterGradient
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.ExtraTypographyMb
import com.elnotor.ui.base.compose.theme.MbTheme
import com.elnotor.ui.restrictions.consent_checkbox.ConsentItem
import com.elnotor.ui.restrictions.model.RestrictionItem
import com.elnotor.ui.restrictions.model.RestrictionsEvent
import com.elnotor.ui.restrictions.model.RestrictionsState
import com.elnotor.util.extention.compose.withSemiBold
import com.elnotor.util.extention.formatString
import com.elnotor.util.text.rememberResolvedAnnotatedString

import java.util.Locale

import elnotor.workout.home.gym.abs.loseweight.R

import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraTypography

/**
 * Shared inset for row padding, the divider start indent, the disclaimer padding and the save
 * button padding.
 */
private val screenPadding = 16.dp
/**
 * Used only to reserve space under the scroll content: 16dp + 56dp = 72dp of bottom padding, so
 * the last content can scroll above the overlaid save button.
 */
private val bottomBarHeight = 56.dp

@Composable
private fun RestrictionItem(
    item: RestrictionItem,
    onEvent: (RestrictionItem) -> Unit,
    modifier: Modifier
) {
    Row(
        modifier = modifier
            .semantics(mergeDescendants = false) {
                // Exposes the checked state to accessibility services; mergeDescendants is false,
                // so the checkbox keeps its own semantics node.
                selected = item.isSelected
            },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A row with a null restriction shows the health_restrictions_dont text instead of a
        // title. The weight makes the text take all width left over by the checkbox, and the
        // ellipsis keeps long titles to one line.
        Text(
            text = stringResource(item.restriction?.titleRes ?: R.string.health_restrictions_dont).formatString(),
            modifier = Modifier.weight(1f),
            color = if (item.isEnabled) (LocalExtraColors.current as ExtraColorsMb).textPrimary
            else (LocalExtraColors.current as ExtraColorsMb).textDisabled,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = (LocalExtraTypography.current as ExtraTypographyMb).listItem.withSemiBold()
        )
        // Only rows that have a restriction get a checkbox, so the fallback row is text alone and
        // cannot be toggled from here.
        item.restriction?.let {
            CheckBoxSquare(
                onCheckedChange = { onEvent(item) },
                checked = item.isSelected,
                enabled = item.isEnabled
            )
        }
    }
}

@Composable
private fun RestrictionItems(
    state: RestrictionsState,
    onEvent: (RestrictionsEvent) -> Unit,
    modifier: Modifier
) {
    Column(modifier = modifier) {
        // Each row's callback passes back its own item, which becomes OnItemChecked for the parent
        // handler.
        state.restrictionsList.forEachIndexed { index, item ->
            RestrictionItem(
                item = item,
                onEvent = { onEvent(RestrictionsEvent.OnItemChecked(it)) },
                modifier = Modifier.padding(screenPadding)
            )
            // Dividers go only between rows. For example, three items give two dividers, and an
            // empty list draws nothing.
            if (index != state.restrictionsList.size - 1) Divider(
                modifier = Modifier.fillMaxWidth(),
                color = (LocalExtraColors.current as ExtraColorsMb).divider,
                startIndent = screenPadding,
            )
        }
    }
}

@Composable
private fun RestrictionsDisclaimer(modifier: Modifier) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background((LocalExtraColors.current as ExtraColorsMb).backgroundWarning, shape = MaterialTheme.shapes.medium)
            .padding(screenPadding),
        horizontalArrangement = Arrangement.spacedBy(13.dp),
    ) {
        // Color.Unspecified leaves the drawable's own colors untouched instead of tinting it.
        Icon(
            painter = painterResource(R.drawable.ic_attention),
            contentDescription = "Warning",
            tint = Color.Unspecified,
        )
        Text(
            text = stringResource(R.string.health_restriction_disclaimer),
            color = (LocalExtraColors.current as ExtraColorsMb).textWarning,
            style = MaterialTheme.typography.body2
        )
    }
}

@Composable
private fun RestrictionsAndConsents(
    state: RestrictionsState,
    onEvent: (RestrictionsEvent) -> Unit,
    modifier: Modifier
) {
    Column(
        modifier = modifier.verticalScroll(rememberScrollState())
    ) {
        // Picks the subtitle from the number of checked rows. For example, 2 selected gives
        // subtitle2 in the secondary color. Exactly 3 gives subtitle3 in the error color. 0, or 4
        // and more, falls back to the generic subtitle.
        val selectedAmount = state.restrictionsList.count { it.isSelected }
        Text(
            text = stringResource(
                when (selectedAmount) {
                    1 -> R.string.health_restrictions_subtitle1
                    2 -> R.string.health_restrictions_subtitle2
                    3 -> R.string.health_restrictions_subtitle3
                    else -> R.string.health_restrictions_subtitle
                }
            ),
            modifier = Modifier.padding(top = screenPadding),
            color = if (selectedAmount == 3) MaterialTheme.colors.error
            else (LocalExtraColors.current as ExtraColorsMb).textSecondary,
            style = (LocalExtraTypography.current as ExtraTypographyMb).subtitle
        )

        // The background at 6% black and the border share the same 12dp corner shape, so the fill
        // and outline line up.
        RestrictionItems(
            state = state,
            onEvent = onEvent,
            modifier = Modifier
                .padding(top = 8.dp)
                .background(color = Color.Black.copy(alpha = 0.06f), shape = RoundedCornerShape(12.dp))
                .border(width = 1.dp, color = (LocalExtraColors.current as ExtraColorsMb).divider, shape = RoundedCornerShape(12.dp))
        )

        // The theme color is read here during composition and then captured by the span style
        // lambda below.
        val linkColor = MaterialTheme.colors.primary
        // Spans tagged "highlight" in the string resource are given the primary color. Because the
        // value is read through a delegate, the title reflects the resolved value on each
        // recomposition.
        val featureConsentTitle by rememberResolvedAnnotatedString(
            R.string.health_restrictions_feature_consent,
            arrayOf("highlight"),
            { SpanStyle(color = linkColor) },
        )

        // Clicks are forwarded with whatever value ConsentItem passes, wrapped in
        // OnFeatureConsentClick. The checkbox state comes straight from the screen state.
        ConsentItem(
            title = featureConsentTitle,
            checkboxState = state.featureConsentCheckbox,
            onCheckboxClick = { onEvent(RestrictionsEvent.OnFeatureConsentClick(it)) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp)
        )

        // The analytics text has no styled parts, so it is wrapped in a plain AnnotatedString to
        // match the title type ConsentItem takes.
        ConsentItem(
            title = AnnotatedString(stringResource(R.string.health_restrictions_analytics_consent)),
            checkboxState = state.analyticsConsentCheckbox,
            onCheckboxClick = { onEvent(RestrictionsEvent.OnAnalyticsConsentClick(it)) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = screenPadding)
        )

        // Extra bottom space after the last block of the scrolling column.
        RestrictionsDisclaimer(modifier = Modifier.padding(bottom = 36.dp))
    }
}

@Composable
private fun RestrictionsTopBar(
    isBackIcon: Boolean,
    onBack: () -> Unit,
    modifier: Modifier
) {
    Column(modifier = modifier) {
        // Inside the fixed-height column, weight(1f) gives this row all the height the divider
        // does not use. zIndex draws it above its sibling.
        Row(
            modifier = Modifier
                .weight(1f)
                .zIndex(1f)
                .statusBarsPadding()
                .padding(horizontal = 4.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon changes with isBackIcon (arrow or close), but a click always calls onBack,
            // which the screen wires to OnCloseClick.
            IconButton(onClick = onBack) {
                Icon(
                    painter = painterResource(
                        id = when (isBackIcon) {
                            true -> R.drawable.ic_back_long
                            else -> R.drawable.ic_close_small
                        }
                    ),
                    contentDescription = "Navigation icon",
                    tint = (LocalExtraColors.current as ExtraColorsMb).textPrimary
                )
            }
            // Locale.ROOT keeps the uppercasing the same on every device locale, so rules such as
            // the Turkish dotted i do not change the title.
            Text(
                text = stringResource(R.string.health_restrictions_settings_title)
                    .uppercase(Locale.ROOT),
                modifier = Modifier.weight(1f),
                color = (LocalExtraColors.current as ExtraColorsMb).textPrimary,
                fontSize = 20.sp,
                lineHeight = 24.sp,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
        Divider(
            modifier = Modifier.fillMaxWidth(),
            color = (LocalExtraColors.current as ExtraColorsMb).divider
        )
    }
}

/**
 * Entry point of the screen. Its expression body returns the scaffold directly, and modifier
 * defaults to an empty Modifier.
 */
@Composable
internal fun RestrictionsScreenContent(
    uiState: RestrictionsState,
    onEvent: (RestrictionsEvent) -> Unit,
    modifier: Modifier =  Modifier
) = MbScaffold(
    modifier = modifier,
    topBar = {
        RestrictionsTopBar(
            isBackIcon = uiState.isBackButtonArrow,
            onBack = { onEvent(RestrictionsEvent.OnCloseClick) },
            modifier = Modifier
                .statusBarsPadding()
                .height(56.dp)
                .fillMaxWidth()
        )
    },
    content = {
        Box(modifier = Modifier.fillMaxSize()) {
            // Drawn first inside the Box, so the save button declared after it is layered over
            // this content.
            RestrictionsAndConsents(
                state = uiState,
                onEvent = onEvent,
                // Keeps the scrollable content clear of the save button
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(bottom = screenPadding + bottomBarHeight)
            )
            // Aligned to the bottom of the Box and placed over the scroll content, with a
            // surface-colored footer gradient behind it. The loading state comes from
            // uiState.isLoading, and a tap sends OnSaveClick.
            LoadingButton(
                text = stringResource(R.string.action_save).uppercase(Locale.ROOT),
                onClick = { onEvent(RestrictionsEvent.OnSaveClick) },
                isLoading = uiState.isLoading,
                modifier = Modifier
                    .drawFooterGradient(MaterialTheme.colors.surface)
                    .padding(screenPadding)
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter),
                letterSpacing = 0.sp,
                icon = null
            )
        }
    }
)

@PreviewLightDark
@Composable
private fun ContentPreview2() {
    // Renders the screen with RestrictionsState.DEFAULT and a no-op handler inside MbTheme, so the
    // theme locals cast above resolve. PreviewLightDark shows it in both light and dark modes.
    MbTheme {
        RestrictionsScreenContent(
            uiState = RestrictionsState.DEFAULT,
            onEvent = {},
        )
    }
}
