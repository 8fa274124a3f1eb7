/*
 * Builds the onboarding welcome screen: a Hilt entry-point fragment reads the welcome screen
 * config and the user's profile, fills in defaults, and hands plain values to the stateless
 * Content composable. Content stacks a header, a tag cloud around a body image and a continue
 * button. The tips type picks a seven-tag or nine-tag layout, whose labels are placed inside a Box
 * by padding offsets from its top corners. Tag and shadow colors come from LocalExtraColors cast
 * to ExtraColorsMb, so these composables need a theme that provides that type. The continue click
 * travels back to the fragment through a callback.
 */
package com.elnotor.ui.onboarding.welcome

import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import com.elnotor.domain.model.onboarding.welcome.ScreenTitleWelcomeType
import com.elnotor.domain.model.onboarding.welcome.TipsNumberType
import com.elnotor.domain.testania.OnBoardingScreen
import com.elnotor.ui.base.compose.theme.MbTheme
import com.elnotor.ui.onboarding.UserDataViewModel
import dagger.hilt.android.AndroidEntryPoint
import elnotor.workout.home.gym.abs.loseweight.R
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.em
import com.elnotor.domain.model.onboarding.welcome.PolygonPosition
import com.elnotor.domain.model.onboarding.welcome.TextSize
import com.elnotor.ui.base.compose.SubmitButton
import com.elnotor.ui.base.compose.theme.AppTheme
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.ui.auto_size.AutoSizeText
import java.util.Locale

@AndroidEntryPoint
class WelcomeFragment : Hilt_WelcomeFragment() {

    /**
     * Resolved on first access and then cached for the fragment's lifetime, so later changes in
     * the flow do not reach recompositions. It is null when the WELCOME screen or its welcome
     * config is absent, and each use below falls back to a default.
     */
    private val tips by lazy {
        onBoardingViewModel.testaniaFlow.getScreenByType(OnBoardingScreen.WELCOME)?.screenConfig?.welcome
    }


    @Composable
    override fun ScreenContent() {
        // Keyed on Unit, so the screen view is tracked once when this content enters composition,
        // not on every recomposition.
        LaunchedEffect(Unit) {
            trackScreenView()
        }
        BackPressHandler()

        // collectAsState subscribes to userState, so each new profile emission recomposes this
        // function and re-derives the image.
        val profile = userDataViewModel.userState.collectAsState().value
        // Falls back to the bulk body image when no target body type has been chosen.
        val imageRes = profile.targetBodyType?.imgCenteredRes ?: R.drawable.img_ob_welcome_body_bulk
        // Defaults when config is missing: GREAT title, subtitle shown, seven-tag layout. For
        // example, a config that sets only screenTitle still shows the subtitle and gets NUM_7.
        val screenTitleResId = (tips?.screenTitle ?: ScreenTitleWelcomeType.GREAT).resId
        val isSubtitle = tips?.isSubtitleVisible ?: true
        val tipsNumberType = tips?.tipsNumberType ?: TipsNumberType.NUM_7

        MbTheme {
            // The status-bar inset plus a top padding equal to toolbar_height keep the header
            // below the system bar and toolbar. The continue click passes null to
            // trackScreenAndMoveNext.
            Content(
                onContinueClick = { trackScreenAndMoveNext(null) },
                imageRes = imageRes,
                titleRes = screenTitleResId,
                showSubtitle = isSubtitle,
                tipsType = tipsNumberType,
                modifier = Modifier
                    .statusBarsPadding()
                    .fillMaxSize(1f)
                    .padding(0.dp, dimensionResource(R.dimen.toolbar_height), 0.dp, 0.dp),
            )
        }
    }
}

/**
 * Draws a 90dp full-width vertical fade from gradientStart at the top to the surface color at the
 * bottom, blending the lower edge of the tag layouts into the background. The cast throws
 * ClassCastException if LocalExtraColors does not hold an ExtraColorsMb.
 */
@Composable
fun BottomShadow(modifier: Modifier) {
    Box(
        modifier = modifier
            .height(90.dp)
            .fillMaxWidth()
            .background(
                brush = Brush.verticalGradient(
                    listOf(
                        (LocalExtraColors.current as ExtraColorsMb).gradientStart,
                        Color(MaterialTheme.colors.surface.value)
                    )
                )
            )
    )
}

/**
 * Draws the image with only the given modifier, so its size comes from the painter unless the
 * caller constrains it; "Body type" is its accessibility description.
 */
