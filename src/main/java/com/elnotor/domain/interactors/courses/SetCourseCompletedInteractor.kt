package com.elnotor.domain.interactors.courses

import androidx.compose.runtime.internal.StabilityInferred
import com.elnotor.domain.repository.CoursesRepository
import javax.inject.Inject

/**
 * Holds only the repository and defines no operations.
 */
@StabilityInferred(parameters = 0)
class SetCourseCompletedInteractor @Inject constructor(
    private val repository: CoursesRepository
) {

}
