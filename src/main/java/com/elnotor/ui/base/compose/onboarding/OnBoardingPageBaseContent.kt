/*
 * Builds a full-screen onboarding selection page from three layers stacked in one Box: a title
 * header pinned to the top, a scrolling option list that fills the box, and a continue button
 * pinned to the bottom. The header and the button report their measured heights into local state.
 * The list then pads itself by those heights so its first and last items can scroll clear of both.
 * The header is raised with zIndex and drawn over a gradient, and the button over a footer
 * gradient. A centered caption composable for disclaimer text and a checkbox preview built on
 * HealthCondition entries are also defined here.
 */
package com.elnotor.ui.base.compose.onboarding

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex

import com.elnotor.domain.model.onboarding.ObOptionUiContentProvider
import com.elnotor.domain.model.onboarding.health_conditions.HealthCondition
import com.elnotor.ui.base.compose.SubmitButton
import com.elnotor.ui.base.compose.onboarding.components.SelectionType
import com.elnotor.ui.base.compose.onboarding.components.drawFooterGradient
import com.elnotor.ui.base.compose.onboarding.components.drawHeaderGradient
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.ExtraTypographyMb
import com.elnotor.ui.base.compose.theme.MbTheme
import com.elnotor.ui.onboarding.generic.components.showSubtitle

import kotlin.enums.EnumEntries

import elnotor.workout.home.gym.abs.loseweight.R

import tech.torravel.fitapps_compose_core.extensions.currentDensityToPx
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraTypography
import tech.torravel.fitapps_compose_material2.ui.auto_size.AutoSizeText

/**
 * Generic over the option type T. The caller must pass enum entries whose constants are instances
 * of T, because the cast to List<T> below is unchecked and a mismatch only fails when an item is
 * used. The current theme must supply ExtraColorsMb, or the cast on the colors throws.
 */
@Composable
fun <T : Any> OnBoardingPageBaseContent(
    title: String,
    items: EnumEntries<*>,
    selectedItems: List<T>,
    onItemClicked: (T) -> Unit,
    obOptionUiContentProvider: ObOptionUiContentProvider<T>,
    onSubmitClicked: () -> Unit,
    enabled: Boolean,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    type: SelectionType,
    disclaimer: (@Composable () -> Unit)? = null
) {
    // Kept for converting measured pixel heights to dp inside the onSizeChanged callbacks.
    val density = LocalDensity.current
    val extraColors = LocalExtraColors.current as ExtraColorsMb
    Box(
        modifier = modifier
            .background(extraColors.background)
            .padding(top = statusBarHeightDp())
            .navigationBarsPadding()
            .fillMaxSize()
    ) {
        // Both heights stay Dp.Unspecified until the first layout pass, then update on every
        // resize, which recomposes the list with new padding.
        var headerHeight by remember { mutableStateOf(Dp.Unspecified) }
        var footerHeight by remember { mutableStateOf(Dp.Unspecified) }

        // onSizeChanged comes first in this chain, so the measured size includes the header's own
        // padding (32dp top, 24dp bottom). Subtracting 24dp drops the bottom padding, which
        // overlaps the list's 24dp vertical content padding. For example, 64dp of text plus 56dp
        // of padding measures 120dp and stores 96dp.
        OnBoardingPageHeader(
            title = title,
            subtitle = subtitle,
            modifier = Modifier
                .onSizeChanged { size -> headerHeight = density.run { size.height.toDp() } - 24.dp }
                // Empty pointer input block on the header area
                .pointerInput(Unit) {}
                .drawHeaderGradient(extraColors.background)
                .zIndex(1f)
                .align(Alignment.TopCenter)
                .padding(start = 16.dp, top = 32.dp, end = 16.dp, bottom = 24.dp)
                .fillMaxWidth()
        )

        // Both the top and bottom padding are gated on footerHeight being positive in pixels.
        // Until the button has been measured, the list fills the whole box, and no Unspecified
        // value reaches padding.
        OnBoardingOptionBigContentMultiSelectionList(
            items = @Suppress("UNCHECKED_CAST") (items as List<T>),
            selectedItems = selectedItems,
            obOptionUiContentProvider = obOptionUiContentProvider,
            onItemClicked = onItemClicked,
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    top = headerHeight.takeIf { footerHeight.currentDensityToPx() > 0f } ?: 0.dp,
                    bottom = footerHeight.takeIf { footerHeight.currentDensityToPx() > 0f } ?: 0.dp
                ),
            contentPadding = PaddingValues(vertical = 24.dp, horizontal = 16.dp),
            selectionType = type,
            header = disclaimer
        )

        // Here onSizeChanged comes after both padding modifiers, so it measures only the button
        // itself. Adding 32dp restores the bottom padding, while the 24dp top padding is left out.
        // For example, a 48dp button gives a footerHeight of 80dp.
        SubmitButton(
            text = stringResource(R.string.action_continue).uppercase(),
            modifier = Modifier
                .drawFooterGradient(color = (LocalExtraColors.current as ExtraColorsMb).footerGradient)
                .align(Alignment.BottomCenter)
                .padding(horizontal = 16.dp)
                .padding(top = 24.dp, bottom = 32.dp)
                .onSizeChanged { size ->
                    footerHeight = density.run { size.height.toDp() } + 32.dp
                },
            onClick = onSubmitClicked,
            enabled = enabled,
            textStyle = MaterialTheme.typography.button.copy(fontSize = 16.sp),
        )
    }
}

