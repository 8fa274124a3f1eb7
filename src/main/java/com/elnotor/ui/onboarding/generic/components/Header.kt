/*
 * Renders the onboarding header block from a list of content components, passing every string
 * through the given localization function. Header, Title and Subtitle entries produce text in list
 * order, and any other component type is skipped. Both text helpers read their style from the
 * theme's extra typography, which must be an ExtraTypographyMb or the cast throws.
 */
package com.elnotor.ui.onboarding.generic.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elnotor.domain.model.testania.json_builder.Component
import com.elnotor.ui.base.compose.theme.ExtraTypographyMb
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraTypography
import tech.torravel.fitapps_compose_material2.ui.auto_size.AutoSizeText

/**
 * The caller's modifier gets 24dp padding on each side. Texts still appear centered despite Start
 * alignment because each one fills the width and centers itself.
 */
@Composable
fun Header(components: List<Component>, withLocalization: (String) -> String, modifier: Modifier) {
    Column(
        modifier.padding(start = 24.dp, end = 24.dp),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        components.forEach { component ->
            when (component) {
                is Component.Header -> {
                    ObTitle(text = withLocalization(component.data.title))
                    // A null subtitle renders nothing, so the Header shows only its uppercased
                    // title.
                    component.data.subtitle?.let {
                        ObSubTitle(
                            text = withLocalization(it),
                            modifier = Modifier.padding(top = 12.dp)
                        )
                    }
                }
                is Component.Title -> {
                    ObTitle(text = withLocalization(component.data))
                }
                is Component.Subtitle -> {
                    // For example, a Title followed by a Subtitle gives the title 32dp from the
                    // top and the subtitle 12dp below it, the same layout as one Header component
                    // with both fields.
                    ObSubTitle(
                        text = withLocalization(component.data),
                        modifier = Modifier.padding(top = 12.dp)
                    )
                }
                else -> {}
            }
        }
    }
}

@Composable
fun ObSubTitle(text: String, modifier: Modifier = Modifier, maxLines: Int = 2) {
    AutoSizeText(
        text = text,
        style = (LocalExtraTypography.current as ExtraTypographyMb).headerSubtitle,
        modifier = modifier.fillMaxWidth(),
        textAlign = TextAlign.Center,
        maxLines = maxLines
    )
}

@Composable
fun ObTitle(text: String, modifier: Modifier = Modifier, maxLines: Int = 2, fontSize: TextUnit = 16.sp) {
    // Text is uppercased before sizing. minFontSize is the smallest size AutoSizeText may shrink
    // to (16sp unless given), and the 32dp top padding is always added after the caller's
    // modifier.
    AutoSizeText(
        text.uppercase(),
        style = (LocalExtraTypography.current as ExtraTypographyMb).headerTitle,
        minFontSize = fontSize,
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 32.dp),
        textAlign = TextAlign.Center,
        maxLines = maxLines
    )
}
