/*
 * Builds the composable body for an AnimatedVisibility block: a column with a vertical guide line
 * behind it and one indented row per entry of items, picked by the entry's subtype. Each row
 * receives a callback that passes its own key and model to onItemChange.
 */
package tech.torravel.fitapps_debugmenu.remote_config.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset

/**
 * Content shown while the multi item section is expanded: every item of [items] rendered by its type.
 */
internal fun multiItemsContent(
    items: Map<String, RemoteConfigUiModel>,
    onItemChange: (String, RemoteConfigUiModel) -> Unit,
): @Composable AnimatedVisibilityScope.() -> Unit = {
    val lineColor = MaterialTheme.colors.c()
    Column(
        modifier = Modifier.drawBehind {
            // Spans from the top-left corner down to the column's measured height, so the line
            // stretches with the number of rows.
            drawLine(
                color = lineColor,
                start = Offset.Zero,
                end = Offset(0f, size.height),
            )
        },
    ) {
        // Rows follow the map's iteration order, and an empty map leaves just the empty column.
        for ((key, item) in items) {
            when (item) {
                is RemoteConfigUiModel.Array -> {
                    ArrayContent(
                        key,
                        item,
                        { onItemChange(key, item) },
                        Modifier.padding(start = nestedItemPadding),
                    )
                }

                is RemoteConfigUiModel.Object -> {
                    ObjectContent(
                        key,
                        item,
                        { onItemChange(key, item) },
                        Modifier.padding(start = nestedItemPadding),
                    )
                }

                is RemoteConfigUiModel.Primitive -> {
                    PrimitiveContent(
                        key,
                        item,
                        remember(onItemChange, key, item) {
                            // remember reuses one action across recompositions and makes a new one
                            // only when onItemChange, key or item changes.
                            MultiItemsContentPrimitiveAction(onItemChange, key, item)
                        },
                        Modifier.padding(start = nestedItemPadding),
                    )
                }
            }
        }
    }
}
