package tech.torravel.fitapps_arch.interactor.flow

import kotlinx.coroutines.flow.Flow

/**
 * A use case that returns a cold [Flow] of results for the given [Params].
 */
abstract class InteractorFlow<Params, Result> {

    abstract fun execute(params: Params): Flow<Result>

    operator fun invoke(params: Params): Flow<Result> = execute(params)
}
