/*
 * Lays out the summary screen inside a BoxWithConstraints. The first child is a vertically
 * scrolling column holding a gradient header, then the target-zone and results blocks unless every
 * exercise was skipped, then a bottom spacer. After it come a toolbar, a continue button aligned
 * to the bottom, and a full-size confetti layer. Box children added later draw over earlier ones,
 * so the button and the confetti overlay the scrolling content. The button column reports its size
 * through ContentHeightMeasure into heightState, and the spacer reads that state, so the last
 * blocks can scroll clear of the button.
 */
package com.elnotor.ui.workout.complete.v2

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import com.elnotor.ui.base.compose.ConfettiAnimation
import com.elnotor.ui.base.compose.SubmitButton
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.util.compose.rememberMutableStateOf
import com.elnotor.util.extention.compose.gradientBackground
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

/**
 * onAction goes to both the target zones block and the toolbar, while onContinue goes only to the
 * continue button.
 */
internal class ContentBoxWithConstraints(
    private val scrollState: ScrollState,
    private val onAction: (String) -> Unit,
    private val alphaState: State<Float>,
    private val showToolbar: Boolean,
    private val uiState: SummaryUiState,
    private val density: Density,
    private val gradientColors: List<Color>,
    private val showHeader: Boolean,
    private val spacing: Float,
    private val onContinue: () -> Unit
) : @Composable (BoxWithConstraintsScope) -> Unit {

    @Composable
    override fun invoke(scope: BoxWithConstraintsScope) {
        // Starts at 0.dp, so the spacer has no button height on the first frame. Once the button
        // column has been measured, this state is written, and the change recomposes the spacer
        // with the real height.
        val heightState = rememberMutableStateOf(0.dp)

        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(state = scrollState),
            verticalArrangement = Arrangement.Top
        ) {
            // The header takes 67% of the available height when it is sized. For example, a
            // maxHeight of 800.dp gives a 536.dp header.
            val dynamicHeight = scope.maxHeight
            val isAllExercisesSkipped = uiState.isAllExercisesSkipped

            val headerModifier = Modifier
                .fillMaxWidth()
                .background(
                    Brush.linearGradient(
                        colors = gradientColors
                    )
                )
                .run {
                    // When every exercise was skipped, the header gets no fixed height and
                    // receives weight(1f) below instead.
                    if (isAllExercisesSkipped) {
                        this
                    } else {
                        this.height(dynamicHeight * .67f)
                    }
                }

            // Header
            Header(
                uiState = uiState,
                modifier = if (isAllExercisesSkipped)
                    headerModifier.weight(1f)
                else
                    headerModifier
            )

            // Both blocks are left out when every exercise was skipped, so only the header and the
            // spacer remain in the column.
            if (!isAllExercisesSkipped) {
                // Target Zones
                TargetZonesBlock(
                    modifier = Modifier
                        .background(
                            color = MaterialTheme.colors.background,
                            shape = RectangleShape
                        ),
                    showHeader = showHeader,
                    dispatchEvent = onAction,
                    items = uiState.bodyTypes
                )

                // Results block
                YourResultBlock(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            color = MaterialTheme.colors.background,
                            shape = RectangleShape
                        ),
                    items = uiState.summaryItems,
                    spacing = spacing
                )
            }

            // Space under the action button
            Spacer(
                modifier = Modifier
                    .navigationBarsPadding()
                    .height(heightState.value - if (isAllExercisesSkipped) 0.dp else 32.dp)
            )
        }

        // Keyed on density and heightState, so the same callback instance is reused across
        // recompositions. The spacer height is heightState minus 32.dp, or minus nothing when
        // every exercise was skipped. For example, if the button column measures 80.dp, the spacer
        // is 48.dp plus its navigation bar inset.
        val heightMeasure = remember(density, heightState) {
            ContentHeightMeasure(
                state = heightState,
                density = density
            )
        }

        // Toolbar
        val alphaForToolbar = remember(alphaState) { ContentAlphaState(alphaState) }
        // Added after the scrolling column, so the toolbar draws over it. Its alpha is read
        // through the ContentAlphaState wrapper, which is remembered for each alphaState.
        ToolBar(onAction, alphaForToolbar, showToolbar, null)

        // Action button
        Column(
            modifier = with(scope) { Modifier.align(Alignment.BottomCenter) }
                .gradientBackground((LocalExtraColors.current as ExtraColorsMb).buttonBackground)
                .run {
                    // Only the all-skipped layout gives the button column an extra solid
                    // buttonBackground fill. Otherwise the modifier chain passes through
                    // unchanged.
                    if (uiState.isAllExercisesSkipped) {
                        background(
                            color = (LocalExtraColors.current as ExtraColorsMb).buttonBackground,
                            shape = RectangleShape
                        )
                    } else {
                        // onSizeChanged comes after navigationBarsPadding in this chain, so the
                        // reported height excludes the inset. The spacer adds the inset back
                        // through its own navigationBarsPadding.
                        this
                    }
                }
                .navigationBarsPadding()
                .onSizeChanged(heightMeasure),
            verticalArrangement = Arrangement.Top
        ) {
            // Kotlin's uppercase() without arguments does not depend on the device locale.
            val text = stringResource(id = R.string.action_continue)
                .uppercase()

            // The 16.dp padding lies inside the measured column, so it is part of the height that
            // feeds the spacer.
            SubmitButton(
                modifier = Modifier.padding(16.dp),
                text = text,
                onClick = onContinue
            )
        }

        // Confetti
        ConfettiAnimation(modifier = Modifier.fillMaxSize())
    }
}
