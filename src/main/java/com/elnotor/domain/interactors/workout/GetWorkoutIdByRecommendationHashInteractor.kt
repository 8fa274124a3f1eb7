/*
 * Declares an interactor class with no constructor parameters or members.
 */
package com.elnotor.domain.interactors.workout

class GetWorkoutIdByRecommendationHashInteractor {
}
