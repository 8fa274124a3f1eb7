/*
 * Wraps a failed database upgrade, keeping the original exception as its cause.
 */
package com.elnotor.data.local.db

class MigrationException(message: String, cause: Throwable) : RuntimeException(message, cause)
