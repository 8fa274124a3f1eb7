/*
 * Requests a password reset by wrapping the given email in a restore request and passing it to the
 * user repository; it returns nothing.
 */
package com.elnotor.domain.interactors.user

import com.elnotor.data.network.request.RestorePasswordRequest
import com.elnotor.domain.repository.UserRepository
import tech.torravel.fitapps_arch.interactor.async.Interactor

class ResetPasswordInteractor(
    private val userRepository: UserRepository
) : Interactor<String, Unit>() {
    override suspend fun execute(params: String) {
        userRepository.restorePassword(RestorePasswordRequest(email = params))
    }
}
