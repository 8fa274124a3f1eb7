/*
 * Pairs a user with an enabled flag, or returns null when there is no user.
 */
package com.elnotor.ui.debug_mode

import com.elnotor.domain.model.user.User

private class UserWithEnabledPair {
    operator fun invoke(
        user: User?,
        enabled: Boolean
    ): Pair<User, Boolean>? = user?.let {
        it to enabled
    }
}
