/*
 * Picks the warm-welcome image key for the current user from their branch and training locations,
 * and throws if no user is stored.
 */
package com.elnotor.domain.interactors.warm_welcome

import com.elnotor.domain.interactors.user.GetUserInteractor
import com.elnotor.domain.model.enums.TrainingLocation

class GetImagePathKeyInteractor(
    private val getUserInteractor: GetUserInteractor
) {

    suspend operator fun invoke(): String {

        val user = getUserInteractor() ?: throw RuntimeException("user must not be null")

        val trainingLocations = user.trainingLocations ?: emptyList()

        // Only a list holding exactly one entry, GYM, counts as gym; null, empty or mixed lists
        // fall back to home.
        val locations = if (trainingLocations.size == 1 && trainingLocations[0] == TrainingLocation.GYM) {
            Locations.JustGym
        } else {
            Locations.JustHome
        }

        var branch = Branch.Other
        // A branch containing the chair key anywhere as a substring selects the chair image,
        // whatever the locations.
        user.w2aBranch?.let {
            if (it.contains(Branch.Chair.key)) { branch = Branch.Chair }
        }

        // The chair branch takes precedence over the training location
        val imagePathKey = if (branch == Branch.Chair) {
            Branch.Chair.key
        } else if (locations == Locations.JustGym) {
            Locations.JustGym.key
        } else {
            Locations.JustHome.key
        }

        return imagePathKey

    }
}
