/*
 * Lays out one exercise row inside a ConstraintLayout scope. The name sits over its equipment line
 * on the left, a round check box is on the right, and an optional divider runs along the bottom.
 * The two texts form a packed vertical chain, and the check box sends a Select action to the
 * fragment's view model. The scope's helper hash is read before reset and checked again at the
 * end, so onClick fires when the constraints built here changed it.
 */
package com.elnotor.ui.workout.change_exercise

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.core.state.State
import com.elnotor.domain.model.workout.Exercise
import com.elnotor.ui.base.compose.CheckBoxCircle
import com.elnotor.ui.base.compose.theme.MbColors
import com.elnotor.ui.base.compose.theme.MbTypography
import com.elnotor.ui.workout.change_exercise.ChangeExerciseItem.ExerciseItem
import elnotor.workout.home.gym.abs.loseweight.R

private class InfoBlockLayout(
    private val scope: ConstraintLayoutScope,
    private val onClick: () -> Unit,
    private val item: ExerciseItem,
    private val fragment: ChangeExerciseFragment,
    private val selectedId: Int,
) {
    @Composable
    fun Content() {
        with(scope) {
            // Read before reset so that the end of Content can tell whether the helpers built in
            // this pass differ from the previous ones.
            val contentChangeToken = scope.helpersHashCode
            // Clears earlier references and helpers so createRefs starts fresh on every
            // recomposition.
            scope.reset()
            val (
                exerciseText,
                equipmentText,
                radioButton,
                divider
            ) = scope.createRefs()
            val exercise = item.exercise
            // Left-side exercises lose the part from '(' on and get the left/right label instead
            val exerciseName =
                if (exercise.symmetry == Exercise.Symmetry.LEFT) {
                    val index = exercise.name.indexOf('(')
                    if (index != -1) {
                        // Example: the name "Lunge (left)" gives index 6 and front "Lunge ", and
                        // the left/right label is added after it. Names without '(' stay whole.
                        val front = exercise.name.substring(0, index)
                        front + fragment.getString(R.string.change_exercise_left_right)
                    } else {
                        exercise.name
                    }
                } else {
                    exercise.name
                }
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = 16.dp)
                    .constrainAs(exerciseText) {
                        start.linkTo(parent.start)
                        end.linkTo(radioButton.start)
                        top.linkTo(parent.top)
                        bottom.linkTo(equipmentText.top)
                        centerVerticallyTo(parent)
                        // Wrap-content width with links on both sides keeps the name between the
                        // parent start and the check box.
                        width = Dimension.wrapContent
                    },
                text = exerciseName,
                color = MbColors.TextPrimary,
                style = if (item.cardItemPosition == CardItemPosition.SINGLE) {
                    MaterialTheme.typography.body2
                } else {
                    MaterialTheme.typography.body1
                }
            )
            Text(
                text = when (item.equipmentNames.isNotEmpty()) {
                    true -> item.equipmentNames.joinToString()
                    else -> stringResource(R.string.equipment_bodyweight)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = 4.dp,
                        end = 16.dp
                    )
                    .constrainAs(equipmentText) {
                        width = Dimension.wrapContent
                        bottom.linkTo(parent.bottom)
                        end.linkTo(radioButton.start)
                        top.linkTo(exerciseText.bottom)
                        start.linkTo(parent.start)
                    },
                color = MbColors.TextSecondary,
                style = MbTypography.Caption.extraSmall
            )
            // A packed chain with bias 0.5 keeps both texts together and centers them vertically
            // as one group.
            scope.createVerticalChain(
                exerciseText,
                equipmentText,
                chainStyle = ChainStyle(State.Chain.PACKED, 0.5f)
            )
            // Checked only when this exercise's id equals selectedId. Any change sends Select with
            // this exercise, whatever the new checked value is.
            CheckBoxCircle(
                modifier = Modifier
                    .constrainAs(radioButton) {
                        end.linkTo(parent.end)
                        centerVerticallyTo(parent)
                    }
                    .padding(end = 16.dp),
                onCheckedChange = {
                    fragment.viewModel.onAction(ChangeAction.Select(exercise))
                },
                checked = exercise.id == selectedId
            )
            // The divider reference is created in every pass, but it is constrained and drawn only
            // when the item asks for it.
            if (item.needShowDivider) {
                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .constrainAs(divider) {
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            bottom.linkTo(parent.bottom)
                        },
                    color = MbColors.Divider,
                    thickness = 1.dp
                )
            }
            // Calls onClick only if building the constraints above changed the helper hash from
            // the value read at the start.
            if (scope.helpersHashCode != contentChangeToken) onClick()
        }
    }
}
