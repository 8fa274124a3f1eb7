/*
 * A no-argument callback whose invoke does nothing.
 */
package tech.torravel.fitapps_compose_foundation.tutorial

private class TutorialOverlayKtTutorialOverlay2 : Function0<Unit> {
    override fun invoke() {}
}
