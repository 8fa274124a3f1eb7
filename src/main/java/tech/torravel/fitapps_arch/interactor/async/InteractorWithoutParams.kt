package tech.torravel.fitapps_arch.interactor.async

/**
 * A use case without input that suspends until its [Result] is ready: `interactor()`.
 */
abstract class InteractorWithoutParams<Result> {

    abstract suspend fun execute(): Result

    suspend operator fun invoke(): Result = execute()
}
