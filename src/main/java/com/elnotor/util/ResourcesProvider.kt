/*
 * Resolves string resources through the held Context, so callers need only a resource id.
 */
package com.elnotor.util

import android.content.Context
import androidx.annotation.StringRes
import javax.inject.Singleton

@Singleton
class ResourcesProvider(
    private val context: Context
) {
    fun getString(@StringRes stringRes: Int): String {
        return context.getString(stringRes)
    }
}
