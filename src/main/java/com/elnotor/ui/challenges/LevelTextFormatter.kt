/*
 * Turns a fitness level into display text by looking up its resource id through the given
 * context's resources.
 */
package com.elnotor.ui.challenges

import android.content.Context
import com.elnotor.domain.model.enums.FitnessLevel

internal class LevelTextFormatter(private val context: Context) : (FitnessLevel) -> String {

    override fun invoke(level: FitnessLevel): String {
        return context.resources.getString(level.resId)
    }
}
