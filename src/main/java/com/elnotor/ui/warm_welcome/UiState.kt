/*
 * Models what the warm welcome screen can show: a loading placeholder, an intro animation, or one
 * of two content layouts. The older layout has four fixed week slots held as resource ids, and the
 * newer one is built from a weeks list. @Immutable promises Compose that these values never
 * change, so any list passed in must not be mutated afterwards.
 */
package com.elnotor.ui.warm_welcome

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.internal.StabilityInferred
import com.elnotor.domain.model.enums.FitnessLevel
import com.elnotor.domain.model.enums.Units
import com.elnotor.domain.model.enums.UserGoal

@Immutable
sealed interface UiState {
    @StabilityInferred(parameters = 0)
    data object Loading : UiState

    /**
     * name is nullable, so the intro must cope without a name, and planNameResId is a resource id.
     */
    @StabilityInferred(parameters = 0)
    data class IntroAnimation(
        val name: String?,
        val isWarmWelcome20FlagEnabled: Boolean,
        val planNameResId: Int
    ) : UiState

    /**
     * The weeks here are fixed at four title and text pairs, so a fifth week would need new
     * fields. The state changes only by building a new copy.
     */
    @Immutable
    data class ContentOld(
        val imageRes: Int,
        val userGoal: UserGoal,
        val currentWeight: Int,
        val targetWeight: Int,
        val units: Units,
        val fitnessLevel: FitnessLevel,
        val trainingLocations: List<*>,
        val targetZones: List<*>,
        val hasFitnessMat: Boolean,
        val hasChairEquip: Boolean,
        val isObeseFlow: Boolean,
        val isFemaleFlow: Boolean,
        val isFemaleCalisthenicBranch: Boolean,
        val planOverviewTextRes: Int,
        val week1TitleRes: Int,
        val week1TextRes: Int,
        val week2TitleRes: Int,
        val week2TextRes: Int,
        val week3TitleRes: Int,
        val week3TextRes: Int,
        val week4TitleRes: Int,
        val week4TextRes: Int,
        val buttonProgressEnabled: Boolean,
        val showRetryDialog: Boolean
    ) : UiState

    /**
     * weeks is typed List<*>, so consumers must cast its elements, and the week count follows the
     * list size.
     */
    @Immutable
    data class ContentNew(
        val isFemale: Boolean,
        val planIntroNameResId: Int,
        val planHeaderResId: Int,
        val userGoal: UserGoal,
        val weeklyGoal: Int,
        val fitnessLevel: FitnessLevel,
        val trainingLocations: List<*>,
        val weeks: List<*>,
    ) : UiState
}
