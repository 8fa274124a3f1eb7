/*
 * Holds a call to IntroOverlay with fixed arguments as a function of a composer and an Int, so the
 * same call can be repeated later.
 */
package com.elnotor.ui.intro_exercise.video

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import tech.torravel.exoplayer_compose.ExoPlayerState

class IntroOverlayUpdate(
    private val state: ExoPlayerState,
    private val index: Int?,
    private val modifier: Modifier,
    private val changed: Int,
    private val changedFlags: Int,
) : Function2<Composer?, Int?, Unit> {
    override fun invoke(p1: Composer?, p2: Int?) {
        // The Int argument is not used; the stored changed value gets its lowest bit set before
        // updateChangedFlags, and changedFlags passes through as is.
        IntroOverlay(state = state, index = index, modifier = modifier, composer = p1, changed = updateChangedFlags(changed or 1), changedFlags)
    }
}
