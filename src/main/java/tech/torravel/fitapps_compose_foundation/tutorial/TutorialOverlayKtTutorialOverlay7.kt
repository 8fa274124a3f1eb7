/*
 * A lambda taking a Composer and an int whose invoke always throws NullPointerException.
 */
package tech.torravel.fitapps_compose_foundation.tutorial

import androidx.compose.runtime.Composer

private class TutorialOverlayKtTutorialOverlay7 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        throw NullPointerException()
    }
}
