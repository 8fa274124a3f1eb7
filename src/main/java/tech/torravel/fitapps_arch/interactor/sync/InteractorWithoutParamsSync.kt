package tech.torravel.fitapps_arch.interactor.sync

/**
 * A use case without input that runs on the calling thread: `interactor()`.
 */
interface InteractorWithoutParamsSync<Result> {

    fun execute(): Result

    operator fun invoke(): Result = execute()
}
