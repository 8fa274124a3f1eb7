package tech.torravel.fitapps_core.data

/**
 * The outcome of a data operation: [Success] with its data, or [Failure] with the exception that
 * caused it, when there is one.
 */
sealed class DataResult<out T> {

    data class Success<out T>(val data: T) : DataResult<T>()

    data class Failure(val exception: Throwable?) : DataResult<Nothing>()
}
