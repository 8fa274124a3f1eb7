/*
 * Zoom test that is true only above 1, so a scale of exactly 1f does not count as zoomed.
 */
package com.elnotor.ui.home_player.training

class ScalableExoPlayerZoomedIn : suspend (Float) -> Boolean {
    override suspend operator fun invoke(scale: Float): Boolean {
        return scale > 1f
    }
}
