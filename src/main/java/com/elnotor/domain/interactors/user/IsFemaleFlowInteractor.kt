package com.elnotor.domain.interactors.user

import com.elnotor.domain.prefsmanagers.UserPrefsManager
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Whether the current user gets the female flow, as User.isFemaleFlow decides it; false while
 * nobody is signed in.
 */
class IsFemaleFlowInteractor @Inject constructor(
    private val getUserFlowInteractor: GetUserFlowInteractor,
    private val userPrefsManager: UserPrefsManager,
) {
    operator fun invoke(): Flow<Boolean> = getUserFlowInteractor()
        .map { user -> user?.isFemaleFlow(userPrefsManager) == true }
        .distinctUntilChanged()

    fun observeIsFemale(): Flow<Boolean> = invoke()

    fun execute(): Flow<Boolean> = invoke()
}
