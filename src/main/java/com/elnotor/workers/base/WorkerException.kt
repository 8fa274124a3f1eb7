/*
 * Unchecked wrapper that keeps a failed worker's original throwable as its cause.
 */
package com.elnotor.workers.base

class WorkerException(message: String, cause: Throwable) :
    RuntimeException(message, cause)
