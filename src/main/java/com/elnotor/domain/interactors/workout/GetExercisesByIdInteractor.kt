package com.elnotor.domain.interactors.workout

import javax.inject.Inject

/**
 * Has no members and no injected dependencies.
 */
class GetExercisesByIdInteractor @Inject constructor()
