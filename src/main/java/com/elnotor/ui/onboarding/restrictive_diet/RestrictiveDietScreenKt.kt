/*
 * Shows an onboarding screen whose title, two text blocks and animated chart are chosen by the
 * user's goal, with one set for MUSCLE_GAIN and another for every other goal.
 * RestrictiveDietScreen picks the resources and passes them down to TextBlock, AnimatedChart and
 * ChartMarksOverlay. The only shared state is isAnimationFinished: AnimatedChart sets it through
 * its onFinished callback once the Lottie progress reaches 1, and that enables the button. The
 * scrolling column and the button are siblings in one Box, so the button stays pinned over the
 * bottom of the content.
 */
package com.elnotor.ui.onboarding.restrictive_diet

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.elnotor.domain.model.enums.UserGoal
import com.elnotor.ui.base.compose.SubmitButton
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.ExtraShapesMb
import com.elnotor.ui.base.compose.theme.ExtraTypographyMb
import com.elnotor.ui.base.compose.theme.MbTheme
import com.elnotor.ui.onboarding.generic.components.showTitle
import com.elnotor.util.text.rememberResolvedAnnotatedString
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraShapes
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraTypography

/**
 * A public top-level style, so it is built once and passed to SubmitButton for its label.
 */
val buttonTextStyle = TextStyle(
  fontSize = 16.sp,
  fontWeight = FontWeight.Bold,
  letterSpacing = 0.18.sp
)

@Composable
private fun AnimatedChart(
  goal: UserGoal,
  onFinished: () -> Unit,
  modifier: Modifier
) {
  // Keeps the newest onFinished lambda. The LaunchedEffect below restarts only on completion, so
  // it still calls the current callback rather than the one captured at first composition.
  val currentOnFinished = rememberUpdatedState(onFinished)

  // Any goal other than MUSCLE_GAIN falls back to the lose animation, the same split
  // ChartMarksOverlay uses.
  val chartRes = when (goal) {
    UserGoal.MUSCLE_GAIN -> R.raw.lottie_restrictive_diet_gain
    else -> R.raw.lottie_restrictive_diet_lose
  }

  val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(chartRes))
  // With the default settings this plays once from 0 to 1. While the composition is still loading
  // it is null and progress stays at 0.
  val lottieProgress by animateLottieCompositionAsState(composition)

  // Reports the end of the chart animation once it has played to the end
  LaunchedEffect(lottieProgress == 1f) {
    // The effect key is a Boolean, so it relaunches only when the key flips. This check skips the
    // launch made while the key is still false.
    if (lottieProgress == 1f) {
      currentOnFinished.value()
    }
  }

  Card(
    modifier = modifier,
    shape = (LocalExtraShapes.current as ExtraShapesMb).card,
    elevation = 4.dp
  ) {
    Box(Modifier.fillMaxSize()) {
      // Progress is passed as a lambda, so the current animation value is read only when the
      // animation asks for it.
      LottieAnimation(
        composition = composition,
        progress = { lottieProgress },
        modifier = Modifier.matchParentSize(),
        contentScale = ContentScale.Crop
      )

      // Declared after the animation, so the labels draw above it. The 16dp inset keeps labels
      // aligned to an edge off the card border.
      val markersModifier = Modifier
        .padding(horizontal = 16.dp)
        .matchParentSize()
      ChartMarksOverlay(
        goal = goal,
        modifier = markersModifier
      )
    }
  }
}

