/*
 * Maps the many colour-role names that screens read onto the small swatch set in MbColors, and
 * builds the light Material palette next to it. ExtraColorsMb implements the library's ExtraColors
 * interface. Its Color properties are immutable vals, each set at construction to one MbColors
 * swatch, so many names share one colour. Changing a swatch therefore changes every role that
 * points to it. The two banner gradient values are raw ARGB Longs instead. Composables reach the
 * instance through ExtraColorsMb.current or the MaterialTheme and Colors extensions. All of these
 * read LocalExtraColors and cast it, so they only work beneath a provider that supplies an
 * ExtraColorsMb.
 */
package com.elnotor.ui.base.compose.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Colors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import tech.torravel.fitapps_compose_material2.theme.extra.ExtraColors
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

/**
 * The app's extra colours, provided by [MbTheme] through LocalExtraColors. Each screen names the
 * role it draws, and every role is one of the [MbColors] swatches.
 */
class ExtraColorsMb : ExtraColors {
    /**
     * Kotlin would give both A and a the JVM getter getA, and the two would clash. Renaming this
     * getter keeps both properties. Kotlin callers still write A; only Java sees getCapitalA.
     */
    @get:JvmName("getCapitalA")
    val A: Color = MbColors.TextSecondary
    /**
     * The upper-case names hold the same kind of values as the rest. BACKGROUND_BADGE and
     * badgeBackground are both PrimaryLight, so either name draws the same colour.
     */
    val BACKGROUND_BADGE: Color = MbColors.PrimaryLight
    val BACKGROUND_CARD: Color = MbColors.Surface
    val BACKGROUND_SCREEN: Color = MbColors.Background
    val BACKGROUND_SECTION: Color = MbColors.SurfaceVariant
    val C: Color = MbColors.TextSecondary
    val D: Color = MbColors.Border
    /**
     * DARK_1, WHITE_1 and WHITE_2 resolve to TextPrimary, Background and SurfaceVariant. With
     * Background at FFFFFF and SurfaceVariant at EAECEF, only WHITE_1 is pure white.
     */
    val DARK_1: Color = MbColors.TextPrimary
    val F: Color = MbColors.Divider
    val N: Color = MbColors.TextPrimary
    /**
     * This is the same clash as with A: O and o would both compile to getO, so only this getter is
     * renamed.
     */
    @get:JvmName("getCapitalO")
    val O: Color = MbColors.TextPrimary
    val TEXT_SECONDARY: Color = MbColors.TextSecondary
    val WHITE_1: Color = MbColors.Background
    val WHITE_2: Color = MbColors.SurfaceVariant
    val a: Color = MbColors.TextPrimary
    val a0: Color = MbColors.Surface
    /**
     * The accent roles use Primary for the colour itself and PrimaryLight for tinted fills behind
     * it. Badge, highlight, tag and selection roles repeat this pairing.
     */
    val accent: Color = MbColors.Primary
    val accentBackground: Color = MbColors.PrimaryLight
    val accentText: Color = MbColors.Primary
    val additionalText: Color = MbColors.TextSecondary
    val animationPlaceholder: Color = MbColors.Placeholder
    val appBarBackground: Color = MbColors.Background
    /**
     * appBarColor, appBarTint and appBarTitle are all TextPrimary, the colour of the bar's
     * content. The bar's fill is appBarBackground.
     */
    val appBarColor: Color = MbColors.TextPrimary
    val appBarTint: Color = MbColors.TextPrimary
    val appBarTitle: Color = MbColors.TextPrimary
    val b0: Color = MbColors.TextPrimary
    val b2: Color = MbColors.Primary
    /**
     * This is the same swatch that the Material colors at the end of this file use for background
     * and surface, so Material components and these roles share one white fill.
     */
    val background: Color = MbColors.Background
    val backgroundActiveToggle: Color = MbColors.PrimaryLight
    val backgroundBlock: Color = MbColors.Surface
    val backgroundCard: Color = MbColors.Surface
    /**
     * backgroundColor is Surface, not Background. The page fill is read through background,
     * screenBackground or screen.
     */
    val backgroundColor: Color = MbColors.Surface
    val backgroundDisabled: Color = MbColors.DisabledBackground
    val backgroundNonActiveToggle: Color = MbColors.Surface
    val backgroundPanel: Color = MbColors.Background
    val backgroundPrimary: Color = MbColors.Background
    val backgroundSecondary: Color = MbColors.Surface
    /**
     * The Transparent swatch has alpha 00, so this fill lets whatever lies beneath show through.
     */
    val backgroundTransparent: Color = MbColors.Transparent
    /**
     * Warning fills use WarningLight (FFF1DB) behind Warning content (B26A00). Success and accent
     * follow the same light-fill, strong-content pairing.
     */
    val backgroundWarning: Color = MbColors.WarningLight
    val badgeBackground: Color = MbColors.PrimaryLight
    val badgeIcon: Color = MbColors.TextPrimary
    val badgeSubtitle: Color = MbColors.TextSecondary
    val badgeText: Color = MbColors.TextPrimary
    val bannerBackground: Color = MbColors.Surface
    val bannerBorder: Color = MbColors.Border
    val bannerContent: Color = MbColors.TextPrimary
    val bigImageBackground: Color = MbColors.Surface
    val bigImageTitle: Color = MbColors.TextPrimary
    val bodyTextColor: Color = MbColors.TextSecondary
    val border: Color = MbColors.Border
    val borderAccent: Color = MbColors.Primary
    val borderColor: Color = MbColors.Border
    val borderDisabled: Color = MbColors.DisabledBackground
    val borderPrimary: Color = MbColors.Border
    val bottomSheetBackground: Color = MbColors.Background
    val bp: Color = MbColors.TextPrimary
    /**
     * Filled buttons are Primary with White content. The disabled roles switch to
     * DisabledBackground with TextTertiary content.
     */
    val buttonBackground: Color = MbColors.Primary
    val buttonBorder: Color = MbColors.Border
    val buttonContent: Color = MbColors.White
    val buttonDisabled: Color = MbColors.DisabledBackground
    val buttonDisabledBackground: Color = MbColors.DisabledBackground
    val buttonDisabledContent: Color = MbColors.TextTertiary
    val buttonText: Color = MbColors.White
    val calendarBackground: Color = MbColors.Surface
    val caloriesBackground: Color = MbColors.StreakLight
    /**
     * Cards and most containers use Surface (F4F5F7), one step darker than the FFFFFF Background.
     * That difference sets them apart from the screen even without a border.
     */
    val card: Color = MbColors.Surface
    val cardActive: Color = MbColors.PrimaryLight
    val cardBackground: Color = MbColors.Surface
    val cardBorder: Color = MbColors.Border
    val cardContent: Color = MbColors.TextPrimary
    /**
     * Every overlay, dim, shade and scrim role draws Scrim, which is black at about 60% alpha, so
     * the content under it stays faintly visible.
     */
    val cardOverlay: Color = MbColors.Scrim
    val cardText: Color = MbColors.TextPrimary
    val cardTitle: Color = MbColors.TextPrimary
    val cellBackground: Color = MbColors.Surface
    val chartFill: Color = MbColors.PrimaryLight
    val chartGuide: Color = MbColors.Divider
    val chartLine: Color = MbColors.Primary
    val chartMarkText: Color = MbColors.TextPrimary
    val checkBorder: Color = MbColors.Border
    val checkBoxBorder: Color = MbColors.Border
    /**
     * Done and completed states pair Success for icons, accents and text with SuccessLight for
     * fills and overlays.
     */
    val checkIconColor: Color = MbColors.Success
    val checkIconTint: Color = MbColors.Success
    val checklistDoneBackground: Color = MbColors.SuccessLight
    val checklistPendingBackground: Color = MbColors.Surface
    val chipStroke: Color = MbColors.Border
    val circleColor: Color = MbColors.Primary
    val closeIconTint: Color = MbColors.TextPrimary
    val completedAccent: Color = MbColors.Success
    val completedBackground: Color = MbColors.SuccessLight
    val completedIcon: Color = MbColors.Success
    val completedOverlay: Color = MbColors.SuccessLight
    val completedText: Color = MbColors.Success
    val content: Color = MbColors.TextPrimary
    val contentBackground: Color = MbColors.Background
    val contentPrimary: Color = MbColors.TextPrimary
    /**
     * crossColor, errorText, textAlert, textError and lowLevelColor all draw the Error swatch.
     */
    val crossColor: Color = MbColors.Error
    val dateText: Color = MbColors.TextSecondary
    val dayBackground: Color = MbColors.Surface
    val dayLabel: Color = MbColors.TextTertiary
    val dayLabelColor: Color = MbColors.TextTertiary
    val dayText: Color = MbColors.TextPrimary
    val descriptionColor: Color = MbColors.TextSecondary
    val descriptionText: Color = MbColors.TextSecondary
    val deviceInfoBackground: Color = MbColors.Surface
    val dialogBackground: Color = MbColors.Background
    val dialogDescription: Color = MbColors.TextSecondary
    val dialogTitle: Color = MbColors.TextPrimary
    val dimOverlay: Color = MbColors.Scrim
    val dimmed: Color = MbColors.Scrim
    val disclaimerText: Color = MbColors.TextSecondary
    /**
     * divider is Border (D5D9DE), while lineColor, chartGuide, indicatorBackground and lightGreyMb
     * use the lighter Divider swatch (E6E8EB). The two are different colours.
     */
    val divider: Color = MbColors.Border
    val dragHandle: Color = MbColors.Border
    val durationBackground: Color = MbColors.PrimaryLight
    val editIcon: Color = MbColors.TextSecondary
    val emojiBackground: Color = MbColors.StreakLight
    val errorText: Color = MbColors.Error
    val exerciseNameColor: Color = MbColors.TextPrimary
    val exercisesBackground: Color = MbColors.Surface
    val extraNavigationBackground: Color = MbColors.Surface
    val extraNavigationSubtitle: Color = MbColors.TextSecondary
    val extraNavigationTitle: Color = MbColors.TextPrimary
    /**
     * f and F would both compile to getF. This renames the getter of f, and F keeps getF.
     */
    @get:JvmName("getSmallF")
    val f: Color = MbColors.Background
    /**
     * fadeColor and every footer and gradient role below it are Background. A gradient built
     * between any two of them therefore draws one flat colour.
     */
    val fadeColor: Color = MbColors.Background
    val fieldBackground: Color = MbColors.Surface
    val fieldBorder: Color = MbColors.Border
    val footerBackground: Color = MbColors.Background
    val footerGradient: Color = MbColors.Background
    val footerGradientColor: Color = MbColors.Background
    val gradientBgEndColor: Color = MbColors.Background
    val gradientBgStartColor: Color = MbColors.Background
    val gradientBottom: Color = MbColors.Background
    val gradientEnd: Color = MbColors.Background
    val gradientStart: Color = MbColors.Background
    val gradientTop: Color = MbColors.Background
    val groupBackground: Color = MbColors.Surface
    val groupTitleText: Color = MbColors.TextPrimary
    val headerAction: Color = MbColors.TextPrimary
    val headerLabel: Color = MbColors.TextSecondary
    val headerText: Color = MbColors.TextPrimary
    val headerTitle: Color = MbColors.TextPrimary
    val highlight: Color = MbColors.Primary
    val highlightBackground: Color = MbColors.PrimaryLight
    val highlightColor: Color = MbColors.Primary
    val highlightBadge: Color = MbColors.PrimaryLight
    val highlightContent: Color = MbColors.Primary
    val highlightText: Color = MbColors.Primary
    val highlightedStrokeText: Color = MbColors.Primary
    /**
     * The level colours run Success for high, Warning for mid (B26A00) and Error for low.
     */
    val highLevelColor: Color = MbColors.Success
    val icon: Color = MbColors.TextPrimary
    val iconButtonBackground: Color = MbColors.Surface
    /**
     * Inactive icons and indicators, plus the inactive and disabled roles, use Disabled (B9BEC5).
     * Disabled fills and borders use the lighter DisabledBackground (E1E4E8).
     */
    val iconInactive: Color = MbColors.Disabled
    val iconTint: Color = MbColors.TextPrimary
    val imageBackground: Color = MbColors.Surface
    val imagePlaceholderBackground: Color = MbColors.Surface
    val inactive: Color = MbColors.Disabled
    val indicatorBackground: Color = MbColors.Divider
    val indicatorInactive: Color = MbColors.Disabled
    val inputBackground: Color = MbColors.Surface
    val inputBorder: Color = MbColors.Border
    val inputCursor: Color = MbColors.Primary
    val inputIcon: Color = MbColors.TextPrimary
    val inputIndicator: Color = MbColors.Primary
    val inputText: Color = MbColors.TextPrimary
    val instructionTextColor: Color = MbColors.TextPrimary
    val itemBackground: Color = MbColors.Surface
    val itemBackgroundColor: Color = MbColors.Surface
    val itemText: Color = MbColors.TextPrimary
    val itemTextColor: Color = MbColors.TextPrimary
    val j: Color = MbColors.Primary
    val labelText: Color = MbColors.TextSecondary
    val lightGreyMb: Color = MbColors.Divider
    val lineColor: Color = MbColors.Divider
    val lowLevelColor: Color = MbColors.Error
    val m: Color = MbColors.ShimmerHighlight
    val mainText: Color = MbColors.TextPrimary
    val midLevelColor: Color = MbColors.Warning
    val minutesAccent: Color = MbColors.Primary
    val modalContentColor: Color = MbColors.TextPrimary
    val modalTitleColor: Color = MbColors.TextPrimary
    val mutedBackground: Color = MbColors.SurfaceVariant
    val numberColor: Color = MbColors.TextPrimary
    val o: Color = MbColors.TextSecondary
    val onAccent: Color = MbColors.White
    val onBackground: Color = MbColors.TextPrimary
    val onPrimary: Color = MbColors.White
    val onSurface: Color = MbColors.TextPrimary
    val optionBackground: Color = MbColors.Surface
    /**
     * orangeMb, starTint, yellow and the streak accent roles all share the Streak swatch (FF8A00).
     */
    val orangeMb: Color = MbColors.Streak
    val outline: Color = MbColors.Border
    val outlinedButtonText: Color = MbColors.Primary
    val overlay: Color = MbColors.Scrim
    val p: Color = MbColors.Surface
    val panelBackground: Color = MbColors.Surface
    /**
     * Loading placeholders and shimmers alternate between Placeholder (E6E8EB) for the base and
     * ShimmerHighlight (F7F8FA) for the highlight roles.
     */
    val placeholder: Color = MbColors.Placeholder
    val placeholderBorder: Color = MbColors.Placeholder
    val placeholderColor: Color = MbColors.Placeholder
    val placeholderHighlight: Color = MbColors.ShimmerHighlight
    val placeholderHighlightColor: Color = MbColors.ShimmerHighlight
    val planChipBackground: Color = MbColors.Surface
    val playerButtonBackground: Color = MbColors.Primary
    val popupAccent: Color = MbColors.Primary
    val popupBackground: Color = MbColors.Background
    val popupText: Color = MbColors.TextPrimary
    val previewBackground: Color = MbColors.Surface
    val primary: Color = MbColors.Primary
    val primaryButtonBackground: Color = MbColors.Primary
    val primaryContent: Color = MbColors.TextPrimary
    val primaryGreen: Color = MbColors.Success
    val primaryText: Color = MbColors.TextPrimary
    /**
     * Progress tracks and empty or upcoming steps are Border. Current, filled and foreground parts
     * are Primary, and done steps are Success.
     */
    val progressBackground: Color = MbColors.Border
    val progressBackgroundHighlighted: Color = MbColors.PrimaryLight
    val progressCurrent: Color = MbColors.Primary
    val progressDone: Color = MbColors.Success
    val progressEmpty: Color = MbColors.Border
    val progressFilled: Color = MbColors.Primary
    val progressForeground: Color = MbColors.Primary
    val progressTrack: Color = MbColors.Border
    val progressUpcoming: Color = MbColors.Border
    val retryBackground: Color = MbColors.Surface
    val rippleStroke: Color = MbColors.Border
    val s: Color = MbColors.Background
    val screenBackground: Color = MbColors.Background
    val screenContent: Color = MbColors.TextPrimary
    val screenshotBorder: Color = MbColors.Border
    val scrim: Color = MbColors.Scrim
    val scrimColor: Color = MbColors.Scrim
    val secondary: Color = MbColors.TextSecondary
    val secondaryBackground: Color = MbColors.Surface
    val secondaryContent: Color = MbColors.TextSecondary
    val secondaryText: Color = MbColors.TextSecondary
    val secondaryTextColor: Color = MbColors.TextSecondary
    /**
     * Selection comes in two strengths. selectedBackground is a solid Primary fill with White
     * content, while selectedItemBackground and selection use the softer PrimaryLight.
     */
    val selectedBackground: Color = MbColors.Primary
    val selectedContent: Color = MbColors.White
    val selectedItemBackground: Color = MbColors.PrimaryLight
    val selectedTextColor: Color = MbColors.Primary
    val selection: Color = MbColors.PrimaryLight
    val shade: Color = MbColors.Scrim
    val sheetHandle: Color = MbColors.Border
    val shimmer: Color = MbColors.Placeholder
    val shimmerBackground: Color = MbColors.Placeholder
    val shimmerHighlight: Color = MbColors.ShimmerHighlight
    val squareBackground: Color = MbColors.Surface
    val squareBorder: Color = MbColors.Border
    val starTint: Color = MbColors.Streak
    val statsDivider: Color = MbColors.Border
    val streakAccent: Color = MbColors.Streak
    val streakActive: Color = MbColors.Streak
    val streakBackground: Color = MbColors.StreakLight
    val streakBannerBackground: Color = MbColors.Streak
    val streakBannerText: Color = MbColors.Streak
    val streakHighlight: Color = MbColors.Streak
    val streakInactive: Color = MbColors.Border
    val strengthProgress: Color = MbColors.Primary
    val stroke: Color = MbColors.Border
    val strokeNonActiveToggle: Color = MbColors.Border
    val strokeSecondary: Color = MbColors.Border
    val strokeText: Color = MbColors.TextPrimary
    val subtitle: Color = MbColors.TextSecondary
    val subtitleColor: Color = MbColors.TextSecondary
    val subtitleText: Color = MbColors.TextSecondary
    val success: Color = MbColors.Success
    val successBackground: Color = MbColors.SuccessLight
    val surface: Color = MbColors.Surface
    val surfaceBackground: Color = MbColors.Surface
    val surfaceColor: Color = MbColors.Surface
    val surfaceSecondary: Color = MbColors.Surface
    val surfaceTertiary: Color = MbColors.SurfaceVariant
    val t: Color = MbColors.Background
    val tabHighlightBackground: Color = MbColors.PrimaryLight
    val tagBackground: Color = MbColors.PrimaryLight
    /**
     * Tags come in three fills: PrimaryLight, SuccessLight and StreakLight. The first two have
     * matching text colours, Primary and Success; the muted and soft text variants are
     * TextSecondary and TextTertiary.
     */
    val tagBackgroundAlt: Color = MbColors.SuccessLight
    val tagBackgroundVariant: Color = MbColors.StreakLight
    val tagTextColor: Color = MbColors.Primary
    val tagTextColorAlt: Color = MbColors.Success
    val tagTextColorMuted: Color = MbColors.TextSecondary
    val tagTextColorSoft: Color = MbColors.TextTertiary
    val targetZoneBackground: Color = MbColors.PrimaryLight
    val text: Color = MbColors.TextPrimary
    val textAccent: Color = MbColors.Primary
    val textAlert: Color = MbColors.Error
    val textBody: Color = MbColors.TextSecondary
    val textCaption: Color = MbColors.TextSecondary
    val textColor: Color = MbColors.TextPrimary
    val textColorForKg: Color = MbColors.TextSecondary
    /**
     * Text uses three greys: TextPrimary 1B1D21, TextSecondary 5F6670 and TextTertiary 8E949C.
     * Counters, disabled text, textQuaternary and day labels all take the lightest of these.
     */
    val textColorTertiary: Color = MbColors.TextTertiary
    val textCounter: Color = MbColors.TextTertiary
    val textDisabled: Color = MbColors.TextTertiary
    val textEquipment: Color = MbColors.TextPrimary
    val textError: Color = MbColors.Error
    val textFirst: Color = MbColors.TextPrimary
    val textHighlight: Color = MbColors.Primary
    val textLabel: Color = MbColors.TextSecondary
    val textLink: Color = MbColors.Primary
    /**
     * onAccent, onPrimary, textOnAccent and textOnPrimary are all White, the content colour for
     * Primary fills.
     */
    val textOnAccent: Color = MbColors.White
    val textOnPrimary: Color = MbColors.White
    val textOnSurface: Color = MbColors.TextPrimary
    val textPrimary: Color = MbColors.TextPrimary
    val textPrimaryVariant: Color = MbColors.TextPrimary
    val textQuaternary: Color = MbColors.TextTertiary
    val textSecond: Color = MbColors.TextSecondary
    val textSecondary: Color = MbColors.TextSecondary
    val textTertiary: Color = MbColors.TextTertiary
    val textTitle: Color = MbColors.TextPrimary
    val textWarning: Color = MbColors.Warning
    val tipBackground: Color = MbColors.Surface
    val tipDot: Color = MbColors.Primary
    val title: Color = MbColors.TextPrimary
    val titleColor: Color = MbColors.TextPrimary
    val titleText: Color = MbColors.TextPrimary
    val titleTextColor: Color = MbColors.TextPrimary
    val toolbarBackground: Color = MbColors.Background
    val toolbarContent: Color = MbColors.TextPrimary
    val toolbarTitle: Color = MbColors.TextPrimary
    /**
     * Despite its name, this is TextPrimary, a content colour. The bar's fill is toolbarBackground
     * or appBarBackground.
     */
    val topAppBarColor: Color = MbColors.TextPrimary
    val transparentButtonText: Color = MbColors.TextPrimary
    val unselectedBackground: Color = MbColors.Surface
    val unselectedBorder: Color = MbColors.Border
    val unselectedContent: Color = MbColors.TextPrimary
    val unselectedOptionBackground: Color = MbColors.Surface
    val valueColor: Color = MbColors.TextPrimary
    val warning: Color = MbColors.Warning
    val warningBackground: Color = MbColors.WarningLight
    val warningText: Color = MbColors.Warning
    val weekDayLabelText: Color = MbColors.TextTertiary
    val white: Color = MbColors.White
    val workoutsAccent: Color = MbColors.Primary
    val y: Color = MbColors.TextPrimary
    val yellow: Color = MbColors.Streak
    val z: Color = MbColors.TextSecondary
    /**
     * activitiesCompletedStreak takes the light StreakLight fill, while its Current variant takes
     * the full Streak orange.
     */
    val activitiesCompletedStreak: Color = MbColors.StreakLight
    val activitiesCompletedStreakCurrent: Color = MbColors.Streak
    val disabled: Color = MbColors.Disabled
    /**
     * calendarText is the lighter TextTertiary, while calendarLabel is TextPrimary.
     */
    val calendarText: Color = MbColors.TextTertiary
    val calendarLabel: Color = MbColors.TextPrimary
    val tabLabel: Color = MbColors.TextSecondary
    val screen: Color = MbColors.Background

