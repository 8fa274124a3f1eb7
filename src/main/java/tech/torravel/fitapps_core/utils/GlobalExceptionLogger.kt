/*
 * Holds one process-wide throwable handler; log does nothing until setLogger installs one, wrapped
 * in SetLoggerLambda.
 */
package tech.torravel.fitapps_core.utils

object GlobalExceptionLogger {

    private var logger: ((Throwable) -> Unit)? = null

    fun log(throwable: Throwable) {
        logger?.invoke(throwable)
    }

    fun setLogger(logger: (Throwable) -> Unit) {
        this.logger = SetLoggerLambda(logger)
    }

}
