package com.elnotor.ui.workout.builder.equipments.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import com.elnotor.ui.workout.builder.equipments.EquipmentModel

@Immutable
private class SelectedRowItemImage(
    private val equipment: EquipmentModel,
) {
    @Composable
    fun Content() {
        // Coil loads the image from preview, its URL. A null contentDescription means accessibility
        // services treat the image as decorative.
        Image(
            painter = rememberAsyncImagePainter(
                model = equipment.preview,
            ),
            contentDescription = null,
            modifier = Modifier.padding(2.dp),
        )
    }
}
