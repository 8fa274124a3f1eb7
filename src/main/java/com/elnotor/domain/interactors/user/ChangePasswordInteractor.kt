/*
 * Builds a ChangePasswordRequest from the old and new password in Params and hands it to
 * UserRepository.changePassword, run through the Interactor base's execute.
 */
package com.elnotor.domain.interactors.user

import com.elnotor.data.network.request.ChangePasswordRequest
import com.elnotor.domain.repository.UserRepository
import tech.torravel.fitapps_arch.interactor.async.Interactor

class ChangePasswordInteractor(
    private val userRepository: UserRepository
) : Interactor<ChangePasswordInteractor.Params, Unit>() {

    data class Params(
        val oldPass: String,
        val newPass: String
    )
    override suspend fun execute(params: Params) {
        /**
         * Empty or identical passwords are passed on as given, and any error from changePassword
         * propagates out of execute.
         */
        return userRepository.changePassword(ChangePasswordRequest(params.oldPass, params.newPass))
    }
}
