/*
 * Declares an injectable class that takes a DataRepository as its dependency.
 */
package com.elnotor.domain.interactors.user

import com.elnotor.domain.repository.DataRepository
import javax.inject.Inject

class UpdateSupportUkraineInteractor @Inject constructor(
    private val repository: DataRepository
)
