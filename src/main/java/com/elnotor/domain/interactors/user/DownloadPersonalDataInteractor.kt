/*
 * Forwards the email passed as params to UserRepository.getUserByEmail through the Interactor
 * base's execute.
 */
package com.elnotor.domain.interactors.user

import com.elnotor.domain.repository.UserRepository
import tech.torravel.fitapps_arch.interactor.async.Interactor

class DownloadPersonalDataInteractor(
    private val userRepository: UserRepository
) : Interactor<String, Unit>() {

    /**
     * The email is passed on unchanged, with no format check.
     */
    override suspend fun execute(params: String) {
        return userRepository.getUserByEmail(params)
    }
}