@Composable
private fun CenteredImage(@DrawableRes imageRes: Int, modifier: Modifier = Modifier) {
    Image(
        painterResource(imageRes),
        "Body type",
        modifier
    )
}

/**
 * Picks the tag layout for the tips type. Any type other than NUM_7 or NUM_9 draws nothing, and
 * Content's SpaceBetween column still pins the header to the top and the button to the bottom.
 */
@Composable
private fun ContentContainer(
    tipsType: TipsNumberType,
    @DrawableRes imageRes: Int,
    modifier: Modifier
) {
    when (tipsType) {
        TipsNumberType.NUM_7 -> Tips7Container(imageRes, modifier)
        TipsNumberType.NUM_9 -> Tips9Container(imageRes, modifier)
        else -> Unit
    }
}

/**
 * The title is the ob_welcome_screen_title format filled with the resolved titleRes string, so the
 * config changes only the inserted part. The subtitle appears 12dp below it only when showSubtitle
 * is true.
 */
@Composable
private fun Header(showSubtitle: Boolean, @StringRes titleRes: Int, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        com.elnotor.ui.onboarding.generic.components.showTitle(
            stringResource(R.string.ob_welcome_screen_title, stringResource(titleRes))
        )
        if (showSubtitle) com.elnotor.ui.onboarding.generic.components.showSubtitle(
            stringResource(R.string.ob_welcome_screen_sub_title),
            modifier = modifier.padding(top = 12.dp)
        )
    }
}

/**
 * Renders one rounded label in a single line through AutoSizeText. The text is uppercased with
 * Locale.ROOT, so the casing is the same under every device locale. When polygonPosition is given,
 * a small pointer is drawn beneath the label.
 */
@Composable
private fun TagTip(
    @StringRes titleRes: Int,
    textColor: Color,
    backgroundColor: Color,
    size: TextSize,
    modifier: Modifier,
    polygonPosition: PolygonPosition? = null
) {
    Column(modifier, horizontalAlignment = Alignment.Start) {
        Box(
            modifier = Modifier.background(
                color = backgroundColor,
                shape = RoundedCornerShape(8.dp)
            )
        ) {
            AutoSizeText(
                text = stringResource(titleRes).uppercase(Locale.ROOT),
                modifier = Modifier.padding(horizontal = 10.dp, vertical = 6.dp),
                color = textColor,
                fontSize = size.value,
                fontWeight = FontWeight.Bold,
                letterSpacing = 0.1.em,
                textAlign = TextAlign.Center,
                maxLines = 1
            )
        }
        // With null, no pointer is drawn. LEFT places the pointer under the column's start edge,
        // inset 12dp, and every other position places it under the end edge, inset 12dp.
        polygonPosition?.let { polygonPosition ->
            val polygonModifier = when (polygonPosition) {
                PolygonPosition.LEFT -> Modifier.padding(start = 12.dp)
                    .align(Alignment.Start)

                else -> Modifier.padding(end = 12.dp)
                    .align(Alignment.End)
            }
            // Tinted with the label's background color so the pointer and label read as one shape.
            Image(
                painter = painterResource(R.drawable.ic_polygon),
                contentDescription = "Body type",
                modifier = polygonModifier,
                colorFilter = ColorFilter.tint(backgroundColor)
            )
        }
    }
}

/**
 * Places seven tags by padding offsets from the top-start or top-end corner of a Box. Children
 * paint in call order, so vitality and endurance sit beneath the body image and the five later
 * tags draw over it. Start-side tags point right and end-side tags point left, except endurance
 * and stamina, which have no pointer.
 */
