package com.elnotor.ui.streaks

import androidx.compose.runtime.Composer
import com.elnotor.ui.base.compose.FullscreenProgress

internal class StreakScreenContentLambda1(
    val state: com.elnotor.ui.streaks.UiState?,
    val onEvent: kotlin.jvm.functions.Function1<com.elnotor.ui.streaks.UiEvent, kotlin.Unit>,
) : kotlin.jvm.functions.Function2<Composer, kotlin.Int, kotlin.Unit> {

    override fun invoke(composer: Composer, changed: kotlin.Int) {
        // Skip recomposition when the inputs are unchanged and the composer allows skipping
        if (changed and 0xb == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Each branch sits in its own replaceable group with a distinct key, so switching
            // state type replaces that part of the composition instead of reusing it.
            when (val tmp: UiState? = state) {
                is com.elnotor.ui.streaks.UiState.StreaksV1 -> {
                    composer.startReplaceableGroup(-718431985)
                    StreaksV1Content(tmp, onEvent, null, composer, 8)
                    composer.endReplaceableGroup()
                }
                is com.elnotor.ui.streaks.UiState.StreaksV2 -> {
                    composer.startReplaceableGroup(-718431901)
                    StreaksV2Content(tmp, onEvent, null, composer, 8)
                    composer.endReplaceableGroup()
                }
                null -> {
                    composer.startReplaceableGroup(-718431833)
                    // A null state means nothing is loaded yet, so a full-screen progress
                    // indicator is shown.
                    FullscreenProgress(null, composer, 0)
                    composer.endReplaceableGroup()
                }
                else -> {
                    // Other states render nothing but still open and close a group.
                    composer.startReplaceableGroup(-718431803)
                    composer.endReplaceableGroup()
                }
            }
        }
    }

}
