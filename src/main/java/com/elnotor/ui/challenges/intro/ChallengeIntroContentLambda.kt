/*
 * Renders the challenge intro body as a composable that takes the scaffold's padding. A Column
 * stacks a scrollable main content block above a full-width submit button. Clicking the button
 * sends JoinChallengeClicked through onEvent.
 */
package com.elnotor.ui.challenges.intro

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class ChallengeIntroContentLambda(
    private val uiState: ChallengeIntroUiState,
    private val onEvent: (ChallengeIntroEvent) -> Unit
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        Column(
            modifier = Modifier.padding(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // weight(1f) comes from ColumnScope and only compiles inside this Column block. It
            // gives the content the height left after the button is measured, so long text scrolls
            // instead of pushing the button off screen.
            ScreenMainContent(
                challengeTitle = uiState.challengeTitle,
                challengeDescription = uiState.challengeDescription,
                challengeGoal = uiState.challengeGoal,
                challengeCompletes = uiState.challengeCompletes,
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .padding(16.dp)
                    .weight(1f)
            )

            // navigationBarsPadding keeps the button clear of the system navigation bar. Keying
            // remember on onEvent reuses one action object across recompositions until onEvent
            // changes.
            ButtonSubmit(
                modifier = Modifier
                    .fillMaxWidth()
                    .navigationBarsPadding()
                    .padding(
                        start = 16.dp,
                        top = 0.dp,
                        end = 16.dp,
                        bottom = 16.dp
                    ),
                onClick = remember(onEvent) { JoinChallengeClickedAction(onEvent) }
            )
        }
    }
}
