/*
 * Graphics layer block that derives alpha from the top bar state, so a collapsedFraction of 0.25
 * gives alpha 0.75 and a fully collapsed bar gives 0.
 */
package com.elnotor.ui.challenges.intro

import androidx.compose.ui.graphics.GraphicsLayerScope
import com.elnotor.ui.base.compose.onboarding.TopAppBarState

internal class TopAppBarGraphicsLayerLambda(
    private val topAppBarState: TopAppBarState
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        // Fades out as the top bar collapses
        scope.alpha = 1f - topAppBarState.collapsedFraction
    }
}
