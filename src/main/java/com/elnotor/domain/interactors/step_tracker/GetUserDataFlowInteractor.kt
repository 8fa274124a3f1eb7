/*
 * Maps the current-user stream from UserRepository into PedometerModule.UserData, emitting a new
 * value each time that stream emits. A null user becomes null rather than default data. Weight and
 * height come from the defaulted fields converted to kilograms and centimetres.
 */
package com.elnotor.domain.interactors.step_tracker

import java.time.LocalDate
import java.time.temporal.ChronoUnit

import com.elnotor.domain.model.user.User
import com.elnotor.domain.repository.UserRepository
import com.elnotor.domain.util.extension.inCm
import com.elnotor.domain.util.extension.inKg

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import tech.torravel.fitapps_arch.interactor.flow.InteractorFlowWithoutParams
import tech.torravel.fitapps_step_tracker.PedometerModule
import tech.torravel.fitapps_userfields.model.Units

/**
 * Interactor to provide user data including height, weight, age and units, and its updates when the current user changes.
 */
class GetUserDataFlowInteractor(
    private val repository: UserRepository
) : InteractorFlowWithoutParams<PedometerModule.UserData>() {

    /**
     * Units are chosen by matching the user's api key against each Units key.
     */
    override fun execute(): Flow<PedometerModule.UserData?> =
        repository.getCurrentUserFlow().map { it?.toUserData() }

    private fun User.toUserData(): PedometerModule.UserData {
        val weightInKg = weightOrDefault.inKg
        val heightInCm = heightOrDefault.inCm
        val apiKey = units.apiKey
        // Unknown keys fall back to metric units
        val units = Units.entries.find { it.key == apiKey } ?: Units.METRIC
        val birthDate = this.birthday
        // Age counts only completed years up to today, so someone one day short of their 30th
        // birthday gets 29. A user with no birthday is given an age of 20.
        val age = birthDate?.run { ChronoUnit.YEARS.between(this, LocalDate.now()).toInt() } ?: 20

        return PedometerModule.UserData(
            height = heightInCm,
            weight = weightInKg,
            age = age,
            units = units
        )
    }
}