/**
 * The title auto-sizes to fit at most 3 centered lines. The subtitle is emitted only when
 * non-null, with no line limit. Its animateContentSize also animates the header's height, and each
 * size change feeds back into the list's top padding through onSizeChanged.
 */
@Composable
fun OnBoardingPageHeader(
    title: String,
    subtitle: String?,
    modifier: Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        AutoSizeText(
            text = title,
            modifier = Modifier.fillMaxWidth(),
            color = (LocalExtraColors.current as ExtraColorsMb).titleText,
            textStyle = (LocalExtraTypography.current as ExtraTypographyMb).title,
            maxLines = 3,
            textAlign = TextAlign.Center
        )

        subtitle?.showSubtitle(
            modifier = Modifier.animateContentSize(),
            maxLines = Int.MAX_VALUE
        )
    }
}

/**
 * Centered caption text in the theme's disclaimerText color. It requires ExtraColorsMb, like the
 * rest of this page.
 */
@Composable
fun OnBoardingPageDisclaimer(
    text: String,
    modifier: Modifier
) {
    Text(
        text = text,
        modifier = modifier,
        style = MaterialTheme.typography.caption,
        color = (LocalExtraColors.current as ExtraColorsMb).disclaimerText,
        textAlign = TextAlign.Center
    )
}

/**
 * Preview of the page with HealthCondition options, checkbox selection and a disabled continue
 * button.
 */
@Composable
private fun OnBoardingPageBaseContentPreview() {
    // Starts with HeartDisease selected. The click handler toggles an item: it removes the item
    // when present and adds it otherwise, working on the same ArrayList in place.
    val selectedConditions = remember { mutableStateOf(arrayListOf(HealthCondition.HeartDisease)) }
    MbTheme {
        OnBoardingPageBaseContent(
            title = "Some short title",
            items = HealthCondition.entries,
            selectedItems = selectedConditions.value,
            onItemClicked = { condition ->
                if (selectedConditions.value.contains(condition)) {
                    selectedConditions.value.remove(condition)
                } else {
                    selectedConditions.value.add(condition)
                }
            },
            obOptionUiContentProvider = HealthCondition.getDefaultObOptionUiContentProvider(),
            onSubmitClicked = {},
            enabled = false,
            subtitle = null,
            type = SelectionType.CHECKBOX
        )
    }
}
