/*
 * Handles a tap on an equipment item by navigating from the fragment's nav controller to the
 * equipment details screen, passing the tapped equipment and the flag.
 */
package com.elnotor.ui.workout.preview

import androidx.navigation.fragment.NavHostFragment
import com.elnotor.ui.workout.builder.equipments.EquipmentModel
import com.elnotor.ui.workout.builder.equipment_details.EquipmentDetailsFragment
import com.elnotor.util.extention.navigateSafe
import elnotor.workout.home.gym.abs.loseweight.R

internal
class WorkoutPreviewFragmentSetupEquipListAdapter(
    private val fragment: WorkoutPreviewFragment,
    private val flag: Boolean
) : (EquipmentModel) -> Unit {
    override fun invoke(
        equipment: EquipmentModel
    ) {
        NavHostFragment.findNavController(fragment).navigateSafe(
            R.id.action_preview_to_equipment_details,
            EquipmentDetailsFragment.createArguments(
                equipment,
                flag
            )
        )
    }
}
