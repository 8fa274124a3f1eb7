/*
 * Maps a FitnessLevel to its display text by resolving the level's string resource id through the
 * captured Context.
 */
package com.elnotor.ui.extras

import android.content.Context
import com.elnotor.domain.model.enums.FitnessLevel

class LevelTextLambda(
    private val context: Context
) : Function1<FitnessLevel, String> {
    override fun invoke(level: FitnessLevel): String {
        return context.resources.getString(level.resId)
    }
}
