/*
 * Holds every colour value of the theme as a Compose Color built from a 32-bit ARGB literal, whose
 * hex digits read as alpha, red, green, blue. The base swatches come first, and the role
 * properties after them are plain aliases that copy a swatch when the object initialises.
 * ExtraColorsMb and the Material colors in this package read the same swatches. A role name here
 * can map to a different swatch than the same name in ExtraColorsMb.
 */
package com.elnotor.ui.base.compose.theme

import androidx.compose.ui.graphics.Color

/**
 * The app's light palette. The capitalised entries are the base swatches; the others are the roles
 * that screens read directly, each one of those swatches. Text colours keep a high contrast on the
 * white and light grey backgrounds, and the accent, success, warning and error colours differ in hue
 * so that states stay apart.
 */
object MbColors {
    val White = Color(0xFFFFFFFF)
    /**
     * Alpha 00 means this is fully transparent black, which draws as nothing.
     */
    val Transparent = Color(0x00000000)
    /**
     * The background alias below would also compile to getBackground. This renames the swatch's
     * JVM getter, while Kotlin code still writes Background. The four renamed getters that follow
     * exist for the same reason.
     */
    @get:JvmName("getBackgroundSwatch")
    val Background = Color(0xFFFFFFFF)
    val Surface = Color(0xFFF4F5F7)
    val SurfaceVariant = Color(0xFFEAECEF)
    @get:JvmName("getTextPrimarySwatch")
    val TextPrimary = Color(0xFF1B1D21)
    @get:JvmName("getTextSecondarySwatch")
    val TextSecondary = Color(0xFF5F6670)
    val TextTertiary = Color(0xFF8E949C)
    @get:JvmName("getPrimarySwatch")
    val Primary = Color(0xFF2F5BEA)
    val PrimaryLight = Color(0xFFE3EAFD)
    @get:JvmName("getBorderSwatch")
    val Border = Color(0xFFD5D9DE)
    val Divider = Color(0xFFE6E8EB)
    val Disabled = Color(0xFFB9BEC5)
    val DisabledBackground = Color(0xFFE1E4E8)
    val Placeholder = Color(0xFFE6E8EB)
    val ShimmerHighlight = Color(0xFFF7F8FA)
    /**
     * Alpha 0x99 is 153 of 255, which is about 60% black over whatever lies below.
     */
    val Scrim = Color(0x99000000)
    val Success = Color(0xFF2E9E52)
    val SuccessLight = Color(0xFFE3F5E9)
    val Warning = Color(0xFFB26A00)
    val WarningLight = Color(0xFFFFF1DB)
    val Error = Color(0xFFD93A3A)
    val Streak = Color(0xFFFF8A00)
    val StreakLight = Color(0xFFFFF0DC)

    /**
     * Each alias copies its swatch's value at initialisation. Since both are vals, the two stay
     * equal.
     */
    val accentText = Primary
    val adviceBackground = PrimaryLight
    val adviceHighlight = Primary
    val adviceText = TextPrimary
    val appBarBackground = Background
    val background = Background
    val badgeBackground = PrimaryLight
    val border = Border
    val captionText = TextSecondary
    val cardBackground = Surface
    val cardSelected = PrimaryLight
    val checkboxBackground = Background
    val checkboxBorder = Border
    val checkboxChecked = Primary
    val dayActive = Primary
    val dayInactive = Disabled
    /**
     * dividerColor is the Divider swatch, whereas ExtraColorsMb.divider is Border.
     */
    val dividerColor = Divider
    val gradientStart = Background
    val highlight = Primary
    val hintText = TextTertiary
    val iconColor = TextPrimary
    val imageOverlay = Scrim
    /**
     * inactive here is SurfaceVariant, but ExtraColorsMb.inactive is Disabled: the same name maps
     * to two different greys.
     */
    val inactive = SurfaceVariant
    val inputBackground = Surface
    val inputIndicator = Primary
    val invalidIcon = Error
    val messageColor = TextSecondary
    val navigationIcon = TextPrimary
    val primary = Primary
    val scaffoldBackground = Background
    val secondaryText = TextSecondary
    val segmentActive = Primary
    val segmentPartial = PrimaryLight
    val selected = PrimaryLight
    val selectedText = Primary
    val shimmering = Placeholder
    val splashTitle = TextPrimary
    val stroke = Border
    val surfaceColor = Surface
    val textHint = TextTertiary
    val textPrimary = TextPrimary
    val textSecondary = TextSecondary
    val textSelected = Primary
    val textTitle = TextPrimary
    val titleColor = TextPrimary
    val titleText = TextPrimary
    val unselectedText = TextSecondary
    /**
     * validIcon and invalidIcon pair Success (2E9E52) with Error (D93A3A).
     */
    val validIcon = Success
}
