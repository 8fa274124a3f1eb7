/*
 * Draws the body for one UiState inside the crossfade that CrossfadeContent sets up. It takes the
 * target state, the composer and a changed bitmask. It chooses a branch by the state's runtime
 * subtype and passes onEvent on to the intro, old-content or new-content composable. Loading, and
 * any other subtype, calls only e and J and draws nothing.
 */
package com.elnotor.ui.warm_welcome

import androidx.compose.runtime.Composer

internal class CrossfadeBody(
    private val onEvent: (Any) -> Unit
) : Function3<UiState, Composer, Int, Unit> {
    override fun invoke(targetUiState: UiState, composer: Composer, changed: Int) {
        var dirty = changed
        // When changed has none of the 0xe bits set, dirty gains 4 or 2 depending on
        // composer.L(targetUiState). For example, changed 0 becomes dirty 4 or 2.
        if (changed and 0xe == 0) {
            dirty = changed or (if (composer.L(targetUiState)) 4 else 2)
        }
        // The early return needs dirty and 0x5b to equal exactly 0x12 and composer.t() to be true.
        // Dirty 2 gives 2, not 0x12, so it falls through to the branches.
        if (dirty and 0x5b == 0x12 && composer.t()) {
            composer.y()
            return
        }
        // Each branch calls e with its own distinct key and then J, and a new branch should keep
        // that pairing.
        if (targetUiState is UiState.IntroAnimation) {
            composer.e(-1051747671)
            com.elnotor.ui.warm_welcome.warmWelcomeIntroContent(
                targetUiState.name,
                targetUiState.isWarmWelcome20FlagEnabled,
                targetUiState.planNameResId,
                onEvent,
                null,
                composer,
                0
            )
            composer.J()
        } else if (targetUiState is UiState.ContentOld) {
            composer.e(-1051747301)
            com.elnotor.ui.warm_welcome.contentOld(targetUiState, onEvent, null, composer, 0)
            composer.J()
        } else if (targetUiState is UiState.ContentNew) {
            composer.e(-1051747225)
            com.elnotor.ui.warm_welcome.ContentNew(targetUiState, onEvent, null, composer, 0)
            composer.J()
        } else if (targetUiState is UiState.Loading) {
            composer.e(-1051747152)
            composer.J()
        } else {
            composer.e(-1051747136)
            composer.J()
        }
    }
}
