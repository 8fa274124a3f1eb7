/*
 * A Function0 whose invoke always throws NullPointerException and so never returns.
 */
package tech.torravel.fitapps_compose_foundation.tutorial

internal class TutorialOverlayKtTutorialOverlayVisiblePopupSpec21 : Function0<Any?> {
    override fun invoke(): Any? {
        throw NullPointerException()
    }
}
