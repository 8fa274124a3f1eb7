/*
 * Holds a single composable lambda that shows the dotted circle progress demo from
 * DotedCircleProgressLambda1.
 */
package tech.torravel.fitapps_core_compose.ui

import androidx.compose.runtime.Composable

@Suppress("ObjectPropertyName", "PrivatePropertyName")
internal object ComposableSingletonsDotedCircleProgress {
  @JvmField
  val dotedCircleProgressDemo: @Composable () -> Unit = {
    DotedCircleProgressLambda1()
  }
}
