/*
 * Target body type screen: offers the TargetBodyType entries that match the user's gender and
 * stores the chosen one in the user being built.
 */
package com.elnotor.ui.onboarding.body_type

import com.elnotor.domain.model.enums.TargetBodyType
import elnotor.workout.home.gym.abs.loseweight.R

/**
 * The body type the user aims for (onboarding screen ob_target_body_type).
 */
class TargetBodyTypeFragment : BodyTypeFragment<TargetBodyType>() {

    override val bodyTypes: List<TargetBodyType> = TargetBodyType.entries

    override val analyticsKey: String = "target_body_type"

    override fun getTitleResId(): Int = R.string.target_body_type_title

    /**
     * Null until a type is picked; while it is null, no analytics params are sent.
     */
    override fun getSelectedItem(): TargetBodyType? = userDataViewModel.userState.value.targetBodyType

    override fun onItemSelected(item: TargetBodyType) {
        // The copy goes through setUser, so the pick is stored as soon as it is tapped.
        userDataViewModel.updateUser { it.copy(targetBodyType = item) }
    }
}