    /** ARGB values, for callers that build their own [Color]s for the banner gradient. */
    val bannerGradientStart: Long = 0xFFE3EAFD
    /**
     * These hold the same ARGB values as MbColors.PrimaryLight and StreakLight, but as copied
     * Longs, so changing those swatches leaves the banner gradient unchanged. Callers wrap them
     * with Color(Long).
     */
    val bannerGradientEnd: Long = 0xFFFFF0DC

    /**
     * current narrows the value held by LocalExtraColors to this class. The cast throws
     * ClassCastException when the nearest provider holds a different ExtraColors implementation.
     */
    companion object {
        /** The extra colours of the enclosing [MbTheme]. */
        val current: ExtraColorsMb
            /**
             * ReadOnlyComposable fits a getter that only reads a composition local, so Compose
             * need not create a restartable group for it.
             */
            @Composable
            @ReadOnlyComposable
            get() = LocalExtraColors.current as ExtraColorsMb
    }
}

/** The Material colours of [MbTheme]: light, with the app's accent as primary. */
internal val colors: Colors = lightColors(
    primary = MbColors.Primary,
    primaryVariant = MbColors.Primary,
    secondary = MbColors.Primary,
    secondaryVariant = MbColors.Primary,
    background = MbColors.Background,
    surface = MbColors.Background,
    error = MbColors.Error,
    onPrimary = MbColors.White,
    onSecondary = MbColors.White,
    onBackground = MbColors.TextPrimary,
    onSurface = MbColors.TextPrimary,
    onError = MbColors.White,
)

/**
 * This is a single instance whose properties are all vals fixed at construction, so it holds no
 * state that changes.
 */
internal val extraColors = ExtraColorsMb()

/**
 * Lets screens write MaterialTheme.extraColors. It returns the same object as
 * ExtraColorsMb.current and relies on the same cast.
 */
val MaterialTheme.extraColors: ExtraColorsMb
    @Composable
    @ReadOnlyComposable
    get() = ExtraColorsMb.current

/**
 * The Colors receiver is never read, so any Colors value, including MaterialTheme.colors, yields
 * the instance from LocalExtraColors.
 */
val Colors.extraColors: ExtraColorsMb
    @Composable
    @ReadOnlyComposable
    get() = ExtraColorsMb.current
