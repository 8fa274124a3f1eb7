/*
 * Reports a click on the email field through the fragment's field-click tracking.
 */
package com.elnotor.ui.settings.profile.v1

internal class EmailFieldClick(
    private val fragment: ProfileFragment,
) : Function0<Unit> {
    override fun invoke() {
        fragment.trackFieldClick("email")
    }
}