@Composable
private fun Tips7Container(@DrawableRes imageRes: Int, modifier: Modifier) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // Example: this label's top-left corner sits 16dp in from the Box's start edge and 224dp
        // down, with its pointer under the label's end edge.
        TagTip(
            titleRes = R.string.ob_welcome_screen_tag_vitality,
            textColor = (LocalExtraColors.current as ExtraColorsMb).tagTextColor,
            backgroundColor = (LocalExtraColors.current as ExtraColorsMb).tagBackground,
            size = TextSize.MEDIUM,
            modifier = Modifier.align(Alignment.TopStart)
                .padding(start = 16.dp, top = 224.dp),
            polygonPosition = PolygonPosition.RIGHT
        )
        TagTip(
            titleRes = R.string.ob_welcome_screen_tag_endurance,
            textColor = (LocalExtraColors.current as ExtraColorsMb).tagTextColorAlt,
            backgroundColor = (LocalExtraColors.current as ExtraColorsMb).tagBackgroundAlt,
            size = TextSize.SMALL,
            modifier = Modifier.align(Alignment.TopStart)
                .padding(start = 48.dp, top = 350.dp)
        )
        // There is no align modifier here, so the image takes the Box's TopStart content
        // alignment. Its place in the call order decides which tags it covers.
        CenteredImage(imageRes)
        TagTip(
            titleRes = R.string.ob_welcome_screen_tag_power,
            textColor = (LocalExtraColors.current as ExtraColorsMb).tagTextColorAlt,
            backgroundColor = (LocalExtraColors.current as ExtraColorsMb).tagBackgroundAlt,
            size = TextSize.SMALL,
            modifier = Modifier.align(Alignment.TopStart)
                .padding(start = 40.dp, top = 32.dp),
            polygonPosition = PolygonPosition.RIGHT
        )
        TagTip(
            titleRes = R.string.ob_welcome_screen_tag_muscles,
            textColor = (LocalExtraColors.current as ExtraColorsMb).tagTextColorMuted,
            backgroundColor = (LocalExtraColors.current as ExtraColorsMb).tagBackground,
            size = TextSize.BIG,
            modifier = Modifier.align(Alignment.TopStart)
                .padding(start = 48.dp, top = 112.dp),
            polygonPosition = PolygonPosition.RIGHT
        )
        // With TopEnd, the padding is measured from the right: this label ends 32dp from the Box's
        // end edge and starts 52dp down, with its pointer under its start edge.
        TagTip(
            titleRes = R.string.ob_welcome_screen_tag_strength,
            textColor = (LocalExtraColors.current as ExtraColorsMb).tagTextColorAlt,
            backgroundColor = (LocalExtraColors.current as ExtraColorsMb).tagBackgroundAlt,
            size = TextSize.SMALL,
            modifier = Modifier.align(Alignment.TopEnd)
                .padding(top = 52.dp, end = 32.dp),
            polygonPosition = PolygonPosition.LEFT
        )
        TagTip(
            titleRes = R.string.ob_welcome_screen_tag_better_body,
            textColor = (LocalExtraColors.current as ExtraColorsMb).tagTextColorSoft,
            backgroundColor = (LocalExtraColors.current as ExtraColorsMb).tagBackground,
            size = TextSize.MEDIUM,
            modifier = Modifier.align(Alignment.TopEnd)
                .padding(top = 176.dp, end = 24.dp),
            polygonPosition = PolygonPosition.LEFT
        )
        TagTip(
            titleRes = R.string.ob_welcome_screen_tag_stamina,
            textColor = (LocalExtraColors.current as ExtraColorsMb).tagTextColor,
            backgroundColor = (LocalExtraColors.current as ExtraColorsMb).tagBackground,
            size = TextSize.MEDIUM,
            modifier = Modifier.align(Alignment.TopEnd)
                .padding(top = 306.dp, end = 48.dp)
        )
        // Drawn last, so the fade covers the image and any tag that reaches the bottom of the Box.
        BottomShadow(Modifier.align(Alignment.BottomCenter))
    }
}

/**
 * Places nine tags, none with a pointer. The first six paint beneath the image, and strength,
 * muscles and perseverance paint over it. Where the seven-tag layout uses tagBackgroundAlt, this
 * layout uses tagBackgroundVariant.
 */
