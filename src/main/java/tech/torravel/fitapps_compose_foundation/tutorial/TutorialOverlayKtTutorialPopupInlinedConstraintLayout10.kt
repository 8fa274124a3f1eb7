/*
 * A composable lambda that skips to its group end only when the changed bits masked with 0xb equal
 * 2 and the composer is skipping; otherwise it throws NullPointerException.
 */
package tech.torravel.fitapps_compose_foundation.tutorial

import androidx.compose.runtime.Composer

class TutorialOverlayKtTutorialPopupInlinedConstraintLayout10 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        if ((i and 0xb) != 2 || !composer.skipping) {
            throw NullPointerException()
        }
        composer.skipToGroupEnd()
    }
}
