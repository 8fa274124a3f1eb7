/*
 * Shows the result screen of the fitness-level onboarding step: a level is derived from the
 * consistency, push-up strength and endurance levels and shown as a heading and inside a score
 * card. FitnessLevelFeedbackContent derives the level once and passes it, with the three inputs,
 * to ScoresCard. ScoresCard sums the three scores for TotalScoreHeader and draws one ScoreItem bar
 * per input. Each bar splits a 0 to 30 score into three segments and reveals them with an
 * animation. A Continue button floats over the scrolling column and hands the derived level back
 * to the caller.
 */
package com.elnotor.ui.onboarding.fitness_level_feeback_screens

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.progressSemantics
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elnotor.domain.model.enums.ConsistencyLevel
import com.elnotor.domain.model.enums.EnduranceLevel
import com.elnotor.domain.model.enums.FitnessLevel
import com.elnotor.domain.model.enums.PushUpStrengthLevel
import com.elnotor.ui.base.compose.SubmitButton
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.ExtraShapesMb
import com.elnotor.util.text.rememberResolvedAnnotatedString
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraShapes
import java.util.Locale

/**
 * Entry point of the screen; the caller's modifier is applied only to the outer Surface, and
 * onContinueClick receives the level computed here rather than anything the caller passed in.
 */
@Composable
fun FitnessLevelFeedbackContent(
    consistency: ConsistencyLevel,
    pushUpStrength: PushUpStrengthLevel,
    endurance: EnduranceLevel,
    onContinueClick: (FitnessLevel) -> Unit,
    modifier: Modifier
) {
    // Keyed on all three inputs, so FitnessLevel.fromScores runs again only when one of them
    // changes, not on every recomposition.
    val fitnessLevel = remember(
        consistency,
        pushUpStrength,
        endurance,
    ) {
        FitnessLevel.fromScores(
            consistencyLevel = consistency,
            pushUpLevel = pushUpStrength,
            enduranceLevel = endurance
        )
    }
    // The cast requires the provided extra colors to be an ExtraColorsMb; any other type throws
    // ClassCastException at composition, and the same holds for every such cast in this file.
    Surface(
        modifier = modifier,
        contentColor = (LocalExtraColors.current as ExtraColorsMb).onSurface
    ) {
        // The Box lets the button be aligned to the bottom over the scrolling column instead of
        // scrolling with it.
        Box {
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .padding(16.dp)
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Uppercasing with Locale.ROOT keeps the case mapping the same whatever the device
                // locale is, for example for the Turkish dotted i.
                Text(
                    text = stringResource(R.string.ob_fitness_level_feedback_your_fitness_level)
                        .uppercase(Locale.ROOT),
                    modifier = Modifier
                        .padding(top = 16.dp, bottom = 8.dp)
                        .fillMaxWidth(),
                    fontSize = 24.sp,
                    fontWeight = FontWeight.D,
                    letterSpacing = 0.3.sp,
                    textAlign = TextAlign.Center
                )
                Text(
                    text = stringResource(fitnessLevel.resId)
                        .uppercase(Locale.ROOT),
                    modifier = Modifier
                        .padding(bottom = 32.dp)
                        .fillMaxWidth(),
                    color = Color(0xFF2D6AF6),
                    fontSize = 24.sp,
                    fontWeight = FontWeight.D,
                    letterSpacing = 0.3.sp,
                    textAlign = TextAlign.Center
                )
                ScoresCard(
                    consistencyLevel = consistency,
                    pushUpStrengthLevel = pushUpStrength,
                    enduranceLevel = endurance,
                    fitnessLevel = fitnessLevel,
                    modifier = Modifier.fillMaxWidth()
                )
                // Empty space at the end of the scroll content, so the last part of the card can
                // scroll clear of the button that overlays the bottom of the Box.
                Spacer(modifier = Modifier.height(88.dp))
            }
            // Remembering the lambda keeps the same instance for SubmitButton until the callback
            // or the level changes.
            val continueClick = remember(onContinueClick, fitnessLevel) { { onContinueClick(fitnessLevel) } }
            SubmitButton(
                text = stringResource(R.string.action_continue).uppercase(Locale.ROOT),
                onClick = continueClick,
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 32.dp)
                    .align(Alignment.BottomCenter),
                letterSpacing = 0.4.sp
            )
        }
    }
}

