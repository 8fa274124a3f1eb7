/*
 * Actions the preview exercise list sends to its listener. Block toggles are keyed by BlockType,
 * and clicks and change requests carry the ExerciseItem.
 */
package com.elnotor.ui.workout.preview.adapter

import com.elnotor.domain.model.workout.BlockType

sealed class ExercisesClickAction {
    class ToggleBlockExpandedState(val blockType: BlockType) : ExercisesClickAction()
    class ToggleBlockEnabledState(val blockType: BlockType) : ExercisesClickAction()
    class ItemClicked(val item: ExerciseItem) : ExercisesClickAction()
    class Change(val item: ExerciseItem) : ExercisesClickAction()
}
