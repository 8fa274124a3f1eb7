/*
 * Lays out a demo column with a DotedCircleProgress at the top and five labelled controls under it
 * that edit its parameters. Each parameter is kept in its own remembered Float state, starting at
 * progress 3, max 10, size 50, stroke 4 and space 4. The state objects go to the control
 * composables, which write to them, and the reads here recompose the circle and the labels with
 * the new values.
 */
package tech.torravel.fitapps_core_compose.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val `DotedCircleProgressLambda1` = @Composable {
  Column(modifier = Modifier
  .fillMaxSize()
  .padding(horizontal = 16.dp)
  .padding(top = 32.dp), verticalArrangement = Arrangement.spacedBy(16.dp),
  horizontalAlignment = Alignment.CenterHorizontally){
  // Progress and max are truncated with toInt for both the circle and the labels, so a stored 3.7
  // is passed and shown as 3.
  val progressState = remember { mutableStateOf(3f) }
  val maxProgressState = remember { mutableStateOf(10f) }
  val sizeState = remember { mutableStateOf(50f) }
  val strokeWidthState = remember { mutableStateOf(4f) }
  val spaceWidthState = remember { mutableStateOf(4f) }
  // The size is read as dp, so the starting 50f gives a 50.dp square.
  DotedCircleProgress(progress = progressState.value.toInt(), maxProgress = maxProgressState.value.toInt(),spaceWidth = spaceWidthState.value, strokeWidth = strokeWidthState.value,modifier = Modifier.size(sizeState.value.dp))
  DotedCircleProgressLabel(label = "max progress: ${maxProgressState.value.toInt()}",){
MaxProgressContent(maxProgressState = maxProgressState)
}
  DotedCircleProgressLabel(label = "current progress: ${progressState.value.toInt()}",){
// This is the only control given two states, so it sees the max as well as the current progress.
CurrentProgressContent(progressState = progressState, maxProgressState = maxProgressState)
}
  DotedCircleProgressLabel(label = "size: ${sizeState.value.toInt()}",){
SizeContent(sizeState = sizeState)
}
  DotedCircleProgressLabel(label = "stroke width: ${strokeWidthState.value.toInt()}",){
StrokeWidthContent(strokeWidthState = strokeWidthState)
}
  DotedCircleProgressLabel(label = "space width: ${spaceWidthState.value.toInt()}",){
SpaceWidthContent(spaceWidthState = spaceWidthState)
}
}
}
