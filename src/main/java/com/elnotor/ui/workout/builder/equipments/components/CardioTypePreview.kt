/*
 * Shows the limited-equipment warning in the IDE preview, with 16dp top padding outside its
 * coloured background.
 */
package com.elnotor.ui.workout.builder.equipments.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Preview
@Composable
private fun CardioTypePreview() {
    EquipmentLimitedWarningBlock(
        modifier = Modifier.padding(
            top = 16.dp
        )
    )
}
