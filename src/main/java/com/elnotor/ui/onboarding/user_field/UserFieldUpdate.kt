package com.elnotor.ui.onboarding.user_field

import com.elnotor.domain.model.user_field.UserFieldType
import com.elnotor.domain.util.extension.toWeight
import com.elnotor.ui.onboarding.UserDataViewModel
import com.elnotor.util.extention.toHeight
import java.time.LocalDate

/**
 * Stores a value picked on a user field screen in the user being built: height and weights in the
 * user's units (centimetres or inches, kilograms or pounds), the age as a birthday that many years
 * before today.
 */
fun UserDataViewModel.updateUserField(type: UserFieldType, value: Float) = updateUser { user ->
    when (type) {
        UserFieldType.HEIGHT -> user.copy(height = value.toHeight(user.units))
        UserFieldType.WEIGHT -> user.copy(weight = value.toWeight(user.units))
        UserFieldType.TARGET_WEIGHT -> user.copy(targetWeight = value.toWeight(user.units))
        UserFieldType.AGE -> user.copy(birthday = LocalDate.now().minusYears(value.toLong()))
    }
}
