package com.elnotor.data.network

/**
 * The state of content that is loaded from the backend or the database: still loading, loaded
 * with its data, or failed with the cause.
 */
sealed class ContentState<out T> {
    data object InProgress : ContentState<Nothing>()

    data class Success<out T>(val data: T) : ContentState<T>()

    data class Error(val error: Throwable) : ContentState<Nothing>() {
        val throwable: Throwable get() = error
    }
}
