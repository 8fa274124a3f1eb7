/*
 * Sets the gender field back to the item list and selected position captured at construction, for
 * use as a deferred action.
 */
package com.elnotor.ui.settings.profile.v1

internal class GenderItemsUpdate(
    private val fragment: ProfileFragment,
    private val items: ArrayList<String>,
    private val position: Int,
) : Function0<Unit> {
    override fun invoke() {
        fragment.binding.fieldGender.setItems(items, position)
    }
}
