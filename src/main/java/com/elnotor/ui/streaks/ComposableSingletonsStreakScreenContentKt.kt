/*
 * Exposes the streak screen's composable lambdas as fields of one object, each pointing at a
 * top-level lambda, so every caller shares the same instance instead of creating a new one.
 */
package com.elnotor.ui.streaks

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable

// Shared composable lambdas used by the streak screen content.
object ComposableSingletonsStreakScreenContentKt {
    val streakAnimation: @Composable (Int?) -> Unit = streakAnimationContent

    val closeIcon: @Composable () -> Unit = closeIconContent

    val infoIcon: @Composable () -> Unit = infoIconContent

    val weekStreakImage: @Composable AnimatedContentScope.(Int) -> Unit = weekStreakImageContent

    val streakScreenPreview: @Composable () -> Unit = streakScreenPreviewContent
}
