/*
 * Wraps a failed database upgrade with a message and its underlying cause.
 */
package com.elnotor.data.db

class MigrationException(
    message: String,
    cause: Throwable
) : RuntimeException(message, cause)
