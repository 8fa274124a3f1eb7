/*
 * Keeps one WeeklyProgress call's state and modifier so that Compose can restart that call with a
 * new Composer.
 */
package com.elnotor.ui.streaks

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class WeeklyProgressLambda2(
    val streaksV2: com.elnotor.ui.streaks.UiState.StreaksV2,
    val modifier: androidx.compose.ui.Modifier,
    val changed: kotlin.Int,
) : kotlin.jvm.functions.Function2<Composer, kotlin.Int, kotlin.Unit> {

    override fun invoke(composer: Composer, force: kotlin.Int) {
        // The force argument is ignored, and bit 1 is set in the stored changed flags before they
        // are adjusted.
        WeeklyProgress(streaksV2, modifier, composer, updateChangedFlags(changed or 1))
    }

}
