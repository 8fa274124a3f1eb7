package tech.torravel.fitapps_core.data

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * An error that reached the UI layer. [NoNetworkError] stands for a failed connection, every other
 * failure is an [OtherError].
 */
sealed class AppError {

    abstract val e: Throwable

    val throwable: Throwable get() = e

    /**
     * The message of the underlying throwable, if it has one.
     */
    val reason: String? get() = e.message

    companion object {

        fun from(throwable: Throwable): AppError = when (throwable) {
            is UnknownHostException, is ConnectException, is SocketTimeoutException -> NoNetworkError(throwable)
            else -> OtherError(throwable)
        }
    }
}

data class NoNetworkError(override val e: Throwable) : AppError()

data class OtherError(override val e: Throwable) : AppError()
