/*
 * A closed set of actions where Load and Select each carry an Exercise and Save carries nothing.
 */
package com.elnotor.ui.workout.change_exercise

import com.elnotor.domain.model.workout.Exercise

sealed class ChangeAction {
    class Load(val exercise: Exercise) : ChangeAction()
    class Select(val exercise: Exercise): ChangeAction()
    data object Save: ChangeAction()
}
