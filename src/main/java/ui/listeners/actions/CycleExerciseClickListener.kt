/*
 * Forwards a click on a cycle exercise row to the holder's clickListener, wrapping the bound item
 * in an action chosen by clickType.
 */
package ui.listeners.actions

import android.view.View
import com.elnotor.ui.workout.preview.adapter.ExerciseItem
import com.elnotor.ui.workout.preview.adapter.ExercisesClickAction
import com.elnotor.ui.workout.preview.adapter.holder.CycleExerciseHolder

class CycleExerciseClickListener(
    val holder: CycleExerciseHolder,
    val item: ExerciseItem,
    val clickType: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Only 0 yields Change; every other value, including negatives, yields ItemClicked.
        when (clickType) {
            0 -> holder.clickListener(ExercisesClickAction.Change(item))
            else -> holder.clickListener(ExercisesClickAction.ItemClicked(item))
        }
    }

}
