package com.elnotor.ui.challenges.intro

import androidx.compose.runtime.Composable
import com.elnotor.ui.base.compose.onboarding.CollapsingTopAppBar
import com.elnotor.ui.base.compose.onboarding.TopAppBarScrollBehavior
import com.elnotor.ui.base.compose.onboarding.TopAppBarState
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

/**
 * Top bar with a close button and the challenge image as a title that fades while collapsing.
 */
internal class ChallengeIntroTopBarLambda(
    private val behavior: TopAppBarScrollBehavior,
    private val onEvent: (ChallengeIntroEvent) -> Unit,
    private val uiState: ChallengeIntroUiState,
    private val topAppBarState: TopAppBarState
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Arguments are positional and must follow CollapsingTopAppBar's parameter order; the cast
        // throws unless LocalExtraColors provides ExtraColorsMb. The two pieces are called from
        // composable lambdas, as ChallengeIntroScreenContent calls this one.
        CollapsingTopAppBar(
            null,
            { CloseIconLambda(onEvent)() },
            null,
            (LocalExtraColors.current as ExtraColorsMb).topAppBarColor,
            behavior,
            null,
            { TopAppBarTitleLambda(uiState, topAppBarState)() }
        )
    }
}