@Composable
fun RestrictiveDietScreen(
  userGoal: UserGoal,
  onContinueClick: () -> Unit,
  modifier: Modifier = Modifier
) {
  val context = LocalContext.current
  // Held only in this composition and starts false. The button stays disabled until the chart
  // reports its end.
  var isAnimationFinished by remember { mutableStateOf(false) }

  Box(
    modifier = modifier
      .fillMaxSize()
      .background((LocalExtraColors.current as ExtraColorsMb).screenBackground)
  ) {
    // Pushed below the toolbar height plus the system bars. Scrolling keeps all content reachable
    // on short screens.
    Column(
      modifier = Modifier
        .padding(top = dimensionResource(R.dimen.toolbar_height))
        .systemBarsPadding()
        .verticalScroll(rememberScrollState())
        .fillMaxWidth(),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.CenterHorizontally
    ) {
      // Read once per composition because remember has no keys. The resource integer becomes sp
      // directly; for example, 16 gives 16.sp.
      val textSize = remember {
        context.resources.getInteger(R.integer.restrictive_diet_text_size).sp
      }

      val scrollableTextModifier = Modifier
        .padding(horizontal = 16.dp)

      val titleRes = if (userGoal == UserGoal.MUSCLE_GAIN) {
        R.string.restrictive_diet_title_gain
      } else {
        R.string.restrictive_diet_title_loss
      }
      showTitle(
        stringResource(titleRes),
        scrollableTextModifier,
        3,
        12.sp
      )

      val topTextRes = if (userGoal == UserGoal.MUSCLE_GAIN) {
        R.string.restrictive_diet_top_text_gain
      } else {
        R.string.restrictive_diet_top_text_loss
      }
      TextBlock(
        textRes = topTextRes,
        modifier = Modifier
          .padding(
            start = 16.dp,
            top = 12.dp,
            end = 16.dp,
            bottom = 24.dp
          )
          .fillMaxWidth(),
        fontSize = textSize
      )

      // The width is capped at 328dp and the aspect ratio fixes the height. At the full 328dp, 328
      // / 1.5185186 gives a chart 216dp tall.
      val chartModifier = Modifier
        .padding(horizontal = 16.dp)
        .widthIn(max = 328.dp)
        .aspectRatio(1.5185186f)
        .fillMaxWidth()

      AnimatedChart(
        modifier = chartModifier,
        goal = userGoal,
        onFinished = { isAnimationFinished = true }
      )

      // The large bottom padding lets the end of the text scroll clear of the button, which
      // overlays the column bottom.
      val paddingModifier = Modifier
        .padding(
          start = 16.dp,
          top = 20.dp,
          end = 16.dp,
          bottom = 108.dp
        )
        .fillMaxWidth()
      val bottomTextRes = if (userGoal == UserGoal.MUSCLE_GAIN) {
        R.string.restrictive_diet_bottom_text_gain
      } else {
        R.string.restrictive_diet_bottom_text_loss
      }
      TextBlock(
        textRes = bottomTextRes,
        modifier = paddingModifier,
        fontSize = textSize
      )

      // Adds the navigation bar inset as extra space at the end of the scrollable content,
      // matching the inset applied to the button.
      Spacer(
        modifier = Modifier.navigationBarsPadding()
      )
    }

    // Sits outside the Column, so it does not scroll. It stays disabled until isAnimationFinished
    // becomes true.
    SubmitButton(
      text = stringResource(R.string.common_got_it).uppercase(),
      onClick = onContinueClick,
      modifier = Modifier
        .align(Alignment.BottomCenter)
        .navigationBarsPadding()
        .padding(start = 16.dp, end = 16.dp, bottom = 32.dp),
      enabled = isAnimationFinished,
      textStyle = buttonTextStyle,
      null
    )
  }
}

@Composable
private fun TextBlock(@StringRes textRes: Int, modifier: Modifier, fontSize: TextUnit) {
  // Read here, outside the provider lambda, so the lambda captures a plain colour value.
  val highlightColor = (LocalExtraColors.current as ExtraColorsMb).textHighlight
  // The provider gives the style, highlight colour with bold weight, applied for the "font_weight"
  // key when the string resource is resolved.
  val text by rememberResolvedAnnotatedString(
    resId = textRes,
    keys = arrayOf("font_weight"),
    spanStyleProvider = {
      SpanStyle(
        color = highlightColor,
        fontWeight = FontWeight.Bold
      )
    },
  )
  Text(
    text = text,
    modifier = modifier,
    fontSize = fontSize,
    style = (LocalExtraTypography.current as ExtraTypographyMb).body
  )
}

@Composable
private fun ChartMarksOverlay(goal: UserGoal, modifier: Modifier) {
  // Uses the same goal split as AnimatedChart, so the labels belong to the animation being shown.
  val textMarkers = when (goal) {
    UserGoal.MUSCLE_GAIN -> muscleGainMarks
    else -> loseWeightMarks
  }

  Box(modifier = modifier) {
    // Each label is keyed by its mark together with its index, so even equal marks get distinct
    // keys.
    textMarkers.forEachIndexed { index, textMarker ->
      key("${textMarker}_$index") {
        // Bias runs from -1 to 1 on each axis. For example, (1f, -0.71f) places the label at the
        // right edge, (1 - 0.71) / 2 = 14.5% of the free height from the top.
        val positionModifier = Modifier.align(textMarker.alignment)
        Text(
          text = stringResource(textMarker.textResId),
          modifier = positionModifier,
          color = (LocalExtraColors.current as ExtraColorsMb).chartMarkText,
          fontWeight = FontWeight.Medium,
          style = MaterialTheme.typography.caption
        )
      }
    }
  }
}

/**
 * Top-level lists, so each set of three marks is built once and not on every recomposition.
 */
private val loseWeightMarks = listOf(
  ChartMark(textResId = R.string.chart_mark_weigth, alignment = BiasAlignment(-1f, -0.51f)),
  ChartMark(
    textResId = R.string.chart_mark_restrictive_diet,
    alignment = BiasAlignment(1f, -0.71f)
  ),
  ChartMark(textResId = R.string.chart_mark_working_out, alignment = BiasAlignment(1f, 0.02f))
)

private val muscleGainMarks = listOf(
  ChartMark(textResId = R.string.chart_mark_muscle_mass, alignment = BiasAlignment(-1f, 0.22f)),
  ChartMark(textResId = R.string.chart_mark_muscle_gain, alignment = BiasAlignment(1f, -0.71f)),
  ChartMark(textResId = R.string.chart_mark_weight_loss, alignment = BiasAlignment(1f, 0.22f))
)

/**
 * Wrapped in MbTheme because the composables cast the Local extra colours, shapes and typography
 * to the Mb types.
 */
@Preview
@Composable
fun ScreenPreview() {
  MbTheme {
    RestrictiveDietScreen(
      userGoal = UserGoal.MUSCLE_GAIN,
      onContinueClick = {}
    )
  }
}
