/*
 * Pairs a user with an enabled flag in a suspend function, so it can serve as a step that combines
 * two values.
 */
package com.elnotor.ui.settings.profile.v1

import com.elnotor.domain.model.user.User

private class UserWithEnabled : suspend (User, Boolean) -> Pair<User, Boolean> {
    override suspend fun invoke(
        user: User,
        isEnabled: Boolean
    ): Pair<User, Boolean> {
        return Pair(user, isEnabled)
    }
}
