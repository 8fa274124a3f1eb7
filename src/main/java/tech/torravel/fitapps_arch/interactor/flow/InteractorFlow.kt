package tech.torravel.fitapps_arch.interactor.flow

import kotlinx.coroutines.flow.Flow

/**
 * A use case that returns a cold [Flow] of results for the given [Params].
 */
abstract class InteractorFlow<Params, Result> {

    open fun execute(params: Params): Flow<Result> = download(params)

    /** The same work under the name that some use cases override. */
    open fun download(params: Params): Flow<Result> = error("${javaClass.simpleName} does no work")

    operator fun invoke(params: Params): Flow<Result> = execute(params)
}
