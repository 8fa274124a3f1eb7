package tech.torravel.fitapps_arch.interactor.flow

import kotlinx.coroutines.flow.Flow

/**
 * A use case without input that returns a cold [Flow]. Implementations may narrow the element type
 * to a nullable one.
 */
abstract class InteractorFlowWithoutParams<Result> {

    abstract fun execute(): Flow<Result?>

    operator fun invoke(): Flow<Result?> = execute()
}
