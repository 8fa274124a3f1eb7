/*
 * Current body type screen: offers the ActualBodyType entries that match the user's gender and
 * stores the chosen one in the user being built.
 */
package com.elnotor.ui.onboarding.body_type

import com.elnotor.domain.model.enums.ActualBodyType
import elnotor.workout.home.gym.abs.loseweight.R

/**
 * The user's current body type (onboarding screen ob_actual_body_type).
 */
class ActualBodyTypeFragment : BodyTypeFragment<ActualBodyType>() {

    override val bodyTypes: List<ActualBodyType> = ActualBodyType.entries

    override val analyticsKey: String = "actual_body_type"

    override fun getTitleResId(): Int = R.string.actual_body_type_title

    /**
     * Null until a type is picked; while it is null, no analytics params are sent.
     */
    override fun getSelectedItem(): ActualBodyType? = userDataViewModel.userState.value.actualBodyType

    override fun onItemSelected(item: ActualBodyType) {
        // The copy goes through setUser, so the pick is stored as soon as it is tapped.
        userDataViewModel.updateUser { it.copy(actualBodyType = item) }
    }
}
