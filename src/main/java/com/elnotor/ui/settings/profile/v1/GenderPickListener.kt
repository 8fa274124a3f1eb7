package com.elnotor.ui.settings.profile.v1

import com.elnotor.domain.model.enums.Gender
import com.elnotor.util.DialogUtils

internal class GenderPickListener(
    private val genders: Array<Gender>,
    private val fragment: ProfileFragment,
    private val items: ArrayList<String>,
    private val position: Int,
) : Function1<Int, Unit> {
    override fun invoke(pos: Int) {
        // pos indexes genders directly; a value outside its range throws.
        val gender = genders[pos]
        // The update is handed to the dialog rather than applied here.
        val action = GenderPickAction(fragment, gender)
        // On cancel the gender field is reset to its previous items and position
        DialogUtils
            .createPickerDialog(fragment.requireContext(), action, GenderItemsUpdate(fragment, items, position))
            .show()
    }
}
