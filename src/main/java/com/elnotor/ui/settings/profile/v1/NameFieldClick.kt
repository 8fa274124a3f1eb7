/*
 * Reports a click on the name field through the fragment's field-click tracking.
 */
package com.elnotor.ui.settings.profile.v1

internal class NameFieldClick(
    private val fragment: ProfileFragment,
) : Function0<Unit> {
    override fun invoke() {
        fragment.trackFieldClick("name")
    }
}
