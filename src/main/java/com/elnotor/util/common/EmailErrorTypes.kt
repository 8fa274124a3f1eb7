package com.elnotor.util.common

import androidx.annotation.StringRes
import elnotor.workout.home.gym.abs.loseweight.R

/**
 * Why an email address was rejected, with the message shown to the user.
 */
enum class EmailErrorTypes(@StringRes val message: Int) {
    INVALID(R.string.invalid_email),
    ALREADY_EXISTS(R.string.email_already_exists),
    SOMETHING_WENT_WRONG(R.string.error_unexpected),
}