@Composable
private fun Tips9Container(@DrawableRes imageRes: Int, modifier: Modifier) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        TagTip(
            titleRes = R.string.ob_welcome_screen_tag_stamina,
            textColor = (LocalExtraColors.current as ExtraColorsMb).tagTextColor,
            backgroundColor = (LocalExtraColors.current as ExtraColorsMb).tagBackground,
            size = TextSize.MEDIUM,
            modifier = Modifier.align(Alignment.TopStart)
                .padding(start = 16.dp, top = 200.dp)
        )
        TagTip(
            titleRes = R.string.ob_welcome_screen_tag_endurance,
            textColor = (LocalExtraColors.current as ExtraColorsMb).tagTextColorAlt,
            backgroundColor = (LocalExtraColors.current as ExtraColorsMb).tagBackgroundVariant,
            size = TextSize.SMALL,
            modifier = Modifier.align(Alignment.TopStart)
                .padding(start = 32.dp, top = 322.dp)
        )
        TagTip(
            titleRes = R.string.ob_welcome_screen_tag_better_body,
            textColor = (LocalExtraColors.current as ExtraColorsMb).tagTextColorMuted,
            backgroundColor = (LocalExtraColors.current as ExtraColorsMb).tagBackground,
            size = TextSize.SMALL,
            modifier = Modifier.align(Alignment.TopEnd)
                .padding(top = 52.dp, end = 32.dp)
        )
        TagTip(
            titleRes = R.string.ob_welcome_screen_tag_power,
            textColor = (LocalExtraColors.current as ExtraColorsMb).tagTextColorAlt,
            backgroundColor = (LocalExtraColors.current as ExtraColorsMb).tagBackgroundVariant,
            size = TextSize.SMALL,
            modifier = Modifier.align(Alignment.TopEnd)
                .padding(top = 136.dp, end = 32.dp)
        )
        TagTip(
            titleRes = R.string.ob_welcome_screen_tag_confidence,
            textColor = (LocalExtraColors.current as ExtraColorsMb).tagTextColorAlt,
            backgroundColor = (LocalExtraColors.current as ExtraColorsMb).tagBackgroundVariant,
            size = TextSize.SMALL,
            modifier = Modifier.align(Alignment.TopEnd)
                .padding(top = 300.dp, end = 16.dp)
        )
        TagTip(
            titleRes = R.string.ob_welcome_screen_tag_vitality,
            textColor = (LocalExtraColors.current as ExtraColorsMb).tagTextColor,
            backgroundColor = (LocalExtraColors.current as ExtraColorsMb).tagBackground,
            size = TextSize.MEDIUM,
            modifier = Modifier.align(Alignment.TopEnd)
                .padding(top = 362.dp, end = 64.dp)
        )
        // Six tags are painted before this image and three after it.
        CenteredImage(imageRes)
        TagTip(
            titleRes = R.string.ob_welcome_screen_tag_strength,
            textColor = (LocalExtraColors.current as ExtraColorsMb).tagTextColorAlt,
            backgroundColor = (LocalExtraColors.current as ExtraColorsMb).tagBackgroundVariant,
            size = TextSize.SMALL,
            modifier = Modifier.align(Alignment.TopStart)
                .padding(start = 40.dp, top = 32.dp)
        )
        TagTip(
            titleRes = R.string.ob_welcome_screen_tag_muscles,
            textColor = (LocalExtraColors.current as ExtraColorsMb).tagTextColorMuted,
            backgroundColor = (LocalExtraColors.current as ExtraColorsMb).tagBackground,
            size = TextSize.BIG,
            modifier = Modifier.align(Alignment.TopStart)
                .padding(start = 48.dp, top = 128.dp)
        )
        TagTip(
            titleRes = R.string.ob_welcome_screen_tag_perseverance,
            textColor = (LocalExtraColors.current as ExtraColorsMb).tagTextColorMuted,
            backgroundColor = (LocalExtraColors.current as ExtraColorsMb).tagBackground,
            size = TextSize.SMALL,
            modifier = Modifier.align(Alignment.TopEnd)
                .padding(top = 228.dp, end = 56.dp)
        )
        // Drawn after every tag, so the fade lies on top of them.
        BottomShadow(Modifier.align(Alignment.BottomCenter))
    }
}

/**
 * Lays out the stateless screen body. The SpaceBetween column puts the header at the top, the tag
 * layout in the middle and the button at the bottom, splitting the spare height between the two
 * gaps.
 */
@Composable
fun Content(
    onContinueClick: () -> Unit,
    @DrawableRes imageRes: Int,
    @StringRes titleRes: Int,
    showSubtitle: Boolean,
    tipsType: TipsNumberType,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {
        Header(showSubtitle, titleRes)
        // Centers the tag layout horizontally; each tag's offset stays relative to the layout
        // Box's own corners.
        ContentContainer(tipsType, imageRes, Modifier.align(Alignment.CenterHorizontally))
        // The label is uppercased with Locale.ROOT, and the click only forwards to
        // onContinueClick.
        SubmitButton(
            text = stringResource(R.string.action_continue).uppercase(Locale.ROOT),
            onClick = onContinueClick,
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 32.dp)
        )
    }
}

/**
 * Previews Content with the seven-tag layout and subtitle, wrapped in AppTheme.
 */
@Preview
@Composable
private fun ContentPreview() {
    AppTheme {
        Content(
            onContinueClick = {},
            imageRes = R.drawable.ic_polygon,
            titleRes = R.string.ob_welcome_screen_tag_muscles,
            showSubtitle = true,
            tipsType = TipsNumberType.NUM_7
        )
    }
}