/**
 * One labelled bar for a score on a 0 to 30 scale, with a formatted score text next to it.
 */
@Composable
private fun ScoreItem(
    text: String,
    score: Float,
    color: Color,
    modifier: Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = text,
            fontWeight = FontWeight.D,
            letterSpacing = 1.sp,
            style = MaterialTheme.typography.l
        )
        Row(
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            val trackColor = (LocalExtraColors.current as ExtraColorsMb).accentBackground
            // The animation runs from 0 to 1 once when the item enters composition;
            // LaunchedEffect(Unit) does not restart it if score changes later.
            val animProgress = remember { Animatable(0f) }
            LaunchedEffect(Unit) {
                animProgress.animateTo(1f, tween(1700, easing = FastOutLinearInEasing))
            }
            // The semantics range matches the 30 used for the clip width and the thresholds below.
            Canvas(
                modifier = Modifier
                    .progressSemantics(value = score, valueRange = 0f..30f)
                    .weight(1f)
                    .height(24.dp)
            ) {
                val gap = 2.dp.toPx()
                // Three equal segments with two gaps fill the width; for example, a width of 306
                // px and a gap of 3 px give segments 100 px wide, starting at 0, 103 and 206.
                val elementWidth = (size.width - gap * 2) / 3
                val radius = CornerRadius(4.dp.toPx())
                var xOffset = 0f
                repeat(3) {
                    drawRoundRect(
                        color = trackColor,
                        topLeft = Offset(xOffset, 0f),
                        size = Size(elementWidth, size.height),
                        cornerRadius = radius
                    )
                    xOffset += elementWidth + gap
                }
                // Filled segments are revealed up to the animated share of the score
                val clipWidth = size.width * animProgress.value * (score / 30f)
                // Reading animProgress.value inside the draw block means each animation frame only
                // redraws the canvas.
                clipRect(
                    left = 0f,
                    top = 0f,
                    right = clipWidth,
                    bottom = size.height
                ) {
                    xOffset = 0f
                    // A segment is filled only when the score reaches its threshold of 10, 20 or
                    // 30, so a score of 15 fills one segment and a score below 10 fills none. With
                    // the 306 px example, a score of 20 ends at a clip of 204 px, which shows both
                    // filled segments (0 to 100 and 103 to 203).
                    for (i in 10..30 step 10) {
                        if (score >= i) {
                            drawRoundRect(
                                color = color,
                                topLeft = Offset(xOffset, 0f),
                                size = Size(elementWidth, size.height),
                                cornerRadius = radius
                            )
                        }
                        xOffset += elementWidth + gap
                    }
                }
            }
            // The delegated text shadows the text parameter, so the Text below shows this resolved
            // score string and not the label. The lambda formats the text it is given with the
            // score truncated to an integer (20.7 becomes 20) and 30 as the maximum.
            val text by rememberResolvedAnnotatedString(
                R.string.ob_fitness_level_feedback_score,
                formatArgs = arrayOf("score"),
                formatArgSpanStyles = { SpanStyle(color = color, fontWeight = FontWeight.D, letterSpacing = 0.52.sp) },
                formatArg = { text, _ -> String.format(text, score.toInt(), 30) }
            )
            Text(
                text = text,
                color = (LocalExtraColors.current as ExtraColorsMb).textPrimary,
                fontSize = 14.sp,
                style = LocalTextStyle.current.copy(platformStyle = PlatformTextStyle(includeFontPadding = false))
            )
        }
    }

}

/**
 * Header row of the card: the total score, its caption, and a badge for the level.
 */
