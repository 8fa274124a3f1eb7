/*
 * Gives screens named text roles on top of a fixed set of base styles. ExtraTypographyMb stores
 * the 22 base TextStyles passed to its constructor. Each role is a getter that returns one of
 * them, so roles store nothing of their own and always match the base style they point to. The
 * MaterialTheme extension at the end fetches the provided instance.
 */
package com.elnotor.ui.base.compose.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.text.TextStyle
import tech.torravel.fitapps_compose_material2.theme.extra.ExtraTypography
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraTypography

/**
 * The app's extra text styles, provided by [MbTheme] through LocalExtraTypography. The constructor
 * takes the base scale ([extraTypography] fills it); the named roles that screens read are each one
 * of those styles.
 */
class ExtraTypographyMb(
    val h1: TextStyle,
    val h2: TextStyle,
    val h3: TextStyle,
    val body1: TextStyle,
    val button1: TextStyle,
    val button2: TextStyle,
    val h5: TextStyle,
    val h6: TextStyle,
    val input1: TextStyle,
    val input2: TextStyle,
    val input3: TextStyle,
    val caption1: TextStyle,
    val caption2: TextStyle,
    val caption3: TextStyle,
    val body2: TextStyle,
    val caption4: TextStyle,
    val caption5: TextStyle,
    val caption6: TextStyle,
    val h4: TextStyle,
    val h7: TextStyle,
    val h8: TextStyle,
    val h9: TextStyle,
) : ExtraTypography {
    /**
     * Each role is a computed getter, not a stored field, so it reflects the constructor argument
     * it names. This one returns input2, whatever font that style holds. No role returns caption3,
     * caption4, h4, h5, h8, h9, input1 or input3.
     */
    val ROBOTO_CONDENSED_BLACK_17SP: TextStyle get() = input2
    val accentTextStyle: TextStyle get() = caption2
    val bannerTextStyle: TextStyle get() = caption1
    val body: TextStyle get() = body1
    val bodyRegular: TextStyle get() = body2
    val bodyStyle: TextStyle get() = body1
    val bodyText: TextStyle get() = body1
    val bodyTextStyle: TextStyle get() = body1
    /**
     * button, buttonStyle, buttonText and dialogButton read button2. Only buttonSmall and
     * headerAction use button1.
     */
    val button: TextStyle get() = button2
    val buttonSmall: TextStyle get() = button1
    val buttonStyle: TextStyle get() = button2
    val buttonText: TextStyle get() = button2
    /**
     * The small label roles (caption, dateStyle, dayLetter, label, labelStyle, headerLabel,
     * weekDayLabel) all read caption5. caption1 serves only bannerTextStyle.
     */
    val caption: TextStyle get() = caption5
    val cardBody: TextStyle get() = body1
    val cardDescription: TextStyle get() = body1
    val cardTitle: TextStyle get() = caption2
    /**
     * countDown is the only role on h7. numberStyle and value share h6.
     */
    val countDown: TextStyle get() = h7
    val dateStyle: TextStyle get() = caption5
    val dayLetter: TextStyle get() = caption5
    val descriptionStyle: TextStyle get() = body1
    val dialogButton: TextStyle get() = button2
    val groupTitle: TextStyle get() = caption6
    /**
     * header, headerTitle, headline, headlineStyle and screenTitle read h1. The title, heading and
     * section roles read h3, and the subtitle roles read h2.
     */
    val header: TextStyle get() = h1
    val headerAction: TextStyle get() = button1
    val headerLabel: TextStyle get() = caption5
    val headerSubtitle: TextStyle get() = body1
    val headerTitle: TextStyle get() = h1
    val heading: TextStyle get() = h3
    val headline: TextStyle get() = h1
    val headlineStyle: TextStyle get() = h1
    val highlightLabel: TextStyle get() = caption6
    val itemSubtitle: TextStyle get() = body1
    val itemTitle: TextStyle get() = caption2
    val label: TextStyle get() = caption5
    val labelStyle: TextStyle get() = caption5
    val listItem: TextStyle get() = caption2
    val monthHeader: TextStyle get() = h3
    val monthLabel: TextStyle get() = caption6
    val numberStyle: TextStyle get() = h6
    val optionSubtitle: TextStyle get() = body1
    val optionTitle: TextStyle get() = caption2
    val optionTitleStyle: TextStyle get() = caption2
    val popupTitle: TextStyle get() = h3
    val screenTitle: TextStyle get() = h1
    val secondaryText: TextStyle get() = body1
    val sectionLabel: TextStyle get() = caption6
    val sectionTitle: TextStyle get() = h3
    val subtitle: TextStyle get() = h2
    val subtitleStyle: TextStyle get() = h2
    val tag: TextStyle get() = caption6
    val title: TextStyle get() = h3
    val titleStyle: TextStyle get() = h3
    val titleTextStyle: TextStyle get() = h3
    val value: TextStyle get() = h6
    val weekDayLabel: TextStyle get() = caption5
}

/**
 * This getter casts LocalExtraTypography.current, so it throws ClassCastException unless an
 * ExtraTypographyMb is provided above the caller.
 */
val MaterialTheme.extraTypography: ExtraTypographyMb
    @Composable
    @ReadOnlyComposable
    get() = LocalExtraTypography.current as ExtraTypographyMb
