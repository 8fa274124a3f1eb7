/*
 * Emits a box holding a row of three DifficultySegment calls, each followed by a spacer, plus a
 * text showing the difficulty's title resource. Each layout node follows the same sequence: open
 * groups, create or reuse the node, pass its measure policy, locals and key hash, materialize the
 * modifier, emit children, then close the node and groups in reverse order. isSelected is passed
 * to every segment and picks the text color, while segmentsCount decides which segments get a true
 * second argument. Groups must close in the order opposite to how they were opened, or the
 * composer's group structure no longer matches between passes.
 */
package com.elnotor.ui.workout.builder.components

import android.support.v4.media.MediaStringUtils

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.text.LayoutEndHelper
import androidx.compose.material.TextKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.StringResources_androidKt

import com.elnotor.domain.model.enums.workout.WorkoutDifficulty
import com.elnotor.ui.base.compose.theme.MbColors
import com.elnotor.ui.base.compose.theme.MbTypography

class DifficultySegments(
    private val difficulty: WorkoutDifficulty,
    private val isSelected: Boolean
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // The body runs unless the masked bits equal 2 and the composer is skipping. For example,
        // flags = 3 gives 3 and 0xB = 3, which is not 2, so it always composes.
        if ((flags and 0x0000000B) != 0x00000002 || !composer.skipping) {
            val modifier = Modifier
            val boxModifier = SizeKt.c(modifier, 1.0f)
            composer.startReplaceableGroup(733328855)
            val boxPolicy = BoxKt.c(Alignment.Companion.TopStart, false, composer)
            composer.startReplaceableGroup(-1323940314)
            val boxKeyHash = composer.compoundKeyHash
            val boxLocals = composer.currentCompositionLocalMap
            val constructor = ComposeUiNode.Companion.b
            val boxMaterializer = LayoutKt.c(boxModifier)
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            // On first composition the node is created with the constructor. On later passes the
            // existing node is reused, so its identity survives recomposition.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.Companion.g
            Updater.b(composer, boxPolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.Companion.f
            Updater.b(composer, boxLocals, setLocals)
            val setKeyHash = ComposeUiNode.Companion.j
            // The key hash is written on insert, or when the remembered value differs from
            // compoundKeyHash. An unchanged hash therefore causes no write.
            if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                MediaStringUtils.setCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            MediaStringUtils.materializeAndStartGroup(0, boxMaterializer, SkippableUpdater(composer), composer, 2058660585)
            val boxScope = BoxScopeInstance
            // The value 16f is reused for three of the row's four padding arguments, with the
            // fourth 0f. It also serves as two of the text's padding arguments, with 0f and 12f
            // filling the others.
            val padding = 16f

            val rowModifier = PaddingKt.j(modifier, padding, padding, padding, 0.0f, 8)
            composer.startReplaceableGroup(693286680)
            val rowPolicy = RowKt.a(Arrangement.Start, Alignment.Companion.Top, composer)
            composer.startReplaceableGroup(-1323940314)
            val rowKeyHash = composer.compoundKeyHash
            val rowLocals = composer.currentCompositionLocalMap
            val rowMaterializer = LayoutKt.c(rowModifier)
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updater.b(composer, rowPolicy, setMeasurePolicy)
            Updater.b(composer, rowLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                MediaStringUtils.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            MediaStringUtils.materializeAndStartGroup(0, rowMaterializer, SkippableUpdater(composer), composer, 2058660585)

            // Three segments, colored up to the difficulty's segment count
            composer.startReplaceableGroup(-41439722)
            // The second argument is true for indexes up to segmentsCount. For example,
            // segmentsCount = 2 gives true, true, false. A count of 0 or less gives three false
            // values, and any count above 3 gives three true values.
            for (it in 1..3) {
                DifficultySegment(isSelected, it <= difficulty.segmentsCount, null, composer, 0)
                // A spacer follows every segment, including the third, so the row has three
                // spacers, each built with 4f.
                SpacerKt.a(composer, SizeKt.s(modifier, 4f))
            }
            // These calls close the loop group, the group opened with the materializer, the row
            // node and the two row groups, in reverse of how they were opened.
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()

            // The text is placed through the box scope with Alignment.BottomStart and its own
            // padding, so it sits beside the row inside the same box.
            val textModifier = boxScope.g(PaddingKt.j(modifier, padding, 0.0f, padding, 12f, 2), Alignment.Companion.BottomStart)
            val text = StringResources_androidKt.b(difficulty.titleRes, composer)
            val textStyle = MbTypography.Caption.textStyle
            TextKt.b(
                text,
                textModifier,
                if (isSelected) MbColors.selectedText else MbColors.unselectedText,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                textStyle,
                composer,
                0,
                1572864,
                65528
            )
            // This call must come after the text so that the text stays a child of the box whose
            // node and groups it closes.
            LayoutEndHelper.endBoxLayout(composer)
        } else {
            // The else branch is taken only when the masked bits equal 2 and the composer is
            // skipping, so the box keeps its previous content.
            composer.skipToGroupEnd()
        }
    }

}