@Composable
private fun TotalScoreHeader(
    score: Int,
    fitnessLevel: FitnessLevel,
    modifier: Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Aligning the 40 sp score and the 14 sp caption by baseline keeps them on one text line;
        // the Top alignment of the row only affects the badge.
        Text(
            text = score.toString(),
            modifier = Modifier.alignByBaseline(),
            fontSize = 40.sp,
            fontWeight = FontWeight.B,
            lineHeight = 52.sp
        )
        Text(
            text = stringResource(R.string.ob_fitness_level_feedback_total_score),
            modifier = Modifier
                .alignByBaseline()
                .weight(1f),
            fontSize = 14.sp,
            color = (LocalExtraColors.current as ExtraColorsMb).textPrimary
        )
        // Used as an expression without else, this when must cover every FitnessLevel, so adding a
        // level fails to compile until a badge string is mapped here and a description string in
        // ScoresCard.
        Text(
            text = stringResource(
                when (fitnessLevel) {
                    FitnessLevel.BEGINNER -> R.string.ob_fitness_level_feedback_badge_beginner
                    FitnessLevel.INTERMEDIATE -> R.string.ob_fitness_level_feedback_badge_intermediate
                    FitnessLevel.ADVANCED -> R.string.ob_fitness_level_feedback_badge_advanced
                }
            ),
            modifier = Modifier
                .background((LocalExtraColors.current as ExtraColorsMb).accentBackground, MaterialTheme.shapes.b)
                .padding(horizontal = 12.dp, vertical = 8.dp),
            fontSize = 12.sp,
            fontWeight = FontWeight.D
        )
    }
}

/**
 * Card that combines the total, the level description and the three score bars. The level is
 * passed in from the caller and is not derived from the total computed here.
 */
@Composable
private fun ScoresCard(
    consistencyLevel: ConsistencyLevel,
    pushUpStrengthLevel: PushUpStrengthLevel,
    enduranceLevel: EnduranceLevel,
    fitnessLevel: FitnessLevel,
    modifier: Modifier
) {
    // The background is applied before the padding, so the 16 dp inset lies inside the card's
    // colored shape.
    val cardModifier = modifier
        .background(
            (LocalExtraColors.current as ExtraColorsMb).cardBackground,
            (LocalExtraShapes.current as ExtraShapesMb).cardShape
        )
        .padding(16.dp)
    // Integer sum of the three scores. Each part is also drawn against a maximum of 30, so the
    // bars read as shares of that value while the header shows the raw sum.
    val totalScore = consistencyLevel.score + pushUpStrengthLevel.score + enduranceLevel.score
    Column(
        modifier = cardModifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start
    ) {
        TotalScoreHeader(
            score = totalScore,
            fitnessLevel = fitnessLevel,
            modifier = Modifier.fillMaxWidth()
        )
        Text(
            text = stringResource(
                when (fitnessLevel) {
                    FitnessLevel.BEGINNER -> R.string.ob_fitness_level_feedback_beginner
                    FitnessLevel.INTERMEDIATE -> R.string.ob_fitness_level_feedback_intermediate
                    FitnessLevel.ADVANCED -> R.string.ob_fitness_level_feedback_advanced
                }
            ),
            modifier = Modifier.fillMaxWidth(),
            fontSize = 14.sp
        )
        Divider(
            modifier = Modifier.padding(vertical = 16.dp),
            color = (LocalExtraColors.current as ExtraColorsMb).divider
        )
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Each item gets its own color, which is used both for its filled segments and for the
            // styled score in its text.
            ScoreItem(
                text = stringResource(R.string.ob_fitness_level_feedback_consistency).uppercase(Locale.ROOT),
                score = consistencyLevel.score.toFloat(),
                color = MaterialTheme.colors.b(),
                modifier = Modifier.fillMaxWidth()
            )
            ScoreItem(
                text = stringResource(R.string.ob_fitness_level_feedback_strength).uppercase(Locale.ROOT),
                score = pushUpStrengthLevel.score.toFloat(),
                color = (LocalExtraColors.current as ExtraColorsMb).strengthProgress,
                modifier = Modifier.fillMaxWidth()
            )
            ScoreItem(
                text = stringResource(R.string.ob_fitness_level_feedback_endurance).uppercase(Locale.ROOT),
                score = enduranceLevel.score.toFloat(),
                color = MaterialTheme.colors.f(),
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}
