/*
 * Contract for observing config values by key and for fetching and activating them.
 */
package com.elnotor.data.config

import kotlinx.coroutines.flow.Flow

interface ConfigEnvironment {
    fun observeValue(key: String): Flow<String?>
    suspend fun fetch(): Boolean
    suspend fun activate(): Boolean
}
