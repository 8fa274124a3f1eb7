/*
 * Renders a card-backed column of checkbox rows, one for each ProblemZone whose isFemale flag
 * matches the argument, in enum declaration order. This screen keeps no selection state of its
 * own. A row is checked only while selectedKeys contains that zone's key. A tap passes the zone,
 * the new checked value and isFemale to onChangeSelect, and the box changes only once the caller
 * supplies updated keys.
 */
package com.elnotor.ui.settings.training.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elnotor.domain.model.enums.ProblemZone
import com.elnotor.ui.base.compose.CheckBoxSquareTransparent
import com.elnotor.ui.base.compose.ItemDivider
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.ExtraShapesMb
import com.elnotor.ui.base.compose.theme.MbTheme
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraShapes

@Composable
fun ProblemZonesScreen(
    onChangeSelect: (ProblemZone, Boolean, Boolean) -> Unit,
    selectedKeys: List<String>?,
    isFemale: Boolean,
    modifier: Modifier = Modifier
) {
    // The filter runs again whenever isFemale changes.
    val zones = remember(isFemale) {
        // If no entry matches, zones is empty, lastIndex becomes -1 and no rows are drawn.
        ProblemZone.entries.filter { it.isFemale == isFemale }
    }
    // The last item is drawn without a divider below it
    val lastIndex = remember(zones) { zones.size - 1 }
    // These casts throw at runtime unless the enclosing theme provides the Mb-specific extras.
    val colors = LocalExtraColors.current as ExtraColorsMb
    val shapes = LocalExtraShapes.current as ExtraShapesMb
    Column(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .background(
                color = colors.cardBackground,
                shape = shapes.card
            )
    ) {
        zones.forEachIndexed { index, zone ->
            Row(
                modifier = Modifier,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null selectedKeys leaves every box unchecked, because null == true is false.
                CheckBoxSquareTransparent(
                    modifier = Modifier.padding(16.dp),
                    onCheckedChange = { checked -> onChangeSelect(zone, checked, isFemale) },
                    checked = selectedKeys?.contains(zone.key) == true
                )
                // The weight makes this column take the rest of the row's width, so the divider
                // runs from the text to the row's end.
                Column(
                    modifier = Modifier.weight(1f)
                ) {
                    Text(
                        text = stringResource(zone.resId),
                        modifier = Modifier.padding(top = 16.dp, bottom = 16.dp),
                        fontSize = 17.sp,
                        lineHeight = 24.sp,
                        fontWeight = FontWeight.Normal,
                        color = colors.textPrimary
                    )
                    // With three zones, lastIndex is 2, so rows 0 and 1 get a divider.
                    if (lastIndex != index) {
                        ItemDivider(modifier = Modifier.padding(start = 16.dp))
                    }
                }

            }

        }
    }
}

@Composable
private fun PreviewContent() {
    MbTheme {
        // With selectedKeys null, the preview shows every female zone unchecked.
        ProblemZonesScreen(
            onChangeSelect = { _, _, _ -> },
            selectedKeys = null,
            isFemale = true
        )
    }
}
