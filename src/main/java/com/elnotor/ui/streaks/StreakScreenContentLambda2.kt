/*
 * Wraps a StreakScreenContent call with its captured arguments so that the same call can be run
 * again with any composer.
 */
package com.elnotor.ui.streaks

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class StreakScreenContentLambda2(
    val state: com.elnotor.ui.streaks.UiState?,
    val onEvent: kotlin.jvm.functions.Function1<com.elnotor.ui.streaks.UiEvent, kotlin.Unit>,
    val modifier: androidx.compose.ui.Modifier,
    val changed: kotlin.Int,
) : kotlin.jvm.functions.Function2<Composer, kotlin.Int, kotlin.Unit> {

    /**
     * The force argument is unused; the captured changed flags are passed on with their lowest bit
     * set.
     */
    override fun invoke(composer: Composer, force: kotlin.Int) {
        StreakScreenContent(state, onEvent, modifier, composer, updateChangedFlags(changed or 1))
    }

}
