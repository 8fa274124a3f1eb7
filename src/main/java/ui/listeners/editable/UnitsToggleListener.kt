/*
 * Reacts to a checked button in a units toggle group. For a selectable field it reports the
 * button's tag; for an onboarding field screen it saves the current value and then switches units.
 * Both branches ignore unchecked events, so only the newly checked button does any work.
 */
package ui.listeners.editable

import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup
import com.elnotor.domain.model.enums.Units
import com.elnotor.domain.model.user_field.UserFieldType
import com.elnotor.ui.onboarding.user_field.UserFieldFragment
import com.elnotor.ui.widgets.fields.SelectableFieldView
import elnotor.workout.home.gym.abs.loseweight.R

class UnitsToggleListener(
    val clickType: Int,
    val target: Any,
) : MaterialButtonToggleGroup.OnButtonCheckedListener {

    override fun onButtonChecked(group: MaterialButtonToggleGroup, checkedId: Int, isChecked: Boolean) {
        when (clickType) {
            0 -> {
                val view = target as SelectableFieldView

                if (isChecked) {
                    (group.findViewById<MaterialButton>(checkedId).tag as? Int)?.let {
                        view.checkedChangeListener?.invoke(it)
                    }
                }
            }
            else -> {
                val fragment = target as UserFieldFragment

                if (isChecked) {
                    when (fragment.fieldType) {
                        // Each field's currentValue is saved before setUnits runs, so the save
                        // happens while the previous units are still set.
                        UserFieldType.HEIGHT -> fragment.userDataViewModel.setHeight(fragment.currentValue)
                        UserFieldType.WEIGHT -> {
                            fragment.userDataViewModel.setWeight(fragment.currentValue)
                            // A new weight also clears the target weight.
                            fragment.userDataViewModel.setTargetWeight(null)
                        }
                        UserFieldType.TARGET_WEIGHT -> fragment.userDataViewModel.setTargetWeight(fragment.currentValue)
                        // Age is stored as currentValue truncated by toInt.
                        UserFieldType.AGE -> fragment.userDataViewModel.setAge(fragment.currentValue.toInt())
                        else -> Unit
                    }

                    // Only the imperial and metric button ids are accepted; any other id throws
                    // IllegalArgumentException after the field value has been saved.
                    fragment.userDataViewModel.setUnits(
                        when (checkedId) {
                            R.id.btn_imperial -> Units.IMPERIAL
                            R.id.btn_metric -> Units.METRIC
                            else -> throw IllegalArgumentException("Wrong units button id.")
                        }
                    )
                }
            }
        }
    }

}
