/*
 * Wraps a WorkManagerHelper dependency; the class declares no methods.
 */
package com.elnotor.domain.interactors.workout

import com.elnotor.domain.repository.WorkManagerHelper

class SchedulePrefetchExercisesImagesWorkerInteractor(
    private val workManagerHelper: WorkManagerHelper,
) {

}
