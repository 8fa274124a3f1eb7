package tech.torravel.fitapps_arch.interactor.async

/**
 * A use case that takes [Params] and suspends until its [Result] is ready. Callers invoke it as a
 * function: `interactor(params)`.
 */
abstract class Interactor<Params, Result> {

    abstract suspend fun execute(params: Params): Result

    suspend operator fun invoke(params: Params): Result = execute(params)
}
