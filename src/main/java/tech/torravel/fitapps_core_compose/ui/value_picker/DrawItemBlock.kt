/*
 * Draws one value-picker item onto an Android Canvas as a function object. It moves the canvas to
 * the item's clip origin, clips to the item's rect, scales around a pivot, then writes the item
 * text at its offset. Split-color text is drawn twice, each pass with its own clip rect and paint,
 * so one string can show two colors across a boundary. Nothing here restores the canvas
 * afterwards, so any save and restore around a call is up to the caller.
 */
package tech.torravel.fitapps_core_compose.ui.value_picker

import android.graphics.Canvas
import android.graphics.Paint
import androidx.compose.ui.geometry.Offset
import tech.torravel.fitapps_core_android.extention.withSaving

internal class DrawItemBlock(
    val info: ValuePickerDrawInfoProvider.ValuePickerItemDrawInfo
) : (Canvas) -> Unit {

    override fun invoke(canvas: Canvas) {
        canvas.translate(
            info.clipRectOffset.x,
            info.clipRectOffset.y
        )
        // The clip comes after the translate, so clipRect is read in the item's own coordinates,
        // and before the scale, so the clip area itself is not scaled.
        canvas.clipRect(info.clipRect)
        canvas.scale(
            info.scale.sx,
            info.scale.sy,
            info.scale.px,
            info.scale.py
        )
        when (val textDrawInfo = info.textDrawInfo) {
            is ValuePickerDrawInfoProvider.ValuePickerItemDrawInfo.TextDrawInfo.SingleText -> {
                DrawItemBlock.drawText(canvas, info, textDrawInfo.paint)
            }
            is ValuePickerDrawInfoProvider.ValuePickerItemDrawInfo.TextDrawInfo.SplitColorText -> {
                // Each half runs in its own withSaving block with its own clip and paint, drawing
                // the same text at the same offset.
                canvas.withSaving {
                    clipRect(textDrawInfo.topTextClipRect)
                    DrawItemBlock.drawText(canvas, info, textDrawInfo.topPaint)
                }
                canvas.withSaving {
                    clipRect(textDrawInfo.bottomTextClipRect)
                    DrawItemBlock.drawText(canvas, info, textDrawInfo.bottomPaint)
                }
            }
        }
    }

    companion object {
        private fun drawText(
            canvas: Canvas,
            info: ValuePickerDrawInfoProvider.ValuePickerItemDrawInfo,
            paint: Paint
        ) {
            canvas.drawText(info.text, info.itemOffset.x, info.itemOffset.y, paint)
        }
    }
}
